/*
 * Binds the energy_frg_energy_statistic_detail layout, whose root is a NestedScrollView, to one
 * object with a final field for each of 26 required views. inflate builds the tree and passes its
 * root to bind, and bind can also be called on an existing root. bind looks the views up by ID in
 * the alphabetical order of their field names and wraps the view at R.id.statistic_top in a
 * StatisticTopItemBinding. It throws a NullPointerException naming the first ID it cannot find, so
 * no instance holds a null field. The private constructor takes the views in that same order.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.energy.R;

import app.ui.binding.StatisticTopItemBinding;

public final class EnergyStatisticDetailBinding2 implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind must cast the root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarAndLineChart barLineChart;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final FrameLayout flCustomStatistic;

  @NonNull
  public final FrameLayout flHolidayStatistic;

  @NonNull
  public final FrameLayout flStoresStatistic;

  @NonNull
  public final PercentView percent;

  /**
   * Holds a StatisticTopItemBinding built from the view at R.id.statistic_top, not the view
   * itself. That view's children are reached through the binding's fields.
   */
  @NonNull
  public final StatisticTopItemBinding statisticTop;

  /**
   * The TextView fields from here to tvTopMom follow the alphabetical order of their names, as do
   * the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvCurrentItemDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvEnergyDes;

  @NonNull
  public final TextView tvEnergyLevel;

  @NonNull
  public final TextView tvEnergyTitle;

  @NonNull
  public final TextView tvEnergyTypeDes;

  @NonNull
  public final TextView tvHmDes;

  @NonNull
  public final TextView tvItemRealCost;

  @NonNull
  public final TextView tvLegendEnergy;

  @NonNull
  public final TextView tvLevelEnergy;

  @NonNull
  public final TextView tvMom;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTmDes;

  @NonNull
  public final TextView tvTmHm;

  @NonNull
  public final TextView tvTopAn;

  @NonNull
  public final TextView tvTopMom;

  /**
   * Private, so instances come only from bind after every argument has been found. Nineteen of the
   * 27 parameters are TextViews, so two swapped arguments still compile. Adding or removing a view
   * means changing the field, the parameter and the bind argument in the same position.
   */
  private EnergyStatisticDetailBinding2(@NonNull NestedScrollView rootView,
      @NonNull BarAndLineChart barLineChart, @NonNull ConstraintLayout clDetail,
      @NonNull FrameLayout flCustomStatistic, @NonNull FrameLayout flHolidayStatistic,
      @NonNull FrameLayout flStoresStatistic, @NonNull PercentView percent,
      @NonNull StatisticTopItemBinding statisticTop, @NonNull TextView tvAn,
      @NonNull TextView tvCurrentItemDate, @NonNull TextView tvDetail, @NonNull TextView tvEnergy,
      @NonNull TextView tvEnergyDes, @NonNull TextView tvEnergyLevel,
      @NonNull TextView tvEnergyTitle, @NonNull TextView tvEnergyTypeDes,
      @NonNull TextView tvHmDes, @NonNull TextView tvItemRealCost,
      @NonNull TextView tvLegendEnergy, @NonNull TextView tvLevelEnergy, @NonNull TextView tvMom,
      @NonNull TextView tvPercent, @NonNull TextView tvRightText, @NonNull TextView tvTmDes,
      @NonNull TextView tvTmHm, @NonNull TextView tvTopAn, @NonNull TextView tvTopMom) {
    this.rootView = rootView;
    this.barLineChart = barLineChart;
    this.clDetail = clDetail;
    this.flCustomStatistic = flCustomStatistic;
    this.flHolidayStatistic = flHolidayStatistic;
    this.flStoresStatistic = flStoresStatistic;
    this.percent = percent;
    this.statisticTop = statisticTop;
    this.tvAn = tvAn;
    this.tvCurrentItemDate = tvCurrentItemDate;
    this.tvDetail = tvDetail;
    this.tvEnergy = tvEnergy;
    this.tvEnergyDes = tvEnergyDes;
    this.tvEnergyLevel = tvEnergyLevel;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyTypeDes = tvEnergyTypeDes;
    this.tvHmDes = tvHmDes;
    this.tvItemRealCost = tvItemRealCost;
    this.tvLegendEnergy = tvLegendEnergy;
    this.tvLevelEnergy = tvLevelEnergy;
    this.tvMom = tvMom;
    this.tvPercent = tvPercent;
    this.tvRightText = tvRightText;
    this.tvTmDes = tvTmDes;
    this.tvTmHm = tvTmHm;
    this.tvTopAn = tvTopAn;
    this.tvTopMom = tvTopMom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyStatisticDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyStatisticDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params.
    View root = inflater.inflate(R.layout.energy_frg_energy_statistic_detail, parent, false);
    if (attachToParent) {
      // This attach is manual, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyStatisticDetailBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // Every successful path returns inside this labeled block, so the code after it runs only when
    // a break has left the block.
    missingId: {
      // Each lookup assigns id first so that, on a break, id names the view that failed. The
      // generic result is cast to the declared type, so a view of another class throws
      // ClassCastException instead.
      id = R.id.bar_line_chart;
      BarAndLineChart barLineChart = ViewBindings.findChildViewById(rootView, id);
      if (barLineChart == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.fl_custom_statistic;
      FrameLayout flCustomStatistic = ViewBindings.findChildViewById(rootView, id);
      if (flCustomStatistic == null) {
        break missingId;
      }

      id = R.id.fl_holiday_statistic;
      FrameLayout flHolidayStatistic = ViewBindings.findChildViewById(rootView, id);
      if (flHolidayStatistic == null) {
        break missingId;
      }

      id = R.id.fl_stores_statistic;
      FrameLayout flStoresStatistic = ViewBindings.findChildViewById(rootView, id);
      if (flStoresStatistic == null) {
        break missingId;
      }

      id = R.id.percent;
      PercentView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.statistic_top;
      // Taken as a plain View because only the wrapping binding is stored.
      View statisticTop = ViewBindings.findChildViewById(rootView, id);
      if (statisticTop == null) {
        break missingId;
      }
      // Wrapped right after it is found. id is still R.id.statistic_top during this call and moves
      // on only at the next lookup.
      StatisticTopItemBinding binding_statisticTop = StatisticTopItemBinding.bind(statisticTop);

      // If both tv_an and tv_top_mom are absent, the block breaks here and the message names
      // tv_an, since the later views are not checked.
      id = R.id.tv_an;
      TextView tvAn = ViewBindings.findChildViewById(rootView, id);
      if (tvAn == null) {
        break missingId;
      }

      id = R.id.tv_current_item_date;
      TextView tvCurrentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentItemDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_energy_des;
      TextView tvEnergyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyDes == null) {
        break missingId;
      }

      id = R.id.tvEnergyLevel;
      TextView tvEnergyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyLevel == null) {
        break missingId;
      }

      id = R.id.tvEnergyTitle;
      TextView tvEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_type_des;
      TextView tvEnergyTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTypeDes == null) {
        break missingId;
      }

      id = R.id.tv_hm_des;
      TextView tvHmDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHmDes == null) {
        break missingId;
      }

      id = R.id.tv_item_real_cost;
      TextView tvItemRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRealCost == null) {
        break missingId;
      }

      id = R.id.tvLegendEnergy;
      TextView tvLegendEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendEnergy == null) {
        break missingId;
      }

      id = R.id.tv_level_energy;
      TextView tvLevelEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEnergy == null) {
        break missingId;
      }

      id = R.id.tv_mom;
      TextView tvMom = ViewBindings.findChildViewById(rootView, id);
      if (tvMom == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_tm_des;
      TextView tvTmDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTmDes == null) {
        break missingId;
      }

      id = R.id.tv_tm_hm;
      TextView tvTmHm = ViewBindings.findChildViewById(rootView, id);
      if (tvTmHm == null) {
        break missingId;
      }

      id = R.id.tv_top_an;
      TextView tvTopAn = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAn == null) {
        break missingId;
      }

      id = R.id.tv_top_mom;
      TextView tvTopMom = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMom == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root is cast to NestedScrollView last, so a
      // root of another type throws ClassCastException here.
      return new EnergyStatisticDetailBinding2((NestedScrollView) rootView, barLineChart,
          clDetail, flCustomStatistic, flHolidayStatistic, flStoresStatistic, percent,
          binding_statisticTop, tvAn, tvCurrentItemDate, tvDetail, tvEnergy, tvEnergyDes,
          tvEnergyLevel, tvEnergyTitle, tvEnergyTypeDes, tvHmDes, tvItemRealCost, tvLegendEnergy,
          tvLevelEnergy, tvMom, tvPercent, tvRightText, tvTmDes, tvTmHm, tvTopAn, tvTopMom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it. A caller that binds a
    // layout lacking one of these IDs fails at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
