/*
 * Binds select_refresh: an included header and an included search bar, each wrapped in its own
 * binding, then a SmartRefreshLayout, a RecyclerView and two text views under a LinearLayout root.
 * bind resolves them top to bottom and passes each included root to its binding's bind. It gives
 * up with the resource name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

/**
 * Binds R.layout.select_refresh.
 */
public final class SelectRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  /**
   * A nested binding for the included search bar; its inner views are reached through it, not
   * through rootView.
   */
  @NonNull
  public final SearchBarBinding searchBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvConfirm;

  private SelectRefreshBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull SearchBarBinding searchBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview, @NonNull TextView tvSelected, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchBar = searchBar;
    this.refreshLayout = refreshLayout;
    this.recycleview = recycleview;
    this.tvSelected = tvSelected;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent whenever one is given, whether or not the root is then added
    // to it.
    View root = inflater.inflate(R.layout.select_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRefreshBinding bind(@NonNull View rootView) {
    // The same id variable is reused across lookups; after the block it identifies whichever
    // lookup failed.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.search_bar;
      // Typed as View because the included root is typed by SearchBarBinding.bind, which may throw
      // for children missing inside the search bar.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Seven references, all non-null at this point, including the two nested bindings.
      return new SelectRefreshBinding((LinearLayout) rootView, binding_titleBar, binding_searchBar, refreshLayout, recycleview, tvSelected, tvConfirm);
    }
    // For a missing tv_selected, the message becomes "Missing required view with ID:" followed by
    // the qualified name ending in id/tv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
