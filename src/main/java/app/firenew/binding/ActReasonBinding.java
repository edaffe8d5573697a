/*
 * Binds the reason-entry screen's layout from R.layout.firenew_act_reason. It covers an EditText
 * for the reason, a submit text, a divider view, a bottom container, and a title bar wrapped in
 * HeaderTopViewBinding. bind looks these up in the order et_reason, line, llBottomOutBg,
 * title_bar, tv_submit, and throws at the first one it cannot find, naming it by resource name.
 * Only when all are found does it cast the root to RelativeLayout and build the instance.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActReasonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the layout must hold an EditText or a subclass under et_reason, or the
   * assignment in bind throws ClassCastException.
   */
  public final EditText etReason;

  public final View line;

  public final LinearLayout llBottomOutBg;

  public final HeaderTopViewBinding titleBar;

  public final TextView tvSubmit;

  private ActReasonBinding(RelativeLayout rootView, EditText etReason, View line,
      LinearLayout llBottomOutBg, HeaderTopViewBinding titleBar, TextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.line = line;
    this.llBottomOutBg = llBottomOutBg;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind gets the layout root. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.firenew_act_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActReasonBinding bind(View rootView) {
    // A missing child view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound before tv_submit is looked up, so anything the nested binding
      // throws shows up before a missing submit view would be reported.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActReasonBinding((RelativeLayout) rootView, etReason, line, llBottomOutBg,
          binding_titleBar, tvSubmit);
    }
    // If et_reason is missing, no other lookup runs and id is R.id.et_reason here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
