/*
 * Gives typed access to a layout with eleven required children: one EditText, two LinearLayouts,
 * five TextViews and three ImageViews, several in pairs such as required/requiredName and
 * warning/warningName. Inflation defers to bind, which looks them up one by one and throws on the
 * first missing id. There are no included layouts, so every field is a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * ViewBinding for the layout_option_view layout.
 */
public final class LayoutOptionBinding implements ViewBinding {

    /**
     * The LinearLayout root is distinct from llMain and llMore, which are children found by id.
     */
    private final LinearLayout root;

    @NonNull
    public final EditText etText;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final TextView required;

    @NonNull
    public final TextView requiredName;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final ImageView warning;

    @NonNull
    public final ImageView warningName;

    private LayoutOptionBinding(@NonNull LinearLayout root, @NonNull EditText etText, @NonNull LinearLayout llMain, @NonNull LinearLayout llMore, @NonNull TextView required, @NonNull TextView requiredName, @NonNull ImageView rightArrow, @NonNull TextView tvName, @NonNull TextView tvTitle, @NonNull TextView tvTitleName, @NonNull ImageView warning, @NonNull ImageView warningName) {
        this.root = root;
        this.etText = etText;
        this.llMain = llMain;
        this.llMore = llMore;
        this.required = required;
        this.requiredName = requiredName;
        this.rightArrow = rightArrow;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
        this.warning = warning;
        this.warningName = warningName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource is layout_option_view, so the layout file's name and this class's name
        // differ.
        View view = inflater.inflate(R.layout.layout_option_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup sets id first; if tvTitle is the first missing view, the break fires
            // after seven successful lookups with id set to the tvTitle id, and tvTitleName,
            // warning and warningName are skipped.
            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llMore;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.required;
            TextView required = ViewBindings.findChildViewById(rootView, id);
            if (required == null) {
                break missingId;
            }

            id = R.id.requiredName;
            TextView requiredName = ViewBindings.findChildViewById(rootView, id);
            if (requiredName == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id name, which also fixes which view is
            // reported when several are absent.
            id = R.id.rightArrow;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.warning;
            ImageView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            id = R.id.warningName;
            ImageView warningName = ViewBindings.findChildViewById(rootView, id);
            if (warningName == null) {
                break missingId;
            }

            // All eleven lookups succeeded; the root cast assumes a LinearLayout and throws
            // ClassCastException for any other root.
            return new LayoutOptionBinding((LinearLayout) rootView, etText, llMain, llMore, required, requiredName, rightArrow, tvName, tvTitle, tvTitleName, warning, warningName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException even though no null is dereferenced; callers
        // catching a specific type must catch that one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
