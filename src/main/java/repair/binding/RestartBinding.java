/*
 * Wraps the repair_act_restart layout in one object that holds thirteen child views and a
 * RelativeLayout root. These include an EditText, several text views, three images, two nested
 * RelativeLayouts and a header bound as HeaderTopViewBinding. Both inflate overloads end in bind.
 * bind fetches the children in a fixed order and either returns a fully populated instance or
 * throws an exception naming the first missing id.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

public final class RestartBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout. The cast in bind requires the layout's top element
   * to be one.
   */
  private final RelativeLayout root;

  public final EditText etReason;

  public final TextView orderType;

  public final TextView requiredFault;

  public final ImageView rightArrowType;

  public final ImageView rightArrowType2;

  /**
   * rlReceivePeople and rlRestartType are bound as RelativeLayout, so the views under those ids
   * must be of that class or bind throws ClassCastException.
   */
  public final RelativeLayout rlReceivePeople;

  public final RelativeLayout rlRestartType;

  /**
   * Nested binding for the header, created in bind from the view under top_view.
   */
  public final HeaderTopViewBinding topView;

  public final TextView tvOrderType;

  public final TextView tvReasonTitle;

  public final TextView tvReceivePeople;

  public final TextView tvSubmit;

  public final ImageView warningFault;

  /**
   * Private so that instances come only from bind, which passes no null argument.
   */
  private RestartBinding(RelativeLayout root, EditText etReason, TextView orderType,
      TextView requiredFault, ImageView rightArrowType, ImageView rightArrowType2,
      RelativeLayout rlReceivePeople, RelativeLayout rlRestartType, HeaderTopViewBinding topView,
      TextView tvOrderType, TextView tvReasonTitle, TextView tvReceivePeople, TextView tvSubmit,
      ImageView warningFault) {
    this.root = root;
    this.etReason = etReason;
    this.orderType = orderType;
    this.requiredFault = requiredFault;
    this.rightArrowType = rightArrowType;
    this.rightArrowType2 = rightArrowType2;
    this.rlReceivePeople = rlReceivePeople;
    this.rlRestartType = rlRestartType;
    this.topView = topView;
    this.tvOrderType = tvOrderType;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReceivePeople = tvReceivePeople;
    this.tvSubmit = tvSubmit;
    this.warningFault = warningFault;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RestartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching the view. Attaching happens just below,
    // and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.repair_act_restart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestartBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.required_fault;
      TextView requiredFault = ViewBindings.findChildViewById(rootView, id);
      if (requiredFault == null) {
        break missingId;
      }

      id = R.id.right_arrow_type;
      ImageView rightArrowType = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowType == null) {
        break missingId;
      }

      id = R.id.right_arrow_type2;
      ImageView rightArrowType2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowType2 == null) {
        break missingId;
      }

      id = R.id.rl_receive_people;
      RelativeLayout rlReceivePeople = ViewBindings.findChildViewById(rootView, id);
      if (rlReceivePeople == null) {
        break missingId;
      }

      id = R.id.rl_restart_type;
      RelativeLayout rlRestartType = ViewBindings.findChildViewById(rootView, id);
      if (rlRestartType == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Fetched as a plain View because it is only handed to HeaderTopViewBinding.bind.
      View topViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (topViewRoot == null) {
        break missingId;
      }
      HeaderTopViewBinding topView = HeaderTopViewBinding.bind(topViewRoot);

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_people;
      TextView tvReceivePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePeople == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.warning_fault;
      ImageView warningFault = ViewBindings.findChildViewById(rootView, id);
      if (warningFault == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RestartBinding((RelativeLayout) rootView, etReason, orderType, requiredFault,
          rightArrowType, rightArrowType2, rlReceivePeople, rlRestartType, topView, tvOrderType,
          tvReasonTitle, tvReceivePeople, tvSubmit, warningFault);
    }
    // For a missing warning_fault, id equals R.id.warning_fault, and the message ends with the
    // package name and ":id/warning_fault".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
