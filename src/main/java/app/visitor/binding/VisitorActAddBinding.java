/*
 * Wraps the visitor_act_add layout so callers reach its list, bottom bar, title bar and submit
 * text through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required child under the root in a fixed order and
 * only then calls the private constructor, so a returned binding never holds a null view. The root
 * doubles as rlMain, and the title bar is kept as its own nested binding.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.visitor.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Same object as the root returned by getRoot, since bind casts rootView itself rather than
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvSubmit;

    private VisitorActAddBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlMain, @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorActAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets a non-null parent supply layout params while the add is done
        // separately below. When attachToParent is true the parent must be non-null, as addView is
        // called on it.
        View root = inflater.inflate(R.layout.visitor_act_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActAddBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // Children are checked in the order recyclerView, rl_bottom, title_bar, tv_submit, so
            // if both rl_bottom and tv_submit were absent the error names rl_bottom only.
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

            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new VisitorActAddBinding((RelativeLayout) rootView, recyclerView, rlBottom,
                    rlMain, binding_titleBar, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
