/*
 * Holds typed references to the views of the detail screen's layout so callers can reach them
 * without repeated lookups. One of the two inflate methods builds the view tree from
 * R.layout.firenew_act_detail and passes it to bind. bind looks up each required child by id,
 * wraps the title bar in HeaderTopViewBinding, and only then calls the private constructor.
 * Binding is all-or-nothing: the first child it cannot find stops the lookups and bind throws, so
 * a returned instance holds a non-null reference for each looked-up child. The fields are final
 * and set once, so an instance stays tied to one inflated tree.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActDetailBinding implements ViewBinding {
  /**
   * The inflated tree's top view, returned by getRoot. bind casts the same root for both this and
   * flMain, so they are one object.
   */
  private final RelativeLayout rootView;

  public final Button btnLeft;

  public final Button btnRight;

  /**
   * This is not a separate child: bind fills it with the root view itself.
   */
  public final RelativeLayout flMain;

  public final ImageView ivArrow;

  public final RelativeLayout ivMore;

  public final ImageView ivTimeout;

  public final View line;

  public final LinearLayout llBottomOutBg;

  public final LinearLayout llMain;

  public final LinearLayout llNoData;

  public final LinearLayout llPerson;

  public final LinearLayout llTime;

  public final LinearLayout llTop;

  public final NoScrollRecyclerView recyclerView;

  public final RelativeLayout rlApprovalName;

  public final RelativeLayout rlLog;

  public final RelativeLayout rlTimeline;

  public final RelativeLayout rlTopview;

  public final MyScrollView scrollView;

  /**
   * Holds the binding that HeaderTopViewBinding.bind built over the title_bar child, not the child
   * view itself.
   */
  public final HeaderTopViewBinding titleBar;

  public final TextView tvBottomLine;

  public final TextView tvCode;

  public final TextView tvControlPerson;

  public final TextView tvControlPersonDo;

  public final TextView tvDot;

  public final TextView tvName;

  public final TextView tvNoData;

  public final TextView tvPerson;

  public final TextView tvPersonDo;

  public final TextView tvState;

  public final TextView tvTimeHour;

  public final TextView tvTimeYmd;

  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments arrive in declared
   * field order and none of the looked-up children is null.
   */
  private ActDetailBinding(RelativeLayout rootView, Button btnLeft, Button btnRight,
      RelativeLayout flMain, ImageView ivArrow, RelativeLayout ivMore, ImageView ivTimeout,
      View line, LinearLayout llBottomOutBg, LinearLayout llMain, LinearLayout llNoData,
      LinearLayout llPerson, LinearLayout llTime, LinearLayout llTop, NoScrollRecyclerView recyclerView,
      RelativeLayout rlApprovalName, RelativeLayout rlLog, RelativeLayout rlTimeline,
      RelativeLayout rlTopview, MyScrollView scrollView, HeaderTopViewBinding titleBar,
      TextView tvBottomLine, TextView tvCode, TextView tvControlPerson, TextView tvControlPersonDo,
      TextView tvDot, TextView tvName, TextView tvNoData, TextView tvPerson, TextView tvPersonDo,
      TextView tvState, TextView tvTimeHour, TextView tvTimeYmd, View viewLine) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flMain = flMain;
    this.ivArrow = ivArrow;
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
    this.tvCode = tvCode;
    this.tvControlPerson = tvControlPerson;
    this.tvControlPersonDo = tvControlPersonDo;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPerson = tvPerson;
    this.tvPersonDo = tvPersonDo;
    this.tvState = tvState;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeYmd = tvTimeYmd;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding by exposing the top view, typed as RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  public static ActDetailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no layout params from a
    // container; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  public static ActDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Inflating straight into
    // the parent would make inflate return the parent rather than the layout root, and bind would
    // then cast the wrong view.
    View root = inflater.inflate(R.layout.firenew_act_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  public static ActDetailBinding bind(View rootView) {
    // A missing child view breaks out with its id, which the exception below reports.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if btn_left is found
    // but btn_right is not, id holds R.id.btn_right at the break, and no later view is looked up.
    missingId: {
      id = R.id.btn_left;
      // findChildViewById searches below the root and returns a generic type, so this assignment
      // casts the result. A view of another class under this id throws ClassCastException here
      // instead of breaking out.
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // flMain gets no lookup: it is the root cast to RelativeLayout, so a root of another type
      // throws ClassCastException before any later lookup runs.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      // This is declared as RelativeLayout to match the field, so the layout must hold a
      // RelativeLayout under iv_more.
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
      // The child is fetched as a plain View because its typed form comes from the nested binding
      // built on the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding does its own lookups under titleBar. It runs before the remaining
      // lookups here, so whatever it throws surfaces before tvBottomLine and the later ids are
      // checked.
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

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonDo;
      TextView tvPersonDo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonDo == null) {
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

      // This is reached only when every lookup above succeeded. The root is passed twice, once as
      // rootView and once as flMain, and the title bar goes in as its binding rather than the raw
      // view.
      return new ActDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain, ivArrow,
          ivMore, ivTimeout, line, llBottomOutBg, llMain, llNoData, llPerson, llTime, llTop,
          recyclerView, rlApprovalName, rlLog, rlTimeline, rlTopview, scrollView, binding_titleBar,
          tvBottomLine, tvCode, tvControlPerson, tvControlPersonDo, tvDot, tvName, tvNoData,
          tvPerson, tvPersonDo, tvState, tvTimeHour, tvTimeYmd, viewLine);
    }
    // Turns the failing integer id into its full resource name (package, type and entry) so the
    // message is readable. getResourceName throws Resources.NotFoundException if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException, so callers handling a missing view must catch that
    // type. In the btn_right case above, the message ends with the entry btn_right.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
