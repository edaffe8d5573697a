/*
 * Binds the parts_frg_room_statistic layout, whose root is a LinearLayout, giving typed access to
 * a pie chart, two RecyclerViews and four text labels. inflate builds the tree and passes it to
 * bind. bind checks all seven children in declaration order and only then constructs the instance;
 * otherwise it throws with the resource name of the first missing id. getRoot returns the same
 * LinearLayout that bind received.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.partsmodule.R;

public final class RoomStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the common library's PieChart, so the view with id pie_chart must be that class or
   * bind fails with a cast error.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvSelectPartsType;

  @NonNull
  public final TextView tvShopOrBuildingName;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances exist only through bind after every child is found. recyclerView and
   * recyclerView1 share a type, so swapping them in the call would compile without warning.
   */
  private RoomStatisticBinding(@NonNull LinearLayout rootView, @NonNull PieChart pieChart,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull TextView tvSelectPartsType, @NonNull TextView tvShopOrBuildingName,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tvSelectPartsType = tvSelectPartsType;
    this.tvShopOrBuildingName = tvShopOrBuildingName;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.parts_frg_room_statistic, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStatisticBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.pie_chart;
      // A view found with this id but of another class throws ClassCastException here instead of
      // being reported as missing.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_select_parts_type;
      TextView tvSelectPartsType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPartsType == null) {
        break missingId;
      }

      id = R.id.tv_shop_or_building_name;
      TextView tvShopOrBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrBuildingName == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes a LinearLayout root.
      return new RoomStatisticBinding((LinearLayout) rootView, pieChart, recyclerView,
          recyclerView1, tvSelectPartsType, tvShopOrBuildingName, tvTotalCount, tvTotalMoney);
    }
    // The resource name gives a readable message. For example, if only the last lookup fails, the
    // message names tv_total_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
