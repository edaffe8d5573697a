/*
 * Shows a plain-text message with an optional title, tips and remark, plus one or two configurable
 * buttons, and cannot be cancelled. Setters store values that render applies once, from onCreate.
 * Cancel reports false and dismisses; submit reports true and leaves dismissal to the listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

import app.ui.binding.CustomLayoutDialogBinding;

public class DetailDialog extends Dialog {

    private Context context;
    private CustomLayoutDialogBinding binding;
    /**
     * The body text, placed as given into tvDialogContent.
     */
    private String content;
    private ClickListener listener;

    private String titleText;
    private String positiveText;
    private String negativeText;
    private String tipsText;
    private String remarkText;

    /**
     * Set only through the four-argument constructor; pass a non-null value there, because render
     * unboxes it in an if test.
     */
    private Boolean boldContent = false;
    private Boolean negativeColorEnabled = false;
    /**
     * Holds a color resource id; 0 keeps the layout's submit color.
     */
    private int positiveColor = 0;

    public interface ClickListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public DetailDialog setTitle(String title) {
        titleText = title;
        return this;
    }

    public DetailDialog setTips(String tips) {
        this.tipsText = tips;
        return this;
    }

    public DetailDialog setRemark(String remark) {
        this.remarkText = remark;
        return this;
    }

    public DetailDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public DetailDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    /**
     * Expects a color resource id, which render resolves with ContextCompat.getColor.
     */
    public DetailDialog setPositiveButtonColor(int colorRes) {
        this.positiveColor = colorRes;
        return this;
    }
    public DetailDialog setNegativeColor(boolean enabled) {
        this.negativeColorEnabled = enabled;
        return this;
    }

    public DetailDialog(Context context, String text, ClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.content = text;
        this.listener = listener;
        binding = CustomLayoutDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Same as the three-argument constructor, except that it can turn on fake-bold body text.
     */
    public DetailDialog(Context context, String text, Boolean boldContent, ClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.content = text;
        this.boldContent = boldContent;
        this.listener = listener;
        binding = CustomLayoutDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Uses the default dialog theme rather than CommonDialog and leaves content and listener null,
     * so button taps reach no listener; cancel still dismisses.
     */
    public DetailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        binding = CustomLayoutDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Runs once from onCreate; setters called after that do not change the views.
     */
    private void render() {
        binding.tvDialogContent.setText(content);
        if (boldContent)
            binding.tvDialogContent.getPaint().setFakeBoldText(true);
        if (!TextUtils.isEmpty(positiveText))
            binding.tvDialogSubmit.setText(positiveText);
        if (positiveColor != 0)
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        // The cancel button and divider appear only when a negative text is set; with a single
        // button, the dialog can only be closed by the listener calling dismiss after submit.
        if (!TextUtils.isEmpty(negativeText) ) {
            binding.tvDialogCancel.setVisibility(View.VISIBLE);
            binding.vMiddle.setVisibility(View.VISIBLE);
            if(negativeColorEnabled)
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange) );
            binding.tvDialogCancel.setText(negativeText);
        }
        // Title, tips and remark each become visible only when non-empty.
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(tipsText)) {
            binding.tvDialogTips.setVisibility(View.VISIBLE);
            binding.tvDialogTips.setText(tipsText);
        }
        if (!TextUtils.isEmpty(remarkText)) {
            binding.tvDialogRemark.setVisibility(View.VISIBLE);
            binding.tvDialogRemark.setText(remarkText);
        }
        binding.tvDialogCancel.setOnClickListener(this::onCancelClick);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Reports false, then dismisses even when there is no listener.
     */
    private void onCancelClick(View v) {
        if (null != listener) {
            listener.onClick(this, false);
        }
        dismiss();
    }

    /**
     * Does not dismiss; with a null listener a submit tap has no effect.
     */
    private void onSubmitClick(View v) {
        if (null != listener) {
            listener.onClick(this, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Outside touches and the back key are both disabled, so only the buttons can respond.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        render();
    }
}
