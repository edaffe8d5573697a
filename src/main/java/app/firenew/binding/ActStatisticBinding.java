/*
 * Binds the statistics screen's layout from R.layout.firenew_act_statistic to a title bar wrapped
 * in HeaderTopViewBinding, a TabLayout and a ViewPager. bind looks them up in that order and
 * throws at the first missing one, reporting its resource name. The root is cast to LinearLayout
 * only after all three are in hand.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActStatisticBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for title_bar, not the raw view.
   */
  public final HeaderTopViewBinding titleBar;

  public final TabLayout tlTab;

  public final ViewPager vpContent;

  private ActStatisticBinding(LinearLayout rootView, HeaderTopViewBinding titleBar,
      TabLayout tlTab, ViewPager vpContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tlTab = tlTab;
    this.vpContent = vpContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActStatisticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActStatisticBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.firenew_act_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActStatisticBinding bind(View rootView) {
    // A missing child view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.tlTab;
      // This lookup runs only after the title bar's nested binding has returned, so a missing tab
      // strip is reported after that binding's own checks.
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActStatisticBinding((LinearLayout) rootView, binding_titleBar, tlTab, vpContent);
    }
    // Resolves the failing id to its full resource name for the message. For example, a layout
    // lacking vp_content yields a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
