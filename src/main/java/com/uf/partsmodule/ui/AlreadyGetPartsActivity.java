/*
 * Lists the parts already taken for one record and reloads them after a return, a new take or a
 * refresh event. initView reads the record id from the intent and builds the empty list and the
 * adapter. initData defaults itemType to "1", observes the view model's already-taken data and
 * asks it to load. When the return code is "0", the observer appends the parts to the shared list
 * and posts the part count and sale money on "part_num". Because the observer appends, the refresh
 * event and the activity-result path clear partList before calling initData.
 */
package com.uf.partsmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.AlreadyGetPartsEntity;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;
import parts.binding.AlreadyGetPartsBinding;
import parts.adapter.AlreadyGetPartsAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/AlreadyGetPartsActivity")
public class AlreadyGetPartsActivity extends BaseActivity<AlreadyGetPartsBinding> {

    AlreadyGetPartsAdapter adapter;
    private List partList;
    private String itemType;
    private String recordId;

    private double partsNum;
    private String saleMoney;

    private void openRecord(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", recordId);
        bundle.putString("itemType", itemType);
        startActivity(PartsMyOrderBillRecordActivity.class, bundle);

    }

    private void openReturn(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", recordId);
        bundle.putString("itemType", itemType);
        // The return and take screens share request code 1, and either one finishing with result 2
        // starts a reload in onActivityResult.
        startActivityForResult(ReturnChoosePartsActivity.class, bundle, 1);
    }

    private void openGet(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", recordId);
        bundle.putString("itemType", itemType);
        startActivityForResult(ChoosePartsActivity.class, bundle, 1);
    }

    /**
     * The Boolean payload is ignored; every event clears the list and reloads.
     */
    private void onPartNumRefresh(Boolean refresh) {
        partList.clear();
        initData();
    }

    @Override
    public void initListener() {
        mBinding.topView.tvRightText.setOnClickListener(this::openRecord);
        mBinding.btnReturn.setOnClickListener(this::openReturn);
        mBinding.btnGet.setOnClickListener(this::openGet);
        LiveEventBus.get().with("part_num_refresh", Boolean.class).observe(this, this::onPartNumRefresh);
    }

    @Override
    public void initData() {
        itemType = getIntent().getStringExtra("itemType");
        if (TextUtils.isEmpty(itemType)) itemType = "1";
        PartsManagerListViewViewModel viewModel = getViewModel(PartsManagerListViewViewModel.class);
        viewModel.getAlreadyData().observe(this, new Observer<AlreadyGetPartsEntity>() {
            @Override
            public void onChanged(AlreadyGetPartsEntity entity) {
                // On "0" the totals and parts are taken from the data. On "002" loadService shows
                // the empty page. Any other code only shows the server message and leaves the list
                // unchanged.
                if ("0".equals(entity.getReturncode())) {
                    partsNum = entity.getData().getParts_num();
                    saleMoney = entity.getData().getDepot_sale_money();
                    partList.addAll(entity.getData().getOrder_parts());
                    adapter.notifyDataSetChanged();
                    LiveEventBus.get().with("part_num").
                            post(new EventBusEntity(partsNum, saleMoney));
                } else if ("002".equals(entity.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                }
            }
        });
        // Uses the recordId read in initView, so initView must already have run; otherwise the id
        // sent is null.
        viewModel.loadAlreadyData(loadService, itemType, recordId, 0);
    }

    @Override
    public void initView() {
        recordId = getIntent().getStringExtra("id");
        mBinding.topView.tvTitle.setText(getString(R.string.parts_already_get));
        mBinding.topView.tvRightText.setText(getString(R.string.parts_document_record));
        // The list is created once and shared with the adapter, so it is cleared and refilled in
        // place instead of being replaced.
        partList = new ArrayList();
        mBinding.refreshLayout.setEnableRefresh(false);  //禁止下拉刷新
        mBinding.refreshLayout.setEnableLoadMore(false);  //禁止加载更多
        mBinding.recycleview.setHasFixedSize(true);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        adapter = new AlreadyGetPartsAdapter(R.layout.parts_item_already_get_parts, partList);
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);

    }

    @Override
    protected void reload(View view) {
        super.reload(view);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == 2) {
                partList.clear();
                initData();
            }
        }
    }

    @Override
    public AlreadyGetPartsBinding getViewBinding() {
        return AlreadyGetPartsBinding.inflate(getLayoutInflater());
    }
}
