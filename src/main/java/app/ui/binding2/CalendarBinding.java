/*
 * Collects the calendar layout's list, title bar and month labels into one object of final fields.
 * inflate builds R.layout.calendar and forwards its root to bind. bind resolves the children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The title bar
 * is kept as a nested HeaderTopViewBinding rather than a bare view, so its own children are
 * reached through that object.
 */
package app.ui.binding2;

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

import app.R;
import app.ui.binding.HeaderTopViewBinding;

/**
 * Only bind creates instances, so holding one means all five children were present when it was
 * built.
 */
public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvLeftMonth;

  @NonNull
  public final TextView tvMiddleMonth;

  @NonNull
  public final TextView tvRightMonth;

  private CalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvLeftMonth,
      @NonNull TextView tvMiddleMonth, @NonNull TextView tvRightMonth) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.tvLeftMonth = tvLeftMonth;
    this.tvMiddleMonth = tvMiddleMonth;
    this.tvRightMonth = tvRightMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment waits for addView. Asking
    // to attach with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its lookup succeeds, so HeaderTopViewBinding.bind
      // never receives null here. If it throws, the exception leaves this method directly instead
      // of going through the missingId path.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tv_left_month;
      TextView tvLeftMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMonth == null) {
        break missingId;
      }

      id = R.id.tv_middle_month;
      TextView tvMiddleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleMonth == null) {
        break missingId;
      }

      id = R.id.tv_right_month;
      TextView tvRightMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMonth == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Another root type raises ClassCastException only
      // after every lookup has succeeded.
      return new CalendarBinding((LinearLayout) rootView, recyclerview, binding_titleBar,
          tvLeftMonth, tvMiddleMonth, tvRightMonth);
    }
    // Example: if tv_left_month and tv_middle_month are both absent, the break at tv_left_month
    // leaves id set to it. The message then names only that entry, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
