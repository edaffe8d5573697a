/*
 * Binds the patrol_act_statistic_list layout, rooted in a LinearLayout, to seven child views with
 * no nested bindings. bind looks them up in field order and returns a holder only when all seven
 * are present. Otherwise it throws naming the first id found missing. inflate builds the tree from
 * the layout resource and passes its root to bind.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.patrol.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatisticListBinding implements ViewBinding {
  private final LinearLayout root;

  public final LinearLayout llNoData;

  /**
   * recyclerview and rvFilter are separate RecyclerView instances with different ids.
   */
  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvFilter;

  public final TextView tvCancel;

  public final TextView tvNoData;

  public final TextView tvTitle;

  private StatisticListBinding(LinearLayout root, LinearLayout llNoData,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout, RecyclerView rvFilter,
      TextView tvCancel, TextView tvNoData, TextView tvTitle) {
    this.root = root;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static StatisticListBinding bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Lookup order is llNoData, recyclerview, refreshLayout, rvFilter, tvCancel, tvNoData,
    // tvTitle. With both tvCancel and tvTitle missing, only tvCancel is reported because the block
    // is left at the first null.
    missingId: {
      id = R.id.llNoData;
      // findChildViewById is generic, so a view with this id but of another class throws a
      // ClassCastException on assignment instead of returning null.
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws here.
      return new StatisticListBinding((LinearLayout) rootView, llNoData, recyclerview, refreshLayout,
          rvFilter, tvCancel, tvNoData, tvTitle);
    }
    // getResourceName turns the int id into package:type/entry form for the message, for example
    // "<package>:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StatisticListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatisticListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters at inflation. The root joins it by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.patrol_act_statistic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
