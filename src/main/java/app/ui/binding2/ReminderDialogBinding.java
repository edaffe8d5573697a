/*
 * Binds the reminder_dialog layout, whose root must be a RelativeLayout, to three buttons and
 * three text views exposed as final fields. inflate builds the tree and hands its root to bind,
 * which looks the six ids up in declaration order and stops at the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReminderDialogBinding implements ViewBinding {
  private final RelativeLayout root;

  public final Button btGoModify;

  public final Button btNeverRemind;

  public final Button btNextTime;

  public final TextView tvDialogContent;

  public final TextView tvDialogTips;

  public final TextView tvDialogTitle;

  /**
   * Only bind calls this. btGoModify, btNeverRemind and btNextTime share the Button type, so
   * reordering them in the call would compile but swap which button each field refers to.
   */
  private ReminderDialogBinding(RelativeLayout root, Button btGoModify, Button btNeverRemind,
      Button btNextTime, TextView tvDialogContent, TextView tvDialogTips, TextView tvDialogTitle) {
    this.root = root;
    this.btGoModify = btGoModify;
    this.btNeverRemind = btNeverRemind;
    this.btNextTime = btNextTime;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ReminderDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReminderDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog's own root rather than parent;
    // when attaching is requested, the addView call does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReminderDialogBinding bind(View rootView) {
    // Keeps the id of the lookup in progress so the message can name it after a break: if
    // bt_go_modify is found but bt_never_remind is not, the error ends in id/bt_never_remind and
    // the later ids are not searched.
    int id;
    missingId:
    {
      id = R.id.bt_go_modify;
      Button btGoModify = ViewBindings.findChildViewById(rootView, id);
      if (btGoModify == null) {
        break missingId;
      }

      id = R.id.bt_never_remind;
      Button btNeverRemind = ViewBindings.findChildViewById(rootView, id);
      if (btNeverRemind == null) {
        break missingId;
      }

      id = R.id.bt_next_time;
      Button btNextTime = ViewBindings.findChildViewById(rootView, id);
      if (btNextTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new ReminderDialogBinding((RelativeLayout) rootView, btGoModify, btNeverRemind,
          btNextTime, tvDialogContent, tvDialogTips, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
