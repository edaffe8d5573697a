/*
 * Binds the login layout's eleven required children to final fields under a LinearLayout root.
 * These are the input fields, their icons and dividers, the login button and the text links.
 * inflate creates the tree from R.layout.login and forwards its root to bind. bind looks up every
 * child in turn and throws on the first absence, so a returned object is always complete. getRoot
 * returns the outer LinearLayout for use as the content view or inside a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.R;

/**
 * Only bind can construct this class, and bind checks every argument before building it.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ClearEditText etLoginPassword;

  @NonNull
  public final ClearEditText etLoginUsername;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final View viewLoginPassword;

  @NonNull
  public final View viewLoginUsername;

  /**
   * The constructor takes its arguments by position. Several share a type (two ClearEditText, two
   * ImageView, three TextView, two View), so swapping two of them compiles without error and binds
   * the wrong view.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull ClearEditText etLoginPassword, @NonNull ClearEditText etLoginUsername,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShowPassword,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvAppName,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvRegister,
      @NonNull View viewLoginPassword, @NonNull View viewLoginUsername) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.ivSelect = ivSelect;
    this.ivShowPassword = ivShowPassword;
    this.rlSelect = rlSelect;
    this.tvAppName = tvAppName;
    this.tvForgetPassword = tvForgetPassword;
    this.tvRegister = tvRegister;
    this.viewLoginPassword = viewLoginPassword;
    this.viewLoginUsername = viewLoginUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params during inflation. The later addView does the attaching,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_login;
      // The lookups run in alphabetical order of id name. That order decides which id the
      // exception reports when several are missing.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      // The password and username fields are looked up separately. Each must exist under its own
      // id even though both are ClearEditText.
      ClearEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      ClearEditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.view_login_password;
      View viewLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginPassword == null) {
        break missingId;
      }

      id = R.id.view_login_username;
      View viewLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginUsername == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Another root type raises ClassCastException after
      // all eleven lookups have succeeded.
      return new LoginBinding((LinearLayout) rootView, btLogin, etLoginPassword, etLoginUsername,
          ivSelect, ivShowPassword, rlSelect, tvAppName, tvForgetPassword, tvRegister,
          viewLoginPassword, viewLoginUsername);
    }
    // Example: with both et_login_username and tv_register missing, the third check breaks first,
    // the eight later lookups never run, and the message names only et_login_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
