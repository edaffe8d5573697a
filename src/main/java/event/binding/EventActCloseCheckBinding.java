/*
 * Binds the views of the event_act_close_check layout, whose root is a RelativeLayout, to typed
 * public fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each required child in order, binds the title bar subtree through HeaderTopViewBinding, and
 * builds the instance only when every view was found. A missing view stops construction with an
 * exception naming the first id that was not found.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.event.R;

import app.ui.binding.HeaderTopViewBinding;

public final class EventActCloseCheckBinding implements ViewBinding {

    /**
     * Returned by getRoot with the RelativeLayout type, so callers need no cast to use it as the
     * content view.
     */
    private final RelativeLayout root;

    public final EditText etBackup;

    public final TextView handleResult;

    public final LinearLayout llMain;

    /**
     * radioGroup, rbAgree and rbReject are each found separately by id. bind does not check that
     * the buttons sit inside the group.
     */
    public final RadioGroup radioGroup;

    public final RadioButton rbAgree;

    public final RadioButton rbReject;

    public final TextView requiredResult;

    public final HeaderTopViewBinding titleBar;

    public final TextView tvBackupCount;

    public final TextView tvSubmit;

    public final ImageView warningResult;

    /**
     * Reachable only from bind, which passes non-null references for every argument.
     */
    private EventActCloseCheckBinding(RelativeLayout root, EditText etBackup,
                                      TextView handleResult, LinearLayout llMain,
                                      RadioGroup radioGroup, RadioButton rbAgree,
                                      RadioButton rbReject, TextView requiredResult,
                                      HeaderTopViewBinding titleBar, TextView tvBackupCount,
                                      TextView tvSubmit, ImageView warningResult) {
        this.root = root;
        this.etBackup = etBackup;
        this.handleResult = handleResult;
        this.llMain = llMain;
        this.radioGroup = radioGroup;
        this.rbAgree = rbAgree;
        this.rbReject = rbReject;
        this.requiredResult = requiredResult;
        this.titleBar = titleBar;
        this.tvBackupCount = tvBackupCount;
        this.tvSubmit = tvSubmit;
        this.warningResult = warningResult;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static EventActCloseCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventActCloseCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflates without attaching so that the layout root, not the parent, is returned. A
        // non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.event_act_close_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Follows the same pattern as the close screen: id is assigned before every lookup, so a break
     * out of the labeled block leaves the failing id in it. If etBackup is missing, the very first
     * check breaks and none of the later views are looked up. The backup field here is found by
     * R.id.etBackup rather than the et_backup id used on the close screen.
     */
    public static EventActCloseCheckBinding bind(View rootView) {
        int id;
        missingId:
        {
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

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rbAgree;
            RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
            if (rbAgree == null) {
                break missingId;
            }

            id = R.id.rbReject;
            RadioButton rbReject = ViewBindings.findChildViewById(rootView, id);
            if (rbReject == null) {
                break missingId;
            }

            id = R.id.required_result;
            TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Kept as a plain View because its children belong to the nested HeaderTopViewBinding
            // built next.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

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

            id = R.id.warning_result;
            ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
            if (warningResult == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout. bind called on another root type passes
            // every lookup and then fails on this cast.
            return new EventActCloseCheckBinding((RelativeLayout) rootView, etBackup, handleResult,
                    llMain, radioGroup, rbAgree, rbReject, requiredResult, binding_titleBar,
                    tvBackupCount, tvSubmit, warningResult);
        }
        // Converts the stored id to its resource name for the message. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
