/*
 * Binds the device_act_binding_tag layout, a LinearLayout root whose children include image, row
 * and text views, to typed fields. Each inflate overload inflates the layout and delegates to
 * bind. bind looks up seven required children in declaration order, wraps the title bar in its own
 * binding and calls the private constructor. A missing child makes bind throw instead of returning
 * a partly filled binding.
 */
package app.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TitleBarBinding;
import com.uf.device.R;

public final class BindingTagBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNfc;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llNfc;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvUnbindNfc;

  @NonNull
  public final TextView tvUnbindQrcode;

  private BindingTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNfc,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llNfc, @NonNull LinearLayout llScan,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvUnbindNfc,
      @NonNull TextView tvUnbindQrcode) {
    this.rootView = rootView;
    this.ivNfc = ivNfc;
    this.ivQrcode = ivQrcode;
    this.llNfc = llNfc;
    this.llScan = llScan;
    this.titleBar = titleBar;
    this.tvUnbindNfc = tvUnbindNfc;
    this.tvUnbindQrcode = tvUnbindQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached, so
    // placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_act_binding_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingTagBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent id. For example, if every child but tv_unbind_qrcode
    // exists, six lookups succeed and the seventh breaks with id equal to R.id.tv_unbind_qrcode,
    // whose name then appears in the exception message.
    missingId: {
      id = R.id.iv_nfc;
      ImageView ivNfc = ViewBindings.findChildViewById(rootView, id);
      if (ivNfc == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_nfc;
      LinearLayout llNfc = ViewBindings.findChildViewById(rootView, id);
      if (llNfc == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_unbind_nfc;
      TextView tvUnbindNfc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindNfc == null) {
        break missingId;
      }

      id = R.id.tv_unbind_qrcode;
      TextView tvUnbindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindQrcode == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new BindingTagBinding((LinearLayout) rootView, ivNfc, ivQrcode, llNfc, llScan,
          binding_titleBar, tvUnbindNfc, tvUnbindQrcode);
    }
    // getResourceName turns the numeric id back into its full resource name so the message is
    // readable. The thrown type is NullPointerException, which is what a caller handling a missing
    // view has to catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
