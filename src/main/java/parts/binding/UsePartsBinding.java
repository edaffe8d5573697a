/*
 * Gives typed access to the four child views of the parts_act_use_parts layout, rooted at a
 * RelativeLayout. inflate creates the tree and hands the root to bind. bind checks each id in turn
 * and constructs the binding only when all are present; otherwise it throws, naming the first
 * missing id. The top_view child is wrapped as a nested HeaderTopViewBinding.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class UsePartsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A nested binding built over the top_view view by bind.
     */
    @NonNull
    public final HeaderTopViewBinding topView;

    private UsePartsBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull HeaderTopViewBinding topView) {
        this.rootView = rootView;
        this.line = line;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsePartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsePartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.parts_act_use_parts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsePartsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is set before each lookup, so on a break it names the view that was absent.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // The last step before construction. If this call throws, the error path below is not
            // reached.
            HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

            // The RelativeLayout cast runs only after all four lookups have succeeded.
            return new UsePartsBinding((RelativeLayout) rootView, line, recycleview, refreshLayout,
                    binding_topView);
        }
        // Turns the failing id into its package:type/entry resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
