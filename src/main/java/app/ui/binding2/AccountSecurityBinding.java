/*
 * Holds typed references to the views of the account_security layout so callers need no
 * findViewById calls. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or from bind directly on a view that is already inflated. The constructor is
 * private, so every instance comes from bind. bind looks up each required child in a fixed order,
 * wraps the title_bar view in its own HeaderTopViewBinding, and fails fast with the resource name
 * of the first child it cannot find.
 */
package app.ui.binding2;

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

import app.R;
import app.ui.binding.HeaderTopViewBinding;

public final class AccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView arrowAccount;

  @NonNull
  public final ImageView arrowPhone;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlModifyPassword;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  /**
   * A nested binding rather than a view: bind finds the title_bar view and passes it to
   * HeaderTopViewBinding.bind, so header children are reached through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLimit;

  @NonNull
  public final TextView tvPhoneNumber;

  private AccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView arrowAccount, @NonNull ImageView arrowPhone,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlModifyPassword,
      @NonNull RelativeLayout rlPhoneNumber, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountLimit,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.account = account;
    this.arrowAccount = arrowAccount;
    this.arrowPhone = arrowPhone;
    this.rlAccount = rlAccount;
    this.rlModifyPassword = rlModifyPassword;
    this.rlPhoneNumber = rlPhoneNumber;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountLimit = tvAccountLimit;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent. Passing parent still lets the root's layout params be built for that
    // container. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labelled block leaves id
    // naming the view that was missing; no later view is looked up.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.arrow_account;
      ImageView arrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (arrowAccount == null) {
        break missingId;
      }

      id = R.id.arrow_phone;
      ImageView arrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhone == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_modify_password;
      RelativeLayout rlModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPassword == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_limit;
      TextView tvAccountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLimit == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      return new AccountSecurityBinding((LinearLayout) rootView, account, arrowAccount, arrowPhone,
          rlAccount, rlModifyPassword, rlPhoneNumber, binding_titleBar, tvAccount, tvAccountLimit,
          tvPhoneNumber);
    }
    // For example, if arrow_phone is absent, account and arrow_account resolve, then the break
    // leaves id at R.id.arrow_phone and the message ends with :id/arrow_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
