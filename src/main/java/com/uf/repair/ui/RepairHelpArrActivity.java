/*
 * Shows a read-only list of the helper workers added to an order. initView takes the order detail
 * passed in the serializable "orderDetailEntity" extra and feeds its getRepair_user_help_arr list
 * to RepairHelperAdapter. Refresh and load-more are both disabled, so the list never reloads.
 */
package com.uf.repair.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailEntity;

import app.repair.orderdetail.RepairHelperAdapter;

import repair.binding.HelpArrBinding;

/**
 * 作业人员
 */
public class RepairHelpArrActivity extends BaseActivity<HelpArrBinding> {
    private RepairHelperAdapter helpArrAdapter;
    private OrderDetailEntity.DataEntity orderDetail;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The extra must be present; if it is absent, orderDetail is null and reading its helper
        // list below throws a NullPointerException.
        orderDetail = (OrderDetailEntity.DataEntity) getIntent().getSerializableExtra("orderDetailEntity");
        mBinding.topView.tvTitle.setText("增员人员");
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        // The adapter is given the entity's helper list directly, with no request to a view model.
        helpArrAdapter = new RepairHelperAdapter(R.layout.repair_item_help_arr, orderDetail.getRepair_user_help_arr());
        mBinding.recycleview.setAdapter(helpArrAdapter);
    }


    @Override
    public HelpArrBinding getViewBinding() {
        return HelpArrBinding.inflate(getLayoutInflater());
    }

}
