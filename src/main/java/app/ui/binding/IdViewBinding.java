/*
 * Gives typed access to the nine required children of the layout_id_view tree, whose root is a
 * LinearLayout. The children are two NiceImageViews, three ImageViews, two TextViews and two
 * FrameLayouts. inflate builds the tree and hands it to bind, which checks the children one by one
 * in a fixed order. It either returns an instance with every field filled or throws before any
 * instance exists. Every child here is a direct lookup, with no nested binding classes involved.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.NiceImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivBack;

  @NonNull
  public final ImageView ivDelBack;

  @NonNull
  public final ImageView ivDelFace;

  @NonNull
  public final NiceImageView ivFace;

  @NonNull
  public final TextView required;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlFace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView warning;

  /**
   * Parameters are positional, and the pairs of same-typed ones (two NiceImageViews, two
   * FrameLayouts, several ImageViews and TextViews) would still compile if swapped, so bind's
   * argument order must match this list.
   */
  private IdViewBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivBack,
      @NonNull ImageView ivDelBack, @NonNull ImageView ivDelFace, @NonNull NiceImageView ivFace,
      @NonNull TextView required, @NonNull FrameLayout rlBack, @NonNull FrameLayout rlFace,
      @NonNull TextView tvTitle, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelBack = ivDelBack;
    this.ivDelFace = ivDelFace;
    this.ivFace = ivFace;
    this.required = required;
    this.rlBack = rlBack;
    this.rlFace = rlFace;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static IdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent is used only for the root's layout params; attaching is deferred to the
    // explicit addView call just below.
    View root = inflater.inflate(R.layout.layout_id_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves the failing id in this variable for
      // the error message.
      id = R.id.ivBack;
      // findChildViewById is generic, so the cast to NiceImageView happens at this assignment; a
      // view with this id but of another type throws ClassCastException instead of reaching the
      // break.
      NiceImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del_back;
      ImageView ivDelBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDelBack == null) {
        break missingId;
      }

      id = R.id.iv_del_face;
      ImageView ivDelFace = ViewBindings.findChildViewById(rootView, id);
      if (ivDelFace == null) {
        break missingId;
      }

      id = R.id.ivFace;
      NiceImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.rlBack;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlFace;
      FrameLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point; the root cast still requires rootView to be
      // a LinearLayout.
      return new IdViewBinding((LinearLayout) rootView, ivBack, ivDelBack, ivDelFace, ivFace,
          required, rlBack, rlFace, tvTitle, warning);
    }
    // Only one id is reported: if ivBack and warning were both absent, the message names ivBack's
    // resource, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
