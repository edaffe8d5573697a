/*
 * Wraps the visitor_act_approval layout, a LinearLayout root holding a list and a title bar, as
 * typed final fields. The inflate overloads create the tree and pass it to bind. bind looks up
 * both children and turns the title bar into its own nested binding. If either child is absent it
 * fails with that id's resource name, so the constructor only ever receives found views.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.visitor.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TitleBarBinding titleBar;

    private VisitorActApprovalBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorActApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards means parent, if given, only shapes
        // the layout params. An attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.visitor_act_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActApprovalBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            // The cast requires the layout's root to be a LinearLayout; any other root type makes
            // bind throw ClassCastException rather than the missing-view error.
            return new VisitorActApprovalBinding((LinearLayout) rootView, recyclerview,
                    binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
