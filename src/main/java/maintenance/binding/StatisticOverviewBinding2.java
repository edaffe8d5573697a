/*
 * Binds the statistic overview layout: inflation creates the view tree from
 * wb_statistic_overview_object, and bind looks up the bar chart, pie chart and recycler view by
 * id. If any of them is absent, bind throws and names the first missing id, so a layout mismatch
 * fails at bind time instead of later.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.maintenance.R;

public final class StatisticOverviewBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  private StatisticOverviewBinding2(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull PieChart pieChart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static StatisticOverviewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards lets bind receive the layout root
    // itself rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wb_statistic_overview_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewBinding2 bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new StatisticOverviewBinding2((LinearLayout) rootView, barChart, pieChart,
          recyclerView);
    }
    // getResourceName gives the full "package:id/name" form, so the message identifies the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
