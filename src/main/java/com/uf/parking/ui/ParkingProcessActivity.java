/*
 * Shows one order's operation log as a vertical list. initView reads the order id from the extras
 * when present and builds the adapter around logList. initData then asks the view model for that
 * order's log, and handleLogData appends the entries to the same list and refreshes the adapter,
 * so the adapter must exist before a result arrives.
 */
package com.uf.parking.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.entity.ParkingLogEntity;
import com.uf.parking.viewmodel.ParkingViewModule;

import java.util.ArrayList;
import java.util.List;

import app.parking.ui.ActProcessBinding;

import parking.detail.ParkingLogAdapter;

public class ParkingProcessActivity extends BaseActivity<ActProcessBinding> {

    private String orderId;
    /**
     * Shared with the adapter by reference. Entries are only ever added here, so a second delivery
     * would append to the first.
     */
    private List logList = new ArrayList();
    private ParkingLogAdapter logAdapter;

    @Override
    public void initListener() {
    }

    private void loadLogData() {
        ParkingViewModule viewModel = getViewModel(ParkingViewModule.class);
        viewModel.getLogData(this, orderId).observe(this, this::handleLogData);
    }

    private void handleLogData(ParkingLogEntity logEntity) {
        if ("0".equals(logEntity.getReturncode())) {
            // A null or empty data list leaves both the list and the adapter untouched.
            if (ObjectUtils.isNotEmpty(logEntity.getData())) {
                logList.addAll(logEntity.getData());
                logAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, logEntity.getReturnmsg());
        }
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("操作记录");
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            orderId = getIntent().getExtras().getString("id");
        }

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new ParkingLogAdapter(this, logList);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(logAdapter);
    }

    @Override
    public void initData() {
        loadLogData();
    }

    @Override
    public ActProcessBinding getViewBinding() {
        return ActProcessBinding.inflate(getLayoutInflater());
    }
}
