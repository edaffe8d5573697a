/*
 * Gives typed, non-null handles to the views of the parts statistic layout: an included header
 * wrapped in its own binding, a sliding tab strip and a view pager. Either inflate the layout,
 * which ends in bind, or pass an already inflated root straight to bind. bind looks each view up
 * by id in a fixed order, so a StatisticBinding is only built when all three were found; otherwise
 * it throws before any object exists.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import app.ui.binding.HeaderTopViewBinding;
import com.uf.commonlibrary.tablayout.SlidingTabLayout;
import com.uf.partsmodule.R;

/**
 * Holds the views of parts_act_statistic.
 */
public final class StatisticBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final SlidingTabLayout tabSelector;

    @NonNull
    public final ViewPager vpContent;

    private StatisticBinding(@NonNull LinearLayout root, @NonNull HeaderTopViewBinding titleBar, @NonNull SlidingTabLayout tabSelector, @NonNull ViewPager vpContent) {
        this.root = root;
        this.titleBar = titleBar;
        this.tabSelector = tabSelector;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and stays detached.
     */
    @NonNull
    public static StatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout params only; attaching
        // is left to addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.parts_act_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still names the view that was
            // missing; with tab_selector absent the message names tab_selector and vp_content is
            // never looked up.
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

            id = R.id.tab_selector;
            SlidingTabLayout tabSelector = ViewBindings.findChildViewById(rootView, id);
            if (tabSelector == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            return new StatisticBinding((LinearLayout) rootView, titleBar, tabSelector, vpContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
