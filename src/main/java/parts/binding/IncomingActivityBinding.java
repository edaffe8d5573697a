/*
 * Holds typed references to the views of the parts_act_incoming layout so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind finds every required child by id, wraps the title bar in its own TitleBarBinding, and
 * passes all results to the private constructor. Because bind is the only path to the constructor
 * and stops at the first missing view with a NullPointerException, every field of a returned
 * instance is non-null.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.partsmodule.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change: every field is final and is set once in the constructor.
 */
public final class IncomingActivityBinding implements ViewBinding {

  /**
   * The view given to bind, cast to LinearLayout; it is the only private reference and is reached
   * through getRoot.
   */
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the child bind found for the matching id, such as
   * etBackup for R.id.et_backup.
   */
  public final EditText etBackup;

  public final ImageView ivDeleteSupplier;

  public final LinearLayout llMain;

  public final LinearLayout llSupplier;

  public final LinearLayout llType;

  public final LinearLayout llWarehouse;

  public final TextView operator;

  public final NoScrollRecyclerView recyclerview;

  public final TextView requiredReviewer;

  public final TextView requiredType;

  public final TextView requiredWarehouse;

  public final TextView reviewer;

  public final ImageView rightArrowOperator;

  public final ImageView rightArrowReviewer;

  public final ImageView rightArrowSupplier;

  public final ImageView rightArrowType;

  public final ImageView rightArrowWarehouse;

  public final RelativeLayout rlMoney;

  public final RelativeLayout rlOperator;

  public final RelativeLayout rlReviewer;

  public final RelativeLayout rlSupplier;

  public final RelativeLayout rlType;

  public final RelativeLayout rlWarehouse;

  public final TextView supplier;

  /**
   * A nested binding rather than a view: bind wraps the view with id title_bar using
   * TitleBarBinding.bind, so its own children are reached through this object.
   */
  public final TitleBarBinding titleBar;

  public final TextView tvBackupCount;

  public final TextView tvMoney;

  public final TextView tvOperator;

  public final TextView tvReviewer;

  public final TextView tvSubmit;

  public final TextView tvSupplier;

  public final TextView tvSupplierName;

  public final TextView tvType;

  public final TextView tvTypeName;

  public final TextView tvWarehouse;

  public final TextView tvWarehouseName;

  public final TextView type;

  public final TextView warehouse;

  public final ImageView warningReviewer;

  public final ImageView warningType;

  public final ImageView warningWarehouse;

  /**
   * Private and called only from bind after every argument has been checked against null, so no
   * field of an instance can be null; arguments are stored as given, with no further checks.
   */
  private IncomingActivityBinding(LinearLayout rootView, EditText etBackup,
      ImageView ivDeleteSupplier, LinearLayout llMain, LinearLayout llSupplier,
      LinearLayout llType, LinearLayout llWarehouse, TextView operator,
      NoScrollRecyclerView recyclerview, TextView requiredReviewer, TextView requiredType,
      TextView requiredWarehouse, TextView reviewer, ImageView rightArrowOperator,
      ImageView rightArrowReviewer, ImageView rightArrowSupplier, ImageView rightArrowType,
      ImageView rightArrowWarehouse, RelativeLayout rlMoney, RelativeLayout rlOperator,
      RelativeLayout rlReviewer, RelativeLayout rlSupplier, RelativeLayout rlType,
      RelativeLayout rlWarehouse, TextView supplier, TitleBarBinding titleBar,
      TextView tvBackupCount, TextView tvMoney, TextView tvOperator, TextView tvReviewer,
      TextView tvSubmit, TextView tvSupplier, TextView tvSupplierName, TextView tvType,
      TextView tvTypeName, TextView tvWarehouse, TextView tvWarehouseName, TextView type,
      TextView warehouse, ImageView warningReviewer, ImageView warningType,
      ImageView warningWarehouse) {
    this.rootView = rootView;
    this.etBackup = etBackup;
    this.ivDeleteSupplier = ivDeleteSupplier;
    this.llMain = llMain;
    this.llSupplier = llSupplier;
    this.llType = llType;
    this.llWarehouse = llWarehouse;
    this.operator = operator;
    this.recyclerview = recyclerview;
    this.requiredReviewer = requiredReviewer;
    this.requiredType = requiredType;
    this.requiredWarehouse = requiredWarehouse;
    this.reviewer = reviewer;
    this.rightArrowOperator = rightArrowOperator;
    this.rightArrowReviewer = rightArrowReviewer;
    this.rightArrowSupplier = rightArrowSupplier;
    this.rightArrowType = rightArrowType;
    this.rightArrowWarehouse = rightArrowWarehouse;
    this.rlMoney = rlMoney;
    this.rlOperator = rlOperator;
    this.rlReviewer = rlReviewer;
    this.rlSupplier = rlSupplier;
    this.rlType = rlType;
    this.rlWarehouse = rlWarehouse;
    this.supplier = supplier;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvMoney = tvMoney;
    this.tvOperator = tvOperator;
    this.tvReviewer = tvReviewer;
    this.tvSubmit = tvSubmit;
    this.tvSupplier = tvSupplier;
    this.tvSupplierName = tvSupplierName;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseName = tvWarehouseName;
    this.type = type;
    this.warehouse = warehouse;
    this.warningReviewer = warningReviewer;
    this.warningType = warningType;
    this.warningWarehouse = warningWarehouse;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and its layout_ attributes get no
   * parent to produce layout params; the caller must place the returned root.
   */
  public static IncomingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncomingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the call returns the inflated root
    // instead of the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.parts_act_incoming, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind, so if a view is missing, the root stays added to parent while
    // the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; each lookup searches the views
   * below rootView.
   */
  public static IncomingActivityBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed; assigning
      // it after findChildViewById would report the previous view instead.
      id = R.id.et_backup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.iv_delete_supplier;
      ImageView ivDeleteSupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSupplier == null) {
        // Example: if et_backup is found but iv_delete_supplier is absent, this break exits with
        // id equal to R.id.iv_delete_supplier, and the thrown message names that resource.
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.operator;
      TextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The lookup's generic result type is inferred from the declared variable, so a view with
      // this id but another class fails with ClassCastException here, not with a null.
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required_reviewer;
      TextView requiredReviewer = ViewBindings.findChildViewById(rootView, id);
      if (requiredReviewer == null) {
        break missingId;
      }

      id = R.id.required_type;
      TextView requiredType = ViewBindings.findChildViewById(rootView, id);
      if (requiredType == null) {
        break missingId;
      }

      id = R.id.required_warehouse;
      TextView requiredWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (requiredWarehouse == null) {
        break missingId;
      }

      id = R.id.reviewer;
      TextView reviewer = ViewBindings.findChildViewById(rootView, id);
      if (reviewer == null) {
        break missingId;
      }

      id = R.id.right_arrow_operator;
      ImageView rightArrowOperator = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowOperator == null) {
        break missingId;
      }

