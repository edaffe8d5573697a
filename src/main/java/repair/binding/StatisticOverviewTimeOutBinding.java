/*
 * Builds a typed view holder for the timeout statistics section, whose root is a LinearLayout. It
 * holds a combined bar and line chart, a PieChart, two StatisticChartDetailView entries and a
 * TextView. Both inflate overloads load the layout and hand its root to bind. bind resolves the
 * five ids in a fixed order and returns the holder, or throws naming the first id that did not
 * resolve.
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

import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.repair.R;

public final class StatisticOverviewTimeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarAndLineChart barChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final StatisticChartDetailView scdNoTimeout;

  @NonNull
  public final StatisticChartDetailView scdTimeout;

  @NonNull
  public final TextView tvSuspend;

  private StatisticOverviewTimeOutBinding(@NonNull LinearLayout rootView,
      @NonNull BarAndLineChart barChart, @NonNull PieChart pieChart,
      @NonNull StatisticChartDetailView scdNoTimeout,
      @NonNull StatisticChartDetailView scdTimeout, @NonNull TextView tvSuspend) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.scdNoTimeout = scdNoTimeout;
    this.scdTimeout = scdTimeout;
    this.tvSuspend = tvSuspend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticOverviewTimeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, with layout parameters not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewTimeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and the parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.repair_statistic_overview_time_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewTimeOutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The bar_chart id must hold a BarAndLineChart; another chart class there throws
      // ClassCastException at this assignment instead of the missing-view exception.
      id = R.id.bar_chart;
      BarAndLineChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.scd_no_timeout;
      StatisticChartDetailView scdNoTimeout = ViewBindings.findChildViewById(rootView, id);
      if (scdNoTimeout == null) {
        break missingId;
      }

      id = R.id.scd_timeout;
      StatisticChartDetailView scdTimeout = ViewBindings.findChildViewById(rootView, id);
      if (scdTimeout == null) {
        break missingId;
      }

      // tv_suspend is the final lookup, so it is reported only when the two charts and both detail
      // views were found.
      id = R.id.tv_suspend;
      TextView tvSuspend = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      // All five children are set before the constructor runs, and the root is cast to
      // LinearLayout without a check.
      return new StatisticOverviewTimeOutBinding((LinearLayout) rootView, barChart, pieChart,
          scdNoTimeout, scdTimeout, tvSuspend);
    }
    // The message ends with the full resource name, for example id/scd_timeout when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
