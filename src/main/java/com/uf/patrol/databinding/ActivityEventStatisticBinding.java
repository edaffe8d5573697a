/*
 * Gives typed access to the event statistics screen: a title bar bound through its own binding, a
 * sliding tab strip and a pager. Callers create it with inflate or bind, then show getRoot and use
 * the public fields.
 */
package com.uf.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.patrol.R;

/**
 * Typed views of activity_event_statistic (the event statistics pager).
 */
public final class ActivityEventStatisticBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final PatrolEventTitleBinding titleBar;
  public final SlidingTabLayout tabLayout;
  public final ViewPager viewPager;

  private ActivityEventStatisticBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The title is an included layout, so its own binding is built on the view found by this id.
    titleBar = PatrolEventTitleBinding.bind(rootView.findViewById(R.id.title_bar));
    tabLayout = rootView.findViewById(R.id.tab_layout);
    viewPager = rootView.findViewById(R.id.view_pager);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind must cast to
    // LinearLayout. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_event_statistic, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventStatisticBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails with ClassCastException here.
    return new ActivityEventStatisticBinding((LinearLayout) rootView);
  }
}
