/*
 * Wraps the parts statistic list layout: an included header bound through its own binding class, a
 * SmartRefreshLayout and a RecyclerView. Construction runs only through bind, reached directly or
 * via inflate, and bind either returns a binding whose three handles are all non-null or throws
 * naming the first id it could not find. The handles are final, so one binding stays tied to the
 * view tree it was built from.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HeaderTopViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

/**
 * Holds the views of parts_act_statistic_list.
 */
public final class StatisticListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recycleview;

    private StatisticListBinding(@NonNull LinearLayout root, @NonNull HeaderTopViewBinding titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recycleview) {
        this.root = root;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.recycleview = recycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StatisticListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatisticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, with parent used only for layout params, then added by
        // hand when asked; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.parts_act_statistic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatisticListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);

            id = R.id.refreshLayout;
            // findChildViewById takes its type from this assignment, so a view with this id that
            // is not a SmartRefreshLayout throws ClassCastException here instead of reaching the
            // null check.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            // Only a LinearLayout root passes this cast; the layout's top element must stay one
            // for bind to succeed.
            return new StatisticListBinding((LinearLayout) rootView, titleBar, refreshLayout, recycleview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
