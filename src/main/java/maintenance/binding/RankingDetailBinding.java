/*
 * Holds typed references to the views of the wb_act_ranking_detail layout, whose root is a
 * LinearLayout. Either inflate overload builds that layout and passes its root to bind, which can
 * also be called on a root inflated elsewhere. bind finds every required child by id in a fixed
 * order and wraps the two included sections in their own binding objects. It then calls the
 * private constructor, or throws a NullPointerException naming the first child it could not find.
 */
package maintenance.binding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.maintenance.R;

import app.ui.binding.StatisticTopItemBinding;
import app.ui.binding.TitleBarBinding;

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * once, is non-null and stays fixed for the life of the object.
 */
public final class RankingDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarAndLineChart chart;

  @NonNull
  public final View lineComplete;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final StatisticItemLayout statisticItemAll;

  @NonNull
  public final StatisticItemLayout statisticItemComplete;

  @NonNull
  public final StatisticItemLayout statisticItemPause;

  /**
   * Holds a binding for an included section rather than a plain view. Its root is the view found
   * under R.id.statistic_top.
   */
  @NonNull
  public final StatisticTopItemBinding statisticTop;

  /**
   * Like statisticTop, this wraps the included view found under R.id.title_bar in its own binding
   * type.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLegendEnergy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubRanking;

  @NonNull
  public final TextView tvSuspend;

  private RankingDetailBinding(@NonNull LinearLayout rootView, @NonNull BarAndLineChart chart,
      @NonNull View lineComplete, @NonNull LinearLayout llWrap, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull StatisticItemLayout statisticItemAll,
      @NonNull StatisticItemLayout statisticItemComplete,
      @NonNull StatisticItemLayout statisticItemPause, @NonNull StatisticTopItemBinding statisticTop,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvComplete,
      @NonNull TextView tvLegendEnergy, @NonNull TextView tvName, @NonNull TextView tvSubRanking,
      @NonNull TextView tvSuspend) {
    this.rootView = rootView;
    this.chart = chart;
    this.lineComplete = lineComplete;
    this.llWrap = llWrap;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.statisticItemAll = statisticItemAll;
    this.statisticItemComplete = statisticItemComplete;
    this.statisticItemPause = statisticItemPause;
    this.statisticTop = statisticTop;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvLegendEnergy = tvLegendEnergy;
    this.tvName = tvName;
    this.tvSubRanking = tvSubRanking;
    this.tvSuspend = tvSuspend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static RankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params are built for it.
   * Attaching is always done afterwards with addView, so attachToParent true with a null parent
   * ends in a NullPointerException from addView.
   */
  @NonNull
  public static RankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wb_act_ranking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the hierarchy under rootView for each required id and stops at the first miss, so a
   * returned binding never holds a null field. A root that is not a LinearLayout fails with
   * ClassCastException at the final cast, after every lookup has already succeeded.
   */
  @NonNull
  public static RankingDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run from chart down to tv_suspend. If both tv_name and tv_suspend were absent, the
    // thrown message would name only tv_name, because the block is left at the first null.
    missingId: {
      id = R.id.chart;
      BarAndLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.line_complete;
      View lineComplete = ViewBindings.findChildViewById(rootView, id);
      if (lineComplete == null) {
        break missingId;
      }

      id = R.id.ll_wrap;
      LinearLayout llWrap = ViewBindings.findChildViewById(rootView, id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.statistic_item_all;
      StatisticItemLayout statisticItemAll = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemAll == null) {
        break missingId;
      }

      id = R.id.statistic_item_complete;
      StatisticItemLayout statisticItemComplete = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemComplete == null) {
        break missingId;
      }

      id = R.id.statistic_item_pause;
      StatisticItemLayout statisticItemPause = ViewBindings.findChildViewById(rootView, id);
      if (statisticItemPause == null) {
        break missingId;
      }

      id = R.id.statistic_top;
      View statisticTop = ViewBindings.findChildViewById(rootView, id);
      if (statisticTop == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the lookups that follow it in
      // the block run.
      StatisticTopItemBinding binding_statisticTop = StatisticTopItemBinding.bind(statisticTop);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_legend_energy;
      TextView tvLegendEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendEnergy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub_ranking;
      TextView tvSubRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRanking == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned a view, and the arguments
      // follow the constructor's parameter order.
      return new RankingDetailBinding((LinearLayout) rootView, chart, lineComplete, llWrap,
          recyclerView, refresh, statisticItemAll, statisticItemComplete, statisticItemPause,
          binding_statisticTop, binding_titleBar, tvComplete, tvLegendEnergy, tvName, tvSubRanking,
          tvSuspend);
    }
    // getResourceName turns the numeric id left by the break into a name of the form
    // package:id/entry. For example, the name ends in id/chart when the chart is missing, which
    // points to the entry in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
