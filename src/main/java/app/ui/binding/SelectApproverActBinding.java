/*
 * Wraps a layout with a LinearLayout root holding ten required children, among them a
 * RecyclerView, a SwitchButton and an included header bound as HeaderTopViewBinding. Either
 * inflate overload, or a direct bind call, ends in bind. bind looks up the children one by one in
 * a fixed order, nests the header binding, and only then calls the private constructor. Any gap in
 * the tree fails the whole bind, so a caller never holds a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.SwitchButton;

public final class SelectApproverActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlOpenFault;

  @NonNull
  public final SwitchButton switchFault;

  /**
   * Holds the nested binding for the included header rather than the raw view.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDrag;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is its only caller and passes eleven checked, non-null references in declaration
   * order.
   */
  private SelectApproverActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llError, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout rlOpenFault, @NonNull SwitchButton switchFault,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvAddPerson,
      @NonNull TextView tvConfirm, @NonNull TextView tvDrag, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llError = llError;
    this.recycleview = recycleview;
    this.rlOpenFault = rlOpenFault;
    this.switchFault = switchFault;
    this.titleBar = titleBar;
    this.tvAddPerson = tvAddPerson;
    this.tvConfirm = tvConfirm;
    this.tvDrag = tvDrag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectApproverActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectApproverActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the inflated root. The addView below does that when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.repair_act_select_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectApproverActBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // Lookups run in this order, so if both ll_bottom and tv_tips are absent, only ll_bottom is
      // reported.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_open_fault;
      RelativeLayout rlOpenFault = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenFault == null) {
        break missingId;
      }

      id = R.id.switch_fault;
      SwitchButton switchFault = ViewBindings.findChildViewById(rootView, id);
      if (switchFault == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only passed on to the nested binding.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header's own bind runs before the later children are checked. So an error it throws
      // surfaces even if tv_add_person is also absent.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_add_person;
      TextView tvAddPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPerson == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_drag;
      TextView tvDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvDrag == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SelectApproverActBinding((LinearLayout) rootView, llBottom, llError, recycleview,
          rlOpenFault, switchFault, binding_titleBar, tvAddPerson, tvConfirm, tvDrag, tvTips);
    }
    // Converts the numeric ID to its resource name, such as package:id/switch_fault, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
