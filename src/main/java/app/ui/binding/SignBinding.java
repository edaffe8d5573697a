/*
 * Binds the act_sign layout: a LinearLayout root with a SingerView, an included title bar and a
 * confirm TextView. Both inflate overloads produce the tree and pass it to bind. bind finds
 * sign_view, title_bar and tv_confirm in that order, wrapping title_bar in a HeaderTopViewBinding.
 * It creates the instance only when all three are present and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.uf.commonlibrary.widget.SingerView;

public final class SignBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to the SingerView class, so the view at sign_view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SingerView signView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvConfirm;

  private SignBinding(@NonNull LinearLayout rootView, @NonNull SingerView signView,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.signView = signView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; attachment
    // happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_view;
      SingerView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar's own views are resolved by HeaderTopViewBinding; if that call
      // throws, tv_confirm is never checked.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every argument has been null-checked above, which is what allows the constructor
      // parameters and public fields to be marked NonNull.
      return new SignBinding((LinearLayout) rootView, signView, binding_titleBar, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
