/*
 * Binds the fire_frg_fire_calendar layout into typed fields: a Miui9Calendar, two list views, and
 * a set of LinearLayout, RelativeLayout and TextView fields under a LinearLayout root. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the twelve children in a
 * fixed order and throws at the first absent ID. If all twelve are present, it wraps them in a
 * binding whose final fields stay tied to that tree.
 */
package app.fire;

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
import com.uf.fire.R;

public final class FireCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the other fields are views found beneath it.
   */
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

  /**
   * A NoScrollRecyclerView under its own ID, separate from the plain RecyclerView above; bind
   * requires both to exist.
   */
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
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null.
   */
  private FireCalendarBinding(@NonNull LinearLayout rootView, @NonNull Miui9Calendar calendar,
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
  public static FireCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is this layout's root, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fire_frg_fire_calendar, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failing check breaks out of this block with id still set to the ID that failed, which the
    // code after the block uses in the message.
    missingId: {
      id = R.id.calendar;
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

      // R.id.tv_key, tv_key2 and tv_value are the same constants FireActWindowBinding looks up.
      // Each binding searches only below its own root, so the shared IDs do not clash.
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

      // The title is looked up under R.id.tv_title here, while FireActWindowBinding uses
      // R.id.tvTitle; both store it in a field named tvTitle.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException even though every
      // child was found.
      return new FireCalendarBinding((LinearLayout) rootView, calendar, llNoEvent, llRecyclerView,
          recyclerView, recyclerView2, rlKeyValue, tvKey, tvKey2, tvLast, tvNext, tvTitle, tvValue);
    }
    // Example: if calendar through rlKeyValue are found but tv_key is absent, id is R.id.tv_key at
    // the break. The remaining five lookups are skipped, and getResourceName supplies that ID's
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
