/*
 * Collects a free-text reason, with an optional agree/reject radio group. Submit sends the trimmed
 * text of etReason to the ReasonClickListener, and cancel sends an empty reason and dismisses. The
 * radio group is made visible only when an AgreeOrRejectListener was supplied, and each selection
 * is reported at once as "1" or "2", separately from the buttons. Setters store values that render
 * applies once from onCreate.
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

import app.ui.binding.EditTextDialogBinding;

public class RadioReasonDialog extends Dialog {

    private Context context;
    private EditTextDialogBinding binding;
    private ReasonClickListener listener;

    /**
     * Null when the two-argument constructor is used.
     */
    private AgreeOrRejectListener radioListener;

    private String titleText;
    private String positiveText;
    private String negativeText;
    private String tipsText;
    private String remarkText;

    private Boolean boldContent = false;
    private Boolean negativeColorEnabled = false;
    /**
     * Holds a color resource id; 0 keeps the layout's submit color.
     */
    private int positiveColor = 0;

    public interface ReasonClickListener {
        void onClick(Dialog dialog, boolean confirm, String reason);
    }

    public RadioReasonDialog setTitle(String title) {
        this.titleText = title;
        return this;
    }

    public RadioReasonDialog setTips(String tips) {
        this.tipsText = tips;
        return this;
    }

    public RadioReasonDialog setRemark(String remark) {
        this.remarkText = remark;
        return this;
    }

    public RadioReasonDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public RadioReasonDialog setNegativeButton(String text) {
        this.negativeText = text;
        return this;
    }

    public RadioReasonDialog setPositiveButtonColor(int colorRes) {
        this.positiveColor = colorRes;
        return this;
    }

    public RadioReasonDialog setNegativeColor(boolean enabled) {
        this.negativeColorEnabled = enabled;
        return this;
    }

    /**
     * Supplies no radio listener, so render leaves the radio group at its layout visibility.
     */
    public RadioReasonDialog(Context context, ReasonClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.listener = listener;
        binding = EditTextDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Supplying radioListener makes render show the agree/reject group.
     */
    public RadioReasonDialog(Context context, AgreeOrRejectListener radioListener, ReasonClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.radioListener = radioListener;
        this.listener = listener;
        binding = EditTextDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Of the stored settings, only the button texts, the colors and the title are applied here.
     */
    private void render() {
        if (!TextUtils.isEmpty(positiveText))
            binding.tvDialogSubmit.setText(positiveText);
        if (positiveColor != 0)
            binding.tvDialogSubmit.setTextColor(ContextCompat.getColor(context, positiveColor));
        // The cancel button and divider appear only when a negative text is set.
        if (!TextUtils.isEmpty(negativeText)) {
            binding.tvDialogCancel.setVisibility(View.VISIBLE);
            binding.vMiddle.setVisibility(View.VISIBLE);
            if (negativeColorEnabled)
                binding.tvDialogCancel.setTextColor(ContextCompat.getColor(context, R.color.order_list_orange));
            binding.tvDialogCancel.setText(negativeText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText(titleText);
        }
        binding.tvDialogCancel.setOnClickListener(this::onCancelClick);
        binding.tvDialogSubmit.setOnClickListener(this::onSubmitClick);

        // The group is shown only for the three-argument constructor.
        if (null != radioListener){
            binding.radioGroup.setVisibility(View.VISIBLE);
        }
        // "1" = agree, "2" = reject
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbAgree){
                    // confirm is true for both choices; the choice itself travels in the reason
                    // argument.
                    radioListener.onClickAgreeOrReject(RadioReasonDialog.this,true,"1");
                }else if (checkedId == R.id.rbReject){
                    radioListener.onClickAgreeOrReject(RadioReasonDialog.this,true,"2");
                }
            }
        });
    }

    /**
     * Sends an empty string rather than null as the reason, then dismisses.
     */
    private void onCancelClick(View v) {
        if (null != listener) {
            listener.onClick(this, false,"");
        }
        dismiss();
    }

    /**
     * The text is trimmed, so "  late  " is sent as "late" and blank input as ""; the dialog stays
     * open until the listener dismisses it.
     */
    private void onSubmitClick(View v) {
        if (null != listener) {
            listener.onClick(this, true,binding.etReason.getText().toString().trim());
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // Outside touches and the back key are disabled, so only the buttons close the dialog.
        setCancelable(false);
        render();
    }

    /**
     * Receives each radio selection, with confirm always true and reason holding the choice code.
     */
    public interface AgreeOrRejectListener {
        void onClickAgreeOrReject(Dialog dialog, boolean confirm,String reason);
    }
}
