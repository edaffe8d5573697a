/*
 * Gathers the views of the statistic-detail layout (month rows, three pie charts, three recycler
 * views, a refresh container, a header and text labels) into one object with final fields. The two
 * inflate methods create the layout and hand its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves twenty-three child ids one after another, wraps the title
 * bar in HeaderTopViewBinding, and only then calls the private constructor. A single missing id
 * makes bind throw, so no binding exists with an unset field.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.chart.PieChartFetchColor;
import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

public final class StatisticDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llMonth1;

  @NonNull
  public final LinearLayout llMonth2;

  @NonNull
  public final LinearLayout llMonth3;

  @NonNull
  public final LinearLayout llNumTotalMonth;

  @NonNull
  public final PieChartFetchColor pieChartRate;

  @NonNull
  public final PieChartFetchColor pieChartTask;

  @NonNull
  public final PieChartFetchColor pieChartZG;

  @NonNull
  public final RecyclerView pieRecyclerView;

  @NonNull
  public final RecyclerView pieRecyclerView2;

  @NonNull
  public final RecyclerView pieRecyclerView3;

  /**
   * The binding only holds this container and sets no listeners or state on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds the header's nested binding, not the raw header view, so header children are reached
   * through its members.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvReformNum;

  @NonNull
  public final TextView tvSetText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTotalTitle2;

  /**
   * Private, so the only route to an instance is bind, after all twenty-three lookups have
   * succeeded; the constructor performs no checks of its own.
   */
  private StatisticDetailBinding(@NonNull LinearLayout root, @NonNull LinearLayout llMonth1,
      @NonNull LinearLayout llMonth2, @NonNull LinearLayout llMonth3,
      @NonNull LinearLayout llNumTotalMonth, @NonNull PieChartFetchColor pieChartRate,
      @NonNull PieChartFetchColor pieChartTask, @NonNull PieChartFetchColor pieChartZG,
      @NonNull RecyclerView pieRecyclerView, @NonNull RecyclerView pieRecyclerView2,
      @NonNull RecyclerView pieRecyclerView3, @NonNull SmartRefreshLayout refresh,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvOverNum, @NonNull TextView tvReformNum,
      @NonNull TextView tvSetText, @NonNull TextView tvTime, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTotalTitle2) {
    this.root = root;
    this.llMonth1 = llMonth1;
    this.llMonth2 = llMonth2;
    this.llMonth3 = llMonth3;
    this.llNumTotalMonth = llNumTotalMonth;
    this.pieChartRate = pieChartRate;
    this.pieChartTask = pieChartTask;
    this.pieChartZG = pieChartZG;
    this.pieRecyclerView = pieRecyclerView;
    this.pieRecyclerView2 = pieRecyclerView2;
    this.pieRecyclerView3 = pieRecyclerView3;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvOverNum = tvOverNum;
    this.tvReformNum = tvReformNum;
    this.tvSetText = tvSetText;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTotalTitle2 = tvTotalTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root captured by bind, narrowing the interface's View return type.
    return root;
  }

  @NonNull
  public static StatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; the actual
    // attach happens in the next step, and with a null parent and attachToParent true
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.quality_act_statistic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view is reported only once root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static StatisticDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the order below, and id is assigned before each search so a break carries the
    // failing id out of the block. For example, if ll_month1 and ll_month2 exist but ll_month3
    // does not, the block exits with id set to R.id.ll_month3 and nothing after it is checked.
    missingId: {
      id = R.id.ll_month1;
      LinearLayout llMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (llMonth1 == null) {
        break missingId;
      }

      id = R.id.ll_month2;
      LinearLayout llMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (llMonth2 == null) {
        break missingId;
      }

      id = R.id.ll_month3;
      LinearLayout llMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (llMonth3 == null) {
        break missingId;
      }

      id = R.id.ll_num_total_month;
      LinearLayout llNumTotalMonth = ViewBindings.findChildViewById(rootView, id);
      if (llNumTotalMonth == null) {
        break missingId;
      }

      id = R.id.pieChartRate;
      PieChartFetchColor pieChartRate = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRate == null) {
        break missingId;
      }

      id = R.id.pieChartTask;
      PieChartFetchColor pieChartTask = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTask == null) {
        break missingId;
      }

      id = R.id.pieChartZG;
      PieChartFetchColor pieChartZG = ViewBindings.findChildViewById(rootView, id);
      if (pieChartZG == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView;
      RecyclerView pieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView2;
      RecyclerView pieRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView3;
      RecyclerView pieRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found; if HeaderTopViewBinding.bind
      // fails, that happens before tv1 and the later lookups run.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvOverNum;
      TextView tvOverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverNum == null) {
        break missingId;
      }

      id = R.id.tvReformNum;
      TextView tvReformNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReformNum == null) {
        break missingId;
      }

      id = R.id.tvSetText;
      TextView tvSetText = ViewBindings.findChildViewById(rootView, id);
      if (tvSetText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_total_title2;
      TextView tvTotalTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle2 == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other root type causes a
      // ClassCastException here even after every child was found.
      return new StatisticDetailBinding((LinearLayout) rootView, llMonth1, llMonth2, llMonth3,
          llNumTotalMonth, pieChartRate, pieChartTask, pieChartZG, pieRecyclerView,
          pieRecyclerView2, pieRecyclerView3, refresh, binding_titleBar, tv1, tv2, tv3, tvOverNum,
          tvReformNum, tvSetText, tvTime, tvTitle1, tvTitle2, tvTitle3, tvTotalTitle2);
    }
    // Only reached by a break; getResourceName gives the package:type/entry name, so the ll_month3
    // example yields a message ending in id/ll_month3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
