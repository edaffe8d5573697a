/*
 * Binds the second filter list layout: two separate RecyclerViews, a SmartRefreshLayout and a
 * title bar, under a LinearLayout root. inflate produces the view tree and hands its root to bind.
 * bind checks the four ids in turn, builds the nested title bar binding, and either returns a
 * complete instance or throws. Callers reach the views through the public final fields, and
 * getRoot returns the top container.
 */
package app.ui.binding2;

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

import app.R;
import app.ui.binding.HeaderTopViewBinding;

/**
 * recycleview and rvFilter are the same type but come from different ids, so the two fields must
 * not be swapped when passed to the constructor.
 */
public final class FilterListBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  private FilterListBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFilter,
      @NonNull HeaderTopViewBinding titleBar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false for attach, so the root exists before any addView. bind
    // therefore sees the same tree whether or not it gets attached.
    View root = inflater.inflate(R.layout.filter_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding2 bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      // This is a separate lookup from recycleview above. Finding one RecyclerView says nothing
      // about the other.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is the last lookup, so a layout missing both rv_filter and title_bar reports
      // rv_filter.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The constructor takes its arguments by position. Both RecyclerViews are listed in the same
      // order as the fields so each keeps its own id.
      return new FilterListBinding2((LinearLayout) rootView, recycleview, refreshLayout, rvFilter,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
