/*
 * Binds the parts_act_warehouse layout, rooted in a LinearLayout, to a RecyclerView, a header and
 * two TextViews. inflate builds the tree and passes the root to bind. bind looks up the four
 * children in a fixed order, wraps the header in HeaderTopViewBinding, and throws a
 * NullPointerException naming the first one that is absent.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.partsmodule.R;

public final class WarehouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView lvWarehouse;

    /**
     * Nested header binding built from the title_bar view in bind.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvWarehouseNum;

    private WarehouseBinding(@NonNull LinearLayout root, @NonNull RecyclerView lvWarehouse,
                             @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvSubmit,
                             @NonNull TextView tvWarehouseNum) {
        this.root = root;
        this.lvWarehouse = lvWarehouse;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
        this.tvWarehouseNum = tvWarehouseNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WarehouseBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the root and not the parent, which bind needs. The
        // manual addView runs only when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.parts_act_warehouse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WarehouseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is updated before each lookup so the break reports the right one. Example:
        // lv_warehouse and title_bar are found but tv_submit is not, so the message names
        // tv_submit.
        missingId: {
            id = R.id.lv_warehouse;
            RecyclerView lvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (lvWarehouse == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The header binding is created between lookups. If a later TextView is missing, this
            // binding is discarded with the exception.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_warehouse_num;
            TextView tvWarehouseNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouseNum == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException
            // here.
            return new WarehouseBinding((LinearLayout) rootView, lvWarehouse, binding_titleBar,
                    tvSubmit, tvWarehouseNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
