/*
 * Gives typed access to the views of the fire_act_edit layout: two text inputs, several labels,
 * three row containers, a divider, a confirm label and a header. Callers get an instance either
 * from inflate, which builds the hierarchy and hands its root to bind, or from bind directly on a
 * hierarchy that already exists. bind looks up the fifteen required descendants in a fixed order
 * and passes them to the private constructor, so an instance exists only when all of them were
 * found. The header is wrapped in its own HeaderTopViewBinding rather than stored as a plain view.
 */
package app.fire;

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

import app.ui.binding.HeaderTopViewBinding;

import com.uf.fire.R;

/**
 * 火情编辑页面
 */
public final class FireEditBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot; it is the same object bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etPlaceDesc;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llPosition;

    @NonNull
    public final RelativeLayout llType;

    @NonNull
    public final RelativeLayout rlEvent;

    /**
     * Binding for the included header, built by HeaderTopViewBinding.bind on the view with id
     * title_bar, so header children are reached through this object rather than through a raw
     * View.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvKey1;

    @NonNull
    public final TextView tvKey2;

    @NonNull
    public final TextView tvKey4;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
     * arguments is null here.
     */
    private FireEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPlaceDesc, @NonNull EditText etValue,
        @NonNull View line, @NonNull RelativeLayout llPosition, @NonNull RelativeLayout llType,
        @NonNull RelativeLayout rlEvent, @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvCode,
        @NonNull TextView tvConfirm, @NonNull TextView tvKey, @NonNull TextView tvKey1, @NonNull TextView tvKey2,
        @NonNull TextView tvKey4, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
        this.rootView = rootView;
        this.etPlaceDesc = etPlaceDesc;
        this.etValue = etValue;
        this.line = line;
        this.llPosition = llPosition;
        this.llType = llType;
        this.rlEvent = rlEvent;
        this.titleBar = titleBar;
        this.tvCode = tvCode;
        this.tvConfirm = tvConfirm;
        this.tvKey = tvKey;
        this.tvKey1 = tvKey1;
        this.tvKey2 = tvKey2;
        this.tvKey4 = tvKey4;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * <p>Inflates a new view hierarchy from the specified {@link LayoutInflater} and binds it.
     * Does <em>not</em> attach it to a parent view group.</p>
     */
    @NonNull
    public static FireEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the hierarchy is built without parent layout
        // parameters and is left detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * <p>Inflates a new view hierarchy from the specified {@link LayoutInflater} and binds it.
     * If {@code attachToParent} is true, it is attached to the specified parent view group.</p>
     */
    @NonNull
    public static FireEditBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; the parent
        // is passed only so the root's layout parameters are resolved against it, and attaching is
        // done separately just below.
        View root = layoutInflater.inflate(R.layout.fire_act_edit, parent, false);
        if (attachToParent) {
            // Adds the root after the parent's existing children; this branch dereferences parent,
            // so a caller passing true must also pass a non-null parent despite the @Nullable
            // annotation.
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups in bind see the same hierarchy either way.
        return bind(root);
    }

    /**
     * Binds to {@code view}, or throws {@link NullPointerException} if a required child view is missing.
     * Note that this method does <em>not</em> attach the view to its parent. The resulting binding objects is fully
     * bound and can be used to access descendant views.
     */
    @NonNull
    public static FireEditBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so that when a lookup fails it still names the
        // view that was missing.
        int id;
        // Leaves the block with the id of the first missing view.
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null; for example, if both
            // et_value and tvKey are absent, the block breaks with id equal to R.id.et_value, and
            // only that name appears in the exception.
            id = R.id.etPlaceDesc;
            EditText etPlaceDesc = ViewBindings.findChildViewById(view, id);
            if (etPlaceDesc == null) {
                break missingId;
            }

            id = R.id.et_value;
            EditText etValue = ViewBindings.findChildViewById(view, id);
            if (etValue == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llPosition;
            RelativeLayout llPosition = ViewBindings.findChildViewById(view, id);
            if (llPosition == null) {
                break missingId;
            }

            id = R.id.llType;
            RelativeLayout llType = ViewBindings.findChildViewById(view, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.rlEvent;
            RelativeLayout rlEvent = ViewBindings.findChildViewById(view, id);
            if (rlEvent == null) {
                break missingId;
            }

            // The header is looked up as a plain View first, so its absence is reported like any
            // other missing id, and only then is it bound.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so it is done even when a later
            // view turns out to be missing and the whole call throws.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(view, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(view, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvKey1;
            TextView tvKey1 = ViewBindings.findChildViewById(view, id);
            if (tvKey1 == null) {
                break missingId;
            }

            id = R.id.tvKey2;
            TextView tvKey2 = ViewBindings.findChildViewById(view, id);
            if (tvKey2 == null) {
                break missingId;
            }

            id = R.id.tvKey4;
            TextView tvKey4 = ViewBindings.findChildViewById(view, id);
            if (tvKey4 == null) {
                break missingId;
            }

            id = R.id.tvValue1;
            TextView tvValue1 = ViewBindings.findChildViewById(view, id);
            if (tvValue1 == null) {
                break missingId;
            }

            id = R.id.tvValue2;
            TextView tvValue2 = ViewBindings.findChildViewById(view, id);
            if (tvValue2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type fails with
            // ClassCastException, but only after all children were found.
            return new FireEditBinding((RelativeLayout) view, etPlaceDesc, etValue, line, llPosition, llType,
                rlEvent, binding_titleBar, tvCode, tvConfirm, tvKey, tvKey1, tvKey2, tvKey4, tvValue1, tvValue2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package-qualified name for the message, and throws Resources.NotFoundException if the
        // view's resources do not know the id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
