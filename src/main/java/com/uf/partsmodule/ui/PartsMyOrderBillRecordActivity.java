/*
 * Lists the bill records for one record id and opens the matching detail screen for a tapped bill.
 * initView sets the title, attaches an initially empty MyPartsBillAdapter and wraps the refresh
 * layout in the load service. initListener needs that adapter, and initData observes the view
 * model's list LiveData before requesting the records with the "itemType" extra and the parsed id.
 * Return code "0" replaces the list, "002" shows the empty state, and any other code toasts the
 * message.
 */
package com.uf.partsmodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.MyPartsBillEntity;
import com.uf.partsmodule.viewmodel.PartsMyOrderBillViewModel;

import parts.adapter.MyPartsBillAdapter;
import parts.binding.MyOrderBillRecordBinding;

import java.util.ArrayList;

/**
 * @Description 单据记录
 */
public class PartsMyOrderBillRecordActivity extends BaseActivity<MyOrderBillRecordBinding> {
    private String recordId;
    MyPartsBillAdapter adapter;
    protected int pageNum = 1;

    @Override
    public void initListener() {
        // Pull-to-refresh and load-more are both off, so the list holds whatever one request
        // returns.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int position) {
                MyPartsBillEntity.DataEntity entity = (MyPartsBillEntity.DataEntity) adp.getItem(position);
                Bundle bundle = new Bundle();
                // Bill type 1 goes to BillDetailActivity with the id as "orderId" and position 2.
                // Any other type goes to PartsMyOrderBillDetailActivity, which reads its bill id
                // from the "id" key.
                if (entity.getBill_type() == 1) {
                    bundle.putString("orderId", entity.getBill_id());
                    bundle.putInt("position", 2);
                    startActivity(BillDetailActivity.class, bundle);
                } else {
                    bundle.putString("id", entity.getBill_id());
                    startActivity(PartsMyOrderBillDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void initData() {
        PartsMyOrderBillViewModel viewModel = getViewModel(PartsMyOrderBillViewModel.class);
        viewModel.getMyOrderBillData().observe(this, new Observer<MyPartsBillEntity>() {
            @Override
            public void onChanged(MyPartsBillEntity info) {
                if ("0".equals(info.getReturncode())) {
                    // setNewData replaces the shown rows, so a later delivery does not stack on
                    // top of an earlier one.
                    adapter.setNewData(info.getData());
                } else if ("002".equals(info.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(getApplicationContext(), info.getReturnmsg());
                }
            }
        });
        // recordId must parse as an int; Integer.parseInt throws on a null or non-numeric extra.
        viewModel.getBillRecordList(loadService, getIntent().getStringExtra("itemType"), Integer.parseInt(recordId));
    }

    @Override
    public void initView() {
        recordId = getIntent().getStringExtra("id");
        mBinding.topView.tvTitle.setText(getString(R.string.parts_my_order_bill));
        adapter = new MyPartsBillAdapter(R.layout.parts_item_bill, new ArrayList());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public MyOrderBillRecordBinding getViewBinding() {
        return MyOrderBillRecordBinding.inflate(getLayoutInflater());
    }
}
