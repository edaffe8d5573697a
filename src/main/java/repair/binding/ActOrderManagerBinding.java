/*
 * Builds a typed view holder for the order management screen, whose root is a FrameLayout. It
 * holds a create button, a drawer LinearLayout, a search container, a SelectPop, a RecyclerView, a
 * SmartRefreshLayout and an included title bar. Both inflate overloads load the layout and pass
 * the root to bind. bind checks the seven ids in a fixed order and builds the holder only when all
 * of them resolve; otherwise it throws naming the first missing id.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ListTopBarBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.repair.R;

public final class ActOrderManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ListTopBarBinding titleBar;

  private ActOrderManagerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCreate,
      @NonNull LinearLayout drawerLayout, @NonNull FrameLayout flSearch,
      @NonNull SelectPop popFilter, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ListTopBarBinding titleBar) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.popFilter = popFilter;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent with attach false, so the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the given parent lets it produce matching layout parameters, while false
    // keeps the inflated root as the return value.
    View root = inflater.inflate(R.layout.repair_act_order_manager, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before binding, so a failed bind still leaves
      // the view added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderManagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // btn_create is checked first, so when several children are missing it is the one reported
      // if it is among them.
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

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

      // This id is spelled refreshLayout rather than in the underscore style of the others, and it
      // must match the layout file exactly or the lookup returns null.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is resolved as a plain View because its fields come from the nested
      // ListTopBarBinding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // ListTopBarBinding.bind can throw on its own missing children; that happens after the six
      // earlier lookups have already succeeded.
      ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

      // Only here, with all seven children non-null, is the holder created, and the root is cast
      // to FrameLayout without a check.
      return new ActOrderManagerBinding((FrameLayout) rootView, btnCreate, drawerLayout, flSearch,
          popFilter, recycleview, refreshLayout, binding_titleBar);
    }
    // The id left in the variable is the one that failed. For example, if pop_filter is absent,
    // the message ends in id/pop_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
