/*
 * Builds the approval pass screen from R.layout.approval_act_pass and exposes its many text views,
 * head image, containers, list and title bar as typed fields. inflate creates the tree and passes
 * its root to bind. bind resolves each required child in declaration order, wraps the title bar in
 * a HeaderTopViewBinding, and throws with the resource name of the first child not found. On
 * success the private constructor fills the final fields. Callers then use getRoot and those
 * fields, and nothing is looked up again later.
 */
package approval.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.approval.R;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ApprovalPassBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView issue;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llQualification;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qualification;

  @NonNull
  public final NoScrollRecyclerView recyclerview;

  /**
   * Nested header binding created in bind from the title_bar child.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Argument order must match the call in bind. Many parameters share the TextView type, so a
   * swapped pair would still compile yet bind the wrong views to fields.
   */
  private ApprovalPassBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView idCard, @NonNull TextView issue, @NonNull NiceImageView ivHead,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llQualification, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView qualification,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvDetail, @NonNull TextView tvIdCard, @NonNull TextView tvIssue,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.detail = detail;
    this.idCard = idCard;
    this.issue = issue;
    this.ivHead = ivHead;
    this.llClick = llClick;
    this.llMain = llMain;
    this.llQualification = llQualification;
    this.location = location;
    this.name = name;
    this.qualification = qualification;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
    this.tvIdCard = tvIdCard;
    this.tvIssue = tvIssue;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. A given parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.approval_act_pass, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalPassBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // id always names the lookup in progress. For example, with detail, idCard and issue found but
    // ivHead absent, the break leaves id at R.id.ivHead and the exception reports that resource.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.idCard;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.issue;
      TextView issue = ViewBindings.findChildViewById(rootView, id);
      if (issue == null) {
        break missingId;
      }

      id = R.id.ivHead;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // The resource id is ll_main while the field is llMain. Lookups go by the id, so renaming
      // the field does not change which view is found.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llQualification;
      LinearLayout llQualification = ViewBindings.findChildViewById(rootView, id);
      if (llQualification == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qualification;
      TextView qualification = ViewBindings.findChildViewById(rootView, id);
      if (qualification == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview =
          ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check above, before tvDetail is looked up.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. If the root is not a LinearLayout, the cast
      // throws ClassCastException here instead of the missing-view message.
      return new ApprovalPassBinding((LinearLayout) rootView, detail, idCard, issue, ivHead,
          llClick, llMain, llQualification, location, name, qualification, recyclerview,
          binding_titleBar, tvDetail, tvIdCard, tvIssue, tvLocation, tvName, tvState);
    }
    // Converts the numeric id of the missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // One absent view aborts the whole bind, so no instance is returned with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
