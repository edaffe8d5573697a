/*
 * Binds the check screen layout, with its agree and reject radio choice, note field, count label,
 * submit button and result markers, to typed final fields. Both inflate methods inflate the layout
 * without attaching it and hand the tree to bind. bind looks up eleven ids in a fixed order, wraps
 * the included header in its own binding, and builds the instance only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.firenew.binding;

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

import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActCheckBinding implements ViewBinding {
  /**
   * The inflated root, a RelativeLayout; getRoot returns it and it is assigned once in the private
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView warningResult;

  /**
   * Parameters follow the same order as the arguments bind passes; several share the type
   * TextView, so swapping two would still compile but would bind fields to the wrong views.
   */
  private ActCheckBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBackup,
      @NonNull TextView handleResult, @NonNull LinearLayout llMain,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAgree, @NonNull RadioButton rbReject,
      @NonNull TextView requiredResult, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBackupCount, @NonNull TextView tvSubmit, @NonNull ImageView warningResult) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static ActCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the next line adds the view by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.firenew_act_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so it names the first view that could
    // not be found.
    int id;
    missingId: {
      // The id here is spelled etBackup, as in this layout; it must match the layout's id exactly,
      // so a renamed id in the layout must be renamed here too.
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
      // rbAgree and rbReject are searched for under the root independently of radioGroup; the
      // binding does not check that they belong to that group.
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
      // The header is an included layout, so it is found as a View and wrapped; its own child
      // views are reached through titleBar.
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

      // Reached only when all eleven lookups succeed; the root must be a RelativeLayout for the
      // cast, or a ClassCastException is thrown instead.
      return new ActCheckBinding((RelativeLayout) rootView, etBackup, handleResult, llMain,
          radioGroup, rbAgree, rbReject, requiredResult, binding_titleBar, tvBackupCount, tvSubmit,
          warningResult);
    }
    // Example: if etBackup and handle_result exist but ll_main does not, the lookup breaks with id
    // set to R.id.ll_main, and the message ends in id/ll_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
