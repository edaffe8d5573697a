/*
 * Shows a modal dialog with the current and last amounts, each label followed by the unit in
 * brackets, plus cancel and submit buttons reported to an OnAmountConfirmListener. setCurrent and
 * setLast only store values, and onCreate copies them into the views once. Calls made after the
 * dialog is first shown therefore do not update what it displays. Cancel reports false and
 * dismisses the dialog; submit reports true and leaves dismissal to the listener, which is given
 * the dialog.
 */
package com.uf.energy.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.uf.energy.R;

import app.energy.binding.EnergyDialogAddBinding;

public class EnergyAmountDialog extends Dialog {
    private EnergyDialogAddBinding binding;
    private OnAmountConfirmListener listener;
    private Context context;

    private String currentValue;
    private String lastValue;
    private String unit;

    public EnergyAmountDialog(@NonNull Context context, String unit, OnAmountConfirmListener listener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.unit = unit;
        this.listener = listener;
        // The binding is inflated with no parent here, but it becomes the content view only in
        // onCreate.
        binding = EnergyDialogAddBinding.inflate(LayoutInflater.from(context), null, false);


    }

    private void initViews() {
        // Example: with the unit "kWh", the label reads as the localized current-amount string
        // followed by "(kWh)". A null unit shows as "(null)".
        binding.tvCurrentAmountName.setText(context.getString(R.string.energy_current_amount) + "(" + unit + ")");
        binding.tvLastAmountName.setText(context.getString(R.string.energy_last_amount) + "(" + unit + ")");

        // An empty or null value leaves the text that the layout defines.
        if (!TextUtils.isEmpty(currentValue))
            binding.tvCurrentAmount.setText(currentValue);

        if (!TextUtils.isEmpty(lastValue))
            binding.tvLastAmount.setText(lastValue);

        binding.tvDialogCancel.setOnClickListener(view -> onCancelClick(view));
        binding.tvDialogSubmit.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCancelClick(View view) {
        if (listener != null) listener.onClick(this, false);
        dismiss();
    }

    private void onSubmitClick(View view) {
        // Unlike cancel, submit does not dismiss, so the listener can check the input and keep the
        // dialog open.
        if (listener != null) listener.onClick(this, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Both calls block closing by an outside touch or the back key, so only cancel or the
        // listener can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initViews();
    }

    public EnergyAmountDialog setCurrent(String currentValue) {
        this.currentValue = currentValue;
        return this;
    }

    public EnergyAmountDialog setLast(String lastValue) {
        this.lastValue = lastValue;
        return this;
    }

    public interface OnAmountConfirmListener {
        void onClick(Dialog dialog, boolean isSure);
    }
}
