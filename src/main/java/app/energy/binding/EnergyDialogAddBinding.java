/*
 * Turns the energy_dialog_add layout into typed references to its views. inflate builds the view
 * tree and hands its root to bind. bind looks up eight child views by id and passes them, with the
 * root, to the private constructor. A caller that already holds an inflated view can call bind
 * directly. Either path returns a complete object or throws before any object is built.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.energy.R;

public final class EnergyDialogAddBinding implements ViewBinding {
  private final RelativeLayout root;

  public final TextView tvCurrentAmount;

  public final TextView tvCurrentAmountName;

  public final TextView tvDialogCancel;

  public final TextView tvDialogSubmit;

  public final TextView tvDialogTitle;

  public final TextView tvLastAmount;

  public final TextView tvLastAmountName;

  public final View vMiddle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; none of
   * the public fields can hold null.
   */
  private EnergyDialogAddBinding(RelativeLayout root, TextView tvCurrentAmount,
      TextView tvCurrentAmountName, TextView tvDialogCancel, TextView tvDialogSubmit,
      TextView tvDialogTitle, TextView tvLastAmount, TextView tvLastAmountName, View vMiddle) {
    this.root = root;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvCurrentAmountName = tvCurrentAmountName;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.tvLastAmount = tvLastAmount;
    this.tvLastAmountName = tvLastAmountName;
    this.vMiddle = vMiddle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static EnergyDialogAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnergyDialogAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attach is always
    // false here. Attaching is done by hand below so that bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.energy_dialog_add, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, so when several are missing only the first one in
   * that order is reported.
   */
  public static EnergyDialogAddBinding bind(View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_current_amount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_amount_name;
      TextView tvCurrentAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      TextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_amount;
      TextView tvLastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmount == null) {
        break missingId;
      }

      id = R.id.tv_last_amount_name;
      TextView tvLastAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastAmountName == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type under v_middle passes the check.
      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight children were found.
      return new EnergyDialogAddBinding((RelativeLayout) rootView, tvCurrentAmount,
          tvCurrentAmountName, tvDialogCancel, tvDialogSubmit, tvDialogTitle, tvLastAmount,
          tvLastAmountName, vMiddle);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if only
    // tv_dialog_cancel is absent, the first two lookups pass, id equals R.id.tv_dialog_cancel, and
    // its resource name, ending in id/tv_dialog_cancel, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
