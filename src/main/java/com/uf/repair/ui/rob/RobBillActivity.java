/*
 * initView reads the order id and event type from the intent and sets up an empty RobBillAdapter;
 * initData asks OrderDetailViewModel for that order and passes each result to showOrder, which
 * fills the adapter with labelled rows. The receive button picks one of two accept calls by
 * eventType, and onReceived reports the outcome, posts a refresh on success and closes. The
 * check-more button opens OrderDetailActivity with the id and closes this window. showOrder and
 * the click handlers rely on orderId, eventType and adapter set in initView.
 */
package com.uf.repair.ui.rob;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.push.MsgConst;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;
import com.uf.repair.entity.OrderDetailEntity;
import com.uf.repair.entity.RobBillItemEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.viewmodel.OderDetailBtnProcessViewModel;
import com.uf.repair.viewmodel.OrderDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.common.Constants2;
import app.repair.orderdetail.RobBillAdapter;
import repair.binding.RobBillBinding;

/**
 * The window a pushed order opens in the foreground (route "/repair/OrderListActivity", extras
 * about_id and event_type from MessageManager): the order's summary, "receive" to take it, and
 * "check more" for its detail. Event type 1 is a new order in the pool and is taken as button 2
 * of the detail does; the dispatch types (5, 17, 22) are accepted with their event type.
 */
public class RobBillActivity extends BaseActivity<RobBillBinding> {

    private String orderId;
    private int eventType;
    private RobBillAdapter adapter;

    @Override
    public RobBillBinding getViewBinding() {
        return RobBillBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(MsgConst.ABOUT_ID);
        // A missing extra yields 1, so such an order goes through acceptOrder on receive.
        eventType = getIntent().getIntExtra(MsgConst.EVENT_TYPE, 1);
        adapter = new RobBillAdapter(new ArrayList<>());
        mBinding.rlDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlDetail.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        mBinding.rlClose.setOnClickListener(v -> finish());
        mBinding.tvReceive.setOnClickListener(this::onReceiveClick);
        mBinding.tvCheckMore.setOnClickListener(this::onCheckMoreClick);
    }

    @Override
    public void initData() {
        // observe delivers results only while this activity is started and drops the observer once
        // it is destroyed.
        getViewModel(OrderDetailViewModel.class)
                .getData(this, orderId, 1)
                .observe(this, this::showOrder);
    }

    private void showOrder(OrderDetailEntity entity) {
        // On a failed return code or missing data, the server message is shown and the list stays
        // as it was, which is empty on first load.
        if (!Constants2.SUCCESS.equals(entity.getReturncode()) || entity.getData() == null) {
            ToastUtils2.show(this, entity.getReturnmsg());
            return;
        }
        OrderDetailEntity.DataEntity data = entity.getData();
        mBinding.tvTitle.setText(data.getOrderid());
        mBinding.tvTime.setText(data.getFault_time_name());
        List<RobBillItemEntity> items = new ArrayList<>();
        RobBillItemEntity fault = new RobBillItemEntity(RobBillItemEntity.TITLE_CONTENT, R.drawable.repair_shape_dot,
                "故障类型", data.getFaulttype_name());
        fault.setIsAppointment(data.getIs_appointment());
        // isCustomer is 1 when the order has store_detail and 0 otherwise.
        fault.setIsCustomer(data.getStore_detail() == null ? 0 : 1);
        items.add(fault);
        items.add(new RobBillItemEntity(RobBillItemEntity.TITLE_CONTENT, R.drawable.repair_shape_dot,
                "报修位置", data.getPlace_name()));
        items.add(new RobBillItemEntity(RobBillItemEntity.TITLE_CONTENT, R.drawable.repair_shape_dot,
                "故障描述", data.getCause()));
        // The picture row is added only for a non-null, non-empty fault_pic; otherwise the list
        // has three rows.
        if (data.getFault_pic() != null && !data.getFault_pic().isEmpty()) {
            items.add(new RobBillItemEntity(RobBillItemEntity.TITLE_PIC, R.drawable.repair_shape_dot,
                    "图片", data.getFault_pic()));
        }
        adapter.setNewData(items);
    }

    private void onReceiveClick(View view) {
        OderDetailBtnProcessViewModel model = getViewModel(OderDetailBtnProcessViewModel.class);
        // For example, eventType 17 sends acceptDispatchOrder with the string "17", while 1 uses
        // acceptOrder.
        if (eventType == 1) {
            model.acceptOrder(this, orderId).observe(this, this::onReceived);
        } else {
            model.acceptDispatchOrder(this, orderId, String.valueOf(eventType)).observe(this, this::onReceived);
        }
    }

    private void onReceived(OrderDetailBtnProcessEntity entity) {
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            ToastUtils2.show(this, "接单成功");
            // The refresh signal goes out before finish so observers of "order_refresh" can react.
            LiveEventBus.get().with("order_refresh").post(true);
            finish();
        } else {
            // On failure the window stays open so the user can retry or close it.
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void onCheckMoreClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        startActivity(OrderDetailActivity.class, bundle);
        // finish removes this window, so going back from the detail does not return here.
        finish();
    }
}
