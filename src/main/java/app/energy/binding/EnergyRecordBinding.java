/*
 * Turns the energy_act_record layout into typed references to seventeen children plus its
 * LinearLayout root. inflate builds the tree and passes the root to bind. bind looks up each child
 * by id, wrapping title_bar in a HeaderTopViewBinding, then hands all values positionally to the
 * private constructor. Several fields share types: six RelativeLayouts and seven TextViews. The
 * order of arguments between bind and the constructor is therefore the only thing that pairs each
 * id with its field. A missing child aborts binding with a NullPointerException naming the first
 * absent id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.energy.R;

import app.ui.binding.HeaderTopViewBinding;

public final class EnergyRecordBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView handleSign;

  public final ImageView ivHandleSign;

  /**
   * Typed as NoScrollRecyclerView, so the layout's recyclerview element must use that class or a
   * subclass.
   */
  public final NoScrollRecyclerView recyclerview;

  public final RelativeLayout rlAddTime;

  public final RelativeLayout rlHandleSign;

  public final RelativeLayout rlSurplusDisplay;

  public final RelativeLayout rlSurplusMoney;

  public final RelativeLayout rlTotalAmount;

  public final RelativeLayout rlTotalDisplay;

  /**
   * A nested binding made from the title_bar view, not the view itself.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvAddTime;

  public final TextView tvSign;

  public final TextView tvSurplusDisplay;

  public final TextView tvSurplusMoney;

  public final TextView tvTotalAmount;

  public final TextView tvTotalDisplay;

  public final View vTotal;

  /**
   * Arguments are positional and many share a type, so reordering parameters here or at the call
   * in bind still compiles but binds views to the wrong fields; the two lists must be changed
   * together.
   */
  private EnergyRecordBinding(LinearLayout root, TextView handleSign, ImageView ivHandleSign,
      NoScrollRecyclerView recyclerview, RelativeLayout rlAddTime, RelativeLayout rlHandleSign,
      RelativeLayout rlSurplusDisplay, RelativeLayout rlSurplusMoney,
      RelativeLayout rlTotalAmount, RelativeLayout rlTotalDisplay, HeaderTopViewBinding titleBar,
      TextView tvAddTime, TextView tvSign, TextView tvSurplusDisplay, TextView tvSurplusMoney,
      TextView tvTotalAmount, TextView tvTotalDisplay, View vTotal) {
    this.root = root;
    this.handleSign = handleSign;
    this.ivHandleSign = ivHandleSign;
    this.recyclerview = recyclerview;
    this.rlAddTime = rlAddTime;
    this.rlHandleSign = rlHandleSign;
    this.rlSurplusDisplay = rlSurplusDisplay;
    this.rlSurplusMoney = rlSurplusMoney;
    this.rlTotalAmount = rlTotalAmount;
    this.rlTotalDisplay = rlTotalDisplay;
    this.titleBar = titleBar;
    this.tvAddTime = tvAddTime;
    this.tvSign = tvSign;
    this.tvSurplusDisplay = tvSurplusDisplay;
    this.tvSurplusMoney = tvSurplusMoney;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDisplay = tvTotalDisplay;
    this.vTotal = vTotal;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static EnergyRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnergyRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.energy_act_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnergyRecordBinding bind(View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The ids are checked in a fixed sequence, so only the earliest missing one reaches the error
    // path even if several are absent.
    missingId: {
      id = R.id.handle_sign;
      TextView handleSign = ViewBindings.findChildViewById(rootView, id);
      if (handleSign == null) {
        break missingId;
      }

      id = R.id.iv_handle_sign;
      ImageView ivHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleSign == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The cast to NoScrollRecyclerView happens on assignment; a view of another type here throws
      // ClassCastException rather than reporting a missing id.
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_add_time;
      RelativeLayout rlAddTime = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTime == null) {
        break missingId;
      }

      id = R.id.rl_handle_sign;
      RelativeLayout rlHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleSign == null) {
        break missingId;
      }

      id = R.id.rl_surplus_display;
      RelativeLayout rlSurplusDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlSurplusDisplay == null) {
        break missingId;
      }

      id = R.id.rl_surplus_money;
      RelativeLayout rlSurplusMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlSurplusMoney == null) {
        break missingId;
      }

      id = R.id.rl_total_amount;
      RelativeLayout rlTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalAmount == null) {
        break missingId;
      }

      id = R.id.rl_total_display;
      RelativeLayout rlTotalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalDisplay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View first, so an absent title bar follows the break path with id equal
      // to R.id.title_bar.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the six TextView lookups and v_total, so an exception from the nested bind
      // escapes before any of those later ids can be reported.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_surplus_display;
      TextView tvSurplusDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDisplay == null) {
        break missingId;
      }

      id = R.id.tv_surplus_money;
      TextView tvSurplusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_display;
      TextView tvTotalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDisplay == null) {
        break missingId;
      }

      id = R.id.v_total;
      // Looked up as a plain View, so any widget type under v_total satisfies the check.
      View vTotal = ViewBindings.findChildViewById(rootView, id);
      if (vTotal == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, since same-typed views would otherwise
      // be silently swapped. The cast requires a LinearLayout root.
      return new EnergyRecordBinding((LinearLayout) rootView, handleSign, ivHandleSign, recyclerview,
          rlAddTime, rlHandleSign, rlSurplusDisplay, rlSurplusMoney, rlTotalAmount, rlTotalDisplay,
          binding_titleBar, tvAddTime, tvSign, tvSurplusDisplay, tvSurplusMoney, tvTotalAmount,
          tvTotalDisplay, vTotal);
    }
    // For example, if both rl_surplus_money and tv_sign are absent, rl_surplus_money is looked up
    // first. id stays R.id.rl_surplus_money and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
