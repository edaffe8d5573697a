/*
 * Builds a typed view holder for the overall statistics section, whose root is a LinearLayout. It
 * holds a combined bar and line chart, a plain divider view, three StatisticItemLayout entries and
 * three TextViews. inflate loads the layout and delegates to bind. bind looks up eight ids in a
 * fixed order and either returns the filled holder or throws a NullPointerException naming the
 * first id it could not resolve.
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
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.repair.R;

public final class StatisticOverviewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarAndLineChart chart;

  /**
   * Typed as a plain View, so any view type under line_complete satisfies the binding.
   */
  @NonNull
  public final View lineComplete;

  @NonNull
  public final StatisticItemLayout statisticItemAll;

  @NonNull
  public final StatisticItemLayout statisticItemComplete;

  @NonNull
  public final StatisticItemLayout statisticItemPause;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLegendEnergy;

  @NonNull
  public final TextView tvSuspend;

  private StatisticOverviewAllBinding(@NonNull LinearLayout rootView,
      @NonNull BarAndLineChart chart, @NonNull View lineComplete,
      @NonNull StatisticItemLayout statisticItemAll,
      @NonNull StatisticItemLayout statisticItemComplete,
      @NonNull StatisticItemLayout statisticItemPause, @NonNull TextView tvComplete,
      @NonNull TextView tvLegendEnergy, @NonNull TextView tvSuspend) {
    this.rootView = rootView;
    this.chart = chart;
    this.lineComplete = lineComplete;
    this.statisticItemAll = statisticItemAll;
    this.statisticItemComplete = statisticItemComplete;
    this.statisticItemPause = statisticItemPause;
    this.tvComplete = tvComplete;
    this.tvLegendEnergy = tvLegendEnergy;
    this.tvSuspend = tvSuspend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticOverviewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here; the inflated root, not the parent,
    // is returned.
    View root = inflater.inflate(R.layout.repair_statistic_overview_all, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The chart is checked first, so if it and later views are all missing, only chart is named.
      id = R.id.chart;
      BarAndLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.line_complete;
      View lineComplete = ViewBindings.findChildViewById(rootView, id);
      if (lineComplete == null) {
        break missingId;
      }

      id = R.id.statistic_item_all;
      // The three statistic items each need their own distinct id; the same id used twice would
      // resolve to the same view for two fields.
      StatisticItemLayout statisticItemAll = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemAll == null) {
        break missingId;
      }

      id = R.id.statistic_item_complete;
      StatisticItemLayout statisticItemComplete = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemComplete == null) {
        break missingId;
      }

      id = R.id.statistic_item_pause;
      StatisticItemLayout statisticItemPause = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemPause == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_legend_energy;
      TextView tvLegendEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendEnergy == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      // tv_suspend is the last lookup, so it is reported only when all seven views before it were
      // found.
      TextView tvSuspend = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this unchecked cast with
      // ClassCastException.
      return new StatisticOverviewAllBinding((LinearLayout) rootView, chart, lineComplete,
          statisticItemAll, statisticItemComplete, statisticItemPause, tvComplete, tvLegendEnergy,
          tvSuspend);
    }
    // Control reaches here only through a break, and id still holds the failed lookup, e.g. a
    // missing tv_legend_energy is reported ending in id/tv_legend_energy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
