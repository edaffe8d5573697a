/*
 * Binds the workload_statistic_adapter layout, a FrameLayout root holding one RecyclerView, so
 * callers reach the list through the recyclerview field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class WorkloadStatisticAdapter implements ViewBinding {
  private final FrameLayout root;

  public final RecyclerView recyclerview;

  private WorkloadStatisticAdapter(FrameLayout root, RecyclerView recyclerview) {
    this.root = root;
    this.recyclerview = recyclerview;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static WorkloadStatisticAdapter inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkloadStatisticAdapter inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.workload_statistic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child there is no labelled block: the lookup result is checked
   * directly, and a null result throws NullPointerException naming the recyclerview resource.
   */
  public static WorkloadStatisticAdapter bind(View rootView) {
    int id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast follows the lookup, so a wrong root type shows up only after
    // recyclerview has been found.
    return new WorkloadStatisticAdapter((FrameLayout) rootView, recyclerview);
  }
}
