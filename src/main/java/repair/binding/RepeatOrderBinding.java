/*
 * Wraps the repair_act_repeat_order layout in one object that holds typed references to its
 * nineteen child views and its LinearLayout root. The inflate overloads build the view tree and
 * pass it to bind. bind looks up every child by id in a fixed order and builds the object only
 * when all of them are found. The header at top_view is wrapped in its own HeaderTopViewBinding,
 * so callers reach the header's children through topView rather than through a plain View. Because
 * the constructor is private and only bind calls it, no field of a returned instance is ever null.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;

public final class RepeatOrderBinding implements ViewBinding {
  /**
   * getRoot returns this root. The cast in bind means the layout's top-level element must be a
   * LinearLayout.
   */
  private final LinearLayout root;

  public final TextView btnCancel;

  public final TextView btnConfirm;

  public final TextView faultType;

  /**
   * bind assigns the view found under gvImage to this type, so that view must be a
   * NoScrollRecyclerView or bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  public final NoScrollRecyclerView gvImage;

  public final ImageView ivIcon;

  public final LinearLayout llBottom;

  public final TextView orderContent;

  public final TextView orderNum;

  public final TextView orderPic;

  public final TextView orderPlace;

  public final TextView orderState;

  /**
   * Holds a nested binding rather than a View, built in bind from the view found under top_view.
   */
  public final HeaderTopViewBinding topView;

  public final TextView tvFaultType;

  public final TextView tvOrderContent;

  public final TextView tvOrderNum;

  public final TextView tvOrderPic;

  public final TextView tvOrderPlace;

  public final TextView tvOrderState;

  public final TextView tvTips;

  /**
   * Receives only non-null views, because bind exits to the error path before reaching this call
   * if any lookup returns null.
   */
  private RepeatOrderBinding(LinearLayout root, TextView btnCancel, TextView btnConfirm,
      TextView faultType, NoScrollRecyclerView gvImage, ImageView ivIcon, LinearLayout llBottom,
      TextView orderContent, TextView orderNum, TextView orderPic, TextView orderPlace,
      TextView orderState, HeaderTopViewBinding topView, TextView tvFaultType,
      TextView tvOrderContent, TextView tvOrderNum, TextView tvOrderPic, TextView tvOrderPlace,
      TextView tvOrderState, TextView tvTips) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.faultType = faultType;
    this.gvImage = gvImage;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.orderContent = orderContent;
    this.orderNum = orderNum;
    this.orderPic = orderPic;
    this.orderPlace = orderPlace;
    this.orderState = orderState;
    this.topView = topView;
    this.tvFaultType = tvFaultType;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPic = tvOrderPic;
    this.tvOrderPlace = tvOrderPlace;
    this.tvOrderState = tvOrderState;
    this.tvTips = tvTips;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the inflated root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_act_repeat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatOrderBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. A root that is not a ViewGroup therefore fails at this first lookup.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fault_type;
      TextView faultType = ViewBindings.findChildViewById(rootView, id);
      if (faultType == null) {
        break missingId;
      }

      id = R.id.gvImage;
      NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.order_content;
      TextView orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_pic;
      TextView orderPic = ViewBindings.findChildViewById(rootView, id);
      if (orderPic == null) {
        break missingId;
      }

      id = R.id.order_place;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (topViewRoot == null) {
        break missingId;
      }
      // Runs only after top_view is found, so the nested binding is never built from null.
      HeaderTopViewBinding topView = HeaderTopViewBinding.bind(topViewRoot);

      id = R.id.tvFaultType;
      TextView tvFaultType = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tvOrderContent;
      TextView tvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvOrderPic;
      TextView tvOrderPic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPic == null) {
        break missingId;
      }

      id = R.id.tvOrderPlace;
      TextView tvOrderPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPlace == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new RepeatOrderBinding((LinearLayout) rootView, btnCancel, btnConfirm, faultType,
          gvImage, ivIcon, llBottom, orderContent, orderNum, orderPic, orderPlace, orderState,
          topView, tvFaultType, tvOrderContent, tvOrderNum, tvOrderPic, tvOrderPlace, tvOrderState,
          tvTips);
    }
    // Turns the failing id into its full resource name. If only order_place were missing, id would
    // be R.id.order_place, and the message would end with the package name followed by
    // ":id/order_place".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
