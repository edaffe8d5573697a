/*
 * Holds typed references to the views of the parts_act_incoming_info layout, so callers reach them
 * as fields instead of looking each one up. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by resource ID in a fixed order and stops with a NullPointerException naming the
 * first ID it cannot find. Only when every lookup succeeds does bind call the private constructor.
 * The title bar is held as its own HeaderTopViewBinding rather than as a View, and no field
 * changes after construction.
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
 * Implementing ViewBinding lets generic code get the root view through getRoot without knowing
 * this concrete type.
 */
public final class IncomingInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to LinearLayout; bind
   * casts the supplied root to this type, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterTaxMoney;

  @NonNull
  public final TextView afterTaxPrice;

  /**
   * A LinearLayout found below the root and distinct from rootView, because the lookups in bind
   * search only the root's descendants and never match the root itself.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView requiredAfterTaxMoney;

  @NonNull
  public final TextView requiredAfterTaxPrice;

  @NonNull
  public final TextView requiredNumber;

  @NonNull
  public final TextView requiredTax;

  @NonNull
  public final TextView requiredTaxMoney;

  @NonNull
  public final TextView requiredTaxPrice;

  @NonNull
  public final RelativeLayout rlAfterTaxMoney;

  @NonNull
  public final RelativeLayout rlAfterTaxPrice;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlTaxMoney;

  @NonNull
  public final RelativeLayout rlTaxPrice;

  @NonNull
  public final RelativeLayout rlTaxRate;

  @NonNull
  public final TextView taxMoney;

  @NonNull
  public final TextView taxPrice;

  @NonNull
  public final TextView taxRate;

  /**
   * Unlike the other fields this is a nested binding, not a View: bind finds the title_bar view
   * and passes it to HeaderTopViewBinding.bind, so views inside the header are reached through
   * titleBar's own fields.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAfterTaxMoney;

  @NonNull
  public final TextView tvAfterTaxPrice;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNumber;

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
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTaxMoney;

  @NonNull
  public final TextView tvTaxMoneyUnit;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final TextView tvTaxPriceUnit;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTaxUnit;

  /**
   * The six warning_ ImageViews are required like every other view here, so taking any one of them
   * out of the layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final ImageView warningAfterTaxMoney;

  @NonNull
  public final ImageView warningAfterTaxPrice;

  @NonNull
  public final ImageView warningNumber;

  @NonNull
  public final ImageView warningTax;

  @NonNull
  public final ImageView warningTaxMoney;

  @NonNull
  public final ImageView warningTaxPrice;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * parameter order must match the call in bind exactly, because most arguments share the type
   * TextView and a swapped pair would still compile but wire fields to the wrong views.
   */
  private IncomingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView afterTaxMoney,
      @NonNull TextView afterTaxPrice, @NonNull LinearLayout llMain, @NonNull TextView number,
      @NonNull TextView requiredAfterTaxMoney, @NonNull TextView requiredAfterTaxPrice,
      @NonNull TextView requiredNumber, @NonNull TextView requiredTax,
      @NonNull TextView requiredTaxMoney, @NonNull TextView requiredTaxPrice,
      @NonNull RelativeLayout rlAfterTaxMoney, @NonNull RelativeLayout rlAfterTaxPrice,
      @NonNull RelativeLayout rlNumber, @NonNull RelativeLayout rlTaxMoney,
      @NonNull RelativeLayout rlTaxPrice, @NonNull RelativeLayout rlTaxRate,
      @NonNull TextView taxMoney, @NonNull TextView taxPrice, @NonNull TextView taxRate,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvAfterTaxMoney,
      @NonNull TextView tvAfterTaxPrice, @NonNull TextView tvMoneyUnit, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberUnit, @NonNull TextView tvPartsModel,
      @NonNull TextView tvPartsName, @NonNull TextView tvPartsNum, @NonNull TextView tvPartsType,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvSubmit, @NonNull TextView tvTaxMoney,
      @NonNull TextView tvTaxMoneyUnit, @NonNull TextView tvTaxPrice,
      @NonNull TextView tvTaxPriceUnit, @NonNull TextView tvTaxRate, @NonNull TextView tvTaxUnit,
      @NonNull ImageView warningAfterTaxMoney, @NonNull ImageView warningAfterTaxPrice,
      @NonNull ImageView warningNumber, @NonNull ImageView warningTax,
      @NonNull ImageView warningTaxMoney, @NonNull ImageView warningTaxPrice) {
    this.rootView = rootView;
    this.afterTaxMoney = afterTaxMoney;
    this.afterTaxPrice = afterTaxPrice;
    this.llMain = llMain;
    this.number = number;
    this.requiredAfterTaxMoney = requiredAfterTaxMoney;
    this.requiredAfterTaxPrice = requiredAfterTaxPrice;
    this.requiredNumber = requiredNumber;
    this.requiredTax = requiredTax;
    this.requiredTaxMoney = requiredTaxMoney;
    this.requiredTaxPrice = requiredTaxPrice;
    this.rlAfterTaxMoney = rlAfterTaxMoney;
    this.rlAfterTaxPrice = rlAfterTaxPrice;
    this.rlNumber = rlNumber;
    this.rlTaxMoney = rlTaxMoney;
    this.rlTaxPrice = rlTaxPrice;
    this.rlTaxRate = rlTaxRate;
    this.taxMoney = taxMoney;
    this.taxPrice = taxPrice;
    this.taxRate = taxRate;
    this.titleBar = titleBar;
    this.tvAfterTaxMoney = tvAfterTaxMoney;
    this.tvAfterTaxPrice = tvAfterTaxPrice;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
    this.tvPartsModel = tvPartsModel;
    this.tvPartsName = tvPartsName;
    this.tvPartsNum = tvPartsNum;
    this.tvPartsType = tvPartsType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSubmit = tvSubmit;
    this.tvTaxMoney = tvTaxMoney;
    this.tvTaxMoneyUnit = tvTaxMoneyUnit;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTaxPriceUnit = tvTaxPriceUnit;
    this.tvTaxRate = tvTaxRate;
    this.tvTaxUnit = tvTaxUnit;
    this.warningAfterTaxMoney = warningAfterTaxMoney;
    this.warningAfterTaxPrice = warningAfterTaxPrice;
    this.warningNumber = warningNumber;
    this.warningTax = warningTax;
    this.warningTaxMoney = warningTaxMoney;
    this.warningTaxPrice = warningTaxPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, which bind needs for its LinearLayout cast, while a non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.parts_act_incoming_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so if a child is missing, bind throws after
    // the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads hand off here, so inflating and binding an existing view go through
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static IncomingInfoBinding bind(@NonNull View rootView) {
    int id;
    // The return statement sits inside the labelled block, so the code after the block runs only
    // when a lookup has failed.
    missingId: {
      id = R.id.after_tax_money;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type, so a view with this ID but another class raises a ClassCastException rather
      // than the missing-ID error.
      TextView afterTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (afterTaxMoney == null) {
        break missingId;
      }

      id = R.id.after_tax_price;
      TextView afterTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (afterTaxPrice == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.required_after_tax_money;
      TextView requiredAfterTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (requiredAfterTaxMoney == null) {
        break missingId;
      }

      id = R.id.required_after_tax_price;
      TextView requiredAfterTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (requiredAfterTaxPrice == null) {
        break missingId;
      }

      id = R.id.required_number;
      TextView requiredNumber = ViewBindings.findChildViewById(rootView, id);
      if (requiredNumber == null) {
        break missingId;
      }

      id = R.id.required_tax;
      TextView requiredTax = ViewBindings.findChildViewById(rootView, id);
      if (requiredTax == null) {
        break missingId;
      }

      id = R.id.required_tax_money;
      TextView requiredTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (requiredTaxMoney == null) {
        break missingId;
      }

      id = R.id.required_tax_price;
      TextView requiredTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (requiredTaxPrice == null) {
        break missingId;
      }

      id = R.id.rl_after_tax_money;
      RelativeLayout rlAfterTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterTaxMoney == null) {
        break missingId;
      }

      id = R.id.rl_after_tax_price;
      RelativeLayout rlAfterTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterTaxPrice == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_tax_money;
      RelativeLayout rlTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlTaxMoney == null) {
        break missingId;
      }

      id = R.id.rl_tax_price;
      RelativeLayout rlTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTaxPrice == null) {
        break missingId;
      }

      id = R.id.rl_tax_rate;
      RelativeLayout rlTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (rlTaxRate == null) {
        break missingId;
      }

      id = R.id.tax_money;
      TextView taxMoney = ViewBindings.findChildViewById(rootView, id);
      if (taxMoney == null) {
        break missingId;
      }

      id = R.id.tax_price;
      TextView taxPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxPrice == null) {
        break missingId;
      }

      id = R.id.tax_rate;
      TextView taxRate = ViewBindings.findChildViewById(rootView, id);
      if (taxRate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View and then handed to HeaderTopViewBinding.bind, which turns it
      // into the nested binding later stored in titleBar; this happens before the lookups below,
      // so it runs even when a later view turns out to be missing.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_after_tax_money;
      TextView tvAfterTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTaxMoney == null) {
        break missingId;
      }

      id = R.id.tv_after_tax_price;
      TextView tvAfterTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tax_money;
      TextView tvTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxMoney == null) {
        break missingId;
      }

      id = R.id.tv_tax_money_unit;
      TextView tvTaxMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_tax_price;
      TextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_tax_price_unit;
      TextView tvTaxPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_tax_rate;
      TextView tvTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxRate == null) {
        break missingId;
      }

      id = R.id.tv_tax_unit;
      TextView tvTaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxUnit == null) {
        break missingId;
      }

      id = R.id.warning_after_tax_money;
      ImageView warningAfterTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (warningAfterTaxMoney == null) {
        break missingId;
      }

      id = R.id.warning_after_tax_price;
      ImageView warningAfterTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (warningAfterTaxPrice == null) {
        break missingId;
      }

      id = R.id.warning_number;
      ImageView warningNumber = ViewBindings.findChildViewById(rootView, id);
      if (warningNumber == null) {
        break missingId;
      }

      id = R.id.warning_tax;
      ImageView warningTax = ViewBindings.findChildViewById(rootView, id);
      if (warningTax == null) {
        break missingId;
      }

      id = R.id.warning_tax_money;
      ImageView warningTaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (warningTaxMoney == null) {
        break missingId;
      }

      id = R.id.warning_tax_price;
      ImageView warningTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (warningTaxPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after every child lookup has already passed.
      return new IncomingInfoBinding((LinearLayout) rootView, afterTaxMoney, afterTaxPrice, llMain,
          number, requiredAfterTaxMoney, requiredAfterTaxPrice, requiredNumber, requiredTax,
          requiredTaxMoney, requiredTaxPrice, rlAfterTaxMoney, rlAfterTaxPrice, rlNumber,
          rlTaxMoney, rlTaxPrice, rlTaxRate, taxMoney, taxPrice, taxRate, binding_titleBar,
          tvAfterTaxMoney, tvAfterTaxPrice, tvMoneyUnit, tvNumber, tvNumberUnit, tvPartsModel,
          tvPartsName, tvPartsNum, tvPartsType, tvPriceUnit, tvSubmit, tvTaxMoney, tvTaxMoneyUnit,
          tvTaxPrice, tvTaxPriceUnit, tvTaxRate, tvTaxUnit, warningAfterTaxMoney,
          warningAfterTaxPrice, warningNumber, warningTax, warningTaxMoney, warningTaxPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of returning a partly filled object,
    // which keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
