/*
 * Gives typed, non-null access to every widget of the event_act_detail screen, so callers reach
 * each view without repeated lookups. The inflate overloads build the view tree, attach it to a
 * parent if asked, and pass its root to bind. bind looks up each required child by ID in a fixed
 * order. It either returns a fully populated instance or throws with the name of the first ID it
 * could not find, so no field is left null. The title bar is wrapped in its own TitleBarBinding,
 * and the root RelativeLayout is stored both as the root and as flMain.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.event.R;

import app.ui.binding.TitleBarBinding;

public final class EventDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that bind assigns to
   * flMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Not looked up by ID: bind stores the root view here, so anything done to flMain, such as
   * changing its children or layout params, acts on the screen's root.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHandleTimeout;

  /**
   * Typed as a RelativeLayout, so the view under R.id.iv_more in the layout must be one; any other
   * widget type fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout ivMore;

  @NonNull
  public final ImageView ivTimeout;

  /**
   * Typed as a plain View, so any widget kind under R.id.line is accepted and its assignment in
   * bind cannot fail on type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomOutBg;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoScrollRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlApprovalName;

  @NonNull
  public final RelativeLayout rlLog;

  @NonNull
  public final RelativeLayout rlTimeline;

  @NonNull
  public final RelativeLayout rlTopview;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the view found under
   * R.id.title_bar, and the title bar's children are reached through its own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvControlPerson;

  @NonNull
  public final TextView tvControlPersonDo;

  @NonNull
  public final TextView tvDepart;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeYmd;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every argument has been found. Many
   * neighbouring parameters share a type, for example the run of TextViews from tvBottomLine to
   * tvTimeYmd. The argument list in bind's final constructor call must therefore follow this exact
   * order, because swapping two of them would still compile and would silently wire the wrong
   * widget to a field.
   */
  private EventDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout flMain, @NonNull ImageView ivArrow,
      @NonNull ImageView ivHandleTimeout, @NonNull RelativeLayout ivMore,
      @NonNull ImageView ivTimeout, @NonNull View line, @NonNull LinearLayout llBottomOutBg,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull NoScrollRecyclerView recyclerView, @NonNull RelativeLayout rlApprovalName,
      @NonNull RelativeLayout rlLog, @NonNull RelativeLayout rlTimeline,
      @NonNull RelativeLayout rlTopview, @NonNull MyScrollView scrollView,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvBottomLine, @NonNull TextView tvClass,
      @NonNull TextView tvCode, @NonNull TextView tvComplete,
      @NonNull TextView tvControlPerson, @NonNull TextView tvControlPersonDo,
      @NonNull TextView tvDepart, @NonNull TextView tvDot, @NonNull TextView tvName,
      @NonNull TextView tvNoData, @NonNull TextView tvPerson, @NonNull TextView tvRelation,
      @NonNull TextView tvState, @NonNull TextView tvTimeHour, @NonNull TextView tvTimeYmd,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flMain = flMain;
    this.ivArrow = ivArrow;
    this.ivHandleTimeout = ivHandleTimeout;
    this.ivMore = ivMore;
    this.ivTimeout = ivTimeout;
    this.line = line;
    this.llBottomOutBg = llBottomOutBg;
    this.llMain = llMain;
    this.llNoData = llNoData;
    this.llPerson = llPerson;
    this.llTime = llTime;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlApprovalName = rlApprovalName;
    this.rlLog = rlLog;
    this.rlTimeline = rlTimeline;
    this.rlTopview = rlTopview;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvBottomLine = tvBottomLine;
    this.tvClass = tvClass;
    this.tvCode = tvCode;
    this.tvComplete = tvComplete;
    this.tvControlPerson = tvControlPerson;
    this.tvControlPersonDo = tvControlPersonDo;
    this.tvDepart = tvDepart;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPerson = tvPerson;
    this.tvRelation = tvRelation;
    this.tvState = tvState;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeYmd = tvTimeYmd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that the root's layout params are generated for that container,
    // but always with attachToRoot false. Attaching is done separately by addView so that inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.event_act_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and stops at the first miss. rootView must be a
   * RelativeLayout, because it is cast to one both for flMain and for the root field.
   */
  @NonNull
  public static EventDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still holds the ID that failed,
    // which is how the exception names the missing view.
    int id;
    // Labeled block used as a single failure exit: every break missingId skips the return and
    // lands at the exception below. For example, if btn_left is found but btn_right is not, id
    // equals R.id.btn_right when control leaves the block.
    missingId: {
      // The order of these checks decides which ID is reported when several views are absent,
      // since only the first miss is ever named.
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // The root view itself serves as flMain.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_handle_timeout;
      ImageView ivHandleTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivHandleTimeout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_timeout;
      ImageView ivTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBottomOutBg;
      LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOutBg == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_person;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NoScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_approval_name;
      RelativeLayout rlApprovalName = ViewBindings.findChildViewById(rootView, id);
      if (rlApprovalName == null) {
        break missingId;
      }

      id = R.id.rlLog;
      RelativeLayout rlLog = ViewBindings.findChildViewById(rootView, id);
      if (rlLog == null) {
        break missingId;
      }

      id = R.id.rlTimeline;
      RelativeLayout rlTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeline == null) {
        break missingId;
      }

      id = R.id.rl_topview;
      RelativeLayout rlTopview = ViewBindings.findChildViewById(rootView, id);
      if (rlTopview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is only handed on to TitleBarBinding.bind, which binds
      // the title bar's own children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Created right after the null check, so TitleBarBinding.bind never receives a null view; if
      // a later lookup misses, this nested binding is discarded along with every other view found
      // so far.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tvBottomLine;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_control_person;
      TextView tvControlPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvControlPerson == null) {
        break missingId;
      }

      id = R.id.tv_control_person_do;
      TextView tvControlPersonDo = ViewBindings.findChildViewById(rootView, id);
      if (tvControlPersonDo == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      TextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_ymd;
      TextView tvTimeYmd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYmd == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private root
      // field, and the arguments must line up one-for-one with the constructor's parameter order.
      return new EventDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain, ivArrow,
          ivHandleTimeout, ivMore, ivTimeout, line, llBottomOutBg, llMain, llNoData, llPerson,
          llTime, llTop, recyclerView, rlApprovalName, rlLog, rlTimeline, rlTopview, scrollView,
          binding_titleBar, tvBottomLine, tvClass, tvCode, tvComplete, tvControlPerson,
          tvControlPersonDo, tvDepart, tvDot, tvName, tvNoData, tvPerson, tvRelation, tvState,
          tvTimeHour, tvTimeYmd, viewLine);
    }
    // Turns the numeric ID still held in id into its resource name in package:type/entry form, so
    // the message names the view. A miss on tv_state, for instance, reports the entry name
    // tv_state rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for any missing view, so a layout lacking one of these IDs
    // fails here at bind time instead of later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
