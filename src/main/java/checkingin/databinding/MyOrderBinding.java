/*
 * Holds typed references to the views of the checkingin_act_my_order layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind can also be called on a view that is
 * already inflated. bind looks up each required child by id in a fixed order and wraps the title
 * bar in its own binding. The first child it does not find stops the lookup with an exception that
 * names that child's id.
 */
package checkingin.databinding;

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
import com.uf.checkingin.R;

import app.ui.binding.ListTopBarBinding;

public final class MyOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flSearch;

    /**
     * This is the nested binding built from the title_bar child, not the raw view, so the title
     * bar's own children are reached through it.
     */
    @NonNull
    public final ListTopBarBinding titleBar;

    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final ViewPager viewPager;

    private MyOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
                           @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar,
                           @NonNull TabLayout tlTab, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flSearch = flSearch;
        this.titleBar = titleBar;
        this.tlTab = tlTab;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is inflated without a container,
        // so no parent supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and then added to the parent by hand.
        // inflate with attach true would return the parent instead of the layout root, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.checkingin_act_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyOrderBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each step stores its id in id before searching. A break therefore leaves
        // id holding the first missing child, and the code after the block reports that id.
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

            // The cast needs the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new MyOrderBinding((FrameLayout) rootView, flContent, flSearch, binding_titleBar,
                    tlTab, viewPager);
        }
        // Reached only through a break. getResourceName turns the stored id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
