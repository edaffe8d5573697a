/*
 * Binds wb_frg_statistic_overview, whose root is a SmartRefreshLayout holding two FrameLayout
 * containers and a time label. bind finds fl_all, fl_reinforce and tv_time by id and takes the
 * refresh layout from the root itself. The same object is therefore stored twice, as rootView and
 * as refresh. A missing child stops binding with an exception naming its id.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.maintenance.R;

public final class StatisticOverviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flReinforce;

  /**
   * The same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTime;

  private StatisticOverviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout flAll, @NonNull FrameLayout flReinforce,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flReinforce = flReinforce;
    this.refresh = refresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wb_frg_statistic_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_reinforce;
      FrameLayout flReinforce = ViewBindings.findChildViewById(rootView, id);
      if (flReinforce == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // refresh needs no id check, so id is not reassigned for it and still holds
      // R.id.fl_reinforce until this line.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new StatisticOverviewBinding((SmartRefreshLayout) rootView, flAll, flReinforce, refresh,
          tvTime);
    }
    // Reached only from a break, so the name is that of fl_all, fl_reinforce or tv_time, never the
    // refresh layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
