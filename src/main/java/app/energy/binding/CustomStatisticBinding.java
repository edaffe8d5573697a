/*
 * Gives typed access to the views of one inflated custom-statistic layout: a BarChart, a
 * ConstraintLayout, an ImageView, the root LinearLayout and ten TextViews. Both inflate methods
 * create the view tree from the layout resource and pass its root to bind. bind finds each child
 * by id in a fixed order and hands them all to the private constructor. Every field is final and
 * set once, so a binding always refers to the single tree it was built from. A child missing from
 * the tree, or a root that is not a LinearLayout, makes bind throw instead of returning a partly
 * filled binding.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.energy.R;

public final class CustomStatisticBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as llCustom because bind passes the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Not found by id: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final TextView tvAllEnergy;

  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvAnDes;

  @NonNull
  public final TextView tvCurrentItemDate;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvEnergyDes;

  @NonNull
  public final TextView tvEnergyTypeAllCost;

  @NonNull
  public final TextView tvLegendEnergy;

  @NonNull
  public final TextView tvMom;

  @NonNull
  public final TextView tvMomDes;

  private CustomStatisticBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ConstraintLayout clDetail, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCustom, @NonNull TextView tvAllEnergy, @NonNull TextView tvAn,
      @NonNull TextView tvAnDes, @NonNull TextView tvCurrentItemDate, @NonNull TextView tvEnergy,
      @NonNull TextView tvEnergyDes, @NonNull TextView tvEnergyTypeAllCost,
      @NonNull TextView tvLegendEnergy, @NonNull TextView tvMom, @NonNull TextView tvMomDes) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.clDetail = clDetail;
    this.ivCollect = ivCollect;
    this.llCustom = llCustom;
    this.tvAllEnergy = tvAllEnergy;
    this.tvAn = tvAn;
    this.tvAnDes = tvAnDes;
    this.tvCurrentItemDate = tvCurrentItemDate;
    this.tvEnergy = tvEnergy;
    this.tvEnergyDes = tvEnergyDes;
    this.tvEnergyTypeAllCost = tvEnergyTypeAllCost;
    this.tvLegendEnergy = tvLegendEnergy;
    this.tvMom = tvMom;
    this.tvMomDes = tvMomDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached to anything, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent shape the root's layout params,
    // while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.energy_include_custom_statistic, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStatisticBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out with id still holding the id being searched, so the code after
    // the block can name the absent view; when several are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-LinearLayout root, but only once bar_chart, cl_detail
      // and iv_collect have all been found.
      LinearLayout llCustom = (LinearLayout) rootView;

      id = R.id.tv_all_energy;
      TextView tvAllEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEnergy == null) {
        break missingId;
      }

      id = R.id.tv_an;
      TextView tvAn = ViewBindings.findChildViewById(rootView, id);
      if (tvAn == null) {
        break missingId;
      }

      id = R.id.tv_an_des;
      TextView tvAnDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnDes == null) {
        break missingId;
      }

      id = R.id.tv_current_item_date;
      TextView tvCurrentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentItemDate == null) {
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

      id = R.id.tv_energy_type_all_cost;
      TextView tvEnergyTypeAllCost = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyTypeAllCost == null) {
        break missingId;
      }

      id = R.id.tv_legend_energy;
      TextView tvLegendEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendEnergy == null) {
        break missingId;
      }

      id = R.id.tv_mom;
      TextView tvMom = ViewBindings.findChildViewById(rootView, id);
      if (tvMom == null) {
        break missingId;
      }

      id = R.id.tv_mom_des;
      TextView tvMomDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMomDes == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new CustomStatisticBinding((LinearLayout) rootView, barChart, clDetail, ivCollect,
          llCustom, tvAllEnergy, tvAn, tvAnDes, tvCurrentItemDate, tvEnergy, tvEnergyDes,
          tvEnergyTypeAllCost, tvLegendEnergy, tvMom, tvMomDes);
    }
    // Converts the numeric id to its full resource name, so a missing bar_chart gives a message
    // ending in id/bar_chart rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
