/*
 * Binds the seven required child views of the input-time dialog layout into final fields, with
 * getRoot returning the RelativeLayout root. Inflation always goes through bind. bind checks the
 * ids one at a time and stops at the first one that is missing, so a caller gets either a fully
 * populated object or an exception and never a partly filled binding. The binding holds no other
 * state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class InputTimeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vMiddle;

  private InputTimeDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNum,
      @NonNull TextView tvAfter, @NonNull TextView tvBefore,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTitle, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating against no parent without attaching. The returned root is therefore not in
    // any view hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the root comes back detached and parent only supplies layout
    // params. This keeps the root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.custom_layout_input_time_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers must
      // pass a real container whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTimeDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block acts as a single exit for all seven lookups. Each null result breaks out,
    // leaving id set to the view that was not found.
    missingId: {
      id = R.id.etNum;
      // findChildViewById returns the view typed by inference from the assignment. If a view of
      // another type carries this id, the assignment throws ClassCastException rather than
      // returning null.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tvAfter;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tvBefore;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is some other type fails here
      // even if every child was found.
      return new InputTimeDialogBinding((RelativeLayout) rootView, etNum, tvAfter, tvBefore,
          tvDialogCancel, tvDialogSubmit, tvDialogTitle, vMiddle);
    }
    // Reached only through a break. For example, if tvBefore is missing, id equals R.id.tvBefore
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
