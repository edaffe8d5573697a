/*
 * Shows the operation log of one record. The record id comes from the "id" extra, loadLogs fetches
 * the entries in initData, and showLogs appends them to the list the adapter holds. Tapping a
 * picture in an entry opens a full-screen viewer starting at that picture.
 */
package com.uf.fire.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.fire.ProcessBinding;
import app.repair.adapter.FireLogAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.entity.FireLogEntity;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度记录类
 */
public class FireProcessActivity extends BaseActivity<ProcessBinding> {

    private String recordId;
    private FireLogAdapter logAdapter;
    /**
     * Shared by reference with FireLogAdapter. It is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<FireLogEntity.DataEntity> logs = new ArrayList<>();

    private void loadLogs() {
        FireViewModule module = getViewModel(FireViewModule.class);
        module.getLogData(this, recordId)
                .observe(this, this::showLogs);
    }

    private void showLogs(FireLogEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                // A missing or empty data list leaves the screen unchanged and shows no message.
                logs.addAll(entity.getData());
                logAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

    @Override
    public void initData() {
        loadLogs();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("操作记录");

        // Without extras, recordId stays null and is still passed to getLogData.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            recordId = getIntent().getExtras().getString("id");
        }

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new FireLogAdapter(FireProcessActivity.this, logs);
        logAdapter.setCallBack(new FireLogAdapter.OnItemPicClickListener() {
            @Override
            public void onItemPicClick(List<FireLogEntity.DataEntity.PicIdsArrayEntity> entities, int pos) {
                // Each picture's file path becomes a LocalMedia in the same order, so pos still
                // points at the tapped picture in the viewer.
                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (FireLogEntity.DataEntity.PicIdsArrayEntity picIdsArrayEntity : entities) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picIdsArrayEntity.getPhoto_file());
                    medias.add(media);
                }
                PhotoShowFragment fragment = PhotoShowFragment.newInstance(pos, medias);
                fragment.show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(logAdapter);
    }

    @Override
    public ProcessBinding getViewBinding() {
        return ProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
    }
}
