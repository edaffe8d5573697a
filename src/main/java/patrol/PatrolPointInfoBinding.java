/*
 * Holds typed references to the patrol point info layout: three text views and a RecyclerView, all
 * required. inflate creates the tree detached and hands it to bind, which checks the four ids in
 * order and either builds the binding or throws naming the first one absent. No one-argument
 * inflate is offered, so callers always state a parent and whether to attach.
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
import com.uf.patrol.R;

/**
 * Typed handles to the views of R.layout.patrol_point_info.
 */
public final class PatrolPointInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RecyclerView recyclerview;

  private PatrolPointInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey, @NonNull TextView tvValue, @NonNull TextView tvStatus, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.tvStatus = tvStatus;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater even when attaching, so the parent only
    // shapes layout params; addView then attaches, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.patrol_point_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolPointInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tv_key, tv_value, tv_status, recyclerview; if both tv_value and recyclerview
      // are missing, only tv_value is reported because the block is left at the first miss.
      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new PatrolPointInfoBinding((LinearLayout) rootView, tvKey, tvValue, tvStatus, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
