/*
 * Connects the repair_act_associated_customer layout to typed fields so callers can use its views
 * without looking them up again. Control runs from either inflate overload to bind, and from bind
 * to the private constructor. bind looks up each required child by resource id in a fixed order
 * and wraps the title_bar view in a nested HeaderTopViewBinding. It builds an instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException that names the first missing
 * id, so a half-filled binding never reaches a caller.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Every field is final and is set once by the private constructor, so a caller who holds an
 * instance can read any view field without a null check.
 */
public final class AssociatedCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoScrollRecyclerView gvImage;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RelativeLayout rlUnresolvedReason;

  /**
   * titleBar holds a nested binding over the title_bar view rather than the view itself, so the
   * header's own children are reached through it.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBelongProject;

  @NonNull
  public final TextView tvContactPlace;

  @NonNull
  public final TextView tvContactWay;

  @NonNull
  public final TextView tvLegalPeople;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvProjectLocation;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepairType;

  /**
   * Private, so instances come only from bind, and only after all fourteen child lookups have
   * returned non-null views.
   */
  private AssociatedCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull NoScrollRecyclerView gvImage,
      @NonNull LinearLayout llPhoto, @NonNull RelativeLayout rlUnresolvedReason,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvBelongProject,
      @NonNull TextView tvContactPlace, @NonNull TextView tvContactWay,
      @NonNull TextView tvLegalPeople, @NonNull TextView tvOrganizationName,
      @NonNull TextView tvProjectLocation, @NonNull TextView tvProperty, @NonNull TextView tvRemark,
      @NonNull TextView tvRepairType) {
    this.rootView = rootView;
    this.container = container;
    this.gvImage = gvImage;
    this.llPhoto = llPhoto;
    this.rlUnresolvedReason = rlUnresolvedReason;
    this.titleBar = titleBar;
    this.tvBelongProject = tvBelongProject;
    this.tvContactPlace = tvContactPlace;
    this.tvContactWay = tvContactWay;
    this.tvLegalPeople = tvLegalPeople;
    this.tvOrganizationName = tvOrganizationName;
    this.tvProjectLocation = tvProjectLocation;
    this.tvProperty = tvProperty;
    this.tvRemark = tvRemark;
    this.tvRepairType = tvRepairType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. The cast there means the layout's top-level
    // element must be a LinearLayout, or bind fails with a ClassCastException.
    return rootView;
  }

  @NonNull
  public static AssociatedCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated standalone and is left unattached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssociatedCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only supplies
    // layout params, and the inflated root, not the parent, is the view that gets bound.
    View root = inflater.inflate(R.layout.repair_act_associated_customer, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssociatedCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup. For example, if container through tv_contact_place
    // are found but tv_contact_way is absent, the break leaves id equal to R.id.tv_contact_way,
    // and the message names that view.
    missingId: {
      id = R.id.container;
      // findChildViewById is generic and its result takes the variable's type, so a view with this
      // id but of another class fails with a ClassCastException at this assignment.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gv_image;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rl_unresolved_reason;
      RelativeLayout rlUnresolvedReason = ViewBindings.findChildViewById(rootView, id);
      if (rlUnresolvedReason == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested header binding is built as soon as title_bar is found. It is built before the
      // remaining TextView lookups, so it is discarded if any of those later fail.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_belong_project;
      TextView tvBelongProject = ViewBindings.findChildViewById(rootView, id);
      if (tvBelongProject == null) {
        break missingId;
      }

      id = R.id.tv_contact_place;
      TextView tvContactPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPlace == null) {
        break missingId;
      }

      id = R.id.tv_contact_way;
      TextView tvContactWay = ViewBindings.findChildViewById(rootView, id);
      if (tvContactWay == null) {
        break missingId;
      }

      id = R.id.tv_legal_people;
      TextView tvLegalPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPeople == null) {
        break missingId;
      }

      id = R.id.tv_organization_name;
      TextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tv_project_location;
      TextView tvProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocation == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairType == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast to LinearLayout here,
      // matching the type getRoot declares.
      return new AssociatedCustomerBinding((LinearLayout) rootView, container, gvImage, llPhoto,
          rlUnresolvedReason, binding_titleBar, tvBelongProject, tvContactPlace, tvContactWay,
          tvLegalPeople, tvOrganizationName, tvProjectLocation, tvProperty, tvRemark,
          tvRepairType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message carries
    // a readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the id's name shows a layout mismatch at once, instead of as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
