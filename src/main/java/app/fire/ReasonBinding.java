/*
 * Gives typed access to the fire_act_reason layout: a text input, a divider, a bottom container
 * with a submit label, and a header binding, all under a RelativeLayout root. inflate builds the
 * hierarchy and calls bind. bind finds the five required descendants in order and throws a
 * NullPointerException naming the first absent id.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;

import com.uf.fire.R;

public final class ReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable field on this screen, found by id et_reason.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  /**
   * Found by id tv_submit; like etReason, its layout id is spelled differently from the field
   * name.
   */
  @NonNull
  public final TextView tvSubmit;

  private ReasonBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason,
      @NonNull View line, @NonNull LinearLayout llBottomOutBg, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.line = line;
    this.llBottomOutBg = llBottomOutBg;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters; the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fire_act_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId:
    {
      // Lookups run in this order: if et_reason and tv_submit are both missing, only et_reason is
      // reported.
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
      // Bound before tv_submit is checked, so this happens even when the call goes on to throw.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Cast to RelativeLayout, matching the return type of getRoot.
      return new ReasonBinding((RelativeLayout) rootView, etReason, line, llBottomOutBg,
          binding_titleBar, tvSubmit);
    }
    // Looks up the resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
