/*
 * Binds the picker dialog layout to typed fields: a RecyclerView for the list and three text views
 * for cancel, name and title. inflate inflates the layout and forwards the root to bind. bind
 * looks the four ids up in order and builds the binding only if all are found. The first missing
 * id is reported in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PickerDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It comes from casting the bound view, so it must be a LinearLayout
     * or bind throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final RecyclerView recyclerview;

    public final TextView tvCancel;

    public final TextView tvName;

    public final TextView tvTitle;

    private PickerDialogBinding(LinearLayout rootView, RecyclerView recyclerview, TextView tvCancel,
                                TextView tvName, TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public static PickerDialogBinding bind(View view) {
        // Each lookup overwrites id first, so after any failed lookup id names the view that was
        // missing.
        int id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(view, id);
        if (recyclerview != null) {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, id);
            if (tvCancel != null) {
                id = R.id.tv_name;
                TextView tvName = ViewBindings.findChildViewById(view, id);
                if (tvName != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // Reached only when the list and all three text views exist.
                        return new PickerDialogBinding((LinearLayout) view, recyclerview, tvCancel, tvName, tvTitle);
                    }
                }
            }
        }
        // Example: if tv_name is missing, the chain stops with id set to R.id.tv_name, and the
        // message ends with id/tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PickerDialogBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static PickerDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the root itself, so the value handed to bind is always the
        // layout root and not the parent.
        View root = layoutInflater.inflate(R.layout.picker_dialog, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup combined with attachToParent true throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
