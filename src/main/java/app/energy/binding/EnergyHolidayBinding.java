/*
 * Binds the energy_frg_holiday layout, a LinearLayout root holding a BarChart and three TextViews,
 * to one object with a final field per view. inflate produces the tree and defers to bind. bind
 * finds each view by ID and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.energy.R;

public final class EnergyHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView energyTextview;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRealCost;

  private EnergyHolidayBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull TextView energyTextview, @NonNull TextView tvDate, @NonNull TextView tvRealCost) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.energyTextview = energyTextview;
    this.tvDate = tvDate;
    this.tvRealCost = tvRealCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_frg_holiday, parent, false);
    // attachToParent is applied after inflation through addView, so passing true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyHolidayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.barChart;
      // findChildViewById returns a generic type, so the cast to BarChart happens at this
      // assignment. A view with this ID of another class throws ClassCastException, not the
      // missing-view error.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.energy_textview;
      TextView energyTextview = ViewBindings.findChildViewById(rootView, id);
      if (energyTextview == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRealCost;
      TextView tvRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCost == null) {
        break missingId;
      }

      return new EnergyHolidayBinding((LinearLayout) rootView, barChart, energyTextview, tvDate,
          tvRealCost);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
