/*
 * Binds the contact_detail layout to typed fields. inflate creates the tree, bind finds fourteen
 * required descendants by id, and the private constructor stores them, with title_bar wrapped in a
 * nested TitleBarBinding. The lookups run in a fixed order, and the first absent one aborts with a
 * NullPointerException that names its id. Once built, every field is final and non-null, and
 * getRoot returns the LinearLayout that bind received.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NiceImageView;

import app.ui.binding.TitleBarBinding;

public final class ContactDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Button btDial;

  @NonNull
  public final Button btIm;

  @NonNull
  public final ImageView ivGender;

  /**
   * Declared as the widget's own class, so a view with this id of a different class makes the
   * typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  /**
   * Holds a nested binding over the title_bar child, not that child view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIsOnJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvRole;

  /**
   * Reached only from bind after all fourteen lookups have succeeded.
   */
  private ContactDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btDial,
      @NonNull Button btIm, @NonNull ImageView ivGender, @NonNull NiceImageView ivHead,
      @NonNull LinearLayout llName, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvDepartment, @NonNull TextView tvEmail, @NonNull TextView tvHead,
      @NonNull TextView tvIsOnJob, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvProfession, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btDial = btDial;
    this.btIm = btIm;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.llName = llName;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvHead = tvHead;
    this.tvIsOnJob = tvIsOnJob;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvProfession = tvProfession;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, nothing is attached, and the caller must add getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.contact_detail, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break means a lookup failed; a full pass ends in the return instead.
    missingId: {
      // Setting id before each search makes the thrown message name the child actually missing.
      id = R.id.bt_dial;
      Button btDial = ViewBindings.findChildViewById(rootView, id);
      if (btDial == null) {
        break missingId;
      }

      id = R.id.bt_im;
      Button btIm = ViewBindings.findChildViewById(rootView, id);
      if (btIm == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Only the presence of title_bar is checked here; its contents are handled by
      // TitleBarBinding.bind on the next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_is_on_job;
      TextView tvIsOnJob = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ContactDetailBinding((LinearLayout) rootView, btDial, btIm, ivGender, ivHead,
          llName, binding_titleBar, tvDepartment, tvEmail, tvHead, tvIsOnJob, tvName, tvPhone,
          tvProfession, tvRole);
    }
    // If tv_email is the first child missing, for example, the message ends in :id/tv_email,
    // prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
