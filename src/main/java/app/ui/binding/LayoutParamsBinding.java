/*
 * Gives typed access to the layout_params_view tree: a RecyclerView and a title text view under a
 * LinearLayout root; despite its name the class has nothing to do with ViewGroup.LayoutParams.
 * Inflation hands the tree to bind, which finds both by id or throws naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * ViewBinding for the layout_params_view layout.
 */
public final class LayoutParamsBinding implements ViewBinding {

    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTitle;

    private LayoutParamsBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
        this.root = root;
        this.recyclerview = recyclerview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutParamsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout attributes are not applied until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_params_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutParamsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The tv_title id maps to the tvTitle field and is checked after recyclerview, so it
            // is reported only when recyclerview was found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutParamsBinding((LinearLayout) rootView, recyclerview, tvTitle);
        }
        // Reached only via a break; the label and this local share the name missingId, but labels
        // have their own namespace, so they do not collide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
