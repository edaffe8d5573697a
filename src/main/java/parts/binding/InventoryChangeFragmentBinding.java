/*
 * Wraps the parts_frg_inventory_change layout, holding its required child views, a RecyclerView
 * and a SmartRefreshLayout among them, in final public fields. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind finds each id in a fixed order and
 * either calls the private constructor with every view found or throws a NullPointerException
 * naming the first missing id.
 */
package parts.binding;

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
import com.uf.partsmodule.R;

/**
 * Unlike the other bindings in this package it has no nested header binding; every field is a view
 * found directly under the root.
 */
public final class InventoryChangeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllOpts;

  @NonNull
  public final LinearLayout llAllStore;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllOpts;

  @NonNull
  public final TextView tvAllStore;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind once every view has been found, so no field is ever null.
   */
  private InventoryChangeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllOpts, @NonNull LinearLayout llAllStore,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llSort, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllOpts, @NonNull TextView tvAllStore, @NonNull TextView tvSort,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llAllOpts = llAllOpts;
    this.llAllStore = llAllStore;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.llTime = llTime;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.tvAllOpts = tvAllOpts;
    this.tvAllStore = tvAllStore;
    this.tvSort = tvSort;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root that bind needs; attaching happens
   * afterwards through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static InventoryChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_frg_inventory_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryChangeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in alphabetical order with id set before each lookup; if ll_filter and
    // tv_time are both absent, the loop of checks stops at ll_filter and only that id appears in
    // the message.
    missingId: {
      id = R.id.ll_all_opts;
      LinearLayout llAllOpts = ViewBindings.findChildViewById(rootView, id);
      if (llAllOpts == null) {
        break missingId;
      }

      id = R.id.ll_all_store;
      LinearLayout llAllStore = ViewBindings.findChildViewById(rootView, id);
      if (llAllStore == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // The generic lookup is cast by this assignment, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than counting as missing.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_opts;
      TextView tvAllOpts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOpts == null) {
        break missingId;
      }

      id = R.id.tv_all_store;
      TextView tvAllStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStore == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView throws ClassCastException if
      // the root is not a LinearLayout.
      return new InventoryChangeFragmentBinding((LinearLayout) rootView, llAllOpts, llAllStore,
          llFilter, llSort, llTime, recycleview, refreshLayout, tvAllOpts, tvAllStore, tvSort,
          tvTime);
    }
    // Only a break reaches here; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
