/*
 * Holds typed references to the nineteen views of the energy_frg_cost layout, under a LinearLayout
 * root. These include a ConstraintLayout, a DoubleBarChart, a TopTabView, an ImageView and fifteen
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind resolves each id
 * below the root one after another, and either creates the holder through the private constructor
 * or throws a NullPointerException naming the first id that was absent. Because bind is the only
 * producer, a CostBinding never exists with some views bound and others missing.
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

import com.uf.commonlibrary.widget.TopTabView;
import com.uf.commonlibrary.widget.chart.DoubleBarChart;
import com.uf.energy.R;

public final class CostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final DoubleBarChart doubleBarChart;

  @NonNull
  public final TextView energyTextview;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final TopTabView selectType;

  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvAnDes;

  @NonNull
  public final TextView tvBudgetAll;

  @NonNull
  public final TextView tvBudgetCost;

  @NonNull
  public final TextView tvCostAll;

  @NonNull
  public final TextView tvCurrentItemDate;

  @NonNull
  public final TextView tvItemBudgetCost;

  @NonNull
  public final TextView tvItemBudgetCostDes;

  @NonNull
  public final TextView tvItemRealCost;

  @NonNull
  public final TextView tvItemRealCostDes;

  @NonNull
  public final TextView tvMom;

  @NonNull
  public final TextView tvMomDes;

  @NonNull
  public final TextView tvRealCost;

  @NonNull
  public final TextView tvShopOrBuildingName;

  /**
   * Private, so only bind calls it, and only after every lookup has returned a non-null view. The
   * arguments come in the same order as the field declarations and are stored as given.
   */
  private CostBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDetail,
      @NonNull DoubleBarChart doubleBarChart, @NonNull TextView energyTextview,
      @NonNull ImageView ivSelectDate, @NonNull TopTabView selectType, @NonNull TextView tvAn,
      @NonNull TextView tvAnDes, @NonNull TextView tvBudgetAll, @NonNull TextView tvBudgetCost,
      @NonNull TextView tvCostAll, @NonNull TextView tvCurrentItemDate,
      @NonNull TextView tvItemBudgetCost, @NonNull TextView tvItemBudgetCostDes,
      @NonNull TextView tvItemRealCost, @NonNull TextView tvItemRealCostDes,
      @NonNull TextView tvMom, @NonNull TextView tvMomDes, @NonNull TextView tvRealCost,
      @NonNull TextView tvShopOrBuildingName) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.doubleBarChart = doubleBarChart;
    this.energyTextview = energyTextview;
    this.ivSelectDate = ivSelectDate;
    this.selectType = selectType;
    this.tvAn = tvAn;
    this.tvAnDes = tvAnDes;
    this.tvBudgetAll = tvBudgetAll;
    this.tvBudgetCost = tvBudgetCost;
    this.tvCostAll = tvCostAll;
    this.tvCurrentItemDate = tvCurrentItemDate;
    this.tvItemBudgetCost = tvItemBudgetCost;
    this.tvItemBudgetCostDes = tvItemBudgetCostDes;
    this.tvItemRealCost = tvItemRealCost;
    this.tvItemRealCostDes = tvItemRealCostDes;
    this.tvMom = tvMom;
    this.tvMomDes = tvMomDes;
    this.tvRealCost = tvRealCost;
    this.tvShopOrBuildingName = tvShopOrBuildingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static CostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the root element's layout_
    // attributes. A caller that later adds the returned root to a container must therefore supply
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent but attachToParent false. The root's layout_ attributes
    // become LayoutParams that suit that parent, yet the root is not attached to it.
    View root = inflater.inflate(R.layout.energy_frg_cost, parent, false);
    // Attaching is done here by hand so that bind still receives the layout root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run in the alphabetical order of the id names, and only the first failure is
    // reported. If both tv_mom and tv_real_cost were absent, tv_mom is checked first at its step,
    // so the message names tv_mom alone.
    missingId: {
      id = R.id.cl_detail;
      // The generic result is cast to the declared type at this assignment. A view that has this
      // id but an unrelated class throws ClassCastException instead of being treated as missing.
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.double_bar_chart;
      DoubleBarChart doubleBarChart = ViewBindings.findChildViewById(rootView, id);
      if (doubleBarChart == null) {
        break missingId;
      }

      id = R.id.energy_textview;
      TextView energyTextview = ViewBindings.findChildViewById(rootView, id);
      if (energyTextview == null) {
        break missingId;
      }

      id = R.id.iv_select_date;
      ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.select_type;
      TopTabView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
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

      id = R.id.tv_budget_all;
      TextView tvBudgetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAll == null) {
        break missingId;
      }

      id = R.id.tv_budget_cost;
      TextView tvBudgetCost = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_all;
      TextView tvCostAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAll == null) {
        break missingId;
      }

      id = R.id.tv_current_item_date;
      TextView tvCurrentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_budget_cost;
      TextView tvItemBudgetCost = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBudgetCost == null) {
        break missingId;
      }

      id = R.id.tv_item_budget_cost_des;
      TextView tvItemBudgetCostDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBudgetCostDes == null) {
        break missingId;
      }

      id = R.id.tv_item_real_cost;
      TextView tvItemRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRealCost == null) {
        break missingId;
      }

      id = R.id.tv_item_real_cost_des;
      TextView tvItemRealCostDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRealCostDes == null) {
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

      id = R.id.tv_real_cost;
      TextView tvRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_or_building_name;
      TextView tvShopOrBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrBuildingName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Argument order must match the
      // constructor's parameter list, since most parameters share the type TextView and a swap
      // would still compile.
      return new CostBinding((LinearLayout) rootView, clDetail, doubleBarChart, energyTextview,
          ivSelectDate, selectType, tvAn, tvAnDes, tvBudgetAll, tvBudgetCost, tvCostAll,
          tvCurrentItemDate, tvItemBudgetCost, tvItemBudgetCostDes, tvItemRealCost,
          tvItemRealCostDes, tvMom, tvMomDes, tvRealCost, tvShopOrBuildingName);
    }
    // This line is reached only through a break, so id still holds the last id tried, which is the
    // one that came back null. getResourceName turns it into the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
