/*
 * Turns the energy_act_input layout into typed references. inflate builds the tree and bind
 * resolves seven children by id. The title bar is wrapped in its own HeaderTopViewBinding before
 * the private constructor stores everything. The layout root must be a LinearLayout, and a missing
 * child stops binding with a NullPointerException that names its id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.energy.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * 输入页面布局
 */
public final class EnergyInputBinding implements ViewBinding {
  private final LinearLayout root;

  public final ClearEditText etInput;

  public final RelativeLayout rlIsTurn;

  /**
   * Holds a nested binding, not a view; the title bar's own children are reached through it.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvHasTurn;

  public final TextView tvNoTurn;

  public final TextView tvRange;

  public final View viewInput;

  private EnergyInputBinding(LinearLayout root, ClearEditText etInput, RelativeLayout rlIsTurn,
      HeaderTopViewBinding titleBar, TextView tvHasTurn, TextView tvNoTurn, TextView tvRange,
      View viewInput) {
    this.root = root;
    this.etInput = etInput;
    this.rlIsTurn = rlIsTurn;
    this.titleBar = titleBar;
    this.tvHasTurn = tvHasTurn;
    this.tvNoTurn = tvNoTurn;
    this.tvRange = tvRange;
    this.viewInput = viewInput;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static EnergyInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnergyInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so that bind gets the layout root rather
    // than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.energy_act_input, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnergyInputBinding bind(View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_input;
      ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rl_is_turn;
      RelativeLayout rlIsTurn = ViewBindings.findChildViewById(rootView, id);
      if (rlIsTurn == null) {
        break missingId;
      }

      // The title bar is first found as a plain View so that a missing one takes the break path
      // with id equal to R.id.title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_has_turn, tv_no_turn, tv_range and view_input are checked, so anything this
      // call throws propagates out of bind before those later children are reported.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_has_turn;
      TextView tvHasTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvHasTurn == null) {
        break missingId;
      }

      id = R.id.tv_no_turn;
      TextView tvNoTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTurn == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.view_input;
      View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other root types throw ClassCastException here.
      return new EnergyInputBinding((LinearLayout) rootView, etInput, rlIsTurn, binding_titleBar,
          tvHasTurn, tvNoTurn, tvRange, viewInput);
    }
    // For example, if only tv_range is missing, et_input through tv_no_turn all pass, id is left
    // at R.id.tv_range, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
