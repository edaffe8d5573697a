/*
 * Turns the energy_act_meter_list layout into typed references. inflate builds the tree and bind
 * resolves ten children by id before the private constructor stores them. Unlike the other layouts
 * in this package, no child is wrapped in a nested binding: the title bar is held as a plain
 * RelativeLayout. The root must be a FrameLayout. The first missing child, in lookup order, aborts
 * binding with a NullPointerException naming its id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.energy.R;

public final class EnergyMeterListBinding implements ViewBinding {
  private final FrameLayout root;

  /**
   * Typed as LinearLayout, so the view under drawer_layout must be a LinearLayout or a subclass of
   * it.
   */
  public final LinearLayout drawerLayout;

  public final FrameLayout flSearch;

  public final ImageView ivBack;

  public final AppCompatImageView ivFilter;

  public final AppCompatImageView ivTopSearch;

  public final RelativeLayout rlBack;

  public final SlidingTabLayout tabSelector;

  /**
   * A plain RelativeLayout, not a HeaderTopViewBinding, so its children are not exposed through
   * this binding.
   */
  public final RelativeLayout titleBar;

  public final ImageView tvQrCode;

  public final ViewPager vpContent;

  private EnergyMeterListBinding(FrameLayout root, LinearLayout drawerLayout, FrameLayout flSearch,
      ImageView ivBack, AppCompatImageView ivFilter, AppCompatImageView ivTopSearch,
      RelativeLayout rlBack, SlidingTabLayout tabSelector, RelativeLayout titleBar,
      ImageView tvQrCode, ViewPager vpContent) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivTopSearch = ivTopSearch;
    this.rlBack = rlBack;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.tvQrCode = tvQrCode;
    this.vpContent = vpContent;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static EnergyMeterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnergyMeterListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind works on the layout root and not on parent; the manual addView
    // below covers attachToParent.
    View root = inflater.inflate(R.layout.energy_act_meter_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnergyMeterListBinding bind(View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      // The found view is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException instead of taking the missing-view path.
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      // Both search and filter views must be AppCompatImageView or a subclass, or the assignment's
      // cast fails.
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_top_search;
      AppCompatImageView ivTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSearch == null) {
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
      // Looked up directly as a RelativeLayout, so the layout's title_bar element must be one.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      ImageView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all ten lookups pass.
      return new EnergyMeterListBinding((FrameLayout) rootView, drawerLayout, flSearch, ivBack,
          ivFilter, ivTopSearch, rlBack, tabSelector, titleBar, tvQrCode, vpContent);
    }
    // For example, if only tv_qr_code is missing, the eight lookups before it pass, id equals
    // R.id.tv_qr_code, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
