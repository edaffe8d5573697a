/*
 * Binds the views of the change_password layout to typed final fields. There are two text fields,
 * each paired with an image view and a plain view, plus a submit button, a tip text and a title
 * bar. Inflating goes through inflate, which passes the new root to bind. bind performs ten
 * lookups in a fixed order and constructs the binding only if every one succeeds. If any lookup
 * fails, it throws a NullPointerException naming the first missing id. Callers read the public
 * fields directly after binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.ClearEditText;

import app.ui.binding.HeaderTopViewBinding;

public final class ChangePasswordBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. It is obtained by casting the bound view, so the root must
     * be a LinearLayout or bind throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button btSubmit;

    public final ClearEditText etNewPassword;

    public final ClearEditText etRepeatPassword;

    public final ImageView ivShowPassword;

    public final ImageView ivShowRepeatPassword;

    /**
     * Nested binding for the included header, so its own child views are reached through this
     * object.
     */
    public final HeaderTopViewBinding titleBar;

    public final TextView tvPasswordTitle;

    public final TextView tvTips;

    public final View viewNewPassword;

    public final View viewRepeatPassword;

    /**
     * The arguments are positional and several share a type, such as the two ClearEditText fields
     * and the two ImageView and View pairs. Swapping them at the call in bind would still compile
     * but would bind the wrong views.
     */
    private ChangePasswordBinding(LinearLayout rootView, Button btSubmit, ClearEditText etNewPassword,
                                  ClearEditText etRepeatPassword, ImageView ivShowPassword, ImageView ivShowRepeatPassword,
                                  HeaderTopViewBinding titleBar, TextView tvPasswordTitle, TextView tvTips,
                                  View viewNewPassword, View viewRepeatPassword) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.etNewPassword = etNewPassword;
        this.etRepeatPassword = etRepeatPassword;
        this.ivShowPassword = ivShowPassword;
        this.ivShowRepeatPassword = ivShowRepeatPassword;
        this.titleBar = titleBar;
        this.tvPasswordTitle = tvPasswordTitle;
        this.tvTips = tvTips;
        this.viewNewPassword = viewNewPassword;
        this.viewRepeatPassword = viewRepeatPassword;
    }

    public static ChangePasswordBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it names the view that was not
        // found.
        int id = R.id.bt_submit;
        Button btSubmit = ViewBindings.findChildViewById(view, id);
        if (btSubmit != null) {
            id = R.id.et_new_password;
            ClearEditText etNewPassword = ViewBindings.findChildViewById(view, id);
            if (etNewPassword != null) {
                id = R.id.et_repeat_password;
                ClearEditText etRepeatPassword = ViewBindings.findChildViewById(view, id);
                if (etRepeatPassword != null) {
                    id = R.id.iv_show_password;
                    ImageView ivShowPassword = ViewBindings.findChildViewById(view, id);
                    if (ivShowPassword != null) {
                        id = R.id.iv_show_repeat_password;
                        ImageView ivShowRepeatPassword = ViewBindings.findChildViewById(view, id);
                        if (ivShowRepeatPassword != null) {
                            id = R.id.title_bar;
                            // The title bar is fetched as a plain View first, because
                            // HeaderTopViewBinding.bind takes the included root and resolves its
                            // children itself.
                            View titleBarView = ViewBindings.findChildViewById(view, id);
                            if (titleBarView != null) {
                                HeaderTopViewBinding titleBar = HeaderTopViewBinding.bind(titleBarView);
                                id = R.id.tv_password_title;
                                TextView tvPasswordTitle = ViewBindings.findChildViewById(view, id);
                                if (tvPasswordTitle != null) {
                                    id = R.id.tv_tips;
                                    TextView tvTips = ViewBindings.findChildViewById(view, id);
                                    if (tvTips != null) {
                                        id = R.id.view_new_password;
                                        View viewNewPassword = ViewBindings.findChildViewById(view, id);
                                        if (viewNewPassword != null) {
                                            id = R.id.view_repeat_password;
                                            View viewRepeatPassword = ViewBindings.findChildViewById(view, id);
                                            if (viewRepeatPassword != null) {
                                                // Reached only after all ten lookups returned
                                                // non-null views.
                                                return new ChangePasswordBinding((LinearLayout) view, btSubmit, etNewPassword, etRepeatPassword, ivShowPassword, ivShowRepeatPassword, titleBar, tvPasswordTitle, tvTips, viewNewPassword, viewRepeatPassword);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported. If both et_repeat_password and
        // tv_tips are absent, the message names et_repeat_password, because the chain stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChangePasswordBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and no attachment, so the root's layout_ attributes from the XML are
        // not applied.
        return inflate(layoutInflater, null, false);
    }

    public static ChangePasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is always false so that the inflater returns the layout root, not
        // viewGroup. Attaching happens below, so bind always receives the layout root.
        View root = layoutInflater.inflate(R.layout.change_password, viewGroup, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null viewGroup throws NullPointerException
            // here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
