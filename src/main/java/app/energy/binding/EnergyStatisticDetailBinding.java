/*
 * Turns the energy_act_statistic_detail layout into typed references. inflate builds the tree and
 * bind resolves a sliding tab selector, a title bar wrapped in HeaderTopViewBinding and a
 * ViewPager. The private constructor stores them with the LinearLayout root. The first missing
 * child stops binding with a NullPointerException naming its id.
 */
package app.energy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.energy.R;

import app.ui.binding.HeaderTopViewBinding;

public final class EnergyStatisticDetailBinding implements ViewBinding {
  private final LinearLayout root;

  public final SlidingTabLayout tabSelector;

  /**
   * A nested binding built from the title_bar view during bind.
   */
  public final HeaderTopViewBinding titleBar;

  public final ViewPager vpContent;

  private EnergyStatisticDetailBinding(LinearLayout root, SlidingTabLayout tabSelector,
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

  public static EnergyStatisticDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EnergyStatisticDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root; the addView below performs the attach
    // when asked.
    View root = inflater.inflate(R.layout.energy_act_statistic_detail, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EnergyStatisticDetailBinding bind(View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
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
      // Built before vp_content is checked, so an exception from the nested bind propagates first.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other types throw ClassCastException.
      return new EnergyStatisticDetailBinding((LinearLayout) rootView, tabSelector,
          binding_titleBar, vpContent);
    }
    // For example, if only vp_content is missing, the two earlier lookups pass, id equals
    // R.id.vp_content, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
