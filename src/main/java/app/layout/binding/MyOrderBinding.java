/*
 * Inflates or wraps a FrameLayout screen with two content frames, an included top bar, a TabLayout
 * and a ViewPager, and exposes them as typed fields. bind looks them up in a fixed order and
 * throws naming the first missing id; otherwise the private constructor stores them. Unlike the
 * other bindings here, the root is not exposed as a public field and is reachable only through
 * getRoot.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.shopmanager.R;

import app.ui.binding.ListTopBarBinding;

public final class MyOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flSearch;

    /**
     * Holds the included bar's own binding, built by ListTopBarBinding.bind, not the raw View.
     */
    @NonNull
    public final ListTopBarBinding titleBar;

    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final ViewPager viewPager;

    private MyOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
            @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar, @NonNull TabLayout tlTab,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flSearch = flSearch;
        this.titleBar = titleBar;
        this.tlTab = tlTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attachToParent true requires a non-null parent because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.shopmanager_act_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrderBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // id is set before each search, so a break leaves it on the absent view; with no tlTab,
        // for instance, the first three resolve and the message names the tlTab entry.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Anything this call throws ends bind before tlTab and viewPager are searched.
            ListTopBarBinding binding_titleBar = ListTopBarBinding.bind(titleBar);

            id = R.id.tlTab;
            TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a FrameLayout throws
            // ClassCastException only after every lookup has passed.
            return new MyOrderBinding((FrameLayout) rootView, flContent, flSearch, binding_titleBar, tlTab,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
