/*
 * Binds the firenew_frg_fire_calendar layout, a LinearLayout holding a Miui9Calendar, two lists, a
 * no-event panel and several text labels, to one object with a typed field for each view. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root that
 * already exists. bind checks the twelve ids in a fixed order and throws on the first one that is
 * missing, naming it in the message.
 */
package app.firenew.binding;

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
import com.uf.firenew.R;

public final class FireCalendarBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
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
   * The lookup for recyclerView2 is an unchecked generic call, so a view of another class under
   * that id fails with ClassCastException in bind instead of returning null.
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
    // Returns the LinearLayout that bind received, with a narrower type than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FireCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from a parent are not applied, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FireCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by the addView call
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.firenew_frg_fire_calendar, parent, false);
    // attachToParent as true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FireCalendarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still holding the
    // lookup that failed.
    missingId: {
      // Ids are checked top to bottom. With both calendar and tv_value missing, the message names
      // only calendar.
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

      // Assumes the root is a LinearLayout; a root of another type throws ClassCastException after
      // all twelve lookups pass.
      return new FireCalendarBinding((LinearLayout) rootView, calendar, llNoEvent, llRecyclerView,
          recyclerView, recyclerView2, rlKeyValue, tvKey, tvKey2, tvLast, tvNext, tvTitle, tvValue);
    }
    // Converts the id to its package:id/entry name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
