/*
 * Gives typed access to the event record tab: a LinearLayout root holding a single list view.
 * inflate creates the layout and bind wraps an existing one. Both end in the private constructor,
 * which finds the list by id.
 */
package com.uf.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.uf.patrol.R;

/**
 * Typed views of fragment_event_record (the event record tab).
 */
public final class FragmentEventRecordBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RecyclerView recyclerView;

  private FragmentEventRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // This is null if the layout has no view with this id.
    recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_record, parent, false);
    // The caller must pass a parent when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRecordBinding bind(@NonNull View rootView) {
    // The cast fails unless the root is a LinearLayout.
    return new FragmentEventRecordBinding((LinearLayout) rootView);
  }
}
