/*
 * Binds a refreshable list layout whose FrameLayout root doubles as the main layout field. inflate
 * builds R.layout.refresh_list and calls bind. bind resolves the list and the SmartRefreshLayout
 * by id and returns an instance only when both exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.R;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is the same object as rootView, so changes made through one show through the other.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RefreshListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens after inflation via addView,
    // and only when requested.
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // The root view itself serves as the main layout.
    FrameLayout mainLayout = (FrameLayout) rootView;
    // The cast above runs before any lookup. A root that is not a FrameLayout fails with
    // ClassCastException even if both children exist.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same FrameLayout is passed twice, so getRoot and mainLayout return one view.
      return new RefreshListBinding(mainLayout, mainLayout, recyclerView, refreshLayout);
    }
    // Example: if recyclerView is absent, the refresh_layout lookup never runs and the message
    // names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
