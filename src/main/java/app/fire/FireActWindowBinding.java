/*
 * Binds the fire_act_window layout into typed fields, so callers never need findViewById or casts.
 * Both inflate overloads end in bind. bind searches below the root for twelve required children in
 * a fixed order and stops at the first one that is absent, throwing with that view's resource
 * name. When all twelve are found, they go to the private constructor together with the
 * LinearLayout root. All references are final, so one binding always matches the single view tree
 * it was built from.
 */
package app.fire;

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

import com.uf.fire.R;

public final class FireActWindowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind calls the constructor
   * only after every lookup has succeeded.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFireMore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Private, so instances come only from bind, which ensures every argument was found under the
   * same root.
   */
  private FireActWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFireMore, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlPosition,
      @NonNull TextView tvKey, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvValue,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFireMore = ivFireMore;
    this.ivIcon = ivIcon;
    this.rlPosition = rlPosition;
    this.tvKey = tvKey;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireActWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no parent layout params and
    // stays detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireActWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without attaching. This keeps root as the layout's own top view rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fire_act_window, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireActWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the ID just tried,
    // so the code after the block knows which view was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFireMore;
      ImageView ivFireMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFireMore == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlPosition;
      RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // If bind is given a view whose root is not a LinearLayout, this cast throws
      // ClassCastException even when all twelve children were found.
      return new FireActWindowBinding((LinearLayout) rootView, ivClose, ivFireMore, ivIcon,
          rlPosition, tvKey, tvKey1, tvKey2, tvSubmit, tvTitle, tvValue, tvValue1, tvValue2);
    }
    // Example: if ivClose is found but ivFireMore is not, the break leaves id equal to
    // R.id.ivFireMore and the ten later lookups never run. getResourceName then turns that ID into
    // its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
