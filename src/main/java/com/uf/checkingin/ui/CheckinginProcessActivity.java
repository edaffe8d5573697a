/*
 * Lists the operation log of one application whose id arrives in the "id" extra. initView binds
 * CheckinLogAdapter to the shared logs list. loadLogs requests the log through the view model, and
 * handleLogResult appends the returned entries to that same list and notifies the adapter;
 * failures toast the server message.
 */
package com.uf.checkingin.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.checkin.adapter.CheckinLogAdapter;

import checkingin.databinding.ProcessBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.checkingin.entity.CheckinginLogEntity;
import com.uf.checkingin.viewmodule.CheckinginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**操作记录**/
public class CheckinginProcessActivity extends BaseActivity<ProcessBinding> {
    /**
     * Shared with logAdapter and changed in place, so the adapter sees entries once notified.
     */
    private List logs=new ArrayList();
    private String applyId;
    private CheckinLogAdapter logAdapter;

    @Override
    public void initData() {
        loadLogs();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("操作记录");
        // Without extras applyId stays null and is passed to the request as is.
        if(ObjectUtils.isNotEmpty(getIntent().getExtras())){
            applyId=getIntent().getExtras().getString("id");
        }
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        logAdapter=new CheckinLogAdapter(this, logs);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(logAdapter);
    }

    @Override
    public ProcessBinding getViewBinding() {
        return ProcessBinding.inflate(getLayoutInflater());
    }

    private void loadLogs() {
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        viewModel.getLogData(this,applyId).observe(this, it -> handleLogResult(it));
    }
    private void handleLogResult(CheckinginLogEntity logEntity) {
        if ("0".equals(logEntity.getReturncode())) {
            if (ObjectUtils.isNotEmpty(logEntity.getData())) {
                // Entries are appended rather than replaced, and empty data leaves the list
                // untouched.
                logs.addAll(logEntity.getData());
                logAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, logEntity.getReturnmsg());
        }
    }
}
