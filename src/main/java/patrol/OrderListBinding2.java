/*
 * Gives typed access to the child views of the patrol_frg_order_list layout, whose root is a
 * LinearLayout. The inflate methods create that view tree and pass its root to bind. Callers can
 * also hand bind a root they already have, such as an included layout. bind looks up seven child
 * views by id and returns one holder of final references, or throws if any view is absent. Each
 * call to bind builds a new holder over the same views.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.patrol.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderListBinding2 implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivArrow;

  public final SelectPop popFilter;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlOffline;

  public final RecyclerView rvFilter;

  public final TextView tvOffline;

  private OrderListBinding2(LinearLayout root, ImageView ivArrow, SelectPop popFilter,
      RecyclerView recycleview, SmartRefreshLayout refreshLayout, RelativeLayout rlOffline,
      RecyclerView rvFilter, TextView tvOffline) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.popFilter = popFilter;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rlOffline = rlOffline;
    this.rvFilter = rvFilter;
    this.tvOffline = tvOffline;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static OrderListBinding2 bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block, so leaving it early is the only way
    // to reach the throw. Lookups run in field order, so when several views are missing, the first
    // one in that order is reported.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById is generic, so a view with this id but a different class fails here with
      // a ClassCastException rather than returning null.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.rlOffline;
      RelativeLayout rlOffline = ViewBindings.findChildViewById(rootView, id);
      if (rlOffline == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new OrderListBinding2((LinearLayout) rootView, ivArrow, popFilter, recycleview,
          refreshLayout, rlOffline, rvFilter, tvOffline);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking pop_filter yields
    // "Missing required view with ID: <package>:id/pop_filter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OrderListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters built for that
    // parent without adding it. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_frg_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
