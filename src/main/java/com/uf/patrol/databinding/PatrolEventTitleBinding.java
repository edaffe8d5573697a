package com.uf.patrol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uf.patrol.R;

/**
 * Typed views of the patrol event screens' title bar (patrol_event_title, or patrol_event_list_title
 * with the filter and search buttons). title and tvTitle are the same view.
 */
public final class PatrolEventTitleBinding implements ViewBinding {
  private final View rootView;
  public final View back;
  public final TextView tvTitle;
  public final TextView title;
  @Nullable
  public final View btnFilter;
  @Nullable
  public final View btnSearch;

  private PatrolEventTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
    back = rootView.findViewById(R.id.back);
    tvTitle = rootView.findViewById(R.id.tv_title);
    title = tvTitle;
    btnFilter = rootView.findViewById(R.id.btn_filter);
    btnSearch = rootView.findViewById(R.id.btn_search);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolEventTitleBinding bind(@NonNull View rootView) {
    return new PatrolEventTitleBinding(rootView);
  }
}
