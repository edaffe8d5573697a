/*
 * Binds the energy_frg_meter_base_info layout, whose LinearLayout root is exposed both as the root
 * and as flMain, and which has one required RecyclerView. bind fails with a NullPointerException
 * naming R.id.recyclerView when that view is absent.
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

import com.uf.energy.R;

public final class EnergyMeterBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final RecyclerView recyclerView;

  private EnergyMeterBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMain, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyMeterBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyMeterBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. The root is added to parent afterwards, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.energy_frg_meter_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnergyMeterBaseInfoBinding bind(@NonNull View rootView) {
    // The root layout itself serves as flMain.
    LinearLayout flMain = (LinearLayout) rootView;

    // The root has already been cast above, so a root of another type fails with
    // ClassCastException before any lookup runs.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and flMain are the same object, so getRoot and flMain return one view.
      return new EnergyMeterBaseInfoBinding((LinearLayout) rootView, flMain, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
