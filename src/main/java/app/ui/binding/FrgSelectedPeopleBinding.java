/*
 * Gives typed access to a list layout made of a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. The inflate overloads create the tree and defer to bind, which finds both
 * children or throws naming the one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uf.commonlibrary.R;

/**
 * ViewBinding for the frg_selected_people layout.
 */
public final class FrgSelectedPeopleBinding implements ViewBinding {

    private final LinearLayout root;

    /**
     * The field and id here are recyclerview, unlike the recycleview id used by
     * FrgSelectedBinding, so each layout must keep its own spelling.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FrgSelectedPeopleBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrgSelectedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgSelectedPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.frg_selected_people, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FrgSelectedPeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Checked only after recyclerview is found, so if both are missing the message names
            // recyclerview.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FrgSelectedPeopleBinding((LinearLayout) rootView, recyclerview, refreshLayout);
        }
        // id holds whichever lookup broke out; getResourceName expands it to the package-qualified
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
