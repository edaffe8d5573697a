/*
 * Binds the statistics overview layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id in a fixed
 * order and creates the instance only when every one is found. The first absent id stops the
 * search and is reported by resource name in a NullPointerException. The root itself must be a
 * SmartRefreshLayout and also serves as the refresh field. All fields are final and are set once
 * by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.chart.BarAndLineChart;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.firenew.R;

import app.ui.binding.LineBinding;

public final class StatisticsOverviewBinding implements ViewBinding {
  /**
   * This is the same object as refresh, because bind casts the root view for both, so getRoot()
   * and refresh always refer to the same layout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BarAndLineChart chart;

  @NonNull
  public final LinearLayout llTrend;

  @NonNull
  public final PieChart pieChatColse;

  @NonNull
  public final PieChart pieChatHandle;

  @NonNull
  public final PieChart pieChatState;

  @NonNull
  public final RecyclerView pieCloseRecyclerView;

  @NonNull
  public final PieChart pieDevice;

  @NonNull
  public final RecyclerView pieHandleRecyclerView;

  @NonNull
  public final RecyclerView pieRecyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAllType;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvHb;

  @NonNull
  public final TextView tvOverNum;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTb;

  @NonNull
  public final TextView tvTime;

  /**
   * This is a nested binding for the included line layout. It is built by LineBinding.bind from
   * the view found under viewLine, so callers get the included layout's own fields rather than a
   * raw View.
   */
  @NonNull
  public final LineBinding viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found before it gets here.
   */
  private StatisticsOverviewBinding(@NonNull SmartRefreshLayout rootView, @NonNull BarAndLineChart chart,
      @NonNull LinearLayout llTrend, @NonNull PieChart pieChatColse,
      @NonNull PieChart pieChatHandle, @NonNull PieChart pieChatState,
      @NonNull RecyclerView pieCloseRecyclerView, @NonNull PieChart pieDevice,
      @NonNull RecyclerView pieHandleRecyclerView, @NonNull RecyclerView pieRecyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlAllType,
      @NonNull TextView tvAllType, @NonNull TextView tvArrow, @NonNull TextView tvHb,
      @NonNull TextView tvOverNum, @NonNull TextView tvSwitch, @NonNull TextView tvTb,
      @NonNull TextView tvTime, @NonNull LineBinding viewLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.llTrend = llTrend;
    this.pieChatColse = pieChatColse;
    this.pieChatHandle = pieChatHandle;
    this.pieChatState = pieChatState;
    this.pieCloseRecyclerView = pieCloseRecyclerView;
    this.pieDevice = pieDevice;
    this.pieHandleRecyclerView = pieHandleRecyclerView;
    this.pieRecyclerView = pieRecyclerView;
    this.refresh = refresh;
    this.rlAllType = rlAllType;
    this.tvAllType = tvAllType;
    this.tvArrow = tvArrow;
    this.tvHb = tvHb;
    this.tvOverNum = tvOverNum;
    this.tvSwitch = tvSwitch;
    this.tvTb = tvTb;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The third
    // argument is always false, and attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.firenew_frg_statistics_overview, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsOverviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw with id still holding the view that was missing. Only the first missing
    // view is reported, and the lookups after it are not run.
    missingId: {
      id = R.id.chart;
      BarAndLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llTrend;
      LinearLayout llTrend = ViewBindings.findChildViewById(rootView, id);
      if (llTrend == null) {
        break missingId;
      }

      id = R.id.pieChatColse;
      PieChart pieChatColse = ViewBindings.findChildViewById(rootView, id);
      if (pieChatColse == null) {
        break missingId;
      }

      id = R.id.pieChatHandle;
      PieChart pieChatHandle = ViewBindings.findChildViewById(rootView, id);
      if (pieChatHandle == null) {
        break missingId;
      }

      id = R.id.pieChatState;
      PieChart pieChatState = ViewBindings.findChildViewById(rootView, id);
      if (pieChatState == null) {
        break missingId;
      }

      id = R.id.pieCloseRecyclerView;
      RecyclerView pieCloseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieCloseRecyclerView == null) {
        break missingId;
      }

      id = R.id.pieDevice;
      PieChart pieDevice = ViewBindings.findChildViewById(rootView, id);
      if (pieDevice == null) {
        break missingId;
      }

      id = R.id.pieHandleRecyclerView;
      RecyclerView pieHandleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieHandleRecyclerView == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView;
      RecyclerView pieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast instead of looked up. A root of any
      // other type throws ClassCastException here, before the remaining lookups run.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.rlAllType;
      RelativeLayout rlAllType = ViewBindings.findChildViewById(rootView, id);
      if (rlAllType == null) {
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

      id = R.id.tvHb;
      TextView tvHb = ViewBindings.findChildViewById(rootView, id);
      if (tvHb == null) {
        break missingId;
      }

      id = R.id.tvOverNum;
      TextView tvOverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverNum == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTb;
      TextView tvTb = ViewBindings.findChildViewById(rootView, id);
      if (tvTb == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // This is fetched as a plain View because it is the root of an included layout, which
      // LineBinding.bind wraps on the next line.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      LineBinding binding_viewLine = LineBinding.bind(viewLine);

      return new StatisticsOverviewBinding((SmartRefreshLayout) rootView, chart, llTrend,
          pieChatColse, pieChatHandle, pieChatState, pieCloseRecyclerView, pieDevice,
          pieHandleRecyclerView, pieRecyclerView, refresh, rlAllType, tvAllType, tvArrow, tvHb,
          tvOverNum, tvSwitch, tvTb, tvTime, binding_viewLine);
    }
    // Example: if tvTb is absent, id holds R.id.tvTb here, and getResourceName returns its full
    // package:type/name form, which is then appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
