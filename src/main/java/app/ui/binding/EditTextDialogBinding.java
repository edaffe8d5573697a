/*
 * Binds the edit_text_dialog layout: a LinearLayout root with a title TextView, a RadioGroup, an
 * EditText named etReason, cancel and submit TextViews and a plain View named vMiddle. inflate
 * builds the tree and hands its root to bind, which finds the six children by id in field order. A
 * missing child aborts with an exception naming its resource id, so instances only exist with all
 * fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.edit_text_dialog.
 */
public final class EditTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final TextView tvDialogSubmit;

  /**
   * Only bind calls this, passing views in the order it looked them up.
   */
  private EditTextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle, @NonNull RadioGroup radioGroup, @NonNull EditText etReason, @NonNull TextView tvDialogCancel, @NonNull View vMiddle, @NonNull TextView tvDialogSubmit) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.radioGroup = radioGroup;
    this.etReason = etReason;
    this.tvDialogCancel = tvDialogCancel;
    this.vMiddle = vMiddle;
    this.tvDialogSubmit = tvDialogSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; the explicit addView below attaches when asked, and
    // throws if parent is null then.
    View root = inflater.inflate(R.layout.edit_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves the id of the view that was not found for
    // the message below.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The assignment casts the found view; a view with this id that is not a RadioGroup throws
      // ClassCastException rather than breaking out.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      return new EditTextDialogBinding((LinearLayout) rootView, tvDialogTitle, radioGroup, etReason, tvDialogCancel, vMiddle, tvDialogSubmit);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
