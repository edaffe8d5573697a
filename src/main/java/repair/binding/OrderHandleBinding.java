/*
 * Gives typed, final references to the views of the repair_act_order_handle layout, so callers
 * don't have to look each one up by id. The two inflate overloads turn the layout into a view tree
 * and pass its root to bind. bind finds each required id beneath that root, wraps the title_bar
 * view in its own HeaderTopViewBinding, and hands everything to the private constructor in one
 * positional call. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, and no instance is created. Instances hold no state
 * besides these references, and getRoot exposes the tree's root.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;

import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

/**
 * Meets the ViewBinding contract by returning the LinearLayout passed to the constructor. The
 * class is final, and instances come only from bind, directly or through inflate.
 */
public final class OrderHandleBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind. Unlike the child views, which are public
   * fields, it is kept private and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field from here on holds what bind found under one id and checked against
   * null before construction. The fields are final, so a binding keeps pointing at the tree it was
   * created from; inflating again produces a new binding with new views.
   */
  public final Button btSubmit;

  public final EditText etOrderBackup;

  public final EditText etOrderDescription;

  public final EditText etWorkCost;

  public final EditText etWorkHour;

  public final FrameLayout flVideo;

  /**
   * The declared class must match the widget at gv_image in the layout. bind assigns its lookup
   * result to this type, so a different class at that id fails with ClassCastException instead of
   * the missing-view error.
   */
  public final NoScrollRecyclerView gvImage;

  /**
   * handleCharge, handleCharge1 and handleCharge2 are three separate TextViews looked up under
   * three distinct ids, so all three must exist in the layout.
   */
  public final TextView handleCharge;

  public final TextView handleCharge1;

  public final TextView handleCharge2;

  public final TextView handleResult;

  public final TextView handleSign;

  public final ImageView ivDelVideo;

  public final ImageView ivDeleteCustomer;

  public final ImageView ivDeleteDevice;

  public final ImageView ivHandleSign;

  /**
   * Declared as NiceImageView rather than ImageView, so the view at ivVideo must be that class or
   * a subclass for bind to succeed.
   */
  public final NiceImageView ivVideo;

  public final LinearLayout llCost;

  public final LinearLayout llHandleResult;

  public final LinearLayout llHandleSign;

  public final LinearLayout llMain;

  public final LinearLayout llOrderDevice;

  public final LinearLayout llOrderPlace;

  public final LinearLayout llOrderType;

  public final LinearLayout llRelationCustomer;

  public final TextView materielCost;

  public final TextView orderBackup;

  public final TextView orderDescription;

  public final TextView orderDevice;

  public final TextView orderPlace;

  public final TextView orderType;

  public final TextView relationCustomer;

  /**
   * Declared as ImageView, while every other required* field is a TextView. Changing the widget at
   * required_customer therefore means changing this field, the constructor parameter and the
   * lookup in bind together.
   */
  public final ImageView requiredCustomer;

  public final TextView requiredDescription;

  public final TextView requiredFault;

  public final TextView requiredHour;

  public final TextView requiredImg;

  public final TextView requiredPlace;

  public final TextView requiredResult;

  public final TextView requiredSign;

  public final ImageView rightArrowCharge;

  public final ImageView rightArrowContractCode;

  public final ImageView rightArrowCostType;

  public final ImageView rightArrowCustomer;

  public final ImageView rightArrowDevice;

  public final ImageView rightArrowHour;

  public final ImageView rightArrowMateriel;

  public final ImageView rightArrowPlace;

  public final ImageView rightArrowResult;

  public final ImageView rightArrowType;

  public final RelativeLayout rlContractCode;

  public final RelativeLayout rlCostType;

  public final RelativeLayout rlCustomer;

  public final RelativeLayout rlDevice;

  public final RelativeLayout rlHandleCharge;

  public final RelativeLayout rlHandleSign;

  public final RelativeLayout rlMaterielCost;

  public final RelativeLayout rlUseMateriel;

  public final RelativeLayout rlWorkCost;

  public final RelativeLayout rlWorkHour;

  public final RelativeLayout rlWorkHourCalculate;

  /**
   * Holds the result of HeaderTopViewBinding.bind on the title_bar view, not the view itself.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvBackupCount;

  public final TextView tvChooseHavePro;

  public final TextView tvChooseHaveProShow;

  public final TextView tvContractCode;

  public final TextView tvCostType;

  public final TextView tvDescriptionCount;

  public final TextView tvHandleCharge;

  public final TextView tvHandleResult;

  public final TextView tvHandleResultName;

  public final TextView tvImageCount;

  public final TextView tvMaterielCost;

  public final TextView tvOrderDevice;

  public final TextView tvOrderDeviceName;

  public final TextView tvOrderPlace;

  public final TextView tvOrderPlaceName;

  public final TextView tvOrderType;

  public final TextView tvOrderTypeName;

  public final TextView tvRelationCustomer;

  public final TextView tvRelationCustomerName;

  public final TextView tvUnit;

  public final TextView tvUseMateriel;

  public final TextView tvWorkHourCalculate;

  public final TextView tvWorkHourUnit;

  public final TextView uploadImage;

  public final TextView useMateriel;

  /**
   * vContractCode, vCostType, vDivider and vDividerCost are typed as plain View, so bind accepts
   * any widget class at those ids and fails only if the id is absent.
   */
  public final View vContractCode;

  public final View vCostType;

  public final View vDivider;

  public final View vDividerCost;

  public final ImageView warningDescription;

  public final ImageView warningFault;

  public final ImageView warningHour;

  public final ImageView warningImg;

  public final ImageView warningPlace;

  public final ImageView warningResult;

  public final ImageView warningSign;

  public final TextView workCost;

  public final TextView workHour;

  public final TextView workHourCalculate;

  /**
   * Private, and called only from bind, which passes views it has already checked for null. The
   * parameters are positional and many share a type, so swapping two TextView or ImageView
   * arguments here or in bind's call still compiles but wires fields to the wrong views. Keep the
   * parameter order, the call's argument order and the assignments below aligned.
   */
  private OrderHandleBinding(LinearLayout rootView, Button btSubmit, EditText etOrderBackup,
      EditText etOrderDescription, EditText etWorkCost, EditText etWorkHour,
      FrameLayout flVideo, NoScrollRecyclerView gvImage, TextView handleCharge,
      TextView handleCharge1, TextView handleCharge2, TextView handleResult, TextView handleSign,
      ImageView ivDelVideo, ImageView ivDeleteCustomer, ImageView ivDeleteDevice,
      ImageView ivHandleSign, NiceImageView ivVideo, LinearLayout llCost,
      LinearLayout llHandleResult, LinearLayout llHandleSign, LinearLayout llMain,
      LinearLayout llOrderDevice, LinearLayout llOrderPlace, LinearLayout llOrderType,
      LinearLayout llRelationCustomer, TextView materielCost, TextView orderBackup,
      TextView orderDescription, TextView orderDevice, TextView orderPlace, TextView orderType,
      TextView relationCustomer, ImageView requiredCustomer, TextView requiredDescription,
      TextView requiredFault, TextView requiredHour, TextView requiredImg, TextView requiredPlace,
      TextView requiredResult, TextView requiredSign, ImageView rightArrowCharge,
      ImageView rightArrowContractCode, ImageView rightArrowCostType, ImageView rightArrowCustomer,
      ImageView rightArrowDevice, ImageView rightArrowHour, ImageView rightArrowMateriel,
      ImageView rightArrowPlace, ImageView rightArrowResult, ImageView rightArrowType,
      RelativeLayout rlContractCode, RelativeLayout rlCostType, RelativeLayout rlCustomer,
      RelativeLayout rlDevice, RelativeLayout rlHandleCharge, RelativeLayout rlHandleSign,
      RelativeLayout rlMaterielCost, RelativeLayout rlUseMateriel, RelativeLayout rlWorkCost,
      RelativeLayout rlWorkHour, RelativeLayout rlWorkHourCalculate, HeaderTopViewBinding titleBar,
      TextView tvBackupCount, TextView tvChooseHavePro, TextView tvChooseHaveProShow,
      TextView tvContractCode, TextView tvCostType, TextView tvDescriptionCount,
      TextView tvHandleCharge, TextView tvHandleResult, TextView tvHandleResultName,
      TextView tvImageCount, TextView tvMaterielCost, TextView tvOrderDevice,
      TextView tvOrderDeviceName, TextView tvOrderPlace, TextView tvOrderPlaceName,
      TextView tvOrderType, TextView tvOrderTypeName, TextView tvRelationCustomer,
      TextView tvRelationCustomerName, TextView tvUnit, TextView tvUseMateriel,
      TextView tvWorkHourCalculate, TextView tvWorkHourUnit, TextView uploadImage,
      TextView useMateriel, View vContractCode, View vCostType, View vDivider, View vDividerCost,
      ImageView warningDescription, ImageView warningFault, ImageView warningHour,
      ImageView warningImg, ImageView warningPlace, ImageView warningResult, ImageView warningSign,
      TextView workCost, TextView workHour, TextView workHourCalculate) {
    // The assignments copy references only. No listener, text or visibility is set, so
    // constructing a binding leaves the view tree unchanged.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etOrderBackup = etOrderBackup;
    this.etOrderDescription = etOrderDescription;
    this.etWorkCost = etWorkCost;
    this.etWorkHour = etWorkHour;
    this.flVideo = flVideo;
    this.gvImage = gvImage;
    this.handleCharge = handleCharge;
    this.handleCharge1 = handleCharge1;
    this.handleCharge2 = handleCharge2;
    this.handleResult = handleResult;
    this.handleSign = handleSign;
    this.ivDelVideo = ivDelVideo;
    this.ivDeleteCustomer = ivDeleteCustomer;
    this.ivDeleteDevice = ivDeleteDevice;
    this.ivHandleSign = ivHandleSign;
    this.ivVideo = ivVideo;
    this.llCost = llCost;
    this.llHandleResult = llHandleResult;
    this.llHandleSign = llHandleSign;
    this.llMain = llMain;
    this.llOrderDevice = llOrderDevice;
    this.llOrderPlace = llOrderPlace;
    this.llOrderType = llOrderType;
    this.llRelationCustomer = llRelationCustomer;
    this.materielCost = materielCost;
    this.orderBackup = orderBackup;
    this.orderDescription = orderDescription;
    this.orderDevice = orderDevice;
    this.orderPlace = orderPlace;
    this.orderType = orderType;
    this.relationCustomer = relationCustomer;
    this.requiredCustomer = requiredCustomer;
    this.requiredDescription = requiredDescription;
    this.requiredFault = requiredFault;
    this.requiredHour = requiredHour;
    this.requiredImg = requiredImg;
    this.requiredPlace = requiredPlace;
    this.requiredResult = requiredResult;
    this.requiredSign = requiredSign;
    this.rightArrowCharge = rightArrowCharge;
    this.rightArrowContractCode = rightArrowContractCode;
    this.rightArrowCostType = rightArrowCostType;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rightArrowDevice = rightArrowDevice;
    this.rightArrowHour = rightArrowHour;
    this.rightArrowMateriel = rightArrowMateriel;
    this.rightArrowPlace = rightArrowPlace;
    this.rightArrowResult = rightArrowResult;
    this.rightArrowType = rightArrowType;
    this.rlContractCode = rlContractCode;
    this.rlCostType = rlCostType;
    this.rlCustomer = rlCustomer;
    this.rlDevice = rlDevice;
    this.rlHandleCharge = rlHandleCharge;
    this.rlHandleSign = rlHandleSign;
    this.rlMaterielCost = rlMaterielCost;
    this.rlUseMateriel = rlUseMateriel;
    this.rlWorkCost = rlWorkCost;
    this.rlWorkHour = rlWorkHour;
    this.rlWorkHourCalculate = rlWorkHourCalculate;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvChooseHavePro = tvChooseHavePro;
    this.tvChooseHaveProShow = tvChooseHaveProShow;
    this.tvContractCode = tvContractCode;
    this.tvCostType = tvCostType;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvHandleCharge = tvHandleCharge;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleResultName = tvHandleResultName;
    this.tvImageCount = tvImageCount;
    this.tvMaterielCost = tvMaterielCost;
    this.tvOrderDevice = tvOrderDevice;
    this.tvOrderDeviceName = tvOrderDeviceName;
    this.tvOrderPlace = tvOrderPlace;
    this.tvOrderPlaceName = tvOrderPlaceName;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvRelationCustomer = tvRelationCustomer;
    this.tvRelationCustomerName = tvRelationCustomerName;
    this.tvUnit = tvUnit;
    this.tvUseMateriel = tvUseMateriel;
    this.tvWorkHourCalculate = tvWorkHourCalculate;
    this.tvWorkHourUnit = tvWorkHourUnit;
    this.uploadImage = uploadImage;
    this.useMateriel = useMateriel;
    this.vContractCode = vContractCode;
    this.vCostType = vCostType;
    this.vDivider = vDivider;
    this.vDividerCost = vDividerCost;
    this.warningDescription = warningDescription;
    this.warningFault = warningFault;
    this.warningHour = warningHour;
    this.warningImg = warningImg;
    this.warningPlace = warningPlace;
    this.warningResult = warningResult;
    this.warningSign = warningSign;
    this.workCost = workCost;
    this.workHour = workHour;
    this.workHourCalculate = workHourCalculate;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available. It delegates with a null parent and attachToParent
   * false, so the returned root is detached.
   */
  public static OrderHandleBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout params from. The width
    // and height written on the root element take effect only once the caller adds the root to a
    // container with suitable params.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root. With attachToParent false, parent may be null and only serves to build layout
   * params.
   */
  public static OrderHandleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false as attachToRoot, even when attaching. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the layout's own root.
    // Passing parent here still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.repair_act_order_handle, parent, false);
    // Adding the root after inflation gives the same attached result as attachToRoot true; the
    // root becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. Its lookups search only beneath the given root, so
    // attaching to parent does not change which views are found.
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated; its root must be a LinearLayout and must contain every
   * id below. inflate uses it for freshly inflated trees, and callers can use it directly on a
   * tree inflated elsewhere.
   */
  public static OrderHandleBinding bind(View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // The labeled block acts as a forward jump. Any null lookup breaks to the error path after the
    // block, while success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.bt_submit;
      // ViewBindings.findChildViewById searches the views beneath rootView and takes its return
      // type from the variable it is assigned to. A null result means the id is absent. A view of
      // another class throws ClassCastException here rather than taking the missing-id path.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      // Every lookup is followed by this same null check, in the order the fields are declared, so
      // when several ids are missing the message names the first. Example: if both et_work_cost
      // and work_hour are absent, the et_work_cost lookup breaks first and work_hour is never
      // tried.
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_order_backup;
      EditText etOrderBackup = ViewBindings.findChildViewById(rootView, id);
      if (etOrderBackup == null) {
        break missingId;
      }

      id = R.id.et_order_description;
      EditText etOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (etOrderDescription == null) {
        break missingId;
      }

      id = R.id.et_work_cost;
      EditText etWorkCost = ViewBindings.findChildViewById(rootView, id);
      if (etWorkCost == null) {
        break missingId;
      }

      id = R.id.et_work_hour;
      EditText etWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (etWorkHour == null) {
        break missingId;
      }

      // R.id.flVideo is written in camelCase while neighbouring ids use snake_case. Each constant
      // must match the id exactly as it is written in the layout.
      id = R.id.flVideo;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.gv_image;
      // The lookup succeeds only if the view at gv_image is a NoScrollRecyclerView or a subclass;
      // an ordinary RecyclerView there would fail the cast even though the id exists.
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.handle_charge;
      TextView handleCharge = ViewBindings.findChildViewById(rootView, id);
      if (handleCharge == null) {
        break missingId;
      }

      id = R.id.handle_charge1;
      TextView handleCharge1 = ViewBindings.findChildViewById(rootView, id);
      if (handleCharge1 == null) {
        break missingId;
      }

      id = R.id.handle_charge2;
      TextView handleCharge2 = ViewBindings.findChildViewById(rootView, id);
      if (handleCharge2 == null) {
        break missingId;
      }

      id = R.id.handle_result;
      TextView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      id = R.id.handle_sign;
      TextView handleSign = ViewBindings.findChildViewById(rootView, id);
      if (handleSign == null) {
        break missingId;
      }

      id = R.id.ivDelVideo;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_customer;
      ImageView ivDeleteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCustomer == null) {
        break missingId;
      }

      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.iv_handle_sign;
      ImageView ivHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleSign == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      // Requested as NiceImageView, so a plain ImageView at ivVideo fails with ClassCastException
      // even though the view exists.
      NiceImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llCost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_handle_result;
      LinearLayout llHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (llHandleResult == null) {
        break missingId;
      }

      id = R.id.ll_handle_sign;
      LinearLayout llHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (llHandleSign == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_order_device;
      LinearLayout llOrderDevice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDevice == null) {
        break missingId;
      }

      id = R.id.ll_order_place;
      LinearLayout llOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPlace == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.llRelationCustomer;
      LinearLayout llRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llRelationCustomer == null) {
        break missingId;
      }

      id = R.id.materiel_cost;
      TextView materielCost = ViewBindings.findChildViewById(rootView, id);
      if (materielCost == null) {
        break missingId;
      }

      id = R.id.order_backup;
      TextView orderBackup = ViewBindings.findChildViewById(rootView, id);
      if (orderBackup == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_device;
      TextView orderDevice = ViewBindings.findChildViewById(rootView, id);
      if (orderDevice == null) {
        break missingId;
      }

      id = R.id.order_place;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.relation_customer;
      TextView relationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (relationCustomer == null) {
        break missingId;
      }

      id = R.id.required_customer;
      // Requested as ImageView, unlike the neighbouring required_* lookups, which ask for
      // TextView.
      ImageView requiredCustomer = ViewBindings.findChildViewById(rootView, id);
      if (requiredCustomer == null) {
        break missingId;
      }

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.required_fault;
      TextView requiredFault = ViewBindings.findChildViewById(rootView, id);
      if (requiredFault == null) {
        break missingId;
      }

      id = R.id.required_hour;
      TextView requiredHour = ViewBindings.findChildViewById(rootView, id);
      if (requiredHour == null) {
        break missingId;
      }

      id = R.id.required_img;
      TextView requiredImg = ViewBindings.findChildViewById(rootView, id);
      if (requiredImg == null) {
        break missingId;
      }

      id = R.id.required_place;
      TextView requiredPlace = ViewBindings.findChildViewById(rootView, id);
      if (requiredPlace == null) {
        break missingId;
      }

      id = R.id.required_result;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.required_sign;
      TextView requiredSign = ViewBindings.findChildViewById(rootView, id);
      if (requiredSign == null) {
        break missingId;
      }

      id = R.id.right_arrow_charge;
      ImageView rightArrowCharge = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCharge == null) {
        break missingId;
      }

      id = R.id.right_arrow_contract_code;
      ImageView rightArrowContractCode = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowContractCode == null) {
        break missingId;
      }

      id = R.id.right_arrow_cost_type;
      ImageView rightArrowCostType = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCostType == null) {
        break missingId;
      }

      id = R.id.right_arrow_customer;
      ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCustomer == null) {
        break missingId;
      }

      id = R.id.right_arrow_device;
      ImageView rightArrowDevice = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDevice == null) {
        break missingId;
      }

      id = R.id.right_arrow_hour;
      ImageView rightArrowHour = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowHour == null) {
        break missingId;
      }

      id = R.id.right_arrow_materiel;
      ImageView rightArrowMateriel = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowMateriel == null) {
        break missingId;
      }

      id = R.id.right_arrow_place;
      ImageView rightArrowPlace = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPlace == null) {
        break missingId;
      }

      id = R.id.right_arrow_result;
      ImageView rightArrowResult = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowResult == null) {
        break missingId;
      }

      id = R.id.right_arrow_type;
      ImageView rightArrowType = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowType == null) {
        break missingId;
      }

      id = R.id.rlContractCode;
      RelativeLayout rlContractCode = ViewBindings.findChildViewById(rootView, id);
      if (rlContractCode == null) {
        break missingId;
      }

      id = R.id.rlCostType;
      RelativeLayout rlCostType = ViewBindings.findChildViewById(rootView, id);
      if (rlCostType == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_device;
      RelativeLayout rlDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDevice == null) {
        break missingId;
      }

      id = R.id.rlHandleCharge;
      RelativeLayout rlHandleCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleCharge == null) {
        break missingId;
      }

      id = R.id.rl_handle_sign;
      RelativeLayout rlHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleSign == null) {
        break missingId;
      }

      id = R.id.rlMaterielCost;
      RelativeLayout rlMaterielCost = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterielCost == null) {
        break missingId;
      }

      id = R.id.rlUseMateriel;
      RelativeLayout rlUseMateriel = ViewBindings.findChildViewById(rootView, id);
      if (rlUseMateriel == null) {
        break missingId;
      }

      id = R.id.rl_work_cost;
      RelativeLayout rlWorkCost = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkCost == null) {
        break missingId;
      }

      id = R.id.rl_work_hour;
      RelativeLayout rlWorkHour = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkHour == null) {
        break missingId;
      }

      id = R.id.rl_work_hour_calculate;
      RelativeLayout rlWorkHourCalculate = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkHourCalculate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is passed whole to HeaderTopViewBinding.bind rather
      // than stored directly. A null result still breaks to the shared error path.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence. If HeaderTopViewBinding.bind throws, the exception
      // leaves this method directly, skipping the remaining lookups and the missing-id message
      // below.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tvChooseHavePro;
      TextView tvChooseHavePro = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHavePro == null) {
        break missingId;
      }

      id = R.id.tvChooseHaveProShow;
      TextView tvChooseHaveProShow = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseHaveProShow == null) {
        break missingId;
      }

      id = R.id.tvContractCode;
      TextView tvContractCode = ViewBindings.findChildViewById(rootView, id);
      if (tvContractCode == null) {
        break missingId;
      }

      id = R.id.tvCostType;
      TextView tvCostType = ViewBindings.findChildViewById(rootView, id);
      if (tvCostType == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_handle_charge;
      TextView tvHandleCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleCharge == null) {
        break missingId;
      }

      id = R.id.tv_handle_result;
      TextView tvHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleResult == null) {
        break missingId;
      }

      id = R.id.tv_handle_result_name;
      TextView tvHandleResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleResultName == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_materiel_cost;
      TextView tvMaterielCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielCost == null) {
        break missingId;
      }

      id = R.id.tv_order_device;
      TextView tvOrderDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDevice == null) {
        break missingId;
      }

      id = R.id.tv_order_device_name;
      TextView tvOrderDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_order_place;
      TextView tvOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlace == null) {
        break missingId;
      }

      id = R.id.tv_order_place_name;
      TextView tvOrderPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlaceName == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeName;
      TextView tvOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeName == null) {
        break missingId;
      }

      id = R.id.tv_relation_customer;
      TextView tvRelationCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCustomer == null) {
        break missingId;
      }

      id = R.id.tv_relation_customer_name;
      TextView tvRelationCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_materiel;
      TextView tvUseMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMateriel == null) {
        break missingId;
      }

      id = R.id.tv_work_hour_calculate;
      TextView tvWorkHourCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHourCalculate == null) {
        break missingId;
      }

      id = R.id.tv_work_hour_unit;
      TextView tvWorkHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkHourUnit == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.use_materiel;
      TextView useMateriel = ViewBindings.findChildViewById(rootView, id);
      if (useMateriel == null) {
        break missingId;
      }

      id = R.id.v_contract_code;
      // v_contract_code and the three lookups after it request plain View, so any widget class at
      // those ids passes; only absence fails.
      View vContractCode = ViewBindings.findChildViewById(rootView, id);
      if (vContractCode == null) {
        break missingId;
      }

      id = R.id.v_cost_type;
      View vCostType = ViewBindings.findChildViewById(rootView, id);
      if (vCostType == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_cost;
      View vDividerCost = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCost == null) {
        break missingId;
      }

      id = R.id.warning_description;
      ImageView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_fault;
      ImageView warningFault = ViewBindings.findChildViewById(rootView, id);
      if (warningFault == null) {
        break missingId;
      }

      id = R.id.warning_hour;
      ImageView warningHour = ViewBindings.findChildViewById(rootView, id);
      if (warningHour == null) {
        break missingId;
      }

      id = R.id.warning_img;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      id = R.id.warning_place;
      ImageView warningPlace = ViewBindings.findChildViewById(rootView, id);
      if (warningPlace == null) {
        break missingId;
      }

      id = R.id.warning_result;
      ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
      if (warningResult == null) {
        break missingId;
      }

      id = R.id.warning_sign;
      ImageView warningSign = ViewBindings.findChildViewById(rootView, id);
      if (warningSign == null) {
        break missingId;
      }

      id = R.id.work_cost;
      // work_cost is a separate id from et_work_cost above and is requested as TextView rather
      // than EditText, so both views must exist in the layout.
      TextView workCost = ViewBindings.findChildViewById(rootView, id);
      if (workCost == null) {
        break missingId;
      }

      id = R.id.work_hour;
      TextView workHour = ViewBindings.findChildViewById(rootView, id);
      if (workHour == null) {
        break missingId;
      }

      id = R.id.work_hour_calculate;
      // Last lookup: reaching the return below means every id above was found non-null.
      TextView workHourCalculate = ViewBindings.findChildViewById(rootView, id);
      if (workHourCalculate == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a tree whose root is
      // another ViewGroup passes every lookup and then throws ClassCastException.
      // binding_titleBar, not the raw title_bar view, fills the titleBar position, and the
      // argument list must stay in the constructor's parameter order.
      return new OrderHandleBinding((LinearLayout) rootView, btSubmit, etOrderBackup,
          etOrderDescription, etWorkCost, etWorkHour, flVideo, gvImage, handleCharge, handleCharge1,
          handleCharge2, handleResult, handleSign, ivDelVideo, ivDeleteCustomer, ivDeleteDevice,
          ivHandleSign, ivVideo, llCost, llHandleResult, llHandleSign, llMain, llOrderDevice,
          llOrderPlace, llOrderType, llRelationCustomer, materielCost, orderBackup,
          orderDescription, orderDevice, orderPlace, orderType, relationCustomer, requiredCustomer,
          requiredDescription, requiredFault, requiredHour, requiredImg, requiredPlace,
          requiredResult, requiredSign, rightArrowCharge, rightArrowContractCode, rightArrowCostType,
          rightArrowCustomer, rightArrowDevice, rightArrowHour, rightArrowMateriel, rightArrowPlace,
          rightArrowResult, rightArrowType, rlContractCode, rlCostType, rlCustomer, rlDevice,
          rlHandleCharge, rlHandleSign, rlMaterielCost, rlUseMateriel, rlWorkCost, rlWorkHour,
          rlWorkHourCalculate, binding_titleBar, tvBackupCount, tvChooseHavePro, tvChooseHaveProShow,
          tvContractCode, tvCostType, tvDescriptionCount, tvHandleCharge, tvHandleResult,
          tvHandleResultName, tvImageCount, tvMaterielCost, tvOrderDevice, tvOrderDeviceName,
          tvOrderPlace, tvOrderPlaceName, tvOrderType, tvOrderTypeName, tvRelationCustomer,
          tvRelationCustomerName, tvUnit, tvUseMateriel, tvWorkHourCalculate, tvWorkHourUnit,
          uploadImage, useMateriel, vContractCode, vCostType, vDivider, vDividerCost,
          warningDescription, warningFault, warningHour, warningImg, warningPlace, warningResult,
          warningSign, workCost, workHour, workHourCalculate);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // in package:type/entry form, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with String.concat joining the fixed
    // prefix and the resolved resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
