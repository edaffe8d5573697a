/*
 * Holds direct references to the views of the energy_act_add_energy layout so callers can reach
 * them without repeated lookups. The inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind looks up each required child by id, wraps the title bar in its
 * own HeaderTopViewBinding and passes everything to the private constructor. Every reference is
 * final and set once, so a binding stays tied to the tree it was built from, and inflating again
 * yields a new tree and a new binding. A missing child stops bind with a NullPointerException
 * naming that id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.energy.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Instances only come from bind, either called directly on an existing tree or through inflate;
 * the private constructor means no partly filled binding can exist.
 */
public final class EnergyAddBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; its LinearLayout type comes
   * from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handleSign;

  @NonNull
  public final ImageView ivHandleSign;

  @NonNull
  public final LinearLayout llHandleSign;

  /**
   * Typed as NoScrollRecyclerView, so bind throws ClassCastException at the assignment if the view
   * under this id has another class.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerview;

  @NonNull
  public final TextView requiredSign;

  @NonNull
  public final ImageView rightArrowDisplay;

  @NonNull
  public final RelativeLayout rlHandleSign;

  @NonNull
  public final RelativeLayout rlMaxDisplay;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlSurplusDisplay;

  @NonNull
  public final RelativeLayout rlSurplusMoney;

  @NonNull
  public final RelativeLayout rlTotalDisplay;

  @NonNull
  public final RelativeLayout rlTurn;

  /**
   * Not a raw view: bind finds the title_bar child and wraps it with HeaderTopViewBinding.bind, so
   * the title bar's own children are reached through this object.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvMaxDisplay;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSurplusDisplay;

  @NonNull
  public final TextView tvSurplusMoney;

  @NonNull
  public final TextView tvTotalDisplay;

  @NonNull
  public final TextView tvTurn;

  @NonNull
  public final View vSign;

  @NonNull
  public final View vTotalDisplay;

  @NonNull
  public final ImageView warningSign;

  private EnergyAddBinding(@NonNull LinearLayout rootView, @NonNull TextView handleSign,
      @NonNull ImageView ivHandleSign, @NonNull LinearLayout llHandleSign,
      @NonNull NoScrollRecyclerView recyclerview, @NonNull TextView requiredSign,
      @NonNull ImageView rightArrowDisplay, @NonNull RelativeLayout rlHandleSign,
      @NonNull RelativeLayout rlMaxDisplay, @NonNull RelativeLayout rlSign,
      @NonNull RelativeLayout rlSurplusDisplay, @NonNull RelativeLayout rlSurplusMoney,
      @NonNull RelativeLayout rlTotalDisplay, @NonNull RelativeLayout rlTurn,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvMaxDisplay,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvSubmit, @NonNull TextView tvSurplusDisplay,
      @NonNull TextView tvSurplusMoney, @NonNull TextView tvTotalDisplay, @NonNull TextView tvTurn,
      @NonNull View vSign, @NonNull View vTotalDisplay, @NonNull ImageView warningSign) {
    this.rootView = rootView;
    this.handleSign = handleSign;
    this.ivHandleSign = ivHandleSign;
    this.llHandleSign = llHandleSign;
    this.recyclerview = recyclerview;
    this.requiredSign = requiredSign;
    this.rightArrowDisplay = rightArrowDisplay;
    this.rlHandleSign = rlHandleSign;
    this.rlMaxDisplay = rlMaxDisplay;
    this.rlSign = rlSign;
    this.rlSurplusDisplay = rlSurplusDisplay;
    this.rlSurplusMoney = rlSurplusMoney;
    this.rlTotalDisplay = rlTotalDisplay;
    this.rlTurn = rlTurn;
    this.titleBar = titleBar;
    this.tvMaxDisplay = tvMaxDisplay;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSubmit = tvSubmit;
    this.tvSurplusDisplay = tvSurplusDisplay;
    this.tvSurplusMoney = tvSurplusMoney;
    this.tvTotalDisplay = tvTotalDisplay;
    this.tvTurn = tvTurn;
    this.vSign = vSign;
    this.vTotalDisplay = vTotalDisplay;
    this.warningSign = warningSign;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent supplies layout params for the root and the root is not
   * attached anywhere.
   */
  @NonNull
  public static EnergyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, so parent, when given, supplies layout params for the root while
   * the returned view stays the layout root. attachToParent true needs a non-null parent, because
   * addView is then called on it directly.
   */
  @NonNull
  public static EnergyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_act_add_energy, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps root pointing at the
    // inflated view instead of at parent, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree. rootView must be the LinearLayout root of this layout, or the cast
   * at construction throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static EnergyAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit for failures: each null check breaks out with id still
    // holding the id that failed, and only the path where all 24 lookups succeed reaches the
    // return inside.
    missingId: {
      id = R.id.handle_sign;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // child has the id. Checks run in this fixed order, so only the first missing id is
      // reported.
      TextView handleSign = ViewBindings.findChildViewById(rootView, id);
      if (handleSign == null) {
        break missingId;
      }

      id = R.id.iv_handle_sign;
      ImageView ivHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleSign == null) {
        break missingId;
      }

      id = R.id.ll_handle_sign;
      LinearLayout llHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (llHandleSign == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.required_sign;
      TextView requiredSign = ViewBindings.findChildViewById(rootView, id);
      if (requiredSign == null) {
        break missingId;
      }

      id = R.id.right_arrow_display;
      ImageView rightArrowDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDisplay == null) {
        break missingId;
      }

      id = R.id.rl_handle_sign;
      RelativeLayout rlHandleSign = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleSign == null) {
        break missingId;
      }

      id = R.id.rl_max_display;
      RelativeLayout rlMaxDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxDisplay == null) {
        break missingId;
      }

      id = R.id.rl_sign;
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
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

      id = R.id.rl_total_display;
      RelativeLayout rlTotalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalDisplay == null) {
        break missingId;
      }

      id = R.id.rl_turn;
      RelativeLayout rlTurn = ViewBindings.findChildViewById(rootView, id);
      if (rlTurn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar is known non-null, and before tv_max_display is looked up; the
      // nested binding resolves its children inside the included view's subtree.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_max_display;
      TextView tvMaxDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDisplay == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      id = R.id.tv_total_display;
      TextView tvTotalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDisplay == null) {
        break missingId;
      }

      id = R.id.tv_turn;
      TextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      id = R.id.v_sign;
      View vSign = ViewBindings.findChildViewById(rootView, id);
      if (vSign == null) {
        break missingId;
      }

      id = R.id.v_total_display;
      View vTotalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (vTotalDisplay == null) {
        break missingId;
      }

      id = R.id.warning_sign;
      ImageView warningSign = ViewBindings.findChildViewById(rootView, id);
      if (warningSign == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbours share
      // a type, such as the seven TextViews, so a swap would still compile.
      return new EnergyAddBinding((LinearLayout) rootView, handleSign, ivHandleSign, llHandleSign,
          recyclerview, requiredSign, rightArrowDisplay, rlHandleSign, rlMaxDisplay, rlSign,
          rlSurplusDisplay, rlSurplusMoney, rlTotalDisplay, rlTurn, binding_titleBar, tvMaxDisplay,
          tvMoneyUnit, tvSubmit, tvSurplusDisplay, tvSurplusMoney, tvTotalDisplay, tvTurn, vSign,
          vTotalDisplay, warningSign);
    }
    // Reached only through a break, with id set to the first id that came back null. For example,
    // if tv_submit is absent while the 16 ids before it are present, id is R.id.tv_submit and the
    // message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
