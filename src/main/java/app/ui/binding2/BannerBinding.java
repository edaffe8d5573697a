/*
 * Binds the views of the banner layout to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only when
 * all of them are found. Otherwise it throws, naming the first id that was missing. The
 * constructor is called only from bind, so every instance holds the views found during that one
 * bind call.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import app.ui.binding.HeaderTopViewBinding;

public final class BannerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the passed view to
     * RelativeLayout, so binding a root of another type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final BannerViewPager banner;

    public final FrameLayout rlBanner;

    /**
     * The title bar is kept as a nested binding, built by HeaderTopViewBinding.bind from the child
     * found under R.id.title_bar, rather than as a plain view.
     */
    public final HeaderTopViewBinding titleBar;

    public final TextView tvBtn1;

    public final TextView tvBtn2;

    public final TextView tvBtn3;

    public final TextView tvCurrentName;

    public final TextView tvState;

    public final View viewLine;

    private BannerBinding(RelativeLayout rootView, BannerViewPager banner,
                          FrameLayout rlBanner, HeaderTopViewBinding titleBar,
                          TextView tvBtn1, TextView tvBtn2, TextView tvBtn3,
                          TextView tvCurrentName, TextView tvState, View viewLine) {
        this.rootView = rootView;
        this.banner = banner;
        this.rlBanner = rlBanner;
        this.titleBar = titleBar;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvBtn3 = tvBtn3;
        this.tvCurrentName = tvCurrentName;
        this.tvState = tvState;
        this.viewLine = viewLine;
    }

    public static BannerBinding bind(View view) {
        // id always holds the id currently being looked up. When a lookup returns null and control
        // falls out of the nested ifs, it still names that missing view for the exception message.
        int id = R.id.banner;
        // findChildViewById searches the children of view and returns null when none has the id.
        // Its generic result is assigned to the declared type unchecked, so a view of another
        // class throws ClassCastException here.
        BannerViewPager banner = ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.rl_banner;
            FrameLayout rlBanner = ViewBindings.findChildViewById(view, id);
            if (rlBanner != null) {
                id = R.id.title_bar;
                View titleBarView = ViewBindings.findChildViewById(view, id);
                if (titleBarView != null) {
                    HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);
                    id = R.id.tv_btn_1;
                    TextView tvBtn1 = ViewBindings.findChildViewById(view, id);
                    if (tvBtn1 != null) {
                        id = R.id.tv_btn_2;
                        TextView tvBtn2 = ViewBindings.findChildViewById(view, id);
                        if (tvBtn2 != null) {
                            id = R.id.tv_btn_3;
                            TextView tvBtn3 = ViewBindings.findChildViewById(view, id);
                            if (tvBtn3 != null) {
                                id = R.id.tv_current_name;
                                TextView tvCurrentName = ViewBindings.findChildViewById(view, id);
                                if (tvCurrentName != null) {
                                    id = R.id.tv_state;
                                    TextView tvState = ViewBindings.findChildViewById(view, id);
                                    if (tvState != null) {
                                        id = R.id.view_line;
                                        View viewLine = ViewBindings.findChildViewById(view, id);
                                        if (viewLine != null) {
                                            // Reached only when all nine lookups found a view.
                                            return new BannerBinding((RelativeLayout) view, banner, rlBanner, titleBar, tvBtn1, tvBtn2, tvBtn3, tvCurrentName, tvState, viewLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_btn_2 is absent, the chain stops with id equal to R.id.tv_btn_2, and
        // getResourceName expands it to the full name ending in id/tv_btn_2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater does not apply the root's layout_ attributes from the
        // XML.
        return inflate(layoutInflater, null, false);
    }

    public static BannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root itself, which bind
        // needs, and not the parent. The parent is still used to build the root's LayoutParams.
        View root = layoutInflater.inflate(R.layout.banner, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
