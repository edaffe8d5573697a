/*
 * Gives typed access to a dialog layout with a RelativeLayout root and two required text views,
 * tvJb and tvQj. Either inflate overload hands the new tree to bind, which finds both by id or
 * throws naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;

/**
 * ViewBinding for the checkingin_layout_dialog layout.
 */
public final class CheckingInLayoutDialogBinding implements ViewBinding {

    private final RelativeLayout root;

    @NonNull
    public final TextView tvJb;

    @NonNull
    public final TextView tvQj;

    private CheckingInLayoutDialogBinding(@NonNull RelativeLayout root, @NonNull TextView tvJb, @NonNull TextView tvQj) {
        this.root = root;
        this.tvJb = tvJb;
        this.tvQj = tvQj;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckingInLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the returned root is not in any hierarchy until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckingInLayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.checkingin_layout_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CheckingInLayoutDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_jb;
            TextView tvJb = ViewBindings.findChildViewById(rootView, id);
            if (tvJb == null) {
                break missingId;
            }

            // Reached only after tv_jb was found, so when both views are missing the exception
            // names tv_jb, not tv_qj.
            id = R.id.tv_qj;
            TextView tvQj = ViewBindings.findChildViewById(rootView, id);
            if (tvQj == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; passing the root of some other layout to
            // bind throws ClassCastException here.
            return new CheckingInLayoutDialogBinding((RelativeLayout) rootView, tvJb, tvQj);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
