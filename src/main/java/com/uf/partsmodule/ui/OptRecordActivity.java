/*
 * Shows the operation log of one bill, identified by the "orderId" extra, as a single list without
 * paging. initView reads the id and sets up the adapter; initData then observes the view model's
 * log LiveData and requests the log. Code "0" fills the list, "002" shows the empty state, and
 * other codes show the server message. Tapping an entry opens its signature picture in
 * PhotoShowFragment.
 */
package com.uf.partsmodule.ui;

import parts.binding.OptRecordBinding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillLog;
import com.uf.partsmodule.viewmodel.PartsRecordLogViewModel;

import java.util.ArrayList;

import parts.adapter.BillLogAdapter;

/**
 * 操作记录
 */
public class OptRecordActivity extends BaseActivity<OptRecordBinding> {
    private BillLogAdapter orderLogAdapter;
    /**
     * Read in initView and sent in initData, so initView must run first for the request to carry
     * the id.
     */
    private String orderId;

    @Override
    public void initData() {
        PartsRecordLogViewModel partsRecordLogViewModel = getViewModel(PartsRecordLogViewModel.class);
        partsRecordLogViewModel.getBillLogData().observe(OptRecordActivity.this, new Observer<BillLog>() {
            @Override
            public void onChanged(BillLog orderRecordLog) {
                // Both "0" and "002" replace the whole list with the response data rather than
                // appending.
                if ("0".equals(orderRecordLog.getReturncode())) {
                    orderLogAdapter.setNewData(orderRecordLog.getData());
                    orderLogAdapter.loadMoreComplete();
                } else if ("002".equals(orderRecordLog.getReturncode())) {
                    orderLogAdapter.setNewData(orderRecordLog.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(getApplicationContext(), orderRecordLog.getReturnmsg());
                }

            }
        });
        partsRecordLogViewModel.getOptRecordList(loadService, orderId);


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.parts_bill_opt_record));
        orderId = getIntent().getStringExtra("orderId");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderLogAdapter = new BillLogAdapter(R.layout.parts_item_order_logs, new ArrayList<BillLog.DataEntity>());
        orderLogAdapter.setCallBack(new BillLogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Builds a one-element media list from the tapped entry's user_sign_pic file and
                // shows it starting at index 0.
                ArrayList<LocalMedia> selectedImgList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia(orderLogAdapter.getData().get(position).getUser_sign_pic().getPhoto_file());
                selectedImgList.add(localMedia);
                PhotoShowFragment.newInstance(0, selectedImgList).show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerview.setAdapter(orderLogAdapter);
    }


    @Override
    public OptRecordBinding getViewBinding() {
        return OptRecordBinding.inflate(getLayoutInflater());
    }
}
