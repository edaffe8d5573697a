/*
 * Wraps a layout with a RelativeLayout root holding an ImageView and a TextView, both required.
 * bind finds both and builds the object; otherwise it throws, naming the first view that is
 * absent. The inflate overloads create the tree and pass it to bind.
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

public final class SpeakingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpeaking;

  @NonNull
  public final TextView orderDescription;

  private SpeakingDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSpeaking,
      @NonNull TextView orderDescription) {
    this.rootView = rootView;
    this.ivSpeaking = ivSpeaking;
    this.orderDescription = orderDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_layout_speaking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakingDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      // iv_speaking is checked first, so if both views are absent it is the one named in the
      // error.
      id = R.id.iv_speaking;
      ImageView ivSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaking == null) {
        break missingId;
      }

      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new SpeakingDialogBinding((RelativeLayout) rootView, ivSpeaking, orderDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
