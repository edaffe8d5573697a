/*
 * Lists the control users of one meter, taken from the EnergyDetailEntity.DataEntity passed in the
 * "entity" extra, without loading anything itself. initView does all the work: it turns off pull
 * refresh and load-more and binds getControl_users_lists to a ControlUserAdapter.
 */
package com.uf.energy.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyDetailEntity;

import app.energy.binding.EnergyControlUserBinding;

public class MeterControlUserActivity extends BaseActivity<EnergyControlUserBinding> {
    private EnergyDetailEntity.DataEntity entity;
    private ControlUserAdapter userAdapter;

    @Override
    public EnergyControlUserBinding getViewBinding() {
        return EnergyControlUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The extra must be present; without it entity is null when its user list is read below.
        entity = (EnergyDetailEntity.DataEntity) getIntent().getSerializableExtra("entity");
        mBinding.titleBar.tvTitle.setText("负责人");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        userAdapter = new ControlUserAdapter(R.layout.energy_item_control_user, entity.getControl_users_lists());
        mBinding.recycleview.setAdapter(userAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
