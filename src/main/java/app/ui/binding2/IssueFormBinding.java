/*
 * Resolves the issue_form layout's views into one binding object whose public final fields let
 * callers reach each view without repeated lookups. Callers get an instance either from inflate,
 * which builds the view tree and then calls bind, or from bind directly on a tree inflated
 * elsewhere. bind looks up each required id in a fixed order inside a labelled block and breaks
 * out on the first miss, so one shared exception path can report which id was absent. The title
 * bar is the one child stored as another binding rather than as a view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import app.ui.binding.HeaderTopViewBinding;

public final class IssueFormBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, the same object handed to bind and cast to
   * LinearLayout; getRoot returns it.
   */
  private final LinearLayout root;

  /**
   * Every public field below is non-null in any instance, because bind calls the constructor only
   * after all lookups have succeeded; being final, they stay tied to the one view tree passed to
   * bind.
   */
  public final TextView department;

  public final LinearLayout llMain;

  public final LinearLayout llSetTop;

  public final LinearLayout llValidTime;

  public final TextView organization;

  public final TextView requiredFault;

  public final ImageView rightArrowDepartment;

  public final ImageView rightArrowOrganization;

  public final ImageView rightArrowPerson;

  public final ImageView rightArrowSupplier;

  public final ImageView rightArrowTime;

  public final ImageView rightArrowTop;

  public final RelativeLayout rlDepartment;

  public final RelativeLayout rlOrganization;

  public final RelativeLayout rlSetTop;

  public final RelativeLayout rlSetTopName;

  public final RelativeLayout rlSupplier;

  public final RelativeLayout rlTemporaryPerson;

  public final RelativeLayout rlValidTime;

  public final RelativeLayout rlValidTimeName;

  public final TextView setTop;

  public final TextView supplier;

  public final TextView temporaryPerson;

  /**
   * Holds the binding returned by HeaderTopViewBinding.bind for the title_bar view, not the
   * title_bar view itself.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvDepartment;

  public final TextView tvIssueNow;

  public final TextView tvIssueTiming;

  public final TextView tvOrganization;

  public final TextView tvRange;

  public final TextView tvSetTop;

  public final TextView tvSetTopName;

  public final TextView tvSupplier;

  public final TextView tvTemporaryPerson;

  public final TextView tvValidTime;

  public final TextView tvValidTimeName;

  public final TextView validTime;

  public final ImageView warningFault;

  /**
   * Private, so instances come only from bind. The parameter order must match the call in bind
   * exactly: many neighbours share a type (department and organization are both TextView), so
   * swapping two of them would compile yet wire fields to the wrong views.
   */
  private IssueFormBinding(LinearLayout root, TextView department, LinearLayout llMain,
      LinearLayout llSetTop, LinearLayout llValidTime, TextView organization,
      TextView requiredFault, ImageView rightArrowDepartment, ImageView rightArrowOrganization,
      ImageView rightArrowPerson, ImageView rightArrowSupplier, ImageView rightArrowTime,
      ImageView rightArrowTop, RelativeLayout rlDepartment, RelativeLayout rlOrganization,
      RelativeLayout rlSetTop, RelativeLayout rlSetTopName, RelativeLayout rlSupplier,
      RelativeLayout rlTemporaryPerson, RelativeLayout rlValidTime, RelativeLayout rlValidTimeName,
      TextView setTop, TextView supplier, TextView temporaryPerson, HeaderTopViewBinding titleBar,
      TextView tvDepartment, TextView tvIssueNow, TextView tvIssueTiming, TextView tvOrganization,
      TextView tvRange, TextView tvSetTop, TextView tvSetTopName, TextView tvSupplier,
      TextView tvTemporaryPerson, TextView tvValidTime, TextView tvValidTimeName,
      TextView validTime, ImageView warningFault) {
    this.root = root;
    this.department = department;
    this.llMain = llMain;
    this.llSetTop = llSetTop;
    this.llValidTime = llValidTime;
    this.organization = organization;
    this.requiredFault = requiredFault;
    this.rightArrowDepartment = rightArrowDepartment;
    this.rightArrowOrganization = rightArrowOrganization;
    this.rightArrowPerson = rightArrowPerson;
    this.rightArrowSupplier = rightArrowSupplier;
    this.rightArrowTime = rightArrowTime;
    this.rightArrowTop = rightArrowTop;
    this.rlDepartment = rlDepartment;
    this.rlOrganization = rlOrganization;
    this.rlSetTop = rlSetTop;
    this.rlSetTopName = rlSetTopName;
    this.rlSupplier = rlSupplier;
    this.rlTemporaryPerson = rlTemporaryPerson;
    this.rlValidTime = rlValidTime;
    this.rlValidTimeName = rlValidTimeName;
    this.setTop = setTop;
    this.supplier = supplier;
    this.temporaryPerson = temporaryPerson;
    this.titleBar = titleBar;
    this.tvDepartment = tvDepartment;
    this.tvIssueNow = tvIssueNow;
    this.tvIssueTiming = tvIssueTiming;
    this.tvOrganization = tvOrganization;
    this.tvRange = tvRange;
    this.tvSetTop = tvSetTop;
    this.tvSetTopName = tvSetTopName;
    this.tvSupplier = tvSupplier;
    this.tvTemporaryPerson = tvTemporaryPerson;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeName = tvValidTimeName;
    this.validTime = validTime;
    this.warningFault = warningFault;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the inflater has no container to build the root's layout params from and
   * nothing is attached; the caller must add getRoot() to a container itself.
   */
  public static IssueFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static IssueFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return parent instead of the layout's own root, and bind needs that root; parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.issue_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id rather than returning null, so a
   * layout lacking any required view fails at bind time instead of at first use.
   */
  public static IssueFormBinding bind(View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup, which is what the error message reports.
    int id;
    missingId:
    {
      // Each step records the id before searching, then breaks out on null. The generic result of
      // findChildViewById is cast to the declared type on assignment, so an id that exists but
      // names a view of another class fails with ClassCastException instead of the missing-id
      // message.
      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_set_top;
      LinearLayout llSetTop = ViewBindings.findChildViewById(rootView, id);
      if (llSetTop == null) {
        break missingId;
      }

      id = R.id.ll_valid_time;
      LinearLayout llValidTime = ViewBindings.findChildViewById(rootView, id);
      if (llValidTime == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.required_fault;
      TextView requiredFault = ViewBindings.findChildViewById(rootView, id);
      if (requiredFault == null) {
        break missingId;
      }

      id = R.id.right_arrow_department;
      ImageView rightArrowDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDepartment == null) {
        break missingId;
      }

      id = R.id.right_arrow_organization;
      ImageView rightArrowOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowOrganization == null) {
        break missingId;
      }

      id = R.id.right_arrow_person;
      ImageView rightArrowPerson = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPerson == null) {
        break missingId;
      }

      id = R.id.right_arrow_supplier;
      ImageView rightArrowSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowSupplier == null) {
        break missingId;
      }

      id = R.id.right_arrow_time;
      ImageView rightArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowTime == null) {
        break missingId;
      }

      id = R.id.right_arrow_top;
      ImageView rightArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowTop == null) {
        break missingId;
      }

      id = R.id.rl_department;
      RelativeLayout rlDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = R.id.rl_organization;
      RelativeLayout rlOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rlOrganization == null) {
        break missingId;
      }

      id = R.id.rl_set_top;
      RelativeLayout rlSetTop = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTop == null) {
        break missingId;
      }

      id = R.id.rl_set_top_name;
      RelativeLayout rlSetTopName = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTopName == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
        break missingId;
      }

      id = R.id.rl_temporary_person;
      RelativeLayout rlTemporaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (rlTemporaryPerson == null) {
        break missingId;
      }

      id = R.id.rl_valid_time;
      RelativeLayout rlValidTime = ViewBindings.findChildViewById(rootView, id);
      if (rlValidTime == null) {
        break missingId;
      }

      id = R.id.rl_valid_time_name;
      RelativeLayout rlValidTimeName = ViewBindings.findChildViewById(rootView, id);
      if (rlValidTimeName == null) {
        break missingId;
      }

      id = R.id.set_top;
      TextView setTop = ViewBindings.findChildViewById(rootView, id);
      if (setTop == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.temporary_person;
      TextView temporaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (temporaryPerson == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View rather than a concrete widget type, because it is only passed on
      // to HeaderTopViewBinding.bind below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if that bind throws, its exception escapes from here
      // and the ids from tv_department onwards are never checked.
      HeaderTopViewBinding bindingTitleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_issue_now;
      TextView tvIssueNow = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueNow == null) {
        break missingId;
      }

      id = R.id.tv_issue_timing;
      TextView tvIssueTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTiming == null) {
        break missingId;
      }

      id = R.id.tv_organization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      // This id is spelled tvRange in camel case, unlike the snake-case ids around it; the lookup
      // must use the same spelling as the layout.
      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      TextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTop == null) {
        break missingId;
      }

      id = R.id.tv_set_top_name;
      TextView tvSetTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTopName == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_temporary_person;
      TextView tvTemporaryPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryPerson == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_valid_time_name;
      TextView tvValidTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTimeName == null) {
        break missingId;
      }

      id = R.id.valid_time;
      TextView validTime = ViewBindings.findChildViewById(rootView, id);
      if (validTime == null) {
        break missingId;
      }

      id = R.id.warning_fault;
      ImageView warningFault = ViewBindings.findChildViewById(rootView, id);
      if (warningFault == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a layout whose root is not a
      // LinearLayout fails with ClassCastException rather than with a missing-id error.
      return new IssueFormBinding((LinearLayout) rootView, department, llMain, llSetTop,
          llValidTime, organization, requiredFault, rightArrowDepartment, rightArrowOrganization,
          rightArrowPerson, rightArrowSupplier, rightArrowTime, rightArrowTop, rlDepartment,
          rlOrganization, rlSetTop, rlSetTopName, rlSupplier, rlTemporaryPerson, rlValidTime,
          rlValidTimeName, setTop, supplier, temporaryPerson, bindingTitleBar, tvDepartment,
          tvIssueNow, tvIssueTiming, tvOrganization, tvRange, tvSetTop, tvSetTopName, tvSupplier,
          tvTemporaryPerson, tvValidTime, tvValidTimeName, validTime, warningFault);
    }
    // Reached only through a break. For example, if both ll_main and supplier were absent,
    // department would be found, the ll_main lookup would break with id set to R.id.ll_main, and
    // the supplier lookup would never run, so only ll_main is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package-qualified name (package:id/entry), so in that example the
    // message ends in id/ll_main rather than showing the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
