/*
 * Binds the energy_frg_custom_all layout, which has a TextView and two included sub-layouts under
 * a LinearLayout root. Each included sub-layout is exposed as its own binding object rather than
 * as a raw View. bind finds each include's root by id in this layout and hands that root to the
 * nested class's bind, which handles the views inside it. The holder is built through the private
 * constructor only after all three steps succeed. If a step fails, bind throws a
 * NullPointerException that names the id it could not find here.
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

import app.ui.binding.StatisticTopItemBinding;
import com.uf.energy.R;

public final class CustomAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomStatisticBinding customStatistic;

  @NonNull
  public final StatisticTopItemBinding statisticTop;

  @NonNull
  public final TextView tvCustomName;

  private CustomAllBinding(@NonNull LinearLayout rootView,
      @NonNull CustomStatisticBinding customStatistic, @NonNull StatisticTopItemBinding statisticTop,
      @NonNull TextView tvCustomName) {
    this.rootView = rootView;
    this.customStatistic = customStatistic;
    this.statisticTop = statisticTop;
    this.tvCustomName = tvCustomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, since the inflater is told not to attach. Attaching
    // is left to addView just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.energy_frg_custom_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAllBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.custom_statistic;
      // Typed as plain View because only the include's root is needed at this level. Any exception
      // thrown by CustomStatisticBinding.bind propagates unchanged and skips the missing-id
      // message below.
      View customStatistic = ViewBindings.findChildViewById(rootView, id);
      if (customStatistic == null) {
        break missingId;
      }
      CustomStatisticBinding binding_customStatistic = CustomStatisticBinding.bind(customStatistic);

      id = R.id.statistic_top;
      View statisticTop = ViewBindings.findChildViewById(rootView, id);
      if (statisticTop == null) {
        break missingId;
      }
      // Same rule as above: a miss inside the included layout throws from
      // StatisticTopItemBinding.bind, naming that layout's id.
      StatisticTopItemBinding binding_statisticTop = StatisticTopItemBinding.bind(statisticTop);

      id = R.id.tv_custom_name;
      TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomName == null) {
        break missingId;
      }

      // Callers reach views inside an include through the nested bindings, for example
      // customStatistic and statisticTop, instead of through fields on this class. The cast
      // requires a LinearLayout root.
      return new CustomAllBinding((LinearLayout) rootView, binding_customStatistic,
          binding_statisticTop, tvCustomName);
    }
    // Only a null lookup in this method reaches here, so id names the include root or TextView
    // that was absent from this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
