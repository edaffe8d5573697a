/*
 * Collects the views of the order bill detail screen (header, scroll container, three text fields
 * and a list) into one object built by bind. The inflate overloads only create the layout and
 * optionally attach it, then hand off to bind. Every path therefore runs the same six checks in
 * the same order. A binding is either complete or not created at all, because any absent view
 * stops construction with an exception naming it.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.uf.partsmodule.R;

/**
 * Holds the views of parts_act_order_bill_detail.
 */
public final class OrderBillDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * The header comes from an included layout and is exposed as its own binding, reached through
     * its fields rather than as a single view.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvPartsClass;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final RecyclerView recyclerview;

    private OrderBillDetailBinding(@NonNull LinearLayout root, @NonNull HeaderTopViewBinding titleBar, @NonNull NestedScrollView scrollView, @NonNull TextView tvPartsClass, @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull RecyclerView recyclerview) {
        this.root = root;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.tvPartsClass = tvPartsClass;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against. Use the
        // three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parts_act_order_bill_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderBillDetailBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, any failed lookup breaks out to the shared error path below,
        // while a full set of successful lookups returns from inside it.
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_parts_class;
            TextView tvPartsClass = ViewBindings.findChildViewById(rootView, id);
            if (tvPartsClass == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            return new OrderBillDetailBinding((LinearLayout) rootView, titleBar, scrollView, tvPartsClass, tvCount, tvPrice, recyclerview);
        }
        // getResourceName gives the full package:type/name form. It throws
        // Resources.NotFoundException itself if id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
