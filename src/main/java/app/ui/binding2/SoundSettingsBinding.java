/*
 * Holds typed references to the views of the sound_settings layout. These include five
 * SwitchButton toggles, two RadioButtons and a RadioGroup, and a nested HeaderTopViewBinding for
 * title_bar. inflate inflates the layout, attaches it by hand when asked, and passes the root to
 * bind; bind may also be called on a root inflated elsewhere. bind resolves seventeen IDs in a
 * fixed order and either returns a binding through the private constructor or throws naming the
 * first ID it could not find. The root must be a LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.SwitchButton;

import app.R;
import app.ui.binding.HeaderTopViewBinding;

public final class SoundSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowFrom;

  @NonNull
  public final ImageView arrowTo;

  @NonNull
  public final LinearLayout llSettingTime;

  @NonNull
  public final RadioButton rbSystemRingtone;

  @NonNull
  public final RadioButton rbUfRingtone;

  @NonNull
  public final RadioGroup rgSound;

  @NonNull
  public final RelativeLayout rlSound;

  @NonNull
  public final RelativeLayout rlTimeFrom;

  @NonNull
  public final RelativeLayout rlTimeTo;

  /**
   * SwitchButton comes from a shared widget library. The five switch fields are resolved the same
   * way as the plain widgets. A view under one of these IDs that has another class fails with a
   * ClassCastException at assignment, not with the missing-view error.
   */
  @NonNull
  public final SwitchButton switchNewOrder;

  @NonNull
  public final SwitchButton switchSound;

  @NonNull
  public final SwitchButton switchTime;

  @NonNull
  public final SwitchButton switchUse;

  @NonNull
  public final SwitchButton switchVibration;

  /**
   * A binding, not a view: it wraps the title_bar child, so header views are reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvTimeFrom;

  @NonNull
  public final TextView tvTimeTo;

  private SoundSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowFrom,
      @NonNull ImageView arrowTo, @NonNull LinearLayout llSettingTime,
      @NonNull RadioButton rbSystemRingtone, @NonNull RadioButton rbUfRingtone,
      @NonNull RadioGroup rgSound, @NonNull RelativeLayout rlSound,
      @NonNull RelativeLayout rlTimeFrom, @NonNull RelativeLayout rlTimeTo,
      @NonNull SwitchButton switchNewOrder, @NonNull SwitchButton switchSound,
      @NonNull SwitchButton switchTime, @NonNull SwitchButton switchUse,
      @NonNull SwitchButton switchVibration, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvTimeFrom, @NonNull TextView tvTimeTo) {
    this.rootView = rootView;
    this.arrowFrom = arrowFrom;
    this.arrowTo = arrowTo;
    this.llSettingTime = llSettingTime;
    this.rbSystemRingtone = rbSystemRingtone;
    this.rbUfRingtone = rbUfRingtone;
    this.rgSound = rgSound;
    this.rlSound = rlSound;
    this.rlTimeFrom = rlTimeFrom;
    this.rlTimeTo = rlTimeTo;
    this.switchNewOrder = switchNewOrder;
    this.switchSound = switchSound;
    this.switchTime = switchTime;
    this.switchUse = switchUse;
    this.switchVibration = switchVibration;
    this.titleBar = titleBar;
    this.tvTimeFrom = tvTimeFrom;
    this.tvTimeTo = tvTimeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater cannot build layout params from the root's
    // layout_ attributes, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind needs
    // instead of the parent. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sound_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break out of this labelled block leaves id naming the
    // missing view; later views are never looked up.
    missingId: {
      id = R.id.arrow_from;
      ImageView arrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (arrowFrom == null) {
        break missingId;
      }

      id = R.id.arrow_to;
      ImageView arrowTo = ViewBindings.findChildViewById(rootView, id);
      if (arrowTo == null) {
        break missingId;
      }

      id = R.id.ll_setting_time;
      LinearLayout llSettingTime = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTime == null) {
        break missingId;
      }

      id = R.id.rb_system_ringtone;
      RadioButton rbSystemRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rbSystemRingtone == null) {
        break missingId;
      }

      id = R.id.rb_uf_ringtone;
      RadioButton rbUfRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rbUfRingtone == null) {
        break missingId;
      }

      id = R.id.rg_sound;
      RadioGroup rgSound = ViewBindings.findChildViewById(rootView, id);
      if (rgSound == null) {
        break missingId;
      }

      id = R.id.rl_sound;
      RelativeLayout rlSound = ViewBindings.findChildViewById(rootView, id);
      if (rlSound == null) {
        break missingId;
      }

      id = R.id.rl_time_from;
      RelativeLayout rlTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeFrom == null) {
        break missingId;
      }

      id = R.id.rl_time_to;
      RelativeLayout rlTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeTo == null) {
        break missingId;
      }

      id = R.id.switch_new_order;
      SwitchButton switchNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchNewOrder == null) {
        break missingId;
      }

      id = R.id.switch_sound;
      SwitchButton switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.switch_time;
      SwitchButton switchTime = ViewBindings.findChildViewById(rootView, id);
      if (switchTime == null) {
        break missingId;
      }

      id = R.id.switch_use;
      SwitchButton switchUse = ViewBindings.findChildViewById(rootView, id);
      if (switchUse == null) {
        break missingId;
      }

      id = R.id.switch_vibration;
      SwitchButton switchVibration = ViewBindings.findChildViewById(rootView, id);
      if (switchVibration == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because the next step wraps the header in its own binding instead
      // of keeping it as a widget.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before tv_time_from and tv_time_to are checked. If either one is missing, this
      // nested binding is dropped and the method still throws.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_time_from;
      TextView tvTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFrom == null) {
        break missingId;
      }

      id = R.id.tv_time_to;
      TextView tvTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      return new SoundSettingsBinding((LinearLayout) rootView, arrowFrom, arrowTo, llSettingTime,
          rbSystemRingtone, rbUfRingtone, rgSound, rlSound, rlTimeFrom, rlTimeTo, switchNewOrder,
          switchSound, switchTime, switchUse, switchVibration, binding_titleBar, tvTimeFrom,
          tvTimeTo);
    }
    // For example, if the layout has every view up to switch_vibration but no title_bar, id still
    // equals R.id.title_bar here. The message then reads Missing required view with ID: followed
    // by the package name and :id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
