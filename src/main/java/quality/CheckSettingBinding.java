/*
 * Binds the check-settings screen so callers can use typed references instead of repeated id
 * lookups. inflate builds quality_act_checksetting and passes the root to bind. bind resolves
 * every required child in a fixed order, wraps the included title bar in HeaderTopViewBinding and
 * constructs the object once all lookups succeed. A view missing from the layout ends the process
 * with a NullPointerException that names it. Because no partly filled binding is returned, code
 * using the fields does not need null checks.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 检查设置
 */
public final class CheckSettingBinding implements ViewBinding {
  /**
   * This is the layout root passed to bind; it is reached through getRoot, while the child views
   * are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds the title bar as a nested binding, so its own widgets are reached through this object
   * rather than through a View.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCheckObj;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey11;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvMust11;

  @NonNull
  public final View viewline;

  /**
   * Only bind calls this constructor, after every argument has been found, so each field is
   * non-null for the whole life of the object.
   */
  private CheckSettingBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDay,
      @NonNull EditText etTaskName, @NonNull EditText etTime, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llMain, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RelativeLayout rlBottom,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCheckObj,
      @NonNull TextView tvCheckTime, @NonNull TextView tvConfirm, @NonNull TextView tvKey,
      @NonNull TextView tvKey11, @NonNull TextView tvKey2, @NonNull TextView tvMust,
      @NonNull TextView tvMust11, @NonNull View viewline) {
    this.rootView = rootView;
    this.etDay = etDay;
    this.etTaskName = etTaskName;
    this.etTime = etTime;
    this.llDay = llDay;
    this.llMain = llMain;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvCheckObj = tvCheckObj;
    this.tvCheckTime = tvCheckTime;
    this.tvConfirm = tvConfirm;
    this.tvKey = tvKey;
    this.tvKey11 = tvKey11;
    this.tvKey2 = tvKey2;
    this.tvMust = tvMust;
    this.tvMust11 = tvMust11;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static CheckSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the attachment decision belongs
    // to the flag check below and happens in one place.
    View root = inflater.inflate(R.layout.quality_act_checksetting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If etTaskName is missing, for example, etDay has already been found, id holds
    // R.id.etTaskName when the block is left, and the views after it are not searched.
    missingId: {
      id = R.id.etDay;
      // The generic lookup returns whatever type the assignment expects; a view with this id but a
      // different class would throw ClassCastException here, not fall through to the missing-view
      // path.
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etTaskName;
      EditText etTaskName = ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.etTime;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as title_bar is found, before the remaining lookups,
      // so if a later view is missing, this object is simply discarded.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvCheckObj;
      TextView tvCheckObj = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckObj == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The layout id uses underscores (tv_key) while the field is tvKey, so renaming the id in
      // the layout also means updating this reference; the same applies to tv_key11, tv_key2,
      // tv_must and tv_must11.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key11;
      TextView tvKey11 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey11 == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_must11;
      TextView tvMust11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMust11 == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the argument order has to
      // match the constructor's parameter list exactly.
      return new CheckSettingBinding((RelativeLayout) rootView, etDay, etTaskName, etTime, llDay,
          llMain, radioGroup, rb1, rb2, rlBottom, binding_titleBar, tvCheckObj, tvCheckTime,
          tvConfirm, tvKey, tvKey11, tvKey2, tvMust, tvMust11, viewline);
    }
    // Reached only by breaking out of the block; id still holds the value of the failed lookup,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
