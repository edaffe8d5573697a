/*
 * Binds the close form layout to 32 typed final fields. These cover two text inputs, an image grid
 * with its count and upload label, three toggled sections, four option lists, four numbered sets
 * of label, required marker and warning icon, and the submit row with the included header. The
 * inflate overloads inflate the layout detached, optionally add it to a parent, and call bind.
 * bind checks each id in one fixed order and returns a binding only when every view exists; the
 * first absent id stops the process and is reported in a NullPointerException. The root is a
 * LinearLayout, unlike the check screen's RelativeLayout.
 */
package app.firenew.binding;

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
import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActCloseBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root returned by getRoot; like every field here, it is assigned once
   * in the private constructor and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final EditText etReason;

  /**
   * One of five NoScrollRecyclerView fields; each is looked up with its own id and cast by the
   * generic lookup to that widget type.
   */
  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final TextView handleResult;

  /**
   * The numbered views handleResult1 to handleResult3, requiredResult1 to requiredResult3 and
   * warningResult1 to warningResult3 each have their own id; bind resolves each one separately, so
   * a missing number is reported by its exact name.
   */
  @NonNull
  public final TextView handleResult1;

  @NonNull
  public final TextView handleResult2;

  @NonNull
  public final TextView handleResult3;

  @NonNull
  public final TextView imageMust;

  /**
   * llFireAlarm, llFireLink and llZi are separate containers found by id; the binding only holds
   * references to them and sets no visibility.
   */
  @NonNull
  public final LinearLayout llFireAlarm;

  @NonNull
  public final LinearLayout llFireLink;

  /**
   * Unlike the apply-event-list binding, llMain here is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llZi;

  @NonNull
  public final TextView requiredResult;

  @NonNull
  public final TextView requiredResult1;

  @NonNull
  public final TextView requiredResult2;

  @NonNull
  public final TextView requiredResult3;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final NoScrollRecyclerView rvControlFire;

  @NonNull
  public final NoScrollRecyclerView rvLink;

  @NonNull
  public final NoScrollRecyclerView rvOrderType;

  @NonNull
  public final NoScrollRecyclerView rvZiReason;

  /**
   * A nested binding for the included header, built in bind from the view found under
   * R.id.title_bar.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvBackupName;

  @NonNull
  public final TextView tvEventNumber;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView uploadImage;

  @NonNull
  public final ImageView warningResult;

  @NonNull
  public final ImageView warningResult1;

  @NonNull
  public final ImageView warningResult2;

  @NonNull
  public final ImageView warningResult3;

  /**
   * Takes 33 views, the root followed by the fields in the order bind passes them; many share the
   * type TextView or ImageView, so swapping two arguments would compile but bind fields to the
   * wrong views.
   */
  private ActCloseBinding(@NonNull LinearLayout rootView, @NonNull EditText etBackup,
      @NonNull EditText etReason, @NonNull NoScrollRecyclerView gvImage,
      @NonNull TextView handleResult, @NonNull TextView handleResult1,
      @NonNull TextView handleResult2, @NonNull TextView handleResult3,
      @NonNull TextView imageMust, @NonNull LinearLayout llFireAlarm,
      @NonNull LinearLayout llFireLink, @NonNull LinearLayout llMain, @NonNull LinearLayout llZi,
      @NonNull TextView requiredResult, @NonNull TextView requiredResult1,
      @NonNull TextView requiredResult2, @NonNull TextView requiredResult3,
      @NonNull RelativeLayout rlBottom, @NonNull NoScrollRecyclerView rvControlFire,
      @NonNull NoScrollRecyclerView rvLink, @NonNull NoScrollRecyclerView rvOrderType,
      @NonNull NoScrollRecyclerView rvZiReason, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBackupCount, @NonNull TextView tvBackupName,
      @NonNull TextView tvEventNumber, @NonNull TextView tvImageCount, @NonNull TextView tvSubmit,
      @NonNull TextView uploadImage, @NonNull ImageView warningResult,
      @NonNull ImageView warningResult1, @NonNull ImageView warningResult2,
      @NonNull ImageView warningResult3) {
    this.rootView = rootView;
    this.etBackup = etBackup;
    this.etReason = etReason;
    this.gvImage = gvImage;
    this.handleResult = handleResult;
    this.handleResult1 = handleResult1;
    this.handleResult2 = handleResult2;
    this.handleResult3 = handleResult3;
    this.imageMust = imageMust;
    this.llFireAlarm = llFireAlarm;
    this.llFireLink = llFireLink;
    this.llMain = llMain;
    this.llZi = llZi;
    this.requiredResult = requiredResult;
    this.requiredResult1 = requiredResult1;
    this.requiredResult2 = requiredResult2;
    this.requiredResult3 = requiredResult3;
    this.rlBottom = rlBottom;
    this.rvControlFire = rvControlFire;
    this.rvLink = rvLink;
    this.rvOrderType = rvOrderType;
    this.rvZiReason = rvZiReason;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvBackupName = tvBackupName;
    this.tvEventNumber = tvEventNumber;
    this.tvImageCount = tvImageCount;
    this.tvSubmit = tvSubmit;
    this.uploadImage = uploadImage;
    this.warningResult = warningResult;
    this.warningResult1 = warningResult1;
    this.warningResult2 = warningResult2;
    this.warningResult3 = warningResult3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next lines add the root by hand when attachToParent is true,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.firenew_act_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCloseBinding bind(@NonNull View rootView) {
    // Updated before every lookup and left alone by a break, so after the labeled block it holds
    // the id that failed.
    int id;
    missingId: {
      // Resource ids keep the layout's own spelling, which mixes snake_case and camelCase, while
      // field names are always camelCase; each R.id name here must match the layout's id exactly.
      id = R.id.et_backup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.handle_result;
      TextView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      id = R.id.handle_result1;
      TextView handleResult1 = ViewBindings.findChildViewById(rootView, id);
      if (handleResult1 == null) {
        break missingId;
      }

      id = R.id.handle_result2;
      TextView handleResult2 = ViewBindings.findChildViewById(rootView, id);
      if (handleResult2 == null) {
        break missingId;
      }

      id = R.id.handle_result3;
      TextView handleResult3 = ViewBindings.findChildViewById(rootView, id);
      if (handleResult3 == null) {
        break missingId;
      }

      // imageMust is only found and stored here; nothing in this binding decides whether an image
      // is required.
      id = R.id.imageMust;
      TextView imageMust = ViewBindings.findChildViewById(rootView, id);
      if (imageMust == null) {
        break missingId;
      }

      id = R.id.llFireAlarm;
      LinearLayout llFireAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llFireAlarm == null) {
        break missingId;
      }

      id = R.id.llFireLink;
      LinearLayout llFireLink = ViewBindings.findChildViewById(rootView, id);
      if (llFireLink == null) {
        break missingId;
      }

      // ll_main is looked up as an ordinary child; if the layout's root carried this id instead,
      // the child search would not match it.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llZi;
      LinearLayout llZi = ViewBindings.findChildViewById(rootView, id);
      if (llZi == null) {
        break missingId;
      }

      id = R.id.required_result;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.required_result1;
      TextView requiredResult1 = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult1 == null) {
        break missingId;
      }

      id = R.id.required_result2;
      TextView requiredResult2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult2 == null) {
        break missingId;
      }

      id = R.id.required_result3;
      TextView requiredResult3 = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult3 == null) {
        break missingId;
      }

      // This layout's id is rlBottom, not the rl_bottom used by the alert-setting layout; each
      // binding uses the id spelling of its own layout.
      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvControlFire;
      NoScrollRecyclerView rvControlFire = ViewBindings.findChildViewById(rootView, id);
      if (rvControlFire == null) {
        break missingId;
      }

      id = R.id.rvLink;
      NoScrollRecyclerView rvLink = ViewBindings.findChildViewById(rootView, id);
      if (rvLink == null) {
        break missingId;
      }

      id = R.id.rvOrderType;
      NoScrollRecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderType == null) {
        break missingId;
      }

      id = R.id.rvZiReason;
      NoScrollRecyclerView rvZiReason = ViewBindings.findChildViewById(rootView, id);
      if (rvZiReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included header so its views are reached through titleBar; this runs only after
      // title_bar has been found.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tvBackupName;
      TextView tvBackupName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupName == null) {
        break missingId;
      }

      id = R.id.tvEventNumber;
      TextView tvEventNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNumber == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      // tv_submit is checked after the header and the count and name labels, so when several views
      // are missing the error names whichever comes first in this order.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.upload_image;
      TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.warning_result;
      ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
      if (warningResult == null) {
        break missingId;
      }

      id = R.id.warning_result1;
      ImageView warningResult1 = ViewBindings.findChildViewById(rootView, id);
      if (warningResult1 == null) {
        break missingId;
      }

      id = R.id.warning_result2;
      ImageView warningResult2 = ViewBindings.findChildViewById(rootView, id);
      if (warningResult2 == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, the block falls through to the constructor and the error
      // path after it is skipped.
      id = R.id.warning_result3;
      ImageView warningResult3 = ViewBindings.findChildViewById(rootView, id);
      if (warningResult3 == null) {
        break missingId;
      }

      // Runs only after all 32 child lookups succeed, so no field is null; the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new ActCloseBinding((LinearLayout) rootView, etBackup, etReason, gvImage, handleResult,
          handleResult1, handleResult2, handleResult3, imageMust, llFireAlarm, llFireLink, llMain,
          llZi, requiredResult, requiredResult1, requiredResult2, requiredResult3, rlBottom,
          rvControlFire, rvLink, rvOrderType, rvZiReason, binding_titleBar, tvBackupCount,
          tvBackupName, tvEventNumber, tvImageCount, tvSubmit, uploadImage, warningResult,
          warningResult1, warningResult2, warningResult3);
    }
    // Example: if et_backup is found but etReason is not, id holds R.id.etReason, lookup stops
    // there, and the message ends in id/etReason even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
