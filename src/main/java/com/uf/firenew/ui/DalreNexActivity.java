/*
 * Shows one alarm's detail screen and runs the actions its server allows. initView reads the alarm
 * id, sets up the list adapter and builds the bottom popup. initData observes the view model's
 * detail data and then requests it. Each successful response rebuilds the row list, stores the
 * payload in dalreNex and lays out up to two bottom buttons plus a "more" popup from the payload's
 * operation list. Every button path ends in handleOperation, which dispatches on the button key to
 * another screen, a request or a popup. LiveEventBus events reload the data, close the screen,
 * send a repairer assignment or open copy-list photos.
 */
package com.uf.firenew.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.IdNameBean;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.SlideFromBottomCustomPopup;
import com.uf.commonlibrary.ui.ChooseRepairerActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.firenew.R;
import com.uf.firenew.entity.DalreNexEntity;
import com.uf.firenew.viewmodule.FireViewModule;

import app.firenew.binding.ActDetailBinding;

import app.fire2.FireItemEntity;

import dalrenex.DalreNexAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.util.PopWindowPositioner;
import app.util.StringUtils2;

/**
 * Registers this screen under a path in ARouter's table, so other modules can open it by path
 * string and need no class reference.
 */
@Route(path = "/firenew/DalreNexActivity")
public class DalreNexActivity extends BaseActivity<ActDetailBinding> {

    /**
     * Raw list of IdNameBean entries for the bottom slide-up popup, filled once by initPopupItems.
     * Each entry's position in the list is the index the popup callback receives.
     */
    List      popupItems = new ArrayList<>();
    /**
     * Operation entries from the third onward, taken as a subList view of the loaded opt_lists.
     * They are set only when there are more than two operations, and showMorePopup lists them.
     */
    List      moreOptions;
    /**
     * Alarm id from the launching intent. It is sent as the "id" parameter in every request and
     * handed to every screen this one opens.
     */
    private String              alarmId;
    /**
     * Created once in initBottomPopup and reused each time button key "5" is pressed.
     */
    private SlideFromBottomCustomPopup bottomPopup;
    /**
     * Replaced by a new PopupWindow on every call to showMorePopup; the field only keeps the
     * latest one so its item click can dismiss it.
     */
    private PopupWindow                popupWindow;

    /**
     * Built with an empty list in initView. Each successful load replaces its data with a freshly
     * built row list.
     */
    private DalreNexAdapter   adapter;
    /**
     * Latest successful payload. buildVideoIntent, showFirePictures, handleOperation key "1" and
     * the bottom popup routes all read it, so none of them can run before the first load succeeds.
     */
    private DalreNexEntity.DataEntity dalreNex;
    /**
     * Combined approver list built by addCloseSection. buildApprovalIntent serialises it, so it
     * must be filled before that intent is built.
     */
    List<DalreNexEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity> approvalList;

