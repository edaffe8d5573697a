/*
 * Typed access to the patrol statistics layout, which uses the same four ids and view types as the
 * rank layout's binding: two text views, a SmartRefreshLayout and a RecyclerView. bind is the only
 * path to a PatrolStatisticsBinding; inflate builds the tree and delegates to it. Because the
 * fields are final and checked at bind time, code using the binding can read them without null
 * checks.
 */
package patrol;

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
import com.uf.patrol.R;

/**
 * Typed handles to the views of R.layout.patrol_statistics.
 */
public final class PatrolStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMissType;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  private PatrolStatisticsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvMissType, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvMissType = tvMissType;
    this.refresh = refresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached so attaching is a separate, optional addView call; requesting it
    // with a null parent throws.
    View root = inflater.inflate(R.layout.patrol_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_time;
      // The lookup's type comes from this assignment, so a view with id tv_time that is not a
      // TextView throws ClassCastException instead of being reported as missing.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_miss_type;
      TextView tvMissType = ViewBindings.findChildViewById(rootView, id);
      if (tvMissType == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PatrolStatisticsBinding((LinearLayout) rootView, tvTime, tvMissType, refresh, recyclerView);
    }
    // Reached only after a break; getResourceName turns the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
