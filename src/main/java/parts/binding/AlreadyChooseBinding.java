/*
 * Gives typed access to the views of the parts_act_already_choose_parts layout, rooted at a
 * RelativeLayout. inflate creates the layout and forwards the root to bind. bind resolves eight
 * child views in a fixed order and builds the binding only when all are present; otherwise it
 * throws, naming the first absent id. The top_view child becomes a nested HeaderTopViewBinding.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.partsmodule.R;

import app.ui.binding.HeaderTopViewBinding;

public final class AlreadyChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    /**
     * Held as a plain View, so only View methods are available on it without a cast. viewLine is
     * held the same way.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView recycleview;

    /**
     * This is a SmartRefreshLayout from the third-party refresh library, not a platform widget.
     * Its lookup uses the refreshLayout id written in camel case.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A nested binding around the top_view view, not the view itself.
     */
    @NonNull
    public final HeaderTopViewBinding topView;

    @NonNull
    public final View viewLine;

    private AlreadyChooseBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
            @NonNull TextView btnRight, @NonNull View line, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull HeaderTopViewBinding topView, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.line = line;
        this.llBottom = llBottom;
        this.recycleview = recycleview;
        this.refreshLayout = refreshLayout;
        this.topView = topView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and no attach, so the returned root has no
     * parent.
     */
    @NonNull
    public static AlreadyChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlreadyChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.parts_act_already_choose_parts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlreadyChooseBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is updated before each lookup, so a break leaves it naming the view that was
            // missing.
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

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // If this nested bind throws, viewLine is never looked up.
            HeaderTopViewBinding binding_topView = HeaderTopViewBinding.bind(topView);

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every lookup passes. A root of another class
            // then fails with ClassCastException.
            return new AlreadyChooseBinding((RelativeLayout) rootView, btnLeft, btnRight, line,
                    llBottom, recycleview, refreshLayout, binding_topView, viewLine);
        }
        // Converts the failing id to its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
