/*
 * Binds the checkingin_act_detail layout. inflate creates the tree from that layout, bind finds
 * twenty-eight required views under its root, and the private constructor keeps them with the root
 * in final fields. The title_bar view is not stored as a view: bind wraps it in a
 * HeaderTopViewBinding, so callers reach its parts through titleBar. The root must be a
 * RelativeLayout and is also exposed as flMain. Any absent id stops bind with an exception naming
 * the first one missing in lookup order.
 */
package checkingin.databinding;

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

import com.uf.checkingin.R;
import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Fields are final and set only by the constructor, so each instance stays tied to the one tree it
 * was bound to.
 */
public final class CheckingInDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Not found by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Held as a RelativeLayout, so iv_more in the layout must be a RelativeLayout or a subclass for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout ivMore;

  /**
   * Typed as plain View, so any view class carrying the id line satisfies the lookup.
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
   * A nested binding object rather than a View; the views inside the header are reached through
   * its own members.
   */
  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvCode;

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
  public final TextView tvState;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeYmd;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only through bind, after every argument has passed its null check.
   */
  private CheckingInDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull RelativeLayout flMain, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout ivMore, @NonNull View line, @NonNull LinearLayout llBottomOutBg,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNoData, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTop, @NonNull NoScrollRecyclerView recyclerView,
      @NonNull RelativeLayout rlApprovalName, @NonNull RelativeLayout rlLog,
      @NonNull RelativeLayout rlTimeline, @NonNull RelativeLayout rlTopview,
      @NonNull MyScrollView scrollView, @NonNull HeaderTopViewBinding titleBar,
      @NonNull TextView tvBottomLine, @NonNull TextView tvCode, @NonNull TextView tvDepart,
      @NonNull TextView tvDot, @NonNull TextView tvName, @NonNull TextView tvNoData,
      @NonNull TextView tvPerson, @NonNull TextView tvState, @NonNull TextView tvTimeHour,
      @NonNull TextView tvTimeYmd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flMain = flMain;
    this.ivArrow = ivArrow;
    this.ivMore = ivMore;
    this.line = line;
    this.llBottomOutBg = llBottomOutBg;
    this.llMain = llMain;
    this.llNoData = llNoData;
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
    this.tvCode = tvCode;
    this.tvDepart = tvDepart;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPerson = tvPerson;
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

  /**
   * With a null parent, LayoutParams on the layout's root element are not applied, and the caller
   * is responsible for attaching the returned root.
   */
  @NonNull
  public static CheckingInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * without a check.
   */
  @NonNull
  public static CheckingInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can create matching LayoutParams, but attachToRoot stays
    // false so the call returns the layout root itself for bind; attaching follows by hand.
    View root = inflater.inflate(R.layout.checkingin_act_detail, parent, false);
    if (attachToParent) {
      // The root joins parent before bind, so a failed bind leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these ids but of a different class throws ClassCastException at
   * assignment instead of the missing-view error.
   */
  @NonNull
  public static CheckingInDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, skipping the return.
    // Because id is set before every lookup, it names exactly the view that was missing. If both
    // btn_right and tv_state were absent, the message would name btn_right, the earlier in order.
    missingId: {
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

      // Cast without lookup after only two lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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
      // Found as a plain View and null-checked like the others; the views inside it are left to
      // HeaderTopViewBinding.bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside it surfaces ahead of the checks
      // on tvBottomLine and every id after it.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tvBottomLine;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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
      // Typed as plain View, like line, so its class in the layout does not matter to bind.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. binding_titleBar, not the raw title_bar view, goes
      // into the titleBar field, and the root fills both rootView and flMain.
      return new CheckingInDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain,
          ivArrow, ivMore, line, llBottomOutBg, llMain, llNoData, llTime, llTop, recyclerView,
          rlApprovalName, rlLog, rlTimeline, rlTopview, scrollView, binding_titleBar, tvBottomLine,
          tvCode, tvDepart, tvDot, tvName, tvNoData, tvPerson, tvState, tvTimeHour, tvTimeYmd,
          viewLine);
    }
    // getResourceName turns the failed id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is ever reported, since bind stops at it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
