/*
 * Lets the user pick several maintenance orders from a list and then either accept them or
 * dispatch them to chosen repairers. The order list arrives as a sticky "show_selected" event and
 * is shared by reference with the adapter built in initView. Each tap or select-all runs
 * updateSelection, which rebuilds the comma-joined ids string and the hasSelected flag. Both
 * footer buttons check hasSelected first: accept calls the view model directly, while assign opens
 * ChooseRepairerActivity and waits for a "select_confirm" event carrying the chosen people.
 * Results come back through the view model's getRes LiveData. The adapter is created in initView,
 * so the sticky callback and the listeners rely on initView having run first.
 */
package com.uf.maintenance.ui.list;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.TaskMessage;
import com.uf.maintenance.viewmodule.TaskMessageViewModule;

import app.common.Constants2;
import app.common.PrefsCache;
import app.util.StringUtils2;
import maintenance.binding.BatchOptBinding;
import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保批量操作fragment
 */

public class BashOptFragment extends BaseFragment<BatchOptBinding> {

    /**
     * Raw list handed to TaskMessageAdapter by reference and cast to OrderListsEntity wherever it
     * is read. It is cleared and refilled in place, never replaced, so the adapter keeps seeing
     * the same list.
     */
    private List orderList = new ArrayList();
    private TaskMessageAdapter adapter;
    /**
     * Recomputed only by updateSelection; true exactly when ids is non-empty.
     */
    private boolean hasSelected = false;
    private String acceptUids = "";//允许接单的uid
    private String assignUids = "";//允许派单的uid
    /**
     * Built by updateSelection, e.g. "4,8" when the orders with ids 4 and 8 are selected. It is
     * sent as the order set for both accept and dispatch.
     */
    private String ids = "";//选中的id
    /**
     * Read from the "tendOrderId" argument and forwarded to the repairer picker under
     * "tend_order_id".
     */
    private String tendOrderId = "";

