/*
 * Holds typed references to the views of the ptt_act_channel layout, so screen code reaches them
 * as fields instead of by repeated id lookups. Either inflate method builds the view tree from the
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order,
 * stops at the first one that is absent and throws with that id's resource name. Otherwise it
 * passes all the views to the private constructor. The root must be a LinearLayout, and every
 * field is final, so a binding refers to one fixed view tree.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.ptt.R;
import com.uf.ptt.util.MarqueTextView;

/**
 * 对讲频道界面
 */
public final class PttActChannelBinding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot returns it so callers can, for example, set it as
   * content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPtt;

  @NonNull
  public final FrameLayout flTalkWrap;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPtt;

  @NonNull
  public final ImageView ivPttCircle;

  @NonNull
  public final ImageView ivVoiceSignalIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvCurrentChanId;

  @NonNull
  public final MarqueTextView tvCurrentChanName;

  @NonNull
  public final TextView tvCurrentChanTalker;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPermissionIcon;

  @NonNull
  public final TextView tvPttTimer;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build a binding, and each argument has passed a null check
   * before it gets here.
   */
  private PttActChannelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPtt,
      @NonNull FrameLayout flTalkWrap, @NonNull ImageView ivBack, @NonNull ImageView ivPtt,
      @NonNull ImageView ivPttCircle, @NonNull ImageView ivVoiceSignalIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvCurrentChanId,
      @NonNull MarqueTextView tvCurrentChanName, @NonNull TextView tvCurrentChanTalker,
      @NonNull TextView tvEndDate, @NonNull TextView tvPermissionIcon,
      @NonNull TextView tvPttTimer, @NonNull TextView tvRightText, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.flPtt = flPtt;
    this.flTalkWrap = flTalkWrap;
    this.ivBack = ivBack;
    this.ivPtt = ivPtt;
    this.ivPttCircle = ivPttCircle;
    this.ivVoiceSignalIcon = ivVoiceSignalIcon;
    this.llContent = llContent;
    this.llMain = llMain;
    this.rlBack = rlBack;
    this.tvCurrentChanId = tvCurrentChanId;
    this.tvCurrentChanName = tvCurrentChanName;
    this.tvCurrentChanTalker = tvCurrentChanTalker;
    this.tvEndDate = tvEndDate;
    this.tvPermissionIcon = tvPermissionIcon;
    this.tvPttTimer = tvPttTimer;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller attaches it.
   */
  @NonNull
  public static PttActChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PttActChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it. Attaching
    // is left false here and done by hand below, so bind receives the inflated root whether or not
    // it is attached.
    View root = inflater.inflate(R.layout.ptt_act_channel, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PttActChannelBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left it still holds
    // the missing id. For example, if the first five views are found but iv_voice_signal_icon is
    // not, id is R.id.iv_voice_signal_icon after the break.
    int id;
    missingId: {
      id = R.id.fl_ptt;
      FrameLayout flPtt = ViewBindings.findChildViewById(rootView, id);
      if (flPtt == null) {
        break missingId;
      }

      id = R.id.fl_talk_wrap;
      FrameLayout flTalkWrap = ViewBindings.findChildViewById(rootView, id);
      if (flTalkWrap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ptt;
      ImageView ivPtt = ViewBindings.findChildViewById(rootView, id);
      if (ivPtt == null) {
        break missingId;
      }

      id = R.id.iv_ptt_circle;
      ImageView ivPttCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivPttCircle == null) {
        break missingId;
      }

      id = R.id.iv_voice_signal_icon;
      ImageView ivVoiceSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSignalIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llMain is the root itself, taken by a cast rather than a lookup, because findChildViewById
      // searches only beneath the root. The cast throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_current_chan_id;
      TextView tvCurrentChanId = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChanId == null) {
        break missingId;
      }

      id = R.id.tv_current_chan_name;
      MarqueTextView tvCurrentChanName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChanName == null) {
        break missingId;
      }

      id = R.id.tv_current_chan_talker;
      TextView tvCurrentChanTalker = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChanTalker == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_permission_icon;
      TextView tvPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_ptt_timer;
      TextView tvPttTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPttTimer == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the arguments is null.
      return new PttActChannelBinding((LinearLayout) rootView, flPtt, flTalkWrap, ivBack, ivPtt,
          ivPttCircle, ivVoiceSignalIcon, llContent, llMain, rlBack, tvCurrentChanId,
          tvCurrentChanName, tvCurrentChanTalker, tvEndDate, tvPermissionIcon, tvPttTimer,
          tvRightText, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
