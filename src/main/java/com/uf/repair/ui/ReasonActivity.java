/*
 * Collects a free-text reason and submits it for the order action chosen by the "reasonType"
 * extra. initView reads the extras and the stored "close_notes_need" flag, then sets the title and
 * input hint. On submit, type "1" sends either a confirm with a required rejection reason or a
 * dispatch rejection. Type "3" closes the order, and the reason is required only when the flag is
 * 1. Type "2" only sets a title, and submitting it sends nothing. Each result handler sets result
 * code 1 and finishes on success, or shows the returned message otherwise.
 */
package com.uf.repair.ui;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;
import com.uf.repair.viewmodel.OderDetailBtnProcessViewModel;

import repair.binding.ActReasonBinding;
import app.common.Constants2;

/**
 * description: 填写原因页面
 */
public class ReasonActivity extends BaseActivity<ActReasonBinding> {

    private String reasonType;
    private boolean isConfirm;
    private String orderId;
    private String confirmState;
    /**
     * Read from the "clean_info" preferences and defaults to 2 when unset, so a cancel reason is
     * mandatory only when the stored value is exactly 1.
     */
    private int closeNotesNeed;

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(this::submitReason);
    }

    /**
     * The text is trimmed before every check and send, so a reason made only of spaces counts as
     * empty and is sent as "".
     */
    private void submitReason(View view) {
        OderDetailBtnProcessViewModel viewModel = getViewModel(OderDetailBtnProcessViewModel.class);
        if ("1".equals(reasonType)) {
            if (isConfirm) {
                if (TextUtils.isEmpty(mBinding.etReason.getText().toString().trim())) {
                    ToastUtils2.show(this, "请填写驳回原因");
                } else {
                    // Sends the confirm_state extra together with the reason and an empty string
                    // as the final argument.
                    viewModel.faultConfirmOrder(this, orderId, confirmState, mBinding.etReason.getText().toString().trim(), "").observe(this, this::handleFaultConfirmResult);
                }
            } else {
                // This branch has no emptiness check, so an empty reason is passed through to
                // rejectDispatchOrder.
                viewModel.rejectDispatchOrder(this, orderId, mBinding.etReason.getText().toString().trim()).observe(this, this::handleRejectResult);
            }
        }else if ("3".equals(reasonType)){
           if (closeNotesNeed == 1){
               if (!TextUtils.isEmpty(mBinding.etReason.getText().toString().trim())){
                   viewModel.closeOrder(this, orderId, 1, mBinding.etReason.getText().toString().trim()).observe(this, this::handleCloseResult);
               }else{
                   ToastUtils2.show(this, "请输入取消原因");

               }
           }else{
               // This makes the same closeOrder call as the required-reason branch but routes the
               // result to handleCancelResult; both handlers behave the same way.
               viewModel.closeOrder(this, orderId, 1, mBinding.etReason.getText().toString().trim()).observe(this, this::handleCancelResult);
           }
        }
    }

    /**
     * Each of the four result handlers shares this pattern. finish() only schedules the activity
     * to close, so the log line after it still runs.
     */
    private void handleCancelResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            setResult(1);
            finish();
            LogUtils.i(orderDetailBtnProcessEntity.getReturnmsg());
        } else {
            ToastUtils2.show(this, orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void handleCloseResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            setResult(1);
            finish();
            LogUtils.i(orderDetailBtnProcessEntity.getReturnmsg());
        } else {
            ToastUtils2.show(this, orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void handleRejectResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            setResult(1);
            finish();
            LogUtils.i(orderDetailBtnProcessEntity.getReturnmsg());
        } else {
            ToastUtils2.show(this, orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    private void handleFaultConfirmResult(OrderDetailBtnProcessEntity orderDetailBtnProcessEntity) {
        if (Constants2.SUCCESS.equals(orderDetailBtnProcessEntity.getReturncode())) {
            setResult(1);
            finish();
            LogUtils.i(orderDetailBtnProcessEntity.getReturnmsg());
        } else {
            ToastUtils2.show(this, orderDetailBtnProcessEntity.getReturnmsg());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Read before the type is known, because the type "3" branch below needs it to choose the
        // hint text.
        closeNotesNeed = SPUtils.getInstance("clean_info").getInt("close_notes_need",2);

        reasonType = getIntent().getStringExtra("reasonType");
        isConfirm = getIntent().getBooleanExtra("isConfirm",false);
        orderId = getIntent().getStringExtra("id");
        confirmState = getIntent().getStringExtra("confirm_state");

        // A null or unknown reasonType matches none of these branches, so the title stays at its
        // layout default.
        if ("1".equals(reasonType)) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_reject_reason));
        } else if ("2".equals(reasonType)) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_change_order_reason));
        } else if ("3".equals(reasonType)) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_cancel_reason));
            if (closeNotesNeed == 1){
                mBinding.etReason.setHint("请输入取消原因(必填)");
            }else{
                mBinding.etReason.setHint("请输入取消原因");
            }
        }
    }

    @Override
    public ActReasonBinding getViewBinding() {
        return ActReasonBinding.inflate(getLayoutInflater());
    }

}
