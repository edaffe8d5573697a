/*
 * Binds the stats_work_dialog layout, rooted in a RelativeLayout, to two tab containers, the
 * cancel and submit text views and a middle view. inflate creates the tree and delegates to bind,
 * which checks the five ids in order and throws, naming the first one not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsWorkDialogBinding implements ViewBinding {
  private final RelativeLayout root;

  public final LinearLayout llTabStatistics;

  public final LinearLayout llTabWork;

  public final TextView tvDialogCancel;

  public final TextView tvDialogSubmit;

  /**
   * Typed as plain View, so a widget of any class with this id is accepted; its lookup can fail
   * only when the view is absent, never on a type mismatch.
   */
  public final View vMiddle;

  private StatsWorkDialogBinding(RelativeLayout root, LinearLayout llTabStatistics,
      LinearLayout llTabWork, TextView tvDialogCancel, TextView tvDialogSubmit, View vMiddle) {
    this.root = root;
    this.llTabStatistics = llTabStatistics;
    this.llTabWork = llTabWork;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSubmit = tvDialogSubmit;
    this.vMiddle = vMiddle;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static StatsWorkDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatsWorkDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent; when
    // attaching, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.stats_work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatsWorkDialogBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.ll_tab_statistics;
      LinearLayout llTabStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llTabStatistics == null) {
        break missingId;
      }

      id = R.id.ll_tab_work;
      LinearLayout llTabWork = ViewBindings.findChildViewById(rootView, id);
      if (llTabWork == null) {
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

      id = R.id.v_middle;
      View vMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vMiddle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout but has all ids present
      // fails here with ClassCastException.
      return new StatsWorkDialogBinding((RelativeLayout) rootView, llTabStatistics, llTabWork,
          tvDialogCancel, tvDialogSubmit, vMiddle);
    }
    // Reached only by a break, when id holds the failed lookup; a tree lacking only
    // tv_dialog_submit gives a message ending in id/tv_dialog_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
