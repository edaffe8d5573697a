/*
 * Lets the user pick one temporary-plan task and a start date, then submits that task to the pool.
 * On start, the left list fills with template types, and the first type's name and id go into the
 * header. Tapping a type, or choosing an object type in the popup, reloads the right-hand task
 * list through QualityViewModel. Tapping a task toggles a single selection held in taskId. Confirm
 * opens a date picker, and picking a date submits taskId with it; a successful reply shows a
 * result dialog whose confirm closes the screen.
 */
package com.uf.quality.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.TaskListsEntity;
import com.uf.quality.entity.TempTypeListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import ui.dialog.DetailDialog;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;
import app.dialog.DialogCallbackAdapter;
import app.quality.adapter.TaskListAdapter;
import app.quality.adapter.TempTypeAdapter;
import datetime.util.DateUtils;
import quality.ChooseLsPlanBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 选择临时计划
 */
public class ChooseLsPlanActivity extends BaseActivity<ChooseLsPlanBinding> implements TempTypeAdapter.OnLeftItemClickListener, TaskListAdapter.OnRightItemClickListener {

    private TempTypeAdapter adapter;
    private OrderFilterPop filterPop;
    private TaskListAdapter adapter2;
    /**
     * Id of the type shown in the header, set by the first loaded type or by a left-list tap and
     * sent as temp_type_id; it stays null until one of those happens.
     */
    private String tempTypeId;
    /**
     * Last successfully loaded task list; onRightItemClick edits the select flags of its items in
     * place, so this object and the adapter's rows share state.
     */
    private TaskListsEntity taskLists;
    /**
     * Id of the one selected task, or empty when none is selected; it is reset on every successful
     * list load and checked before any commit.
     */
    private String taskId = "";

    private DatePickerDialog dateDialog;
    /**
     * Set from the picker just before commitTask reads it, and cleared again in save.
     */
    private String startTime = "";//计划开始时间

    /**
     * Runs when the date dialog is destroyed: it clears the chosen date and drops the dialog, so
     * the next confirm tap builds a fresh picker.
     */
    private void save() {
        startTime = "";
        dateDialog = null;
    }

    /**
     * Result-dialog callback: confirming closes the screen, and the dialog is dismissed in both
     * cases.
     */
    private void item(Dialog dialog, boolean isConfirm) {
        if (isConfirm) {
            finish();
        }
        dialog.dismiss();
    }

