/*
 * Binds the patrol_act_task_pooll layout, rooted in a FrameLayout, to five children. One of them,
 * title_bar, is exposed as a nested ListTopBarBinding. bind checks fl_search, pop_filter,
 * recyclerview and refreshLayout before binding the header. A missing direct child is therefore
 * reported ahead of any problem inside the header. inflate builds the tree and delegates to bind.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.patrol.R;

import app.ui.binding.ListTopBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskPoolBinding implements ViewBinding {
  private final FrameLayout root;

  public final FrameLayout flSearch;

  public final SelectPop popFilter;

  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title_bar layout, built by ListTopBarBinding.bind on the view with
   * that id.
   */
  public final ListTopBarBinding titleBar;

  private TaskPoolBinding(FrameLayout root, FrameLayout flSearch, SelectPop popFilter,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout, ListTopBarBinding titleBar) {
    this.root = root;
    this.flSearch = flSearch;
    this.popFilter = popFilter;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static TaskPoolBinding bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block with id naming that view. For example, a missing
    // pop_filter gives "Missing required view with ID: <package>:id/pop_filter".
    missingId: {
      id = R.id.fl_search;
      // findChildViewById is generic, so a view with this id but of another class throws a
      // ClassCastException on assignment.
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.pop_filter;
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This call can throw on its own if a view inside the included header is absent.
      ListTopBarBinding binding_title_bar = ListTopBarBinding.bind(titleBar);

      // The cast requires the layout root to be a FrameLayout.
      return new TaskPoolBinding((FrameLayout) rootView, flSearch, popFilter, recyclerview,
          refreshLayout, binding_title_bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TaskPoolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TaskPoolBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable layout parameters.
    // addView then runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_act_task_pooll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
