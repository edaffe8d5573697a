/*
 * Binds the shopmanager_act_person_detail layout to typed fields: three Buttons, image views for
 * back, face and gender, linear and frame containers, seven TextViews and a nested title-bar
 * binding, under a RelativeLayout root. The inflate overloads produce the view tree and pass it to
 * bind, which looks up eighteen ids in sequence. bind stops at the first null and throws with that
 * id's resource name. When all lookups succeed, it hands everything, with the root cast to
 * RelativeLayout, to the private constructor. Unlike some sibling bindings, no field here aliases
 * the root.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Fields are public and final, so callers read views directly, but only bind can create an
 * instance.
 */
public final class PersonDetailActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final Button btDial;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final NiceImageView ivBack;

  @NonNull
  public final NiceImageView ivFace;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llIdCardPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlFace;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIdCardNameTitle;

  @NonNull
  public final TextView tvIdCardTime;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  /**
   * Parameters follow bind's lookup order after the root. Adding a view requires a new parameter,
   * field, assignment and lookup kept in the same sequence.
   */
  private PersonDetailActBinding(@NonNull RelativeLayout rootView, @NonNull Button btDelete,
      @NonNull Button btDial, @NonNull Button btEdit, @NonNull NiceImageView ivBack,
      @NonNull NiceImageView ivFace, @NonNull ImageView ivGender,
      @NonNull LinearLayout llIdCardPhoto, @NonNull LinearLayout llName,
      @NonNull FrameLayout rlBack, @NonNull FrameLayout rlFace,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvDepartment,
      @NonNull TextView tvEmail, @NonNull TextView tvIdCardNameTitle,
      @NonNull TextView tvIdCardTime, @NonNull TextView tvIdNum, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btDial = btDial;
    this.btEdit = btEdit;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.ivGender = ivGender;
    this.llIdCardPhoto = llIdCardPhoto;
    this.llName = llName;
    this.rlBack = rlBack;
    this.rlFace = rlFace;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvIdCardNameTitle = tvIdCardNameTitle;
    this.tvIdCardTime = tvIdCardTime;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but never attaches by itself. The addView
    // below attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.shopmanager_act_person_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDetailActBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    missingId: {
      // Each result is typed by the generic findChildViewById. A view that exists with the right
      // id but the wrong class throws ClassCastException at this assignment, not the missing-view
      // exception.
      id = R.id.btDelete;
      Button btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // Resource ids mix underscore and camel-case spellings, here bt_dial bound to btDial next to
      // btDelete. Any edit must use the R.id name exactly as it appears in the layout.
      id = R.id.bt_dial;
      Button btDial = ViewBindings.findChildViewById(rootView, id);
      if (btDial == null) {
        break missingId;
      }

      id = R.id.btEdit;
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      // ivBack and ivFace are NiceImageView, while ivGender below is a plain ImageView, so the
      // types must match the layout's declared classes.
      id = R.id.ivBack;
      NiceImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFace;
      NiceImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.llIdCardPhoto;
      LinearLayout llIdCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // rlBack and rlFace are FrameLayouts despite the rl prefix, so their declared type, not
      // their name, decides what the lookup accepts.
      id = R.id.rlBack;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlFace;
      FrameLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested title-bar binding is built as soon as its view is found, before the remaining
      // TextView lookups. An exception from HeaderTopViewBinding.bind therefore surfaces before
      // any later missing id is reported.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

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

      id = R.id.tvIdCardNameTitle;
      TextView tvIdCardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNameTitle == null) {
        break missingId;
      }

      id = R.id.tvIdCardTime;
      TextView tvIdCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTime == null) {
        break missingId;
      }

      id = R.id.tvIdNum;
      TextView tvIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNum == null) {
        break missingId;
      }

      // tv_name is looked up after the container ll_name. Absence of both yields a message naming
      // ll_name, since that lookup breaks first.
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

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed. A non-RelativeLayout root
      // that contains every required id therefore fails with ClassCastException only at the very
      // end.
      return new PersonDetailActBinding((RelativeLayout) rootView, btDelete, btDial, btEdit, ivBack,
          ivFace, ivGender, llIdCardPhoto, llName, rlBack, rlFace, binding_titleBar, tvDepartment,
          tvEmail, tvIdCardNameTitle, tvIdCardTime, tvIdNum, tvName, tvPhone, tvRole);
    }
    // id holds whichever lookup broke the block. Its resource name is appended to a fixed prefix
    // and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
