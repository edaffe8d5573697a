/*
 * Gives typed access to a fragment layout with a title text view, a LinearLayout named llClose, a
 * RecyclerView and an included footer bound as BottomFilterBinding. Inflation hands the tree to
 * bind, which checks the four ids in order and either returns the wrapper or throws naming the
 * first absent one.
 */
package app.ui.binding;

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

import com.uf.commonlibrary.R;

/**
 * ViewBinding for the frg_selected layout.
 */
public final class FrgSelectedBinding implements ViewBinding {

    private final LinearLayout root;

    @NonNull
    public final TextView filterTitle;

    /**
     * A nested binding, created from the footer_bar view by BottomFilterBinding.bind rather than
     * stored as a raw view.
     */
    @NonNull
    public final BottomFilterBinding footerBar;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final RecyclerView recycleview;

    private FrgSelectedBinding(@NonNull LinearLayout root, @NonNull TextView filterTitle, @NonNull BottomFilterBinding footerBar, @NonNull LinearLayout llClose, @NonNull RecyclerView recycleview) {
        this.root = root;
        this.filterTitle = filterTitle;
        this.footerBar = footerBar;
        this.llClose = llClose;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrgSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent's layout params apply without adding; the
        // manual addView needs a non-null parent.
        View view = inflater.inflate(R.layout.frg_selected, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FrgSelectedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.filter_title;
            TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterTitle == null) {
                break missingId;
            }

            id = R.id.footer_bar;
            View footerBar = ViewBindings.findChildViewById(rootView, id);
            if (footerBar == null) {
                break missingId;
            }
            BottomFilterBinding binding_footerBar = BottomFilterBinding.bind(footerBar);

            id = R.id.ll_close;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            // Uses the same recycleview id as FrgSelectSupplierBinding; the lookup searches only
            // under this root, so the two layouts do not interfere.
            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new FrgSelectedBinding((LinearLayout) rootView, filterTitle, binding_footerBar, llClose, recycleview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
