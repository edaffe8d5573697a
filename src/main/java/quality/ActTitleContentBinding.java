/*
 * Binds the quality_act_title_content layout by resolving a TableView, a title bar and a divider
 * view under a RelativeLayout root. Either inflate overload ends in bind, which either returns a
 * fully populated instance or throws naming the first missing id.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.TableView;
import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActTitleContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TableView tableView;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final View viewline;

    private ActTitleContentBinding(@NonNull RelativeLayout rootView,
            @NonNull TableView tableView,
            @NonNull HeaderTopViewBinding titleBar,
            @NonNull View viewline) {
        this.rootView = rootView;
        this.tableView = tableView;
        this.titleBar = titleBar;
        this.viewline = viewline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTitleContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quality_act_title_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTitleContentBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the error message. If tableView is absent, id stays R.id.tableView and
        // title_bar and viewline are never looked up.
        missingId: {
            id = R.id.tableView;
            TableView tableView = ViewBindings.findChildViewById(rootView, id);
            if (tableView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Fetched as a plain View and passed to HeaderTopViewBinding.bind; the resulting
            // binding, not this view, is stored in the field.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.viewline;
            View viewline = ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; every lookup before it has already
            // succeeded.
            return new ActTitleContentBinding((RelativeLayout) rootView, tableView, binding_titleBar,
                    viewline);
        }
        // Converts the numeric id to its resource name so the thrown NullPointerException
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
