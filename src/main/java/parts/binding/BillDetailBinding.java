/*
 * Binds the parts_activity_bill_detail layout, rooted in a FrameLayout, to typed fields: two
 * buttons, several containers, a list, a header and a divider. inflate builds the view tree, and
 * bind resolves nine required children in a fixed order, throwing on the first one that is
 * missing. The header is turned into its own HeaderTopViewBinding during that pass. The result
 * holds final references set once by the private constructor.
 */
package parts.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;
import com.uf.partsmodule.R;

public final class BillDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final FrameLayout flApproval;

    /**
     * The element with id iv_more must be a RelativeLayout. Otherwise the typed assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout ivMore;

    @NonNull
    public final LinearLayout llBottomOutBg;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final RecyclerView recycleview;

    /**
     * Nested binding built from the title_bar view, not the View itself.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final View viewLine;

    private BillDetailBinding(@NonNull FrameLayout root, @NonNull Button btnLeft,
                              @NonNull Button btnRight, @NonNull FrameLayout flApproval,
                              @NonNull RelativeLayout ivMore, @NonNull LinearLayout llBottomOutBg,
                              @NonNull LinearLayout llStatus, @NonNull RecyclerView recycleview,
                              @NonNull HeaderTopViewBinding titleBar, @NonNull View viewLine) {
        this.root = root;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.flApproval = flApproval;
        this.ivMore = ivMore;
        this.llBottomOutBg = llBottomOutBg;
        this.llStatus = llStatus;
        this.recycleview = recycleview;
        this.titleBar = titleBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given layout params from a container nor attached;
        // the caller adds getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false and addView follows, because inflating with attach set to true would
        // return the parent rather than the root, and bind would search from the wrong view. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.parts_activity_bill_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is set before every lookup, so the break carries the failed one. Example: btn_left
        // and btn_right are found but fl_approval is not, so id is R.id.fl_approval and the
        // message names it. If several are missing, only the first in this order is reported.
        missingId: {
            id = R.id.btn_left;
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.fl_approval;
            FrameLayout flApproval = ViewBindings.findChildViewById(rootView, id);
            if (flApproval == null) {
                break missingId;
            }

            id = R.id.iv_more;
            RelativeLayout ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llBottomOutBg;
            LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOutBg == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The header binding is created before viewLine is checked. If viewLine is missing,
            // that header binding is discarded along with the exception.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout; any other root type throws ClassCastException
            // here.
            return new BillDetailBinding((FrameLayout) rootView, btnLeft, btnRight, flApproval,
                    ivMore, llBottomOutBg, llStatus, recycleview, binding_titleBar, viewLine);
        }
        // getResourceName turns the numeric id into the full resource name, so the failure message
        // names the view and not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
