/*
 * Binds the statistics child layout, a NestedScrollView root with eight child views including a
 * CirclePercentView, a RecyclerView and no-data views. inflate creates the layout and calls bind,
 * and bind looks up every child by id in a fixed order, throwing a NullPointerException that names
 * the first one absent. Only after all eight are found is the private constructor called, so each
 * field is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.CirclePercentView;
import com.uf.event.R;

public final class StatisticsChildBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CirclePercentView circlePercent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEventNum;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumName;

  @NonNull
  public final TextView tvTitle;

  private StatisticsChildBinding(@NonNull NestedScrollView rootView,
      @NonNull CirclePercentView circlePercent, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEventNum,
      @NonNull TextView tvNoData, @NonNull TextView tvNum, @NonNull TextView tvNumName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circlePercent = circlePercent;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rlEventNum = rlEventNum;
    this.tvNoData = tvNoData;
    this.tvNum = tvNum;
    this.tvNumName = tvNumName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects; addView below
    // performs any requested attachment.
    View root = inflater.inflate(R.layout.event_frg_statistics_child, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsChildBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path after the block reports exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.circlePercent;
      // Assigned without a written cast; a view of the wrong class under this id throws
      // ClassCastException instead of falling to the missing-view path.
      CirclePercentView circlePercent = ViewBindings.findChildViewById(rootView, id);
      if (circlePercent == null) {
        break missingId;
      }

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

      id = R.id.rlEventNum;
      RelativeLayout rlEventNum = ViewBindings.findChildViewById(rootView, id);
      if (rlEventNum == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumName;
      TextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a NestedScrollView.
      return new StatisticsChildBinding((NestedScrollView) rootView, circlePercent, llNoData,
          recyclerView, rlEventNum, tvNoData, tvNum, tvNumName, tvTitle);
    }
    // For example, when only llNoData is absent, the message carries that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
