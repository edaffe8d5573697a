/*
 * Binds the shopmanager_act_pre_custumer layout, a LinearLayout root, to typed fields: left and
 * right TextView buttons, back and head images, a divider, content and button containers, a
 * TabLayout, a ViewPager and several TextViews. Callers get an instance from inflate, which
 * inflates, optionally attaches and calls bind, or from bind on an existing root. bind checks
 * sixteen ids in order and throws with the first unresolved one. This binding has no title-bar
 * binding and no field for the root other than rootView itself.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.shopmanager.R;

/**
 * Only the private constructor sets the fields, and it runs only after all sixteen lookups
 * succeed, so no field is ever null.
 */
public final class PreCustomerActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order mirrors bind's lookup sequence after the root, so additions must be threaded
   * through both consistently.
   */
  private PreCustomerActBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull ImageView ivBack, @NonNull NiceImageView ivHead,
      @NonNull View line, @NonNull LinearLayout llBtnBottom, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBack, @NonNull TabLayout tlTab, @NonNull TextView tvBeginTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.line = line;
    this.llBtnBottom = llBtnBottom;
    this.llContent = llContent;
    this.rlBack = rlBack;
    this.tlTab = tlTab;
    this.tvBeginTime = tvBeginTime;
    this.tvEndTime = tvEndTime;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreCustomerActBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreCustomerActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is referenced as shopmanager_act_pre_custumer, spelled exactly as the
    // resource is named. The inflater gets parent only for layout params, and attachment is left
    // to addView.
    View root = inflater.inflate(R.layout.shopmanager_act_pre_custumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreCustomerActBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception can name the first missing view.
    int id;
    missingId: {
      // btnLeft and btnRight are typed as TextView, so the layout may declare them as TextView or
      // any subclass of it.
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // Back-navigation views are looked up individually as iv_back and rl_back rather than
      // through a nested header binding.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtnBottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // tlTab and viewPager, found at the end, are bound independently. Nothing here connects the
      // TabLayout to the ViewPager, so callers must link them themselves.
      id = R.id.tlTab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPager is the final lookup, so its name is reported only when the fifteen earlier ids
      // all resolved.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after every lookup. A root of another type
      // throws ClassCastException here, not the missing-view exception.
      return new PreCustomerActBinding((LinearLayout) rootView, btnLeft, btnRight, ivBack, ivHead,
          line, llBtnBottom, llContent, rlBack, tlTab, tvBeginTime, tvEndTime, tvMsg, tvName,
          tvState, tvTitle, viewPager);
    }
    // After a break, id names the earliest failing lookup. For example, with tlTab and tvTitle
    // both absent, the message carries tlTab's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
