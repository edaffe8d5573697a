/*
 * Binds the source statistics page, a pull-to-refresh root containing a bar chart, a pie chart,
 * two lists, a tab strip and four text labels. inflate builds the tree unattached, optionally adds
 * it to a parent, and passes it to bind. bind resolves nine child ids in order, uses the root
 * itself for the refresh field, and throws naming the first id it cannot find.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.TopTabView;
import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.repair.R;

/**
 * 来源统计
 */
public final class StatisticSourceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  /**
   * Uses the same pie_chart and rl_chart_detail id names as the cost page. Each binding searches
   * only below its own root, so the two pages do not collide.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlChartDetail;

  @NonNull
  public final RecyclerView rlRanking;

  /**
   * Unlike the header bars on the other screens, this is a custom view found directly, not wrapped
   * in a nested binding.
   */
  @NonNull
  public final TopTabView topView;

  /**
   * Four labels of the same type; only the ids they were found by tell them apart.
   */
  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTemporary;

  @NonNull
  public final TextView tvTime;

  private StatisticSourceBinding(@NonNull SmartRefreshLayout root, @NonNull BarChart barChart,
      @NonNull PieChart pieChart, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rlChartDetail, @NonNull RecyclerView rlRanking,
      @NonNull TopTabView topView, @NonNull TextView tvCustomer, @NonNull TextView tvStaff,
      @NonNull TextView tvTemporary, @NonNull TextView tvTime) {
    this.root = root;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.refresh = refresh;
    this.rlChartDetail = rlChartDetail;
    this.rlRanking = rlRanking;
    this.topView = topView;
    this.tvCustomer = tvCustomer;
    this.tvStaff = tvStaff;
    this.tvTemporary = tvTemporary;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatisticSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so its layout params apply. Attaching is done by
    // addView, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.repair_frg_statistic_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no change to id.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rl_chart_detail;
      RecyclerView rlChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlChartDetail == null) {
        break missingId;
      }

      id = R.id.rl_ranking;
      RecyclerView rlRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlRanking == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Found directly as a TopTabView. A view with this id of another class throws
      // ClassCastException here rather than the missing-view error.
      TopTabView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_staff;
      TextView tvStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvStaff == null) {
        break missingId;
      }

      id = R.id.tv_temporary;
      TextView tvTemporary = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new StatisticSourceBinding((SmartRefreshLayout) rootView, barChart, pieChart, refresh,
          rlChartDetail, rlRanking, topView, tvCustomer, tvStaff, tvTemporary, tvTime);
    }
    // Example: a layout lacking only tv_temporary passes seven lookups, then breaks with id at
    // tv_temporary, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
