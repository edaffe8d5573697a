/*
 * Binds the filter screen's layout: inflate builds R.layout.firenew_act_filter, and bind wraps its
 * footer_bar and title_bar children in their own nested bindings while keeping the recycleview
 * list as a plain view. Lookups run footer, list, then title, and the first missing one aborts
 * with an exception naming its id, so a returned instance always has all three parts.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

import app.ui.binding.BottomFilterBinding;
import app.ui.binding.CommonFilterTopBinding;

public final class ActFilterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the binding built by BottomFilterBinding.bind over the footer_bar child; the footer's
   * own views are reached through it.
   */
  public final BottomFilterBinding footerBar;

  public final RecyclerView recycleview;

  public final CommonFilterTopBinding titleBar;

  private ActFilterBinding(LinearLayout rootView, BottomFilterBinding footerBar,
      RecyclerView recycleview, CommonFilterTopBinding titleBar) {
    this.rootView = rootView;
    this.footerBar = footerBar;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the layout root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.firenew_act_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActFilterBinding bind(View rootView) {
    // A missing child view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.footer_bar;
      View footerBar = ViewBindings.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      // The footer is bound before the list is looked up, so the nested binding's own checks run
      // first.
      BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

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
      CommonFilterTopBinding binding_titleBar = CommonFilterTopBinding.bind(titleBar);

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once every child has been found.
      return new ActFilterBinding((LinearLayout) rootView, binding_footerBar, recycleview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
