/*
 * Binds the no_data_recycler layout: a RecyclerView and a SmartRefreshLayout, plus a LinearLayout
 * and a TextView under the llNoData and tvNoData ids. inflate creates the tree and calls bind,
 * which finds the four children in order and builds the object, or throws a NullPointerException
 * naming the first id it cannot find. With no R class imported, R here is the one in the
 * app.ui.binding2 package.
 */
package app.ui.binding2;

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

public final class NoDataRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refresh is typed as SmartRefreshLayout, so a view of another class under id refresh makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only stores the four references, each already checked for null in bind.
   */
  private NoDataRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout root; parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.no_data_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids are tried as llNoData, recyclerView, refresh, tvNoData. Each break leaves id at the one
    // that failed, for the message below.
    missingId: {
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new NoDataRecyclerBinding((RelativeLayout) rootView, llNoData, recyclerView, refresh,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
