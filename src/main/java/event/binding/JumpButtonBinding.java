/*
 * Gives typed access to the event_act_btn_jump layout, whose RelativeLayout root holds twenty-five
 * required children. These include an EditText, a RadioGroup with two RadioButtons found
 * separately, several layouts and many TextViews, plus a title_bar child wrapped in
 * HeaderTopViewBinding. Both inflate overloads end in bind, which resolves the children one by one
 * in the order written and then passes them to the private constructor in one call. Because id is
 * set before each lookup, the first child that cannot be found stops bind with a
 * NullPointerException carrying that child's resource name. No partial binding escapes.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.event.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Binding for event_act_btn_jump.
 */
public final class JumpButtonBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to RelativeLayout, so the layout's
     * top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from the etBackup id. The layout must declare that view as an EditText, or the typed
     * lookup throws ClassCastException.
     */
    @NonNull
    public final EditText etBackup;

    @NonNull
    public final TextView handleResult;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llDelayApproval;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llRadio;

    /**
     * rbAgree and rbReject are stored separately from this group. The binding sets no selection
     * and attaches no listener, so callers must do both.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbAgree;

    @NonNull
    public final RadioButton rbReject;

    @NonNull
    public final TextView requiredResult;

    @NonNull
    public final RelativeLayout rlCompleteTime;

    @NonNull
    public final RelativeLayout rlSelectTime;

    /**
     * Holds the HeaderTopViewBinding made from the title_bar view, not the view itself.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvBackupCount;

    @NonNull
    public final TextView tvCompleteTime;

    @NonNull
    public final TextView tvCompleteTime1;

    @NonNull
    public final TextView tvDescribeMust;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKey1;

    @NonNull
    public final TextView tvMust;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTimValue;

    @NonNull
    public final TextView tvTimValue1;

    @NonNull
    public final TextView tvTitleDiscribe;

    /**
     * The parameters follow the same order as the fields and the constructor call in bind. Many of
     * them are TextViews, so a reorder would still compile but silently mix up views.
     */
    private JumpButtonBinding(@NonNull RelativeLayout rootView, @NonNull EditText etBackup,
            @NonNull TextView handleResult, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llDelayApproval, @NonNull LinearLayout llMain, @NonNull LinearLayout llRadio,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAgree, @NonNull RadioButton rbReject,
            @NonNull TextView requiredResult, @NonNull RelativeLayout rlCompleteTime,
            @NonNull RelativeLayout rlSelectTime, @NonNull HeaderTopViewBinding titleBar,
            @NonNull TextView tvBackupCount, @NonNull TextView tvCompleteTime,
            @NonNull TextView tvCompleteTime1, @NonNull TextView tvDescribeMust,
            @NonNull TextView tvKey, @NonNull TextView tvKey1, @NonNull TextView tvMust,
            @NonNull TextView tvReason, @NonNull TextView tvSubmit, @NonNull TextView tvTimValue,
            @NonNull TextView tvTimValue1, @NonNull TextView tvTitleDiscribe) {
        this.rootView = rootView;
        this.etBackup = etBackup;
        this.handleResult = handleResult;
        this.ivArrow = ivArrow;
        this.llDelayApproval = llDelayApproval;
        this.llMain = llMain;
        this.llRadio = llRadio;
        this.radioGroup = radioGroup;
        this.rbAgree = rbAgree;
        this.rbReject = rbReject;
        this.requiredResult = requiredResult;
        this.rlCompleteTime = rlCompleteTime;
        this.rlSelectTime = rlSelectTime;
        this.titleBar = titleBar;
        this.tvBackupCount = tvBackupCount;
        this.tvCompleteTime = tvCompleteTime;
        this.tvCompleteTime1 = tvCompleteTime1;
        this.tvDescribeMust = tvDescribeMust;
        this.tvKey = tvKey;
        this.tvKey1 = tvKey1;
        this.tvMust = tvMust;
        this.tvReason = tvReason;
        this.tvSubmit = tvSubmit;
        this.tvTimValue = tvTimValue;
        this.tvTimValue1 = tvTimValue1;
        this.tvTitleDiscribe = tvTitleDiscribe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JumpButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JumpButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching and makes it return the layout's root, which
        // bind needs. parent is still passed so the root's layout params fit it. When
        // attachToParent is true, parent must not be null, because addView is called on it next.
        View root = inflater.inflate(R.layout.event_act_btn_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JumpButtonBinding bind(@NonNull View view) {
        int id;
        // Every lookup below sets id, calls findChildViewById and breaks out on null. After the
        // block, id therefore holds the first missing child. For example, if every view up to
        // rbAgree is found but rbReject is absent, the exception names rbReject and later views
        // are never searched.
        missingId: {
            id = R.id.etBackup;
            // findChildViewById returns a generic type that is cast to the declared local type. A
            // view with this id of another class throws ClassCastException here instead of taking
            // the missing-id path.
            EditText etBackup = ViewBindings.findChildViewById(view, id);
            if (etBackup == null) {
                break missingId;
            }

            id = R.id.handle_result;
            TextView handleResult = ViewBindings.findChildViewById(view, id);
            if (handleResult == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llDelayApproval;
            LinearLayout llDelayApproval = ViewBindings.findChildViewById(view, id);
            if (llDelayApproval == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(view, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llRadio;
            LinearLayout llRadio = ViewBindings.findChildViewById(view, id);
            if (llRadio == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(view, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbAgree;
            RadioButton rbAgree = ViewBindings.findChildViewById(view, id);
            if (rbAgree == null) {
                break missingId;
            }

            id = R.id.rbReject;
            RadioButton rbReject = ViewBindings.findChildViewById(view, id);
            if (rbReject == null) {
                break missingId;
            }

            id = R.id.required_result;
            TextView requiredResult = ViewBindings.findChildViewById(view, id);
            if (requiredResult == null) {
                break missingId;
            }

            id = R.id.rlCompleteTime;
            RelativeLayout rlCompleteTime = ViewBindings.findChildViewById(view, id);
            if (rlCompleteTime == null) {
                break missingId;
            }

            id = R.id.rlSelectTime;
            RelativeLayout rlSelectTime = ViewBindings.findChildViewById(view, id);
            if (rlSelectTime == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is built before the later TextView lookups. If one of them fails,
            // this binding is discarded along with the rest.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_backup_count;
            TextView tvBackupCount = ViewBindings.findChildViewById(view, id);
            if (tvBackupCount == null) {
                break missingId;
            }

            id = R.id.tvCompleteTime;
            TextView tvCompleteTime = ViewBindings.findChildViewById(view, id);
            if (tvCompleteTime == null) {
                break missingId;
            }

            id = R.id.tvCompleteTime1;
            TextView tvCompleteTime1 = ViewBindings.findChildViewById(view, id);
            if (tvCompleteTime1 == null) {
                break missingId;
            }

            id = R.id.tvDescribeMust;
            TextView tvDescribeMust = ViewBindings.findChildViewById(view, id);
            if (tvDescribeMust == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(view, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_key1;
            TextView tvKey1 = ViewBindings.findChildViewById(view, id);
            if (tvKey1 == null) {
                break missingId;
            }

            id = R.id.tv_must;
            TextView tvMust = ViewBindings.findChildViewById(view, id);
            if (tvMust == null) {
                break missingId;
            }

            id = R.id.tvReason;
            TextView tvReason = ViewBindings.findChildViewById(view, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(view, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTimValue;
            TextView tvTimValue = ViewBindings.findChildViewById(view, id);
            if (tvTimValue == null) {
                break missingId;
            }

            id = R.id.tvTimValue1;
            TextView tvTimValue1 = ViewBindings.findChildViewById(view, id);
            if (tvTimValue1 == null) {
                break missingId;
            }

            id = R.id.tvTitleDiscribe;
            TextView tvTitleDiscribe = ViewBindings.findChildViewById(view, id);
            if (tvTitleDiscribe == null) {
                break missingId;
            }

            // The order of the arguments must match the constructor's parameters one for one. The
            // cast of view to RelativeLayout throws ClassCastException if the root is any other
            // type, even after every child was found.
            return new JumpButtonBinding((RelativeLayout) view, etBackup, handleResult, ivArrow,
                    llDelayApproval, llMain, llRadio, radioGroup, rbAgree, rbReject, requiredResult,
                    rlCompleteTime, rlSelectTime, binding_titleBar, tvBackupCount, tvCompleteTime,
                    tvCompleteTime1, tvDescribeMust, tvKey, tvKey1, tvMust, tvReason, tvSubmit,
                    tvTimValue, tvTimValue1, tvTitleDiscribe);
        }
        // Reached only through a break. getResourceName turns the stored id into its resource name
        // so the exception identifies which view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
