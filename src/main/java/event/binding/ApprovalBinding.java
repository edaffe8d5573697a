/*
 * Binds the event_act_approval layout, which has a LinearLayout root, a RecyclerView and a
 * title_bar child wrapped in HeaderTopViewBinding. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up both children, building the nested binding in between, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.event.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Binding for event_act_approval.
 */
public final class ApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    private ApprovalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull HeaderTopViewBinding titleBar) {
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
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent because false is passed. attachToParent then
        // adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.event_act_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalBinding bind(@NonNull View view) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id that was not found.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(view, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title_bar view is wrapped here, and the constructor receives this binding, not
            // the raw view.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            // The cast requires the bound view to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new ApprovalBinding((LinearLayout) view, recyclerview, binding_titleBar);
        }
        // Only a failed lookup reaches this line. It uses the last assigned id to name the missing
        // view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
