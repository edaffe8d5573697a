/*
 * Inflates or wraps a RelativeLayout screen holding a list, a bottom bar, an included title bar
 * and a submit text, and hands them out as typed fields. Both inflate overloads end in bind, which
 * resolves the children by id in a fixed order and either builds the holder or throws naming the
 * first id it could not find. The root view is kept twice: privately for getRoot and publicly as
 * rlMain.
 */
package app.layout.binding;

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

import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Immutable holder whose fields are set once by the private constructor, so bind and the inflate
 * overloads are the only ways to obtain one.
 */
public final class ActAddPeopleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvSubmit;

    private ActAddPeopleBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMain,
            @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit) {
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
    public static ActAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAddPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params;
        // attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.shopmanager_act_add_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAddPeopleBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the absent view; with no
        // title_bar, for example, recyclerView and rl_bottom resolve, id stays R.id.title_bar and
        // the message names it.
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

            // findChildViewById searches below the root, not the root itself, so rlMain is the
            // root cast directly; a root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The included title bar is wrapped in its own binding before tv_submit is checked.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActAddPeopleBinding((RelativeLayout) rootView, recyclerView, rlBottom, rlMain,
                    binding_titleBar, tvSubmit);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
