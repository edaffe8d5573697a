/*
 * Gives typed access to the event ranking tab: a date row with its text, a pull-to-refresh
 * container and the list view. A fragment typically inflates it with its container and false, then
 * returns getRoot and works through the public fields.
 */
package com.uf.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.patrol.R;

/**
 * Typed views of fragment_event_rank (the event ranking tab).
 */
public final class FragmentEventRankBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout dateLayout;
  public final TextView dateText;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  private FragmentEventRankBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup returns null if the id is missing from the layout.
    dateLayout = rootView.findViewById(R.id.date_layout);
    dateText = rootView.findViewById(R.id.date_text);
    refreshLayout = rootView.findViewById(R.id.refresh_layout);
    recyclerView = rootView.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the new view the parent's layout parameters
    // while still returning the layout root.
    View root = inflater.inflate(R.layout.fragment_event_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRankBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException when the root is not a LinearLayout.
    return new FragmentEventRankBinding((LinearLayout) rootView);
  }
}
