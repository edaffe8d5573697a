/*
 * Holds typed references to every named child view of the repair_act_addtional_handle layout,
 * looked up once so callers can use fields instead of repeated findViewById calls. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required id under the root, wraps the title_bar view in a nested HeaderTopViewBinding, and hands
 * all references to the private constructor. If an id is not found, the lookup stops there and a
 * NullPointerException names that id's resource name. The references are final, so a binding keeps
 * pointing at the views that existed when bind ran, even if the hierarchy is changed later.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Instances can only be obtained through bind, directly or via inflate, because the constructor is
 * private; a binding therefore always has every field filled.
 */
public final class AddtionalHandleBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot; it is private because callers reach it
   * only through the ViewBinding interface method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor; the NonNull marks hold
   * because bind returns a binding only after finding every one of them.
   */
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final TextView clFault;

  @NonNull
  public final TextView clTime;

  @NonNull
  public final EditText etOrderBackup;

  @NonNull
  public final EditText etOrderDescription;

  @NonNull
  public final EditText etWorkCost;

  @NonNull
  public final EditText etWorkHour;

  /**
   * Typed as NoScrollRecyclerView, so the view under gv_image must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException instead of reporting a missing
   * id.
   */
  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final TextView handleCharge;

  @NonNull
  public final TextView handleResult;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final LinearLayout llClTime;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llHandleResult;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOrderDevice;

  @NonNull
  public final TextView materielCost;

  @NonNull
  public final TextView orderBackup;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderDevice;

  @NonNull
  public final TextView requiredDescription;

  @NonNull
  public final TextView requiredHour;

  @NonNull
  public final TextView requiredImg;

  @NonNull
  public final TextView requiredResult;

  @NonNull
  public final ImageView rightArrowCharge;

  @NonNull
  public final ImageView rightArrowCltime;

  @NonNull
  public final ImageView rightArrowDevice;

  @NonNull
  public final ImageView rightArrowHour;

  @NonNull
  public final ImageView rightArrowMateriel;

  @NonNull
  public final ImageView rightArrowResult;

  @NonNull
  public final RelativeLayout rlDevice;

  @NonNull
  public final RelativeLayout rlHandleCharge;

  @NonNull
  public final RelativeLayout rlMaterielCost;

  @NonNull
  public final RelativeLayout rlUseMateriel;

  @NonNull
  public final RelativeLayout rlWorkCost;

  @NonNull
  public final RelativeLayout rlWorkHour;

  @NonNull
  public final RelativeLayout rlWorkHourCalculate;

  /**
   * Holds a nested binding object, not a View: bind finds the title_bar view and wraps it with
   * HeaderTopViewBinding.bind before storing it here.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvClTime;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvHandleCharge;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleResultName;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvMaterielCost;

  @NonNull
  public final TextView tvOrderDevice;

  @NonNull
  public final TextView tvOrderDeviceName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseMateriel;

  @NonNull
  public final TextView tvWorkHourCalculate;

  @NonNull
  public final TextView tvWorkHourUnit;

  @NonNull
  public final TextView uploadImage;

  @NonNull
  public final TextView useMateriel;

  /**
   * Typed as plain View, so any view class placed under v_divider satisfies the lookup in bind;
   * the same holds for vDividerCost.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerCost;

  @NonNull
  public final ImageView warningCl;

  @NonNull
  public final ImageView warningDescription;

  @NonNull
  public final ImageView warningHour;

  @NonNull
  public final ImageView warningImg;

  @NonNull
  public final ImageView warningResult;

  @NonNull
  public final TextView workCost;

  @NonNull
  public final TextView workHour;

  @NonNull
  public final TextView workHourCalculate;

  /**
   * Takes one argument per field, in the same order as the call in bind; many parameters share a
   * type, so swapping two TextView arguments there would still compile but leave fields pointing
   * at the wrong views.
   */
  private AddtionalHandleBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull TextView clFault, @NonNull TextView clTime, @NonNull EditText etOrderBackup,
      @NonNull EditText etOrderDescription, @NonNull EditText etWorkCost,
      @NonNull EditText etWorkHour, @NonNull NoScrollRecyclerView gvImage,
      @NonNull TextView handleCharge, @NonNull TextView handleResult,
      @NonNull ImageView ivDeleteDevice, @NonNull LinearLayout llClTime,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llHandleResult,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llOrderDevice,
      @NonNull TextView materielCost, @NonNull TextView orderBackup,
      @NonNull TextView orderDescription, @NonNull TextView orderDevice,
      @NonNull TextView requiredDescription, @NonNull TextView requiredHour,
      @NonNull TextView requiredImg, @NonNull TextView requiredResult,
      @NonNull ImageView rightArrowCharge, @NonNull ImageView rightArrowCltime,
      @NonNull ImageView rightArrowDevice, @NonNull ImageView rightArrowHour,
      @NonNull ImageView rightArrowMateriel, @NonNull ImageView rightArrowResult,
      @NonNull RelativeLayout rlDevice, @NonNull RelativeLayout rlHandleCharge,
      @NonNull RelativeLayout rlMaterielCost, @NonNull RelativeLayout rlUseMateriel,
      @NonNull RelativeLayout rlWorkCost, @NonNull RelativeLayout rlWorkHour,
      @NonNull RelativeLayout rlWorkHourCalculate, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBackupCount, @NonNull TextView tvClTime,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvHandleCharge,
      @NonNull TextView tvHandleResult, @NonNull TextView tvHandleResultName,
      @NonNull TextView tvImageCount, @NonNull TextView tvMaterielCost,
      @NonNull TextView tvOrderDevice, @NonNull TextView tvOrderDeviceName,
      @NonNull TextView tvUnit, @NonNull TextView tvUseMateriel,
      @NonNull TextView tvWorkHourCalculate, @NonNull TextView tvWorkHourUnit,
      @NonNull TextView uploadImage, @NonNull TextView useMateriel, @NonNull View vDivider,
      @NonNull View vDividerCost, @NonNull ImageView warningCl,
      @NonNull ImageView warningDescription, @NonNull ImageView warningHour,
      @NonNull ImageView warningImg, @NonNull ImageView warningResult,
      @NonNull TextView workCost, @NonNull TextView workHour,
      @NonNull TextView workHourCalculate) {
    // Stores the references as passed; nothing is checked here because bind has already rejected
    // any null lookup.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clFault = clFault;
    this.clTime = clTime;
    this.etOrderBackup = etOrderBackup;
    this.etOrderDescription = etOrderDescription;
    this.etWorkCost = etWorkCost;
    this.etWorkHour = etWorkHour;
    this.gvImage = gvImage;
    this.handleCharge = handleCharge;
    this.handleResult = handleResult;
    this.ivDeleteDevice = ivDeleteDevice;
    this.llClTime = llClTime;
    this.llCost = llCost;
    this.llHandleResult = llHandleResult;
    this.llMain = llMain;
    this.llOrderDevice = llOrderDevice;
    this.materielCost = materielCost;
    this.orderBackup = orderBackup;
    this.orderDescription = orderDescription;
    this.orderDevice = orderDevice;
    this.requiredDescription = requiredDescription;
    this.requiredHour = requiredHour;
    this.requiredImg = requiredImg;
    this.requiredResult = requiredResult;
    this.rightArrowCharge = rightArrowCharge;
    this.rightArrowCltime = rightArrowCltime;
    this.rightArrowDevice = rightArrowDevice;
    this.rightArrowHour = rightArrowHour;
    this.rightArrowMateriel = rightArrowMateriel;
    this.rightArrowResult = rightArrowResult;
    this.rlDevice = rlDevice;
    this.rlHandleCharge = rlHandleCharge;
    this.rlMaterielCost = rlMaterielCost;
    this.rlUseMateriel = rlUseMateriel;
    this.rlWorkCost = rlWorkCost;
    this.rlWorkHour = rlWorkHour;
    this.rlWorkHourCalculate = rlWorkHourCalculate;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvClTime = tvClTime;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvHandleCharge = tvHandleCharge;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleResultName = tvHandleResultName;
    this.tvImageCount = tvImageCount;
    this.tvMaterielCost = tvMaterielCost;
    this.tvOrderDevice = tvOrderDevice;
    this.tvOrderDeviceName = tvOrderDeviceName;
    this.tvUnit = tvUnit;
    this.tvUseMateriel = tvUseMateriel;
    this.tvWorkHourCalculate = tvWorkHourCalculate;
    this.tvWorkHourUnit = tvWorkHourUnit;
    this.uploadImage = uploadImage;
    this.useMateriel = useMateriel;
    this.vDivider = vDivider;
    this.vDividerCost = vDividerCost;
    this.warningCl = warningCl;
    this.warningDescription = warningDescription;
    this.warningHour = warningHour;
    this.warningImg = warningImg;
    this.warningResult = warningResult;
    this.workCost = workCost;
    this.workHour = workHour;
    this.workHourCalculate = workHourCalculate;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to LinearLayout because bind casts the root
   * to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object passed to bind, which for the inflate paths is the view the inflater
    // created.
    return rootView;
  }

  /**
   * Convenience form with no parent; with a null parent the inflater has no container to build
   * layout params from, so the root's layout_ attributes are not applied until the caller adds the
   * view to one.
   */
  @NonNull
  public static AddtionalHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced in the other
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddtionalHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that the returned view is the layout's own root;
    // inflating with true would return the parent instead, and bind would then cast the parent to
    // LinearLayout and search from the wrong view.
    View root = inflater.inflate(R.layout.repair_act_addtional_handle, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, which keeps root as the layout root that bind
      // needs while still adding it to the parent when asked.
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind, so a layout lacking any required id
    // fails here before the caller gets a binding.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout; lookups search the views below
   * it, and the first id found wins if an id appears more than once in the tree.
   */
  @NonNull
  public static AddtionalHandleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing ends the lookup and its id is reported.
    int id;
    missingId: {
      // Checks run in this fixed order, which decides what is reported when several ids are
      // missing: if both btSubmit and clFault are absent, only btSubmit's id appears in the
      // message.
      id = R.id.btSubmit;
      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment; a view with this id that is not a Button causes ClassCastException here, while
      // null means the id is absent.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clFault;
      TextView clFault = ViewBindings.findChildViewById(rootView, id);
      if (clFault == null) {
        break missingId;
      }

      id = R.id.cl_time;
      TextView clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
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

      // Same pattern as every lookup: assign id first, then look up, so the id variable is correct
      // for the message if this lookup returns null.
      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.handle_charge;
      TextView handleCharge = ViewBindings.findChildViewById(rootView, id);
      if (handleCharge == null) {
        break missingId;
      }

      id = R.id.handle_result;
      TextView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.llClTime;
      LinearLayout llClTime = ViewBindings.findChildViewById(rootView, id);
      if (llClTime == null) {
        break missingId;
      }

      id = R.id.llCost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.llHandleResult;
      LinearLayout llHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (llHandleResult == null) {
        break missingId;
      }

      // Variable and field names are camelCase forms of the ids, so ll_main becomes llMain while
      // llClTime keeps its id as written; both styles refer to ids in the same layout.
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

      id = R.id.required_description;
      TextView requiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (requiredDescription == null) {
        break missingId;
      }

      id = R.id.required_hour;
      TextView requiredHour = ViewBindings.findChildViewById(rootView, id);
      if (requiredHour == null) {
        break missingId;
      }

      id = R.id.requiredImg;
      TextView requiredImg = ViewBindings.findChildViewById(rootView, id);
      if (requiredImg == null) {
        break missingId;
      }

      id = R.id.required_result;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.right_arrow_charge;
      ImageView rightArrowCharge = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCharge == null) {
        break missingId;
      }

      id = R.id.right_arrow_cltime;
      ImageView rightArrowCltime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCltime == null) {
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

      id = R.id.right_arrow_result;
      ImageView rightArrowResult = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowResult == null) {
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

      id = R.id.rl_materiel_cost;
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

      // Looked up as a plain View because this id marks an included sub-layout that gets its own
      // binding rather than a single widget.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tvClTime;
      TextView tvClTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClTime == null) {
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

      id = R.id.tvImageCount;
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

      // A View-typed lookup only checks that some view carries the id; it never fails by type.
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

      id = R.id.warningCl;
      ImageView warningCl = ViewBindings.findChildViewById(rootView, id);
      if (warningCl == null) {
        break missingId;
      }

      id = R.id.warning_description;
      ImageView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_hour;
      ImageView warningHour = ViewBindings.findChildViewById(rootView, id);
      if (warningHour == null) {
        break missingId;
      }

      id = R.id.warningImg;
      ImageView warningImg = ViewBindings.findChildViewById(rootView, id);
      if (warningImg == null) {
        break missingId;
      }

      id = R.id.warning_result;
      ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
      if (warningResult == null) {
        break missingId;
      }

      id = R.id.work_cost;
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
      TextView workHourCalculate = ViewBindings.findChildViewById(rootView, id);
      if (workHourCalculate == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout's root is another class, and binding_titleBar is passed,
      // not the raw titleBar View.
      return new AddtionalHandleBinding((LinearLayout) rootView, btSubmit, clFault, clTime,
          etOrderBackup, etOrderDescription, etWorkCost, etWorkHour, gvImage, handleCharge,
          handleResult, ivDeleteDevice, llClTime, llCost, llHandleResult, llMain, llOrderDevice,
          materielCost, orderBackup, orderDescription, orderDevice, requiredDescription,
          requiredHour, requiredImg, requiredResult, rightArrowCharge, rightArrowCltime,
          rightArrowDevice, rightArrowHour, rightArrowMateriel, rightArrowResult, rlDevice,
          rlHandleCharge, rlMaterielCost, rlUseMateriel, rlWorkCost, rlWorkHour,
          rlWorkHourCalculate, binding_titleBar, tvBackupCount, tvClTime, tvDescriptionCount,
          tvHandleCharge, tvHandleResult, tvHandleResultName, tvImageCount, tvMaterielCost,
          tvOrderDevice, tvOrderDeviceName, tvUnit, tvUseMateriel, tvWorkHourCalculate,
          tvWorkHourUnit, uploadImage, useMateriel, vDivider, vDividerCost, warningCl,
          warningDescription, warningHour, warningImg, warningResult, workCost, workHour,
          workHourCalculate);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // returns the package:type/entry form, so a missing btSubmit yields a name ending in
    // id/btSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch by type must catch that class; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
