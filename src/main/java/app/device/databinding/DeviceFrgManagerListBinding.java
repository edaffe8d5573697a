/*
 * Binds device_frg_manager_list under a RelativeLayout root. The layout holds a ClearEditText, a
 * SelectPop, a RecyclerView, a SmartRefreshLayout, a LinearLayout, a cancel text and a plain View.
 * bind looks these seven up in that order and builds the holder only when all are present;
 * otherwise it throws, naming the first absent id.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.device.R;

/** View binding of device_frg_manager_list. */
public final class DeviceFrgManagerListBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this layout's top view is a RelativeLayout, and
   * getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView tvCancel;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewAlpha;

  private DeviceFrgManagerListBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText etSearch, @NonNull SelectPop popFilter, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout search, @NonNull TextView tvCancel, @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.popFilter = popFilter;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tvCancel = tvCancel;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFrgManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFrgManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from parent when one is given; it is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.device_frg_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFrgManagerListBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in constructor-argument order. Each break leaves the block with id set
    // to the view that was not found.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      // The type checked here is only View, so any widget with this id satisfies the lookup.
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DeviceFrgManagerListBinding((RelativeLayout) rootView, etSearch, popFilter, recyclerview, refreshLayout, search, tvCancel, viewAlpha);
    }
    // Resource name of the missing id, used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
