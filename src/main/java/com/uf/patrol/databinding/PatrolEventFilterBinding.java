/*
 * Gives typed access to the patrol event filter screen: a title bar, a list view and the
 * reset/confirm bar. The two bars are each wrapped in their own binding. The constructor builds
 * both nested bindings from views found by id, so they are ready as soon as inflate or bind
 * returns.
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
 * Typed views of patrol_event_filter (the patrol event filter).
 */
public final class PatrolEventFilterBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final PatrolEventTitleBinding titleBar;
  public final RecyclerView recyclerView;
  public final PatrolEventBottomBinding bottomBar;

  private PatrolEventFilterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    titleBar = PatrolEventTitleBinding.bind(rootView.findViewById(R.id.title_bar));
    recyclerView = rootView.findViewById(R.id.recycler_view);
    // The bottom bar is wrapped without a cast, so any view type under this id works.
    bottomBar = PatrolEventBottomBinding.bind(rootView.findViewById(R.id.bottom_bar));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_event_filter, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolEventFilterBinding bind(@NonNull View rootView) {
    // Requires a LinearLayout root, or the cast throws.
    return new PatrolEventFilterBinding((LinearLayout) rootView);
  }
}
