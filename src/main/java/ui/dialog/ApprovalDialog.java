/*
 * Shows a non-cancellable approval prompt with a reason field and an agree/reject radio group, and
 * reports the user's choice through callbacks. Callers build it, chain the setters to store the
 * title and button text and colour, then show it. When onCreate first runs, setupViews copies
 * those stored values into the views, so the setters must be called before the dialog is shown.
 * Cancel reports false with an empty string and dismisses. Submit reports true with the trimmed
 * reason and leaves closing to the callback. Radio changes go to the ApprovalListener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

import app.ui.binding.SingleEditTextDialogBinding;

/**
 * description: 审批提示框
 */
public class ApprovalDialog extends Dialog {


    /**
     * Inflated in each constructor with no parent, so the views exist before onCreate and
     * setContentView attaches the root.
     */
    private SingleEditTextDialogBinding binding;
    private Context context;
    private String titleText;
    private String positiveText;
    private String negativeText;
    private String tips;
    private String remark;
    private Boolean defaultNegativeRed = false;
    /**
     * When true, setupViews tints the cancel text with the orange colour resource, but only if
     * negative text is also set.
     */
    private Boolean negativeRed = defaultNegativeRed;

    /**
     * Colour resource id for the submit text, not a colour int; 0 means unset, and a 0 id never
     * names a resource, so the layout colour stays.
     */
    private int positiveColor = 0;

    /**
     * May be null; both click handlers check it before calling.
     */
    private ApprovalClickCallback callback;
    // assigned only by the constructor that takes an ApprovalListener
    private ApprovalListener listener;

    public ApprovalDialog(final Context context, final ApprovalClickCallback callback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callback = callback;
        binding = SingleEditTextDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Same as the two-argument constructor, but also stores the listener that the radio group
     * reports to.
     */
    public ApprovalDialog(final Context context, final ApprovalListener approvalListener, final ApprovalClickCallback callback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callback = callback;
        this.listener = approvalListener;
        binding = SingleEditTextDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Blocking both outside taps and the back key means the dialog closes only through cancel
        // or through the callback.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
    }

    /**
     * Each stored option is applied only when it was set. Null or empty text keeps the layout
     * default, so setPositiveButton("") leaves the submit label unchanged. The cancel button and
     * the middle divider become visible only when negative text is given.
     */
    private void setupViews() {

        if (!TextUtils.isEmpty(positiveText)) {
            binding.tvDialogSubmit.setText(positiveText);
        }
        if (positiveColor != 0) {
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            binding.tvDialogCancel.setVisibility(View.VISIBLE);
            binding.vMiddle.setVisibility(View.VISIBLE);
            if (negativeRed) {
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            }
            binding.tvDialogCancel.setText(negativeText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(titleText);
        }
        binding.tvDialogCancel.setOnClickListener(this::onCancelClicked);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClicked);
        // The agree and reject ids both call the same onRbClick, so the listener learns that the
        // choice changed but not which option was picked; any other id is ignored.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbAgree) {// 通过
                    listener.onRbClick();
                }else if (checkedId == R.id.rbReject) {// 驳回
                    listener.onRbClick();
                }
            }
        });

    }

    /**
     * Sends an empty string rather than the typed reason, then dismisses whether or not a callback
     * exists.
     */
    private void onCancelClicked(View view) {
        if (null != callback) {
            callback.onClick(this, false, "");

        }
        dismiss();
    }

    /**
     * Trimming means whitespace-only input arrives as an empty string. The dialog stays open, so
     * the callback must dismiss the Dialog it receives.
     */
    private void onSubmitClicked(View view) {
        if (null != callback) {
            callback.onClick(this, true, binding.etReason.getText().toString().trim());

        }
    }


    /**
     * 设置 title
     */
    public ApprovalDialog setTitle(final String titleStr) {
        // A String argument resolves to this overload rather than Dialog's setTitle(CharSequence),
        // so only the custom title view shows the text, and it does so only once setupViews runs.
        titleText = titleStr;
        return this;
    }
    /**
     * 设置 tips
     */
    public ApprovalDialog setTips(final String tipsStr) {
        tips = tipsStr;
        return this;
    }

    /**
     * 设置 remark
     */
    public ApprovalDialog setRemark(final String remarkStr) {
        remark = remarkStr;
        return this;
    }
    /**
     * 设置 确定字样 和颜色
     */
    public ApprovalDialog setPositiveButton(final String titelStr) {
        positiveText = titelStr;
        return this;
    }

    /**
     * Pass a colour resource id, because setupViews resolves it with ContextCompat.getColor; pass
     * 0 to keep the default colour.
     */
    public ApprovalDialog setPositiveButtonColor(final int colorId) {
        positiveColor = colorId;
        return this;
    }

    /**
     * 设置 取消字样 和颜色
     */
    public ApprovalDialog setNegativeButton(final String titelStr) {
        negativeText = titelStr;
        return this;
    }

    public ApprovalDialog setNegativeColor(final boolean isRed) {
        negativeRed = isRed;
        return this;
    }

    /**
     * listener
     */
    public interface ApprovalListener {
        void onRbClick();
    }
    /**
     * callback
     */
    public interface ApprovalClickCallback {
        /**
         * confirm is true for submit and false for cancel; contentStr is the trimmed reason on
         * submit and an empty string on cancel.
         */
        void onClick(Dialog dialog, boolean confirm, String contentStr);
    }

}
