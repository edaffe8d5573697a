/*
 * Gives typed access to the fire_act_check layout, a RelativeLayout whose descendants include an
 * EditText, a RadioGroup with two RadioButtons, four TextViews, a LinearLayout, an ImageView and
 * an included header. inflate builds the tree and hands it to bind. bind resolves all eleven child
 * references in a fixed order and only then calls the private constructor, so every public field
 * of a returned binding is set. The header is wrapped in its own HeaderTopViewBinding, reached
 * through titleBar, while the other fields are the views themselves.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import app.ui.binding.HeaderTopViewBinding;

import com.uf.fire.R;

public final class CheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final TextView handleResult;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final RadioButton rbReject;

  @NonNull
  public final TextView requiredResult;

  /**
   * A nested binding rather than a View; the header's inner views are reached through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView warningResult;

  /**
   * Called only from bind, after every lookup returned non-null.
   */
  private CheckBinding(@NonNull RelativeLayout root, @NonNull EditText etBackup,
      @NonNull TextView handleResult, @NonNull LinearLayout llMain,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAgree, @NonNull RadioButton rbReject,
      @NonNull TextView requiredResult, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBackupCount, @NonNull TextView tvSubmit,
      @NonNull ImageView warningResult) {
    this.root = root;
    this.etBackup = etBackup;
    this.handleResult = handleResult;
    this.llMain = llMain;
    this.radioGroup = radioGroup;
    this.rbAgree = rbAgree;
    this.rbReject = rbReject;
    this.requiredResult = requiredResult;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvSubmit = tvSubmit;
    this.warningResult = warningResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to addView so the returned root is the inflated layout, not the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fire_act_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups follow field order, and the first missing view ends the search. For example, with
    // both etBackup and tv_submit absent, the message names only etBackup.
    missingId: {
      id = R.id.etBackup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.handle_result;
      TextView handleResult = ViewBindings.findChildViewById(rootView, id);
      if (handleResult == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbAgree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
        break missingId;
      }

      id = R.id.rbReject;
      RadioButton rbReject = ViewBindings.findChildViewById(rootView, id);
      if (rbReject == null) {
        break missingId;
      }

      id = R.id.required_result;
      TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
      if (requiredResult == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the later lookups. If tv_backup_count
      // or a later view is then missing, this nested binding is dropped and the throw below still
      // happens.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_result;
      ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
      if (warningResult == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new CheckBinding((RelativeLayout) rootView, etBackup, handleResult, llMain,
          radioGroup, rbAgree, rbReject, requiredResult, binding_titleBar, tvBackupCount, tvSubmit,
          warningResult);
    }
    // The id still holds the value from the lookup that failed, and getResourceName expands it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
