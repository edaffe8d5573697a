/*
 * Wraps the parts_act_check layout and exposes its required child views as final, non-null public
 * fields, so screen code uses them without further lookups. Both inflate overloads end in bind.
 * bind looks up every id in a fixed order with ViewBindings.findChildViewById and hands the
 * results to the private constructor. If an id is not found, the lookups stop and bind throws a
 * NullPointerException naming that id, so no half-filled object is ever returned. The title bar is
 * held as a nested HeaderTopViewBinding built from its own view rather than as a plain View.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Instances come only from bind, because the constructor is private; after that, each field keeps
 * the view it was given for the life of the object.
 */
public final class CheckFormBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it stays private and is reached through getRoot
   * from the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final TextView requiredReviewer;

  @NonNull
  public final TextView requiredWarehouse;

  @NonNull
  public final TextView reviewer;

  @NonNull
  public final ImageView rightArrowReviewer;

  @NonNull
  public final ImageView rightArrowWarehouse;

  @NonNull
  public final RelativeLayout rlReviewer;

  @NonNull
  public final RelativeLayout rlWarehouse;

  /**
   * Holds a binding for the included header view rather than the view itself, so the header's own
   * children are reached through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvReviewer;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView warehouse;

  @NonNull
  public final ImageView warningReviewer;

  @NonNull
  public final ImageView warningWarehouse;

  private CheckFormBinding(@NonNull LinearLayout rootView, @NonNull EditText etBackup,
      @NonNull LinearLayout llBackup, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llWarehouse, @NonNull TextView requiredReviewer,
      @NonNull TextView requiredWarehouse, @NonNull TextView reviewer,
      @NonNull ImageView rightArrowReviewer, @NonNull ImageView rightArrowWarehouse,
      @NonNull RelativeLayout rlReviewer, @NonNull RelativeLayout rlWarehouse,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvBackupCount,
      @NonNull TextView tvReviewer, @NonNull TextView tvSubmit, @NonNull TextView tvWarehouse,
      @NonNull TextView tvWarehouseName, @NonNull TextView warehouse,
      @NonNull ImageView warningReviewer, @NonNull ImageView warningWarehouse) {
    this.rootView = rootView;
    this.etBackup = etBackup;
    this.llBackup = llBackup;
    this.llMain = llMain;
    this.llWarehouse = llWarehouse;
    this.requiredReviewer = requiredReviewer;
    this.requiredWarehouse = requiredWarehouse;
    this.reviewer = reviewer;
    this.rightArrowReviewer = rightArrowReviewer;
    this.rightArrowWarehouse = rightArrowWarehouse;
    this.rlReviewer = rlReviewer;
    this.rlWarehouse = rlWarehouse;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvReviewer = tvReviewer;
    this.tvSubmit = tvSubmit;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseName = tvWarehouseName;
    this.warehouse = warehouse;
    this.warningReviewer = warningReviewer;
    this.warningWarehouse = warningWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CheckFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets inflate build layout params for that container while attachToRoot stays
   * false, so inflate returns the layout's own root and not the parent. Attaching is then done by
   * addView, so a non-null parent is needed whenever attachToParent is true.
   */
  @NonNull
  public static CheckFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are looked up in alphabetical order, and id is set before each lookup. If both
    // ll_backup and tv_submit are absent, the break after ll_backup leaves id on ll_backup, so the
    // message names only that one and tv_submit is never looked up.
    missingId: {
      id = R.id.et_backup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.ll_backup;
      LinearLayout llBackup = ViewBindings.findChildViewById(rootView, id);
      if (llBackup == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.required_reviewer;
      TextView requiredReviewer = ViewBindings.findChildViewById(rootView, id);
      if (requiredReviewer == null) {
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

      id = R.id.right_arrow_reviewer;
      ImageView rightArrowReviewer = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowReviewer == null) {
        break missingId;
      }

      id = R.id.right_arrow_warehouse;
      ImageView rightArrowWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowWarehouse == null) {
        break missingId;
      }

      id = R.id.rl_reviewer;
      RelativeLayout rlReviewer = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewer == null) {
        break missingId;
      }

      id = R.id.rl_warehouse;
      RelativeLayout rlWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rlWarehouse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only HeaderTopViewBinding.bind needs it; the null check
      // comes first so bind is never handed null.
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

      id = R.id.warning_warehouse;
      ImageView warningWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (warningWarehouse == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still fails with ClassCastException if
      // rootView is some other kind of view, even with all children found.
      return new CheckFormBinding((LinearLayout) rootView, etBackup, llBackup, llMain, llWarehouse,
          requiredReviewer, requiredWarehouse, reviewer, rightArrowReviewer, rightArrowWarehouse,
          rlReviewer, rlWarehouse, binding_titleBar, tvBackupCount, tvReviewer, tvSubmit,
          tvWarehouse, tvWarehouseName, warehouse, warningReviewer, warningWarehouse);
    }
    // Reachable only through a break, because the success path returns inside the block;
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
