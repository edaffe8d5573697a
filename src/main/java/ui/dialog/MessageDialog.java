/*
 * Shows an icon, a message and an optional title with one or two configurable buttons, and cannot
 * be cancelled. Chained setters store values that render applies once from onCreate. Cancel
 * reports false and dismisses; submit reports true and leaves dismissal to the listener.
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

import app.ui.binding.TipsDialogBinding;

public class MessageDialog extends Dialog {

    private Context context;
    private TipsDialogBinding binding;
    private String content;
    private ClickListener listener;
    private String titleText;

    private String positiveText;
    private String negativeText;

    private Boolean negativeColorEnabled = false;
    /**
     * Holds a color resource id; 0 keeps the layout's submit color.
     */
    private int positiveColor = 0;
    /**
     * Holds a drawable resource id; 0, the default, keeps the icon defined in the layout.
     */
    private int iconRes;

    public interface ClickListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public MessageDialog setTitle(String title) {
        titleText = title;
        return this;
    }

    public MessageDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public MessageDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    /**
     * Expects a drawable resource id, passed to setImageResource during render.
     */
    public MessageDialog setIcon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public MessageDialog setPositiveButtonColor(int colorRes) {
        this.positiveColor = colorRes;
        return this;
    }
    public MessageDialog setNegativeColor(boolean enabled) {
        this.negativeColorEnabled = enabled;
        return this;
    }

    /**
     * Uses the CommonDialog style and inflates the binding now; the views are filled in later by
     * render.
     */
    public MessageDialog(Context context, String text, ClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.content = text;
        this.listener = listener;
        binding = TipsDialogBinding.inflate(LayoutInflater.from(context), null, false);

    }

    /**
     * Runs once from onCreate, after setContentView.
     */
    private void render() {
        binding.tvDialogContent.setText(content);
        if (!TextUtils.isEmpty(positiveText))
            binding.tvDialogSubmit.setText(positiveText);
        if (positiveColor != 0)
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        // The cancel button and divider appear only when a negative text is set.
        if (!TextUtils.isEmpty(negativeText) ) {
            binding.tvDialogCancel.setVisibility(View.VISIBLE);
            binding.vMiddle.setVisibility(View.VISIBLE);
            if(negativeColorEnabled)
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange) );
            binding.tvDialogCancel.setText(negativeText);
        }
        // Unlike the other dialogs, this only sets the text and never changes visibility, so
        // whether the title shows depends on the layout.
        if (!TextUtils.isEmpty(titleText))
            binding.tvDialogTitle.setText(titleText);
        if(iconRes!=0)
            binding.ivIcon.setImageResource(iconRes);

        binding.tvDialogCancel.setOnClickListener(this::onCancelClick);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Reports false, then dismisses even without a listener.
     */
    private void onCancelClick(View v) {
        if (null != listener) {
            listener.onClick(this, false);
        }
        dismiss();
    }

    /**
     * Does not dismiss; the listener has to close the dialog.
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
        // Outside touches and the back key are disabled, so a button is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        render();
    }
}
