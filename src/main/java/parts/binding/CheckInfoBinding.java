/*
 * Wraps the parts_act_check_info layout, holding each required child view in a final public field
 * so callers never look views up by id themselves. Each of the two inflate methods builds the view
 * tree and passes it to bind. bind checks every id in turn and either builds one fully populated
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The included title bar becomes a nested HeaderTopViewBinding. The binding keeps
 * no other state than these references, set once at construction.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Fields are assigned only in the constructor and never change, so one instance stays tied to the
 * view tree it was bound to; binding a fresh tree needs a new call to bind.
 */
public final class CheckInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot narrows the return type of the ViewBinding
   * method to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkCount;

  @NonNull
  public final TextView incomingPrice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView requiredCount;

  @NonNull
  public final TextView requiredPrice;

  @NonNull
  public final RelativeLayout rlCheckCount;

  @NonNull
  public final RelativeLayout rlIncomingPrice;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlProfitCount;

  /**
   * The header is reached through its own binding, so its children are fields of that object and
   * not of this one.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvIncomingPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumberUnit;

  @NonNull
  public final TextView tvPartsModel;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsNum;

  @NonNull
  public final TextView tvPartsType;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProfitCount;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView warningCount;

  @NonNull
  public final ImageView warningPrice;

  /**
   * Takes each view already found and non-null; adding a view to the layout means adding a
   * parameter here, a field, and a matching lookup in bind, with the argument order kept the same
   * in both places.
   */
  private CheckInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView checkCount,
      @NonNull TextView incomingPrice, @NonNull LinearLayout llMain, @NonNull LinearLayout llMoney,
      @NonNull TextView money, @NonNull TextView requiredCount, @NonNull TextView requiredPrice,
      @NonNull RelativeLayout rlCheckCount, @NonNull RelativeLayout rlIncomingPrice,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlProfitCount,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCheckCount,
      @NonNull TextView tvIncomingPrice, @NonNull TextView tvMoney, @NonNull TextView tvNumberUnit,
      @NonNull TextView tvPartsModel, @NonNull TextView tvPartsName, @NonNull TextView tvPartsNum,
      @NonNull TextView tvPartsType, @NonNull TextView tvPriceUnit, @NonNull TextView tvProfitCount,
      @NonNull TextView tvStockCount, @NonNull TextView tvSubmit, @NonNull ImageView warningCount,
      @NonNull ImageView warningPrice) {
    this.rootView = rootView;
    this.checkCount = checkCount;
    this.incomingPrice = incomingPrice;
    this.llMain = llMain;
    this.llMoney = llMoney;
    this.money = money;
    this.requiredCount = requiredCount;
    this.requiredPrice = requiredPrice;
    this.rlCheckCount = rlCheckCount;
    this.rlIncomingPrice = rlIncomingPrice;
    this.rlMoney = rlMoney;
    this.rlProfitCount = rlProfitCount;
    this.titleBar = titleBar;
    this.tvCheckCount = tvCheckCount;
    this.tvIncomingPrice = tvIncomingPrice;
    this.tvMoney = tvMoney;
    this.tvNumberUnit = tvNumberUnit;
    this.tvPartsModel = tvPartsModel;
    this.tvPartsName = tvPartsName;
    this.tvPartsNum = tvPartsNum;
    this.tvPartsType = tvPartsType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProfitCount = tvProfitCount;
    this.tvStockCount = tvStockCount;
    this.tvSubmit = tvSubmit;
    this.warningCount = warningCount;
    this.warningPrice = warningPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the result must be added
   * to a container by the caller if it is to be shown.
   */
  @NonNull
  public static CheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false so that inflate returns the layout root,
   * which bind needs; when attachToParent is true the root is added afterwards with addView, so
   * parent must not be null in that case.
   */
  @NonNull
  public static CheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_check_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in alphabetical order and id is updated just before each lookup, so at a
    // break it holds the first missing one. For example, with check_count present and
    // incoming_price absent, the lookups stop there and the exception names incoming_price even if
    // later views are also gone.
    missingId: {
      id = R.id.check_count;
      // findChildViewById is generic, so the assignment to TextView casts the result; a view that
      // has this id but another class fails here with ClassCastException instead of being reported
      // as missing.
      TextView checkCount = ViewBindings.findChildViewById(rootView, id);
      if (checkCount == null) {
        break missingId;
      }

      id = R.id.incoming_price;
      TextView incomingPrice = ViewBindings.findChildViewById(rootView, id);
      if (incomingPrice == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.required_count;
      TextView requiredCount = ViewBindings.findChildViewById(rootView, id);
      if (requiredCount == null) {
        break missingId;
      }

      id = R.id.required_price;
      TextView requiredPrice = ViewBindings.findChildViewById(rootView, id);
      if (requiredPrice == null) {
        break missingId;
      }

      id = R.id.rl_check_count;
      RelativeLayout rlCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckCount == null) {
        break missingId;
      }

      id = R.id.rl_incoming_price;
      RelativeLayout rlIncomingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomingPrice == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_profit_count;
      RelativeLayout rlProfitCount = ViewBindings.findChildViewById(rootView, id);
      if (rlProfitCount == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the null check above, so HeaderTopViewBinding.bind always receives a
      // found view.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_check_count;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_incoming_price;
      TextView tvIncomingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number_unit;
      TextView tvNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberUnit == null) {
        break missingId;
      }

      id = R.id.tv_parts_model;
      TextView tvPartsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsModel == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_num;
      TextView tvPartsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNum == null) {
        break missingId;
      }

      id = R.id.tv_parts_type;
      TextView tvPartsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsType == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_profit_count;
      TextView tvProfitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_count;
      TextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_count;
      ImageView warningCount = ViewBindings.findChildViewById(rootView, id);
      if (warningCount == null) {
        break missingId;
      }

      id = R.id.warning_price;
      ImageView warningPrice = ViewBindings.findChildViewById(rootView, id);
      if (warningPrice == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; rootView itself is cast here, so a root that is
      // not a LinearLayout fails with ClassCastException at this point.
      return new CheckInfoBinding((LinearLayout) rootView, checkCount, incomingPrice, llMain,
          llMoney, money, requiredCount, requiredPrice, rlCheckCount, rlIncomingPrice, rlMoney,
          rlProfitCount, binding_titleBar, tvCheckCount, tvIncomingPrice, tvMoney, tvNumberUnit,
          tvPartsModel, tvPartsName, tvPartsNum, tvPartsType, tvPriceUnit, tvProfitCount,
          tvStockCount, tvSubmit, warningCount, warningPrice);
    }
    // Only a break reaches this line; the resource name gives a readable package:type/name id in
    // the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
