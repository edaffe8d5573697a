/*
 * Restarts a work order: the user picks a handling mode in a bottom popup (default handling or
 * dispatch again), may choose receivers, enters a reason and submits. The order id comes from the
 * intent extra "id" read in initView. Chosen receivers arrive as LiveEventBus "select_confirm"
 * events tagged "RestartOrderActivity", and their ids are kept for the dispatch request. A
 * successful request sets result code 1, shows a toast and closes the screen, while a failure
 * shows the server message and keeps the screen open.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.OrderDetailBtnProcessEntity;
import com.uf.repair.viewmodel.OderDetailBtnProcessViewModel;

import app.common.Constants2;
import app.util.StringUtils2;

import repair.binding.RestartBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestartOrderActivity extends BaseActivity<RestartBinding> {
    /**
     * Only onOrderTypeSelected changes this. submitRestart sends receiver ids only when it is not
     * 1.
     */
    private int handleType=1;//默认处理:1 再次派单:2
    private String orderId;
    private SlideFromBottomPopup orderTypePopup;//选择订单类型
    /**
     * 选择接单人
     */
    private List selectedReceivers;
    /**
     * Ids of selectedReceivers in the same order, rebuilt from scratch on each matching event.
     */
    private List receiverIds;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mBinding.topView.tvTitle.setText(getString(R.string.repair_restart));
        // getStringExtra returns null when the caller did not put "id".
        orderId=getIntent().getStringExtra("id");
        // The popup must exist before the type row can be tapped, because showOrderTypePopup uses
        // it without a null check.
        initOrderTypePopup();
    }

    @Override
    public void initListener() {
        mBinding.rlRestartType.setOnClickListener(this::showOrderTypePopup);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.rlReceivePeople.setOnClickListener(this::onReceivePeopleClick);
        // The observer is bound to this activity's lifecycle. Events from every sender on
        // "select_confirm" arrive here and are filtered by type in onRepairerChosen.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, this::onRepairerChosen);


    }

    @Override
    public RestartBinding getViewBinding() {
        return RestartBinding.inflate(getLayoutInflater());
    }

    /**
     * Type 1 sends an empty receiver string. Any other type joins receiverIds with
     * StringUtils2.listToString. Both paths send the trimmed reason.
     */
    private void submitRestart(int type) {
        OderDetailBtnProcessViewModel viewModel=getViewModel(OderDetailBtnProcessViewModel.class);
        if (type==1){
            viewModel.workorderRestart(this,orderId,"",mBinding.etReason.getText().toString().trim()).observe(this,this::handleRestartResult);
        }else {
            viewModel.workorderRestart(this,orderId, StringUtils2.listToString(receiverIds),mBinding.etReason.getText().toString().trim()).observe(this,this::handleRestartDispatchResult);
        }
    }


    /**
     * 处理重新申请结果
     */
    private void handleRestartResult(OrderDetailBtnProcessEntity entity) {
        // Success is a match with Constants2.SUCCESS. Result code 1 tells the caller the restart
        // went through.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            setResult(1);
            ToastUtils2.show(this, "申请发送成功");
            finish();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    private void handleRestartDispatchResult(OrderDetailBtnProcessEntity entity) {
        // Handles the dispatch-again request exactly as handleRestartResult does.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            setResult(1);
            ToastUtils2.show(this, "申请发送成功");
            finish();
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }


    /**
     * 点击选择订单类型
     * @param view view
     */
    private void showOrderTypePopup(View view) {
        orderTypePopup.showPopupWindow();
    }

    /**
     * 初始化订单类型选择
     */
    private void initOrderTypePopup() {
        // The null check means repeated calls keep the first popup and its callback.
        if (orderTypePopup == null) {
            orderTypePopup = new SlideFromBottomPopup(this, getString(R.string.repair_default_handle), getString(R.string.repair_again_dispatch), this::onOrderTypeSelected);
        }
    }

    /**
     * 点击提交
     * @param view
     */
    private void onSubmitClick(View view){
        submitRestart(handleType);

    }

    /**
     * 点击选择接待人
     */
    private void onReceivePeopleClick(View view) {
        // Once receivers are chosen, tapping the row shows the current selection. Otherwise the
        // picker opens, tagged so its reply is recognised in onRepairerChosen.
        if (ObjectUtils.isNotEmpty(selectedReceivers)){
            Bundle bundle=new Bundle();
            bundle.putSerializable("selectedList", (Serializable) selectedReceivers);
            startActivity(ReceivePeopleListActivity.class,bundle);
        }else {
            Bundle bundle=new Bundle();
            bundle.putString("type","RestartOrderActivity");
            startActivity(ChooseRepairerActivity.class, bundle);
        }
    }

    /**
     * 选择接待人
     */
    private void onRepairerChosen(PostChooseRepairerEntity entity) {
        // Ignores events whose type is another screen's tag. For example, three chosen entries
        // give three ids and the label "3", and an empty list restores "请选择".
        if (entity.getType().equals("RestartOrderActivity")){
            selectedReceivers=entity.getData();
            receiverIds=new ArrayList();
            for (ChooseRepairerEntity.DataEntity dataEntity :entity.getData()){
                receiverIds.add(dataEntity.getId());
            }
            if (receiverIds.size()==0){
                mBinding.tvReceivePeople.setText("请选择");
            }else{
                mBinding.tvReceivePeople.setText(String.valueOf(receiverIds.size()));
            }
        }
    }
    private void onOrderTypeSelected(Boolean isDefault) {
        // Switching back to default handling keeps earlier receivers, but submitRestart with type
        // 1 does not send them.
        if(isDefault) {
            handleType=1;
            mBinding.tvOrderType.setText(getString(R.string.repair_default_handle));
            mBinding.rlReceivePeople.setVisibility(View.GONE);//选择接待人隐藏
        } else {
            handleType =2;
            mBinding.tvOrderType.setText(getString(R.string.repair_again_dispatch));
            mBinding.rlReceivePeople.setVisibility(View.VISIBLE);//选择接待人显示
        }
        // Dismissed after either choice, so one tap both sets the mode and closes the popup.
        orderTypePopup.dismiss();
    }

}
