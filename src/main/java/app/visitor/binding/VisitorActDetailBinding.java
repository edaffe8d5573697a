/*
 * Wraps the visitor_act_detail layout, exposing its two bottom buttons, their container, the list,
 * a divider view and the title bar as final fields. inflate builds the tree and defers to bind.
 * bind finds each child in a set order, wraps the title bar in its own binding and calls the
 * private constructor only once all six lookups succeed. If one is absent, bind throws with that
 * id's resource name, so a returned binding never holds a null view. flMain is not looked up at
 * all but is the root itself.
 */
package app.visitor.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.uf.visitor.R;

import app.ui.binding.TitleBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorActDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    /**
     * Same object as rootView and getRoot(); bind assigns it by casting the root, so it can never
     * be the missing view named in an error.
     */
    @NonNull
    public final RelativeLayout flMain;

    @NonNull
    public final LinearLayout llBottomOutBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final View viewLine;

    private VisitorActDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
            @NonNull Button btnRight, @NonNull RelativeLayout flMain,
            @NonNull LinearLayout llBottomOutBg, @NonNull RecyclerView recyclerView,
            @NonNull TitleBarBinding titleBar, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.flMain = flMain;
        this.llBottomOutBg = llBottomOutBg;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorActDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorActDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // An attachToParent of true requires a non-null parent, since the add is done here by
        // addView after inflating with false.
        View root = inflater.inflate(R.layout.visitor_act_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorActDetailBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // Lookups run btn_left, btn_right, ll_bottom_out_bg, recyclerView, title_bar,
            // viewLine. With btn_right and viewLine both absent, id still holds btn_right when the
            // block is left, so only that name appears in the error.
            id = R.id.btn_left;
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            // This cast and the one in the return both require a RelativeLayout root; another type
            // throws ClassCastException here, before the remaining lookups run.
            RelativeLayout flMain = (RelativeLayout) rootView;

            id = R.id.ll_bottom_out_bg;
            LinearLayout llBottomOutBg = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOutBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new VisitorActDetailBinding((RelativeLayout) rootView, btnLeft, btnRight, flMain,
                    llBottomOutBg, recyclerView, binding_titleBar, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
