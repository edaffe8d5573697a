/*
 * Binds the apply-event-list layout, which has a title row with a back control, a two-tab radio
 * group and a frame container, to typed final fields. Both inflate overloads inflate the layout
 * detached and pass the result to bind. bind looks up eight children one by one, takes the root
 * itself as rlMain, and either returns a fully populated binding or throws a NullPointerException
 * that names the first id it could not find.
 */
package app.firenew.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.firenew.R;

/**
 * {@link ViewBinding} for {@code firenew_act_applyeventlist.xml}.
 */
public final class ActApplyEventListBinding implements ViewBinding {

    /**
     * Refers to the same view object as rlMain, because bind passes the root view for both
     * arguments.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RadioButton tab1;

    @NonNull
    public final RadioButton tab2;

    /**
     * A plain RelativeLayout looked up by id, not a nested binding as in the other screens, so its
     * inner views are exposed directly as ivBack, rlBack and tvTitle.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvTitle;

    private ActApplyEventListBinding(@NonNull RelativeLayout root,
            @NonNull FrameLayout fragmentContainer,
            @NonNull ImageView ivBack,
            @NonNull RadioGroup radioGroup,
            @NonNull RelativeLayout rlBack,
            @NonNull RelativeLayout rlMain,
            @NonNull RadioButton tab1,
            @NonNull RadioButton tab2,
            @NonNull RelativeLayout titleBar,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.radioGroup = radioGroup;
        this.rlBack = rlBack;
        this.rlMain = rlMain;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActApplyEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no layout params from a
        // container until someone adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActApplyEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterward, so parent
        // must be non-null when attachToParent is true or addView fails.
        View root = inflater.inflate(R.layout.firenew_act_applyeventlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActApplyEventListBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so that after a break it still names the view
        // that failed.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            // rlMain is the root itself rather than a looked-up child, so this step changes
            // neither id nor the missing-id path, and the root must be a RelativeLayout for the
            // cast.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.tab1;
            // tab1 and tab2 are found anywhere under the root; nothing here checks that they sit
            // inside radioGroup.
            RadioButton tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            RadioButton tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Returned only after all eight lookups succeed; because lookup stops at the first
            // failure, no field is ever null.
            return new ActApplyEventListBinding((RelativeLayout) rootView, fragmentContainer, ivBack,
                    radioGroup, rlBack, rlMain, tab1, tab2, titleBar, tvTitle);
        }
        // Example: if both tab1 and tab2 are missing, lookup stops at tab1, so only id/tab1
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
