/*
 * Wraps the reset and confirm buttons of a filter screen's bottom bar, found inside a view that is
 * already inflated.
 */
package com.uf.patrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.uf.patrol.R;

/**
 * Typed views of the filter screens' reset/confirm bar (bottom_filter).
 */
public final class PatrolEventBottomBinding implements ViewBinding {
  private final View rootView;
  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  public final View reset;
  public final View confirm;

  private PatrolEventBottomBinding(@NonNull View rootView) {
    this.rootView = rootView;
    reset = rootView.findViewById(R.id.btn_reset);
    confirm = rootView.findViewById(R.id.btn_confirm);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolEventBottomBinding bind(@NonNull View rootView) {
    // There is no cast and no inflate method here, so any View can serve as the root.
    return new PatrolEventBottomBinding(rootView);
  }
}
