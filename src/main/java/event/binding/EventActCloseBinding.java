/*
 * Holds typed references to the views of the event_act_close layout, so callers reach them as
 * fields instead of looking them up by id. Callers get an instance through one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * view tree that is already inflated. bind finds each required child by id in a fixed order, wraps
 * the title bar subtree in its own HeaderTopViewBinding, and passes everything to the private
 * constructor, so every instance holds all of its views. If any lookup finds nothing, no instance
 * is created and an exception naming the missing id is thrown.
 */
package event.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.event.R;

import app.ui.binding.HeaderTopViewBinding;

public final class EventActCloseBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed only through getRoot, which
     * narrows the return type to LinearLayout.
     */
    private final LinearLayout rootView;

    public final EditText etBackup;

    public final EditText etReason;

    /**
     * gvImage and rvOrderType are the two NoScrollRecyclerView children. bind only checks that
     * they exist and leaves adapters and layout managers to the caller.
     */
    public final NoScrollRecyclerView gvImage;

    public final TextView handleResult;

    public final ImageView ivArrow;

    public final LinearLayout llMain;

    public final LinearLayout llPerson;

    public final ImageView repeatWarningResult;

    public final TextView requiredResult;

    public final RelativeLayout rlBottom;

    public final RelativeLayout rlRepeat;

    public final RelativeLayout rlRepeatContent;

    public final NoScrollRecyclerView rvOrderType;

    /**
     * This is not a raw view but a nested binding over the title_bar subtree, so its children are
     * reached through that binding's own fields.
     */
    public final HeaderTopViewBinding titleBar;

    public final TextView tvBackupCount;

    public final TextView tvBackupName;

    public final TextView tvCode;

    public final TextView tvControlPerson;

    public final TextView tvEventNumber;

    public final TextView tvImageCount;

    public final TextView tvName;

    public final TextView tvRepeat;

    public final TextView tvSubmit;

    public final TextView uploadImage;

    public final ImageView warningResult;

    /**
     * Private, so instances come only from bind, which passes no null arguments. The constructor
     * only stores references and does no lookups itself.
     */
    private EventActCloseBinding(LinearLayout rootView,
            EditText etBackup, EditText etReason,
            NoScrollRecyclerView gvImage, TextView handleResult,
            ImageView ivArrow, LinearLayout llMain,
            LinearLayout llPerson, ImageView repeatWarningResult,
            TextView requiredResult, RelativeLayout rlBottom,
            RelativeLayout rlRepeat, RelativeLayout rlRepeatContent,
            NoScrollRecyclerView rvOrderType, HeaderTopViewBinding titleBar,
            TextView tvBackupCount, TextView tvBackupName,
            TextView tvCode, TextView tvControlPerson,
            TextView tvEventNumber, TextView tvImageCount,
            TextView tvName, TextView tvRepeat,
            TextView tvSubmit, TextView uploadImage,
            ImageView warningResult) {
        this.rootView = rootView;
        this.etBackup = etBackup;
        this.etReason = etReason;
        this.gvImage = gvImage;
        this.handleResult = handleResult;
        this.ivArrow = ivArrow;
        this.llMain = llMain;
        this.llPerson = llPerson;
        this.repeatWarningResult = repeatWarningResult;
        this.requiredResult = requiredResult;
        this.rlBottom = rlBottom;
        this.rlRepeat = rlRepeat;
        this.rlRepeatContent = rlRepeatContent;
        this.rvOrderType = rvOrderType;
        this.titleBar = titleBar;
        this.tvBackupCount = tvBackupCount;
        this.tvBackupName = tvBackupName;
        this.tvCode = tvCode;
        this.tvControlPerson = tvControlPerson;
        this.tvEventNumber = tvEventNumber;
        this.tvImageCount = tvImageCount;
        this.tvName = tvName;
        this.tvRepeat = tvRepeat;
        this.tvSubmit = tvSubmit;
        this.uploadImage = uploadImage;
        this.warningResult = warningResult;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a standalone root: no parent is given, so the inflated view gets no parent
     * layout params and is not attached anywhere.
     */
    public static EventActCloseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventActCloseBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout params, but attachToRoot is always false so that the
        // returned View is the layout root itself rather than the parent. Attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.event_act_close, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids one at a time. Each step writes the id before looking it up, so when
     * a lookup returns null and breaks out of the labeled block, id still holds the id that
     * failed. For example, if et_backup and etReason are found but gv_image is absent, the third
     * check breaks with id equal to R.id.gv_image and the exception names that view. Only the
     * first missing id is reported, in the order shown here.
     */
    public static EventActCloseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_backup;
            EditText etBackup = ViewBindings.findChildViewById(rootView, id);
            if (etBackup == null) {
                break missingId;
            }

            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.gv_image;
            NoScrollRecyclerView gvImage = ViewBindings.findChildViewById(rootView, id);
            if (gvImage == null) {
                break missingId;
            }

            id = R.id.handle_result;
            TextView handleResult = ViewBindings.findChildViewById(rootView, id);
            if (handleResult == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.ll_person;
            LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
            if (llPerson == null) {
                break missingId;
            }

            id = R.id.repeat_warning_result;
            ImageView repeatWarningResult = ViewBindings.findChildViewById(rootView, id);
            if (repeatWarningResult == null) {
                break missingId;
            }

            id = R.id.required_result;
            TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rlRepeat;
            RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
            if (rlRepeat == null) {
                break missingId;
            }

            id = R.id.rlRepeatContent;
            RelativeLayout rlRepeatContent = ViewBindings.findChildViewById(rootView, id);
            if (rlRepeatContent == null) {
                break missingId;
            }

            id = R.id.rv_order_type;
            NoScrollRecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderType == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because its children are bound by HeaderTopViewBinding
            // rather than stored directly.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested binding is never handed a null
            // view.
            HeaderTopViewBinding binding_titleBar = HeaderTopViewBinding.bind(titleBar);

            id = R.id.tv_backup_count;
            TextView tvBackupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupCount == null) {
                break missingId;
            }

            id = R.id.tvBackupName;
            TextView tvBackupName = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupName == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_control_person;
            TextView tvControlPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvControlPerson == null) {
                break missingId;
            }

            id = R.id.tvEventNumber;
            TextView tvEventNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEventNumber == null) {
                break missingId;
            }

            id = R.id.tv_image_count;
            TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvImageCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_repeat;
            TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.upload_image;
            TextView uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }

            id = R.id.warning_result;
            ImageView warningResult = ViewBindings.findChildViewById(rootView, id);
            if (warningResult == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the passed root itself
            // to be a LinearLayout; any other root type fails here with a ClassCastException
            // rather than the missing-view error.
            return new EventActCloseBinding((LinearLayout) rootView, etBackup, etReason, gvImage,
                    handleResult, ivArrow, llMain, llPerson, repeatWarningResult, requiredResult,
                    rlBottom, rlRepeat, rlRepeatContent, rvOrderType, binding_titleBar, tvBackupCount,
                    tvBackupName, tvCode, tvControlPerson, tvEventNumber, tvImageCount, tvName,
                    tvRepeat, tvSubmit, uploadImage, warningResult);
        }
        // getResourceName turns the numeric id into its full resource name, with package, type and
        // entry, so the message names the view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
