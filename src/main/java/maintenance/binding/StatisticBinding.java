/*
 * Binds the wb_act_statistic screen, a LinearLayout root holding a sliding tab strip, an included
 * title bar and a ViewPager. inflate produces the tree, and bind resolves the three ids in order,
 * wrapping the title bar in its own binding. bind either returns a complete binding or throws for
 * the first missing id.
 */
package maintenance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.maintenance.R;

import app.ui.binding.TitleBarBinding;

public final class StatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabSelector;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, so the view at vp_content must be one. Any other
   * class there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager vpContent;

  private StatisticBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabSelector,
      @NonNull TitleBarBinding titleBar, @NonNull ViewPager vpContent) {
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
  public static StatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. addView runs before bind, so a bind failure
    // leaves the root attached.
    View root = inflater.inflate(R.layout.wb_act_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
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
      // If vp_content is missing, this nested binding is still created before the throw, but
      // nothing keeps it.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new StatisticBinding((LinearLayout) rootView, tabSelector, binding_titleBar,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
