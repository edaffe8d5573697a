/*
 * Lists the people responsible for a device. initView takes the serialized entity from the
 * "entity" extra and hands its control_users_arr list to a ControlUserAdapter in a divided
 * vertical list. Pull-to-refresh and load-more are switched off because the whole list arrives
 * with the intent.
 */
package com.uf.device.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailEntity;

import app.device.databinding.ControlUserBinding;

public class ControlUserActivity extends BaseActivity<ControlUserBinding> {

    private DeviceDetailEntity.DataEntity dataEntity;
    private ControlUserAdapter userAdapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The entity is dereferenced below without a null check, so the caller must put it in the
        // "entity" extra.
        dataEntity = (DeviceDetailEntity.DataEntity) getIntent().getSerializableExtra("entity");
        mBinding.titleBar.tvTitle.setText("负责人");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        userAdapter = new ControlUserAdapter(R.layout.device_item_control_user, dataEntity.getControl_users_arr());
        mBinding.recycleview.setAdapter(userAdapter);
    }

    @Override
    public ControlUserBinding getViewBinding() {
        return ControlUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
}
