/*
 * Binds the quality_frg_reform_list layout, exposing two RecyclerViews and a SmartRefreshLayout
 * under a LinearLayout root. Inflate creates the tree and bind resolves the three ids in order,
 * failing on the first one absent.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.quality.R;

public final class FrgReformListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFilter;

    private FrgReformListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleview,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.rvFilter = rvFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgReformListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgReformListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quality_frg_reform_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgReformListBinding bind(@NonNull View rootView) {
        int id;
        // Example: if recycleview and refreshLayout resolve but rvFilter does not, id stays
        // R.id.rvFilter and the exception names it. A missing recycleview would end the block
        // before the other two are searched.
        missingId: {
            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The result is cast to SmartRefreshLayout, so a view of another class under this id
            // throws ClassCastException instead of breaking.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvFilter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FrgReformListBinding((LinearLayout) rootView, recycleview, refreshLayout,
                    rvFilter);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
