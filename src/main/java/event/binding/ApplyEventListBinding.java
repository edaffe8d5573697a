/*
 * Gives typed access to the ten named children of the event_act_applyeventlist layout, whose top
 * element is a FrameLayout. The binding comes either from inflating the layout or from binding an
 * existing tree. Both inflate overloads feed bind, which looks up every child in the order written
 * and then hands them all to the private constructor. A missing child ends bind with a
 * NullPointerException naming its id instead of returning a binding. Unlike the other layouts'
 * bindings, title_bar here is held as a plain RelativeLayout, not as a nested binding.
 */
package event.binding;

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

import com.uf.event.R;

/**
 * Binding for event_act_applyeventlist.
 */
public final class ApplyEventListBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flSearch;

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
     * A plain RelativeLayout taken directly from the title_bar id, with no nested binding wrapped
     * around it.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvTitle;

    private ApplyEventListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSearch,
            @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
            @NonNull RadioGroup radioGroup, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlMain,
            @NonNull RadioButton tab1, @NonNull RadioButton tab2, @NonNull RelativeLayout titleBar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flSearch = flSearch;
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
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with false so the inflater returns it rather than parent. Attaching
        // is done by hand next, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.event_act_applyeventlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyEventListBinding bind(@NonNull View view) {
        int id;
        // The label lets any failed lookup jump past the constructor call. Because id is set
        // before each lookup, it names the first child that was not found.
        missingId: {
            id = R.id.fl_search;
            // findChildViewById is generic and its result is cast to the declared type. A child
            // with this id that is not a FrameLayout throws ClassCastException here rather than
            // being reported as missing.
            FrameLayout flSearch = ViewBindings.findChildViewById(view, id);
            if (flSearch == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(view, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(view, id);
            if (rlMain == null) {
                break missingId;
            }

            // tab1 and tab2 are looked up on their own by id. Nothing here checks that they sit
            // inside radioGroup.
            id = R.id.tab1;
            RadioButton tab1 = ViewBindings.findChildViewById(view, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            RadioButton tab2 = ViewBindings.findChildViewById(view, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. Several arguments
            // share a type, so a swap would still compile but put views in the wrong fields.
            return new ApplyEventListBinding((FrameLayout) view, flSearch, fragmentContainer, ivBack,
                    radioGroup, rlBack, rlMain, tab1, tab2, titleBar, tvTitle);
        }
        // Reached only after a break. The stored id is turned into its resource name for the
        // exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
