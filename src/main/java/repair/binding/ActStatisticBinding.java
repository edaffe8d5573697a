/*
 * Holds typed references to the statistic screen's views: a LinearLayout root with a sliding tab
 * strip, a header bar wrapped in its own binding, and a view pager. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding holding all of them or throws naming the first id it could not find.
 */
package repair.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.repair.R;

public final class ActStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabSelector;

  @NonNull
  public final HeaderTopViewBinding titleBar;

  @NonNull
  public final ViewPager vpContent;

  private ActStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabSelector, @NonNull HeaderTopViewBinding titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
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
  public static ActStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs to cast to LinearLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.repair_act_statistic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStatisticBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a failed lookup it still names the missing
    // view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all three views are found.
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
      // The header's root view is bound separately so its own child views are reachable through
      // titleBar.
      HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new ActStatisticBinding((LinearLayout) rootView, tabSelector, binding_titleBar,
          vpContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
