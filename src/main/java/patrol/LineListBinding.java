/*
 * Gives typed access to the views of the patrol_act_line_list layout. It has two included
 * sections, a search bar and a title bar, each wrapped in its own binding type. inflate builds the
 * tree and delegates to bind. bind looks up six required children in sequence and builds the
 * holder only if all are present. Otherwise it throws with the resource name of the first one it
 * could not find.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import app.ui.binding.SearchBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineListBinding implements ViewBinding {
  /**
   * The layout's FrameLayout root, reachable only via getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The search bar is held as a SearchBarBinding, so its inner views are reached through this
   * object rather than by id lookups here.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  private LineListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SearchBarBinding searchBar, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; attaching is a
    // separate step below that needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_act_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so on a break it identifies the failed view. With
    // everything present except tv_confirm, the message names tv_confirm, because it is checked
    // last.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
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

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // SearchBarBinding.bind is called right after its lookup, so a fault inside the search bar's
      // layout is raised before title_bar and tv_confirm are checked.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound the same way, producing a nested binding before the last lookup.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException instead
      // of the missing-view exception.
      return new LineListBinding((FrameLayout) rootView, flSearch, recycleview, refreshLayout,
          binding_searchBar, binding_titleBar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
