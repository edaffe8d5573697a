/*
 * Shows a non-cancellable input dialog with an optional title, labels before and after the input
 * field, and configurable buttons, and returns the entered text through a callback. The setters
 * only store values. setupViews copies them into the views when onCreate first runs, so they must
 * be called before showing. Cancel reports false with an empty string and dismisses. Submit
 * reports true with the trimmed field text and leaves closing to the callback.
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

import app.ui.binding.InputTimeDialogBinding;

/**
 * description: 上下内容提示框
 */
public class ContentInputDialog extends Dialog {


    /**
     * Inflated in the constructor without a parent; onCreate attaches its root.
     */
    private InputTimeDialogBinding binding;
    private Context context;
    private String titleText;
    private String positiveText;
    private String negativeText;
    private String beforeText;
    private String afterText;
    private Boolean defaultNegativeRed = false;
    private Boolean negativeRed = defaultNegativeRed;

    /**
     * Colour resource id for the submit text; 0 means unset and keeps the layout colour.
     */
    private int positiveColor = 0;

    private ContentInputClickCallback callback;

    public ContentInputDialog(final Context context, final ContentInputClickCallback callback) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.callback = callback;
        binding = InputTimeDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Outside taps and the back key are both ignored, so only the buttons or the callback can
        // close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
    }

    /**
     * Each optional view is filled only when its text is non-empty. For example, setTvBefore(null)
     * leaves tvBefore at its layout visibility, and the buttons keep their layout text when none
     * was set.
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
            // The orange tint takes effect only together with negative text, because it sits
            // inside this branch.
            if (negativeRed) {
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            }
            binding.tvDialogCancel.setText(negativeText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(beforeText)) {
            binding.tvBefore.setVisibility(View.VISIBLE);
            binding.tvBefore.setText(beforeText);
        }

        if (!TextUtils.isEmpty(afterText)) {
            binding.tvAfter.setVisibility(View.VISIBLE);
            binding.tvAfter.setText(afterText);
        }
        binding.tvDialogCancel.setOnClickListener(this::onCancelClicked);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Passes "" rather than the typed text and dismisses even when no callback is set.
     */
    private void onCancelClicked(View view) {
        if (null != callback) {
            callback.onClick(this, false, "");

        }
        dismiss();
    }

    /**
     * Trimming turns "  12 " into "12". The dialog is not dismissed here, so the callback decides
     * whether the input is acceptable and closes it.
     */
    private void onSubmitClicked(View view) {
        if (null != callback) {
            callback.onClick(this, true, binding.etNum.getText().toString().trim());

        }
    }


    /**
     * 设置 title
     */
    public ContentInputDialog setTitle(final String titleStr) {
        // A String argument selects this overload over Dialog's setTitle(CharSequence), so the
        // text appears only in the custom title view.
        titleText = titleStr;
        return this;
    }
    /**
     * 设置 before
     */
    public ContentInputDialog setTvBefore(final String beforeStr) {
        // Shown in tvBefore only when non-empty; it is applied at first creation.
        beforeText = beforeStr;
        return this;
    }
    /**
     * 设置 after
     */
    public ContentInputDialog setTvAfter(final String afterStr) {
        afterText = afterStr;
        return this;
    }

    /**
     * 设置 确定字样 和颜色
     */
    public ContentInputDialog setPositiveButton(final String titelStr) {
        positiveText = titelStr;
        return this;
    }

    /**
     * Takes a resource id that ContextCompat.getColor resolves later; 0 keeps the default.
     */
    public ContentInputDialog setPositiveButtonColor(final int colorId) {
        positiveColor = colorId;
        return this;
    }

    /**
     * 设置 取消字样 和颜色
     */
    public ContentInputDialog setNegativeButton(final String titelStr) {
        negativeText = titelStr;
        return this;
    }

    public ContentInputDialog setNegativeColor(final boolean isRed) {
        negativeRed = isRed;
        return this;
    }

    /**
     * callback
     */
    public interface ContentInputClickCallback {
        /**
         * code is the trimmed input on confirm and an empty string on cancel.
         */
        void onClick(Dialog dialog, boolean confirm, String code);
    }

}
