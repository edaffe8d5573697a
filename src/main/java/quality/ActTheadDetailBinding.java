/*
 * Binds the quality_act_thead_detail layout. Inflate builds the view tree, and bind resolves five
 * ids under a RelativeLayout root. The result exposes those views as final fields alongside
 * getRoot, with the title bar wrapped in a nested HeaderTopViewBinding.
 */
package quality;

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

import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActTheadDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final View viewline;

    /**
     * Private, so bind is the only way to obtain an instance and every argument has been checked
     * non-null.
     */
    private ActTheadDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlBottom,
            @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvConfirm,
            @NonNull View viewline) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.viewline = viewline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTheadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTheadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attachment happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.quality_act_thead_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTheadDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing id. Example: if recyclerView and rlBottom resolve but
        // title_bar does not, id stays R.id.title_bar. HeaderTopViewBinding.bind is never called,
        // and tvConfirm and viewline are not searched.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.viewline;
            // Stored as a plain View, so a view of any class satisfies this lookup.
            View viewline = ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActTheadDetailBinding((RelativeLayout) rootView, recyclerView, rlBottom,
                    binding_titleBar, tvConfirm, viewline);
        }
        // Only reached after a break; id still holds the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
