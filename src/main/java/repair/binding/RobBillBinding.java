/*
 * Wraps the repair_act_rob_bill layout in one object that holds nine child views and a
 * LinearLayout root. The children are two FrameLayouts, two ImageViews, a RecyclerView and four
 * TextViews. The inflate overloads create the tree and call bind. bind resolves the ids one after
 * another, and the first miss ends with an exception naming it.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.repair.R;

public final class RobBillBinding implements ViewBinding {
  private final LinearLayout root;

  public final FrameLayout flButton;

  public final ImageView ivMore;

  public final ImageView ivStatus;

  public final FrameLayout rlClose;

  /**
   * Must be a RecyclerView at runtime, because bind assigns the lookup result to this type.
   */
  public final RecyclerView rlDetail;

  public final TextView tvCheckMore;

  public final TextView tvReceive;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Called only from bind once all nine lookups have succeeded.
   */
  private RobBillBinding(LinearLayout root, FrameLayout flButton, ImageView ivMore,
      ImageView ivStatus, FrameLayout rlClose, RecyclerView rlDetail, TextView tvCheckMore,
      TextView tvReceive, TextView tvTime, TextView tvTitle) {
    this.root = root;
    this.flButton = flButton;
    this.ivMore = ivMore;
    this.ivStatus = ivStatus;
    this.rlClose = rlClose;
    this.rlDetail = rlDetail;
    this.tvCheckMore = tvCheckMore;
    this.tvReceive = tvReceive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RobBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching; the optional attach follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.repair_act_rob_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobBillBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id set to the lookup that failed, so the failure path after the block
    // reports that id. For example, if tv_receive is missing, the message names tv_receive and no
    // later id is tried.
    missingId: {
      id = R.id.fl_button;
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_close;
      FrameLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      RecyclerView rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_more;
      TextView tvCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMore == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new RobBillBinding((LinearLayout) rootView, flButton, ivMore, ivStatus, rlClose,
          rlDetail, tvCheckMore, tvReceive, tvTime, tvTitle);
    }
    // Converts the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