    /**
     * Return code "0" shows the server message in a dialog that can close the screen; any other
     * code shows the same message as a failure toast and keeps the screen open.
     */
    private void onCommitResult(CommitResponseEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            new DetailDialog(this, entity.getReturnmsg(), (dialog, isConfirm) -> item(dialog, isConfirm)).show();
        } else {
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    private void showObjTypePop(View v) {
        // The popup and its three filter entries are built once, on the first tap, and reused
        // afterwards; the first entry starts out selected.
        if (filterPop == null) {
            List<ItemFilter> itemFilters = new ArrayList<>();
            itemFilters.add(new ItemFilter("全部", "0"));
            itemFilters.add(new ItemFilter("人员", "1"));
            itemFilters.add(new ItemFilter("机构", "2"));
            itemFilters.get(0).setSelected(true);
            filterPop = new PopFactory.PopBuilder(ChooseLsPlanActivity.this)
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String selected) {
                            super.setItemText(position, selected);
                            // Position 0 puts the default label back instead of showing the
                            // entry's name.
                            if (position == 0) {
                                mBinding.tvObjType.setText("对象类型");
                            } else {
                                mBinding.tvObjType.setText(itemFilters.get(position).getName());
                            }
                            // The request combines the chosen object type with the tempTypeId of
                            // the type shown in the header.
                            WeakHashMap<String, String> paramsMap = new WeakHashMap<>();
                            paramsMap.put("task_type","3");
                            paramsMap.put("temp_type_id",tempTypeId);
                            // The popup's selected string is sent unchanged as target_type.
                            paramsMap.put("target_type",selected);
                            loadTaskList(paramsMap);
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvObjType);
                        }
                    })
                    .asCustom(new OrderFilterPop(ChooseLsPlanActivity.this, itemFilters));
        }
        // Every tap toggles the popup, whether it was just built or reused.
        FilterUtils.showOrDismiss(filterPop, null);
        FilterUtils.setTextColor(this, mBinding.tvObjType);
    }

    private void showDatePicker() {
        // Built lazily and kept until save nulls it on destroy, so repeated taps reuse one picker.
        if (dateDialog == null) {
            String start = "2008-01-01";
            String end = "2030-12-31";
            // The picker opens at the current time, formatted by DateUtils, inside a fixed
            // earliest and latest date.
            String now = DateUtils.long2Str(System.currentTimeMillis(), false);
            dateDialog = new DatePickerDialog(this, false, true, start, end, now, false);
            dateDialog.setOnDateSelectFinished((format, year) -> onDateSelected(format, year));
            dateDialog.setOnDismissListener(dialog -> onDateDialogDismiss(dialog));
            dateDialog.setDialogDestroy(() -> save());
        }
        // Keeps a second tap from calling show while the picker is already open.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
    }

    private void onConfirmClick(View v) {
        showDatePicker();
    }

    /**
     * Attaches an observer to the view model's task list and then starts the request with
     * paramsMap; results arrive later in the observer, not as a return value.
     */
    private void loadTaskList(WeakHashMap<String,String> paramsMap) {
        QualityViewModel taskViewModel = getViewModel(QualityViewModel.class);
        taskViewModel.getTaskList().observe(this, new Observer<TaskListsEntity>() {
            @Override
            public void onChanged(TaskListsEntity entity) {
                // Code "0" replaces the list; code "002" changes nothing and shows nothing; any
                // other code shows the server message as a toast.
                if ("0".equals(entity.getReturncode())) {
                    taskLists = entity;
                    // A new list drops any earlier selection, so a task must be picked again
                    // before submitting.
                    taskId = "";
                    adapter2.setData(taskLists);
                    // Jumps back to the top so the new list is not shown at the old scroll offset.
                    mBinding.rvRightView.scrollToPosition(0);
                } else if ("002".equals(entity.getReturncode())) {

                } else {
                    ToastUtils2.show(ChooseLsPlanActivity.this, entity.getReturnmsg());
                }
            }
        });
        taskViewModel.loadTastListData(getBaseLoadService(),paramsMap);
        mIsShowProgressBar = true;
    }

    /**
     * The first entry's name fills the header; an empty list leaves the header as it is.
     */
    private void loadData() {
        QualityViewModel commonViewModel = getViewModel(QualityViewModel.class);
        commonViewModel.getTempTypeList(this).observe(this, entity -> {
            if ("0".equals(entity.getReturncode())) {
                // This guard keeps get(0) from failing on an empty list; the adapter still
                // receives the whole response either way.
                if (!entity.getData().isEmpty()) {
                    mBinding.tvTypeFullName.setText(entity.getData().get(0).getName());
                    tempTypeId = entity.getData().get(0).getId();
                }
                adapter.setData(entity);
            } else {
                ToastUtils2.showFail(ChooseLsPlanActivity.this, entity.getReturnmsg());
            }
        });
    }

    /**
     * The date is stored first because commitTask reads startTime; with no selected task nothing
     * is sent and a toast is shown instead.
     */
    private void onDateSelected(String format, String year) {
        startTime = format;
        if (!TextUtils.isEmpty(taskId)) {
            commitTask();
        } else {
            ToastUtils2.show(this,"无选择任务");
        }
    }

    /**
     * Sends the selected task id and the start date; the reply is handled by onCommitResult.
     */
    private void commitTask() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("task_id",taskId);
        params.put("start_time",startTime);
        QualityViewModel commitModel = getViewModel(QualityViewModel.class);
        commitModel.aboutCommit(this , "https://data.example/Quality/task_to_pool",params).observe(this, entity -> onCommitResult(entity));
    }

    private static void onDateDialogDismiss(DialogInterface dialog) {

    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // The object-type row opens the filter popup, and the confirm button starts the
        // date-then-submit path.
        mBinding.llObjType.setOnClickListener(v -> showObjTypePop(v));
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("选择临时计划");
        // The left list shows template types and the right list shows tasks; both adapters report
        // taps back to this activity.
        mBinding.rvLeftView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TempTypeAdapter();
        mBinding.rvLeftView.setAdapter(adapter);
        adapter.setOnLeftItemClickListener(this);

        mBinding.rvRightView.setLayoutManager(new LinearLayoutManager(this));
        adapter2 = new TaskListAdapter();
        mBinding.rvRightView.setAdapter(adapter2);
        mBinding.rvRightView.addItemDecoration(new DividerItemDecoration2(this));
        adapter2.setOnRightItemClickListener(this);
    }

    @Override
    public ChooseLsPlanBinding getViewBinding() {
        return ChooseLsPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLeftItemClick(TempTypeListsEntity.DataEntity entity) {
        // A type tap sends only task_type and temp_type_id, so this request carries no target_type
        // from the popup.
        tempTypeId = entity.getId();
        WeakHashMap<String, String> paramsMap = new WeakHashMap<>();
        paramsMap.put("task_type","3");
        paramsMap.put("temp_type_id",entity.getId());
        mBinding.tvTypeFullName.setText(entity.getName());
        loadTaskList(paramsMap);
    }

    @Override
    public void onRightItemClick(TaskListsEntity.DataEntity entity) {
        // Single-choice toggle: the tapped item flips its own state and every other item is
        // cleared. Example: with task A selected, tapping B selects B, clears A and sets taskId to
        // B's id; tapping B again clears it and empties taskId.
        for (int i = 0; i < taskLists.getData().size(); i++) {
            if (taskLists.getData().get(i).equals(entity)) {
                if (!entity.isSelect()) {
                    taskLists.getData().get(i).setSelect(true);
                    taskId = entity.getId();
                } else {
                    taskLists.getData().get(i).setSelect(false);
                    taskId = "";
                }
            } else {
                taskLists.getData().get(i).setSelect(false);
            }
        }
        // A full refresh is needed because up to two rows change at once.
        adapter2.notifyDataSetChanged();
    }
}
