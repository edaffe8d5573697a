/*
 * Binds the cost statistics page. Its root is a pull-to-refresh layout enclosing a double bar
 * chart, a pie chart, a detail list, two summary items and three text labels. bind checks eight
 * child ids in sequence and throws naming the first missing one; the refresh field needs no lookup
 * because it is the root itself. inflate always inflates unattached and then hands the tree to
 * bind.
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
import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.commonlibrary.widget.chart.DoubleBarChart;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.repair.R;

/**
 * 费用统计
 */
public final class StatisticCostBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final DoubleBarChart doubleBarChart;

  @NonNull
  public final PieChart pieChart;

  /**
   * Same object as root: bind casts the root view for both, so getRoot() and refresh are
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlChartDetail;

  /**
   * The two summary items share the StatisticItemLayout type; only their ids tell them apart.
   */
  @NonNull
  public final StatisticItemLayout statisticAllMoney;

  @NonNull
  public final StatisticItemLayout statisticAllNum;

  @NonNull
  public final TextView tvPartsCost;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCost;

  private StatisticCostBinding(@NonNull SmartRefreshLayout root,
      @NonNull DoubleBarChart doubleBarChart, @NonNull PieChart pieChart,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rlChartDetail,
      @NonNull StatisticItemLayout statisticAllMoney, @NonNull StatisticItemLayout statisticAllNum,
      @NonNull TextView tvPartsCost, @NonNull TextView tvTime, @NonNull TextView tvTimeCost) {
    this.root = root;
    this.doubleBarChart = doubleBarChart;
    this.pieChart = pieChart;
    this.refresh = refresh;
    this.rlChartDetail = rlChartDetail;
    this.statisticAllMoney = statisticAllMoney;
    this.statisticAllNum = statisticAllNum;
    this.tvPartsCost = tvPartsCost;
    this.tvTime = tvTime;
    this.tvTimeCost = tvTimeCost;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatisticCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, container, true) uses container for layout params, adds the root
    // to container, then binds. With false, the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.repair_frg_statistic_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.double_bar_chart;
      DoubleBarChart doubleBarChart = ViewBindings.findChildViewById(rootView, id);
      if (doubleBarChart == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // No id is assigned here because the root is cast instead of searched. If rootView is not a
      // SmartRefreshLayout, this throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rl_chart_detail;
      // A view with this id that is not a RecyclerView fails the generic cast with
      // ClassCastException.
      RecyclerView rlChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlChartDetail == null) {
        break missingId;
      }

      id = R.id.statistic_all_money;
      StatisticItemLayout statisticAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (statisticAllMoney == null) {
        break missingId;
      }

      id = R.id.statistic_all_num;
      StatisticItemLayout statisticAllNum = ViewBindings.findChildViewById(rootView, id);
      if (statisticAllNum == null) {
        break missingId;
      }

      id = R.id.tv_parts_cost;
      TextView tvPartsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsCost == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_cost;
      TextView tvTimeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCost == null) {
        break missingId;
      }

      return new StatisticCostBinding((SmartRefreshLayout) rootView, doubleBarChart, pieChart,
          refresh, rlChartDetail, statisticAllMoney, statisticAllNum, tvPartsCost, tvTime,
          tvTimeCost);
    }
    // id still holds the failed lookup, for example tv_time when every earlier lookup through
    // tv_parts_cost succeeded. getResourceName turns it into a package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
