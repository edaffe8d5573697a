/*
 * Holds typed references to the statistic list screen's views: a list with pull-to-refresh, a
 * filter list, a title, a cancel text and an empty-state block with its message. inflate builds
 * the layout and hands its root to bind. bind checks seven required children one after another, in
 * the order they are declared. It returns a binding only when every one is present and otherwise
 * throws naming the first missing id. The two RecyclerViews are exposed separately, so list and
 * filter can be driven by different adapters.
 */
package repair.binding;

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
import com.uf.repair.R;

public final class ActStatisticListBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the empty-state view, paired with tvNoData for its text.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, which guarantees every field is non-null.
   */
  private ActStatisticListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvCancel, @NonNull TextView tvNoData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rvFilter = rvFilter;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStatisticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStatisticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root instead of the parent; the root is
    // added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.repair_act_statistic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStatisticListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // A failed lookup at any step skips the remaining ones; later views are not checked once one
    // is missing.
    missingId: {
      id = R.id.llNoData;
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

      // Reached only after all seven lookups succeed; the root is cast on the assumption that the
      // layout's top element is a LinearLayout.
      return new ActStatisticListBinding((LinearLayout) rootView, llNoData, recyclerview,
          refreshLayout, rvFilter, tvCancel, tvNoData, tvTitle);
    }
    // The numeric id is turned into its resource name so the exception says which view is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
