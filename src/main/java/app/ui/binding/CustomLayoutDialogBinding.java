/*
 * Binds the custom_layout_dialog layout: a LinearLayout root holding title, tips, content and
 * remark TextViews, a cancel TextView, a plain View named vMiddle and a submit TextView. inflate
 * creates the tree and passes its root to bind, which looks up all seven children by id in field
 * order. The first missing id stops the binding and is reported by resource name, so a returned
 * instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.custom_layout_dialog.
 */
public final class CustomLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogRemark;

  @NonNull
  public final TextView tvDialogCancel;

  /**
   * Typed as a plain View, so its lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View vMiddle;

  @NonNull
  public final TextView tvDialogSubmit;

  /**
   * Argument order follows the field order and matches the single call in bind, the only place
   * instances are built.
   */
  private CustomLayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogTips, @NonNull TextView tvDialogContent, @NonNull TextView tvDialogRemark, @NonNull TextView tvDialogCancel, @NonNull View vMiddle, @NonNull TextView tvDialogSubmit) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogRemark = tvDialogRemark;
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
  public static CustomLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand only when attachToParent is true; parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.custom_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the code after this block, with id left at that
    // lookup's id and the rest unchecked.
    missingId: {
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_remark;
      TextView tvDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemark == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.v_middle;
      // findChildViewById searches below the root only, so the root carrying this id would not
      // satisfy the lookup.
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      return new CustomLayoutDialogBinding((LinearLayout) rootView, tvDialogTitle, tvDialogTips, tvDialogContent, tvDialogRemark, tvDialogCancel, vMiddle, tvDialogSubmit);
    }
    // Example: if tv_dialog_remark is absent, the first three lookups pass, id equals the
    // tv_dialog_remark id here, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
