/*
 * Binds the energy_frg_custom_my layout, which has a RecyclerView and an included sub-layout under
 * a LinearLayout root. The included sub-layout is exposed as a StatisticTopItemBinding rather than
 * as a raw View. Both inflate overloads pass the inflated root to bind. bind resolves the two ids
 * in order, wraps the include's root with its own binding, and builds the holder through the
 * private constructor. If an id is absent, bind throws a NullPointerException naming it.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.StatisticTopItemBinding;
import com.uf.energy.R;

public final class CustomMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatisticTopItemBinding statisticTop;

  private CustomMyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StatisticTopItemBinding statisticTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statisticTop = statisticTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the returned root as the layout's own root. Attaching
    // then happens by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.energy_frg_custom_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // A view with this id but a class other than RecyclerView throws ClassCastException at this
      // assignment instead of being treated as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statisticTop;
      View statisticTop = ViewBindings.findChildViewById(rootView, id);
      if (statisticTop == null) {
        break missingId;
      }
      // A view missing inside the included layout throws from StatisticTopItemBinding.bind, naming
      // that layout's id rather than one from here.
      StatisticTopItemBinding binding_statisticTop = StatisticTopItemBinding.bind(statisticTop);

      // The cast assumes a LinearLayout root element.
      return new CustomMyBinding((LinearLayout) rootView, recyclerView, binding_statisticTop);
    }
    // Only a null lookup in this method reaches here, so id is either recyclerView or
    // statisticTop, whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
