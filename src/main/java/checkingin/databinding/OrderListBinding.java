/*
 * Binds the checkingin_frg_order_list layout, whose root is a LinearLayout, to typed fields. These
 * fields are a filter popup, a filter list, a refresh layout and the main RecyclerView. Both
 * inflate overloads inflate the layout and then call bind, which looks up the four children in
 * declaration order. If any child is absent, bind throws an exception that names its resource id,
 * so a returned binding always has every field set.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.checkingin.R;
import com.uf.commonlibrary.widget.pop.SelectPop;

public final class OrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SelectPop popFilter;

    /**
     * The main list under the recycleview id, distinct from the rvFilter list declared below.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFilter;

    private OrderListBinding(@NonNull LinearLayout rootView, @NonNull SelectPop popFilter,
                             @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull RecyclerView rvFilter) {
        this.rootView = rootView;
        this.popFilter = popFilter;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.rvFilter = rvFilter;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the parent shape the root's layout params.
        // The root is added separately only when attachToParent is true, so the returned binding
        // always wraps the layout root itself.
        View root = inflater.inflate(R.layout.checkingin_frg_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before it searches. For example, if pop_filter and recycleview
        // exist but refreshLayout does not, the break leaves id at R.id.refreshLayout and rvFilter
        // is never searched.
        missingId: {
            id = R.id.pop_filter;
            SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
            if (popFilter == null) {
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

            id = R.id.rvFilter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with another root type fails here with
            // ClassCastException.
            return new OrderListBinding((LinearLayout) rootView, popFilter, recycleview,
                    refreshLayout, rvFilter);
        }
        // Built only after a break, from the id of the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
