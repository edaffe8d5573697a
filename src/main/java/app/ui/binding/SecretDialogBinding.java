/*
 * Binds the service_secret__layout_dialog layout, a RelativeLayout root containing title, content,
 * remark and tips texts, an app name text, cancel and submit texts separated by a middle view, and
 * a row made of rlSelect and the ivSelect image. inflate builds the layout and delegates to bind.
 * bind resolves each child in a fixed order and throws naming the first absent one, so an instance
 * never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

public final class SecretDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogRemark;

  @NonNull
  public final TextView tvDialogSubmit;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vMiddle;

  /**
   * Only bind calls this, after each argument has been checked, so all ten view fields are
   * non-null.
   */
  private SecretDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvAppName,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogRemark, @NonNull TextView tvDialogSubmit,
      @NonNull TextView tvDialogTips, @NonNull TextView tvDialogTitle, @NonNull View vMiddle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlSelect = rlSelect;
    this.tvAppName = tvAppName;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogRemark = tvDialogRemark;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
    this.vMiddle = vMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecretDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecretDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so with attachToParent true the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.service_secret__layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecretDialogBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so when a lookup fails the message names that view. If
    // tv_dialog_content is absent, the error names it even when tvDialogRemark and later views are
    // missing as well.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so an id that exists in another layout but not in
      // this one still compiles and then surfaces here as a missing view.
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogRemark;
      TextView tvDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRemark == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_middle;
      // vMiddle is held as a plain View, so any widget type under v_middle satisfies the lookup.
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SecretDialogBinding((RelativeLayout) rootView, ivSelect, rlSelect, tvAppName,
          tvDialogCancel, tvDialogContent, tvDialogRemark, tvDialogSubmit, tvDialogTips,
          tvDialogTitle, vMiddle);
    }
    // Reached only by a break, and getResourceName turns the stored id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
