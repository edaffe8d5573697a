/*
 * Wraps the visitor_act_selectcompany layout, a FrameLayout root with a SmartRefreshLayout, a
 * list, a fl_selected frame, confirm and selected texts and a title bar, as typed final fields.
 * Both inflate overloads end in bind. bind looks up six children under the root in a fixed order,
 * wraps the title bar in its own binding and returns only when each lookup succeeds. The first
 * absent child makes bind throw a NullPointerException carrying that id's resource name, so the
 * constructor never sees a null view.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.visitor.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActSelectcompanyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flSelected;

    /**
     * The field name follows the recycleview id used in bind, unlike recyclerView in
     * VisitorActAddBinding, so the two spellings are not interchangeable.
     */
    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSelected;

    private VisitorActSelectcompanyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flSelected, @NonNull RecyclerView recycleview,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvConfirm, @NonNull TextView tvSelected) {
        this.rootView = rootView;
        this.flSelected = flSelected;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvSelected = tvSelected;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorActSelectcompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActSelectcompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, because the add is done here by
        // addView after a detached inflate.
        View root = inflater.inflate(R.layout.visitor_act_selectcompany, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActSelectcompanyBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // Order is fl_selected, recycleview, refreshLayout, title_bar, tv_confirm,
            // tv_selected. With refreshLayout and tv_selected both absent, only refreshLayout is
            // named.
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

            id = R.id.refreshLayout;
            // findChildViewById returns its generic type, so no explicit cast is written. A view
            // of another type under that id would throw ClassCastException at this assignment.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_selected;
            TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
            if (tvSelected == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout root.
            return new VisitorActSelectcompanyBinding((FrameLayout) rootView, flSelected,
                    recycleview, refreshLayout, binding_titleBar, tvConfirm, tvSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
