/*
 * Wraps the settings layout so that its arrow icons, eleven-odd clickable rows, version and update
 * text views, and an included title bar are held in typed fields. Both inflate methods go through
 * bind, which finds each child by id in a fixed order and stops at the first one missing. The
 * title bar is not kept as a plain view: it is wrapped in its own TitleBarBinding, so its children
 * are reached through titleBar.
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
import app.ui.binding.TitleBarBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowPhone;

  @NonNull
  public final ImageView arrowUpdate;

  @NonNull
  public final RelativeLayout rlGoShop;

  @NonNull
  public final RelativeLayout rlNewFunction;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPushHelper;

  @NonNull
  public final RelativeLayout rlServiceAgreement;

  @NonNull
  public final RelativeLayout rlSupportHotLine;

  @NonNull
  public final RelativeLayout rlUpdate;

  /**
   * This holds a nested binding for an included layout, not a view; use titleBar.getRoot() to get
   * the view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowPhone,
      @NonNull ImageView arrowUpdate, @NonNull RelativeLayout rlGoShop,
      @NonNull RelativeLayout rlNewFunction, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlPushHelper, @NonNull RelativeLayout rlServiceAgreement,
      @NonNull RelativeLayout rlSupportHotLine, @NonNull RelativeLayout rlUpdate,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.arrowPhone = arrowPhone;
    this.arrowUpdate = arrowUpdate;
    this.rlGoShop = rlGoShop;
    this.rlNewFunction = rlNewFunction;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlPushHelper = rlPushHelper;
    this.rlServiceAgreement = rlServiceAgreement;
    this.rlSupportHotLine = rlSupportHotLine;
    this.rlUpdate = rlUpdate;
    this.titleBar = titleBar;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root that bind expects.
    // Attaching by hand when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before it looks up the view, so a break leaves id pointing at the view
    // that was missing. The order of the steps decides which missing view is reported when several
    // are absent.
    missingId: {
      id = R.id.arrow_phone;
      ImageView arrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhone == null) {
        break missingId;
      }

      id = R.id.arrow_update;
      ImageView arrowUpdate = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpdate == null) {
        break missingId;
      }

      id = R.id.rl_go_shop;
      RelativeLayout rlGoShop = ViewBindings.findChildViewById(rootView, id);
      if (rlGoShop == null) {
        break missingId;
      }

      id = R.id.rl_new_function;
      RelativeLayout rlNewFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlNewFunction == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_push_helper;
      RelativeLayout rlPushHelper = ViewBindings.findChildViewById(rootView, id);
      if (rlPushHelper == null) {
        break missingId;
      }

      id = R.id.rl_service_agreement;
      RelativeLayout rlServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceAgreement == null) {
        break missingId;
      }

      id = R.id.rl_support_hot_line;
      RelativeLayout rlSupportHotLine = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportHotLine == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the included layout is wrapped by TitleBarBinding on the
      // next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // If TitleBarBinding.bind throws, its exception leaves this method before tv_update and
      // tv_version are checked.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is some other
      // type.
      return new SettingsBinding((LinearLayout) rootView, arrowPhone, arrowUpdate, rlGoShop,
          rlNewFunction, rlPrivacyPolicy, rlPushHelper, rlServiceAgreement, rlSupportHotLine,
          rlUpdate, binding_titleBar, tvUpdate, tvVersion);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
