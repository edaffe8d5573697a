/*
 * Wraps the main tab layout: a title bar with back and contact icons and a red-point marker, a
 * head frame, a SlidingTabLayout and a ViewPager. Either inflate method leads to bind, which
 * checks the eight child views in a fixed order. The root view is stored twice, once as rootView
 * and once as drawerLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;

public final class MainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself and does no child lookup for
   * it.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tabSelector;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager vpContent;

  private MainTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull FrameLayout flHead, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivContact, @NonNull ImageView ivRedPoint,
      @NonNull RelativeLayout rlBack, @NonNull SlidingTabLayout tabSelector,
      @NonNull RelativeLayout titleBar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivRedPoint = ivRedPoint;
    this.rlBack = rlBack;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Gives parent to the inflater only for layout params and attaches by hand below. Because of
    // this, bind always gets the layout root and never the parent. attachToParent set to true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block can name the
    // view that was missing. With several views missing, only the first in check order, from
    // fl_head through vp_content, is reported.
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tab_selector;
      SlidingTabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so getRoot() and drawerLayout
      // give the same view.
      return new MainTabBinding((LinearLayout) rootView, drawerLayout, flHead, ivBack, ivContact,
          ivRedPoint, rlBack, tabSelector, titleBar, vpContent);
    }
    // The resource name of the first missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
