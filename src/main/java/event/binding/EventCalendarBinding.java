/*
 * Gives typed access to the views of the event calendar layout so callers read fields instead of
 * repeating id lookups. inflate builds the layout and hands its root to bind, while bind can also
 * be called directly on a view tree inflated elsewhere. bind looks up twelve required children in
 * a fixed order, stops at the first one not found and throws with that id's resource name. Only
 * when all are found does it call the private constructor, and since every field is final a
 * binding stays tied to the one tree it was built from.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.necer.calendar.Miui9Calendar;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.event.R;

public final class EventCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Miui9Calendar calendar;

  @NonNull
  public final LinearLayout llNoEvent;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoScrollRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlKeyValue;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only from bind after every lookup has returned a view, so no argument is null.
   */
  private EventCalendarBinding(@NonNull LinearLayout rootView, @NonNull Miui9Calendar calendar,
      @NonNull LinearLayout llNoEvent, @NonNull LinearLayout llRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull NoScrollRecyclerView recyclerView2,
      @NonNull RelativeLayout rlKeyValue, @NonNull TextView tvKey, @NonNull TextView tvKey2,
      @NonNull TextView tvLast, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.llNoEvent = llNoEvent;
    this.llRecyclerView = llRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rlKeyValue = rlKeyValue;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // the parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.event_frg_event_calendar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCalendarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once a lookup breaks out, id still holds the constant
    // of the view that was missing.
    int id;
    missingId: {
      id = R.id.calendar;
      // findChildViewById is generic, so no cast is written; a view of another class under this id
      // fails with ClassCastException instead of reaching the missing-view path.
      Miui9Calendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.llNoEvent;
      LinearLayout llNoEvent = ViewBindings.findChildViewById(rootView, id);
      if (llNoEvent == null) {
        break missingId;
      }

      id = R.id.llRecyclerView;
      LinearLayout llRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      NoScrollRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rl_key_value;
      RelativeLayout rlKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyValue == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; a different root class throws
      // ClassCastException here even after all lookups succeed.
      return new EventCalendarBinding((LinearLayout) rootView, calendar, llNoEvent, llRecyclerView,
          recyclerView, recyclerView2, rlKeyValue, tvKey, tvKey2, tvLast, tvNext, tvTitle, tvValue);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // names the view, for example the tv_value entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
