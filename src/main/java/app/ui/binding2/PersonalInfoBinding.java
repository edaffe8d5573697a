/*
 * Connects the personal_info layout to code: both inflate overloads produce a view tree and pass
 * its root to bind, which resolves twenty-nine child views plus the included title bar by ID and
 * hands them to the private constructor in a fixed argument order. Fields are final and set once,
 * so a binding stays tied to the tree it was made from. Lookups run in alphabetical order of their
 * IDs, and the first missing ID aborts binding with a NullPointerException naming it.
 */
package app.ui.binding2;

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

import com.uf.commonlibrary.widget.NiceImageView;

import app.ui.binding.HeaderTopViewBinding;

/**
 * 人员信息
 */
public final class PersonalInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowEmail;

  @NonNull
  public final ImageView arrowFace;

  @NonNull
  public final ImageView arrowHead;

  @NonNull
  public final ImageView arrowName;

  @NonNull
  public final ImageView arrowPhone;

  @NonNull
  public final ImageView arrowSex;

  /**
   * Typed as the library NiceImageView, so the element under iv_header must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceImageView ivHeader;

  @NonNull
  public final ImageView ivScoreArrow;

  /**
   * Bound from the name ID and kept apart from tvName, which comes from tv_name; they are two
   * different views.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFaceInfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhoneNumber;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlSpecialty;

  /**
   * Distinct from tvSpecialty and tvSpecialtyNothing; all three are required for binding to
   * succeed.
   */
  @NonNull
  public final TextView specialty;

  /**
   * A nested binding built from the title_bar view, not the view itself.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFace;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyNothing;

  /**
   * Many parameters share a type (seven ImageViews, eight RelativeLayouts, thirteen TextViews), so
   * swapping two of them at the call in bind still compiles; the return statement in bind must
   * keep exactly this order.
   */
  private PersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowEmail,
      @NonNull ImageView arrowFace, @NonNull ImageView arrowHead, @NonNull ImageView arrowName,
      @NonNull ImageView arrowPhone, @NonNull ImageView arrowSex, @NonNull NiceImageView ivHeader,
      @NonNull ImageView ivScoreArrow, @NonNull TextView name, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlFaceInfo, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhoneNumber,
      @NonNull RelativeLayout rlScore, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlSpecialty, @NonNull TextView specialty,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvDepartment,
      @NonNull TextView tvDuty, @NonNull TextView tvEmail, @NonNull TextView tvFace,
      @NonNull TextView tvHeader, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvScore, @NonNull TextView tvSex, @NonNull TextView tvSpecialty,
      @NonNull TextView tvSpecialtyNothing) {
    this.rootView = rootView;
    this.arrowEmail = arrowEmail;
    this.arrowFace = arrowFace;
    this.arrowHead = arrowHead;
    this.arrowName = arrowName;
    this.arrowPhone = arrowPhone;
    this.arrowSex = arrowSex;
    this.ivHeader = ivHeader;
    this.ivScoreArrow = ivScoreArrow;
    this.name = name;
    this.rlEmail = rlEmail;
    this.rlFaceInfo = rlFaceInfo;
    this.rlHeader = rlHeader;
    this.rlName = rlName;
    this.rlPhoneNumber = rlPhoneNumber;
    this.rlScore = rlScore;
    this.rlSex = rlSex;
    this.rlSpecialty = rlSpecialty;
    this.specialty = specialty;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvDuty = tvDuty;
    this.tvEmail = tvEmail;
    this.tvFace = tvFace;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvScore = tvScore;
    this.tvSex = tvSex;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyNothing = tvSpecialtyNothing;
  }

  /**
   * Returns the narrower LinearLayout type, so callers need no cast for layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back unattached and without parent-derived
   * layout params.
   */
  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so this call always yields the layout's own root, which
    // bind needs as the base for its lookups.
    View root = inflater.inflate(R.layout.personal_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // First in the fixed order, so if several views are absent and arrow_email is among them, it
      // is the one reported.
      id = R.id.arrow_email;
      ImageView arrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (arrowEmail == null) {
        break missingId;
      }

      id = R.id.arrow_face;
      ImageView arrowFace = ViewBindings.findChildViewById(rootView, id);
      if (arrowFace == null) {
        break missingId;
      }

      id = R.id.arrow_head;
      ImageView arrowHead = ViewBindings.findChildViewById(rootView, id);
      if (arrowHead == null) {
        break missingId;
      }

      id = R.id.arrow_name;
      ImageView arrowName = ViewBindings.findChildViewById(rootView, id);
      if (arrowName == null) {
        break missingId;
      }

      id = R.id.arrow_phone;
      ImageView arrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhone == null) {
        break missingId;
      }

      id = R.id.arrow_sex;
      ImageView arrowSex = ViewBindings.findChildViewById(rootView, id);
      if (arrowSex == null) {
        break missingId;
      }

      id = R.id.iv_header;
      NiceImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_score_arrow;
      ImageView ivScoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreArrow == null) {
        break missingId;
      }

      // name and tv_name are checked separately; removing either from the layout makes binding
      // fail even if the other remains.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_face_info;
      RelativeLayout rlFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceInfo == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone_number;
      RelativeLayout rlPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_specialty;
      RelativeLayout rlSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialty == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      // Fetched as a plain View; the typed wrapper comes from HeaderTopViewBinding.bind in the
      // next step.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs mid-sequence, after specialty and before tv_department, so it is invoked even when a
      // later lookup then fails and the whole bind throws.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_duty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_face;
      TextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_specialty;
      TextView tvSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialty == null) {
        break missingId;
      }

      // Last check; reaching the return below means all thirty lookups returned non-null.
      id = R.id.tv_specialty_nothing;
      TextView tvSpecialtyNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyNothing == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every child was found; arguments must
      // follow the constructor's parameter order exactly.
      return new PersonalInfoBinding((LinearLayout) rootView, arrowEmail, arrowFace, arrowHead,
          arrowName, arrowPhone, arrowSex, ivHeader, ivScoreArrow, name, rlEmail, rlFaceInfo,
          rlHeader, rlName, rlPhoneNumber, rlScore, rlSex, rlSpecialty, specialty,
          binding_titleBar, tvDepartment, tvDuty, tvEmail, tvFace, tvHeader, tvName, tvPhoneNumber,
          tvScore, tvSex, tvSpecialty, tvSpecialtyNothing);
    }
    // Example: a layout lacking both rl_score and tv_sex breaks at rl_score first, so id holds
    // R.id.rl_score and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