    @Override
    protected BatchOptBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return BatchOptBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // The sticky observe still delivers a list posted before this fragment subscribed.
        // Clearing first keeps a repeated post from appending duplicates.
        LiveEventBus
                .get()
                .with("show_selected", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List orderEntities) {
                        orderList.clear();
                        orderList.addAll(orderEntities);
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void initListener() {
        bindClickListeners();

        //recycleview item click
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((TaskMessage.DataEntity.OrderListsEntity) orderList.get(position)).setSelected(!((TaskMessage.DataEntity.OrderListsEntity) orderList.get(position)).isSelected());
                BashOptFragment.this.adapter.notifyDataSetChanged();
                int selectCount = updateSelection();
                mBinding.tvAlreadySelect.setText(getString(R.string.wb_already_selected, selectCount));

                if (selectCount == orderList.size()) {
                    mBinding.tvAlreadySelect.setTag(false);
                    mBinding.tvSelectAll.setText(getString(R.string.wb_task_message_batch_opt_cancel_select_all));
                } else {
                    mBinding.tvAlreadySelect.setTag(true);
                    mBinding.tvSelectAll.setText(getString(R.string.wb_task_message_batch_opt_select_all));
                }

            }
        });

        //选择派单人员确认
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, new Observer<PostChooseRepairerEntity>() {
                    @Override
                    public void onChanged(PostChooseRepairerEntity postChooseRepairerEntity) {
                        // Joins the chosen people's ids and drops the trailing comma, so people 5
                        // and 9 give "5,9". The local ids only shadows the field; dispatchOrder
                        // still sends the field's order ids alongside it. An empty choice shows a
                        // toast and dispatches nothing.
                        if (postChooseRepairerEntity.getData().size() > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (ChooseRepairerEntity.DataEntity datum : postChooseRepairerEntity.getData()) {
                                sb.append(datum.getId());
                                sb.append(",");
                            }
                            String ids = sb.toString().substring(0, sb.toString().length() - 1);
                            dispatchOrder(ids);
                        } else {
                            ToastUtils2.show(getActivityContext(), getString(R.string.wb_no_person_selected));
                        }
                    }
                });
    }

    /**
     * The reset and confirm buttons are relabelled as assign and accept in initView.
     */
    private void bindClickListeners() {
        //派单
        mBinding.footerBar.btnReset.setOnClickListener(this::onAssignClick);
        //接单
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
        //点击返回按钮
        mBinding.titleBar.rlBack.setOnClickListener(BashOptFragment::onBackClick);
        //点击退出按钮
        mBinding.titleBar.tvRightText.setOnClickListener(BashOptFragment::onRightTextClick);
        //全选
        mBinding.tvSelectAll.setOnClickListener(this::onSelectAllClick);
    }

    /**
     * Opens the picker only after at least one order is selected. The picker's answer returns
     * through the "select_confirm" observer registered in initListener.
     */
    private void onAssignClick(View view) {
        if (checkSelection()) {
            Bundle bundle = new Bundle();
            bundle.putString("tend_order_id", tendOrderId);
            bundle.putString("type", "MaintenanceDetailActivity_3");
            bundle.putString("ids", acceptUids);
            //转到派单人员列表
            startActivity(ChooseRepairerActivity.class, bundle);
        }
    }

    private void onConfirmClick(View view) {
        if (checkSelection()) {
            acceptOrder();
        }
    }

    /**
     * Static because it only posts to the shared "close" channel. The payload "finish" tells the
     * back action apart from exit's "close" for whichever observer handles that channel.
     */
    private static void onBackClick(View view) {
        LiveEventBus.get().with("close", String.class).post("finish");
    }

    private static void onRightTextClick(View view) {
        LiveEventBus.get().with("close", String.class).post("close");
    }

    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * The tag is set to true in initView, so this cast never sees an unset tag once the view
     * exists. The label count is written directly here, and updateSelection is called only to
     * refresh ids and hasSelected; its return value is ignored.
     */
    private void toggleSelectAll() {
        //是否全选
        boolean isSelectAll = (boolean) mBinding.tvAlreadySelect.getTag();
        if (isSelectAll) {
            for (TaskMessage.DataEntity.OrderListsEntity orderEntity : (List<TaskMessage.DataEntity.OrderListsEntity>) orderList) {
                orderEntity.setSelected(true);
            }
            mBinding.tvAlreadySelect.setTag(false);
            mBinding.tvSelectAll.setText(getString(R.string.wb_task_message_batch_opt_cancel_select_all));
            mBinding.tvAlreadySelect.setText(getString(R.string.wb_already_selected, orderList.size()));
            this.updateSelection();
        } else {
            for (TaskMessage.DataEntity.OrderListsEntity orderEntity : (List<TaskMessage.DataEntity.OrderListsEntity>) orderList) {
                orderEntity.setSelected(false);
            }
            mBinding.tvAlreadySelect.setTag(true);
            mBinding.tvSelectAll.setText(getString(R.string.wb_task_message_batch_opt_select_all));
            mBinding.tvAlreadySelect.setText(getString(R.string.wb_already_selected, 0));
            this.updateSelection();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * These argument keys must match the ones initView reads back.
     */
    public static BashOptFragment newInstance(String acceptUids, String assignUids, String tendOrderId) {
        BashOptFragment fragment = new BashOptFragment();
        Bundle bundle = new Bundle();
        bundle.putString("accept_uids", acceptUids);
        bundle.putString("assign_uids", assignUids);
        bundle.putString("tendOrderId", tendOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //获取接单
    private void acceptOrder() {
        // Registers an observer on getRes before sending the request, so the response is caught
        // when it arrives. A success code opens a dialog; any other code toasts the server's
        // message.
        TaskMessageViewModule taskMessageViewModule = getViewModel(TaskMessageViewModule.class);
        taskMessageViewModule.getRes().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (Constants2.SUCCESS.equals(baseResponse.getReturncode())) {
                    new DetailDialog(getActivityContext(), getString(R.string.wb_get_success), new DetailDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean isConfirm) {
                            // The refresh event is posted whichever dialog button is pressed,
                            // before the branch.
                            LiveEventBus.get().with("order_refresh").post(true);
                            if (isConfirm) {
//                                go to handle
                                startActivity(WbMyOrderListActivity.class);
                            } else {
//                                later
                                LiveEventBus.get().with("close", String.class).post("finishAndRefresh");
                                ToastUtils2.show(getActivityContext(), getString(R.string.wb_toast_later));
                            }

                            dialog.dismiss();
                        }
                    })
                            .setNegativeButton(getString(R.string.wb_withhold))
                            .setPositiveButton(getString(R.string.wb_go_to_handle))
                            .show();
                } else {
                    ToastUtils2.show(getActivityContext(), baseResponse.getReturnmsg());
                }
            }
        });

        // Sends the field ids, i.e. the orders currently selected.
        taskMessageViewModule.acceptOrder(getActivityContext(), ids);
    }

    //校验是否选中
    private boolean checkSelection() {
        // Reflects the last updateSelection run, which happens after every tap and select-all.
        if (hasSelected) {
            return true;
        }
        ToastUtils2.show(getActivityContext(), getString(R.string.wb_please_select_order));
        return false;
    }


    //派单
    private void dispatchOrder(String tederIds) {
        TaskMessageViewModule taskMessageViewModule = getViewModel(TaskMessageViewModule.class);
        taskMessageViewModule.getRes().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                if (Constants2.SUCCESS.equals(baseResponse.getReturncode())) {
                    ToastUtils2.show(getActivityContext(), getString(R.string.wb_order_dispatch_success));
                    LiveEventBus.get().with("close", String.class).post("finishAndRefresh");
                } else {
                    ToastUtils2.show(getActivityContext(), baseResponse.getReturnmsg());
                }
            }
        });
        taskMessageViewModule.loadDispatchOrder(getActivityContext(), ids, tederIds);
    }


    //更新选中状态
    private int updateSelection() {
        hasSelected = false;
        //选中订单数量
        int alreadySelected = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < orderList.size(); i++) {
            TaskMessage.DataEntity.OrderListsEntity orderListsEntity = (TaskMessage.DataEntity.OrderListsEntity) orderList.get(i);
            if (orderListsEntity.isSelected()) {
                alreadySelected++;
                sb.append(orderListsEntity.getId());
                sb.append(",");
            }
        }
        // The trailing comma is stripped only when something was appended; otherwise ids resets to
        // "", which leaves hasSelected false.
        if (orderList.size() > 0 && !TextUtils.isEmpty(sb.toString())) {
            ids = sb.substring(0, sb.toString().length() - 1);
        } else {
            ids = "";
        }
        if (!TextUtils.isEmpty(ids)) {
            hasSelected = true;
        }
        return alreadySelected;
    }

    @Override
    public void initView() {
        // Without arguments the uid fields keep their "" defaults.
        if (getArguments() != null) {
            acceptUids = getArguments().getString("accept_uids");
            assignUids = getArguments().getString("assign_uids");
            tendOrderId = getArguments().getString("tendOrderId");
        }

        mBinding.titleBar.tvTitle.setText(getString(R.string.wb_task_message));//任务消息
        mBinding.titleBar.tvRightText.setText(getString(R.string.wb_exit));//退出

        // Each footer button stays visible only when StringUtils2.compareString accepts the
        // current user's id against the matching uid string.
        if (!StringUtils2.compareString(assignUids, PrefsCache.get().getsUserId())) {
            //不可以派单,隐藏派单按钮
            mBinding.footerBar.btnReset.setVisibility(View.GONE);
        }

        if (!StringUtils2.compareString(acceptUids, PrefsCache.get().getsUserId())) {
            //不可以接单,隐藏接单按钮
            mBinding.footerBar.btnConfirm.setVisibility(View.GONE);
        }

        mBinding.footerBar.btnReset.setText(getString(R.string.wb_assign));//派单
        mBinding.footerBar.btnConfirm.setText(getString(R.string.wb_get));//接单
        // Starts in select-all mode; toggleSelectAll unboxes this tag, so it must be set before
        // any click.
        mBinding.tvAlreadySelect.setTag(true);

        // The adapter shares orderList, which is why initData refills that same list instead of
        // assigning a new one.
        adapter = new TaskMessageAdapter(orderList);
        adapter.setType(1);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleView.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleView.setAdapter(adapter);
    }

}
