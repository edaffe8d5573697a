/*
 * Dialog with two tabs, work and statistics, plus cancel and confirm buttons; it reports the
 * choice and the selected tab through OnDialogActionListener. Each constructor inflates the
 * binding. onCreate attaches it and only then hooks the listeners, so the views exist before any
 * handler is set.
 */
package com.uf.bxt.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.uf.bxt.R;

import app.ui.binding2.StatsWorkDialogBinding;

/**
 * 工作统计提示框
 *
 */
public class WorkStatisticsDialog extends Dialog {
    private StatsWorkDialogBinding binding;
    private OnDialogActionListener actionListener;
    private Context context;
    private String subTitle, submitText;
    /**
     * false means the work tab and true means the statistics tab. It is passed to every callback,
     * so the listener learns which tab was chosen.
     */
    private Boolean isTab = false;

    /**
     * isTab carries the tab that was selected at the moment the button was clicked.
     */
    public interface OnDialogActionListener {
        /**
         * 确定与取消
         *
         * @param submit          true为确定，false为取消
         */
        void onClick(Dialog dialogInterface, boolean submit, boolean isTab);
    }


    /**
     * 工作统计
     */
    public WorkStatisticsDialog(Context context, String submitText, String subTitle, OnDialogActionListener listener) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.submitText = submitText;
        this.subTitle = subTitle;
        this.actionListener = listener;
        binding = StatsWorkDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    /**
     * Uses the default dialog theme and sets no listener or button text. With no listener, the
     * button handlers skip their callbacks: cancel still dismisses, and submit does nothing.
     */
    public WorkStatisticsDialog(Context context) {
        super(context);
        this.context = context;
        binding = StatsWorkDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }

    public WorkStatisticsDialog(Context context, String submitText, OnDialogActionListener listener) {
        super(context, R.style.Theme_Light_Dialog);
        this.context = context;
        this.submitText = submitText;
        this.actionListener = listener;
        binding = StatsWorkDialogBinding.inflate(LayoutInflater.from(context), null, false);
    }


    private void hookListeners() {
        // The confirm text is replaced only when a non-empty submitText was given; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(this.submitText))
            this.binding.tvDialogSubmit.setText(this.submitText);
        // Cancel reports false and then dismisses. Submit below reports true but does not dismiss,
        // so the listener decides whether to close.
        this.binding.tvDialogCancel.setOnClickListener(v -> {
            if (WorkStatisticsDialog.this.actionListener != null)
                WorkStatisticsDialog.this.actionListener.onClick(WorkStatisticsDialog.this, false, isTab);
            dismiss();
        });
        this.binding.tvDialogSubmit.setOnClickListener(v -> {
            if (actionListener != null)
                actionListener.onClick(this, true, isTab);
        });
        this.binding.llTabWork.setOnClickListener(v -> {
            // A tab click acts only when it changes the selection: it flips isTab and swaps the on
            // and off backgrounds of the two tabs.
            if (isTab) {
                isTab = false;
                binding.llTabWork.setBackgroundResource(R.drawable.shape_dialog_stats_work_on);
                binding.llTabStatistics.setBackgroundResource(R.drawable.shape_dialog_stats_work_off);
            }
        });
        this.binding.llTabStatistics.setOnClickListener(v -> {
            if (!isTab) {
                isTab = true;
                binding.llTabStatistics.setBackgroundResource(R.drawable.shape_dialog_stats_work_on);
                binding.llTabWork.setBackgroundResource(R.drawable.shape_dialog_stats_work_off);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.getRoot());
        hookListeners();
    }
}
