/*
 * Wraps the energy_frg_expend layout in an object whose final fields reference its views. inflate
 * builds the view tree and passes its root to bind, and bind can also be called alone on a root
 * that already exists. bind finds five required descendants by ID and stores them with the
 * LinearLayout root. If a view is absent, it throws a NullPointerException naming that ID, so no
 * instance ever holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.energy.R;

public final class EnergyExpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView energyTextview;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final RecyclerView rlEnergyExpend;

  @NonNull
  public final RelativeLayout rlWrap;

  @NonNull
  public final TextView tvDateRange;

  private EnergyExpendBinding(@NonNull LinearLayout rootView, @NonNull TextView energyTextview,
      @NonNull ImageView ivSelectDate, @NonNull RecyclerView rlEnergyExpend,
      @NonNull RelativeLayout rlWrap, @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.energyTextview = energyTextview;
    this.ivSelectDate = ivSelectDate;
    this.rlEnergyExpend = rlEnergyExpend;
    this.rlWrap = rlWrap;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyExpendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no parent to build layout params from, and the result is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.energy_frg_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyExpendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.energy_textview;
      TextView energyTextview = ViewBindings.findChildViewById(rootView, id);
      if (energyTextview == null) {
        break missingId;
      }

      id = R.id.iv_select_date;
      ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.rl_energy_expend;
      RecyclerView rlEnergyExpend = ViewBindings.findChildViewById(rootView, id);
      if (rlEnergyExpend == null) {
        break missingId;
      }

      id = R.id.rl_wrap;
      RelativeLayout rlWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlWrap == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new EnergyExpendBinding((LinearLayout) rootView, energyTextview, ivSelectDate,
          rlEnergyExpend, rlWrap, tvDateRange);
    }
    // Reached only by a break, with id still holding the ID that failed. For example, if
    // iv_select_date and rl_wrap are both absent, the block exits at iv_select_date and rl_wrap is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