      id = R.id.right_arrow_reviewer;
      ImageView rightArrowReviewer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowReviewer == null) {
        break missingId;
      }

      id = R.id.right_arrow_supplier;
      ImageView rightArrowSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowSupplier == null) {
        break missingId;
      }

      id = R.id.right_arrow_type;
      ImageView rightArrowType = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowType == null) {
        break missingId;
      }

      id = R.id.right_arrow_warehouse;
      ImageView rightArrowWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowWarehouse == null) {
        break missingId;
      }

      id = R.id.rl_money;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rl_operator;
      RelativeLayout rlOperator = ViewBindings.findChildViewById(rootView, id);
      if (rlOperator == null) {
        break missingId;
      }

      id = R.id.rl_reviewer;
      RelativeLayout rlReviewer = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewer == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rl_warehouse;
      RelativeLayout rlWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rlWarehouse == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Taken as a plain View because it is wrapped next; the null check runs first so
      // TitleBarBinding.bind is never handed null.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The constructor stores this nested binding, not the raw view; any exception from
      // TitleBarBinding.bind propagates out of this method unchanged.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_reviewer;
      TextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewer == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.warehouse;
      TextView warehouse = ViewBindings.findChildViewById(rootView, id);
      if (warehouse == null) {
        break missingId;
      }

      id = R.id.warning_reviewer;
      ImageView warningReviewer = ViewBindings.findChildViewById(rootView, id);
      if (warningReviewer == null) {
        break missingId;
      }

      id = R.id.warning_type;
      ImageView warningType = ViewBindings.findChildViewById(rootView, id);
      if (warningType == null) {
        break missingId;
      }

      id = R.id.warning_warehouse;
      ImageView warningWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (warningWarehouse == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IncomingActivityBinding((LinearLayout) rootView, etBackup, ivDeleteSupplier,
          llMain, llSupplier, llType, llWarehouse, operator, recyclerview, requiredReviewer,
          requiredType, requiredWarehouse, reviewer, rightArrowOperator, rightArrowReviewer,
          rightArrowSupplier, rightArrowType, rightArrowWarehouse, rlMoney, rlOperator, rlReviewer,
          rlSupplier, rlType, rlWarehouse, supplier, binding_titleBar, tvBackupCount, tvMoney,
          tvOperator, tvReviewer, tvSubmit, tvSupplier, tvSupplierName, tvType, tvTypeName,
          tvWarehouse, tvWarehouseName, type, warehouse, warningReviewer, warningType,
          warningWarehouse);
    }
    // Runs only after a break. getResourceName turns the kept int id into its full resource name
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
