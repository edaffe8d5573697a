/*
 * Lists the operation log of one shop, whose id comes from the intent extra "id". initView builds
 * the adapter over logList, and initData calls loadLogs, whose result handleLogResult adds to that
 * same list before notifying the adapter. initView must therefore run before initData.
 */
package com.uf.shopmanager.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.entity.ShopLogEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import adapter.ShopLogAdapter;

import app.layout.binding.ProcessBinding;

import java.util.ArrayList;
import java.util.List;

public class ShopProcessActivity extends BaseActivity<ProcessBinding> {

    private ShopLogAdapter logAdapter;
    private List logList = new ArrayList();

    /**
     * Stays null when the intent has no extras, and loadLogs then sends null as the shop id.
     */
    private String shopId;

    private void loadLogs() {
        ShopViewModule shopViewModule = getViewModel(ShopViewModule.class);
        shopViewModule.getLogData(this, shopId).observe(this, this::handleLogResult);
    }

    private void handleLogResult(ShopLogEntity logEntity) {
        if ("0".equals(logEntity.getReturncode())) {
            if (ObjectUtils.isNotEmpty(logEntity.getData())) {
                // Entries are appended to whatever logList already holds. An empty result leaves
                // the list and the adapter untouched.
                logList.addAll(logEntity.getData());
                logAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, logEntity.getReturnmsg());
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("操作记录");
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            shopId = getIntent().getExtras().getString("id");
        }
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new ShopLogAdapter(this, logList);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(logAdapter);
    }

    @Override
    public void initData() {
        loadLogs();
    }

    @Override
    public ProcessBinding getViewBinding() {
        return ProcessBinding.inflate(getLayoutInflater());
    }
}
