/*
 * Wraps the visitor_act_handle_apply layout so callers get its input field, result texts, counter,
 * submit text, inner container and title bar as typed final fields. The inflate overloads create
 * the tree and pass it to bind. bind searches under the root for eight children in turn, converts
 * the title bar into its own nested binding and returns only when every lookup succeeds. The first
 * absent child ends the lookups and bind throws with that child's resource name, so no field of a
 * returned binding is null.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uf.visitor.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActHandleApplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etBackup;

    @NonNull
    public final TextView handleResult;

    /**
     * Unlike the root, llMain is found by the ll_main id under rootView, so it is a separate view
     * inside the RelativeLayout root.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView requiredResult;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvBackupCount;

    @NonNull
    public final TextView tvSubmit;

    private VisitorActHandleApplyBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etBackup, @NonNull TextView handleResult,
            @NonNull LinearLayout llMain, @NonNull TextView requiredResult,
            @NonNull TitleBarBinding titleBar, @NonNull TextView tv,
            @NonNull TextView tvBackupCount, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etBackup = etBackup;
        this.handleResult = handleResult;
        this.llMain = llMain;
        this.requiredResult = requiredResult;
        this.titleBar = titleBar;
        this.tv = tv;
        this.tvBackupCount = tvBackupCount;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorActHandleApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActHandleApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, because the add happens here
        // through addView after inflating detached.
        View root = inflater.inflate(R.layout.visitor_act_handle_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActHandleApplyBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookup order is etBackup, handle_result, ll_main, required_result, title_bar, tv,
            // tv_backup_count, tv_submit. If tv and tv_submit were both absent, id would still
            // hold tv when the block is left, and only tv is named.
            id = R.id.etBackup;
            EditText etBackup = ViewBindings.findChildViewById(rootView, id);
            if (etBackup == null) {
                break missingId;
            }

            id = R.id.handle_result;
            TextView handleResult = ViewBindings.findChildViewById(rootView, id);
            if (handleResult == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.required_result;
            TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_backup_count;
            TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupCount == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root; any other type throws
            // ClassCastException only after all eight lookups have passed.
            return new VisitorActHandleApplyBinding((RelativeLayout) rootView, etBackup,
                    handleResult, llMain, requiredResult, binding_titleBar, tv, tvBackupCount,
                    tvSubmit);
        }
        // getResourceName gives the full package:type/entry form of the id, which is appended to
        // the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
