/*
 * Shows the operation log of one alarm. The alarm id comes from the intent extras in initView, and
 * initData then requests the log through FireViewModule. On success the entries are appended to
 * logItems, the list LogListAdapter displays. Tapping a picture in an entry turns that entry's
 * photo file paths into LocalMedia and opens PhotoShowFragment at the tapped position.
 */
package com.uf.firenew.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.entity.FireLogEntity;
import com.uf.firenew.viewmodule.FireViewModule;

import app.firenew.binding.ActProcessBinding;

import dalrenex.LogListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FireProcessActivity extends BaseActivity<ActProcessBinding> {
    private LogListAdapter logAdapter;
    private List<FireLogEntity.DataEntity> logItems =new ArrayList<>();
    private String alarmId;
    @Override
    public ActProcessBinding getViewBinding() {
        return ActProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("操作记录");
        // The id is read in initView so that it is set before initData requests the log.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            alarmId = getIntent().getExtras().getString("id");
        }
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new LogListAdapter(this, logItems);
        logAdapter.setCallBack(new LogListAdapter.OnPicClickListener() {
            @Override
            public void onItemPicClick(List<FireLogEntity.DataEntity.PicIdsArrayEntity> idimage,int pos) {
                // Each LocalMedia carries only the path from photo_file, which is all the preview
                // receives.
                ArrayList<LocalMedia> imageMedia = new ArrayList<>();
                for (FireLogEntity.DataEntity.PicIdsArrayEntity image : idimage) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image.getPhoto_file());
                    imageMedia.add(localMedia);
                }
                PhotoShowFragment fragment = PhotoShowFragment.newInstance(pos, imageMedia);
                fragment.show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(logAdapter);
    }

    @Override
    public void initData() {
        loadLogData();
    }

    @Override
    public void initListener() {

    }

    private void loadLogData() {
        getViewModel(FireViewModule.class)
                .getLogData(this, alarmId)
                .observe(this, new Observer<FireLogEntity>() {
                    @Override
                    public void onChanged(FireLogEntity entity) {
                        onLogLoaded(entity);
                    }
                });
    }

    private void onLogLoaded(FireLogEntity entity) {
        // With returncode "0" and empty data nothing is shown; any other code shows the server's
        // message.
        if ("0".equals(entity.getReturncode())) {
            if (ObjectUtils.isNotEmpty(entity.getData())){
                // Entries are appended to the list the adapter holds without clearing it first,
                // then the whole list is redrawn.
                logItems.addAll(entity.getData());
                logAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
        }
    }

}
