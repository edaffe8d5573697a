/*
 * Shows a quality-check plan as a list of typed rows and lets the user submit the task with a
 * chosen start date. Loading is chained: the task-detail observer builds the header rows and
 * requests template items, whose observer adds check-content rows and requests the task's objects,
 * whose observer adds object rows and gives the whole list to the adapter. One list instance
 * passes through all three callbacks, so the adapter shows nothing until the last request
 * succeeds. Confirm opens a date picker, and the picked start date is posted with the task id.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.ShowPeopleActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.PlanDetailEntity;
import com.uf.quality.entity.TaskObjListsEntity;
import com.uf.quality.entity.TempItemListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import app.quality.adapter.QualityDetailAdapter;

import quality.PlanDetailBinding;

import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class PlanDetailActivity extends BaseActivity<PlanDetailBinding> {

    private String taskId;         // 任务id
    private QualityDetailAdapter adapter;
    /**
     * Set only when the detail request succeeds; the template-item and object callbacks read it,
     * and they only run after it is set because the chain starts from that success.
     */
    private PlanDetailEntity planDetail;
    /**
     * Built on first confirm and reused until its destroy callback clears it through
     * resetDateRangeDialog.
     */
    private DatePickerDialog dateRangeDialog;
    /**
     * Stays empty until a date is picked, and is emptied again when the picker is destroyed.
     */
    private String startTime = "";

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("计划详情");
        // May be null if the extra is absent; the detail request is still sent, but onDateSelected
        // refuses to commit without it.
        taskId = getIntent().getStringExtra("id");

        //初始化RV
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; addTaskObjItems later replaces its data in one step.
        adapter = new QualityDetailAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }


    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        QualityViewModel localViewModel = getViewModel(QualityViewModel.class);
        // The observer is registered before the request below is fired, so the response is
        // delivered to it.
        localViewModel.getDetailData().observe(this, new Observer<PlanDetailEntity>() {
            @Override
            public void onChanged(PlanDetailEntity planDetailEntity) {
                // Return code "0" builds the rows, "002" is ignored silently, and any other code
                // shows the server message.
                if ("0".equals(planDetailEntity.getReturncode())) {
                    planDetail = planDetailEntity;

                    List<CheckDetailItem> list = new ArrayList<>();
                    //任务信息
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    list.add(new CheckDetailItem(CheckDetailItem.TITLE, "任务信息"));
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, false));
                    //任务名称
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "任务名称：", planDetailEntity.getData().getName()));
                    //使用模板
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "使用模板：", planDetailEntity.getData().getTemp_name()));
                    //模板分类
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "模板分类：", planDetailEntity.getData().getTemp_type_name()));
                    //对象类型
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "对象类型：", planDetailEntity.getData().getTarget_type_name()));
                    //复检设置
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "复检设置：", planDetailEntity.getData().getTemp_info().getValue6_str()));
                    //检查要求时限
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "检查要求时限：", planDetailEntity.getData().getTemp_info().getDuration_str()));
                    //整改设置
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "整改设置：", planDetailEntity.getData().getTemp_info().getValue5_str()));
                    //发起后超时未接单
                    if (!planDetailEntity.getData().getOver_time().equals("0")) {
                        // An empty or null uid string counts as zero people; otherwise the count
                        // is the comma-split length, e.g. "3,7,9" gives "通知3人", while "3,7," gives
                        // 2 because split drops trailing empty strings. The row is added only when
                        // over_time is not "0".
                        String[] notice_uids = TextUtils.isEmpty(planDetailEntity.getData().getNotice_uids()) ? new String[0] : planDetailEntity.getData().getNotice_uids().split(",");
                        // The row carries an intent so tapping it opens the list of notified
                        // users.
                        list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "发起后超过" + planDetailEntity.getData().getOver_time() + "分钟未接单：", "通知" + notice_uids.length + "人", true, buildPeopleIntent(planDetailEntity.getData().getNotice_uids())));
                    }


                    //表头内容
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    // This title row opens the header-content screen for the plan's template.
                    list.add(new CheckDetailItem(CheckDetailItem.TITLE, "表头内容", true, buildTitleContentIntent(planDetailEntity.getData().getTemp_id())));

                    //检查内容
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
                    list.add(new CheckDetailItem(CheckDetailItem.TITLE, "检查内容"));
                    // The list is only partly filled here; it goes on to loadTempItems and is not
                    // shown yet.
                    list.add(new CheckDetailItem(CheckDetailItem.LINE, false));


                    // 查询模板项列表
                    loadTempItems(list, planDetailEntity.getData().getTemp_id());

                } else if (!"002".equals(planDetailEntity.getReturncode())) {
                    // Failure here stops the chain, so the list stays empty.
                    ToastUtils2.show(PlanDetailActivity.this, planDetailEntity.getReturnmsg());
                }
            }
        });


        //获取任务详情
        localViewModel.loadTaskDetailData(this.getBaseLoadService(), taskId);
    }

    private Intent buildTitleContentIntent(String id) {
        Intent intent = new Intent(this, TitleContentActivity.class);
        intent.putExtra("temp_id", id);//模板ID
        return intent;
    }

    /**
     * Passes the comma-separated uid string through unchanged under "user_ids".
     */
    private Intent buildPeopleIntent(String uids) {
        Intent intent = new Intent(this, ShowPeopleActivity.class);
        intent.putExtra("user_ids", uids);
        return intent;
    }

    /**
     * On success adds one CHECK_CONTENT row per template item, in server order, then asks for the
     * check objects using the plan's own id from planDetail. On failure a toast is shown and the
     * chain ends without updating the adapter.
     */
    private void addTempItemItems(List list, TempItemListsEntity item) {
        if ("0".equals(item.getReturncode())) {
            //添加模板项
            for (int i = 0; i < item.getData().size(); i++) {
                list.add(new CheckDetailItem(CheckDetailItem.CHECK_CONTENT, item.getData().get(i)));
            }

            // 查询检查对象
            loadTaskObjects(list, planDetail.getData().getId());
        } else {
            ToastUtils2.showFail(PlanDetailActivity.this, item.getReturnmsg());
        }
    }


    /**
     * Fetches the template's items; the observer adds them to the list that the detail callback
     * passed in.
     */
    private void loadTempItems(List list, String temp_id) {
        QualityViewModel localViewModel = getViewModel(QualityViewModel.class);
        localViewModel.getTempItemList(this, temp_id).observe(this, new Observer<TempItemListsEntity>() {
            @Override
            public void onChanged(TempItemListsEntity item) {
                // 添加项
                addTempItemItems(list, item);
            }
        });
    }


    //查询检查对象列表
    private void loadTaskObjects(List list, String id) {
        // Last request in the chain; its observer finishes the list and shows it.
        QualityViewModel localViewModel = getViewModel(QualityViewModel.class);
        localViewModel.getTaskObjList(this, id).observe(this, new Observer<TaskObjListsEntity>() {
            @Override
            public void onChanged(TaskObjListsEntity item) {
                addTaskObjItems(list, item);
            }
        });
    }

    /**
     * On success appends the object header and one row per object, then hands the full list to the
     * adapter; on failure shows a toast and the list is never shown.
     */
    private void addTaskObjItems(List list, TaskObjListsEntity item) {
        if ("0".equals(item.getReturncode())) {
            //检查对象
            list.add(new CheckDetailItem(CheckDetailItem.LINE, true));
            list.add(new CheckDetailItem(CheckDetailItem.TITLE, "检查对象"));
            list.add(new CheckDetailItem(CheckDetailItem.LINE, false));
            //按对象类型添加检查对象
            list.add(new CheckDetailItem(CheckDetailItem.TITLE, "对象类型：" + planDetail.getData().getTarget_type_name()));

            // Target type "1" shows each object as a PEOPLE row; any other type uses JI_GOU rows.
            if (planDetail.getData().getTarget_type().equals("1")) {
                for (int i = 0; i < item.getData().size(); i++) {
                    list.add(new CheckDetailItem(CheckDetailItem.PEOPLE, item.getData().get(i)));
                }
            } else {
                for (int i = 0; i < item.getData().size(); i++) {
                    list.add(new CheckDetailItem(CheckDetailItem.JI_GOU, item.getData().get(i)));
                }
            }
            // The only place the adapter gets data, so a failure at any earlier step leaves the
            // screen empty.
            adapter.setNewData(list);
        } else {
            ToastUtils2.showFail(PlanDetailActivity.this, item.getReturnmsg());
        }
    }





    private void onConfirmClick(View view) {
        //弹出日期选择
        showDateRangeDialog();
    }

    private void showDateRangeDialog() {
        // Built lazily so one picker is reused across taps, with today's date from the current
        // clock as its initial value.
        if (dateRangeDialog == null) {
            String curDate = DateUtils.long2Str(System.currentTimeMillis(), false);
            dateRangeDialog = new DatePickerDialog(this, false, true, "2008-01-01", "2030-12-31", curDate, false);
            dateRangeDialog.setOnDateSelectFinished((start, end) ->
                    onDateSelected(start, end));
            dateRangeDialog.setOnDismissListener(PlanDetailActivity::onDatePickerDismiss);
            // When the picker is destroyed, the stored start time and the cached dialog are
            // dropped together.
            dateRangeDialog.setDialogDestroy(() -> this.resetDateRangeDialog());
        }
        // Avoids calling show on a dialog that is already visible.
        if (!dateRangeDialog.isShowing())
            dateRangeDialog.show();

    }

    /**
     * Only the start date is kept; it is stored before commitTask reads it from the field.
     */
    private void onDateSelected(String start, String end) {

        //提交任务
        startTime = start;   //开始时间
        // With no task id, a toast is shown and no request is made.
        if (!TextUtils.isEmpty(taskId)) {
            commitTask();
        } else {
            ToastUtils2.show(PlanDetailActivity.this, "无选择任务");
        }
    }

    /**
     * Does nothing; state is reset through the destroy callback instead.
     */
    private static void onDatePickerDismiss(DialogInterface v) {
    }


    /**
     * Clearing the dialog makes the next confirm build a new picker.
     */
    private void resetDateRangeDialog() {
        startTime = "";
        dateRangeDialog = null;
    }

    private void commitTask() {
        // 提交数据
        WeakHashMap<String, String> params = new WeakHashMap<>();
        // Both values are sent as strings; start_time is whatever the picker returned.
        params.put("task_id", taskId);
        params.put("start_time", startTime);

        QualityViewModel localViewModel = getViewModel(QualityViewModel.class);
        // Each commit registers a new observer on the returned LiveData.
        localViewModel.aboutCommit(this, "https://api.example/Quality/task_to_pool", params).observe(this, new Observer<CommitResponseEntity>() {
            @Override
            public void onChanged(CommitResponseEntity centity) {
                onCommitResult(centity);
            }
        });
    }

    private void onCommitResult(CommitResponseEntity centity) {
        // On success the server message is shown in a dialog whose callback decides whether to
        // close the screen.
        if ("0".equals(centity.getReturncode())) {
            //确认框
            new DetailDialog(this, centity.getReturnmsg(), (v, fin) ->
                    dismissAndFinish(v, fin)).show();
        } else {
            ToastUtils2.showFail(PlanDetailActivity.this, centity.getReturnmsg());
        }
    }

    /**
     * The activity finishes only when fin is true; the dialog is dismissed in either case.
     */
    private void dismissAndFinish(Dialog v, boolean fin) {
        if (fin) finish();
        v.dismiss();
    }


    @Override
    public PlanDetailBinding getViewBinding() {
        return PlanDetailBinding.inflate(getLayoutInflater());
    }
}
