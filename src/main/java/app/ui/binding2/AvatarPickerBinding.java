/*
 * Wraps the avatar-picker layout and exposes an image, a bottom bar, the title bar, three labels
 * and two plain views as typed fields. Either inflate overload loads the layout and hands its root
 * to bind; bind can also be called on a root that already exists. bind looks up every child by id
 * before it calls the private constructor, so an instance never holds a null field. If a view is
 * absent, binding stops with an exception that names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;
import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field is a nested binding for the included title bar, not a View, so callers reach the
   * bar's inner views through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private AvatarPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llBottom, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCurrentName,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentName = tvCurrentName;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is forced
    // to false so the layout's own root comes back; addView then attaches it only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarPickerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break out of the labelled block id names
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This only runs after the title bar view has been found, so TitleBarBinding.bind never
      // receives null.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the top of the layout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new AvatarPickerBinding((RelativeLayout) rootView, ivPhoto, llBottom, binding_titleBar,
          tvCancel, tvConfirm, tvCurrentName, viewLine, viewLine1);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like ":id/tv_confirm" when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
