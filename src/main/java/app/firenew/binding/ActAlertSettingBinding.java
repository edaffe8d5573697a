/*
 * Wraps the inflated alert-setting layout and exposes its required child views as final public
 * fields. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or call bind on a view tree that already exists. bind looks up each required id in
 * a fixed order and builds the instance only when all of them are found; otherwise it throws,
 * naming the first id that failed.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * {@link ViewBinding} for {@code firenew_act_alert_setting.xml}.
 */
public final class ActAlertSettingBinding implements ViewBinding {

    /**
     * The inflated root itself, returned by getRoot; it is set once in the private constructor, so
     * instances come only from bind.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvSubmit;

    private ActAlertSettingBinding(@NonNull RelativeLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom,
            @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvSubmit) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the root gets no layout params from a container
        // and is not added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // params; attaching happens on the next line, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.firenew_act_alert_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAlertSettingBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; a failed lookup breaks out with id still set to that id,
        // so the error names the first missing view in lookup order.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar is an included layout, so it is found as a plain View and wrapped in
            // its own binding; callers reach the header's inner views through titleBar.
            HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root to be a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ActAlertSettingBinding((RelativeLayout) rootView, recyclerView, rlBottom,
                    titleBar, tvSubmit);
        }
        // Example: if recyclerView is found but rl_bottom is not, id still holds R.id.rl_bottom,
        // and the message ends in id/rl_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
