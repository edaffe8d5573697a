/*
 * Binds the views of the parts_frg_supplier_statistic layout to typed fields: one ImageView, one
 * RecyclerView and six TextViews. Both inflate overloads end in bind, which looks each ID up below
 * the root in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Only when all eight are present does it cast the root and call the private constructor.
 */
package parts.binding;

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

import com.uf.partsmodule.R;

public final class SupplierStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectDate;

  /**
   * Bound only as a view reference; no adapter or layout manager is set here, so the owning code
   * must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvShMoney;

  @NonNull
  public final TextView tvShopOrBuildingName;

  @NonNull
  public final TextView tvSqMoney;

  @NonNull
  public final TextView tvTimeCycle;

  /**
   * Private, so every instance passes bind's null checks; the argument order must match the call
   * in bind, since six arguments are TextViews and a swapped pair would still compile.
   */
  private SupplierStatisticBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectDate,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNum, @NonNull TextView tvNum2,
      @NonNull TextView tvShMoney, @NonNull TextView tvShopOrBuildingName,
      @NonNull TextView tvSqMoney, @NonNull TextView tvTimeCycle) {
    this.rootView = rootView;
    this.ivSelectDate = ivSelectDate;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvShMoney = tvShMoney;
    this.tvShopOrBuildingName = tvShopOrBuildingName;
    this.tvSqMoney = tvSqMoney;
    this.tvTimeCycle = tvTimeCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // casts to LinearLayout; attachToParent true requires a non-null parent because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.parts_frg_supplier_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierStatisticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_date;
      ImageView ivSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_sh_money;
      TextView tvShMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_or_building_name;
      TextView tvShopOrBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrBuildingName == null) {
        break missingId;
      }

      id = R.id.tv_sq_money;
      TextView tvSqMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSqMoney == null) {
        break missingId;
      }

      id = R.id.tv_time_cycle;
      TextView tvTimeCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and runs only after all eight
      // lookups have returned non-null.
      return new SupplierStatisticBinding((LinearLayout) rootView, ivSelectDate, recyclerView, tvNum,
          tvNum2, tvShMoney, tvShopOrBuildingName, tvSqMoney, tvTimeCycle);
    }
    // Reachable only by a break, so id is always the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
