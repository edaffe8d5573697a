/*
 * Binds the parts_frg_trend layout to typed fields: a LinearLayout root holding a BarChart, a
 * plain View and five TextViews. Callers either inflate through one of the inflate overloads, both
 * of which end in bind, or call bind on an existing root. bind looks up the seven children by ID
 * in field order. It creates the binding only if every lookup succeeds, and otherwise reports the
 * first failure as a NullPointerException carrying the resource name.
 */
package parts.binding;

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
import com.uf.partsmodule.R;

public final class TrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This uses the commonlibrary BarChart type, so a bar_chart view of another class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvRealCost;

  @NonNull
  public final TextView tvShopOrBuildingName;

  private TrendBinding(@NonNull LinearLayout root, @NonNull BarChart barChart, @NonNull View line,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvNum2,
      @NonNull TextView tvRealCost, @NonNull TextView tvShopOrBuildingName) {
    this.root = root;
    this.barChart = barChart;
    this.line = line;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvRealCost = tvRealCost;
    this.tvShopOrBuildingName = tvShopOrBuildingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflating rather than inside the inflater, because inflate with
    // attach true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.parts_frg_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_real_cost;
      TextView tvRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_or_building_name;
      TextView tvShopOrBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrBuildingName == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found a view. The root cast can still fail
      // here if the layout root is not a LinearLayout.
      return new TrendBinding((LinearLayout) rootView, barChart, line, tvDate, tvNum, tvNum2,
          tvRealCost, tvShopOrBuildingName);
    }
    // For example, if tv_num2 is missing, id equals R.id.tv_num2 at the break, and getResourceName
    // turns it into a package:id/tv_num2 string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
