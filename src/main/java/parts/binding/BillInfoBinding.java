/*
 * Binds the parts_frg_bill_info layout, rooted in a MyScrollView, to ten typed children: six
 * TextViews, three RelativeLayouts and a NoScrollRecyclerView. inflate creates the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. No child here is wrapped in a nested
 * binding, so every field is the view itself.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.partsmodule.R;

public final class BillInfoBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with the narrower MyScrollView type so callers need no
     * cast.
     */
    @NonNull
    private final MyScrollView root;

    @NonNull
    public final TextView count;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView parameter;

    /**
     * Typed as the custom NoScrollRecyclerView, so the layout element with id recyclerview must be
     * that class. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NoScrollRecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlCount;

    @NonNull
    public final RelativeLayout rlMoney;

    @NonNull
    public final RelativeLayout rlParameter;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvParameter;

    private BillInfoBinding(@NonNull MyScrollView root, @NonNull TextView count,
                            @NonNull TextView money, @NonNull TextView parameter,
                            @NonNull NoScrollRecyclerView recyclerview,
                            @NonNull RelativeLayout rlCount, @NonNull RelativeLayout rlMoney,
                            @NonNull RelativeLayout rlParameter, @NonNull TextView tvCount,
                            @NonNull TextView tvMoney, @NonNull TextView tvParameter) {
        this.root = root;
        this.count = count;
        this.money = money;
        this.parameter = parameter;
        this.recyclerview = recyclerview;
        this.rlCount = rlCount;
        this.rlMoney = rlMoney;
        this.rlParameter = rlParameter;
        this.tvCount = tvCount;
        this.tvMoney = tvMoney;
        this.tvParameter = tvParameter;
    }

    @Override
    @NonNull
    public MyScrollView getRoot() {
        return root;
    }

    @NonNull
    public static BillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container layout params and no attachment; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillInfoBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so inflate returns the inflated root, not the parent; bind
        // needs that root. Attaching, when requested, happens by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.parts_frg_bill_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id always holds the id being looked up, so a break hands the missing one to the throw.
        // Example: count, money and parameter are found but recyclerview is not, so id equals
        // R.id.recyclerview and the later lookups never run. With several children missing, only
        // the first in this order is named.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.parameter;
            TextView parameter = ViewBindings.findChildViewById(rootView, id);
            if (parameter == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_count;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.rl_money;
            RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlMoney == null) {
                break missingId;
            }

            id = R.id.rl_parameter;
            RelativeLayout rlParameter = ViewBindings.findChildViewById(rootView, id);
            if (rlParameter == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_parameter;
            TextView tvParameter = ViewBindings.findChildViewById(rootView, id);
            if (tvParameter == null) {
                break missingId;
            }

            // The root cast assumes a MyScrollView root; any other type throws ClassCastException
            // after all ten children were found.
            return new BillInfoBinding((MyScrollView) rootView, count, money, parameter,
                    recyclerview, rlCount, rlMoney, rlParameter, tvCount, tvMoney, tvParameter);
        }
        // Reached only when a lookup broke out. getResourceName resolves the numeric id to its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
