/*
 * Wraps the second reset-password layout: a button, three ClearEditText fields, an image inside or
 * beside a relative layout, four labels and two plain views, along with the shared title bar.
 * Every instance comes from bind, which is reached through inflate or called directly on an
 * existing root. bind checks thirteen ids in a fixed order, wraps the title bar in its own binding
 * and passes everything to the private constructor. Any absent view aborts with an exception that
 * names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.widget.ClearEditText;

import app.R;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResetPasswordBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * The three edit fields are typed to ClearEditText from the shared widget library, so the layout
   * must use that widget or a subclass under each of their ids.
   */
  @NonNull
  public final ClearEditText etNewName;

  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etVerificationCode;

  @NonNull
  public final ImageView ivSelect;

  /**
   * rlSelect and ivSelect are each found from the root on their own, so binding does not depend on
   * whether the image sits inside this layout.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerifyPhone;

  @NonNull
  public final View viewNewPassword;

  @NonNull
  public final View viewVerificationCode;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private ResetPasswordBinding2(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ClearEditText etNewName, @NonNull ClearEditText etNewPassword,
      @NonNull ClearEditText etVerificationCode, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlSelect, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvAppName, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvVerificationCode, @NonNull TextView tvVerifyPhone,
      @NonNull View viewNewPassword, @NonNull View viewVerificationCode) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewName = etNewName;
    this.etNewPassword = etNewPassword;
    this.etVerificationCode = etVerificationCode;
    this.ivSelect = ivSelect;
    this.rlSelect = rlSelect;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerifyPhone = tvVerifyPhone;
    this.viewNewPassword = viewNewPassword;
    this.viewVerificationCode = viewVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout's ids match the lookups in bind; binding a root inflated from any other
    // layout throws at the first id it lacks.
    View root = inflater.inflate(R.layout.activity_reset_password_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_name;
      ClearEditText etNewName = ViewBindings.findChildViewById(rootView, id);
      if (etNewName == null) {
        break missingId;
      }

      // This lookup uses the camel-case id etNewPassword while its neighbours use snake case; if
      // the id is renamed in the layout, this line has to change with it.
      id = R.id.etNewPassword;
      ClearEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built before the later labels are checked; if one of them is
      // missing, the exception discards it along with everything else.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_verification_code;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.view_new_password;
      View viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.view_verification_code;
      View viewVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (viewVerificationCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // swapping two same-typed views, such as two labels, would still compile but bind the wrong
      // widgets.
      return new ResetPasswordBinding2((LinearLayout) rootView, btSubmit, etNewName, etNewPassword,
          etVerificationCode, ivSelect, rlSelect, binding_titleBar, tvAppName, tvPasswordTitle,
          tvVerificationCode, tvVerifyPhone, viewNewPassword, viewVerificationCode);
    }
    // If the id has no resource entry, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
