/*
 * Binds parts_act_order_filter: a LinearLayout root, a RecyclerView, and the bottom_bar and
 * title_bar views, each wrapped in its own binding type. bind looks up bottom_bar, recycleview and
 * title_bar in that order, wraps each of the two sections as soon as it is found, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;

public final class OrderFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the result of BottomFilterBinding.bind on the bottom_bar view, not the view itself.
   */
  public final BottomFilterBinding bottomBar;

  public final RecyclerView recycleview;

  public final CommonFilterTopBinding titleBar;

  private OrderFilterBinding(LinearLayout rootView, BottomFilterBinding bottomBar,
      RecyclerView recycleview, CommonFilterTopBinding titleBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OrderFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is this layout's root, then
   * attaches it only when asked.
   */
  public static OrderFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFilterBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so any exception from BottomFilterBinding.bind
      // propagates before recycleview or title_bar are checked.
      BottomFilterBinding bottomBarBinding = BottomFilterBinding.bind(bottomBar);

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonFilterTopBinding titleBarBinding = CommonFilterTopBinding.bind(titleBar);

      // The root is cast to LinearLayout only here; a root of another type throws
      // ClassCastException even when all three ids were found.
      return new OrderFilterBinding((LinearLayout) rootView, bottomBarBinding, recycleview,
          titleBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
