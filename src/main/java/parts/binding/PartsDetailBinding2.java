/*
 * Wraps parts_act_parts_detail with typed references to its LinearLayout root, a SlidingTabLayout,
 * a ViewPager, an ImageView and two RelativeLayouts. inflate builds the tree and passes it to
 * bind. bind checks five ids in alphabetical order and throws a NullPointerException naming the
 * first one absent. All five are kept as plain views, with no nested binding.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.partsmodule.R;

public final class PartsDetailBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;

  public final RelativeLayout rlBack;

  public final SlidingTabLayout tabSelector;

  /**
   * Here title_bar is looked up as a RelativeLayout itself, so a view of another class with that
   * id fails the cast at lookup.
   */
  public final RelativeLayout titleBar;

  public final ViewPager vpContent;

  private PartsDetailBinding2(LinearLayout rootView, ImageView ivBack, RelativeLayout rlBack,
      SlidingTabLayout tabSelector, RelativeLayout titleBar, ViewPager vpContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PartsDetailBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so bind receives this layout's root, and attaches to parent only
   * when asked.
   */
  public static PartsDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.parts_act_parts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order; with tab_selector missing, bind throws after iv_back and rl_back
   * were found and names tab_selector, not any later id.
   */
  public static PartsDetailBinding2 bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The root cast to LinearLayout happens only after all five lookups; a different root type
      // throws ClassCastException here.
      return new PartsDetailBinding2((LinearLayout) rootView, ivBack, rlBack, tabSelector, titleBar,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
