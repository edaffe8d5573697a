/*
 * Holds typed references to the views of the quality_act_thead layout, so callers read fields
 * instead of looking ids up again. Both inflate overloads produce a root view and hand it to bind.
 * Bind can also be called directly on a view that is already inflated. It resolves fifteen ids in
 * a fixed order and only then calls the private constructor. All fields are final and set once,
 * and getRoot returns the LinearLayout root.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.MyScrollView;
import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.quality.R;

import app.ui.binding.HeaderTopViewBinding;

public final class ActTheadBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts
     * the passed view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btSave;

    @NonNull
    public final TextView btSubmit;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCopyPerson;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final NoScrollRecyclerView recyclerview;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final ImageView rightArrowCustomer;

    @NonNull
    public final RelativeLayout rlOperation;

    @NonNull
    public final MyScrollView scrollView;

    /**
     * Stores the HeaderTopViewBinding built from the title_bar view, not the view itself, so the
     * header is reached through that binding.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActTheadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btSave,
            @NonNull TextView btSubmit,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCopyPerson,
            @NonNull LinearLayout llMain,
            @NonNull LinearLayout llNoData,
            @NonNull NoScrollRecyclerView recyclerview,
            @NonNull ImageView rightArrow,
            @NonNull ImageView rightArrowCustomer,
            @NonNull RelativeLayout rlOperation,
            @NonNull MyScrollView scrollView,
            @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvName,
            @NonNull TextView tvNoData,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btSave = btSave;
        this.btSubmit = btSubmit;
        this.llBottom = llBottom;
        this.llCopyPerson = llCopyPerson;
        this.llMain = llMain;
        this.llNoData = llNoData;
        this.recyclerview = recyclerview;
        this.rightArrow = rightArrow;
        this.rightArrowCustomer = rightArrowCustomer;
        this.rlOperation = rlOperation;
        this.scrollView = scrollView;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a container and
     * stays detached.
     */
    @NonNull
    public static ActTheadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it without adding the view. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.quality_act_thead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTheadBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so after a break it names the first view that was
        // absent.
        int id;
        // Every null lookup breaks out to the exception after this block, skipping all later
        // lookups; only a full pass reaches the return. Example: if bt_save is found but bt_submit
        // is not, id stays R.id.bt_submit. The other thirteen lookups never run, and the message
        // names bt_submit.
        missingId: {
            id = R.id.bt_save;
            // The generic result is cast to the declared TextView type. A view of another class
            // under this id therefore fails with ClassCastException instead of yielding null.
            TextView btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llCopyPerson;
            LinearLayout llCopyPerson = ViewBindings.findChildViewById(rootView, id);
            if (llCopyPerson == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            NoScrollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rightArrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.right_arrow_customer;
            ImageView rightArrowCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rightArrowCustomer == null) {
                break missingId;
            }

            id = R.id.rl_operation;
            RelativeLayout rlOperation = ViewBindings.findChildViewById(rootView, id);
            if (rlOperation == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested bind runs before tvName, tvNoData and tvTitle are checked, so a failure
            // inside it surfaces first.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class throws ClassCastException here even
            // when every id was found.
            return new ActTheadBinding((LinearLayout) rootView, btSave, btSubmit, llBottom, llCopyPerson,
                    llMain, llNoData, recyclerview, rightArrow, rightArrowCustomer, rlOperation,
                    scrollView, binding_titleBar, tvName, tvNoData, tvTitle);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
