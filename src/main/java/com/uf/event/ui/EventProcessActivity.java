/*
 * Shows the processing log for one event as a list, with tappable photos. The event id comes from
 * the "id" extra, and EventViewModel.getLogData is requested once from initData. Successful
 * entries are appended to the logs list that the adapter was built on, and the list is then
 * redrawn. A photo tap converts that entry's pictures to LocalMedia and opens PhotoShowFragment at
 * the tapped index.
 */
package com.uf.event.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.entity.EventLogEntity;
import com.uf.event.viewmodule.EventViewModel;

import java.util.ArrayList;
import java.util.List;

import app.event.EventLogAdapter;

import event.binding.ProcessBinding;

/**
 * @desc 工单处理流程--工单流转记录
 */
public class EventProcessActivity extends BaseActivity<ProcessBinding> {

    /**
     * Shared with the adapter, which receives this same list in initView; entries are added only
     * by onLogLoaded.
     */
    private List logs = new ArrayList();
    private EventLogAdapter adapter;
    private String eventId;

    private void loadLogs() {
        getViewModel(EventViewModel.class)
                .getLogData(this, eventId).observe(this, this::onLogLoaded);
    }

    private void onLogLoaded(EventLogEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // An empty or missing data list leaves the screen unchanged and shows no message.
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                // Entries are appended rather than replaced, so a second load would add to the
                // ones already shown.
                logs.addAll(entity.getData());
                adapter.notifyDataSetChanged();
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
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.event_process);
        // eventId stays null when the screen is opened without extras, and that null is passed to
        // the log request.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) eventId = getIntent().getExtras().getString("id");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EventLogAdapter(this, logs);
        adapter.setCallBack(new EventLogAdapter.OnItemPicClickListener() {
            @Override
            public void onItemPicClick(List<EventLogEntity.DataEntity.PicIdsArrayEntity> picurl, int position) {
                ArrayList<LocalMedia> picList = new ArrayList<>();
                for (EventLogEntity.DataEntity.PicIdsArrayEntity picIdsArrayEntity : picurl) {
                    LocalMedia localMedia = new LocalMedia();
                    // Only the photo file path is carried over to the viewer.
                    localMedia.setPath(picIdsArrayEntity.getPhoto_file());
                    picList.add(localMedia);
                }
                // position is the tapped picture's index within picurl, so the viewer opens on
                // that picture.
                PhotoShowFragment.newInstance(position, picList).show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public ProcessBinding getViewBinding() {
        return ProcessBinding.inflate(getLayoutInflater());
    }
}
