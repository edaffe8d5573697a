/*
 * Builds a typed view holder for the device statistics section, whose root is a LinearLayout. It
 * holds a BarChart, a PieChart, one StatisticItemLayout, a TopTabView and a legend TextView. Both
 * inflate overloads load the layout and hand the root to bind. bind resolves the five ids in
 * order, then builds the holder or throws naming the first missing one.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.commonlibrary.widget.TopTabView;
import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.repair.R;

public final class StatisticOverviewDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final StatisticItemLayout statisticItemAll;

  @NonNull
  public final TopTabView topView;

  @NonNull
  public final TextView tvLegend;

  private StatisticOverviewDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull PieChart pieChart,
      @NonNull StatisticItemLayout statisticItemAll, @NonNull TopTabView topView,
      @NonNull TextView tvLegend) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.statisticItemAll = statisticItemAll;
    this.topView = topView;
    this.tvLegend = tvLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticOverviewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the view unattached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the layout root that bind casts below.
    View root = inflater.inflate(R.layout.repair_statistic_overview_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // bar_chart must hold a BarChart here; because the lookup's result is cast to the declared
      // type, a different chart class under this id throws ClassCastException at this assignment.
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

      id = R.id.statistic_item_all;
      StatisticItemLayout statisticItemAll = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemAll == null) {
        break missingId;
      }

      // top_view is looked up after the charts and the statistic item, so it is reported as
      // missing only when those three exist.
      id = R.id.top_view;
      TopTabView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_legend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      // All five children are non-null at this point, and the root is cast to LinearLayout without
      // a check.
      return new StatisticOverviewDeviceBinding((LinearLayout) rootView, barChart, pieChart,
          statisticItemAll, topView, tvLegend);
    }
    // The message carries the full resource name of the failed id, so a missing tv_legend is
    // reported ending in id/tv_legend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
