/*
 * Wraps the set-password layout: a button, two ClearEditText fields, two ImageViews, two labels,
 * two plain views and the shared title bar. bind checks ten ids in a fixed order, wraps the title
 * bar in its own binding and passes every view to the private constructor, which only stores them.
 * Callers get an instance either from inflate, which loads the layout and delegates to bind, or by
 * calling bind on a root they already hold. Any missing view ends binding with an exception that
 * names its id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.widget.ClearEditText;

import app.R;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * The suffix keeps this field's id, et_new_password1, apart from et_new_password; bind requires
   * both, so a layout with only one of them cannot be bound.
   */
  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ClearEditText etNewPassword1;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPassword1;

  @NonNull
  public final TextView passwordNotCorrect;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final View viewNewPassword;

  @NonNull
  public final View viewNewPassword1;

  /**
   * Parameters are in alphabetical order of field name, and bind passes its arguments in that same
   * order.
   */
  private SetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ClearEditText etNewPassword, @NonNull ClearEditText etNewPassword1,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivShowPassword1,
      @NonNull TextView passwordNotCorrect, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvPasswordTitle, @NonNull View viewNewPassword,
      @NonNull View viewNewPassword1) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewPassword = etNewPassword;
    this.etNewPassword1 = etNewPassword1;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword1 = ivShowPassword1;
    this.passwordNotCorrect = passwordNotCorrect;
    this.titleBar = titleBar;
    this.tvPasswordTitle = tvPasswordTitle;
    this.viewNewPassword = viewNewPassword;
    this.viewNewPassword1 = viewNewPassword1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding's getRoot is the view inflated here; only attachToParent decides
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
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

      id = R.id.et_new_password1;
      ClearEditText etNewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword1 == null) {
        break missingId;
      }

      // The two image views are looked up by separate ids, and neither lookup depends on the edit
      // field found before it.
      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password1;
      ImageView ivShowPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword1 == null) {
        break missingId;
      }

      id = R.id.password_not_correct;
      TextView passwordNotCorrect = ViewBindings.findChildViewById(rootView, id);
      if (passwordNotCorrect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped here, before the remaining label and views are checked; a later
      // miss still throws.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.view_new_password;
      View viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      id = R.id.view_new_password1;
      View viewNewPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException rather than the
      // missing-view exception.
      return new SetPasswordBinding((LinearLayout) rootView, btSubmit, etNewPassword, etNewPassword1,
          ivShowPassword, ivShowPassword1, passwordNotCorrect, binding_titleBar, tvPasswordTitle,
          viewNewPassword, viewNewPassword1);
    }
    // getResourceName yields the package:type/entry form, so the message names a view such as
    // id/password_not_correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
