/*
 * Holds fifteen required views of the wb_act_record_show layout, plus its LinearLayout root, as
 * final public fields. inflate creates the tree and delegates to bind, which resolves each id in
 * the fixed order written. Only the title bar is wrapped in a nested TitleBarBinding. Any absent
 * id stops binding and raises an exception that names it, so a partly filled binding is never
 * returned.
 */
package maintenance.binding;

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

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.maintenance.R;

import app.ui.binding.TitleBarBinding;

/**
 * Callers read the views straight from the public fields. None is null, because bind returns only
 * after every lookup has succeeded.
 */
public final class RecordShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backup;

  @NonNull
  public final TextView detailed;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llUseMateriel;

  @NonNull
  public final TextView partNum;

  /**
   * Typed as NoScrollRecyclerView rather than RecyclerView, so the view under id recyclerview must
   * be that class or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final ImageView rightArrowCustomer;

  @NonNull
  public final ImageView rightArrowMateriel;

  @NonNull
  public final RelativeLayout rlOperation;

  /**
   * Exposes the included title bar as a nested binding rather than a plain view, so callers reach
   * its children through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvDetailed;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView tvUseMateriel;

  /**
   * Private, so instances come only from bind, which guarantees that each argument was found. The
   * argument order must match the call at the end of bind: several neighbours share a type, and a
   * swap would still compile.
   */
  private RecordShowBinding(@NonNull LinearLayout rootView, @NonNull TextView backup,
      @NonNull TextView detailed, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llUseMateriel, @NonNull TextView partNum,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull ImageView rightArrowCustomer,
      @NonNull ImageView rightArrowMateriel, @NonNull RelativeLayout rlOperation,
      @NonNull TitleBarBinding titleBar, @NonNull TextView totalFee, @NonNull TextView tvBackup,
      @NonNull TextView tvDetailed, @NonNull TextView tvTotalFee, @NonNull TextView tvUseMateriel) {
    this.rootView = rootView;
    this.backup = backup;
    this.detailed = detailed;
    this.llCost = llCost;
    this.llUseMateriel = llUseMateriel;
    this.partNum = partNum;
    this.recyclerview = recyclerview;
    this.rightArrowCustomer = rightArrowCustomer;
    this.rightArrowMateriel = rightArrowMateriel;
    this.rlOperation = rlOperation;
    this.titleBar = titleBar;
    this.totalFee = totalFee;
    this.tvBackup = tvBackup;
    this.tvDetailed = tvDetailed;
    this.tvTotalFee = tvTotalFee;
    this.tvUseMateriel = tvUseMateriel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is wanted, so bind runs on the same root
    // in both cases. addView happens before bind, so if bind throws, the root has already been
    // added to parent.
    View root = inflater.inflate(R.layout.wb_act_record_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordShowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.backup;
      TextView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.detailed;
      TextView detailed = ViewBindings.findChildViewById(rootView, id);
      if (detailed == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.llUseMateriel;
      LinearLayout llUseMateriel = ViewBindings.findChildViewById(rootView, id);
      if (llUseMateriel == null) {
        break missingId;
      }

      id = R.id.part_num;
      TextView partNum = ViewBindings.findChildViewById(rootView, id);
      if (partNum == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.rl_operation;
      RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
      if (rlOperation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include's container is located first and only then passed to TitleBarBinding.bind. The
      // later lookups run only if that call returns.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.total_fee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_detailed;
      TextView tvDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailed == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.tv_use_materiel;
      TextView tvUseMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMateriel == null) {
        break missingId;
      }

      // Example: a layout missing only tv_use_materiel passes the first fourteen checks and still
      // throws, because this return is reachable only after the last check.
      return new RecordShowBinding((LinearLayout) rootView, backup, detailed, llCost, llUseMateriel,
          partNum, recyclerview, rightArrowCustomer, rightArrowMateriel, rlOperation,
          binding_titleBar, totalFee, tvBackup, tvDetailed, tvTotalFee, tvUseMateriel);
    }
    // id holds the value assigned just before the failing lookup, so the name matches the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
