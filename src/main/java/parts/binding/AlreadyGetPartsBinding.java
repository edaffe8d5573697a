/*
 * Binds the parts_act_already_get_parts layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds seven required children by id and throws on the first one
 * that is absent. The header child is wrapped in its own HeaderTopViewBinding rather than kept as
 * a plain View. Every field is final and set once in the private constructor, so bind is the only
 * way to get an instance.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

public final class AlreadyGetPartsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView btnGet;

    @NonNull
    public final TextView btnReturn;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the nested binding for the included header, so callers reach the header's children
     * through this object's fields instead of a raw View.
     */
    @NonNull
    public final HeaderTopViewBinding topView;

    private AlreadyGetPartsBinding(@NonNull RelativeLayout root, @NonNull TextView btnGet,
                                   @NonNull TextView btnReturn, @NonNull View line,
                                   @NonNull LinearLayout llBottom, @NonNull RecyclerView recycleview,
                                   @NonNull SmartRefreshLayout refreshLayout,
                                   @NonNull HeaderTopViewBinding topView) {
        this.root = root;
        this.btnGet = btnGet;
        this.btnReturn = btnReturn;
        this.line = line;
        this.llBottom = llBottom;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AlreadyGetPartsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the root's layout attributes are not
        // applied and nothing is attached; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlreadyGetPartsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attaching is
        // done by hand because inflating with attach set to true would return the parent, and bind
        // would then search from the wrong view. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.parts_act_already_get_parts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlreadyGetPartsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is assigned before each lookup, so after a break it still names the view that was not
        // found. Example: if btn_get is found but btn_return is not, id holds R.id.btn_return when
        // control reaches the throw below.
        missingId: {
            id = R.id.btn_get;
            TextView btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.btn_return;
            TextView btnReturn = ViewBindings.findChildViewById(rootView, id);
            if (btnReturn == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // The found header view goes through HeaderTopViewBinding.bind, so the field stores
            // that binding rather than the View.
            HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here, after every child was found.
            return new AlreadyGetPartsBinding((RelativeLayout) rootView, btnGet, btnReturn, line,
                    llBottom, recycleview, refreshLayout, binding_topView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
