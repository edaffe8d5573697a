/*
 * Binds the approval_act_statistic_detail layout to typed fields: an included title bar, two text
 * views, a SmartRefreshLayout, two pie charts, a bar chart, a combined bar-and-line chart and
 * three RecyclerViews. bind walks the eleven child ids in declaration order, wrapping the title
 * bar in its own binding, and throws on the first one it cannot find. The inflate methods only
 * build the tree and delegate to bind, so every field is set once an instance exists.
 */
package approval.binding;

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
import app.ui.binding.HeaderTopViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.approval.R;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.commonlibrary.widget.chart.PieChart;

/**
 * Binds R.layout.approval_act_statistic_detail.
 */
public final class ApprovalActStatisticDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, the ViewBinding entry point to the whole
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvApprovalNum;

  @NonNull
  public final PieChart pieChartState;

  @NonNull
  public final RecyclerView pieRecyclerView;

  @NonNull
  public final PieChart pieChartType;

  @NonNull
  public final RecyclerView pieTypeRecyclerView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final BarAndLineChart chart;

  @NonNull
  public final RecyclerView recycleviewPosition;

  /**
   * Private: instances come only from bind, after all eleven lookups succeed.
   */
  private ApprovalActStatisticDetailBinding(@NonNull LinearLayout rootView, @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvTime, @NonNull SmartRefreshLayout refresh, @NonNull TextView tvApprovalNum, @NonNull PieChart pieChartState, @NonNull RecyclerView pieRecyclerView, @NonNull PieChart pieChartType, @NonNull RecyclerView pieTypeRecyclerView, @NonNull BarChart barChart, @NonNull BarAndLineChart chart, @NonNull RecyclerView recycleviewPosition) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.refresh = refresh;
    this.tvApprovalNum = tvApprovalNum;
    this.pieChartState = pieChartState;
    this.pieRecyclerView = pieRecyclerView;
    this.pieChartType = pieChartType;
    this.pieTypeRecyclerView = pieTypeRecyclerView;
    this.barChart = barChart;
    this.chart = chart;
    this.recycleviewPosition = recycleviewPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalActStatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalActStatisticDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent's type without adding it; the separate addView then attaches it. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_act_statistic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalActStatisticDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break exits the block, id names exactly
    // the view that was missing, and views after it are never checked.
    missingId: {
      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar's nested binding is built before the remaining lookups, so it runs even if a
      // later view turns out to be missing.
      HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvApprovalNum;
      TextView tvApprovalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalNum == null) {
        break missingId;
      }

      id = R.id.pieChartState;
      PieChart pieChartState = ViewBindings.findChildViewById(rootView, id);
      if (pieChartState == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView;
      RecyclerView pieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView == null) {
        break missingId;
      }

      id = R.id.pieChartType;
      PieChart pieChartType = ViewBindings.findChildViewById(rootView, id);
      if (pieChartType == null) {
        break missingId;
      }

      id = R.id.pieTypeRecyclerView;
      RecyclerView pieTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // The lookup is generic and returns whatever type the assignment asks for, so a view of
      // another class under this id fails with ClassCastException here rather than at its later
      // use.
      id = R.id.chart;
      BarAndLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.recycleviewPosition;
      RecyclerView recycleviewPosition = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewPosition == null) {
        break missingId;
      }

      // Arguments go in the same order as the fields; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ApprovalActStatisticDetailBinding((LinearLayout) rootView, titleBar, tvTime, refresh, tvApprovalNum, pieChartState, pieRecyclerView, pieChartType, pieTypeRecyclerView, barChart, chart, recycleviewPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
