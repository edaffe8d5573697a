/*
 * Binds fire_frg_statistics_overview, which has fifteen child views: a BarAndLineChart, three
 * PieCharts, three RecyclerViews, a SmartRefreshLayout, a RelativeLayout row and six text views.
 * inflate builds the tree, and bind fetches every child in alphabetical id order, throwing for the
 * first one missing. A returned binding therefore always holds all fifteen.
 */
package app.fire;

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
import com.uf.fire.R;

/**
 * Binds fire_frg_statistics_overview: the fire overview statistics (trend chart, state, handling and close-reason pies) under a pull-to-refresh root.
 */
public final class FireStatisticsOverViewBinding implements ViewBinding {
  /**
   * Root view; bind's cast requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarAndLineChart chart;

  /**
   * The id and the field keep the spelling pieChatColse; any reference to this view must use that
   * exact name.
   */
  @NonNull
  public final PieChart pieChatColse;

  @NonNull
  public final PieChart pieChatHandle;

  @NonNull
  public final PieChart pieChatState;

  /**
   * Three lists sit beside the three pie charts. Nothing in this class links a list to a chart, so
   * any pairing is made by the code that uses them.
   */
  @NonNull
  public final RecyclerView pieCloseRecyclerView;

  @NonNull
  public final RecyclerView pieHandleRecyclerView;

  @NonNull
  public final RecyclerView pieRecyclerView;

  /**
   * bind only finds this view and attaches no listeners to it or to any other view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAllType;

  @NonNull
  public final TextView tvAllType;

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
   * Sixteen parameters: the root, then the fifteen children in the order bind finds them. A new
   * view must be added both here and in bind.
   */
  private FireStatisticsOverViewBinding(@NonNull LinearLayout rootView, @NonNull BarAndLineChart chart, @NonNull PieChart pieChatColse, @NonNull PieChart pieChatHandle, @NonNull PieChart pieChatState, @NonNull RecyclerView pieCloseRecyclerView, @NonNull RecyclerView pieHandleRecyclerView, @NonNull RecyclerView pieRecyclerView, @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlAllType, @NonNull TextView tvAllType, @NonNull TextView tvHb, @NonNull TextView tvOverNum, @NonNull TextView tvSwitch, @NonNull TextView tvTb, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chart = chart;
    this.pieChatColse = pieChatColse;
    this.pieChatHandle = pieChatHandle;
    this.pieChatState = pieChatState;
    this.pieCloseRecyclerView = pieCloseRecyclerView;
    this.pieHandleRecyclerView = pieHandleRecyclerView;
    this.pieRecyclerView = pieRecyclerView;
    this.refresh = refresh;
    this.rlAllType = rlAllType;
    this.tvAllType = tvAllType;
    this.tvHb = tvHb;
    this.tvOverNum = tvOverNum;
    this.tvSwitch = tvSwitch;
    this.tvTb = tvTb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireStatisticsOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireStatisticsOverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params. Attaching is done by addView so the method
    // can return the binding of the inflated root.
    View root = inflater.inflate(R.layout.fire_frg_statistics_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireStatisticsOverViewBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups in sequence share this labelled block. For example, if tvHb is absent, the
    // first ten succeed, id is R.id.tvHb at the break, and the message names that id.
    missingId: {
      id = R.id.chart;
      // findChildViewById is generic, so a view under this id that is not a BarAndLineChart fails
      // with a ClassCastException rather than returning null.
      BarAndLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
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

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups returned views; the root cast assumes a LinearLayout
      // top view.
      return new FireStatisticsOverViewBinding((LinearLayout) rootView, chart, pieChatColse, pieChatHandle, pieChatState, pieCloseRecyclerView, pieHandleRecyclerView, pieRecyclerView, refresh, rlAllType, tvAllType, tvHb, tvOverNum, tvSwitch, tvTb, tvTime);
    }
    // Runs only after a break; getResourceName on the failed id supplies the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
