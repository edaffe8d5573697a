/*
 * Builds a typed view holder for the reason statistics section, whose root is a LinearLayout. It
 * holds a PieChart and a RecyclerView. inflate loads the layout and calls bind, which checks
 * pie_chart and then recycler_view, and throws on the first one that is absent.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.repair.R;

public final class StatisticOverviewReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  private StatisticOverviewReasonBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticOverviewReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attach false, which returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, and the attach flag is handled separately below.
    View root = inflater.inflate(R.layout.repair_statistic_overview_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Only two ids are required. If both are missing, pie_chart is the one named because it is
      // checked first.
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

      // The holder is created only when both children resolve, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new StatisticOverviewReasonBinding((LinearLayout) rootView, pieChart, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch it cannot tell a missing
    // child from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
