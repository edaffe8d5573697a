/*
 * Binds the custom_layout_show_codes_dialog layout: a RelativeLayout root holding three TextViews,
 * a plain View named v_middle and a VerCodeShowView. Each inflate variant funnels into bind, which
 * checks the five ids in a fixed order. The binding is built only when all of them are found;
 * otherwise bind throws an exception naming the first absent id.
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
import com.uf.commonlibrary.widget.VerCodeShowView;

public final class CustomLayoutShowCodesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Kept as a plain View, so the layout may give v_middle any View subclass without breaking the
   * lookup.
   */
  @NonNull
  public final View vMiddle;

  /**
   * Declared as VerCodeShowView, so the vcView entry in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerCodeShowView vcView;

  private CustomLayoutShowCodesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTitle, @NonNull View vMiddle, @NonNull VerCodeShowView vcView) {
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
  public static CustomLayoutShowCodesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to form layout params, so the
    // caller decides where and how the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutShowCodesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_layout_show_codes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutShowCodesDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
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
      // Because the type is View, this step proves only that v_middle exists, not what class it
      // is.
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.vcView;
      VerCodeShowView vcView = ViewBindings.findChildViewById(rootView, id);
      if (vcView == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must follow the constructor's
      // parameters exactly.
      return new CustomLayoutShowCodesDialogBinding((RelativeLayout) rootView, tvDialogCancel,
          tvDialogSubmit, tvDialogTitle, vMiddle, vcView);
    }
    // Example: if tv_dialog_submit were absent, id would hold R.id.tv_dialog_submit here and the
    // message would end with that name. tv_dialog_title, v_middle and vcView would then go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
