/*
 * Binds the statistics layout whose root is a CoordinatorLayout, giving typed fields for nine
 * child views, among them an app bar, a collapsing toolbar, tabs and a ViewPager. inflate creates
 * the layout and delegates to bind, and bind alone serves trees inflated elsewhere. bind checks
 * each id in a fixed order and throws on the first missing one, so a successful call guarantees
 * every field is set.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.widget.CirclePercentView;
import com.uf.event.R;

public final class StatisticsAbnormalBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CirclePercentView circlePercent;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final RelativeLayout rlTotalNum;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that instances come only from bind, after all nine lookups succeed.
   */
  private StatisticsAbnormalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CirclePercentView circlePercent,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull RelativeLayout rlTotalNum,
      @NonNull TabLayout tlTab, @NonNull TextView tvNum, @NonNull TextView tvNumName,
      @NonNull TextView tvTime, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.circlePercent = circlePercent;
    this.collapsing = collapsing;
    this.rlTotalNum = rlTotalNum;
    this.tlTab = tlTab;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.tvTime = tvTime;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflated layout root, not the parent, is returned and
    // bound; attachToParent is then honoured with addView.
    View root = inflater.inflate(R.layout.event_frg_statistics_abnormal, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsAbnormalBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below knows which id was missing.
    int id;
    missingId: {
      // Ids here mix naming styles, app_bar and tv_time against the appBar and tvTime fields, so
      // each constant must match the layout's id, not the field name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.circlePercent;
      CirclePercentView circlePercent = ViewBindings.findChildViewById(rootView, id);
      if (circlePercent == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.rlTotalNum;
      RelativeLayout rlTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalNum == null) {
        break missingId;
      }

      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumName;
      TextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is anything but a CoordinatorLayout.
      return new StatisticsAbnormalBinding((CoordinatorLayout) rootView, appBar, circlePercent,
          collapsing, rlTotalNum, tlTab, tvNum, tvNumName, tvTime, vpContent);
    }
    // getResourceName converts the id to package:type/entry text, so a missing ViewPager yields a
    // message ending in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
