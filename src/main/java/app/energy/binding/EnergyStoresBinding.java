/*
 * Binds the energy_frg_stores layout: a LinearLayout root with a TextView, an ImageView, a
 * RecyclerView and an included region at R.id.statistic_stores. inflate builds the tree and passes
 * its root to bind. bind looks each view up by ID, wraps the included region in a
 * StatisticTopItemBinding, and stores everything in final fields. The first absent view stops bind
 * with a NullPointerException naming its ID.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.energy.R;

import app.ui.binding.StatisticTopItemBinding;

public final class EnergyStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView energyTextview;

  @NonNull
  public final ImageView ivSelectDate;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * A nested binding rather than a View, so the region's own children are reached through its
   * fields.
   */
  @NonNull
  public final StatisticTopItemBinding statisticStores;

  private EnergyStoresBinding(@NonNull LinearLayout rootView, @NonNull TextView energyTextview,
      @NonNull ImageView ivSelectDate, @NonNull RecyclerView recycleview,
      @NonNull StatisticTopItemBinding statisticStores) {
    this.rootView = rootView;
    this.energyTextview = energyTextview;
    this.ivSelectDate = ivSelectDate;
    this.recycleview = recycleview;
    this.statisticStores = statisticStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.energy_frg_stores, parent, false);
    if (attachToParent) {
      // Runs only when asked. A null parent with attachToParent true throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyStoresBinding bind(@NonNull View rootView) {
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

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.statistic_stores;
      // Found as a plain View, since only the binding built from it is kept.
      View statisticStores = ViewBindings.findChildViewById(rootView, id);
      if (statisticStores == null) {
        break missingId;
      }
      // id still holds R.id.statistic_stores while the nested binding is built.
      StatisticTopItemBinding binding_statisticStores = StatisticTopItemBinding.bind(statisticStores);

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new EnergyStoresBinding((LinearLayout) rootView, energyTextview, ivSelectDate,
          recycleview, binding_statisticStores);
    }
    // Only a break reaches here. For example, with recycleview missing, id names it and
    // statistic_stores is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
