/*
 * Binds the view_pager_tab layout: a LinearLayout root holding a back-button area, a
 * SlidingTabLayout, a title bar and a ViewPager. inflate builds the tree and passes its root to
 * bind, which looks each child id up in order and reports the first missing one by name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;

public final class ViewPagerTabBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Refers to the same object as root, since bind fills both from rootView.
   */
  public final LinearLayout drawerLayout;

  public final ImageView ivBack;

  public final RelativeLayout rlBack;

  public final SlidingTabLayout tabSelector;

  /**
   * Kept as a RelativeLayout; unlike in the issue form, the title bar here is not wrapped in a
   * separate binding.
   */
  public final RelativeLayout titleBar;

  public final ViewPager vpContent;

  private ViewPagerTabBinding(LinearLayout root, LinearLayout drawerLayout, ImageView ivBack,
      RelativeLayout rlBack, SlidingTabLayout tabSelector, RelativeLayout titleBar,
      ViewPager vpContent) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.rlBack = rlBack;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ViewPagerTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPagerTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPagerTabBinding bind(View rootView) {
    int id;
    missingId:
    {
      // The root view itself is the drawer layout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // The root was already cast above, so a root that is not a LinearLayout fails with
      // ClassCastException before this first lookup can report any missing id.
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

      return new ViewPagerTabBinding((LinearLayout) rootView, drawerLayout, ivBack, rlBack,
          tabSelector, titleBar, vpContent);
    }
    // After a break, id names the failed lookup. For example, with iv_back and rl_back present but
    // tab_selector absent, the message ends in id/tab_selector, and title_bar and vp_content are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
