/*
 * Binds the profile screen's fifteen required children to final fields under a LinearLayout root.
 * The children are the header image and labels, a phone icon, and ten RelativeLayout rows. inflate
 * builds R.layout.profile and passes its root to bind. bind resolves each id in alphabetical order
 * and builds the object only when every one is present; the first absence throws a
 * NullPointerException with that id's name. getRoot returns the outer layout.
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

import app.R;

/**
 * Because construction goes through bind, code holding an instance can use every field without
 * null checks.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBindPhone;

  @NonNull
  public final NiceImageView ivHeader;

  @NonNull
  public final RelativeLayout rlAddressBook;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlMyApprove;

  @NonNull
  public final RelativeLayout rlMyCheckingin;

  @NonNull
  public final RelativeLayout rlMyEvent;

  @NonNull
  public final RelativeLayout rlMyInfo;

  @NonNull
  public final RelativeLayout rlMyRepair;

  @NonNull
  public final RelativeLayout rlMySetting;

  @NonNull
  public final RelativeLayout rlMyWarehouse;

  @NonNull
  public final RelativeLayout rlMyWork;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMyDepartment;

  @NonNull
  public final TextView tvMyName;

  /**
   * Ten of the arguments are RelativeLayout and three are TextView. Their order must match the
   * field assignments exactly, since a swap compiles and silently binds one row to another's
   * field.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBindPhone,
      @NonNull NiceImageView ivHeader, @NonNull RelativeLayout rlAddressBook,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlMyApprove,
      @NonNull RelativeLayout rlMyCheckingin, @NonNull RelativeLayout rlMyEvent,
      @NonNull RelativeLayout rlMyInfo, @NonNull RelativeLayout rlMyRepair,
      @NonNull RelativeLayout rlMySetting, @NonNull RelativeLayout rlMyWarehouse,
      @NonNull RelativeLayout rlMyWork, @NonNull TextView tvHeader,
      @NonNull TextView tvMyDepartment, @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.ivBindPhone = ivBindPhone;
    this.ivHeader = ivHeader;
    this.rlAddressBook = rlAddressBook;
    this.rlHeader = rlHeader;
    this.rlMyApprove = rlMyApprove;
    this.rlMyCheckingin = rlMyCheckingin;
    this.rlMyEvent = rlMyEvent;
    this.rlMyInfo = rlMyInfo;
    this.rlMyRepair = rlMyRepair;
    this.rlMySetting = rlMySetting;
    this.rlMyWarehouse = rlMyWarehouse;
    this.rlMyWork = rlMyWork;
    this.tvHeader = tvHeader;
    this.tvMyDepartment = tvMyDepartment;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. Attachment is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bind_phone;
      ImageView ivBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBindPhone == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // findChildViewById returns the type the variable asks for. A view of another class under
      // iv_header fails with ClassCastException at this assignment instead of going through the
      // missingId path.
      NiceImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Each of the ten RelativeLayout rows is a separate lookup. Finding one row guarantees
      // nothing about the others.
      id = R.id.rl_address_book;
      RelativeLayout rlAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressBook == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_my_approve;
      RelativeLayout rlMyApprove = ViewBindings.findChildViewById(rootView, id);
      if (rlMyApprove == null) {
        break missingId;
      }

      id = R.id.rl_my_checkingin;
      RelativeLayout rlMyCheckingin = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCheckingin == null) {
        break missingId;
      }

      id = R.id.rl_my_event;
      RelativeLayout rlMyEvent = ViewBindings.findChildViewById(rootView, id);
      if (rlMyEvent == null) {
        break missingId;
      }

      id = R.id.rl_my_info;
      RelativeLayout rlMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMyInfo == null) {
        break missingId;
      }

      id = R.id.rl_my_repair;
      RelativeLayout rlMyRepair = ViewBindings.findChildViewById(rootView, id);
      if (rlMyRepair == null) {
        break missingId;
      }

      id = R.id.rl_my_setting;
      RelativeLayout rlMySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMySetting == null) {
        break missingId;
      }

      id = R.id.rl_my_warehouse;
      RelativeLayout rlMyWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWarehouse == null) {
        break missingId;
      }

      id = R.id.rl_my_work;
      RelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      // tv_header is a different id from rl_header looked up earlier, and both must exist.
      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_my_department;
      TextView tvMyDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDepartment == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other root type raises ClassCastException only
      // after all fifteen lookups have passed.
      return new ProfileBinding((LinearLayout) rootView, ivBindPhone, ivHeader, rlAddressBook,
          rlHeader, rlMyApprove, rlMyCheckingin, rlMyEvent, rlMyInfo, rlMyRepair, rlMySetting,
          rlMyWarehouse, rlMyWork, tvHeader, tvMyDepartment, tvMyName);
    }
    // Example: with rl_my_event and tv_my_name both absent, the seventh check breaks first, the
    // eight later lookups are skipped, and only rl_my_event appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
