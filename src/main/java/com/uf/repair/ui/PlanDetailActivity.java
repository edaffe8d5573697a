/*
 * Shows the detail of one repair plan as a list of labelled rows. initView reads the plan id from
 * the "id" extra and attaches an empty OrderDetailAdapter, so the list exists before any data
 * arrives. initData sends that id to OrderPlanViewModel under the key "id" and observes the
 * result. Only a success code leads to showPlanDetail, which builds the rows and swaps them into
 * the adapter; any other code leaves the list empty with no message.
 */
package com.uf.repair.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailItem;
import com.uf.repair.entity.PlanDetailEntity;
import com.uf.repair.viewmodel.OrderPlanViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.common.Constants2;
import app.repair.orderdetail.OrderDetailAdapter;

import repair.binding.ActPlanDetailBinding;

public class PlanDetailActivity extends BaseActivity<ActPlanDetailBinding> {

    /**
     * Starts as an empty string but is overwritten in initView by the "id" extra, which is null
     * when the caller omits it.
     */
    private String orderId = "";
    private OrderDetailAdapter adapter;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("id",orderId);
        OrderPlanViewModel viewModel = getViewModel(OrderPlanViewModel.class);
        viewModel.getPlanDetailData(this, params).observe(this, new Observer<PlanDetailEntity>() {
            @Override
            public void onChanged(PlanDetailEntity planDetailEntity) {
                if (Constants2.SUCCESS.equals(planDetailEntity.getReturncode())) {
                    showPlanDetail(planDetailEntity);
                }
            }
        });
    }

    /**
     * Builds seven rows: the plan name as a title, then fault type, device type and the rich-text
     * plan content, with a LINE separator between each pair. For example, a plan with no content
     * still gets its content row, holding whatever getContent returns.
     */
    private void showPlanDetail(PlanDetailEntity planDetailEntity){
        List<OrderDetailItem> list = new ArrayList<>();
        list.add(new OrderDetailItem(OrderDetailItem.TITLE, planDetailEntity.getData().getName(),""));
        list.add(new OrderDetailItem(OrderDetailItem.LINE,false));
        list.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_V,"所属故障类型：", planDetailEntity.getData().getFaulttype_name()));
        list.add(new OrderDetailItem(OrderDetailItem.LINE,false));
        list.add(new OrderDetailItem(OrderDetailItem.KEY_VALUE_V,"所属设备类型：", planDetailEntity.getData().getDevice_type_name()));
        list.add(new OrderDetailItem(OrderDetailItem.LINE,false));
        list.add(new OrderDetailItem(OrderDetailItem.RICH_EDITOR,"方案内容：", planDetailEntity.getData().getContent()));
        // adapter is created in initView, so it must exist before a result reaches this point;
        // setNewData replaces any earlier rows.
        adapter.setNewData(list);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.repair_plan_detail);
        orderId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<OrderDetailItem> datas = new ArrayList<OrderDetailItem>();
        // The backing list starts empty and is replaced later by setNewData in showPlanDetail.
        adapter = new OrderDetailAdapter(datas);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActPlanDetailBinding getViewBinding() {
        return ActPlanDetailBinding.inflate(getLayoutInflater());
    }
}