    /**
     * Registers the detail observer and then fires the load with alarmId, so initView must already
     * have set alarmId and adapter. It runs again on a "refresh" event and after a successful
     * receive, and each call registers one more observer.
     */
    @Override
    public void initData() {
        FireViewModule module = getViewModel(FireViewModule.class);
        // Everything the screen shows comes from this callback. It fills the header, rebuilds the
        // adapter rows, appends the handler and close sections and then lays out the bottom
        // buttons.
        module.getDetailData().observe(this, new Observer<DalreNexEntity>() {
            @Override
            public void onChanged(DalreNexEntity dalreNexEntity) {
                // Return code "0" means success. Code "002" is ignored silently, and any other
                // code shows the server message as a toast.
                if ("0".equals(dalreNexEntity.getReturncode())) {
                    mBinding.tvState.setText("报警状态：" + dalreNexEntity.getData()
                                                                         .getAlarm_state_name());
                    // Stored before the rows are built, because buildVideoIntent puts this object
                    // into the video intents created further down.
                    dalreNex = dalreNexEntity.getData();

                    // Only the first (index 0) event-log entry feeds the header. With no log
                    // entries the log row is hidden and its click target disappears.
                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getEvent_log())) {
                        // The time text is split on spaces: for "A B", strings[0] = "A" goes to
                        // the date view and strings[1] = "B" to the hour view. The text needs at
                        // least one space, or strings[1] does not exist.
                        String[] strings = dalreNexEntity.getData()
                                                           .getEvent_log()
                                                           .get(0)
                                                           .getOpt_time_name()
                                                           .split(" ");
                        mBinding.tvTimeHour.setText(strings[1]);
                        mBinding.tvTimeYmd.setText(strings[0]);
                        if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getEvent_log())) {
                            mBinding.rlLog.setVisibility(View.VISIBLE);
                            // With an operator present, the row reads "department-name " followed
                            // by the log text. Without one, only the log text is shown.
                            if (ObjectUtils.isNotEmpty(dalreNexEntity.getData()
                                                                       .getEvent_log()
                                                                       .get(0)
                                                                       .getOpt_uid_array())) {
                                // Only the first operator in the array is named. The trailing
                                // space separates the name from the log content when the two spans
                                // are joined.
                                String name = dalreNexEntity.getData()
                                                              .getEvent_log()
                                                              .get(0)
                                                              .getOpt_uid_array()
                                                              .get(0)
                                                              .getDepartment_name() + "-" +
                                              dalreNexEntity.getData()
                                                              .getEvent_log()
                                                              .get(0)
                                                              .getOpt_uid_array()
                                                              .get(0)
                                                              .getName() + " ";
                                String content = dalreNexEntity.getData()
                                                                 .getEvent_log()
                                                                 .get(0)
                                                                 .getShow_content();

                                // Two styled pieces are joined: the operator name in the blue tab
                                // colour and the content in bold. Each span covers its whole
                                // piece, from 0 to its length.
                                SpannableStringBuilder ssb = new SpannableStringBuilder();
                                SpannableString ss1 = new SpannableString(name);
                                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(
                                        DalreNexActivity.this,
                                        R.color.tab_color_blue));
                                ss1.setSpan(span,
                                            0,
                                            name.length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ssb.append(ss1);
                                SpannableString ss2 = new SpannableString(content);
                                StyleSpan spa = new StyleSpan(Typeface.BOLD);
                                ss2.setSpan(spa, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ssb.append(ss2);
                                mBinding.tvPerson.setText(ssb);
                            } else {
                                // Plain text without styling, used when the log entry has no
                                // operator.
                                mBinding.tvPerson.setText(dalreNexEntity.getData()
                                                                          .getEvent_log()
                                                                          .get(0)
                                                                          .getShow_content());
                            }
                        } else {
                            mBinding.rlLog.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.rlLog.setVisibility(View.GONE);
                    }
                    mBinding.tvName.setText(dalreNexEntity.getData().getAlarm_type_name());
                    // The timeout badge shows only for the exact string "1". Any other value hides
                    // it.
                    if (dalreNexEntity.getData().getIs_overtime().equals("1")) {
                        mBinding.ivTimeout.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivTimeout.setVisibility(View.GONE);
                    }
                    mBinding.tvCode.setText(dalreNexEntity.getData().getAlarm_code());
                    mBinding.tvControlPerson.setText(dalreNexEntity.getData().getAlarm_time_name());

                    // Rows are built in display order: title, divider, then key-value rows for
                    // each non-empty field. The alarm content row is always added, even when its
                    // value is empty.
                    List list = new ArrayList();
                    list.add(new FireItemEntity(FireItemEntity.TITLE, "报警内容", ""));
                    list.add(new FireItemEntity(FireItemEntity.LINE, false));
                    // The device-number row uses the ARouter row type, carrying the device id and
                    // the device detail path so the adapter can open that screen.
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getCode_number())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_AROUTER,
                                                    "设备编号：",
                                                    dalreNexEntity.getData().getCode_number(),
                                                    dalreNexEntity.getData().getDevice_id(),
                                                    "/device/DeviceDetailActivity"));
                    }
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getDevice_name())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                    "设备名称：",
                                                    dalreNexEntity.getData().getDevice_name()));
                    }
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getDevice_type_name())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                    "设备类型：",
                                                    dalreNexEntity.getData().getDevice_type_name()));
                    }
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getTrue_place())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                    "报警位置：",
                                                    dalreNexEntity.getData().getTrue_place()));
                    }
                    list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                "报警内容：",
                                                dalreNexEntity.getData().getAlarm_content()));
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getIot_params_show())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                    "报警参数：",
                                                    dalreNexEntity.getData().getIot_params_show()));
                    }
                    // Each photo URL becomes a PicArrEntity. Its id is its 1-based position, so
                    // three URLs get ids "1", "2", "3", and the same URL is used for full image
                    // and thumbnail.
                    if (dalreNexEntity.getData().getPic_url().size() > 0) {
                        List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picArrEntityList = new ArrayList<>();
                        for (int i = 0; i < dalreNexEntity.getData().getPic_url().size(); i++) {
                            WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picArrEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                            picArrEntity.setId(String.valueOf(i + 1));
                            picArrEntity.setPhoto_file(dalreNexEntity.getData()
                                                                       .getPic_url()
                                                                       .get(i)
                                                                       .toString());
                            picArrEntity.setPhoto_thumb_file(dalreNexEntity.getData()
                                                                             .getPic_url()
                                                                             .get(i)
                                                                             .toString());
                            picArrEntityList.add(picArrEntity);
                        }
                        list.add(new FireItemEntity(FireItemEntity.TITLE_PIC,
                                                    "报警照片：",
                                                    picArrEntityList));
                    }
                    // Video and monitor rows show a blue clickable label and carry a prepared
                    // intent. Type 1 opens the alarm video and type 2 the live monitor, each built
                    // with the dalreNex set above.
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getVideo_url())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                    "报警视频：",
                                                    "点击查看",
                                                    true,
                                                    buildVideoIntent(1),
                                                    ContextCompat.getColor(DalreNexActivity.this,
                                                                           R.color.tab_color_blue)));
                    }
                    if (!TextUtils.isEmpty(dalreNexEntity.getData().getMonitor_url())) {
                        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                                    "实时监控：",
                                                    "点击查看",
                                                    true,
                                                    buildVideoIntent(2),
                                                    ContextCompat.getColor(DalreNexActivity.this,
                                                                           R.color.tab_color_blue)));
                    }
                    // This row receives the whole data object rather than a key and value, so the
                    // adapter reads its numbers directly from the payload.
                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getLast_day_num())) {
                        list.add(new FireItemEntity(FireItemEntity.CURRENT_FIRE_NUM, dalreNexEntity.getData()));
                    }
                    // The adapter receives this list object before the handler and close sections
                    // are appended to it, and later additions go into the same list.
                    adapter.setNewData(list);
                    // The handler section comes before the close section, so processing
                    // information shows above results, copies and approvers.
                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getHandler())) {
                        addHandlerSection(list, dalreNexEntity.getData().getHandler());
                    }
                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getClose())) {
                        addCloseSection(list, dalreNexEntity.getData().getClose());
                    }
                    // This removes keys "6" and "7" from dalreNex's own opt_lists before laying
                    // out the buttons.
                    updateBottomButtons(dalreNexEntity.getData());
                } else if (!"002".equals(dalreNexEntity.getReturncode())) {
                    // Reached for any non-"0" code except "002".
                    ToastUtils2.show(DalreNexActivity.this, dalreNexEntity.getReturnmsg());
                }
            }
        });

        // The three arguments after alarmId are fixed at "1". The response comes back through the
        // observer registered above, not as a return value.
        module.loadDalreNexData(getBaseLoadService(), alarmId, "1", "1");
    }

    @Override
    public void initListener() {
        // A true "refresh" event reloads the whole screen through initData. A false value does
        // nothing.
        LiveEventBus.get().with("refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initData();
                }
            }
        });
        // A true "order_refresh" event closes this screen. onAcceptResult posts the same event, so
        // a successful accept also closes any other screen that listens for it.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        // Receives the repairers chosen on another screen and sends them as the assignment for
        // this alarm.
        LiveEventBus.get()
                    .with("select_confirm", PostChooseRepairerEntity.class)
                    .observe(this, postChooseRepairerEntity -> assignRepairers(postChooseRepairerEntity));
        // Opens the photos of one copy-list entry. The event carries both which entry to show and
        // which photo to open first.
        LiveEventBus.get()
                    .with("fire_pic_click", EventBusEntity.class)
                    .observe(this, eventBusEntity -> showFirePictures(eventBusEntity));
        // Both bottom buttons share one path: their tag holds the operation entity that
        // updateBottomButtons attached, and handleOperation dispatches on its key.
        mBinding.btnLeft.setOnClickListener(v -> onLeftButtonClick(v));
        mBinding.btnRight.setOnClickListener(v -> onRightButtonClick(v));
        mBinding.ivMore.setOnClickListener(v -> onMoreClick(v));
        mBinding.rlLog.setOnClickListener(v -> onLogClick(v));
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.firenew_detail);
        // Read before initData runs, so every request and every screen opened from here uses this
        // id.
        alarmId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<FireItemEntity> mList = new ArrayList<>();
        // Starts with an empty list. The real rows arrive through setNewData when the detail
        // loads.
        adapter = new DalreNexAdapter(mList);
        adapter.setCallBack(new DalreNexAdapter.DalreNexCallback() {
            @Override
            public void onClick(String name) {
            }

            @Override
            public void rectClick(int typeNumber) {
            }

            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> listPic,
                                       int position) {
                // Only photo_file is copied into each LocalMedia. The viewer opens at the tapped
                // position within the same photo list.
                ArrayList<LocalMedia> listPicShow = new ArrayList<>();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity photoEntity : listPic) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoEntity.getPhoto_file());
                    listPicShow.add(localMedia);
                }
                PhotoShowFragment
                        .newInstance(position, listPicShow)
                        .show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        initPopupItems();
    }

    /**
     * Chooses one of four layouts from the number of operations left after keys "6" and "7" are
     * removed. More than two gives left, right and more; two gives left and right; one gives right
     * only; none hides the bottom bar.
     */
    private void updateBottomButtons(DalreNexEntity.DataEntity dataEntity) {
        // Removing in place shifts later items left, so i is stepped back to check the item that
        // moved into slot i. With keys [1,6,7,2], the "6" is removed, the "7" then sits at index 1
        // and is checked and removed, leaving [1,2].
        for (int i = 0; dataEntity.getOpt_lists() != null && i < dataEntity.getOpt_lists().size(); i++) {
            if (dataEntity.getOpt_lists().get(i).getButton_key().equals("6") ||
                dataEntity.getOpt_lists().get(i).getButton_key().equals("7")) {
                dataEntity.getOpt_lists().remove(i);
                i--;
            }
        }
        // The first two operations go to the left and right buttons as text and tag.
        if (dataEntity.getOpt_lists() != null && dataEntity.getOpt_lists().size() > 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(dataEntity.getOpt_lists().get(0).getButton_name());
            mBinding.btnRight.setText(dataEntity.getOpt_lists().get(1).getButton_name());
            mBinding.btnLeft.setTag(dataEntity.getOpt_lists().get(0));
            mBinding.btnRight.setTag(dataEntity.getOpt_lists().get(1));
            // The rest is a view over the same list, not a copy. With keys [1,2,4,8], moreOptions
            // is [4,8] and the popup lists those two.
            moreOptions = dataEntity.getOpt_lists().subList(2, dataEntity.getOpt_lists().size());
        } else if (dataEntity.getOpt_lists() != null && dataEntity.getOpt_lists().size() == 2) {
            // With exactly two operations the "more" icon is hidden, so moreOptions keeps whatever
            // value it had before.
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnLeft.setText(dataEntity.getOpt_lists().get(0).getButton_name());
            mBinding.btnRight.setText(dataEntity.getOpt_lists().get(1).getButton_name());
            mBinding.btnLeft.setTag(dataEntity.getOpt_lists().get(0));
            mBinding.btnRight.setTag(dataEntity.getOpt_lists().get(1));
        } else if (dataEntity.getOpt_lists() != null && dataEntity.getOpt_lists().size() == 1) {
            // A single operation goes on the right button and the left button is hidden.
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight.setText(dataEntity.getOpt_lists().get(0).getButton_name());
            mBinding.btnRight.setTag(dataEntity.getOpt_lists().get(0));
        } else {
            // With no operations, or no list at all, the whole bottom bar and its divider line are
            // hidden.
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Treats a null list as size 0, so the approver count label never dereferences null.
     */
    private int sizeOf(List list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Appends the close outcome, copy remarks and approver summary to the rows passed in, framed
     * by a thick divider at each end. The approver part also replaces the approvalList field.
     */
    private void addCloseSection(List list, DalreNexEntity.DataEntity.CloseEntity close) {
        list.add(new FireItemEntity(FireItemEntity.LINE, true));
        // The whole result block (time, duration, result, photos, remark) is added only when a
        // close time is present. Copy remarks and approvers are added either way.
        if (!TextUtils.isEmpty(close.getClose_time_name())) {
            list.add(new FireItemEntity(FireItemEntity.TITLE, "处理结果", ""));
            list.add(new FireItemEntity(FireItemEntity.LINE, false));
            list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                        "处理时间：",
                                        close.getClose_time_name()));
            list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                        "处理时长：",
                                        close.getClose_time_consuming()));
            list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                        "处理结果：",
                                        close.getClose_result_name()));
            if (ObjectUtils.isNotEmpty(close.getPic_ids_lists())) {
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picArrEntityList = new ArrayList<>();
                for (DalreNexEntity.DataEntity.CloseEntity.PicIdsListsEntity picIdsListsEntity : close
                        .getPic_ids_lists()) {
                    WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picArrEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                    // Close photos keep their own ids and separate thumbnail files, unlike the
                    // alarm photos, which are numbered by position.
                    picArrEntity.setId(picIdsListsEntity.getId());
                    picArrEntity.setPhoto_file(picIdsListsEntity.getPhoto_file());
                    picArrEntity.setPhoto_thumb_file(picIdsListsEntity.getPhoto_thumb_file());
                    picArrEntityList.add(picArrEntity);
                }
                list.add(new FireItemEntity(FireItemEntity.TITLE_PIC, "图片：", picArrEntityList));
            }
            list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                        "备注：",
                                        close.getOpt_content()));
            list.add(new FireItemEntity(FireItemEntity.LINE, false));
        }
        // Each copy entry becomes a COPY_LIST row that carries its index i. That is the position
        // space showFirePictures uses to index copy_lists.
        if (ObjectUtils.isNotEmpty(close.getCopy_lists())) {
            list.add(new FireItemEntity(FireItemEntity.TITLE, "抄送人备注", ""));
            for (int i = 0; i < close.getCopy_lists().size(); i++) {
                list.add(new FireItemEntity(FireItemEntity.COPY_LIST,
                                            close.getCopy_lists().get(i),
                                            i));
            }
        }

        // Reset on every load, so approvers from an earlier response do not carry over.
        approvalList = new ArrayList<>();
        // Every entry in the done array is marked "已通过".
        if (!ObjectUtils.isEmpty(close.getApproval_uids_do_array())) {
            for (int i = 0; i < close.getApproval_uids_do_array().size(); i++) {
                close.getApproval_uids_do_array().get(i).setApprovalState("已通过");
            }
            approvalList.addAll(close.getApproval_uids_do_array());
        }
        // In the pending array only the first entry is marked "已通过"; the rest are marked "审核中".
        // With two done and three pending, the states are passed, passed, passed, reviewing,
        // reviewing.
        if (!ObjectUtils.isEmpty(close.getApproval_uids_array())) {
            for (int i = 0; i < close.getApproval_uids_array().size(); i++) {
                if (i == 0) {
                    close.getApproval_uids_array().get(i).setApprovalState("已通过");
                } else {
                    close.getApproval_uids_array().get(i).setApprovalState("审核中");
                }
            }
            approvalList.addAll(close.getApproval_uids_array());
        }
        // The summary row appears only when there is at least one approver. Its label formats the
        // count through the firenew_person string, 5 for the example above.
        if (approvalList.size() > 0) {
            // buildApprovalIntent is called only after approvalList is complete, because the
            // intent captures that list.
            FireItemEntity backEntity = new FireItemEntity(FireItemEntity.KEY_VALUE_HAVE_HEADPIC,
                                                           "关闭审核人",
                                                           getString(R.string.firenew_person,
                                                                     sizeOf(approvalList)),
                                                           true,
                                                           buildApprovalIntent());
            backEntity.setAppravalUidsDoArrayEntityList(approvalList);
            list.add(backEntity);
        }
        list.add(new FireItemEntity(FireItemEntity.LINE, true));
    }

    /**
     * Adds the processing-info section: the handler's name row, receive time, time taken and, if
     * present, the operation attachments.
     */
    private void addHandlerSection(List list, DalreNexEntity.DataEntity.HandlerEntity handler) {
        list.add(new FireItemEntity(FireItemEntity.LINE, true));
        list.add(new FireItemEntity(FireItemEntity.TITLE, "处理信息", ""));
        list.add(new FireItemEntity(FireItemEntity.LINE, false));
        // Only the first handler is shown, as "department-name" in blue, and its id is passed
        // along. handler_uid_array must therefore hold at least one entry.
        FireItemEntity connectEntity = new FireItemEntity(FireItemEntity.KEY_VALUE_COLOR,
                                                          "处理人：",
                                                          handler.getHandler_uid_array()
                                                                 .get(0)
                                                                 .getDepartment_name() + "-" + handler.getHandler_uid_array()
                                                                                                      .get(0)
                                                                                                      .getName(),
                                                          ContextCompat.getColor(DalreNexActivity.this,
                                                                                 R.color.tab_color_blue),
                                                          handler.getHandler_uid_array().get(0).getId());
        list.add(connectEntity);
        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                    "领取时间：",
                                    handler.getReceive_time_name()));
        list.add(new FireItemEntity(FireItemEntity.KEY_VALUE_HORIZONTAL,
                                    "领取耗时：",
                                    handler.getReceive_time_consuming()));
        // Operation entries go in as a single ATTACHMENT row holding the whole list.
        if (ObjectUtils.isNotEmpty(handler.getOperation_lists())) {
            list.add(new FireItemEntity(FireItemEntity.ATTACHMENT,
                                        handler.getOperation_lists()));
        }
    }

    /**
     * Ids "0" and "1" match each item's list position, and the popup callback tests those
     * positions.
     */
    private void initPopupItems() {
        IdNameBean exam = new IdNameBean();
        exam.setId("0");
        exam.setName("转审批");
        IdNameBean report = new IdNameBean();
        report.setId("1");
        report.setName("转报单");

        popupItems.add(exam);
        popupItems.add(report);

        // Builds the popup right away, from the items just added. Calling this again would not
        // rebuild it, because creation is guarded by a null check.
        initBottomPopup();
    }

    /**
     * Success ("0") shows a confirmation toast and changes nothing on screen. Any other code shows
     * the server message as a failure toast.
     */
    private void onAssignResult(BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(DalreNexActivity.this, "指派申请发送成功");
        } else {
            ToastUtils2.showFail(DalreNexActivity.this, response.getReturnmsg());
        }
    }

    /**
     * Collects the chosen repairer ids and sends them with this alarm's id to the assignment
     * endpoint.
     */
    private void assignRepairers(PostChooseRepairerEntity entity) {
        List ids = new ArrayList<>();
        for (ChooseRepairerEntity.DataEntity datum : entity.getData()) {
            ids.add(datum.getId());
        }
        // The joined id string is sent as a single "assigned_uids" value.
        String idss = StringUtils2.listToString(ids);
        // The keys are string literals, which stay strongly reachable, so entries in this
        // WeakHashMap are not dropped before the request reads them.
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("id", alarmId);
        hashMap.put("assigned_uids", idss);
        getViewModel(FireViewModule.class)
                .buttonData(DalreNexActivity.this,
                            "https://data.alarmapi.example/Alarm/assigned_alarm",
                            hashMap)
                .observe(DalreNexActivity.this, response -> onAssignResult(response));
    }

    /**
     * Needs dalreNex and its close copy_lists to be loaded. The event's position selects the
     * copy entry, and position1 is the photo to open first.
     */
    private void showFirePictures(EventBusEntity entity) {
        // Every photo in the selected copy entry is added. The image id is set only when present,
        // and the same file serves as both path and real path.
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity.PicIdsArrayEntity
                picIdsArrayEntity :
                dalreNex.getClose()
                          .getCopy_lists()
                          .get(entity.getPosition())
                          .getPic_ids_array()) {
            LocalMedia localMedia = new LocalMedia();
            if (!TextUtils.isEmpty(picIdsArrayEntity.getId())) {
                localMedia.setImageId(picIdsArrayEntity.getId());
            }
            localMedia.setPath(picIdsArrayEntity.getPhoto_file());
            localMedia.setRealPath(picIdsArrayEntity.getPhoto_file());
            list.add(localMedia);
        }
        // position1 becomes the starting index in the viewer.
        PhotoShowFragment.newInstance(entity.getPosition1(), list)
                         .show(getSupportFragmentManager(), "");
    }

    /**
     * The tag was set by updateBottomButtons to the operation this button shows.
     */
    private void onLeftButtonClick(View v) {
        handleOperation((DalreNexEntity.DataEntity.OptListsEntity) ((Button) v).getTag());
    }

    private void onRightButtonClick(View v) {
        handleOperation((DalreNexEntity.DataEntity.OptListsEntity) ((Button) v).getTag());
    }

    /**
     * Shows the extra operations. moreOptions is set only when there were more than two, which is
     * also the only case that shows this icon.
     */
    private void onMoreClick(View v) {
        showMorePopup(v, moreOptions);
    }

    /**
     * Opens the full process log for this alarm.
     */
    private void onLogClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", alarmId);
        startActivity(FireProcessActivity.class, bundle);
    }

    /**
     * A successful accept broadcasts "order_refresh" before finishing, so other screens listening
     * for it can react too.
     */
    private void onAcceptResult(BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            ToastUtils2.show(DalreNexActivity.this, "接单成功");
            finish();
        } else {
            ToastUtils2.showFail(DalreNexActivity.this, response.getReturnmsg());
        }
    }

    /**
     * A successful receive reloads this screen instead of closing it, so the buttons and sections
     * reflect the new state.
     */
    private void onReceiveResult(BaseResponse response) {
        if ("0".equals(response.getReturncode())) {
            initData();
            ToastUtils2.show(DalreNexActivity.this, "领取成功");
        } else {
            ToastUtils2.showFail(DalreNexActivity.this, response.getReturnmsg());
        }
    }

    /**
     * Dispatches on the button key as an exact string, so "10" and "1" never match each other.
     * Keys without a branch, or with an empty branch, do nothing.
     */
    private void handleOperation(DalreNexEntity.DataEntity.OptListsEntity entity) {
        // Starts with "id". Only the accept-dispatch branch adds a "state" value.
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("id", alarmId);
        FireViewModule fireViewModule = getViewModel(FireViewModule.class);

        // Opens the repairer chooser in multiple-selection mode, preselecting the ids in
        // dalreNex's handler_ids. assignRepairers handles the "select_confirm" event that carries
        // a PostChooseRepairerEntity.
        if (entity.getButton_key().equals("1")) {
            Bundle bundle = new Bundle();
            bundle.putString("alarm_id", alarmId);
            bundle.putString("type", "DalreNexActivity");
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            bundle.putString("ids", dalreNex.getHandler_ids());
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (entity.getButton_key().equals("2")) {
            // Accept-dispatch sends state "1" along with the id. The result goes to
            // onAcceptResult.
            hashMap.put("state", "1");
            fireViewModule
                    .buttonData(DalreNexActivity.this,
                                "https://data.alarmapi.example/Alarm/accept_dispatch_alarm",
                                hashMap)
                    .observe(DalreNexActivity.this, response -> onAcceptResult(response));
        } else if (entity.getButton_key().equals("3")) {
            // Opens the reason screen with only the alarm id.
            Bundle bundle = new Bundle();
            bundle.putString("id", alarmId);
            startActivity(ReasonActivity.class, bundle);
        } else if (entity.getButton_key().equals("4")) {
            // Receive sends only the id. onReceiveResult reloads this screen on success.
            fireViewModule
                    .buttonData(DalreNexActivity.this, "https://data.alarmapi.example/Alarm/accept_alarm", hashMap)
                    .observe(DalreNexActivity.this, response -> onReceiveResult(response));
        } else if (entity.getButton_key().equals("5")) {
            // Opens the two-item slide-up popup built in initBottomPopup.
            bottomPopup.showPopupWindow();
        } else if (entity.getButton_key().equals("6") || entity.getButton_key().equals("7")) {
        } else if (entity.getButton_key().equals("8")) {
            // Keys "8" and "9" open the same close screen and differ only in the int "type" they
            // pass.
            Bundle bundle = new Bundle();
            bundle.putString("id", alarmId);
            bundle.putInt("type", 8);
            startActivity(FireCloseActivity.class, bundle);
        } else if (entity.getButton_key().equals("9")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", alarmId);
            bundle.putInt("type", 9);
            startActivity(FireCloseActivity.class, bundle);
        } else if (entity.getButton_key().equals("10")) {
        } else if (entity.getButton_key().equals("11")) {
            // Opens the check screen with only the alarm id.
            Bundle bundle = new Bundle();
            bundle.putString("id", alarmId);
            startActivity(FireCheckActivity.class, bundle);
        } else if (entity.getButton_key().equals("12")) {
        }
    }

    /**
     * The popup is created only once. The callback receives the item index: index 0 routes to the
     * approval screen and index 1 to the new-order screen. Any choice dismisses the popup. Both
     * routes read dalreNex, which exists once the buttons have been built.
     */
    private void initBottomPopup() {
        if (bottomPopup == null) {
            bottomPopup = new SlideFromBottomCustomPopup(DalreNexActivity.this,
                                                         popupItems,
                                                         i -> {
                                                             if (i == 0) {
                                                                 //转审批
                                                                 ARouter.getInstance()
                                                                       .build("/approval/ApprovalModelActivity")
                                                                       .withTransition(R.anim.popwindow_enter,
                                                                                       0)
                                                                       .withString("alarmId",
                                                                                   alarmId)
                                                                       .withString("alarmCode",
                                                                                   dalreNex.getAlarm_code())
                                                                       .navigation(DalreNexActivity.this);
                                                             } else if (i == 1) {
                                                                 //转报单
                                                                 ARouter.getInstance()
                                                                       .build("/repair/AddNewOrderActivity")
                                                                       .withString("alarmId", alarmId)
                                                                       .withString("alarmCode",
                                                                                   dalreNex.getAlarm_code())
                                                                       .navigation(DalreNexActivity.this);
                                                             }
                                                             bottomPopup.dismiss();
                                                         });
        }
    }

    /**
     * Builds a new popup each time it is called. It lists the given operations as 48dp-high blue
     * rows and places the popup relative to the tapped view.
     */
    private void showMorePopup(View v,
                               List<DalreNexEntity.DataEntity.OptListsEntity> list) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(DalreNexActivity.this)
                                                                 .inflate(R.layout.firenew_pop_list,
                                                                          null);
        RecyclerView rv = view.findViewById(R.id.recycleview);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration2(this,
                                                        getResources().getDimensionPixelSize(
                                                                R.dimen.dp_0_5),
                                                        false));
        // ItemFilter keeps the button key as its id. The click handler later turns that id back
        // into a button key.
        List<ItemFilter> itemFilters = new ArrayList<>();
        for (DalreNexEntity.DataEntity.OptListsEntity item : list) {
            ItemFilter itemFilter = new ItemFilter(item.getButton_name(), item.getButton_key());
            itemFilters.add(itemFilter);
        }
        BaseQuickAdapter<ItemFilter, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_bottom_button,
                                                                                                                      itemFilters) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                TextView textView = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                // Each row is forced to 48dp high. The vertical offset below uses the same 48dp to
                // line the popup up with the anchor.
                params.height = SizeUtils.dp2px(48);
                textView.setLayoutParams(params);
                textView.setText(item.getName());
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(),
                                                             R.color.tab_color_blue));
            }
        };
        rv.setAdapter(quickAdapter);

        // The popup is four ninths of the screen wide, for example 480px on a 1080px screen. Its
        // height wraps the rows, and it takes focus.
        popupWindow = new PopupWindow(view,
                                      ScreenUtils.getScreenWidth() * 4 / 9,
                                      ViewGroup.LayoutParams.WRAP_CONTENT,
                                      true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup. Transparent
        // keeps the shadowed layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        LinearLayout llPop = view.findViewById(R.id.ll_pop);
        llPop.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);

        ShadowProperty sp = new ShadowProperty().setShadowColor(ContextCompat.getColor(this,
                                                                                        R.color.shadow))
                                                .setShadowDy(SizeUtils.dp2px(0.5f))
                                                .setShadowRadius(SizeUtils.dp2px(3))
                                                .setShadowSide(17);
        ViewCompat.setBackground(llPop, new ShadowViewDrawable(sp, 0, 0, 0));
        // The shadow drawable is drawn with a software layer on this container.
        llPop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Builds a new OptListsEntity from the clicked row's key and name. handleOperation reads
        // only the key, so the original entity is not needed.
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击事件
                DalreNexEntity.DataEntity.OptListsEntity entity = new DalreNexEntity.DataEntity.OptListsEntity();
                entity.setButton_key(itemFilters.get(position).getId());
                entity.setButton_name(itemFilters.get(position).getName());
                handleOperation(entity);
                popupWindow.dismiss();
            }
        });
        int[] screenPos = PopWindowPositioner.calculatePopWindowPos(v, view);
        // Moves the popup up by half the difference between the row height and the anchor height,
        // plus 11dp. At density 1 with a 24px anchor that is (48 - 24) / 2 + 11 = 23px.
        screenPos[1] -= (SizeUtils.dp2px(48) - v.getHeight()) / 2 + SizeUtils.dp2px(11);
        popupWindow.showAtLocation(v, Gravity.START | Gravity.TOP, screenPos[0], screenPos[1]);
    }

    /**
     * Returns an unstarted intent for the approver screen. The summary row built in
     * addCloseSection keeps it.
     */
    private Intent buildApprovalIntent() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, FireApprovalActivity.class);
        // The field is cast to Serializable, so the current approvalList instance goes into the
        // bundle under "people".
        bundle.putSerializable("people", (Serializable) approvalList);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Type 1 is the alarm video and type 2 is the live monitor. The whole dalreNex is attached,
     * so it must already be set when this intent is built.
     */
    private Intent buildVideoIntent(int type) {
        // Returns the intent without starting it. The caller stores it in a list row.
        Intent intent = new Intent(this, FireVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("entity", dalreNex);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Supplies the binding whose views every method here reaches through mBinding.
     */
    @Override
    public ActDetailBinding getViewBinding() {
        return ActDetailBinding.inflate(getLayoutInflater());
    }
}
