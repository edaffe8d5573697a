/*
 * Binds the refresh_list_binding2 layout, holding a RecyclerView, a SmartRefreshLayout and a title
 * bar that is wrapped in NoticeBannerBinding rather than kept as a view. inflate builds the tree
 * and calls bind. bind returns the binding only when all three ids are found and otherwise throws
 * a NullPointerException naming the missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound with NoticeBannerBinding, a class resolved from this same package because it is not
   * imported; the title bar's own views are reached through this field.
   */
  @NonNull
  public final NoticeBannerBinding titleBar;

  private RefreshListBinding2(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NoticeBannerBinding titleBar) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so root is the layout root; a null parent works only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.refresh_list_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is recycleview, refreshLayout, title_bar, and NoticeBannerBinding.bind is called only
    // once title_bar is known non-null.
    missingId: {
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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      NoticeBannerBinding binding_titleBar = NoticeBannerBinding.bind(titleBar);

      return new RefreshListBinding2((RelativeLayout) rootView, recycleview, refreshLayout,
          binding_titleBar);
    }
    // Only reached by a break; id names the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
