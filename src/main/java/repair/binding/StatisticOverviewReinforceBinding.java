/*
 * Builds a typed view holder for the reinforcement statistics section, whose root is a
 * LinearLayout. It holds a LinearLayout header, a PieChart, a RecyclerView and two
 * StatisticChartDetailView entries. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the five ids in order and builds the holder only when all are present.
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

import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.repair.R;

public final class StatisticOverviewReinforceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formTop;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatisticChartDetailView tvHasReinforce;

  @NonNull
  public final StatisticChartDetailView tvNoReinforce;

  private StatisticOverviewReinforceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formTop, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull StatisticChartDetailView tvHasReinforce,
      @NonNull StatisticChartDetailView tvNoReinforce) {
    this.rootView = rootView;
    this.formTop = formTop;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.tvHasReinforce = tvHasReinforce;
    this.tvNoReinforce = tvNoReinforce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticOverviewReinforceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container is involved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewReinforceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching means the layout root is returned and can be
    // bound directly.
    View root = inflater.inflate(R.layout.repair_statistic_overview_reinforce, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewReinforceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // form_top is checked first and must be a LinearLayout, because the lookup result is cast to
      // the declared type.
      id = R.id.form_top;
      LinearLayout formTop = ViewBindings.findChildViewById(rootView, id);
      if (formTop == null) {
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

      id = R.id.tv_has_reinforce;
      StatisticChartDetailView tvHasReinforce = ViewBindings.findChildViewById(rootView, id);
      if (tvHasReinforce == null) {
        break missingId;
      }

      // tv_no_reinforce is checked last, so it is named only when the four earlier views all
      // exist.
      id = R.id.tv_no_reinforce;
      StatisticChartDetailView tvNoReinforce = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReinforce == null) {
        break missingId;
      }

      // At this point all five children are non-null, and the unchecked cast requires the layout
      // root to be a LinearLayout.
      return new StatisticOverviewReinforceBinding((LinearLayout) rootView, formTop, pieChart,
          recyclerView, tvHasReinforce, tvNoReinforce);
    }
    // The failed id is converted to its full resource name, so a missing tv_has_reinforce is
    // reported ending in id/tv_has_reinforce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
