/*
 * Shows one patrol event's details as a list of label and value rows, plus a picture row when
 * there are photos. initView reads the event id from the intent extras and builds the adapter, and
 * initData then requests that id through PatrolEventViewModel, so initView has to run first. Each
 * successful response rebuilds the shared pictures list and replaces the adapter data. Tapping a
 * photo opens the viewer over those same pictures, and bus messages on "refresh" and
 * "refresh_event_detail" trigger reloads.
 */
package com.uf.patrol.ui;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.imagepicker.bean.ImageItem;
import com.uf.commonlibrary.BaseActivity;
import app.common.PrefsCache;
import com.uf.commonlibrary.ui.PhotoDialogFragment;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.adapter.EventDetailAdapter;
import com.uf.patrol.databinding.EventDetailBinding;
import com.uf.patrol.entity.EventDetailEntity;
import com.uf.patrol.entity.PatrolDetailItem;
import com.uf.patrol.viewmodel.PatrolEventViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件详情
 */
@Route(path = "/patrol/EventDetailActivity")
public class EventDetailActivity extends BaseActivity<EventDetailBinding> {

    private EventDetailAdapter adapter;
    private EventDetailEntity.DataEntity eventDetail;
    private String eventId = "";
    List<PatrolDetailItem.PictureEntity> pictures = new ArrayList<>();

    public EventDetailActivity() {
        new ArrayList<>();
        PrefsCache.get().getsUserId();
    }

    @Override
    public void initData() {
        // Loads only when the activity was started with extras; the id itself was already read
        // into eventId by initView.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            loadEventDetail(eventId);
        }
    }

    @Override
    public void initListener() {
        LiveEventBus.get().with("refresh", boolean.class).observe(this, this::onRefresh);
        LiveEventBus.get().with("refresh_event_detail", Boolean.class).observe(this, this::onReasonLoaded);
    }

    /**
     * A true value reloads the current eventId; false is ignored.
     */
    private void onRefresh(Boolean refresh) {
        if (refresh) {
            initData();
        }
    }

    /**
     * When a true value arrives and the current detail lists reasons, the first reason's id
     * replaces eventId. The next request then fetches that record instead of the one opened
     * originally.
     */
    private void onReasonLoaded(Boolean load) {
        if (load && ObjectUtils.isNotEmpty(eventDetail.getReason_desc_arr())) {
            eventId = eventDetail.getReason_desc_arr().get(0).getId();
            initData();
        }
    }

    @Override
    public void initView() {
        eventId = getIntent().getExtras().getString("eventId", "");
        mBinding.titleBar.tvTitle.setText(R.string.patrol_event_detail);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<PatrolDetailItem> list = new ArrayList<>();
        adapter = new EventDetailAdapter(list);
        adapter.setOnPhotoClickListener(new EventDetailAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int parentPosition, int position) {
                // Rebuilds the viewer list from pictures on every tap so it matches the latest
                // response; position indexes into that list, which keeps the order of the server's
                // pic array.
                ArrayList<ImageItem> images = new ArrayList<>();
                for (PatrolDetailItem.PictureEntity photoFile : pictures) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = photoFile.getPhoto_file();
                    images.add(imageItem);
                }
                PhotoDialogFragment.newInstance(position, images).show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public EventDetailBinding getViewBinding() {
        return EventDetailBinding.inflate(getLayoutInflater());
    }

    private void loadEventDetail(String id) {
        getViewModel(PatrolEventViewModel.class).getEventDetail(this, id).observe(this, entity -> {
            // Any return code other than "0" shows the server message and returns early, leaving
            // the previous rows and pictures as they were.
            if (!"0".equals(entity.getReturncode())) {
                ToastUtils2.show(this, entity.getReturnmsg());
                return;
            }
            eventDetail = entity.getData();
            // pictures is cleared before refilling because the same list is reused across reloads
            // and read by the photo click handler.
            pictures.clear();
            if (ObjectUtils.isNotEmpty(eventDetail.getPic())) {
                for (EventDetailEntity.DataEntity.PicEntity pic : eventDetail.getPic()) {
                    PatrolDetailItem.PictureEntity picture = new PatrolDetailItem.PictureEntity(pic.getId(), pic.getPhoto_file());
                    // the detail's picture grid shows the thumbnail
                    picture.setPhoto_thumb_file(pic.getPhoto_file());
                    pictures.add(picture);
                }
            }
            // All text rows share one color resource.
            int color = ContextCompat.getColor(this, R.color.home_item_text4);
            List<PatrolDetailItem> items = new ArrayList<>();
            items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, getString(R.string.patrol_event_code), eventDetail.getEvent_code(), color));
            items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, getString(R.string.patrol_event_type), eventDetail.getEvent_type_name(), color));
            items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, getString(R.string.patrol_event_place), eventDetail.getPlace_name(), color));
            items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, getString(R.string.patrol_report_man), eventDetail.getUser_name(), color));
            items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, getString(R.string.patrol_event_create_time), eventDetail.getCreate_time_name(), color));
            items.add(new PatrolDetailItem(PatrolDetailItem.KEY_VALUE, getString(R.string.patrol_event_description), eventDetail.getEvent_more(), color));
            // The picture row is added only when at least one picture came back, so an event
            // without photos shows exactly six rows.
            if (!pictures.isEmpty()) {
                items.add(new PatrolDetailItem(PatrolDetailItem.TITLE_PIC, getString(R.string.patrol_event_pic), pictures));
            }
            // Replaces the adapter data rather than appending to it, so a reload never duplicates
            // rows.
            adapter.setNewData(items);
        });
    }
}
