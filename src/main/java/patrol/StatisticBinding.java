/*
 * Binds the patrol_act_statistic layout, rooted in a LinearLayout, exposing a SlidingTabLayout, a
 * ViewPager and the binding of the included title_bar layout. bind checks tab_selector, then
 * title_bar, then vp_content. Because the header is bound in the middle, a view missing inside it
 * throws before vp_content is checked. inflate creates the tree and hands its root to bind.
 */
package patrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.patrol.R;

import app.ui.binding.HeaderTopViewBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatisticBinding implements ViewBinding {
  private final LinearLayout root;

  public final SlidingTabLayout tabSelector;

  /**
   * Binding of the included title_bar layout; the header's own views are reached through it.
   */
  public final HeaderTopViewBinding titleBar;

  public final ViewPager vpContent;

  private StatisticBinding(LinearLayout root, SlidingTabLayout tabSelector,
      HeaderTopViewBinding titleBar, ViewPager vpContent) {
    this.root = root;
    this.tabSelector = tabSelector;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static StatisticBinding bind(View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // The first missing id in the order tab_selector, title_bar, vp_content decides the message.
    // For example, a missing vp_content gives "Missing required view with ID:
    // <package>:id/vp_content".
    missingId: {
      id = R.id.tab_selector;
      SlidingTabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
      if (tabSelector == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_title_bar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new StatisticBinding((LinearLayout) rootView, tabSelector, binding_title_bar,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static StatisticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatisticBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root matching layout parameters. The
    // root is attached by hand only when asked, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_act_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
