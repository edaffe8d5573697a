/*
 * Shows a dialog that cannot be cancelled, with one text line and three buttons. Each tap is
 * reported to a caller-supplied listener as the dialog plus a code: 1, 2 or 3. The dialog never
 * closes itself; the listener must dismiss it through the dialog it receives.
 */
package com.uf.bxt.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.uf.bxt.R;

import app.ui.binding2.ReminderDialogBinding;

public class ReminderDialog extends Dialog {
    private Context context;
    private String content;
    private ButtonClickListener buttonClickListener;
    ReminderDialogBinding binding;
    /**
     * This constructor sets neither content nor a listener. The text view is therefore given null,
     * and all three buttons do nothing when tapped.
     */
    public ReminderDialog(Context context) {
        super(context);
        this.context = context;
        // The binding is inflated in the constructor without a parent, so `onCreate` can install
        // its root as the content view.
        binding = ReminderDialogBinding.inflate(LayoutInflater.from(context),null,false);
    }

    public ReminderDialog(Context context, String content, ButtonClickListener buttonClickListener) {
        super(context, R.style.mDialog);
        this.context = context;
        this.content = content;
        this.buttonClickListener = buttonClickListener;
        binding = ReminderDialogBinding.inflate(LayoutInflater.from(context),null,false);
    }

    private void bindButtons() {
        binding.btGoModify.setOnClickListener(this::onModifyClicked);
        binding.btNextTime.setOnClickListener(this::onNextTimeClicked);
        binding.btNeverRemind.setOnClickListener(this::onNeverRemindClicked);
    }

    private void showContent() {
        binding.tvDialogContent.setText(content);
    }

    /**
     * Codes by button: modify sends 1, next time sends 2, and never remind sends 3. Without a
     * listener, a tap is silently ignored.
     */
    private void onModifyClicked(View view) {
        if (buttonClickListener!=null){
            buttonClickListener.onClick(this,1);
        }
    }

    private void onNextTimeClicked(View view) {
        if (buttonClickListener!=null){
            buttonClickListener.onClick(this,2);
        }
    }

    private void onNeverRemindClicked(View view) {
        if (buttonClickListener!=null){
            buttonClickListener.onClick(this,3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        // Neither the back key nor a touch outside closes the dialog, so it stays open until the
        // listener dismisses it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        showContent();
        bindButtons();
    }

    public interface ButtonClickListener{
        void onClick(Dialog dialog, int which);
    }
}
