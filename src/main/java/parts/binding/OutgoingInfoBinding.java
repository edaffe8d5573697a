/*
 * Gives typed access to the root LinearLayout of parts_act_outgoing_info and sixteen views in it:
 * eleven TextViews, one LinearLayout, two RelativeLayouts, an ImageView, and the title bar wrapped
 * in a HeaderTopViewBinding. Either inflate overload inflates the layout and passes the tree to
 * bind. bind checks the ids in alphabetical order and wraps title_bar as soon as it is found. It
 * builds the instance only after all sixteen lookups succeed, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class OutgoingInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMain;

  public final TextView money;

  public final TextView number;

  public final TextView requiredNumber;

  public final RelativeLayout rlMoney;

  public final RelativeLayout rlNumber;

  /**
   * Holds the binding built from the title_bar view rather than the view itself, unlike the other
   * fields here.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvMoney;

  public final TextView tvNumber;

  public final TextView tvNumberUnit;

  public final TextView tvPartsModel;

  public final TextView tvPartsName;

  public final TextView tvPartsNum;

  public final TextView tvPartsType;

  public final TextView tvSubmit;

  public final ImageView warningNumber;

  /**
   * Called only from bind after every lookup passed; eleven parameters are TextViews, so arguments
   * placed in the wrong position would still compile.
   */
  private OutgoingInfoBinding(LinearLayout rootView, LinearLayout llMain, TextView money,
      TextView number, TextView requiredNumber, RelativeLayout rlMoney, RelativeLayout rlNumber,
      HeaderTopViewBinding titleBar, TextView tvMoney, TextView tvNumber, TextView tvNumberUnit,
      TextView tvPartsModel, TextView tvPartsName, TextView tvPartsNum, TextView tvPartsType,
      TextView tvSubmit, ImageView warningNumber) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.money = money;
    this.number = number;
    this.requiredNumber = requiredNumber;
    this.rlMoney = rlMoney;
    this.rlNumber = rlNumber;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvNumberUnit = tvNumberUnit;
    this.tvPartsModel = tvPartsModel;
    this.tvPartsName = tvPartsName;
    this.tvPartsNum = tvPartsNum;
    this.tvPartsType = tvPartsType;
    this.tvSubmit = tvSubmit;
    this.warningNumber = warningNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no parent layout params and stays detached.
   */
  public static OutgoingInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutgoingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind must cast to
    // LinearLayout; attaching follows only on request, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.parts_act_outgoing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a LinearLayout holding all sixteen ids; lookups search
   * beneath the root, so the root's own id is never matched.
   */
  public static OutgoingInfoBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.required_number;
      TextView requiredNumber = ViewBindings.findChildViewById(rootView, id);
      if (requiredNumber == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_number;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped right after it is found, so any exception from HeaderTopViewBinding.bind
      // propagates before tv_money and the later ids are checked.
      HeaderTopViewBinding titleBarBinding = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_number;
      ImageView warningNumber = ViewBindings.findChildViewById(rootView, id);
      if (warningNumber == null) {
        break missingId;
      }

      // Reaching here means none of the sixteen lookups returned null; argument order must match
      // the constructor's parameters.
      return new OutgoingInfoBinding((LinearLayout) rootView, llMain, money, number, requiredNumber, rlMoney, rlNumber, titleBarBinding, tvMoney, tvNumber, tvNumberUnit, tvPartsModel, tvPartsName, tvPartsNum, tvPartsType, tvSubmit, warningNumber);
    }
    // id holds the last value assigned before the break, e.g. if only warning_number is missing,
    // fifteen lookups succeed and the message names warning_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
