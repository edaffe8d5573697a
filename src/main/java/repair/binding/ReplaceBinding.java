/*
 * Wraps the repair_act_replace layout in one object that holds twenty child views and its
 * LinearLayout root. The child views are text labels, EditText fields, two ImageViews and a header
 * wrapped as HeaderTopViewBinding. inflate builds the tree and, on request, attaches it to a
 * parent, then hands it to bind. bind resolves each id in turn, and the first one that cannot be
 * found stops the whole binding with an exception naming that id. A ReplaceBinding therefore
 * exists only when every child view is present.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ReplaceBinding implements ViewBinding {
  /**
   * The cast in bind means the top-level element of repair_act_replace must be a LinearLayout.
   */
  private final LinearLayout root;

  public final TextView companyName;

  public final TextView contact;

  public final TextView contactNumber;

  /**
   * Like the other EditText fields, this field requires the view under its id to be an EditText.
   * The generic lookup result is assigned to this type, so a view of another class makes bind
   * throw ClassCastException.
   */
  public final EditText etBackup;

  public final EditText etCompanyName;

  public final EditText etContact;

  public final EditText etContactNumber;

  public final EditText etOtherContact;

  public final EditText etOtherContactNumber;

  public final EditText etStoreName;

  public final TextView otherContact;

  public final TextView otherContactNumber;

  public final TextView requiredContact;

  public final TextView requiredNumber;

  public final TextView storeName;

  /**
   * A nested binding built from the view under title_bar, so the header's own views are reached
   * through titleBar.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvBackupCount;

  public final TextView tvSubmit;

  /**
   * warningContact and warningNumber are typed as ImageView. A layout that uses another view class
   * for these ids fails in bind when the view is assigned.
   */
  public final ImageView warningContact;

  public final ImageView warningNumber;

  /**
   * Only bind calls this constructor, and only after all twenty lookups have returned non-null
   * views.
   */
  private ReplaceBinding(LinearLayout root, TextView companyName, TextView contact,
      TextView contactNumber, EditText etBackup, EditText etCompanyName, EditText etContact,
      EditText etContactNumber, EditText etOtherContact, EditText etOtherContactNumber,
      EditText etStoreName, TextView otherContact, TextView otherContactNumber,
      TextView requiredContact, TextView requiredNumber, TextView storeName,
      HeaderTopViewBinding titleBar, TextView tvBackupCount, TextView tvSubmit,
      ImageView warningContact, ImageView warningNumber) {
    this.root = root;
    this.companyName = companyName;
    this.contact = contact;
    this.contactNumber = contactNumber;
    this.etBackup = etBackup;
    this.etCompanyName = etCompanyName;
    this.etContact = etContact;
    this.etContactNumber = etContactNumber;
    this.etOtherContact = etOtherContact;
    this.etOtherContactNumber = etOtherContactNumber;
    this.etStoreName = etStoreName;
    this.otherContact = otherContact;
    this.otherContactNumber = otherContactNumber;
    this.requiredContact = requiredContact;
    this.requiredNumber = requiredNumber;
    this.storeName = storeName;
    this.titleBar = titleBar;
    this.tvBackupCount = tvBackupCount;
    this.tvSubmit = tvSubmit;
    this.warningContact = warningContact;
    this.warningNumber = warningNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create matching layout parameters. The root
    // is added on the next lines, and only when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.repair_act_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the view is already in parent if bind throws.
    return bind(root);
  }

  @NonNull
  public static ReplaceBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // missing. For example, if only et_store_name is absent, the nine lookups before it succeed
    // and the error reports et_store_name.
    missingId: {
      id = R.id.company_name;
      // Returns null when no view below rootView carries the id. rootView itself is not matched.
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.et_backup;
      EditText etBackup = ViewBindings.findChildViewById(rootView, id);
      if (etBackup == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.et_other_contact;
      EditText etOtherContact = ViewBindings.findChildViewById(rootView, id);
      if (etOtherContact == null) {
        break missingId;
      }

      id = R.id.et_other_contact_number;
      EditText etOtherContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtherContactNumber == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.other_contact;
      TextView otherContact = ViewBindings.findChildViewById(rootView, id);
      if (otherContact == null) {
        break missingId;
      }

      id = R.id.other_contact_number;
      TextView otherContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (otherContactNumber == null) {
        break missingId;
      }

      id = R.id.required_contact;
      TextView requiredContact = ViewBindings.findChildViewById(rootView, id);
      if (requiredContact == null) {
        break missingId;
      }

      id = R.id.required_number;
      TextView requiredNumber = ViewBindings.findChildViewById(rootView, id);
      if (requiredNumber == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }
      // The header root is found first and then wrapped; a missing title_bar takes the usual break
      // path before the nested bind runs.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarRoot);

      id = R.id.tv_backup_count;
      TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_contact;
      ImageView warningContact = ViewBindings.findChildViewById(rootView, id);
      if (warningContact == null) {
        break missingId;
      }

      id = R.id.warning_number;
      ImageView warningNumber = ViewBindings.findChildViewById(rootView, id);
      if (warningNumber == null) {
        break missingId;
      }

      // Casting here rather than earlier means a wrong root type is reported only after all
      // children were found.
      return new ReplaceBinding((LinearLayout) rootView, companyName, contact, contactNumber,
          etBackup, etCompanyName, etContact, etContactNumber, etOtherContact, etOtherContactNumber,
          etStoreName, otherContact, otherContactNumber, requiredContact, requiredNumber, storeName,
          titleBar, tvBackupCount, tvSubmit, warningContact, warningNumber);
    }
    // getResourceName produces the package-qualified name of the id, of the form package:id/entry,
    // which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
