/*
 * Holds the views of the screen for choosing items to return: the header, refresh container, list
 * and two bottom buttons. bind is the only builder, and both inflate overloads end there. It
 * checks the five children in layout order, then returns a full binding or throws for the first
 * one that is absent. The fields are final and set once in the private constructor, so a binding
 * always refers to the views of the root it was built on.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

/**
 * Holds the views of parts_act_return_choose.
 */
public final class ReturnChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HeaderTopViewBinding topView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recycleview;

    /**
     * Bound as TextView, so only TextView methods are available through these fields without a
     * cast.
     */
    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    private ReturnChooseBinding(@NonNull LinearLayout root, @NonNull HeaderTopViewBinding topView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview, @NonNull TextView btnLeft, @NonNull TextView btnRight) {
        this.root = root;
        this.topView = topView;
        this.refreshLayout = refreshLayout;
        this.recycleview = recycleview;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReturnChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when a parent is given. The parent contributes
        // layout parameters, but the view is added only through the branch below.
        View root = inflater.inflate(R.layout.parts_act_return_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnChooseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID assignment comes before its lookup, which keeps id in step with the view
            // being checked, for the error message after the block.
            id = R.id.top_view;
            View topViewView = ViewBindings.findChildViewById(rootView, id);
            if (topViewView == null) {
                break missingId;
            }
            HeaderTopViewBinding topView = HeaderTopViewBinding.bind(topViewView);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            return new ReturnChooseBinding((LinearLayout) rootView, topView, refreshLayout, recycleview, btnLeft, btnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, which callers of bind receive in place of a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
