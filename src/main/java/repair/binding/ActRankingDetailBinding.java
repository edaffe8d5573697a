/*
 * Binds the repair_act_ranking_detail layout to typed fields. inflate loads the layout, and bind
 * walks fifteen ids in order, returning a binding only once all of them are found. Two of them,
 * title_bar and top_view, are not stored as views. They are wrapped right away in
 * HeaderTopViewBinding and StatisticTopItemBinding, so their children are reached through those
 * objects. The first missing id stops the walk and is reported by name in a NullPointerException.
 * Otherwise the private constructor stores all fifteen references, and getRoot returns the
 * LinearLayout root.
 */
package repair.binding;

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
import com.uf.repair.R;

import app.ui.binding.HeaderTopViewBinding;
import app.ui.binding.StatisticTopItemBinding;

public final class ActRankingDetailBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the incoming view to LinearLayout.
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

  /**
   * Three fields of the same StatisticItemLayout type, each from its own id. Because the types
   * match, the layout swapping two of these ids would not make bind fail.
   */
  @NonNull
  public final StatisticItemLayout statisticItemAll;

  @NonNull
  public final StatisticItemLayout statisticItemComplete;

  @NonNull
  public final StatisticItemLayout statisticItemPause;

  /**
   * Nested binding built by bind from the view under title_bar.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  /**
   * Nested binding built by bind from the view under top_view.
   */
  @NonNull
  public final StatisticTopItemBinding topView;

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

  /**
   * Private. Only bind calls it, after confirming that every argument is non-null.
   */
  private ActRankingDetailBinding(@NonNull LinearLayout rootView, @NonNull BarAndLineChart chart,
      @NonNull View lineComplete, @NonNull LinearLayout llWrap, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull StatisticItemLayout statisticItemAll,
      @NonNull StatisticItemLayout statisticItemComplete,
      @NonNull StatisticItemLayout statisticItemPause, @NonNull HeaderTopViewBinding titleBar,
      @NonNull StatisticTopItemBinding topView, @NonNull TextView tvComplete,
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
    this.titleBar = titleBar;
    this.topView = topView;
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

  @NonNull
  public static ActRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns this layout's root. parent, if given, supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.repair_act_ranking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRankingDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, and id still holds the id that failed.
    // For example, if chart, line_complete and ll_wrap are found but recycler_view is not, the
    // message names recycler_view and no later id is tried.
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

      id = R.id.title_bar;
      // Looked up as a plain View and wrapped at once. If the nested bind throws, that exception
      // leaves this method before top_view or any later id is checked.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.top_view;
      // Same pattern as title_bar, with StatisticTopItemBinding as the wrapper. It runs before
      // tv_complete and the remaining TextViews are looked up.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      StatisticTopItemBinding binding_topView = StatisticTopItemBinding.bind(topView);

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

      // Reached only after all fifteen lookups and both nested binds succeeded. The LinearLayout
      // cast throws ClassCastException for any other root type.
      return new ActRankingDetailBinding((LinearLayout) rootView, chart, lineComplete, llWrap,
          recyclerView, refresh, statisticItemAll, statisticItemComplete, statisticItemPause,
          binding_titleBar, binding_topView, tvComplete, tvLegendEnergy, tvName, tvSubRanking,
          tvSuspend);
    }
    // Resolves the last id tried to a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
