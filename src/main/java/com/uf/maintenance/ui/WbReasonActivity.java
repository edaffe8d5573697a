/*
 * A screen where the user types a reason and submits it to reject an order. On a success return
 * code it sets result code 2 and closes; otherwise it shows the returned message as a toast.
 */
package com.uf.maintenance.ui;

import android.view.View;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.entity.WbOrderDetailBtnProcessEntity;
import com.uf.maintenance.viewmodule.WbOderDetailBtnProcessViewModel;

import maintenance.binding.ReasonBinding;
import app.common.Constants2;

public class WbReasonActivity extends BaseActivity<ReasonBinding> {

    private String reasonType;
    private String id;
    private boolean isConfirm;
    private String confirmState;
    @Override
    public ReasonBinding getViewBinding() {
        return ReasonBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {
    }

    private void handleRejectResult(WbOrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            // Result code 2 is what the launching screen receives in its activity result when the
            // rejection succeeds.
            setResult(2);
            finish();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void submitReject(View view) {
        WbOderDetailBtnProcessViewModel vm = getViewModel(WbOderDetailBtnProcessViewModel.class);
        // Sends the order id from the launch intent with the trimmed reason text; each tap
        // observes a new returned result and passes every emitted value to handleRejectResult.
        vm.rejectDispatchOrder(WbReasonActivity.this, id, mBinding.etReason.getText().toString().trim(), "")
                .observe(WbReasonActivity.this, result -> handleRejectResult(result));
    }

    @Override
    public void initListener() {
        mBinding.tvSubmit.setOnClickListener(view -> submitReject(view));
    }

    @Override
    public void initView() {
        // These extras are read once at startup; of them, only id is sent by the submit call.
        reasonType = getIntent().getStringExtra("reasonType");
        isConfirm = getIntent().getBooleanExtra("isConfirm", false);
        id = getIntent().getStringExtra("id");
        confirmState = getIntent().getStringExtra("confirm_state");
        mBinding.titleBar.tvTitle.setText("拒绝原因");
    }
}
