/*
 * Wraps the checkingin_act_process layout: a LinearLayout root holding a RecyclerView and a title
 * bar. The title bar is exposed through its own HeaderTopViewBinding. Callers inflate through
 * either inflate overload or call bind on an existing view. bind finds both children in turn and
 * throws with the resource name of the first one missing.
 */
package checkingin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.checkingin.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    private ProcessBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
                           @NonNull HeaderTopViewBinding titleBar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProcessBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. Adding the view happens separately so
        // that bind gets the layout root, not the parent.
        View root = inflater.inflate(R.layout.checkingin_act_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProcessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The title bar is looked up as a plain View because only its id is checked here. Its
            // typed children come from the nested bind on the next step.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            // The root must be a LinearLayout or this cast throws.
            return new ProcessBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
        }
        // Only a break reaches this point; id then holds the first missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
