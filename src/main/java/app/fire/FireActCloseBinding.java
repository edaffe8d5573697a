package app.fire;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.HeaderTopViewBinding;

import com.uf.commonlibrary.widget.NoScrollRecyclerView;
import com.uf.fire.R;

/**
 * A view binding class for the layout file {@code fire_act_close.xml}.
 * <p>
 * Provides direct and type-safe access to the views defined in the layout configuration.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class FireActCloseBinding implements ViewBinding {

    /**
     * The root view of the layout, which binding is based on.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reference to the view with ID {@code R.id.et_backup}.
     */
    @NonNull
    public final EditText etBackup;

    /**
     * Reference to the view with ID {@code R.id.etReason}.
     */
    @NonNull
    public final EditText etReason;

    /**
     * Reference to the view with ID {@code R.id.gv_image}.
     */
    @NonNull
    public final NoScrollRecyclerView gvImage;

    /**
     * Reference to the view with ID {@code R.id.handle_result}.
     */
    @NonNull
    public final TextView handleResult;

    /**
     * Reference to the view with ID {@code R.id.handle_result1}.
     */
    @NonNull
    public final TextView handleResult1;

    /**
     * Reference to the view with ID {@code R.id.handle_result2}.
     */
    @NonNull
    public final TextView handleResult2;

    /**
     * Reference to the view with ID {@code R.id.handle_result3}.
     */
    @NonNull
    public final TextView handleResult3;

    /**
     * Reference to the view with ID {@code R.id.imageMust}.
     */
    @NonNull
    public final TextView imageMust;

    /**
     * Reference to the view with ID {@code R.id.llFireAlarm}.
     */
    @NonNull
    public final LinearLayout llFireAlarm;

    /**
     * Reference to the view with ID {@code R.id.llFireLink}.
     */
    @NonNull
    public final LinearLayout llFireLink;

    /**
     * Reference to the view with ID {@code R.id.ll_main}.
     */
    @NonNull
    public final LinearLayout llMain;

    /**
     * Reference to the view with ID {@code R.id.llZi}.
     */
    @NonNull
    public final LinearLayout llZi;

    /**
     * Reference to the view with ID {@code R.id.required_result}.
     */
    @NonNull
    public final TextView requiredResult;

    /**
     * Reference to the view with ID {@code R.id.required_result1}.
     */
    @NonNull
    public final TextView requiredResult1;

    /**
     * Reference to the view with ID {@code R.id.required_result2}.
     */
    @NonNull
    public final TextView requiredResult2;

    /**
     * Reference to the view with ID {@code R.id.required_result3}.
     */
    @NonNull
    public final TextView requiredResult3;

    /**
     * Reference to the view with ID {@code R.id.rlBottom}.
     */
    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * Reference to the view with ID {@code R.id.rvControlFire}.
     */
    @NonNull
    public final NoScrollRecyclerView rvControlFire;

    /**
     * Reference to the view with ID {@code R.id.rvLink}.
     */
    @NonNull
    public final NoScrollRecyclerView rvLink;

    /**
     * Reference to the view with ID {@code R.id.rvOrderType}.
     */
    @NonNull
    public final NoScrollRecyclerView rvOrderType;

    /**
     * Reference to the view with ID {@code R.id.rvZiReason}.
     */
    @NonNull
    public final NoScrollRecyclerView rvZiReason;

    /**
     * Reference to the view with ID {@code R.id.title_bar}.
     */
    @NonNull
    public final HeaderTopViewBinding titleBar;

    /**
     * Reference to the view with ID {@code R.id.tv_backup_count}.
     */
    @NonNull
    public final TextView tvBackupCount;

    /**
     * Reference to the view with ID {@code R.id.tvBackupName}.
     */
    @NonNull
    public final TextView tvBackupName;

    /**
     * Reference to the view with ID {@code R.id.tvEventNumber}.
     */
    @NonNull
    public final TextView tvEventNumber;

    /**
     * Reference to the view with ID {@code R.id.tv_image_count}.
     */
    @NonNull
    public final TextView tvImageCount;

    /**
     * Reference to the view with ID {@code R.id.tv_submit}.
     */
    @NonNull
    public final TextView tvSubmit;

    /**
     * Reference to the view with ID {@code R.id.upload_image}.
     */
    @NonNull
    public final TextView uploadImage;

    /**
     * Reference to the view with ID {@code R.id.warning_result}.
     */
    @NonNull
    public final ImageView warningResult;

    /**
     * Reference to the view with ID {@code R.id.warning_result1}.
     */
    @NonNull
    public final ImageView warningResult1;

    /**
     * Reference to the view with ID {@code R.id.warning_result2}.
     */
    @NonNull
    public final ImageView warningResult2;

    /**
     * Reference to the view with ID {@code R.id.warning_result3}.
     */
    @NonNull
    public final ImageView warningResult3;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     * Every public field is therefore non-null for the life of the binding.
     */
    private FireActCloseBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText etBackup,
        @NonNull EditText etReason,
        @NonNull NoScrollRecyclerView gvImage,
        @NonNull TextView handleResult, @NonNull TextView handleResult1,
        @NonNull TextView handleResult2, @NonNull TextView handleResult3,
        @NonNull TextView imageMust, @NonNull LinearLayout llFireAlarm,
        @NonNull LinearLayout llFireLink, @NonNull LinearLayout llMain,
        @NonNull LinearLayout llZi, @NonNull TextView requiredResult,
        @NonNull TextView requiredResult1, @NonNull TextView requiredResult2,
        @NonNull TextView requiredResult3, @NonNull RelativeLayout rlBottom,
        @NonNull NoScrollRecyclerView rvControlFire,
        @NonNull NoScrollRecyclerView rvLink,
        @NonNull NoScrollRecyclerView rvOrderType,
        @NonNull NoScrollRecyclerView rvZiReason,
        @NonNull HeaderTopViewBinding titleBar, @NonNull TextView tvBackupCount,
        @NonNull TextView tvBackupName, @NonNull TextView tvEventNumber,
        @NonNull TextView tvImageCount, @NonNull TextView tvSubmit,
        @NonNull TextView uploadImage, @NonNull ImageView warningResult,
        @NonNull ImageView warningResult1, @NonNull ImageView warningResult2,
        @NonNull ImageView warningResult3) {
        this.rootView = rootView;
        this.etBackup = etBackup;
        this.etReason = etReason;
        this.gvImage = gvImage;
        this.handleResult = handleResult;
        this.handleResult1 = handleResult1;
        this.handleResult2 = handleResult2;
        this.handleResult3 = handleResult3;
        this.imageMust = imageMust;
        this.llFireAlarm = llFireAlarm;
        this.llFireLink = llFireLink;
        this.llMain = llMain;
        this.llZi = llZi;
        this.requiredResult = requiredResult;
        this.requiredResult1 = requiredResult1;
        this.requiredResult2 = requiredResult2;
        this.requiredResult3 = requiredResult3;
        this.rlBottom = rlBottom;
        this.rvControlFire = rvControlFire;
        this.rvLink = rvLink;
        this.rvOrderType = rvOrderType;
        this.rvZiReason = rvZiReason;
        this.titleBar = titleBar;
        this.tvBackupCount = tvBackupCount;
        this.tvBackupName = tvBackupName;
        this.tvEventNumber = tvEventNumber;
        this.tvImageCount = tvImageCount;
        this.tvSubmit = tvSubmit;
        this.uploadImage = uploadImage;
        this.warningResult = warningResult;
        this.warningResult1 = warningResult1;
        this.warningResult2 = warningResult2;
        this.warningResult3 = warningResult3;
    }

    /**
     * Returns the LinearLayout given to bind. After inflate, it is attached to a parent only if
     * attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FireActCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // parameters. Whoever adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FireActCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the call returns the layout's
        // own root rather than the parent. The parent is passed only so that the root's layout
        // parameters are built for it.
        View root = inflater.inflate(R.layout.fire_act_close, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null. Otherwise addView throws a
            // NullPointerException after the layout has already been inflated.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FireActCloseBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the exception below; only the
        // path where all views are found returns from inside it. Lookups run in field order and
        // stop at the first missing view, so only that ID is reported even when several are
        // absent.
        missingId: {
            id = R.id.et_backup;
            // findChildViewById searches the children of rootView, not rootView itself. The
            // generic result is cast to the declared type on assignment. A view of another type
            // under this ID therefore throws ClassCastException instead of taking the missing-view
            // path.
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

            id = R.id.handle_result1;
            TextView handleResult1 = ViewBindings.findChildViewById(rootView, id);
            if (handleResult1 == null) {
                break missingId;
            }

            id = R.id.handle_result2;
            TextView handleResult2 = ViewBindings.findChildViewById(rootView, id);
            if (handleResult2 == null) {
                break missingId;
            }

            id = R.id.handle_result3;
            TextView handleResult3 = ViewBindings.findChildViewById(rootView, id);
            if (handleResult3 == null) {
                break missingId;
            }

            id = R.id.imageMust;
            TextView imageMust = ViewBindings.findChildViewById(rootView, id);
            if (imageMust == null) {
                break missingId;
            }

            id = R.id.llFireAlarm;
            LinearLayout llFireAlarm = ViewBindings.findChildViewById(rootView, id);
            if (llFireAlarm == null) {
                break missingId;
            }

            id = R.id.llFireLink;
            LinearLayout llFireLink = ViewBindings.findChildViewById(rootView, id);
            if (llFireLink == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llZi;
            LinearLayout llZi = ViewBindings.findChildViewById(rootView, id);
            if (llZi == null) {
                break missingId;
            }

            id = R.id.required_result;
            TextView requiredResult = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult == null) {
                break missingId;
            }

            id = R.id.required_result1;
            TextView requiredResult1 = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult1 == null) {
                break missingId;
            }

            id = R.id.required_result2;
            TextView requiredResult2 = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult2 == null) {
                break missingId;
            }

            id = R.id.required_result3;
            TextView requiredResult3 = ViewBindings.findChildViewById(rootView, id);
            if (requiredResult3 == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rvControlFire;
            NoScrollRecyclerView rvControlFire = ViewBindings.findChildViewById(rootView, id);
            if (rvControlFire == null) {
                break missingId;
            }

            id = R.id.rvLink;
            NoScrollRecyclerView rvLink = ViewBindings.findChildViewById(rootView, id);
            if (rvLink == null) {
                break missingId;
            }

            id = R.id.rvOrderType;
            NoScrollRecyclerView rvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderType == null) {
                break missingId;
            }

            id = R.id.rvZiReason;
            NoScrollRecyclerView rvZiReason = ViewBindings.findChildViewById(rootView, id);
            if (rvZiReason == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The title bar is looked up as a plain View and passed to HeaderTopViewBinding.bind,
            // which resolves the header's own children. The field keeps that nested binding, not
            // the View.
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

            id = R.id.tvBackupName;
            TextView tvBackupName = ViewBindings.findChildViewById(rootView, id);
            if (tvBackupName == null) {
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

            id = R.id.warning_result1;
            ImageView warningResult1 = ViewBindings.findChildViewById(rootView, id);
            if (warningResult1 == null) {
                break missingId;
            }

            id = R.id.warning_result2;
            ImageView warningResult2 = ViewBindings.findChildViewById(rootView, id);
            if (warningResult2 == null) {
                break missingId;
            }

            id = R.id.warning_result3;
            ImageView warningResult3 = ViewBindings.findChildViewById(rootView, id);
            if (warningResult3 == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a LinearLayout throws
            // ClassCastException here, but only after every child lookup has succeeded. The
            // arguments must follow the constructor's parameter order: many neighbouring
            // parameters share a type, so a swap would still compile.
            return new FireActCloseBinding((LinearLayout) rootView, etBackup, etReason, gvImage,
                    handleResult, handleResult1, handleResult2, handleResult3, imageMust,
                    llFireAlarm, llFireLink, llMain, llZi, requiredResult, requiredResult1,
                    requiredResult2, requiredResult3, rlBottom, rvControlFire, rvLink, rvOrderType,
                    rvZiReason, binding_titleBar, tvBackupCount, tvBackupName, tvEventNumber,
                    tvImageCount, tvSubmit, uploadImage, warningResult, warningResult1,
                    warningResult2, warningResult3);
        }
        // id still holds the ID of the failed lookup, because each step assigns it before
        // searching. getResourceName turns it into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view ends here, so a caller sees it as a NullPointerException that names
        // the first absent resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
