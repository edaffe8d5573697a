/*
 * Binds parts_act_outin_choose, whose root is a RelativeLayout. It gives typed access to two
 * TextViews, a LinearLayout, a RecyclerView, a SmartRefreshLayout, two plain View fields, and the
 * top_view view wrapped in a HeaderTopViewBinding. inflate creates the tree and hands it to bind,
 * which checks eight ids in alphabetical order and throws a NullPointerException naming the first
 * one absent. An instance exists only once every lookup has returned a non-null view.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class OutinChooseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView btnLeft;

  public final TextView btnRight;

  /**
   * Typed as plain View, so a view of any class carrying the line id is accepted; the same holds
   * for viewLine.
   */
  public final View line;

  public final LinearLayout llBottom;

  public final RecyclerView recycleview;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the binding built from top_view, not the view itself.
   */
  public final HeaderTopViewBinding topView;

  public final View viewLine;

  private OutinChooseBinding(RelativeLayout rootView, TextView btnLeft, TextView btnRight,
      View line, LinearLayout llBottom, RecyclerView recycleview, SmartRefreshLayout refreshLayout,
      HeaderTopViewBinding topView, View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.line = line;
    this.llBottom = llBottom;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static OutinChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned view is this layout's root; addView on
   * parent runs only when attachToParent is true, so that path needs a non-null parent.
   */
  public static OutinChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_outin_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OutinChooseBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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
      // Wrapping happens before viewLine is looked up, so an exception from
      // HeaderTopViewBinding.bind takes precedence over a missing viewLine.
      HeaderTopViewBinding topViewBinding = HeaderTopViewBinding.bind(topView);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a tree whose root has another type throws
      // ClassCastException even though all eight ids matched.
      return new OutinChooseBinding((RelativeLayout) rootView, btnLeft, btnRight, line, llBottom,
          recycleview, refreshLayout, topViewBinding, viewLine);
    }
    // The message uses the full resource name of the failing id, e.g. one ending in id/viewLine
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
