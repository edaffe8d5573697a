/*
 * Wraps a layout with a RelativeLayout root and eight required children: an EditText, a
 * RadioGroup, two RadioButtons, three TextViews and a plain View. Each inflate overload inflates
 * the layout and hands the root to bind. bind checks each child in turn and builds the object only
 * when all eight are found, so code holding an instance can use any field without a null check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * @Description 单个输入框弹窗
 */
public final class SingleEditTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final RadioButton rbReject;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View vMiddle;

  /**
   * Private; only bind constructs instances, which keeps the non-null contract on every field.
   */
  private SingleEditTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etReason, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAgree, @NonNull RadioButton rbReject,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTitle, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.radioGroup = radioGroup;
    this.rbAgree = rbAgree;
    this.rbReject = rbReject;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding the root to parent happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_layout_single_edittext_dialog, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEditTextDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // Only a break leaves this block without returning, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      // The RadioGroup and both buttons are each found separately by ID under rootView, not
      // through the group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAgree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rbReject;
      RadioButton rbReject = ViewBindings.findChildViewById(rootView, id);
      if (rbReject == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new SingleEditTextDialogBinding((RelativeLayout) rootView, etReason, radioGroup,
          rbAgree, rbReject, tvDialogCancel, tvDialogSubmit, tvDialogTitle, vMiddle);
    }
    // id is the first missing ID in lookup order, for example rbAgree when et_reason and
    // radioGroup exist but it does not. getResourceName turns it into the package:id/rbAgree form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
