/*
 * Binds a screen made of a sliding tab strip, a title bar and a ViewPager to typed fields. inflate
 * inflates the layout and forwards the root to bind. bind checks the three children in order and
 * builds the binding only when all are found. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.uf.commonlibrary.tablayout.SlidingTabLayout;

import app.ui.binding.HeaderTopViewBinding;

public final class TabPagerBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final SlidingTabLayout tabSelector;

    public final HeaderTopViewBinding titleBar;

    public final ViewPager vpContent;

    private TabPagerBinding2(LinearLayout rootView, SlidingTabLayout tabSelector,
                             HeaderTopViewBinding titleBar, ViewPager vpContent) {
        this.rootView = rootView;
        this.tabSelector = tabSelector;
        this.titleBar = titleBar;
        this.vpContent = vpContent;
    }

    public static TabPagerBinding2 bind(View view) {
        // id holds the id being looked up for the first two children. The pager lookup uses its
        // own variable and copies it into id only on failure.
        int id = R.id.tab_selector;
        SlidingTabLayout tabSelector = ViewBindings.findChildViewById(view, id);
        if (tabSelector != null) {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(view, id);
            if (titleBarView != null) {
                // Wraps the included header in its own binding so its children are reached through
                // titleBar.
                HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);
                int vpContentId = R.id.vp_content;
                ViewPager vpContent = ViewBindings.findChildViewById(view, vpContentId);
                if (vpContent != null) {
                    return new TabPagerBinding2((LinearLayout) view, tabSelector, titleBar, vpContent);
                }
                // This assignment runs only when the pager is missing. It makes the message name
                // vp_content rather than title_bar, the last id stored before this point.
                id = vpContentId;
            }
        }
        // For example, a missing tab_selector leaves id at R.id.tab_selector, and the message ends
        // with id/tab_selector.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root, which it casts to
        // LinearLayout. A null viewGroup with attachToParent true throws NullPointerException at
        // addView.
        View root = layoutInflater.inflate(R.layout.tab_pager_binding2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
