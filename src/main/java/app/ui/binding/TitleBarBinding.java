/*
 * Binds title_bar, a RelativeLayout holding rlBack, ivBack, tvTitle, rlRight and two right-hand
 * text views. SelectContractBinding wraps its included title bar through this class's bind, so a
 * missing child here surfaces as that binding's failure too. bind checks all six children in order
 * and throws with the name of the first absent id.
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

/**
 * Binds R.layout.title_bar.
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvRightText;

  /**
   * A separate id, tv_right_text1, distinct from tvRightText; both must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvRightText1;

  /**
   * Takes all six children plus the root; only bind supplies them, each already checked for null.
   */
  private TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBack, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RelativeLayout rlRight, @NonNull TextView tvRightText, @NonNull TextView tvRightText1) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.rlRight = rlRight;
    this.tvRightText = tvRightText;
    this.tvRightText1 = tvRightText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added below, after inflation; a null parent in that
    // case makes addView throw.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each block stores id before its lookup, so the break leaves id naming the missing child;
    // checking stops at the first failure.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_right_text1;
      TextView tvRightText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, matching getRoot's return type; otherwise the cast
      // throws.
      return new TitleBarBinding((RelativeLayout) rootView, rlBack, ivBack, tvTitle, rlRight, tvRightText, tvRightText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
