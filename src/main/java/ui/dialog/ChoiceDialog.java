/*
 * Shows a two-button choice: a tap on either button reports true or false to the listener and then
 * dismisses the dialog. Unlike the other dialogs here, this one can be closed with the back key or
 * an outside touch, and that path calls no listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.uf.commonlibrary.R;

import app.ui.binding.CheckingInLayoutDialogBinding;

public class ChoiceDialog extends Dialog {

    private Context context;

    private CheckingInLayoutDialogBinding binding;
    private ChoiceClickListener listener;

    /**
     * Uses the MyDialog style and sets no listener, so button taps only dismiss.
     */
    public ChoiceDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        binding = CheckingInLayoutDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    private void bindListeners() {
        // tvJb reports positive and tvQj reports negative.
        binding.tvJb.setOnClickListener(this::onPositiveClick);
        binding.tvQj.setOnClickListener(this::onNegativeClick);
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing.
     */
    private void onPositiveClick(View v) {
        if (null != listener) {
            listener.onClick(this, true);
        }
        dismiss();
    }

    private void onNegativeClick(View v) {
        if (null != listener) {
            listener.onClick(this, false);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Both settings allow closing without a button; on that path the listener is not told.
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        setCancelable(true);
        bindListeners();
    }

    /**
     * Uses the CommonDialog style and keeps the listener; the text argument is not stored.
     */
    public ChoiceDialog(Context context, String text, ChoiceClickListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.listener = listener;
        binding = CheckingInLayoutDialogBinding.inflate(LayoutInflater.from(context), null, false);

    }

    public interface ChoiceClickListener {
        void onClick(Dialog dialog, boolean isPositive);
    }
}
