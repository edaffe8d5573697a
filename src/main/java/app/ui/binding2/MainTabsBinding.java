/*
 * Builds a typed holder for the activity_main layout: either inflate overload creates the view
 * tree and hands its root to bind, which finds every required child by ID and passes them, with
 * the root, to the private constructor. The object only stores references in final fields, so it
 * stays tied to the tree it was bound from and never queries it again. Lookups run in a fixed
 * order and stop at the first absent view, which is reported as a NullPointerException naming that
 * resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 主页面
 */
public final class MainTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlMain, since bind casts
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivDeviceInfo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RadioButton rbApply;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Bound with the LinearLayout type, so the element under rl_title must be a LinearLayout or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final AppCompatImageView tvUnreadMsgOrde;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; it stores
   * references without checking them and relies on bind having rejected nulls.
   */
  private MainTabsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMessage,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivDeviceInfo,
      @NonNull AppCompatImageView ivMessage, @NonNull ImageView ivMore,
      @NonNull LinearLayout llRight, @NonNull RadioButton rbApply, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbStatistics, @NonNull RadioButton rbWork, @NonNull RelativeLayout rlMain,
      @NonNull LinearLayout rlTitle, @NonNull RadioGroup tabsRg, @NonNull TextView tvHomeTitle,
      @NonNull AppCompatImageView tvUnreadMsgOrde) {
    this.rootView = rootView;
    this.flMessage = flMessage;
    this.fragmentContainer = fragmentContainer;
    this.ivDeviceInfo = ivDeviceInfo;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.llRight = llRight;
    this.rbApply = rbApply;
    this.rbMine = rbMine;
    this.rbStatistics = rbStatistics;
    this.rbWork = rbWork;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tabsRg = tabsRg;
    this.tvHomeTitle = tvHomeTitle;
    this.tvUnreadMsgOrde = tvUnreadMsgOrde;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container; use the
   * three-argument overload when the result goes inside a ViewGroup.
   */
  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for the root from it
    // while still returning the layout's own root instead of the parent; attaching, when asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_message;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_device_info;
      AppCompatImageView ivDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceInfo == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rb_apply;
      RadioButton rbApply = ViewBindings.findChildViewById(rootView, id);
      if (rbApply == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_statistics;
      RadioButton rbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.rb_work;
      RadioButton rbWork = ViewBindings.findChildViewById(rootView, id);
      if (rbWork == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so no null check applies; if the root is
      // not a RelativeLayout this throws ClassCastException here, after the rb_ lookups and before
      // rl_title, so a wrong root type is reported instead of a missing rl_title.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg_orde;
      AppCompatImageView tvUnreadMsgOrde = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsgOrde == null) {
        break missingId;
      }

      return new MainTabsBinding((RelativeLayout) rootView, flMessage, fragmentContainer,
          ivDeviceInfo, ivMessage, ivMore, llRight, rbApply, rbMine, rbStatistics, rbWork, rlMain,
          rlTitle, tabsRg, tvHomeTitle, tvUnreadMsgOrde);
    }
    // id still holds the last ID set before the break: a missing iv_message leaves R.id.iv_message
    // here, and the message names that resource even if rb_work is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
