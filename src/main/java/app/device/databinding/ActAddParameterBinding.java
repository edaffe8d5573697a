/*
 * Binds the device_act_add_parameter layout, whose root is a LinearLayout, holding a backup label
 * and input, a count label, two lists with their labels, a submit button and a title bar. inflate
 * builds the view tree and hands it to bind, which checks the nine children one after another and
 * stops at the first one absent. Callers get the views through the public final fields and the
 * root through getRoot.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.device.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActAddParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backup;

  @NonNull
  public final EditText etBackup;

  @NonNull
  public final NoScrollRecyclerView rvState;

  @NonNull
  public final NoScrollRecyclerView rvWork;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every view already
   * checked for null.
   */
  private ActAddParameterBinding(@NonNull LinearLayout rootView, @NonNull TextView backup,
      @NonNull EditText etBackup, @NonNull NoScrollRecyclerView rvState,
      @NonNull NoScrollRecyclerView rvWork, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBackupCount, @NonNull TextView tvState, @NonNull TextView tvSubmit,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.backup = backup;
    this.etBackup = etBackup;
    this.rvState = rvState;
    this.rvWork = rvWork;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot to a container, or passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only contributes layout params; the optional add
    // happens on the next step.
    View root = inflater.inflate(R.layout.device_act_add_parameter, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on addView, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddParameterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: each failed lookup jumps past the constructor call,
    // carrying the failing ID in id.
    missingId: {
      id = R.id.backup;
      TextView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.et_backup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.rv_state;
      NoScrollRecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.rv_work;
      NoScrollRecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is found as a plain View first, then wrapped, so its own type does not
      // matter to this lookup.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActAddParameterBinding((LinearLayout) rootView, backup, etBackup, rvState, rvWork,
          binding_titleBar, tvBackupCount, tvState, tvSubmit, tvWork);
    }
    // Converts the failing int ID into a name such as its layout ID, e.g. a missing et_backup is
    // reported as that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
