/*
 * Holds typed references to the views of the input-codes dialog layout so callers can reach them
 * without looking them up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child in a fixed order and either returns a complete binding or
 * throws an exception naming the first id it could not find. The binding keeps only these final
 * references, so it stays tied to the one view tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.VerCodeInputView;

public final class InputCodesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vMiddle;

  @NonNull
  public final VerCodeInputView vcView;

  private InputCodesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTitle, @NonNull View vMiddle,
      @NonNull VerCodeInputView vcView) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.vMiddle = vMiddle;
    this.vcView = vcView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCodesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and the caller is
    // left to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCodesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to size the root's
    // layout params. Attaching is done separately below, which means the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.custom_layout_input_codes_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCodesDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The return
    // inside the block is reached only when all five views are found.
    missingId: {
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

      id = R.id.vcView;
      VerCodeInputView vcView = ViewBindings.findChildViewById(rootView, id);
      if (vcView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new InputCodesDialogBinding((RelativeLayout) rootView, tvDialogCancel,
          tvDialogSubmit, tvDialogTitle, vMiddle, vcView);
    }
    // id still holds the lookup that failed. getResourceName turns that number into its
    // package:type/entry name so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
