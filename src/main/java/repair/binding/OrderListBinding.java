/*
 * Binds the repair_frg_order_list layout, whose top-level element is a LinearLayout and which has
 * no title bar. inflate creates the tree and hands it to bind. bind requires four children: a
 * SelectPop, two separate RecyclerViews and a SmartRefreshLayout. It fills the private constructor
 * only when all four are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package repair.binding;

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
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.repair.R;

public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectPop popFilter;

  /**
   * recycleview and rvFilter are two distinct RecyclerViews found under different ids, so setting
   * an adapter on one does not affect the other.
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

  @Override
  @NonNull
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
    // The layout is never attached during inflation, and addView on parent runs only when
    // attachToParent is true, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.repair_frg_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is pop_filter, recycleview, refreshLayout, rvFilter. For example, if only rvFilter
    // is absent, the first three lookups pass, id becomes R.id.rvFilter, and the exception names
    // rvFilter.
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
      // SmartRefreshLayout is found by id like any other view, so the layout must declare
      // refreshLayout with that class or a subclass, or this assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast requires the layout's
      // top-level element to be a LinearLayout.
      return new OrderListBinding((LinearLayout) rootView, popFilter, recycleview, refreshLayout,
          rvFilter);
    }
    // The id's resource name, not its integer value, goes into the message, which makes a layout
    // mismatch readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
