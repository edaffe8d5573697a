/*
 * Binds the device_act_iot_history_calendar layout to fifteen typed fields: a Miui9Calendar, two
 * lists, several containers and text views, and a nested title bar binding. inflate builds the
 * tree and passes it to bind. bind reads flMain from the root itself and looks up the other
 * children in a fixed order. The root and flMain therefore point to the same LinearLayout. The
 * first missing child ends bind with an exception naming its id.
 */
package app.device.databinding;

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
import app.ui.binding.TitleBarBinding;
import com.uf.device.R;

public final class IotHistoryCalendarBinding implements ViewBinding {
  /**
   * Set from flMain in bind, so it is the same object as the flMain field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Miui9Calendar library class; the view found under R.id.calendar is cast to it on
   * assignment.
   */
  @NonNull
  public final Miui9Calendar calendar;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final LinearLayout llNoEvent;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike recyclerView, this one is typed as NoScrollRecyclerView, so the child with id
   * recyclerView2 must be of that class.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlKeyValue;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleClandar;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes fifteen arguments in field order. bind passes the same LinearLayout for both rootView
   * and flMain.
   */
  private IotHistoryCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull Miui9Calendar calendar, @NonNull LinearLayout flMain,
      @NonNull LinearLayout llNoEvent, @NonNull LinearLayout llRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull NoScrollRecyclerView recyclerView2,
      @NonNull RelativeLayout rlKeyValue, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvKey, @NonNull TextView tvKey2, @NonNull TextView tvLast,
      @NonNull TextView tvNext, @NonNull TextView tvTitleClandar, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.flMain = flMain;
    this.llNoEvent = llNoEvent;
    this.llRecyclerView = llRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rlKeyValue = rlKeyValue;
    this.titleBar = titleBar;
    this.tvKey = tvKey;
    this.tvKey2 = tvKey2;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvTitleClandar = tvTitleClandar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_act_iot_history_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotHistoryCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen ids are looked up, with calendar first. The root is cast to LinearLayout only after
    // calendar is found. So a root missing calendar reports that id, while a non-LinearLayout root
    // that has calendar fails with ClassCastException before llNoEvent is checked. For example, if
    // only tv_value is absent, twelve lookups succeed and the message names tv_value.
    missingId: {
      id = R.id.calendar;
      Miui9Calendar calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // The root layout itself is the flMain view.
      LinearLayout flMain = (LinearLayout) rootView;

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

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The ids here mix camel case and underscores (tvKey beside tv_key2), so each constant has
      // to match the layout's spelling exactly.
      id = R.id.tvKey;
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

      id = R.id.tv_title_clandar;
      TextView tvTitleClandar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClandar == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // flMain is passed as both the root and the flMain field, and rootView is not cast again.
      return new IotHistoryCalendarBinding(flMain, calendar, flMain, llNoEvent, llRecyclerView,
          recyclerView, recyclerView2, rlKeyValue, binding_titleBar, tvKey, tvKey2, tvLast, tvNext,
          tvTitleClandar, tvValue);
    }
    // id names the first child whose lookup returned null. Its full resource name is joined to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
