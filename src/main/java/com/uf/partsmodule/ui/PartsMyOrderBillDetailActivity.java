/*
 * Shows one bill's totals and parts list, loaded by the bill id from the "id" extra. initView
 * builds the adapter over partsList and wraps the scroll view in the load service. initData then
 * observes the view model's detail LiveData and requests the data, so it needs the adapter and
 * billId that initView set up. Return code "0" fills the totals and appends the rows, "002" shows
 * the empty state, and any other code toasts the returned message.
 */
package com.uf.partsmodule.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.MyPartsBillDetailEntity;
import com.uf.partsmodule.viewmodel.PartsMyOrderBillViewModel;

import parts.binding.OrderBillDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 单据-查看详情
 */
public class PartsMyOrderBillDetailActivity extends BaseActivity<OrderBillDetailBinding> {
    private String billId;
    /**
     * Shared with the adapter; rows are appended here and then announced with
     * notifyDataSetChanged.
     */
    private List partsList = new ArrayList();
    private BaseQuickAdapter adapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        PartsMyOrderBillViewModel viewModel = getViewModel(PartsMyOrderBillViewModel.class);
        viewModel.getMyOrderBillDetailData().observe(this, new Observer<MyPartsBillDetailEntity>() {
            @Override
            public void onChanged(MyPartsBillDetailEntity info) {
                if ("0".equals(info.getReturncode())) {
                    mBinding.tvPartsClass.setText("" + info.getData().getParts_num());
                    mBinding.tvCount.setText("" + info.getData().getSum_num());
                    mBinding.tvPrice.setText("" + info.getData().getSum_money());
                    // Appends rather than replaces, so each successful delivery adds its rows to
                    // those already shown.
                    partsList.addAll(info.getData().getData_json());
                    adapter.notifyDataSetChanged();
                } else if ("002".equals(info.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(getApplicationContext(), info.getReturnmsg());
                }
            }
        });
        // billId must be a decimal integer string; Integer.parseInt throws on a null or
        // non-numeric value.
        viewModel.getBillDetailList(loadService, Integer.parseInt(billId));
    }

    @Override
    public void initView() {
        billId = getIntent().getStringExtra("id");
        adapter = new BaseQuickAdapter<MyPartsBillDetailEntity.DataEntity.DataJsonEntity, BaseViewHolder>(R.layout.parts_item_parts_list, partsList) {
            @Override
            protected void convert(BaseViewHolder helper, MyPartsBillDetailEntity.DataEntity.DataJsonEntity item) {
                helper.setText(R.id.tv_order_name, item.getName());
                // The shared parts row layout also has code and type fields; this screen leaves
                // them blank.
                helper.setText(R.id.tv_num_des, "");
                helper.setText(R.id.tv_type_des, "");
                helper.setText(R.id.tv_model_des, item.getModel_number());
                helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_check_amount,""+item.getNum(),item.getUnit_name()));
                helper.setText(R.id.tv_money, mContext.getString(R.string.parts_check_money_num,""+item.getPrice()));
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
        // The load service wraps the scroll view, so showCallback in initData swaps that area for
        // the empty view.
        initLoadService(mBinding.scrollView);
    }

    @Override
    public OrderBillDetailBinding getViewBinding() {
        return OrderBillDetailBinding.inflate(getLayoutInflater());
    }
}
