/*
 * Binds the patrol_act_ranking_detail layout, rooted in a LinearLayout, to fourteen child
 * references plus the root. Two of those references are bindings of included layouts rather than
 * views: statistic_top and title_bar. Each is found as a plain View and then handed to its own
 * bind method. inflate builds the tree from the layout resource and delegates to bind. bind either
 * returns a complete holder or throws naming the first absent id.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import app.ui.binding.StatisticTopItemBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankingDetailBinding implements ViewBinding {
  private final LinearLayout root;

  public final BarAndLineChart chart;

  /**
   * Kept as a plain View because only its presence and position matter to the binding; no subclass
   * methods are exposed.
   */
  public final View lineComplete;

  public final LinearLayout llWrap;

  public final SmartRefreshLayout refresh;

  public final StatisticItemLayout statisticItemAll;

  public final StatisticItemLayout statisticItemComplete;

  public final StatisticItemLayout statisticItemPause;

  /**
   * Binding of the included statistic_top layout; its child views are reached through this object,
   * not through this class.
   */
  public final StatisticTopItemBinding statisticTop;

  public final HeaderTopViewBinding titleBar;

  public final TextView tvComplete;

  public final TextView tvLegendEnergy;

  public final TextView tvMissType;

  public final TextView tvName;

  public final TextView tvSuspend;

  private RankingDetailBinding(LinearLayout root, BarAndLineChart chart, View lineComplete,
      LinearLayout llWrap, SmartRefreshLayout refresh, StatisticItemLayout statisticItemAll,
      StatisticItemLayout statisticItemComplete, StatisticItemLayout statisticItemPause,
      StatisticTopItemBinding statisticTop, HeaderTopViewBinding titleBar, TextView tvComplete,
      TextView tvLegendEnergy, TextView tvMissType, TextView tvName, TextView tvSuspend) {
    this.root = root;
    this.chart = chart;
    this.lineComplete = lineComplete;
    this.llWrap = llWrap;
    this.refresh = refresh;
    this.statisticItemAll = statisticItemAll;
    this.statisticItemComplete = statisticItemComplete;
    this.statisticItemPause = statisticItemPause;
    this.statisticTop = statisticTop;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
    this.tvLegendEnergy = tvLegendEnergy;
    this.tvMissType = tvMissType;
    this.tvName = tvName;
    this.tvSuspend = tvSuspend;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RankingDetailBinding bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Lookups follow field order: chart, then line_complete, and so on down to tv_suspend.
    // Whichever missing view comes first in that order is the one named in the exception.
    missingId: {
      id = R.id.chart;
      // findChildViewById is generic, so a view with this id but another class throws a
      // ClassCastException on assignment rather than yielding null.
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
      // StatisticTopItemBinding.bind may throw on its own for a view missing inside the included
      // layout, before any later id here is checked.
      StatisticTopItemBinding binding_statistic_top = StatisticTopItemBinding.bind(statisticTop);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Same pattern as statistic_top. A fault inside the header layout surfaces from
      // HeaderTopViewBinding.bind, before tv_complete and the remaining text views are checked.
      HeaderTopViewBinding binding_title_bar = HeaderTopViewBinding.bind(titleBar);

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

      id = R.id.tvMissType;
      TextView tvMissType = ViewBindings.findChildViewById(rootView, id);
      if (tvMissType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suspend;
      TextView tvSuspend = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspend == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws a
      // ClassCastException here instead of the missing-view message.
      return new RankingDetailBinding((LinearLayout) rootView, chart, lineComplete, llWrap, refresh,
          statisticItemAll, statisticItemComplete, statisticItemPause, binding_statistic_top,
          binding_title_bar, tvComplete, tvLegendEnergy, tvMissType, tvName, tvSuspend);
    }
    // Reached only by a break, with id set to the failing lookup. For example, if tvMissType is
    // absent, the message reads "Missing required view with ID: <package>:id/tvMissType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RankingDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters while attach stays false. The root is added by hand only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.patrol_act_ranking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
