/*
 * Wraps an inflated patrol_event_list layout in typed fields. Either inflate builds the view tree
 * from the layout and can add it to a parent; both end in bind, which casts the root and looks up
 * each child view once in the constructor. The title bar is wrapped again by
 * PatrolEventTitleBinding, so its back button and title are reached through titleBar.
 */
package com.uf.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.patrol.R;

/**
 * Typed views of patrol_event_list (the patrol event list).
 */
public final class PatrolEventListBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final PatrolEventTitleBinding titleBar;
  public final SelectPop filterMenu;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final Button btnConfirm;

  private PatrolEventListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The title_bar view is passed on to PatrolEventTitleBinding.bind, which finds back, tv_title
    // and the filter and search buttons inside that subtree.
    titleBar = PatrolEventTitleBinding.bind(rootView.findViewById(R.id.title_bar));
    filterMenu = rootView.findViewById(R.id.filter_menu);
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    recyclerView = rootView.findViewById(R.id.recycler_view);
    btnConfirm = rootView.findViewById(R.id.btn_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still takes layout params from parent but
    // returns the layout's own root rather than the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolEventListBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout, or the cast throws ClassCastException.
    return new PatrolEventListBinding((LinearLayout) rootView);
  }
}
