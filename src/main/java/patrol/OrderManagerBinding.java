/*
 * Binds the patrol_act_order_manager layout, whose root is a FrameLayout, and nests the bindings
 * of two included layouts. bind first checks drawer_layout and fl_search. It then binds the
 * order_list view through OrderListBinding2.bind and the title_bar view through
 * ListTopBarBinding.bind, so callers reach those sub-layouts through their own binding objects.
 * inflate creates the tree and delegates to bind.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.uf.patrol.R;

import app.ui.binding.ListTopBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderManagerBinding implements ViewBinding {
  private final FrameLayout root;

  public final LinearLayout drawerLayout;

  public final FrameLayout flSearch;

  /**
   * Wraps the included view with id order_list; its own fields give the list, filter and offline
   * views inside it.
   */
  public final OrderListBinding2 orderList;

  public final ListTopBarBinding titleBar;

  private OrderManagerBinding(FrameLayout root, LinearLayout drawerLayout, FrameLayout flSearch,
      OrderListBinding2 orderList, ListTopBarBinding titleBar) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.orderList = orderList;
    this.titleBar = titleBar;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static OrderManagerBinding bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.order_list;
      View orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }
      // This call runs before title_bar is looked up. A view missing inside the order list
      // therefore throws from OrderListBinding2.bind with that inner id, even when title_bar is
      // absent too.
      OrderListBinding2 binding_order_list = OrderListBinding2.bind(orderList);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ListTopBarBinding binding_title_bar = ListTopBarBinding.bind(titleBar);

      // The cast requires the layout root to be a FrameLayout; otherwise a ClassCastException
      // replaces the missing-view message.
      return new OrderManagerBinding((FrameLayout) rootView, drawerLayout, flSearch,
          binding_order_list, binding_title_bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static OrderManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout parameters.
    // The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_act_order_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
