/*
 * Checked references to the approval_sign_view layout: a title, a required marker, a
 * RelativeLayout and a LinearLayout for the sign area, an ImageView and a warning text. bind looks
 * up the six ids in field order below the given root. It throws a NullPointerException naming the
 * first one it cannot find. Only when all six exist is the binding built, with the root cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * Binds R.layout.approval_sign_view.
 */
public final class ApprovalSignViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView required;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView warning;

  /**
   * Private so that only bind creates instances, after all six lookups have passed.
   */
  private ApprovalSignViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView required, @NonNull RelativeLayout rlSign, @NonNull LinearLayout llSign, @NonNull ImageView ivSign, @NonNull TextView warning) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.required = required;
    this.rlSign = rlSign;
    this.llSign = llSign;
    this.ivSign = ivSign;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalSignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so inflate returns it rather than parent. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_sign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalSignViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: with rl_sign present but ll_sign absent, the third lookup passes, id becomes
    // R.id.ll_sign, the fourth lookup returns null, and the message names ll_sign.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      // The generic result of findChildViewById is cast to ImageView at this assignment, so
      // another widget under iv_sign would throw a ClassCastException here.
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new ApprovalSignViewBinding((LinearLayout) rootView, tvTitle, required, rlSign, llSign, ivSign, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
