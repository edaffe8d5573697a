/*
 * Inflates or wraps a RelativeLayout form made of three EditText inputs, reason and time rows, a
 * bottom bar, an included title bar, key labels, a submit text and a text-count label. The inflate
 * overloads delegate to bind, which checks each required child in a fixed order and throws on the
 * first absent one, so a returned instance has every looked-up field non-null. The root doubles as
 * rlMain.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.shopmanager.R;

import app.ui.binding.HeaderTopViewBinding;

/**
 * Fields are final and resolved once, so binding a different view tree means building a new
 * instance through bind.
 */
public final class DelayApprovalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final EditText etTime;

    @NonNull
    public final EditText etValue2;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlReason;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKey2;

    @NonNull
    public final TextView tvKey3;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTextCount;

    /**
     * Argument order must follow the field order; several parameters share a type, so swapped
     * TextView or EditText arguments would still compile and point fields at the wrong views.
     */
    private DelayApprovalBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReason,
            @NonNull EditText etTime, @NonNull EditText etValue2, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlTime,
            @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvKey, @NonNull TextView tvKey2,
            @NonNull TextView tvKey3, @NonNull TextView tvSubmit, @NonNull TextView tvTextCount) {
        this.rootView = rootView;
        this.etReason = etReason;
        this.etTime = etTime;
        this.etValue2 = etValue2;
        this.rlBottom = rlBottom;
        this.rlMain = rlMain;
        this.rlReason = rlReason;
        this.rlTime = rlTime;
        this.titleBar = titleBar;
        this.tvKey = tvKey;
        this.tvKey2 = tvKey2;
        this.tvKey3 = tvKey3;
        this.tvSubmit = tvSubmit;
        this.tvTextCount = tvTextCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelayApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelayApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards, so parent may be null only
        // while attachToParent is false.
        View root = inflater.inflate(R.layout.shopmanager_act_delay_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelayApprovalBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block works as an early exit: any failed lookup breaks out with id still
        // holding that lookup's resource id. For instance, if etTime is absent, etReason resolves,
        // id is R.id.etTime and the exception names that entry.
        missingId: {
            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.etTime;
            EditText etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.et_value2;
            EditText etValue2 = ViewBindings.findChildViewById(rootView, id);
            if (etValue2 == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only among descendants,
            // so it is cast and reused as rlMain.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.rlReason;
            RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
            if (rlReason == null) {
                break missingId;
            }

            id = R.id.rlTime;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar child is handed to the included layout's own binding rather than
            // stored as a plain View.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tv_key2;
            TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey2 == null) {
                break missingId;
            }

            id = R.id.tv_key3;
            TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
            if (tvKey3 == null) {
                break missingId;
            }

            // This layout's submit view uses the id tvSubmit, a different resource from the
            // tv_submit id that ActAddPeopleBinding looks up.
            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_text_count;
            TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTextCount == null) {
                break missingId;
            }

            // Reached only after all twelve lookups passed; the root is cast again for the private
            // rootView field, the same object as rlMain.
            return new DelayApprovalBinding((RelativeLayout) rootView, etReason, etTime, etValue2, rlBottom,
                    rlMain, rlReason, rlTime, binding_titleBar, tvKey, tvKey2, tvKey3, tvSubmit, tvTextCount);
        }
        // Only a break gets here; the id becomes its resource name, such as the package:id/tv_key3
        // form, and is thrown inside a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
