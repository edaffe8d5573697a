/*
 * Holds typed references to the eight views of the pass code layout that its screen reads. inflate
 * builds the layout and passes its root to bind, which fetches the children in a fixed order, head
 * image first and face text last. bind either returns a binding holding every view or throws a
 * NullPointerException naming the first missing id, so a screen never gets a partly filled
 * binding.
 */
package app.databinding;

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
import com.uf.gothrough.R;

/**
 * The views of pass_code_fragment that its screen reads.
 */
public final class PassCodeFragmentBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; it is private, so callers reach it only that way.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView btnRemoteOpen;

  @NonNull
  public final TextView tvFace;

  private PassCodeFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvCompany, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull ImageView ivQrcode, @NonNull TextView btnRemoteOpen, @NonNull TextView tvFace) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.ivQrcode = ivQrcode;
    this.btnRemoteOpen = btnRemoteOpen;
    this.tvFace = tvFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root takes no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root; when
    // attaching is asked for, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.pass_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassCodeFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, from iv_head down, so if two views are
      // missing only the earlier one is reported.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.btn_remote_open;
      TextView btnRemoteOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoteOpen == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new PassCodeFragmentBinding((LinearLayout) rootView, ivHead, tvName, tvCompany, tvDate, tvTime, ivQrcode, btnRemoteOpen, tvFace);
    }
    // The message carries the full resource name of the missing id, and the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
