/*
 * Holds typed references to the twelve views of the second pass code layout. Besides the head,
 * name, company, date, time, QR image and face text, it carries tvName2, tvCompany2, carNum,
 * tvCurrentTime and btnLookSecret. inflate builds the layout and passes its root to bind, which
 * looks up each child in a fixed order and either returns a full binding or throws, naming the
 * first id that is absent.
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
 * The views of pass_code_r_fragment that its screen reads.
 */
public final class PassCodeRFragmentBinding implements ViewBinding {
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
  public final TextView tvName2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * The field is typed TextView, so the layout may use a TextView or any subclass of it, such as
   * Button, under this id.
   */
  @NonNull
  public final TextView btnLookSecret;

  @NonNull
  public final TextView tvFace;

  private PassCodeRFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvCompany, @NonNull TextView tvCompany2, @NonNull TextView carNum, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvCurrentTime, @NonNull ImageView ivQrcode, @NonNull TextView btnLookSecret, @NonNull TextView tvFace) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvCompany = tvCompany;
    this.tvCompany2 = tvCompany2;
    this.carNum = carNum;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvCurrentTime = tvCurrentTime;
    this.ivQrcode = ivQrcode;
    this.btnLookSecret = btnLookSecret;
    this.tvFace = tvFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeRFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root takes no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassCodeRFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root; when
    // attaching is asked for, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.pass_code_r_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassCodeRFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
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

      // tv_name2 and tv_company2 are ids separate from tv_name and tv_company, and each is looked
      // up and required on its own.
      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company2;
      TextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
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

      // tv_current_time is required like the rest; a layout without it makes bind throw at this
      // step.
      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.btn_look_secret;
      TextView btnLookSecret = ViewBindings.findChildViewById(rootView, id);
      if (btnLookSecret == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new PassCodeRFragmentBinding((LinearLayout) rootView, ivHead, tvName, tvName2, tvCompany, tvCompany2, carNum, tvDate, tvTime, tvCurrentTime, ivQrcode, btnLookSecret, tvFace);
    }
    // The message carries the full resource name of the missing id, and the failure is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
