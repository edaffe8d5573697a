/*
 * Wraps the visitor_act_list layout, a FrameLayout root with content and search frames, a tab
 * strip, a pager and a top bar, behind typed final fields. inflate builds the tree and hands it to
 * bind. bind finds each child under the root in a fixed order and wraps the top bar in a
 * ListTopBarBinding. It constructs the object only after all five lookups succeed, and otherwise
 * throws with the first absent id's resource name.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.visitor.R;

import app.ui.binding.ListTopBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flSearch;

    /**
     * Held as a ListTopBarBinding, unlike the TitleBarBinding kept for the same title_bar id by
     * VisitorActAddBinding and the similar classes.
     */
    @NonNull
    public final ListTopBarBinding titleBar;

    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final ViewPager viewPager;

    private VisitorActListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
            @NonNull FrameLayout flSearch, @NonNull ListTopBarBinding titleBar,
            @NonNull TabLayout tlTab, @NonNull ViewPager viewPager) {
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
    public static VisitorActListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, since inflation is detached and
        // the add is done by addView.
        View root = inflater.inflate(R.layout.visitor_act_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActListBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // Order is fl_content, fl_search, title_bar, tlTab, viewPager; a layout lacking both
            // tlTab and viewPager reports tlTab.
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

            // The root cast requires a FrameLayout root. fl_content and fl_search are searched
            // below it, so neither of them is the root itself.
            return new VisitorActListBinding((FrameLayout) rootView, flContent, flSearch,
                    binding_titleBar, tlTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
