/*
 * Gives typed access to the fire_act_statistic_list layout: two RecyclerViews, a
 * SmartRefreshLayout, an empty-state container with its label, and title and cancel labels. Unlike
 * most bindings in this package it has no nested header binding; every field is a plain view found
 * by id. inflate builds the hierarchy and passes the root to bind. bind requires all seven
 * descendants and throws a NullPointerException with the resource name of the first missing one.
 */
package app.fire;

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
import com.uf.fire.R;

public final class StatisticListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required even when the list has data, since bind fails if it is absent.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Refresh container from the SmartRefreshLayout library; the view in the layout must be of this
   * type, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Second RecyclerView, found by id rvFilter and kept apart from recyclerview.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  private StatisticListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvCancel, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fire_act_statistic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // The order of lookups decides the reported id: with recyclerview and tvTitle both missing,
      // the exception names recyclerview.
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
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

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Last of the seven lookups; reaching the constructor below means every one of them returned
      // a view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new StatisticListBinding((LinearLayout) rootView, llNoData, recyclerview, refreshLayout,
          rvFilter, tvCancel, tvNoData, tvTitle);
    }
    // Only a break leads here, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
