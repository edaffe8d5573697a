/*
 * Gives typed access to a screen with a clearable edit text, a plain view named viewInput and an
 * included title bar. The inflate overloads create the tree and defer to bind, which looks up each
 * child by id in a fixed order and fails with an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.ClearEditText;

/**
 * ViewBinding for the act_input layout.
 */
public final class ActInputBinding implements ViewBinding {

    private final LinearLayout root;

    @NonNull
    public final ClearEditText etInput;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final View viewInput;

    private ActInputBinding(@NonNull LinearLayout root, @NonNull ClearEditText etInput, @NonNull TitleBarBinding titleBar, @NonNull View viewInput) {
        this.root = root;
        this.etInput = etInput;
        this.titleBar = titleBar;
        this.viewInput = viewInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if passed, is used only for layout params; attaching happens by hand
        // afterwards, so a null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.act_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.et_input;
            ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar is bound only after its view passed the null check, so
            // TitleBarBinding.bind is never handed null.
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.view_input;
            View viewInput = ViewBindings.findChildViewById(rootView, id);
            if (viewInput == null) {
                break missingId;
            }

            return new ActInputBinding((LinearLayout) rootView, etInput, binding_titleBar, viewInput);
        }
        // Runs only after a break; id still holds the failed lookup, e.g. the view_input id when
        // only that view is absent, and getResourceName turns it into the full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
