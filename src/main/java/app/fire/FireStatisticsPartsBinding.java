/*
 * Binds fire_frg_statistics_parts, which holds a list and two text views, tvSwitch and tvTime.
 * bind resolves the three by id and throws, naming the first missing one. Both inflate forms end
 * in bind, so every instance has all three.
 */
package app.fire;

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
import com.uf.fire.R;

/**
 * Binds fire_frg_statistics_parts: the period switch and the list of part statistic cards.
 */
public final class FireStatisticsPartsBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FireStatisticsPartsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview, @NonNull TextView tvSwitch, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FireStatisticsPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireStatisticsPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fire_frg_statistics_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireStatisticsPartsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recyclerview, tvSwitch, tvTime; a null from any of them breaks out with id still
    // on that view.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The root cast fails if the layout's top view is not a LinearLayout.
      return new FireStatisticsPartsBinding((LinearLayout) rootView, recyclerview, tvSwitch, tvTime);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
