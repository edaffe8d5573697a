/*
 * Binds the repair_statistic_source_detail layout. inflate loads it, and bind looks up seven ids
 * in order under the LinearLayout root: a RecyclerView, a SmartRefreshLayout, a title bar wrapped
 * in HeaderTopViewBinding, and four TextViews. A missing id stops the walk with a
 * NullPointerException naming it. Otherwise all seven references go to the private constructor,
 * and getRoot returns the root.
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

import app.ui.binding.HeaderTopViewBinding;

public final class StatisticSourceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Nested binding that bind creates from the view under title_bar. It is not that view itself.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvCheckDepartment;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWhere;

  /**
   * Private. Only bind constructs instances, after all seven lookups returned non-null.
   */
  private StatisticSourceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCheckDepartment,
      @NonNull TextView tvDepartment, @NonNull TextView tvTime, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.titleBar = titleBar;
    this.tvCheckDepartment = tvCheckDepartment;
    this.tvDepartment = tvDepartment;
    this.tvTime = tvTime;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater returns this layout's root and parent only supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.repair_statistic_source_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticSourceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still set. For example, if recycler_view and
    // refresh are found but title_bar is not, id is R.id.title_bar, so that name is reported and
    // none of the four TextViews are looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before tv_check_department is checked, so an exception from this nested bind
      // propagates ahead of any missing TextView id.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      // The four TextViews are looked up one by one after the header, and each must be present for
      // the binding to be returned.
      id = R.id.tv_check_department;
      TextView tvCheckDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDepartment == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new StatisticSourceDetailBinding((LinearLayout) rootView, recyclerView, refresh,
          binding_titleBar, tvCheckDepartment, tvDepartment, tvTime, tvWhere);
    }
    // Turns the last id tried into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
