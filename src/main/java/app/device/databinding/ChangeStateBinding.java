/*
 * Gives typed access to the views of the device_act_change_state layout, whose root is a
 * LinearLayout. inflate always builds the view tree from that layout resource and passes it to
 * bind. bind can also be called on a root inflated elsewhere, as long as it carries every required
 * id. Lookups run in declaration order, and the first absent id aborts construction with an
 * exception that names it.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import app.ui.binding.TitleBarBinding;
import com.uf.device.R;

public final class ChangeStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backup;

  @NonNull
  public final EditText etBackup;

  /**
   * The view found under R.id.recyclerview is cast to NoScrollRecyclerView when it is assigned in
   * bind. A plain RecyclerView carrying that id would therefore fail with ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBackupCount;

  @NonNull
  public final TextView tvSubmit;

  private ChangeStateBinding(@NonNull LinearLayout rootView, @NonNull TextView backup,
      @NonNull EditText etBackup, @NonNull NoScrollRecyclerView recyclerview,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvBackupCount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.backup = backup;
    this.etBackup = etBackup;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, with attachToRoot false. A true
    // attachToParent then adds the root by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.device_act_change_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves id naming the view that was not found. If backup and et_backup exist but
    // recyclerview does not, id is R.id.recyclerview when control reaches the throw, and
    // title_bar, tv_backup_count and tv_submit are never looked up.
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

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The raw title_bar view is passed to TitleBarBinding.bind, and only the resulting binding
      // is stored in the field.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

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

      return new ChangeStateBinding((LinearLayout) rootView, backup, etBackup, recyclerview,
          binding_titleBar, tvBackupCount, tvSubmit);
    }
    // This is reached only through a break, so id always names a looked-up view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
