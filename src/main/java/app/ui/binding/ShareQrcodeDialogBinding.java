/*
 * Binds the share-QR-code dialog layout, exposing its ten required child views and its
 * RelativeLayout root as final fields. Both inflate overloads build the layout detached and pass
 * its root to bind. bind looks the children up one at a time in a fixed order. If any is absent it
 * throws an exception with that id's resource name; otherwise it returns a binding with every
 * field set. The object keeps no state beyond these references to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class ShareQrcodeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShareClose;

  /**
   * Typed as FrameLayout even though the id suggests a linear layout; the field type is what the
   * lookup in bind checks against.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final FrameLayout llBg2;

  @NonNull
  public final TextView tvApprovalModule;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvProjectTitle;

  private ShareQrcodeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShareClose,
      @NonNull FrameLayout llBg, @NonNull FrameLayout llBg2,
      @NonNull TextView tvApprovalModule, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivShareClose = ivShareClose;
    this.llBg = llBg;
    this.llBg2 = llBg2;
    this.tvApprovalModule = tvApprovalModule;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the dialog's own root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.custom_layout_share_qrcode_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareQrcodeDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block gives all ten lookups one exit. A null result at any step skips the rest,
    // leaving id set to the view that failed.
    missingId: {
      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivShareClose;
      ImageView ivShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      // The inferred FrameLayout type is checked on assignment, so a view with this id of a
      // different class throws ClassCastException instead of reaching the null check.
      FrameLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Looked up separately from llBg, so both ids must exist in the layout even though they
      // share a type.
      id = R.id.llBg2;
      FrameLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.tvApprovalModule;
      TextView tvApprovalModule = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalModule == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      // tv_dialog_content sits between cancel and submit in the lookup order, so with both it and
      // tv_dialog_submit missing, the message names tv_dialog_content.
      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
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

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two TextView arguments would
      // still compile but would wire the wrong fields.
      return new ShareQrcodeDialogBinding((RelativeLayout) rootView, ivQrcode, ivShareClose, llBg,
          llBg2, tvApprovalModule, tvDialogCancel, tvDialogContent, tvDialogSubmit, tvDialogTitle,
          tvProjectTitle);
    }
    // Only reachable through a break, so id always holds a real lookup target. For example, a
    // missing ivShareClose reports R.id.ivShareClose by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
