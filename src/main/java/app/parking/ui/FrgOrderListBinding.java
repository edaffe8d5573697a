/*
 * Binds the parking order-list fragment layout, a LinearLayout root holding a filter popup, a list
 * and a pull-to-refresh container, to typed, non-null fields. inflate creates the layout without
 * attaching it, adds it to the parent only on request, and then delegates to bind. bind finds the
 * three children by ID in a fixed order and throws with the resource name of the first missing ID,
 * so no instance is ever built with a child absent.
 */
package app.parking.ui;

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
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.parking.R;

public final class FrgOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectPop popFilter;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so that instances come only from bind once all three lookups have succeeded.
   */
  private FrgOrderListBinding(@NonNull LinearLayout rootView, @NonNull SelectPop popFilter,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.popFilter = popFilter;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_frg_order_list, parent, false);
    // Attaching is done here rather than by the inflater; attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID last tried, so the exception names the one that failed; for example, if
    // recycleview is missing, refreshLayout is never looked up and the message ends in
    // id/recycleview.
    missingId: {
      id = R.id.popFilter;
      SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
      if (popFilter == null) {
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

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new FrgOrderListBinding((LinearLayout) rootView, popFilter, recycleview, refreshLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
