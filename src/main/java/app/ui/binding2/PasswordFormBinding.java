/*
 * Binds the password_form layout: a submit Button, a ClearEditText for the new password, an
 * ImageView, three TextViews, a plain view, and the title bar wrapped in HeaderTopViewBinding.
 * inflate builds the tree and passes its root to bind. bind looks up the eight children in a fixed
 * order and hands them to the private constructor, so a constructed binding never has an absent
 * field. The first id not found ends bind with a NullPointerException carrying that id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.ui.binding.HeaderTopViewBinding;

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * The field is typed as ClearEditText, so bind throws ClassCastException if et_new_password
   * holds a view of another class.
   */
  @NonNull
  public final ClearEditText etNewPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final TextView passwordNotCorrect;

  /**
   * Holds the nested HeaderTopViewBinding built in bind, not the raw title_bar view.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewNewPassword;

  /**
   * Plain assignment of already checked references in constructor order; bind is the only caller.
   */
  private PasswordFormBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ClearEditText etNewPassword, @NonNull ImageView ivShowPassword,
      @NonNull TextView passwordNotCorrect, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvTips, @NonNull View viewNewPassword) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etNewPassword = etNewPassword;
    this.ivShowPassword = ivShowPassword;
    this.passwordNotCorrect = passwordNotCorrect;
    this.titleBar = titleBar;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvTips = tvTips;
    this.viewNewPassword = viewNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params; the view is attached by hand below, so
   * root stays the layout root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from bt_submit through view_new_password. If password_not_correct is missing, id
    // is left at R.id.password_not_correct, the three ids before it have passed, and the title bar
    // is never bound.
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

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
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
      // The title bar is wrapped right after it is found, before tv_password_title is looked up.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_new_password;
      View viewNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewNewPassword == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all eight lookups have passed.
      return new PasswordFormBinding((LinearLayout) rootView, btSubmit, etNewPassword,
          ivShowPassword, passwordNotCorrect, binding_titleBar, tvPasswordTitle, tvTips,
          viewNewPassword);
    }
    // Converts the failed id to its full resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
