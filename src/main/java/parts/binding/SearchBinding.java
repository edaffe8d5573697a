/*
 * Binds the parts search screen: a back area, the search box with its confirm button, and a
 * refresh container with the result list. Unlike the other screens here, it has no included
 * header, so every field is a plain view found directly under the root. bind looks the views up in
 * order and throws, naming the first missing one. The inflate overloads only produce the root and
 * defer to bind.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

/**
 * Holds the views of parts_act_search.
 */
public final class SearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout rlBack;

    /**
     * The editable search box is typed as EditText, so callers can read its text without a cast.
     */
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerview;

    private SearchBinding(@NonNull LinearLayout root, @NonNull RelativeLayout rlBack, @NonNull EditText etSearch, @NonNull TextView btnConfirm, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
        this.root = root;
        this.rlBack = rlBack;
        this.etSearch = etSearch;
        this.btnConfirm = btnConfirm;
        this.refreshLayout = refreshLayout;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The caller adds the
        // root to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parts_act_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_back;
            // Searches below rootView for the ID. A null result jumps straight to the error path
            // and skips the remaining lookups.
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // All five lookups have passed. The root cast assumes the layout's top element is a
            // LinearLayout and throws ClassCastException otherwise.
            return new SearchBinding((LinearLayout) rootView, rlBack, etSearch, btnConfirm, refreshLayout, recyclerview);
        }
        // The name comes from the ID saved before the failed lookup, so the message points at the
        // exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
