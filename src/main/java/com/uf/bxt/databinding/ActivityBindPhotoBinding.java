/*
 * Gives the bind-phone screen typed fields for the five views of the activity_bind_photo layout,
 * so the screen needs no lookups of its own. Both inflate methods create the root view and pass it
 * to bind. bind finds each child by id in a fixed order and builds the binding only when all five
 * are found. Otherwise it throws and names the first id it could not find.
 */
package com.uf.bxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.bxt.R;

/**
 * 绑定手机号 (BindPhotoActivity): the title, the phone and code fields, the send-code text and the
 * confirm button.
 */
public final class ActivityBindPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies the root's layout params. When attachToParent is true, addView
    // does the attaching, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_bind_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhotoBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: a missing view breaks out to the throw below, and id still holds
    // that view's id. For example, if btn_confirm is found but et_code is absent, the message
    // names et_code.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBindPhotoBinding((LinearLayout) rootView, btnConfirm, etCode, etPhone,
          tvSendCode, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
