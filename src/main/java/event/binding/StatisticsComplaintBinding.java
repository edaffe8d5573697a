/*
 * Binds the complaint statistics layout, whose root is a SmartRefreshLayout, exposing a pie chart,
 * two RecyclerViews, a CirclePercentView and text and no-data views. inflate builds the layout and
 * calls bind. bind finds children by id in a fixed order and throws on the first one absent. The
 * refresh field needs no lookup because it is the root itself, so rootView and refresh hold the
 * same object.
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
import com.uf.commonlibrary.widget.CirclePercentView;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.event.R;

public final class StatisticsComplaintBinding implements ViewBinding {
  /**
   * Same instance as the public refresh field.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CirclePercentView circlePercent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView pieRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumName;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind once every child has been found; refresh and rootView arrive as the same
   * object.
   */
  private StatisticsComplaintBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CirclePercentView circlePercent, @NonNull LinearLayout llNoData,
      @NonNull PieChart pieChart, @NonNull RecyclerView pieRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvNoData, @NonNull TextView tvNum, @NonNull TextView tvNumName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circlePercent = circlePercent;
    this.llNoData = llNoData;
    this.pieChart = pieChart;
    this.pieRecyclerView = pieRecyclerView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, and any
    // attachment is done by addView below.
    View root = inflater.inflate(R.layout.event_frg_statistics_complant, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsComplaintBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup so the error path names the view that was missing.
    int id;
    missingId: {
      id = R.id.circlePercent;
      CirclePercentView circlePercent = ViewBindings.findChildViewById(rootView, id);
      if (circlePercent == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // Assigned as PieChart with no written cast; another view class under pie_chart fails with
      // ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView;
      RecyclerView pieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // Because refresh is taken from the root, id is not updated for it and it can never reach
      // the missing-view path; a root that is not a SmartRefreshLayout makes the cast just above
      // throw ClassCastException before this lookup runs.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumName;
      TextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Second cast of the same root; it cannot fail here because the earlier cast already
      // succeeded.
      return new StatisticsComplaintBinding((SmartRefreshLayout) rootView, circlePercent, llNoData,
          pieChart, pieRecyclerView, recyclerView, refresh, tvNoData, tvNum, tvNumName, tvTime);
    }
    // For example, if only tv_time is absent, the message ends with that entry's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
