/*
 * Ties the activity_reset_password layout to typed fields: inflate builds the tree and forwards
 * its root to bind, which finds the submit button, two clearable inputs, three labels, two plain
 * views and the included title bar, then constructs the holder. Bind stops at the first absent ID
 * and throws a NullPointerException naming it; otherwise every field ends up non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.ui.binding.HeaderTopViewBinding;

/**
 * 重置密码
 */
public final class ResetPasswordBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it, and it is the root that bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Typed as the library ClearEditText, so a different element type under et_new_password makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etVerificationCode;

  /**
   * Nested binding made from the title_bar view, so its inner views are reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvVerifyPhone;

  /**
   * Declared as a bare View, so any element type under view_new_password binds without a cast
   * failure.
   */
  @NonNull
  public final View viewNewPassword;

  @NonNull
  public final View viewVerificationCode;

  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ClearEditText etNewPassword, @NonNull ClearEditText etVerificationCode,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvVerificationCode, @NonNull TextView tvVerifyPhone,
      @NonNull View viewNewPassword, @NonNull View viewVerificationCode) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewPassword = etNewPassword;
    this.etVerificationCode = etVerificationCode;
    this.titleBar = titleBar;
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
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens next, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      ClearEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is fetched as a View and checked for null before the nested binding is created
      // from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Created before the later label lookups, so it exists even when one of them then fails.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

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

      // The LinearLayout cast comes after all nine lookups succeed, so a root of another type with
      // every child present fails with ClassCastException rather than the missing-ID error.
      return new ResetPasswordBinding((LinearLayout) rootView, btSubmit, etNewPassword,
          etVerificationCode, binding_titleBar, tvPasswordTitle, tvVerificationCode, tvVerifyPhone,
          viewNewPassword, viewVerificationCode);
    }
    // Example: if view_verification_code is the only absent child, the first eight checks pass, id
    // ends as R.id.view_verification_code, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
