/*
 * Gives typed access to the file-picker screen's views instead of repeated lookups. Either inflate
 * overload creates the view tree and passes it to bind, which finds each required child by id,
 * wraps the included title bar in its own binding and builds the immutable instance. bind can also
 * be called alone on a tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.uf.commonlibrary.R;

/**
 * ViewBinding for the act_file_picker layout.
 */
public final class ActFilePickerBinding implements ViewBinding {

    private final LinearLayout root;

    /**
     * Holds a nested binding, not a raw view: bind finds the included title_bar view and hands it
     * to TitleBarBinding.bind.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final ViewPager viewPager;

    private ActFilePickerBinding(@NonNull LinearLayout root, @NonNull TitleBarBinding titleBar, @NonNull TabLayout tlTab, @NonNull TextView tvConfirm, @NonNull TextView tvSize, @NonNull ViewPager viewPager) {
        this.root = root;
        this.titleBar = titleBar;
        this.tlTab = tlTab;
        this.tvConfirm = tvConfirm;
        this.tvSize = tvSize;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's own layout attributes are not
        // turned into layout params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActFilePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so a given parent only supplies layout params
        // and attaching is done by hand below; when attachToParent is true the parent must be
        // non-null because addView is called on it.
        View view = inflater.inflate(R.layout.act_file_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActFilePickerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the view not found;
        // if tlTab is absent, id holds the tlTab id and tvConfirm, tvSize and viewPager are never
        // searched.
        missingId:
        {
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tlTab;
            TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
            if (tlTab == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActFilePickerBinding((LinearLayout) rootView, binding_titleBar, tlTab, tvConfirm, tvSize, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
