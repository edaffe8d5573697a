/*
 * Binds the parts_act_approval layout, a LinearLayout root with a list and a header, to typed
 * fields. inflate builds the tree and passes the root to bind. bind looks up both children by id,
 * wraps the header in HeaderTopViewBinding, and throws a NullPointerException naming the first
 * child it cannot find.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.partsmodule.R;

public final class ApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    private ApprovalBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerview,
                            @NonNull HeaderTopViewBinding titleBar) {
        this.root = root;
        this.recyclerview = recyclerview;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned View as the layout root itself,
        // which is what bind expects. The parent still supplies layout params, and is attached to
        // below only when asked; in that case it must not be null.
        View root = inflater.inflate(R.layout.parts_act_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The break leaves id at the failed lookup. For example, if the list exists but title_bar
        // does not, the message names R.id.title_bar.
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
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            // Casting rootView throws ClassCastException if bind is given a root that is not a
            // LinearLayout.
            return new ApprovalBinding((LinearLayout) rootView, recyclerview, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
