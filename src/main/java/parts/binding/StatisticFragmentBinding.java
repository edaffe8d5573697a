/*
 * Gives typed access to the two FrameLayout children of the parts_frg_statistic layout, whose root
 * must be a LinearLayout. inflate builds the layout and passes its root to bind, which looks up
 * fl_part1 and then fl_part2 before calling the private constructor, so both fields are non-null
 * on any returned instance.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.uf.partsmodule.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatisticFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flPart1;

  public final FrameLayout flPart2;

  private StatisticFragmentBinding(LinearLayout rootView, FrameLayout flPart1,
      FrameLayout flPart2) {
    this.rootView = rootView;
    this.flPart1 = flPart1;
    this.flPart2 = flPart2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StatisticFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatisticFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.parts_frg_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatisticFragmentBinding bind(View rootView) {
    // The first view that cannot be found leaves the block with its id kept for the error.
    int id;
    missingId: {
      // id is kept current so that, if fl_part2 is absent, the break leaves id equal to
      // R.id.fl_part2 and the error below names it.
      id = R.id.fl_part1;
      FrameLayout flPart1 = ViewBindings.findChildViewById(rootView, id);
      if (flPart1 == null) {
        break missingId;
      }

      id = R.id.fl_part2;
      FrameLayout flPart2 = ViewBindings.findChildViewById(rootView, id);
      if (flPart2 == null) {
        break missingId;
      }

      return new StatisticFragmentBinding((LinearLayout) rootView, flPart1, flPart2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
