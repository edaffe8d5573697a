/*
 * Maps the wb_act_record layout to typed fields: EditTexts, TextViews, ImageViews, several Linear
 * and RelativeLayouts, a NoScrollRecyclerView and an included title bar. inflate builds the layout
 * and hands the root to bind, and bind can also be given an already inflated root. bind resolves
 * 28 ids in a fixed order, wraps the title bar in TitleBarBinding and calls the private
 * constructor, which copies the values into final fields. Callers then read views from those
 * fields and reach the root through getRoot. A missing id ends in a NullPointerException naming
 * the first one absent.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.uf.maintenance.R;

import app.ui.binding.TitleBarBinding;

/**
 * Every instance comes from bind, so all 28 public fields plus the root are non-null and never
 * reassigned.
 */
public final class RecordBinding implements ViewBinding {
  /**
   * This is the same view bind received, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the id of the matching name. Ids use both naming styles, so btSubmit
   * comes from R.id.btSubmit while etOrderBackup comes from R.id.et_order_backup.
   */
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText etOrderBackup;

  @NonNull
  public final EditText etWorkCost;

  @NonNull
  public final TextView handleCharge;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llException;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView materielCost;

  @NonNull
  public final TextView orderBackup;

  /**
   * The lookup result is assigned to this class in bind. If the view under R.id.recyclerview is
   * some other class, that assignment throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final ImageView rightArrowCharge;

  @NonNull
  public final ImageView rightArrowCustomer;

  @NonNull
  public final ImageView rightArrowMateriel;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHandleCharge;

  @NonNull
  public final RelativeLayout rlMaterielCost;

  @NonNull
  public final RelativeLayout rlOperation;

  @NonNull
  public final RelativeLayout rlUseMateriel;

  @NonNull
  public final RelativeLayout rlWorkCost;

  /**
   * Holds a binding object rather than a view, built from the included view under R.id.title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvHandleCharge;

  @NonNull
  public final TextView tvMaterielCost;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseMateriel;

  @NonNull
  public final TextView useMateriel;

  @NonNull
  public final TextView workCost;

  /**
   * Parameters follow the field order, and bind passes its locals in the same order. The field
   * list, this parameter list, the assignments and the call at the end of bind must all change
   * together.
   */
  private RecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btSubmit,
      @NonNull EditText etOrderBackup, @NonNull EditText etWorkCost,
      @NonNull TextView handleCharge, @NonNull ImageView ivChoose, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llException, @NonNull LinearLayout llMain,
      @NonNull TextView materielCost, @NonNull TextView orderBackup,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull ImageView rightArrowCharge,
      @NonNull ImageView rightArrowCustomer, @NonNull ImageView rightArrowMateriel,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHandleCharge,
      @NonNull RelativeLayout rlMaterielCost, @NonNull RelativeLayout rlOperation,
      @NonNull RelativeLayout rlUseMateriel, @NonNull RelativeLayout rlWorkCost,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvBackupCount,
      @NonNull TextView tvHandleCharge, @NonNull TextView tvMaterielCost, @NonNull TextView tvUnit,
      @NonNull TextView tvUseMateriel, @NonNull TextView useMateriel, @NonNull TextView workCost) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etOrderBackup = etOrderBackup;
    this.etWorkCost = etWorkCost;
    this.handleCharge = handleCharge;
    this.ivChoose = ivChoose;
    this.llCost = llCost;
    this.llException = llException;
    this.llMain = llMain;
    this.materielCost = materielCost;
    this.orderBackup = orderBackup;
    this.recyclerview = recyclerview;
    this.rightArrowCharge = rightArrowCharge;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rightArrowMateriel = rightArrowMateriel;
    this.rlBottom = rlBottom;
    this.rlHandleCharge = rlHandleCharge;
    this.rlMaterielCost = rlMaterielCost;
    this.rlOperation = rlOperation;
    this.rlUseMateriel = rlUseMateriel;
    this.rlWorkCost = rlWorkCost;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvHandleCharge = tvHandleCharge;
    this.tvMaterielCost = tvMaterielCost;
    this.tvUnit = tvUnit;
    this.tvUseMateriel = tvUseMateriel;
    this.useMateriel = useMateriel;
    this.workCost = workCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for adding getRoot()
   * to a hierarchy.
   */
  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching is a
   * separate addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout must contain every id that bind checks, or this call ends in bind's
    // NullPointerException.
    View root = inflater.inflate(R.layout.wb_act_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 28 lookups under rootView, each ending the block on null so that the error reports one
   * id. On success, all values reach the constructor together, so no partly filled binding is ever
   * returned.
   */
  @NonNull
  public static RecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order below. If ivChoose and workCost were both missing, the message
    // would name ivChoose, since it is checked fifth and workCost last.
    missingId: {
      id = R.id.btSubmit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_order_backup;
      EditText etOrderBackup = ViewBindings.findChildViewById(rootView, id);
      if (etOrderBackup == null) {
        break missingId;
      }

      id = R.id.et_work_cost;
      EditText etWorkCost = ViewBindings.findChildViewById(rootView, id);
      if (etWorkCost == null) {
        break missingId;
      }

      id = R.id.handle_charge;
      TextView handleCharge = ViewBindings.findChildViewById(rootView, id);
      if (handleCharge == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.llException;
      LinearLayout llException = ViewBindings.findChildViewById(rootView, id);
      if (llException == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right_arrow_charge;
      ImageView rightArrowCharge = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCharge == null) {
        break missingId;
      }

      id = R.id.right_arrow_customer;
      ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowCustomer == null) {
        break missingId;
      }

      id = R.id.right_arrow_materiel;
      ImageView rightArrowMateriel = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowMateriel == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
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

      // The included title bar is found as a plain View, because only its own binding knows the
      // types of its children.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped here, before the lookups that follow it run, and only the wrapped
      // binding is kept in the field.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tv_handle_charge;
      TextView tvHandleCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleCharge == null) {
        break missingId;
      }

      id = R.id.tv_materiel_cost;
      TextView tvMaterielCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterielCost == null) {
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

      id = R.id.use_materiel;
      TextView useMateriel = ViewBindings.findChildViewById(rootView, id);
      if (useMateriel == null) {
        break missingId;
      }

      id = R.id.work_cost;
      TextView workCost = ViewBindings.findChildViewById(rootView, id);
      if (workCost == null) {
        break missingId;
      }

      // The final cast requires the layout root to be a LinearLayout, and this is the only place a
      // RecordBinding is constructed.
      return new RecordBinding((LinearLayout) rootView, btSubmit, etOrderBackup, etWorkCost,
          handleCharge, ivChoose, llCost, llException, llMain, materielCost, orderBackup, recyclerview,
          rightArrowCharge, rightArrowCustomer, rightArrowMateriel, rlBottom, rlHandleCharge,
          rlMaterielCost, rlOperation, rlUseMateriel, rlWorkCost, binding_titleBar, tvBackupCount,
          tvHandleCharge, tvMaterielCost, tvUnit, tvUseMateriel, useMateriel, workCost);
    }
    // getResourceName converts the id of the first missing view into a readable package:id/entry
    // name, so the message points to the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
