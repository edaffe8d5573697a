/*
 * Shows the summary of a temporary-check task and lets the user delete it. initView reads
 * temporary_code and installs an empty adapter. loadData observes the detail data, then requests
 * it, and fills nine label/value rows when it arrives. The confirm button sends a delete request
 * with the same code. On success it posts a refresh event, shows the message and closes the
 * screen.
 */
package com.uf.quality.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.entity.CommitResponseEntity;
import com.uf.quality.entity.TemporaryPoolDetailEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import quality.TaskDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.quality.adapter.QualityDetailAdapter;

/**
 * describe:临时检查的任务详情
 */
public class TaskDetailActivity extends BaseActivity<TaskDetailBinding> {
    private QualityDetailAdapter adapter;
    /**
     * This one code is used both to load the details and to delete the task.
     */
    private String temporaryCode;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // A tap sends the delete request straight away; this screen asks for no confirmation.
        deleteTemporaryPool();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("任务详情");
        temporaryCode = getIntent().getStringExtra("temporary_code");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<CheckDetailItem> list = new ArrayList<>();
        adapter = new QualityDetailAdapter(list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        QualityViewModel quaViewModel = getViewModel(QualityViewModel.class);
        // Registered before loadTemporaryDetailData is called, so the first response is delivered
        // here.
        quaViewModel.getTemporaryDetailData().observe(this, new Observer<TemporaryPoolDetailEntity>() {
            @Override
            public void onChanged(TemporaryPoolDetailEntity entity) {
                // Code "0" fills the list, "002" is ignored without a message, and any other code
                // shows a toast with the server message.
                if ("0".equals(entity.getReturncode())) {
                    List<CheckDetailItem> list = new ArrayList<>();
                    // The rows always appear in this fixed order, each with a horizontal label and
                    // value.
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "任务名称：", entity.getData().getPool_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "模板名称：", entity.getData().getTemp_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "模板分类：", entity.getData().getTemp_type_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "对象类型：", entity.getData().getTarget_type_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "对象数量：", entity.getData().getTarget_num()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "开始时间：", entity.getData().getStart_time_name()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "复检设置：", entity.getData().getRecheck_str()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "整改设置：", entity.getData().getReform_str()));
                    list.add(new CheckDetailItem(CheckDetailItem.KEY_VALUE_HORIZONTAL, "创建时间：", entity.getData().getCreate_time_name()));
                    adapter.setNewData(list);
                } else if (!"002".equals(entity.getReturncode())) {
                    ToastUtils2.show(TaskDetailActivity.this, entity.getReturnmsg());
                }
            }
        });
        quaViewModel.loadTemporaryDetailData(getBaseLoadService(), temporaryCode);
    }

    //删除任务返回结果
    private void onCommitResult(CommitResponseEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // Posts true on "order_refresh" so that any screen observing that key can reload
            // before this one closes.
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(this, entity.getReturnmsg());
            this.finish();
        } else {
            // On failure the screen stays open and a failure toast shows the message.
            ToastUtils2.showFail(this, entity.getReturnmsg());
        }
    }

    //删除任务
    private void deleteTemporaryPool() {
        // The request carries a single parameter, temporary_code.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("temporary_code", temporaryCode);
        QualityViewModel quaViewModel = getViewModel(QualityViewModel.class);
        // Each tap sends a new request and adds an observer to the LiveData that aboutCommit
        // returns.
        quaViewModel.aboutCommit(this, "https://data.service.example/Quality/temporary_pool_del", map).observe(this, this::onCommitResult);
    }

    @Override
    public TaskDetailBinding getViewBinding() {
        return TaskDetailBinding.inflate(getLayoutInflater());
    }

}
