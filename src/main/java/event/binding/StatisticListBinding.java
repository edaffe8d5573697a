/*
 * Gives typed access to the views of the statistic list screen: the title and cancel texts, the
 * empty-state panel, the pull-to-refresh container and its list. Instances come only from bind,
 * either called directly or through inflate. bind checks the five children in order and either
 * returns a complete binding or throws, naming the first missing ID. Nothing is cached between
 * calls, so each bind or inflate builds a new instance over its own root.
 */
package event.binding;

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
import com.uf.event.R;

/**
 * Binds R.layout.event_act_statistic_list.
 */
public final class StatisticListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * The empty-state panel is bound like every other field, so the layout must contain it whether
   * or not it is shown.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private StatisticListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCancel, @NonNull LinearLayout llNoData, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvCancel = tvCancel;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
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
  public static StatisticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_act_statistic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the resource that was not
    // found. The throw after the block uses it for the message.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all the lookups have succeeded.
      return new StatisticListBinding((LinearLayout) rootView, tvTitle, tvCancel, llNoData, refreshLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
