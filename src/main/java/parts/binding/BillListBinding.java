/*
 * Binds the parts_act_bill_list layout, rooted in a FrameLayout, to typed fields: four TextView
 * actions, a FloatingActionsMenu, a search container, a SelectPop filter, a RecyclerView, a
 * SmartRefreshLayout and a title bar. inflate builds the tree, and bind looks up the ten children
 * by id in the order of its steps, failing on the first one that is absent. The title bar is kept
 * as a TopBarBinding built from the found view, not as a View.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.widget.floatmenu.FloatingActionsMenu;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.partsmodule.R;

public final class BillListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView actionA;

    @NonNull
    public final TextView actionB;

    @NonNull
    public final TextView actionC;

    @NonNull
    public final TextView actionD;

    @NonNull
    public final FrameLayout flSearch;

    /**
     * Custom widgets are fetched by their concrete classes. The elements with ids multiple_actions
     * and pop_filter must be FloatingActionsMenu and SelectPop, or the assignments in bind throw
     * ClassCastException.
     */
    @NonNull
    public final FloatingActionsMenu multipleActions;

    @NonNull
    public final SelectPop popFilter;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * TopBarBinding is used without an import, so it is in this package; its bind is handed the
     * title_bar view.
     */
    @NonNull
    public final TopBarBinding titleBar;

    private BillListBinding(@NonNull FrameLayout root, @NonNull TextView actionA,
                            @NonNull TextView actionB, @NonNull TextView actionC,
                            @NonNull TextView actionD, @NonNull FrameLayout flSearch,
                            @NonNull FloatingActionsMenu multipleActions,
                            @NonNull SelectPop popFilter, @NonNull RecyclerView recycleview,
                            @NonNull SmartRefreshLayout refreshLayout,
                            @NonNull TopBarBinding titleBar) {
        this.root = root;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.flSearch = flSearch;
        this.multipleActions = multipleActions;
        this.popFilter = popFilter;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BillListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives the root no container layout params and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. With attach set to true, inflate would return
        // the parent and bind would search from it, so attaching is done below, and only when
        // attachToParent is set; the parent must then be non-null.
        View root = inflater.inflate(R.layout.parts_act_bill_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Each step sets id before its lookup, so a break leaves the missing id behind. Example:
        // action_a through action_d are found but fl_search is not, so the message names fl_search
        // and nothing after it is searched.
        missingId: {
            id = R.id.action_a;
            TextView actionA = ViewBindings.findChildViewById(rootView, id);
            if (actionA == null) {
                break missingId;
            }

            id = R.id.action_b;
            TextView actionB = ViewBindings.findChildViewById(rootView, id);
            if (actionB == null) {
                break missingId;
            }

            id = R.id.action_c;
            TextView actionC = ViewBindings.findChildViewById(rootView, id);
            if (actionC == null) {
                break missingId;
            }

            id = R.id.action_d;
            TextView actionD = ViewBindings.findChildViewById(rootView, id);
            if (actionD == null) {
                break missingId;
            }

            id = R.id.fl_search;
            FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.multiple_actions;
            FloatingActionsMenu multipleActions = ViewBindings.findChildViewById(rootView, id);
            if (multipleActions == null) {
                break missingId;
            }

            id = R.id.pop_filter;
            SelectPop popFilter = ViewBindings.findChildViewById(rootView, id);
            if (popFilter == null) {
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

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar is converted last, just before construction, so the nine plain lookups
            // have all succeeded by this point.
            TopBarBinding binding_titleBar = TopBarBinding.bind(titleBar);

            // The root cast requires a FrameLayout; a different root type throws
            // ClassCastException here.
            return new BillListBinding((FrameLayout) rootView, actionA, actionB, actionC, actionD,
                    flSearch, multipleActions, popFilter, recycleview, refreshLayout,
                    binding_titleBar);
        }
        // getResourceName converts the numeric id into a readable resource name, so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
