/*
 * Displays a given code in a non-cancellable dialog and returns it on confirm. The code is fixed
 * by the constructor and written into the code view by setupViews when onCreate first runs,
 * together with the stored title and button options. Submit passes the same code back with true.
 * Cancel passes an empty string and dismisses.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

import app.ui.binding.CustomLayoutShowCodesDialogBinding;

/**
 * description: 序列编码显示提示框
 */
public class VerCodeDialog extends Dialog {


    /**
     * Inflated in the constructor without a parent; onCreate attaches its root.
     */
    private CustomLayoutShowCodesDialogBinding binding;
    private Context context;
    private String titleText;
    private String positiveText;
    private String negativeText;
    /**
     * Set only by the constructor, so submit always returns exactly the value shown in the view.
     */
    private String code;
    private Boolean defaultNegativeRed = false;
    private Boolean negativeRed = defaultNegativeRed;

    /**
     * Colour resource id for the submit text; 0 means unset.
     */
    private int positiveColor = 0;

    private VerCodeClickCallback callback;

    public VerCodeDialog(final Context context, String code, final VerCodeClickCallback callback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.code = code;
        this.callback = callback;
        binding = CustomLayoutShowCodesDialogBinding.inflate(LayoutInflater.from(context), null, false);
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

        if (!TextUtils.isEmpty(positiveText)) {
            binding.tvDialogSubmit.setText(positiveText);
        }
        if (positiveColor != 0) {
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        }
        // The cancel button is hidden explicitly when no negative text is set, so cancel can only
        // be tapped after setNegativeButton received non-empty text.
        if (!TextUtils.isEmpty(negativeText)) {
            binding.tvDialogCancel.setVisibility(View.VISIBLE);
            binding.vMiddle.setVisibility(View.VISIBLE);
            if (negativeRed) {
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            }
            binding.tvDialogCancel.setText(negativeText);
        }else {
            binding.tvDialogCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(titleText);
        }
        binding.vcView.setAutoWidth();
        // The code goes into the view on every onCreate, so the displayed value always matches the
        // constructor argument.
        binding.vcView.setText(code);
        binding.tvDialogCancel.setOnClickListener(this::onCancelClicked);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Passes an empty string, not the code, and dismisses even without a callback.
     */
    private void onCancelClicked(View view) {
        if (null != callback) {
            callback.onClick(this, false, "");

        }
        dismiss();
    }

    /**
     * The dialog stays open after submit; the callback receives the Dialog and must dismiss it.
     */
    private void onSubmitClicked(View view) {
        if (null != callback) {
            callback.onClick(this, true, code);

        }
    }


    /**
     * 设置 title
     */
    public VerCodeDialog setTitle(final String titleStr) {
        // A String argument resolves to this overload rather than Dialog's setTitle(CharSequence),
        // so the text goes only to the custom title view.
        titleText = titleStr;
        return this;
    }

    /**
     * 设置 确定字样 和颜色
     */
    public VerCodeDialog setPositiveButton(final String titelStr) {
        positiveText = titelStr;
        return this;
    }

    /**
     * Expects a colour resource id for ContextCompat.getColor; 0 keeps the default.
     */
    public VerCodeDialog setPositiveButtonColor(final int colorId) {
        positiveColor = colorId;
        return this;
    }

    /**
     * 设置 取消字样 和颜色
     */
    public VerCodeDialog setNegativeButton(final String titelStr) {
        negativeText = titelStr;
        return this;
    }

    public VerCodeDialog setNegativeColor(final boolean isRed) {
        negativeRed = isRed;
        return this;
    }

    /**
     * callback
     */
    public interface VerCodeClickCallback {
        /**
         * code is the constructor's value on confirm and an empty string on cancel.
         */
        void onClick(Dialog dialog, boolean confirm,  String code);
    }

}
