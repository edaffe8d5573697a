/*
 * Binds the fire_frg_statistics_more layout, whose root is a NestedScrollView, into typed fields
 * for a PieChart, two RecyclerViews, a RelativeLayout and four TextViews. The inflate overloads
 * pass the inflated root to bind. bind looks up the eight children in a fixed order and throws a
 * NullPointerException naming the first absent ID; otherwise it builds the binding through the
 * private constructor. Each instance refers only to the tree it was bound to.
 */
package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.fire.R;

public final class FireStatisticsMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView so callers can use its scrolling methods without
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the commonlibrary PieChart, so a view of an unrelated class under R.id.pieChat would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PieChart pieChat;

  /**
   * Two separate RecyclerViews under the IDs pieRecyclerView and recyclerView; bind requires both.
   */
  @NonNull
  public final RecyclerView pieRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAllType;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  private FireStatisticsMoreBinding(@NonNull NestedScrollView rootView, @NonNull PieChart pieChat,
      @NonNull RecyclerView pieRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAllType, @NonNull TextView tvAllType, @NonNull TextView tvArrow,
      @NonNull TextView tvSwitch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.pieChat = pieChat;
    this.pieRecyclerView = pieRecyclerView;
    this.recyclerView = recyclerView;
    this.rlAllType = rlAllType;
    this.tvAllType = tvAllType;
    this.tvArrow = tvArrow;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FireStatisticsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireStatisticsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so root stays the NestedScrollView that bind
    // casts.
    View root = inflater.inflate(R.layout.fire_frg_statistics_more, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireStatisticsMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any failed check exits this block with id still naming the failed lookup.
    missingId: {
      id = R.id.pieChat;
      PieChart pieChat = ViewBindings.findChildViewById(rootView, id);
      if (pieChat == null) {
        break missingId;
      }

      id = R.id.pieRecyclerView;
      RecyclerView pieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pieRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new FireStatisticsMoreBinding((NestedScrollView) rootView, pieChat, pieRecyclerView,
          recyclerView, rlAllType, tvAllType, tvArrow, tvSwitch, tvTime);
    }
    // Example: if only tvTime is absent, the seven earlier lookups succeed, id is R.id.tvTime at
    // the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
