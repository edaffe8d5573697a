/*
 * Binds the verification code layout to typed fields: a submit button, a code input field, two
 * text views, a plain view and a nested title bar binding. Either inflate overload inflates the
 * layout and gives the root to bind. bind makes six lookups in order and constructs the binding
 * only if all succeed. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.ui.binding.HeaderTopViewBinding;

public final class VerificationCodeBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It comes from casting the bound view, so a root that is not a
     * LinearLayout makes bind throw ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button btSubmit;

    public final ClearEditText etVerificationCode;

    /**
     * Nested binding for the included header rather than a plain View field.
     */
    public final HeaderTopViewBinding titleBar;

    public final TextView tvPhone;

    public final TextView tvVerificationCode;

    public final View viewVerificationCode;

    private VerificationCodeBinding(LinearLayout rootView, Button btSubmit, ClearEditText etVerificationCode,
                                    HeaderTopViewBinding titleBar, TextView tvPhone, TextView tvVerificationCode,
                                    View viewVerificationCode) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etVerificationCode = etVerificationCode;
        this.titleBar = titleBar;
        this.tvPhone = tvPhone;
        this.tvVerificationCode = tvVerificationCode;
        this.viewVerificationCode = viewVerificationCode;
    }

    public static VerificationCodeBinding bind(View view) {
        // id is reassigned before each lookup so that after a failed lookup it still holds the id
        // that was not found.
        int id = R.id.bt_submit;
        Button btSubmit = ViewBindings.findChildViewById(view, id);
        if (btSubmit != null) {
            id = R.id.et_verification_code;
            ClearEditText etVerificationCode = ViewBindings.findChildViewById(view, id);
            if (etVerificationCode != null) {
                id = R.id.title_bar;
                // The header root is found as a plain View and then handed to
                // HeaderTopViewBinding.bind, which resolves its own children.
                View titleBarView = ViewBindings.findChildViewById(view, id);
                if (titleBarView != null) {
                    HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);
                    id = R.id.tv_phone;
                    TextView tvPhone = ViewBindings.findChildViewById(view, id);
                    if (tvPhone != null) {
                        id = R.id.tv_verification_code;
                        TextView tvVerificationCode = ViewBindings.findChildViewById(view, id);
                        if (tvVerificationCode != null) {
                            id = R.id.view_verification_code;
                            View viewVerificationCode = ViewBindings.findChildViewById(view, id);
                            if (viewVerificationCode != null) {
                                // Reached only when all six lookups returned a view.
                                return new VerificationCodeBinding((LinearLayout) view, btSubmit, etVerificationCode, titleBar, tvPhone, tvVerificationCode,
                                        viewVerificationCode);
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_phone is absent, the chain stops with id equal to R.id.tv_phone, so the
        // message ends with id/tv_phone even if later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VerificationCodeBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static VerificationCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout root that bind needs
        // rather than viewGroup. Attaching is done below when asked.
        View root = layoutInflater.inflate(R.layout.verification_code, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, a null viewGroup throws NullPointerException here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
