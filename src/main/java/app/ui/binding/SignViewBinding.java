/*
 * Binds the signature layout: an image view for the sign, its containers, title, required marker,
 * warning icon and an empty-state text, all under a LinearLayout root. Inflation produces a
 * detached root and sends it to bind. bind resolves the seven children in order and returns a
 * complete binding, or throws an exception naming the first missing id. The fields are final and
 * set once, so the binding always reflects the tree it was bound from.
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

public final class SignViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSign;

  /**
   * Named after its id as a TextView. bind requires it to be present like every other field.
   */
  @NonNull
  public final TextView required;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView warning;

  private SignViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSign,
      @NonNull LinearLayout llSign, @NonNull TextView required,
      @NonNull RelativeLayout rlSign, @NonNull TextView tvNothing, @NonNull TextView tvTitle,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.llSign = llSign;
    this.required = required;
    this.rlSign = rlSign;
    this.tvNothing = tvNothing;
    this.tvTitle = tvTitle;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own LinearLayout root rather than the parent, because attachToRoot is
    // false.
    View root = inflater.inflate(R.layout.layout_sign_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup below is required. The first null breaks out with id pointing at that view, and
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.required;
      // The variable carries the same name as its id. Its declared TextView type is checked when
      // findChildViewById's result is assigned.
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      // warning is the last lookup, so it is reported only when all earlier views were found.
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException even
      // after all seven lookups succeed.
      return new SignViewBinding((LinearLayout) rootView, ivSign, llSign, required, rlSign,
          tvNothing, tvTitle, warning);
    }
    // Converts the failing id to its resource name for the message, for example the name for
    // R.id.rl_sign when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
