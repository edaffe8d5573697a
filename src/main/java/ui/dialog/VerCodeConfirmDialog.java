/*
 * Shows a non-cancellable dialog where the user types a code into a VerCodeInputView and confirms
 * it. The input view reports a finished entry through its complete listener, which stores it in
 * code. Submit passes that stored value to the callback, and cancel passes an empty string and
 * dismisses. The setters store title and button options that setupViews applies when onCreate
 * first runs.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.InputCodesDialogBinding;

import com.uf.commonlibrary.R;
import com.uf.commonlibrary.widget.VerCodeInputView;

/**
 * description: 序列输入提示框
 */
public class VerCodeConfirmDialog extends Dialog {


    /**
     * Inflated in the constructor without a parent; onCreate attaches its root.
     */
    private InputCodesDialogBinding binding;
    private Context context;
    private String titleText;
    private String positiveText;
    private String negativeText;
    private Boolean defaultNegativeRed = false;
    private Boolean negativeRed = defaultNegativeRed;

    /**
     * Colour resource id for the submit text; 0 means unset.
     */
    private int positiveColor = 0;
    /**
     * Holds the last value the input view reported through onComplete. It is null until that
     * happens, so a submit before completion passes null.
     */
    private String code;
    private VerCodeConfirmClickCallback callback;

    public VerCodeConfirmDialog(final Context context, final VerCodeConfirmClickCallback callback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callback = callback;
        binding = InputCodesDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
    }

    private void setupViews() {

        // Options apply only when set, and the cancel button and the divider appear only with
        // non-empty negative text.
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
        binding.vcView.setAutoWidth();
        // Each completion overwrites code, so submit always sends the latest completed entry.
        binding.vcView.setOnCompleteListener(new VerCodeInputView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                //输入完毕时触发
                code = content;
            }
        });
        binding.tvDialogCancel.setOnClickListener(this::onCancelClicked);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Sends an empty string rather than the current code, and dismisses whether or not a callback
     * is set.
     */
    private void onCancelClicked(View view) {
        if (null != callback) {
            callback.onClick(this, false, "");

        }
        dismiss();
    }

    /**
     * The dialog stays open after submit, so the callback must dismiss it, for example after
     * checking the code.
     */
    private void onSubmitClicked(View view) {
        if (null != callback) {
            callback.onClick(this, true, code);

        }
    }


    /**
     * 设置 title
     */
    public VerCodeConfirmDialog setTitle(final String titleStr) {
        // A String argument picks this overload over Dialog's setTitle(CharSequence), so only the
        // custom title view shows the text.
        titleText = titleStr;
        return this;
    }

    /**
     * 设置 确定字样 和颜色
     */
    public VerCodeConfirmDialog setPositiveButton(final String titelStr) {
        positiveText = titelStr;
        return this;
    }

    /**
     * Expects a colour resource id for ContextCompat.getColor; 0 keeps the default.
     */
    public VerCodeConfirmDialog setPositiveButtonColor(final int colorId) {
        positiveColor = colorId;
        return this;
    }

    /**
     * 设置 取消字样 和颜色
     */
    public VerCodeConfirmDialog setNegativeButton(final String titelStr) {
        negativeText = titelStr;
        return this;
    }

    public VerCodeConfirmDialog setNegativeColor(final boolean isRed) {
        negativeRed = isRed;
        return this;
    }

    /**
     * callback
     */
    public interface VerCodeConfirmClickCallback {
        /**
         * code is the completed input on confirm (null if none was completed) and an empty string
         * on cancel.
         */
        void onClick(Dialog dialog, boolean confirm,  String code);
    }

}
