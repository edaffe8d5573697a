/*
 * Gives typed access to a fragment layout with three text views, a FrameLayout, a RelativeLayout,
 * a SmartRefreshLayout, a RecyclerView and an included search bar under a FrameLayout root.
 * Inflation defers to bind, which resolves all eight children in a fixed order, wraps the search
 * bar in its own binding and builds the immutable instance, or throws naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

/**
 * ViewBinding for the frg_select_supplier layout.
 */
public final class FrgSelectSupplierBinding implements ViewBinding {

    /**
     * The root is a FrameLayout; flSelected below is another FrameLayout found inside it, not the
     * root itself.
     */
    private final FrameLayout root;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final FrameLayout flSelected;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlLeft;

    /**
     * Nested binding built by SearchBarBinding.bind from the included search_bar view, so the
     * search bar's own children are reached through it.
     */
    @NonNull
    public final SearchBarBinding searchBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSelect;

    private FrgSelectSupplierBinding(@NonNull FrameLayout root, @NonNull TextView btnReset, @NonNull FrameLayout flSelected, @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlLeft, @NonNull SearchBarBinding searchBar, @NonNull TextView tvConfirm, @NonNull TextView tvSelect) {
        this.root = root;
        this.btnReset = btnReset;
        this.flSelected = flSelected;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.rlLeft = rlLeft;
        this.searchBar = searchBar;
        this.tvConfirm = tvConfirm;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrgSelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgSelectSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it must be
        // non-null because addView is called on it directly.
        View view = inflater.inflate(R.layout.frg_select_supplier, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FrgSelectSupplierBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnReset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.fl_selected;
            FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
            if (flSelected == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            // The SmartRefreshLayout is found by id like any other view; no refresh behaviour is
            // set up in this class.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlLeft;
            RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.search_bar;
            View searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            // Binding the search bar happens only after the null check, so SearchBarBinding.bind
            // always gets a found view.
            SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            return new FrgSelectSupplierBinding((FrameLayout) rootView, btnReset, flSelected, recycleview, refreshLayout, rlLeft, binding_searchBar, tvConfirm, tvSelect);
        }
        // Lookup order decides the message: if both rlLeft and tvSelect are missing, the break
        // happens at rlLeft, the fifth lookup, so only the rlLeft name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
