/*
 * Binds the query_info_place layout, with a LinearLayout root containing a LinearLayout, two
 * TextViews, a SmartRefreshLayout, a RecyclerView and another LinearLayout. The inflate overloads
 * produce the view tree, and bind looks up the six children by ID, returning an instance only when
 * every one is present. It shares ID names such as refresh_layout, recyclerview and ll_no_data
 * with QueryInfoBinding. It also requires ll_filter, tv_record and tv_select_time and a
 * LinearLayout root.
 */
package app.ui.binding;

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
import com.uf.commonlibrary.R;

/**
 * View binding of query_info_place.xml.
 */
public final class QueryInfoPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Must be a SmartRefreshLayout; a different view type under refresh_layout causes
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Only bind calls this, after six successful lookups.
   */
  private QueryInfoPlaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilter, @NonNull TextView tvRecord, @NonNull TextView tvSelectTime, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview, @NonNull LinearLayout llNoData) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.tvRecord = tvRecord;
    this.tvSelectTime = tvSelectTime;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.llNoData = llNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryInfoPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryInfoPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters. When attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.query_info_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryInfoPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ll_filter, tv_record, tv_select_time, refresh_layout, recyclerview, ll_no_data,
    // and a break leaves id at the first one missing.
    missingId: {
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new QueryInfoPlaceBinding((LinearLayout) rootView, llFilter, tvRecord, tvSelectTime, refreshLayout, recyclerview, llNoData);
    }
    // Resolves the failing ID to its resource name. For example, a layout with no tv_select_time
    // yields a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
