/*
 * Wraps an inflated select_event_type layout in typed fields. Both inflate methods end in bind,
 * which casts the root and looks up the title bar and the list once in the constructor. The title
 * bar gets its own PatrolEventTitleBinding.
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
 * Typed views of select_event_type (the event type picker).
 */
public final class SelectEventTypeBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final PatrolEventTitleBinding titleBar;
  public final RecyclerView recyclerView;

  private SelectEventTypeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The title_bar subtree is bound separately, so its back view and title are reached as
    // titleBar.back and titleBar.tvTitle.
    titleBar = PatrolEventTitleBinding.bind(rootView.findViewById(R.id.title_bar));
    recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching, and addView then
    // attaches only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.select_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectEventTypeBinding bind(@NonNull View rootView) {
    // Any root other than a LinearLayout throws ClassCastException here.
    return new SelectEventTypeBinding((LinearLayout) rootView);
  }
}
