/*
 * Binds the firenew_frg_statistics_more layout, rooted in a NestedScrollView, to typed fields for
 * a bar-and-line chart, two lists, place and type selectors, time and switch labels and an
 * included line layout. inflate builds the layout and passes its root to bind. bind checks
 * thirteen ids in a fixed order and throws a NullPointerException naming the first one missing.
 * The included view under viewLine is not stored as a View; bind wraps it with LineBinding.bind,
 * and the resulting binding is kept.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.firenew.R;

import app.ui.binding.LineBinding;

public final class StatisticsMoreBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to NestedScrollView, so getRoot returns a scroll container
   * rather than a plain layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarAndLineChart chart;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDevice;

  @NonNull
  public final RelativeLayout rlAllPlace;

  @NonNull
  public final RelativeLayout rlAllType;

  @NonNull
  public final TextView tvAllPlace;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvArrow1;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds a LineBinding, not a View. The included layout's root is reached through this binding's
   * own getRoot.
   */
  @NonNull
  public final app.ui.binding.LineBinding viewLine;

  private StatisticsMoreBinding(@NonNull NestedScrollView rootView, @NonNull BarAndLineChart chart,
      @NonNull LinearLayout llTime, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDevice, @NonNull RelativeLayout rlAllPlace,
      @NonNull RelativeLayout rlAllType, @NonNull TextView tvAllPlace, @NonNull TextView tvAllType,
      @NonNull TextView tvArrow, @NonNull TextView tvArrow1, @NonNull TextView tvSwitch,
      @NonNull TextView tvTime, @NonNull app.ui.binding.LineBinding viewLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.recyclerViewDevice = recyclerViewDevice;
    this.rlAllPlace = rlAllPlace;
    this.rlAllType = rlAllType;
    this.tvAllPlace = tvAllPlace;
    this.tvAllType = tvAllType;
    this.tvArrow = tvArrow;
    this.tvArrow1 = tvArrow1;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater never attaches. The parent, if given, only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.firenew_frg_statistics_more, parent, false);
    // Attaching with a null parent fails on addView, so attachToParent as true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // A break from this block lands on the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      // Order matters only for the message: with chart and viewLine both missing, chart is the one
      // named.
      id = R.id.chart;
      BarAndLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDevice;
      RecyclerView recyclerViewDevice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDevice == null) {
        break missingId;
      }

      id = R.id.rlAllPlace;
      RelativeLayout rlAllPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlAllPlace == null) {
        break missingId;
      }

      id = R.id.rlAllType;
      RelativeLayout rlAllType = ViewBindings.findChildViewById(rootView, id);
      if (rlAllType == null) {
        break missingId;
      }

      id = R.id.tvAllPlace;
      TextView tvAllPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPlace == null) {
        break missingId;
      }

      id = R.id.tvAllType;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvArrow1;
      TextView tvArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow1 == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by LineBinding.bind.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // Runs only once viewLine has been found. The included layout's own views are resolved
      // inside LineBinding.bind, not by the lookups in this method.
      LineBinding binding_viewLine = LineBinding.bind(viewLine);

      // Assumes a NestedScrollView root; any other type throws ClassCastException here, after
      // every lookup and the nested bind have run.
      return new StatisticsMoreBinding((NestedScrollView) rootView, chart, llTime, recyclerView,
          recyclerViewDevice, rlAllPlace, rlAllType, tvAllPlace, tvAllType, tvArrow, tvArrow1,
          tvSwitch, tvTime, binding_viewLine);
    }
    // Resolves the failed id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
