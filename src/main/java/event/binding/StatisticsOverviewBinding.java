/*
 * Binds the views of the event statistics overview layout to typed fields, so callers reach the
 * charts, lists and labels without their own lookups. The inflate methods build the view tree and
 * pass it to bind, which looks up each required child by ID in a fixed order. The first child that
 * cannot be found stops the lookups and raises an exception naming that ID. Otherwise one instance
 * is returned holding every child, plus a nested LineBinding for the line child.
 */
package event.binding;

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
import com.uf.event.R;

import app.ui.binding.LineBinding;

/**
 * Instances come only from bind, so every public field is set and non-null once construction
 * succeeds.
 */
public final class StatisticsOverviewBinding implements ViewBinding {
  /**
   * This is the same object as refresh, because bind passes the root view for both.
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
  public final RecyclerView pieHandleRecyclerView;

  @NonNull
  public final RecyclerView pieRecyclerView;

  /**
   * Not looked up by ID: bind takes the root view itself, so the layout's root must be this
   * refresh container.
   */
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
  public final TextView tvTb;

  @NonNull
  public final TextView tvTime;

  /**
   * Wraps the child found under the viewLine ID in its own binding rather than exposing the raw
   * view.
   */
  @NonNull
  public final LineBinding viewLine;

  /**
   * Only stores references; all null checks happen in bind before this is called.
   */
  private StatisticsOverviewBinding(@NonNull SmartRefreshLayout rootView, @NonNull BarAndLineChart chart,
      @NonNull LinearLayout llTrend, @NonNull PieChart pieChatColse, @NonNull PieChart pieChatHandle,
      @NonNull PieChart pieChatState, @NonNull RecyclerView pieCloseRecyclerView,
      @NonNull RecyclerView pieHandleRecyclerView, @NonNull RecyclerView pieRecyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlAllType,
      @NonNull TextView tvAllType, @NonNull TextView tvArrow, @NonNull TextView tvHb,
      @NonNull TextView tvOverNum, @NonNull TextView tvTb, @NonNull TextView tvTime,
      @NonNull LineBinding viewLine) {
    this.rootView = rootView;
    this.chart = chart;
    this.llTrend = llTrend;
    this.pieChatColse = pieChatColse;
    this.pieChatHandle = pieChatHandle;
    this.pieChatState = pieChatState;
    this.pieCloseRecyclerView = pieCloseRecyclerView;
    this.pieHandleRecyclerView = pieHandleRecyclerView;
    this.pieRecyclerView = pieRecyclerView;
    this.refresh = refresh;
    this.rlAllType = rlAllType;
    this.tvAllType = tvAllType;
    this.tvArrow = tvArrow;
    this.tvHb = tvHb;
    this.tvOverNum = tvOverNum;
    this.tvTb = tvTb;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the refresh container, the outermost view callers add to a window or fragment.
    return rootView;
  }

  @NonNull
  public static StatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so parent only supplies layout params, and attaching is done by
    // the lines below.
    View root = inflater.inflate(R.layout.event_frg_statistics_overview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that failed. Example: if the child for R.id.tvHb is missing, the nine earlier
    // lookups succeed, the break leaves id equal to R.id.tvHb, and that ID is named in the error.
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

      // Unlike its neighbours this step cannot break the block; a wrong root type fails at the
      // cast instead.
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
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // Runs only after the viewLine child is found; a missing child inside that sub-layout is
      // reported by LineBinding.bind itself.
      LineBinding binding_viewLine = LineBinding.bind(viewLine);

      return new StatisticsOverviewBinding((SmartRefreshLayout) rootView, chart, llTrend,
          pieChatColse, pieChatHandle, pieChatState, pieCloseRecyclerView, pieHandleRecyclerView,
          pieRecyclerView, refresh, rlAllType, tvAllType, tvArrow, tvHb, tvOverNum, tvTb, tvTime,
          binding_viewLine);
    }
    // getResourceName turns the failed ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
