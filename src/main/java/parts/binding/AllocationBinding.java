/*
 * Holds typed references to the views of the parts_act_allocation layout so callers read fields
 * instead of repeating id lookups. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an existing root straight to bind. bind resolves 34 child
 * views by id in a fixed order and throws on the first one it cannot find. It builds an instance
 * only after all of them are found, so every public field of a returned binding is non-null. The
 * title_bar child is wrapped in its own HeaderTopViewBinding rather than kept as a raw view.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * The constructor is private, so bind is the only place an instance is created, and it runs only
 * after every lookup has passed.
 */
public final class AllocationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root it is given to LinearLayout,
     * so a root of any other view class fails with ClassCastException at that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only EditText among the fields; every other text field is a TextView.
     */
    @NonNull
    public final EditText etBackup;

    @NonNull
    public final TextView inReviewer;

    @NonNull
    public final TextView inWarehouse;

    @NonNull
    public final LinearLayout llBackup;

    @NonNull
    public final LinearLayout llInWarehouse;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llWarehouse;

    /**
     * The required, warning, rightArrow and rl fields form four parallel sets, one for each of the
     * suffixes InReviewer, InWarehouse, Reviewer and Warehouse. Each set is looked up in its own
     * block in bind.
     */
    @NonNull
    public final TextView requiredInReviewer;

    @NonNull
    public final TextView requiredInWarehouse;

    @NonNull
    public final TextView requiredReviewer;

    @NonNull
    public final TextView requiredWarehouse;

    @NonNull
    public final TextView reviewer;

    @NonNull
    public final ImageView rightArrowInReviewer;

    @NonNull
    public final ImageView rightArrowInWarehouse;

    @NonNull
    public final ImageView rightArrowReviewer;

    @NonNull
    public final ImageView rightArrowWarehouse;

    @NonNull
    public final RelativeLayout rlInReviewer;

    @NonNull
    public final RelativeLayout rlInWarehouse;

    @NonNull
    public final RelativeLayout rlReviewer;

    @NonNull
    public final RelativeLayout rlWarehouse;

    /**
     * This is a nested binding, not a View. bind wraps the title_bar view in HeaderTopViewBinding,
     * so the header's inner views are reached through this object.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvBackupCount;

    @NonNull
    public final TextView tvInReviewer;

    @NonNull
    public final TextView tvInWarehouse;

    @NonNull
    public final TextView tvInWarehouseName;

    @NonNull
    public final TextView tvReviewer;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvWarehouse;

    @NonNull
    public final TextView tvWarehouseName;

    @NonNull
    public final TextView warehouse;

    @NonNull
    public final ImageView warningInReviewer;

    @NonNull
    public final ImageView warningInWarehouse;

    @NonNull
    public final ImageView warningReviewer;

    @NonNull
    public final ImageView warningWarehouse;

    /**
     * Stores the references without checking them, because bind has already returned early or
     * thrown for any null lookup.
     */
    private AllocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etBackup,
            @NonNull TextView inReviewer, @NonNull TextView inWarehouse,
            @NonNull LinearLayout llBackup, @NonNull LinearLayout llInWarehouse,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llWarehouse,
            @NonNull TextView requiredInReviewer, @NonNull TextView requiredInWarehouse,
            @NonNull TextView requiredReviewer, @NonNull TextView requiredWarehouse,
            @NonNull TextView reviewer, @NonNull ImageView rightArrowInReviewer,
            @NonNull ImageView rightArrowInWarehouse, @NonNull ImageView rightArrowReviewer,
            @NonNull ImageView rightArrowWarehouse, @NonNull RelativeLayout rlInReviewer,
            @NonNull RelativeLayout rlInWarehouse, @NonNull RelativeLayout rlReviewer,
            @NonNull RelativeLayout rlWarehouse, @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvBackupCount, @NonNull TextView tvInReviewer,
            @NonNull TextView tvInWarehouse, @NonNull TextView tvInWarehouseName,
            @NonNull TextView tvReviewer, @NonNull TextView tvSubmit,
            @NonNull TextView tvWarehouse, @NonNull TextView tvWarehouseName,
            @NonNull TextView warehouse, @NonNull ImageView warningInReviewer,
            @NonNull ImageView warningInWarehouse, @NonNull ImageView warningReviewer,
            @NonNull ImageView warningWarehouse) {
        this.rootView = rootView;
        this.etBackup = etBackup;
        this.inReviewer = inReviewer;
        this.inWarehouse = inWarehouse;
        this.llBackup = llBackup;
        this.llInWarehouse = llInWarehouse;
        this.llMain = llMain;
        this.llWarehouse = llWarehouse;
        this.requiredInReviewer = requiredInReviewer;
        this.requiredInWarehouse = requiredInWarehouse;
        this.requiredReviewer = requiredReviewer;
        this.requiredWarehouse = requiredWarehouse;
        this.reviewer = reviewer;
        this.rightArrowInReviewer = rightArrowInReviewer;
        this.rightArrowInWarehouse = rightArrowInWarehouse;
        this.rightArrowReviewer = rightArrowReviewer;
        this.rightArrowWarehouse = rightArrowWarehouse;
        this.rlInReviewer = rlInReviewer;
        this.rlInWarehouse = rlInWarehouse;
        this.rlReviewer = rlReviewer;
        this.rlWarehouse = rlWarehouse;
        this.titleBar = titleBar;
        this.tvBackupCount = tvBackupCount;
        this.tvInReviewer = tvInReviewer;
        this.tvInWarehouse = tvInWarehouse;
        this.tvInWarehouseName = tvInWarehouseName;
        this.tvReviewer = tvReviewer;
        this.tvSubmit = tvSubmit;
        this.tvWarehouse = tvWarehouse;
        this.tvWarehouseName = tvWarehouseName;
        this.warehouse = warehouse;
        this.warningInReviewer = warningInReviewer;
        this.warningInWarehouse = warningInWarehouse;
        this.warningReviewer = warningReviewer;
        this.warningWarehouse = warningWarehouse;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout. It returns the
     * same object bind received as its root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Short form of the three-argument inflate with no parent and no attach. The caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static AllocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attachToParent is true. The parent is still used
        // to build layout params for the root. With false, LayoutInflater returns the inflated
        // layout root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.parts_act_allocation, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes bind throw. In that case, a root already added to the parent
        // above stays attached.
        return bind(root);
    }

    @NonNull
    public static AllocationBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Every exit from this labeled block other than the return is a break. A break skips
        // construction and falls through to the error path below, with id still holding the last
        // id tried.
        missingId: {
            // id is set before each lookup, not after. On a break it therefore names the view that
            // was absent. For example, if only ll_main is missing, the six lookups before it
            // succeed, id becomes R.id.ll_main, the lookup returns null, and the error names
            // ll_main.
            id = R.id.et_backup;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself. The root carrying one of these ids would not satisfy the lookup.
            EditText etBackup = ViewBindings.findChildViewById(rootView, id);
            if (etBackup == null) {
                break missingId;
            }

            id = R.id.in_reviewer;
            TextView inReviewer = ViewBindings.findChildViewById(rootView, id);
            if (inReviewer == null) {
                break missingId;
            }

            id = R.id.in_warehouse;
            TextView inWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (inWarehouse == null) {
                break missingId;
            }

            id = R.id.ll_backup;
            LinearLayout llBackup = ViewBindings.findChildViewById(rootView, id);
            if (llBackup == null) {
                break missingId;
            }

            id = R.id.ll_in_warehouse;
            LinearLayout llInWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (llInWarehouse == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_warehouse;
            LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (llWarehouse == null) {
                break missingId;
            }

            id = R.id.required_in_reviewer;
            TextView requiredInReviewer = ViewBindings.findChildViewById(rootView, id);
            if (requiredInReviewer == null) {
                break missingId;
            }

            id = R.id.required_in_warehouse;
            TextView requiredInWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (requiredInWarehouse == null) {
                break missingId;
            }

            id = R.id.required_reviewer;
            TextView requiredReviewer = ViewBindings.findChildViewById(rootView, id);
            if (requiredReviewer == null) {
                break missingId;
            }

            id = R.id.required_warehouse;
            TextView requiredWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (requiredWarehouse == null) {
                break missingId;
            }

            id = R.id.reviewer;
            TextView reviewer = ViewBindings.findChildViewById(rootView, id);
            if (reviewer == null) {
                break missingId;
            }

            id = R.id.right_arrow_in_reviewer;
            ImageView rightArrowInReviewer = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowInReviewer == null) {
                break missingId;
            }

            id = R.id.right_arrow_in_warehouse;
            ImageView rightArrowInWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowInWarehouse == null) {
                break missingId;
            }

            id = R.id.right_arrow_reviewer;
            ImageView rightArrowReviewer = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowReviewer == null) {
                break missingId;
            }

            id = R.id.right_arrow_warehouse;
            ImageView rightArrowWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowWarehouse == null) {
                break missingId;
            }

            id = R.id.rl_in_reviewer;
            RelativeLayout rlInReviewer = ViewBindings.findChildViewById(rootView, id);
            if (rlInReviewer == null) {
                break missingId;
            }

            id = R.id.rl_in_warehouse;
            RelativeLayout rlInWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (rlInWarehouse == null) {
                break missingId;
            }

            id = R.id.rl_reviewer;
            RelativeLayout rlReviewer = ViewBindings.findChildViewById(rootView, id);
            if (rlReviewer == null) {
                break missingId;
            }

            id = R.id.rl_warehouse;
            RelativeLayout rlWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (rlWarehouse == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because it is handed next to HeaderTopViewBinding.bind
            // instead of being stored directly.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // If this nested bind throws, none of the lookups after title_bar run, and the labeled
            // block's error path is not reached.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_backup_count;
            TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupCount == null) {
                break missingId;
            }

            id = R.id.tv_in_reviewer;
            TextView tvInReviewer = ViewBindings.findChildViewById(rootView, id);
            if (tvInReviewer == null) {
                break missingId;
            }

            id = R.id.tv_in_warehouse;
            TextView tvInWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvInWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_in_warehouse_name;
            TextView tvInWarehouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvInWarehouseName == null) {
                break missingId;
            }

            id = R.id.tv_reviewer;
            TextView tvReviewer = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewer == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_name;
            TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseName == null) {
                break missingId;
            }

            id = R.id.warehouse;
            TextView warehouse = ViewBindings.findChildViewById(rootView, id);
            if (warehouse == null) {
                break missingId;
            }

            id = R.id.warning_in_reviewer;
            ImageView warningInReviewer = ViewBindings.findChildViewById(rootView, id);
            if (warningInReviewer == null) {
                break missingId;
            }

            id = R.id.warning_in_warehouse;
            ImageView warningInWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (warningInWarehouse == null) {
                break missingId;
            }

            id = R.id.warning_reviewer;
            ImageView warningReviewer = ViewBindings.findChildViewById(rootView, id);
            if (warningReviewer == null) {
                break missingId;
            }

            // This is the last lookup. Only passing this check leads to construction.
            id = R.id.warning_warehouse;
            ImageView warningWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (warningWarehouse == null) {
                break missingId;
            }

            // The root is cast only here, after all 34 lookups have succeeded. A missing child is
            // therefore reported before a wrong root type is.
            return new AllocationBinding((LinearLayout) rootView, etBackup, inReviewer, inWarehouse,
                    llBackup, llInWarehouse, llMain, llWarehouse, requiredInReviewer,
                    requiredInWarehouse, requiredReviewer, requiredWarehouse, reviewer,
                    rightArrowInReviewer, rightArrowInWarehouse, rightArrowReviewer,
                    rightArrowWarehouse, rlInReviewer, rlInWarehouse, rlReviewer, rlWarehouse,
                    binding_titleBar, tvBackupCount, tvInReviewer, tvInWarehouse, tvInWarehouseName,
                    tvReviewer, tvSubmit, tvWarehouse, tvWarehouseName, warehouse, warningInReviewer,
                    warningInWarehouse, warningReviewer, warningWarehouse);
        }
        // getResourceName turns the numeric id back into package:type/entry text. A missing
        // ll_backup, for instance, yields a message ending in id/ll_backup.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
