/*
 * Binds the order statistics page, a pull-to-refresh root holding five content frames and a time
 * label. bind finds the frames and the label by id in sequence, throws with the name of the first
 * absent one, and takes the refresh layout from the root itself. Fields are final and set once, so
 * the returned object never changes which views it refers to.
 */
package repair.binding;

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
import com.uf.repair.R;

/**
 * 工单统计
 */
public final class StatisticOverviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  /**
   * Five FrameLayout fields share a type, so only the id each was found by distinguishes them.
   */
  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final FrameLayout flReason;

  @NonNull
  public final FrameLayout flReinforce;

  @NonNull
  public final FrameLayout flTimeOut;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTime;

  private StatisticOverviewBinding(@NonNull SmartRefreshLayout root, @NonNull FrameLayout flAll,
      @NonNull FrameLayout flDevice, @NonNull FrameLayout flReason,
      @NonNull FrameLayout flReinforce, @NonNull FrameLayout flTimeOut,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvTime) {
    this.root = root;
    this.flAll = flAll;
    this.flDevice = flDevice;
    this.flReason = flReason;
    this.flReinforce = flReinforce;
    this.flTimeOut = flTimeOut;
    this.refresh = refresh;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatisticOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_frg_statistic_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Frames are checked in the order all, device, reason, reinforce, time out. If several are
      // missing, only the first in this order is reported.
      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_device;
      FrameLayout flDevice = ViewBindings.findChildViewById(rootView, id);
      if (flDevice == null) {
        break missingId;
      }

      id = R.id.fl_reason;
      FrameLayout flReason = ViewBindings.findChildViewById(rootView, id);
      if (flReason == null) {
        break missingId;
      }

      id = R.id.fl_reinforce;
      FrameLayout flReinforce = ViewBindings.findChildViewById(rootView, id);
      if (flReinforce == null) {
        break missingId;
      }

      id = R.id.fl_time_out;
      FrameLayout flTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (flTimeOut == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id still holds fl_time_out here. This does no harm because
      // the next lines reassign it before the next check.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once through refresh, so both fields hold the
      // same instance.
      return new StatisticOverviewBinding((SmartRefreshLayout) rootView, flAll, flDevice, flReason,
          flReinforce, flTimeOut, refresh, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
