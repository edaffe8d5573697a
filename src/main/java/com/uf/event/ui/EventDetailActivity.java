/*
 * Shows one event's details and runs the actions the server allows on it. initView reads the event
 * id and `checkPower` from the intent, and initData asks EventViewModel for the detail.
 * onDetailLoaded then fills the header views and builds a flat list of EventDetailItem rows
 * (content, handling, closing, praise) for EventDetailAdapter. It finishes with
 * setupBottomButtons, which spreads the server's option list over two buttons and a "more" popup.
 * Every button press ends in handleButton. There it either opens another screen or posts to
 * EventViewModel, and a success callback re-runs initData. LiveEventBus topics carry results back
 * from pickers and other screens. Key 19 needs the event type's `typeDetail`, `workbookJson` and
 * `handlerUsersType`, which load asynchronously from onDetailLoaded's button setup.
 */
package com.uf.event.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.blankj.utilcode.util.GsonUtils;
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
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.PostChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.RecordEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.event.R;
import com.uf.event.entity.EventDetailEntity;
import com.uf.event.entity.EventDetailEntity.DataEntity.CloseEntity.AppravalUidsDoArrayEntity;
import com.uf.event.entity.EventDetailEntity.DataEntity.CloseEntity.PicIdsListsEntity;
import com.uf.event.entity.EventDetailEntity.DataEntity.PraiseEntity.PraisePicListsEntity;
import com.uf.event.entity.EventTypeDetailEntity;
import com.uf.event.viewmodule.EventViewModel;

import app.event.EventDetailAdapter;
import app.util.PopWindowPositioner;
import app.util.StringUtils2;
import event.binding.EventDetailBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import ui.dialog.DetailDialog;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Registered as a route so it can be opened by path as well as by class. initData reads `eventId`,
 * which initView sets from the intent, so initView must have run before the first initData.
 */
@Route(path = "/event/EventDetailActivity")
public class EventDetailActivity extends BaseActivity<EventDetailBinding> {

    /**
     * Comes from the intent extra "id". Each request map sends it as "id", and the process,
     * reason, handle and jump screens receive it.
     */
    private String eventId;
    /**
     * Comes from the intent extra "checkPower". Only the exact value "0" changes the detail
     * request; null or any other value is treated the same as "1".
     */
    private String checkPower;
    /**
     * Stays null until the first detail response with return code "0". reportEvent,
     * loadTypeDetail, handleButton and both popups dereference it, so they are only reachable
     * after a successful load.
     */
    private EventDetailEntity.DataEntity eventData;

    private EventDetailAdapter detailAdapter;
    /**
     * Rebuilt from scratch every time showMorePopup runs; the field only keeps the latest instance
     * so its item-click handler can dismiss it.
     */
    private PopupWindow morePopup;
    /**
     * Created at most once, on the first buildTransferOptions call, and reused for every later
     * reload. Key "6" in handleButton shows it.
     */
    private SlideFromBottomCustomPopup transferPopup;
    /**
     * One IdNameBean per transfer button with key "7" (id "1") or key "8" (id "0"), in the order
     * those buttons arrived. buildTransferOptions refills it in place, so the popup keeps
     * receiving the same list object.
     */
    List<IdNameBean> transferOptions = new ArrayList<>();
    /**
     * Replaced by a new list on every addCloseInfo call. buildApprovalIntent(1) bundles it as
     * "people".
     */
    List<AppravalUidsDoArrayEntity> closeApprovers;
    /**
     * Assigned only when the delay section has approvers; otherwise it keeps its previous value,
     * which starts as null.
     */
    List<AppravalUidsDoArrayEntity> delayApprovers;
    /**
     * Null until onTypeDetailLoaded succeeds. Key 19 in handleButton returns without doing
     * anything while it is null.
     */
    private String handlerUsersType;

    /**
     * Rebuilt by buildRecords from `workbookJson` just before each report and sent as the JSON
     * "event_json" field.
     */
    private List<RecordEntity> records = new ArrayList<>();
    /**
     * The event type's workbook entries from the type-detail response. It is cleared and refilled
     * on each successful load, never replaced.
     */
    private List<WorkBookJsonEntity.DataEntity.RecordJsonEntity> workbookJson = new ArrayList<>();

    /**
     * The event type detail kept for key 19, which reads its handler users' department list.
     */
    private EventTypeDetailEntity.DataDTO typeDetail;
    /**
     * Stays empty until a department pick arrives. reportEvent adds "department_id" only when it
     * is non-empty.
     */
    private String departmentIds = "";
    private List<TreeNode> selectedDepartments = new ArrayList<>();
    /**
     * Rebuilt on each key 19 press that has preset departments, and joins their ids with commas.
     */
    private StringBuilder departmentIdBuilder;
    /**
     * Assigned only when more than two buttons remain. It is a subList of the event's option list
     * from index 2 to the end, so the first two options never appear in the popup.
     */
    List<EventDetailEntity.DataEntity.OptListsEntity> moreOptions;
    /**
     * Holds the options with keys "7" and "8" pulled out of the option list. onDetailLoaded clears
     * it before setupBottomButtons, so a reload does not add duplicates.
     */
    List<EventDetailEntity.DataEntity.OptListsEntity> transferButtons = new ArrayList<>();

    @Override
    public EventDetailBinding getViewBinding() {
        return EventDetailBinding.inflate(getLayoutInflater());
    }
    @Override
    public void initListener() {
        // The department pickers report their selection on this topic. Any list that arrives here
        // is stored and reported at once.
        LiveEventBus.get().with("department_selected", List.class).observe(this, list -> {
            onDepartmentSelected(list);
        });

        // Other screens post true here to ask for a reload; false is ignored.
        LiveEventBus.get().with("refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    initData();
            }
        });

        // When true arrives here the screen closes. onReportResult posts this same topic after a
        // successful report.
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean)
                            finish();
                    }
                });

        // The repairer chooser's result arrives here. onRepairerSelected decides from the result's
        // type string whether it is an assignment or a transfer.
        LiveEventBus.get()
                .with("select_confirm", PostChooseRepairerEntity.class)
                .observe(this, this::onRepairerSelected);

        // Both bottom buttons carry the option in their tag and share handleButton, so left and
        // right differ only in which option setupBottomButtons put on them.
        mBinding.btnLeft.setOnClickListener(view -> {
            onLeftButtonClick(view);
        });

        mBinding.btnRight.setOnClickListener(view -> {
            onRightButtonClick(view);
        });

        mBinding.ivMore.setOnClickListener(view -> {
            onMoreClick(view);
        });

        // The latest log entry row opens the full process history for this event.
        mBinding.rlLog.setOnClickListener(view -> {
            onLogClick(view);
        });
    }

    @Override
    public void initData() {
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        String id = eventId;
        // For example, `checkPower` "0" sends an empty type and a null `checkPower` sends "1"; the
        // other three arguments are fixed.
        String type = "0".equals(checkPower) ? "" : "1";
        viewModel.getDetail(this, id, "1", type, "1").observe(this, this::onDetailLoaded);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.event_detail);
        eventId = getIntent().getStringExtra("id");
        checkPower = getIntent().getStringExtra("checkPower");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list; onDetailLoaded hands it the real rows through
        // setNewData.
        List<EventDetailItem> list = new ArrayList<>();
        detailAdapter = new EventDetailAdapter(list);
        // A tap on a picture converts the whole picture list into LocalMedia entries, using only
        // each photo_file as the path. It then opens the viewer at the tapped index, so the viewer
        // can page through every picture of that row.
        detailAdapter.setCallBack(new EventDetailAdapter.OnItemPicClickListener() {
            @Override
            public void onItemPicClick(List<PicArrEntity> list, int position) {
                ArrayList<LocalMedia> paths = new ArrayList<>();
                for (PicArrEntity entity : list) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(entity.getPhoto_file());
                    paths.add(localMedia);
                }
                PhotoShowFragment.newInstance(position, paths).show(getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerView.setAdapter(detailAdapter);
    }

    private void reportEvent() {
        // The records must be rebuilt first so that "event_json" matches the current
        // `workbookJson`, which may have reloaded since the last report.
        buildRecords();
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", eventId);
        map.put("event_type", eventData.getEvent_type());
        // A report started from key 19 with a handler type other than "2" has no department, so
        // the field is left out rather than sent empty.
        if (!TextUtils.isEmpty(departmentIds)) {
            map.put("department_id", departmentIds);
        }
        map.put("event_json", GsonUtils.toJson(records));
        getViewModel(EventViewModel.class).reportData(this, map)
                .observe(
                        this, this::onReportResult);
    }

    /**
     * First pass over the option list: keys "7" and "8" move into `transferButtons`, and any key
     * "19" starts loadTypeDetail. The remaining count then picks the layout: more than two shows
     * both buttons plus "more"; exactly two shows both buttons; one uses only the right button;
     * none hides the bottom bar. The option list itself is changed, so later code sees it without
     * the transfer keys.
     */
    private void setupBottomButtons(EventDetailEntity.DataEntity data) {
        for (int i = 0; i < data.getOpt_lists()
                .size(); i++) {
            if (data.getOpt_lists()
                    .get(i)
                    .getButton_key()
                    .equals("7") || data.getOpt_lists()
                    .get(i)
                    .getButton_key()
                    .equals("8")) {
                transferButtons.add(data.getOpt_lists()
                        .get(i));
                data.getOpt_lists()
                        .remove(i);
                // Stepping back keeps the element that slid into slot i from being skipped. For
                // keys [7, 8, 9]: at i=0 the 7 is removed, giving [8, 9], and i returns to 0. The
                // 8 is then removed, giving [9], and the 9 is kept.
                i--;
            } else if (data.getOpt_lists()
                    .get(i)
                    .getButton_key()
                    .equals("19")) {
                //指派或拟指派什么部门
                loadTypeDetail();
            }
        }

        // Runs after the loop so `transferButtons` already holds every key 7 and 8 option.
        buildTransferOptions();

        if (data.getOpt_lists() != null && data.getOpt_lists()
                .size() > 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);

            mBinding.btnLeft
                    .setText(
                            data.getOpt_lists()
                                    .get(0)
                                    .getButton_name());
            mBinding.btnRight
                    .setText(
                            data.getOpt_lists()
                                    .get(1)
                                    .getButton_name());
            mBinding.btnLeft
                    .setTag(
                            data.getOpt_lists()
                                    .get(0));
            mBinding.btnRight
                    .setTag(
                            data.getOpt_lists()
                                    .get(1));

            // With five remaining options, the buttons get indices 0 and 1 and the popup lists
            // indices 2, 3 and 4 in server order.
            moreOptions = data.getOpt_lists()
                    .subList(2, data.getOpt_lists()
                            .size());
        } else if (data.getOpt_lists() != null && data.getOpt_lists()
                .size() == 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);

            // With exactly two options there is nothing left for the "more" popup, so its trigger
            // is hidden.
            mBinding.ivMore.setVisibility(View.GONE);

            mBinding.btnLeft
                    .setText(
                            data.getOpt_lists()
                                    .get(0)
                                    .getButton_name());
            mBinding.btnRight
                    .setText(
                            data.getOpt_lists()
                                    .get(1)
                                    .getButton_name());
            mBinding.btnLeft
                    .setTag(
                            data.getOpt_lists()
                                    .get(0));
            mBinding.btnRight
                    .setTag(
                            data.getOpt_lists()
                                    .get(1));
        } else if (data.getOpt_lists() != null && data.getOpt_lists()
                .size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            // A single option is placed on the right button, and the left button and "more" icon
            // are hidden.
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight
                    .setText(
                            data.getOpt_lists()
                                    .get(0)
                                    .getButton_name());
            mBinding.btnRight
                    .setTag(
                            data.getOpt_lists()
                                    .get(0));
        } else {
            // With no options left, the whole bottom bar and its divider are hidden.
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the closing section in this order: divider, title, close time, result or reason,
     * pictures, remark, approvers. When reason_desc_arr is non-empty, the result row shows
     * close_reason followed by the first linked event's code, in blue. Tapping it opens this
     * activity for that linked id.
     */
    private void addCloseInfo(List<EventDetailItem> list, EventDetailEntity.DataEntity data) {
        // 处理结果
        list.add(
                new EventDetailItem(EventDetailItem.LINE, true));
        list.add(
                new EventDetailItem(EventDetailItem.TITLE, "处理结果", ""));
        list.add(
                new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "处理时间", data.getClose()
                        .getClose_time_name()));
        if (ObjectUtils.isNotEmpty(
                data.getClose()
                        .getReason_desc_arr())) {
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "处理结果", data.getClose()
                            .getClose_reason() + data.getClose()
                            .getReason_desc_arr()
                            .get(0)
                            .getEvent_code(), true, buildDetailIntent(data.getClose()
                            .getReason_desc_arr()
                            .get(0)
                            .getId()), ContextCompat.getColor(this, R.color.tab_color_blue)));
        } else {
            // Without linked events, only the plain close reason is shown, under a different
            // label.
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "处理原因", data.getClose()
                            .getClose_reason()));
        }

        if (ObjectUtils.isNotEmpty(
                data.getClose()
                        .getPic_ids_lists())) {
            // The close pictures are copied field by field into the PicArrEntity type the adapter
            // and picture viewer use. Only id, photo file and thumbnail are carried over.
            List<PicArrEntity> picArrEntityList = new ArrayList<>();
            for (PicIdsListsEntity entity : data.getClose()
                    .getPic_ids_lists()) {
                PicArrEntity picArrEntity = new PicArrEntity();
                picArrEntity.setId(entity.getId());
                picArrEntity.setPhoto_file(entity.getPhoto_file());
                picArrEntity.setPhoto_thumb_file(entity.getPhoto_thumb_file());
                picArrEntityList.add(picArrEntity);
            }
            list.add(
                    new EventDetailItem(EventDetailItem.TITLE_PIC, "图片", picArrEntityList));
        }

        list.add(
                new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "备注", data.getClose()
                        .getOpt_content()));
        // A fresh list on each call keeps reloads from stacking approvers from earlier responses.
        closeApprovers = new ArrayList<>();
        if (!ObjectUtils.isEmpty(
                data.getClose()
                        .getApproval_uids_do_array())) {
            for (int i = 0; i < data.getClose()
                    .getApproval_uids_do_array()
                    .size(); i++) {
                // Every approver in the done array is marked as passed. These flags are written
                // onto the response objects themselves, not onto copies.
                data.getClose()
                        .getApproval_uids_do_array()
                        .get(i)
                        .setApprovalState("已通过");
            }
            closeApprovers.addAll(
                    data.getClose()
                            .getApproval_uids_do_array());
        }
        if (!ObjectUtils.isEmpty(
                data.getClose()
                        .getApproval_uids_array())) {
            for (int i = 0; i < data.getClose()
                    .getApproval_uids_array()
                    .size(); i++) {
                // In the pending array only the first approver is marked passed and the rest are
                // marked in review. With two done and three pending approvers, the five states run
                // passed, passed, passed, in review, in review.
                if (i == 0) {
                    data.getClose()
                            .getApproval_uids_array()
                            .get(i)
                            .setApprovalState("已通过");
                } else {
                    data.getClose()
                            .getApproval_uids_array()
                            .get(i)
                            .setApprovalState("审核中");
                }
            }
            closeApprovers.addAll(
                    data.getClose()
                            .getApproval_uids_array());
        }
        // The approver row appears only when at least one approver exists. Its text is the
        // approver count, and tapping it opens EventApprovalActivity with `closeApprovers`.
        if (closeApprovers.size() > 0) {
            EventDetailItem item = new EventDetailItem(EventDetailItem.KEY_VALUE_HAVE_HEADPIC, "处理审核人", getString(R.string.event_person, sizeOf(closeApprovers)), true, buildApprovalIntent(1));
            item.setAppravalUidsDoArrayEntityList(closeApprovers);
            list.add(item);
        }
    }

    /**
     * Appends the evaluation section in this order: divider, title, time, notes, optional
     * pictures, then three rating rows. The ratings for speed, attitude and quality are passed as
     * raw results for the KEY_PRAISE row type to render.
     */
    private void addPraiseInfo(List<EventDetailItem> list, EventDetailEntity.DataEntity data) {
        list.add(
                new EventDetailItem(EventDetailItem.LINE, true));
        list.add(
                new EventDetailItem(EventDetailItem.TITLE, "评价信息", ""));
        list.add(
                new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "评价时间", data.getPraise()
                        .getSend_time_name()));
        list.add(
                new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "评价内容", data.getPraise()
                        .getPraise_notes()));

        if (ObjectUtils.isNotEmpty(
                data.getPraise()
                        .getPraise_pic_lists())) {
            // Praise pictures are converted the same way as close pictures, so both go through the
            // same picture row and viewer.
            List<PicArrEntity> picArrEntityList = new ArrayList<>();
            for (PraisePicListsEntity entity : data.getPraise()
                    .getPraise_pic_lists()) {
                PicArrEntity picArrEntity = new PicArrEntity();
                picArrEntity.setId(entity.getId());
                picArrEntity.setPhoto_file(entity.getPhoto_file());
                picArrEntity.setPhoto_thumb_file(entity.getPhoto_thumb_file());
                picArrEntityList.add(picArrEntity);
            }
            list.add(
                    new EventDetailItem(EventDetailItem.TITLE_PIC, "图片", picArrEntityList));
        }
        list.add(
                new EventDetailItem(EventDetailItem.KEY_PRAISE, "响应速度", data.getPraise()
                        .getSpeed_result()));
        list.add(
                new EventDetailItem(EventDetailItem.KEY_PRAISE, "服务态度", data.getPraise()
                        .getServe_result()));
        list.add(
                new EventDetailItem(EventDetailItem.KEY_PRAISE, "服务质量", data.getPraise()
                        .getProfessional_result()));
    }

    /**
     * Counts a list while treating null as empty, so the approver text shows 0 instead of failing.
     */
    private int sizeOf(List list) {
        if (list == null)
            return 0;
        else
            return list.size();
    }

    private void loadTypeDetail() {
        // Uses the event type of the loaded event; onTypeDetailLoaded receives the result.
        getViewModel(EventViewModel.class).getTypeDetailData(this, eventData.getEvent_type(), "1")
                .observe(this, this::onTypeDetailLoaded);
    }

    /**
     * Turns `workbookJson` into one RecordEntity per entry, skipping "check_show" entries. A null
     * or empty result becomes "". For "check_pic" and "check_assign" entries the result goes into
     * the third constructor argument, and for other types into the second. For example, sort 3
     * with result "abc" gives (3, "abc", "") for a text type and (3, "", "abc") for a picture
     * type.
     */
    private void buildRecords() {
        records.clear();
        for (int i = 0; i < workbookJson.size(); i++) {
            String rs = "";
            if (!TextUtils.isEmpty(
                    workbookJson.get(i)
                            .getResult())) {
                rs = workbookJson.get(i)
                        .getResult();
            }
            RecordEntity entity;
            if (!"check_show".equals(workbookJson.get(i)
                    .getCheck_type())) {
                if ("check_pic".equals(
                        workbookJson.get(i)
                                .getCheck_type()) || "check_assign".equals(
                        workbookJson.get(i)
                                .getCheck_type())) {
                    entity =
                            new RecordEntity(workbookJson.get(i)
                                    .getSort(), "", rs);
                } else {
                    entity =
                            new RecordEntity(workbookJson.get(i)
                                    .getSort(), rs, "");
                }
                records.add(entity);
            }
        }
    }

    private Intent buildSelectedIntent(WorkBookJsonEntity.DataEntity.RecordJsonEntity entity, int type) {
        // Opens the selection viewer for one event JSON entry. The callers pass type 1 for places
        // and type 2 for stores.
        Intent intent = new Intent(this, EventSelectedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("entities", entity);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Appends the handling section. The handler row uses only the first handler and joins
     * department name and name with "-". It passes the row type 26 directly, along with the
     * handler id. Attachments are added only when operation_lists is non-empty.
     */
    private void addHandleInfo(List<EventDetailItem> list, EventDetailEntity.DataEntity data) {
        //处理人
        list.add(
                new EventDetailItem(EventDetailItem.LINE, true));
        list.add(
                new EventDetailItem(EventDetailItem.TITLE, "处理信息", ""));
        list.add(
                new EventDetailItem(26, "处理人", data.getHandle()
                        .getHandler_uid_array()
                        .get(0)
                        .getDepartment_name() + "-" +
                        data.getHandle()
                                .getHandler_uid_array()
                                .get(0)
                                .getName(), ContextCompat.getColor(this, R.color.tab_color_blue), data.getHandle()
                        .getHandler_uid_array()
                        .get(0)
                        .getId()));
        list.add(
                new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "接单时间", data.getHandle()
                        .getAccept_time_name()));

        if (ObjectUtils.isNotEmpty(
                data.getHandle()
                        .getOperation_lists())) {
            list.add(
                    new EventDetailItem(EventDetailItem.ATTACHMENT, data.getHandle()
                            .getOperation_lists()));
        }
        // The delay block appears only when delay_num is set and is not "0". For delay_num "2",
        // the row reads "2次，申请延长至" followed by the delay time name.
        if (!TextUtils.isEmpty(data.getDelay_num()) &&
                !data.getDelay_num()
                        .equals("0")) {
            list.add(
                    new EventDetailItem(EventDetailItem.LINE, false));
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE_HORIZONTAL, "延期申请", data.getDelay_num() + "次，申请延长至" + data.getDelay_time_name()));
            if (ObjectUtils.isNotEmpty(data.getDelay_approval_uids_all())) {
                // Delay approvers are copied into the close approver entity type, taking id, head
                // picture, name, duty and department, so both approver rows can share
                // EventApprovalActivity. No approval state is set on these copies.
                delayApprovers = new ArrayList<>();
                for (int i = 0; i < data.getDelay_approval_uids_all()
                        .size(); i++) {
                    AppravalUidsDoArrayEntity entity = new AppravalUidsDoArrayEntity();
                    entity.setId(
                            data.getDelay_approval_uids_all()
                                    .get(i)
                                    .getId());
                    entity.setHead_pic(
                            data.getDelay_approval_uids_all()
                                    .get(i)
                                    .getHead_pic());
                    entity.setName(
                            data.getDelay_approval_uids_all()
                                    .get(i)
                                    .getName());
                    entity.setDuty_name(
                            data.getDelay_approval_uids_all()
                                    .get(i)
                                    .getDuty_name());
                    entity.setDepartment_name(
                            data.getDelay_approval_uids_all()
                                    .get(i)
                                    .getDepartment_name());
                    delayApprovers.add(entity);
                }
                // The count in this row comes from `delayApprovers`, and tapping it opens the
                // approval list built from the same field.
                EventDetailItem item = new EventDetailItem(EventDetailItem.KEY_VALUE_HAVE_HEADPIC, "延期申请审核人", getString(R.string.event_person, sizeOf(delayApprovers)), true, buildApprovalIntent(2));
                item.setAppravalUidsDoArrayEntityList(delayApprovers);
                list.add(item);
            }
        }
    }

    /**
     * Clears and rebuilds `transferOptions` in the order of `transferButtons`. Key "7" maps to id
     * "1" (转报单) and key "8" to id "0" (转审批). For buttons [8, 7] the popup order is 转审批, 转报单.
     * initTransferPopup creates the popup only when none exists yet.
     */
    private void buildTransferOptions() {
        transferOptions.clear();
        for (int i = 0; i < transferButtons.size(); i++) {
            if (transferButtons.get(i)
                    .getButton_key()
                    .equals("7")) {
                IdNameBean bean = new IdNameBean();
                bean.setId("1");
                bean.setName("转报单");
                this.transferOptions.add(bean);
            }
            if (transferButtons.get(i)
                    .getButton_key()
                    .equals("8")) {
                IdNameBean bean = new IdNameBean();
                bean.setId("0");
                bean.setName("转审批");
                this.transferOptions.add(bean);
            }
        }
        initTransferPopup();
    }

    private void onReportResult(BaseResponse response) {
        // On success the activity posts true to "order_refresh" before finishing, so other
        // observers of that topic can reload. Any other code only shows the server message and
        // keeps the screen open.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.showSuccess(this, response.getReturnmsg());
            LiveEventBus.get()
                    .with("order_refresh")
                    .post(true);
            finish();
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    private void onTypeDetailLoaded(EventTypeDetailEntity data) {
        // Failures and empty data leave the previous type detail, handler type and workbook
        // untouched.
        if ("0".equals(data.getReturncode())) {
            if (ObjectUtils.isNotEmpty(data.getData())) {
                typeDetail = data.getData();
                handlerUsersType = typeDetail
                        .getHandler_users_type();
                workbookJson.clear();
                workbookJson.addAll(data.getData()
                        .getWorkbook_json());
            }
        }
    }

    private void onDetailLoaded(EventDetailEntity entity) {
        // Return code "0" fills the screen. "014" switches to the empty state, and any other code
        // shows the message and closes the screen.
        if ("0".equals(entity.getReturncode())) {
            mBinding.llTop.setVisibility(View.VISIBLE);
            mBinding.rlApprovalName.setVisibility(View.VISIBLE);
            eventData = entity.getData();
            mBinding.tvState.setText("事务状态：" + eventData.getEvent_state_name());
            //            事件动态
            if (ObjectUtils.isNotEmpty(eventData.getEvent_log())) {
                // The first log entry is the latest one shown. Its time text is split at spaces:
                // part [0] goes to the date view and part [1] to the hour view, so it needs at
                // least one space.
                String[] time =
                        eventData.getEvent_log()
                                .get(0)
                                .getOpt_time_name()
                                .split(" ");
                mBinding.tvTimeHour.setText(time[1]);
                mBinding.tvTimeYmd.setText(time[0]);
                if (ObjectUtils.isNotEmpty(eventData.getEvent_log())) {
                    mBinding.rlLog.setVisibility(View.VISIBLE);
                    String opt_uid_name = "";
                    if (ObjectUtils.isNotEmpty(
                            eventData.getEvent_log()
                                    .get(0)
                                    .getOpt_uid_array())) {
                        // The operator prefix is "department-name " taken from the first operator
                        // only. It stays empty when there is no operator.
                        opt_uid_name =
                                eventData.getEvent_log()
                                        .get(0)
                                        .getOpt_uid_array()
                                        .get(0)
                                        .getDepartment_name() + "-" +
                                        eventData.getEvent_log()
                                                .get(0)
                                                .getOpt_uid_array()
                                                .get(0)
                                                .getName() + " ";
                    }
                    StringBuilder obj_nuid_name = new StringBuilder();
                    if (ObjectUtils.isNotEmpty(
                            eventData.getEvent_log()
                                    .get(0)
                                    .getObj_uids_array())) {
                        // Target names are joined with commas and no trailing comma. For example,
                        // names A, B, C give "A,B,C".
                        for (int i = 0; i < eventData.getEvent_log()
                                .get(0)
                                .getObj_uids_array()
                                .size(); i++) {
                            obj_nuid_name.append(
                                    eventData.getEvent_log()
                                            .get(0)
                                            .getObj_uids_array()
                                            .get(i)
                                            .getName());
                            if (i != eventData.getEvent_log()
                                    .get(0)
                                    .getObj_uids_array()
                                    .size() - 1) {
                                obj_nuid_name.append(",");
                            }
                        }
                    }
                    String show_content =
                            eventData.getEvent_log()
                                    .get(0)
                                    .getShow_content() + " " + obj_nuid_name.toString();
                    // The operator prefix is blue and the action text with its targets is bold.
                    // Each span covers exactly its own string, so the two styles do not overlap.
                    SpannableStringBuilder builder = new SpannableStringBuilder();

                    // 第一个样式 字体颜色
                    SpannableString span1 = new SpannableString(opt_uid_name);
                    span1.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tab_color_blue)),
                            0,
                            opt_uid_name.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(span1);

                    SpannableString span2 = new SpannableString(show_content);
                    span2.setSpan(new StyleSpan(Typeface.BOLD), 0, show_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(span2);

                    mBinding.tvPerson.setText(builder);
                } else {
                    mBinding.rlLog.setVisibility(View.GONE);
                }
            } else {
                mBinding.rlLog.setVisibility(View.GONE);
            }
            //事务 分类
            mBinding.tvName.setText(eventData.getEvent_type_name());
            // A value of "1" shows the overtime badge; any other value hides it, so a reused view
            // does not keep a stale badge.
            if (eventData.getIs_overtime()
                    .equals("1")) {
                mBinding.ivTimeout.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivTimeout.setVisibility(View.GONE);
            }
            if (eventData.getIs_overtime_handler()
                    .equals("1")) {
                mBinding.ivHandleTimeout.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivHandleTimeout.setVisibility(View.GONE);
            }
            mBinding.tvCode.setText(eventData.getEvent_code());
            if (!TextUtils.isEmpty(eventData.getEvent_category_name())) {
                mBinding.tvClass.setText("类别：" + eventData.getEvent_category_name());
            } else {
                mBinding.tvClass.setText("类别：-");
            }

            // The submitter line uses the first entry of user_id_detail, written as department,
            // then "-", then name.
            mBinding.tvControlPerson.setText(eventData.getUser_id_detail()
                    .get(0)
                    .getDepartment_name() + "-" + eventData.getUser_id_detail()
                    .get(0)
                    .getName());
            mBinding.tvControlPersonDo.setText("  提交于  " + eventData.getCreate_time_time());
            mBinding.tvDepart.setText("所属部门：" + eventData.getDepartment_name());
            if (!TextUtils.isEmpty(eventData.getOvertime_term_name())) {
                mBinding.tvComplete.setVisibility(View.VISIBLE);
                mBinding.tvComplete.setText("要求完成时间：" + eventData.getOvertime_term_name());
            } else {
                mBinding.tvComplete.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(eventData.getStores_name())) {
                mBinding.tvRelation.setVisibility(View.VISIBLE);
                mBinding.tvRelation.setText("关联客户：" + eventData.getStores_name());
            } else {
                mBinding.tvRelation.setVisibility(View.GONE);
            }
            // Rows are built into a new list and handed to the adapter in one setNewData call, so
            // a reload replaces the earlier rows rather than adding to them.
            List<EventDetailItem> list = new ArrayList<>();
            //事务内容
            list.add(
                    new EventDetailItem(EventDetailItem.TITLE, "事务内容", ""));

            // For pool type "1", a row for the linked inspection point is added before the content
            // rows when order details exist.
            if (eventData.getPool_type()
                    .equals("1")) {
                //巡检单
                if (ObjectUtils.isNotEmpty(eventData.getOrder_id_detail())) {
                    list.add(
                            new EventDetailItem(EventDetailItem.KEY_VALUE, "关联巡检点", eventData.getOrder_id_detail()
                                    .getName()));
                }
            } else if (eventData.getPool_type()
                    .equals("2")) {
                //维保单
                if (ObjectUtils.isNotEmpty(eventData.getPool_id_detail())) {
                }
                if (ObjectUtils.isNotEmpty(eventData.getOrder_id_detail())) {
                }
            }
            // Pool type "0" always uses the event JSON rows. Pool types "1", "2" and "3" use the
            // tag exception rows when event_type is "2", "3", "4" or "51", and the event JSON rows
            // otherwise. Any other pool type adds no content rows beyond the title.
            if (eventData.getPool_type()
                    .equals("0")) {
                //报事单
                addEventJsonItems(list);
            } else if (eventData.getPool_type()
                    .equals("1")) {
                //巡检单
                if (eventData.getEvent_type()
                        .equals("2") || eventData.getEvent_type()
                        .equals("3") || eventData.getEvent_type()
                        .equals("4") || eventData.getEvent_type()
                        .equals("51")) {
                    addTagExceptionItems("1", list);
                } else {
                    addEventJsonItems(list);
                }
            } else if (eventData.getPool_type()
                    .equals("2")) {
                //维保单
                if (eventData.getEvent_type()
                        .equals("2") || eventData.getEvent_type()
                        .equals("3") || eventData.getEvent_type()
                        .equals("4") || eventData.getEvent_type()
                        .equals("51")) {
                    addTagExceptionItems("2", list);
                } else {
                    addEventJsonItems(list);
                }
            } else if (eventData.getPool_type()
                    .equals("3")) {
                //抄表单
                if (eventData.getEvent_type()
                        .equals("2") || eventData.getEvent_type()
                        .equals("3") || eventData.getEvent_type()
                        .equals("4") || eventData.getEvent_type()
                        .equals("51")) {
                    addTagExceptionItems("3", list);
                } else {
                    addEventJsonItems(list);
                }
            }
            // Each later section is added only when its data is present. The close section also
            // needs a non-empty close reason, so a close object with no reason adds nothing.
            if (ObjectUtils.isNotEmpty(
                    eventData.getHandle()
                            .getHandler_uid_array())) {
                addHandleInfo(list, eventData);
            }
            if (ObjectUtils.isNotEmpty(eventData.getClose()) && !TextUtils.isEmpty(
                    eventData.getClose()
                            .getClose_reason())) {
                addCloseInfo(list, eventData);
            }
            if (ObjectUtils.isNotEmpty(eventData.getPraise())) {
                addPraiseInfo(list, eventData);
            }

            detailAdapter.setNewData(list);

            // Must come before setupBottomButtons, which appends to `transferButtons` on every
            // load.
            transferButtons.clear();
            setupBottomButtons(eventData);
        } else if ("014".equals(entity.getReturncode())) {
            // For return code "014" the content and bottom bar are hidden and the empty-state view
            // is shown; the screen stays open.
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            ToastUtils2.show(this, entity.getReturnmsg());
            finish();
        }
    }

    private void onDepartmentSelected(List<TreeNode> selected) {
        // The picked departments are kept and their ids joined through StringUtils2. The report
        // then goes out at once, with no further confirmation.
        selectedDepartments = selected;
        List<String> list = new ArrayList<>();
        for (TreeNode node : selectedDepartments) {
            list.add(node.getId());
        }
        departmentIds = StringUtils2.listToString(list);
        reportEvent();
    }

    private void onAssignResult(PostChooseRepairerEntity postChooseRepairerEntity, BaseResponse baseResponse) {
        // Both type strings lead to a reload on success; the toast text depends on the chooser
        // type. A failure shows the server message and keeps the current data.
        if ("0".equals(baseResponse.getReturncode())) {
            if (postChooseRepairerEntity.getType()
                    .equals("EventDetailActivity_2")) {
                ToastUtils2.show(this, "指派申请发送成功");
            } else if (postChooseRepairerEntity.getType()
                    .equals("EventDetailActivity_13")) {
                ToastUtils2.show(this, "转单申请发送成功");
            }
            initData();
        } else {
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

    private void onTransferResult(PostChooseRepairerEntity postChooseRepairerEntity, BaseResponse baseResponse) {
        // Handles the transfer request's response the same way as assignment. The toast still
        // depends on the type the chooser returned.
        if ("0".equals(baseResponse.getReturncode())) {
            if (postChooseRepairerEntity.getType()
                    .equals("EventDetailActivity_2")) {
                ToastUtils2.show(this, "指派申请发送成功");
            } else if (postChooseRepairerEntity.getType()
                    .equals("EventDetailActivity_13")) {
                ToastUtils2.show(this, "转单申请发送成功");
            }
            initData();
        } else {
            ToastUtils2.showFail(this, baseResponse.getReturnmsg());
        }
    }

    /**
     * The chosen repairers' ids are joined through StringUtils2. "EventDetailActivity_2" sends
     * them as "assigned_uids" to the assign endpoint, and "EventDetailActivity_13" sends them as
     * "transfer_uids" to the transfer endpoint. Any other type string makes no request.
     */
    private void onRepairerSelected(PostChooseRepairerEntity postChooseRepairerEntity) {
        List<String> list = new ArrayList<>();
        for (ChooseRepairerEntity.DataEntity entity : postChooseRepairerEntity.getData()) {
            list.add(entity.getId());
        }
        String ids = StringUtils2.listToString(list);
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", eventId);
        if (postChooseRepairerEntity.getType()
                .equals("EventDetailActivity_2")) {
            map.put("assigned_uids", ids);
            getViewModel(EventViewModel.class).buttonData(this, "https://api.service.example/Event/assigned_event", map)
                    .observe(
                            this, response -> onAssignResult(postChooseRepairerEntity, response));
        } else if (postChooseRepairerEntity.getType()
                .equals("EventDetailActivity_13")) {
            map.put("transfer_uids", ids);
            getViewModel(EventViewModel.class).buttonData(this, "https://api.service.example/Event/transfer_event", map)
                    .observe(
                            this, response -> onTransferResult(postChooseRepairerEntity, response));
        }
    }

    private void onLeftButtonClick(View view) {
        // The tag holds the OptListsEntity that setupBottomButtons put on this button.
        handleButton((EventDetailEntity.DataEntity.OptListsEntity) ((Button) view).getTag());
    }

    private void onRightButtonClick(View view) {
        handleButton((EventDetailEntity.DataEntity.OptListsEntity) ((Button) view).getTag());
    }

    private void onMoreClick(View view) {
        // Passes the options past the first two, as left by the latest setupBottomButtons.
        showMorePopup(view, moreOptions);
    }

    private void onLogClick(View view) {
        // Only the event id is passed; the process screen loads its own history.
        Bundle bundle = new Bundle();
        bundle.putString("id", eventId);
        startActivity(EventProcessActivity.class, bundle);
    }

    private void onCancelResult(BaseResponse response) {
        // On success the detail reloads first, then a toast confirms the cancellation.
        if ("0".equals(response.getReturncode())) {
            initData();
            ToastUtils2.show(this, "取消成功");
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    private void onCancelDialogResult(EventViewModel viewModel, WeakHashMap<String, String> map, Dialog dialog, boolean confirm) {
        // The cancel request is sent only when the dialog reports confirm; the dialog is dismissed
        // either way.
        if (confirm) {
            viewModel.buttonData(this, "https://api.service.example/Event/cancel_event", map)
                    .observe(this, this::onCancelResult);
        }
        dialog.dismiss();
    }

    private void onAcceptDispatchResult(BaseResponse response) {
        // Response handler for key "3"; it reloads the detail so the new state and button set
        // appear.
        if ("0".equals(response.getReturncode())) {
            initData();
            ToastUtils2.show(this, "接单成功");
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    private void onAcceptResult(BaseResponse response) {
        // Response handler for key "5"; same reload-then-toast pattern.
        if ("0".equals(response.getReturncode())) {
            initData();
            ToastUtils2.show(this, "领取成功");
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    private void onAcceptTransferResult(BaseResponse response) {
        // Response handler for key "14"; same reload-then-toast pattern with the same toast text
        // as key "5".
        if ("0".equals(response.getReturncode())) {
            initData();
            ToastUtils2.show(this, "领取成功");
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    /**
     * Adds one row per event JSON entry, chosen by check_type. Entries with an unlisted check type
     * add nothing. Each if is checked separately, but a given type string matches only one of
     * them.
     */
    private void addEventJsonItems(List<EventDetailItem> list) {
        for (int i = 0; i < eventData.getEvent_json()
                .size(); i++) {
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_radio")) {
                //单选框
                for (int j = 0; j < eventData.getEvent_json()
                        .get(i)
                        .getOption()
                        .size(); j++) {
                    // A radio row is added only when the stored result equals an option key, and
                    // it shows that option's value. With no match, the entry adds no row.
                    if (eventData.getEvent_json()
                            .get(i)
                            .getResult()
                            .equals(
                                    eventData.getEvent_json()
                                            .get(i)
                                            .getOption()
                                            .get(j)
                                            .getKey())) {
                        list.add(
                                new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                                        .get(i)
                                        .getTitle(), eventData.getEvent_json()
                                        .get(i)
                                        .getOption()
                                        .get(j)
                                        .getValue()));
                    }
                }
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_checkbox")) {
                //多选框
                List<String> values = new ArrayList<>();
                for (int j = 0; j < eventData.getEvent_json()
                        .get(i)
                        .getOption()
                        .size(); j++) {
                    // The result holds comma-separated keys, and the values are collected in
                    // option order. For a result of "c,a" with options a→X, b→Y, c→Z, the values
                    // are [X, Z]. The row is added even when nothing matches.
                    String[] keys =
                            eventData.getEvent_json()
                                    .get(i)
                                    .getResult()
                                    .split(",");
                    for (int keyIndex = 0; keyIndex < keys.length; keyIndex++) {
                        if (keys[keyIndex].equals(
                                eventData.getEvent_json()
                                        .get(i)
                                        .getOption()
                                        .get(j)
                                        .getKey())) {
                            values.add(
                                    eventData.getEvent_json()
                                            .get(i)
                                            .getOption()
                                            .get(j)
                                            .getValue());
                        }
                    }
                }
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), StringUtils2.listToString(values)));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_textarea")) {
                //多文本
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), eventData.getEvent_json()
                        .get(i)
                        .getResult()));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_number")) {
                //数字
                String num_str = "";
                // The unit is appended only when there is a result. For example, "12" with unit
                // "kg" shows "12kg", while an empty result shows without the unit.
                if (!TextUtils.isEmpty(
                        eventData.getEvent_json()
                                .get(i)
                                .getResult())) {
                    num_str =
                            eventData.getEvent_json()
                                    .get(i)
                                    .getResult() + eventData.getEvent_json()
                                    .get(i)
                                    .getUnit();
                } else {
                    num_str =
                            eventData.getEvent_json()
                                    .get(i)
                                    .getResult();
                }
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), num_str));
            }
            // Explanation entries show their content field instead of a result.
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_show")) {
                //说明
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), eventData.getEvent_json()
                        .get(i)
                        .getContent()));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_pic")) {
                //拍照
                list.add(new EventDetailItem(EventDetailItem.TITLE_PIC, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), eventData.getEvent_json()
                        .get(i)
                        .getPic_arr()));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_assign")) {
                //拍照指派
                list.add(new EventDetailItem(EventDetailItem.TITLE_SIGN, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), eventData.getEvent_json()
                        .get(i)
                        .getPic_arr()));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_stores")) {
                //机构
                String text = "";
                boolean shengluetu = false;
                // Only when at least one store is selected does the row get the count text
                // "已选机构N个" and become clickable. An empty list shows blank text, but the intent is
                // still built.
                if (eventData.getEvent_json()
                        .get(i)
                        .getStores_arr()
                        .size() > 0) {
                    text = "已选机构" + eventData.getEvent_json()
                            .get(i)
                            .getStores_arr()
                            .size() + "个";
                    shengluetu = true;
                }
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), text, shengluetu, buildSelectedIntent(eventData.getEvent_json()
                        .get(i), 2)));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_place")) {
                //位置
                String text = "";
                boolean shengluetu = false;
                // Place entries follow the same pattern as stores, using type 1 for the selection
                // viewer.
                if (eventData.getEvent_json()
                        .get(i)
                        .getPlace_arr()
                        .size() > 0) {
                    text = "已选位置" + eventData.getEvent_json()
                            .get(i)
                            .getPlace_arr()
                            .size() + "个";
                    shengluetu = true;
                }
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), text, shengluetu, buildSelectedIntent(eventData.getEvent_json()
                        .get(i), 1)));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_date")) {
                //日期
                list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                        .get(i)
                        .getTitle(), eventData.getEvent_json()
                        .get(i)
                        .getResult()));
            }
            if (eventData.getEvent_json()
                    .get(i)
                    .getCheck_type()
                    .equals("check_user")) {
                //人员选择
                int user_infoSize = 0;
                if (ObjectUtils.isNotEmpty(
                        eventData.getEvent_json()
                                .get(i)
                                .getUser_info())) {
                    user_infoSize =
                            eventData.getEvent_json()
                                    .get(i)
                                    .getUser_info()
                                    .size();
                }
                int stores_user_infoSize = 0;
                if (ObjectUtils.isNotEmpty(
                        eventData.getEvent_json()
                                .get(i)
                                .getStores_user_info())) {
                    stores_user_infoSize =
                            eventData.getEvent_json()
                                    .get(i)
                                    .getStores_user_info()
                                    .size();
                }
                int factory_user_infoSize = 0;
                if (ObjectUtils.isNotEmpty(
                        eventData.getEvent_json()
                                .get(i)
                                .getFactory_user_info())) {
                    factory_user_infoSize =
                            eventData.getEvent_json()
                                    .get(i)
                                    .getFactory_user_info()
                                    .size();
                }
                // The three user lists are added up. A total of exactly one shows "from_name-name"
                // of that single user from whichever list holds it. Any other total, including
                // zero, shows a clickable "点击查看：N人" row. For example, two user_info entries plus
                // one stores user show "点击查看：3人".
                int allSize = user_infoSize + stores_user_infoSize + factory_user_infoSize;
                if (allSize == 1) {
                    if (user_infoSize == 1) {
                        list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                                .get(i)
                                .getTitle(), eventData.getEvent_json()
                                .get(i)
                                .getUser_info()
                                .get(0)
                                .getFrom_name() + "-" + eventData.getEvent_json()
                                .get(i)
                                .getUser_info()
                                .get(0)
                                .getName()));
                    }
                    if (stores_user_infoSize == 1) {
                        list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                                .get(i)
                                .getTitle(), eventData.getEvent_json()
                                .get(i)
                                .getStores_user_info()
                                .get(0)
                                .getFrom_name() + "-" + eventData.getEvent_json()
                                .get(i)
                                .getStores_user_info()
                                .get(0)
                                .getName()));
                    }
                    if (factory_user_infoSize == 1) {
                        list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                                .get(i)
                                .getTitle(), eventData.getEvent_json()
                                .get(i)
                                .getFactory_user_info()
                                .get(0)
                                .getFrom_name() + "-" + eventData.getEvent_json()
                                .get(i)
                                .getFactory_user_info()
                                .get(0)
                                .getName()));
                    }
                }
                if (allSize != 1) {
                    list.add(new EventDetailItem(EventDetailItem.KEY_VALUE, eventData.getEvent_json()
                            .get(i)
                            .getTitle(), "点击查看：" + allSize + "人", true, buildUsersIntent(eventData, i)));
                }
            }
        }
    }

    private void addTagExceptionItems(String type, List<EventDetailItem> list) {
        // The object type prefix comes from obj_type: "1" to "4" each map to a bracketed label,
        // and any other value leaves no prefix. For example, obj_type "2" shows "(位置)" before the
        // object name.
        String bit = "";
        if ("1".equals(eventData.getTag_exception()
                .getObj_type())) {
            bit = "(设备)";
        } else if ("2".equals(eventData.getTag_exception()
                .getObj_type())) {
            bit = "(位置)";
        } else if ("3".equals(eventData.getTag_exception()
                .getObj_type())) {
            bit = "(点位)";
        } else if ("4".equals(eventData.getTag_exception()
                .getObj_type())) {
            bit = "(其他)";
        }

        // Layout for type "1": description, inspection point, object, then task. The object row
        // can be opened only when obj_type is "1".
        if (type.equals("1")) {
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE, "问题描述", eventData.getTag_exception()
                            .getProblem_describe()));
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE, "巡检点", eventData.getTag_exception()
                            .getOrder_name()));
            if (eventData.getTag_exception()
                    .getObj_type()
                    .equals("1")) {
                list.add(
                        new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_xj_obj), bit + eventData.getTag_exception()
                                .getObj_name(), true, eventData.getTag_exception()
                                .getObj_id()));
            } else {
                list.add(
                        new EventDetailItem(EventDetailItem.KEY_VALUE, "检查对象", bit + eventData.getTag_exception()
                                .getObj_name()));
            }
            list.add(
                    new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_xj_task), eventData.getTag_exception()
                            .getPool_name(), true, eventData.getTag_exception()
                            .getPool_id()));
        } else if (type.equals("2")) {
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE, "问题描述", eventData.getTag_exception()
                            .getProblem_describe()));
            if (eventData.getTag_exception()
                    .getObj_type()
                    .equals("1")) {
                list.add(
                        new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_wb_obj), bit + eventData.getTag_exception()
                                .getObj_name(), true, eventData.getTag_exception()
                                .getObj_id()));
            } else {
                list.add(
                        new EventDetailItem(EventDetailItem.KEY_VALUE, "维保对象", bit + eventData.getTag_exception()
                                .getObj_name()));
            }
            list.add(
                    new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_wb_order), eventData.getTag_exception()
                            .getOrder_name(), true, eventData.getTag_exception()
                            .getOrder_id()));
            list.add(
                    new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_wb_task), eventData.getTag_exception()
                            .getPool_name(), true, eventData.getTag_exception()
                            .getPool_id()));
        } else {
            // Any other type, which the callers only pass as "3", shows description, order, pool,
            // then place name. The object name and prefix are not used here.
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE, "问题描述", eventData.getTag_exception()
                            .getProblem_describe()));
            list.add(
                    new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_cb_obj), eventData.getTag_exception()
                            .getOrder_name(), true, eventData.getTag_exception()
                            .getOrder_id()));
            list.add(
                    new EventDetailItem(EventDetailItem.EXCEPTION_AROUTER_JUMP, getString(R.string.event_cb_st), eventData.getTag_exception()
                            .getPool_name(), true, eventData.getTag_exception()
                            .getPool_id()));
            list.add(
                    new EventDetailItem(EventDetailItem.KEY_VALUE, "实体表位置", eventData.getTag_exception()
                            .getPool_place_name()));
        }
        // The event JSON is added as a single exception title row after the tag rows, and only
        // when it is non-empty.
        if (ObjectUtils.isNotEmpty(eventData.getEvent_json())) {
            list.add(
                    new EventDetailItem(EventDetailItem.EXCEPTION_TITLE, eventData.getEvent_json(), ""));
        }
    }

    private Intent buildDetailIntent(String id) {
        // Opens another instance of this activity with only "id". Its `checkPower` is therefore
        // null, and its detail request sends type "1".
        Intent intent = new Intent(this, EventDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        return intent;
    }

    //处理底部按钮点击事件
    private void handleButton(EventDetailEntity.DataEntity.OptListsEntity option) {
        // One request map holds the event id. Keys "3" and "14" add "state". Keys "2" and "13"
        // open the repairer chooser, whose answer returns through "select_confirm" with the
        // matching type string. Keys "15" to "18" open ButtonJumpActivity with type 1 to 4. Keys
        // "7", "8" and "10" do nothing here, and an unknown key falls through every branch.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("id", eventId);
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        if (option.getButton_key()
                .equals("1")) {
            //取消报事
            new DetailDialog(this, "确定要取消报事吗", (dialog, confirm) -> {
                // The decision goes to onCancelDialogResult, which sends the cancel request only
                // on confirm.
                onCancelDialogResult(viewModel, map, dialog, confirm);
            }).setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
                    .show();
        } else if (option.getButton_key()
                .equals("2")) {
            //指派
            Bundle bundle = new Bundle();
            bundle.putString("event_id", eventId);
            bundle.putString("type", "EventDetailActivity_2");
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            // Assignment passes the event's current handler user ids, so the chooser can start
            // with them; transfer in key "13" passes no ids.
            bundle.putString("ids", eventData.getHandler_user_ids());
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("3")) {
            //接单
            map.put("state", "1");
            // Accept-dispatch requests carry "state" "1" along with the id.
            viewModel.buttonData(this, "https://api.service.example/Event/accept_dispatch_event", map)
                    .observe(
                            this, this::onAcceptDispatchResult);
        } else if (option.getButton_key()
                .equals("4")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            startActivity(ReasonActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("5")) {
            //领取
            viewModel.buttonData(this, "https://api.service.example/Event/accept_event", map)
                    .observe(
                            this, this::onAcceptResult);
        } else if (option.getButton_key()
                .equals("6")) {
            // The popup exists because setupBottomButtons, reached on every successful load, calls
            // buildTransferOptions.
            transferPopup.showPopupWindow();
        } else if (option.getButton_key()
                .equals("7") || option.getButton_key()
                .equals("8")) {
            // 转报单、转审批由弹窗处理
        } else if (option.getButton_key()
                .equals("9")) {
            //办理
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            startActivity(HandleEventActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("10")) {
            // 无操作
        } else if (option.getButton_key()
                .equals("11")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            startActivity(CloseCheckActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("12")) {
            //评价
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            startActivity(EvaluationActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("13")) {
            //转单
            Bundle bundle = new Bundle();
            bundle.putString("event_id", eventId);
            bundle.putString("type", "EventDetailActivity_13");
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("14")) {
            //领取转单
            map.put("state", "1");
            viewModel.buttonData(this, "https://api.service.example/Event/accept_transfer_event", map)
                    .observe(
                            this, this::onAcceptTransferResult);
        } else if (option.getButton_key()
                .equals("15")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            // Types 1 and 4 also send a "state" value ("2" and "1"), while types 2 and 3 send
            // none.
            bundle.putString("state", "2");
            bundle.putInt("type", 1);
            startActivity(ButtonJumpActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("16")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            bundle.putInt("type", 2);
            startActivity(ButtonJumpActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("17")) {
            //申请延期
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            bundle.putString("overtime_term_name", eventData.getOvertime_term_name());
            bundle.putString("overtime_term", eventData.getOvertime_term());
            // Passes the delay time from the event's handler JSON beside the required completion
            // time, and the two overtime values.
            bundle.putString("handle_json_delay_time", eventData.getHandler_json()
                    .getDelay_time());
            bundle.putInt("type", 3);
            startActivity(ButtonJumpActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("18")) {
            //延期审批
            Bundle bundle = new Bundle();
            bundle.putString("id", eventId);
            bundle.putString("overtime_term_name", eventData.getOvertime_term_name());
            bundle.putString("delay_time_name", eventData.getDelay_time_name());
            bundle.putString("delay_opt_content", eventData.getDelay_opt_content());
            bundle.putInt("type", 4);
            bundle.putString("state", "1");
            startActivity(ButtonJumpActivity.class, bundle);
        } else if (option.getButton_key()
                .equals("19")) {
            // Null means the type detail has not arrived yet, so the press is ignored.
            if (handlerUsersType == null) {
                return;
            }
            // Handler type "2" needs a department before reporting. Any other type reports at once
            // through reportEvent without one.
            if (handlerUsersType.equals("2")) {
                // 部门选择
                if (ObjectUtils.isNotEmpty(
                        typeDetail.getHandler_users()
                                .getDepartment_arr()) && typeDetail.getHandler_users()
                        .getDepartment_arr()
                        .size() > 0) {
                    // The preset department ids are joined with commas and no trailing comma. For
                    // example, ids 5 and 8 give "5,8" for EventDepartmentChooseActivity.
                    departmentIdBuilder = new StringBuilder();
                    for (int i = 0; i < typeDetail.getHandler_users()
                            .getDepartment_arr()
                            .size(); i++) {
                        departmentIdBuilder.append(
                                typeDetail.getHandler_users()
                                        .getDepartment_arr()
                                        .get(i)
                                        .getId());
                        if (i != typeDetail.getHandler_users()
                                .getDepartment_arr()
                                .size() - 1) {
                            departmentIdBuilder.append(",");
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ids", departmentIdBuilder.toString());
                    startActivity(EventDepartmentChooseActivity.class, bundle);
                } else {
                    // With no preset departments, an empty list is posted on "sticky_department"
                    // and the general single-choice picker opens. The choice comes back on
                    // "department_selected", which calls reportEvent.
                    LiveEventBus.get()
                            .with("sticky_department")
                            .post(new ArrayList<>());
                    Intent intent = new Intent(this, SelectDepartmentActivity.class);
                    intent.putExtra("selectType", SelectType.RADIO);
                    startActivity(intent);
                }
            } else {
                reportEvent();
            }
        }
    }

    private void initTransferPopup() {
        if (transferPopup == null) {
            // Routes by option id: "0" opens the approval route with an enter transition, and "1"
            // opens the new-order route. Both routes receive the event id and code. The popup is
            // dismissed after any click.
            transferPopup = new SlideFromBottomCustomPopup(this, transferOptions, new SlideFromBottomCustomPopup.OptionClickListener() {
                @Override
                public void onClick(int options) {
                    // With a single option the clicked index is not used; the route depends only
                    // on that option's id.
                    if (transferOptions.size() == 1) {
                        if (transferOptions.get(0)
                                .getId()
                                .equals("0")) {
                            // 转审批
                            ARouter.getInstance()
                                    .build("/approval/ApprovalModelActivity")
                                    .withTransition(R.anim.popwindow_enter, 0)
                                    .withString("eventId", eventId)
                                    .withString("eventCode", eventData.getEvent_code())
                                    .navigation(EventDetailActivity.this);
                        } else if (transferOptions.get(0)
                                .getId()
                                .equals("1")) {
                            // 转报单
                            ARouter.getInstance()
                                    .build("/repair/AddNewOrderActivity")
                                    .withString("eventId", eventId)
                                    .withString("eventCode", eventData.getEvent_code())
                                    .navigation(EventDetailActivity.this);
                        }
                    } else {
                        // With two options, the route comes from the clicked option's id, so it
                        // follows the popup order whatever order keys 7 and 8 came in.
                        if ("1".equals(transferOptions.get(options)
                                .getId())) {
                            // 转报单
                            ARouter.getInstance()
                                    .build("/repair/AddNewOrderActivity")
                                    .withString("eventId", eventId)
                                    .withString("eventCode", eventData.getEvent_code())
                                    .navigation(EventDetailActivity.this);
                        } else if ("0".equals(transferOptions.get(options)
                                .getId())) {
                            // 转审批
                            ARouter.getInstance()
                                    .build("/approval/ApprovalModelActivity")
                                    .withTransition(R.anim.popwindow_enter, 0)
                                    .withString("eventId", eventId)
                                    .withString("eventCode", eventData.getEvent_code())
                                    .navigation(EventDetailActivity.this);
                        }
                    }
                    // Runs on every click, including when the id matched neither route.
                    transferPopup.dismiss();
                }
            });
        }
    }

    /**
     * Builds a new list popup from the given options each time it is called, using each option's
     * name and key. The popup is four ninths of the screen wide; a 1080 px screen gives 480 px.
     * Each row is 48dp tall with blue text. Selecting a row passes a new option holding only key
     * and name to handleButton, which reads only the key, and then closes the popup.
     */
    private void showMorePopup(View anchor, List<EventDetailEntity.DataEntity.OptListsEntity> options) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this)
                .inflate(
                        R.layout.event_pop_list, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));

        List<ItemFilter> filters = new ArrayList<>();
        for (EventDetailEntity.DataEntity.OptListsEntity entity : options) {
            ItemFilter filter = new ItemFilter(entity.getButton_name(), entity.getButton_key());
            filters.add(filter);
        }
        BaseQuickAdapter<ItemFilter, BaseViewHolder> adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(
                R.layout.repair_item_bottom_button,
                filters) {

            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                bindFilter(helper, item);
            }

            //设置ItemFilter的样式
            protected void bindFilter(BaseViewHolder helper, ItemFilter filter) {
                TextView tvName = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(48);
                tvName.setLayoutParams(layoutParams);
                tvName.setText(filter.getName());
                tvName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.tab_color_blue));
            }
        };
        recyclerView.setAdapter(adapter);

        //设置contentView
        morePopup = new PopupWindow(contentView, ScreenUtils.getScreenWidth() * 4 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePopup.setOutsideTouchable(true);
        morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        LinearLayout linearLayout = contentView.findViewById(R.id.ll_pop);
        // The 8dp left and top padding matches the 8dp that is later subtracted from the vertical
        // position.
        linearLayout.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
        ShadowProperty sp = new ShadowProperty().setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f))
                .setShadowRadius(SizeUtils.dp2px(3))
                .setShadowSide(17);
        ShadowViewDrawable sd = new ShadowViewDrawable(sp, 0, 0.0F, 0.0F);
        ViewCompat.setBackground(linearLayout, sd);//添加阴影背景
        linearLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //按钮点击响应事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A new entity is built because ItemFilter stores only the name and key; the
                // original option objects are not looked up again.
                EventDetailEntity.DataEntity.OptListsEntity entity = new EventDetailEntity.DataEntity.OptListsEntity();
                entity.setButton_key(filters.get(position)
                        .getId());
                entity.setButton_name(filters.get(position)
                        .getName());
                handleButton(entity);
                morePopup.dismiss();
            }
        });
        // PopWindowPositioner supplies the starting point. The y value is then lifted so the first
        // 48dp row lines up with the anchor, plus 11dp, which equals the shadow radius of 3dp and
        // the top padding of 8dp. At density 1 with a 24 px anchor, the lift is (48 - 24) / 2 + 11
        // = 23 px.
        int[] viewLocation = PopWindowPositioner.calculatePopWindowPos(anchor, contentView);

        int yOffset = (SizeUtils.dp2px(48) - anchor.getHeight()) / 2 + SizeUtils.dp2px(3 + 8);

        viewLocation[1] -= yOffset;
        morePopup.showAtLocation(anchor, Gravity.START | Gravity.TOP, viewLocation[0], viewLocation[1]);
    }

    private Intent buildUsersIntent(EventDetailEntity.DataEntity data, int index) {
        // Opens the chooser in view mode with the type "EventDetailActivity" and the selected
        // entry. onRepairerSelected makes no request for a result carrying this type.
        Intent intent = new Intent(this, ChooseRepairerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "EventDetailActivity");
        bundle.putString("title", "已选人员");
        bundle.putSerializable("event_json", data.getEvent_json()
                .get(index));
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Type 1 bundles `closeApprovers` and type 2 bundles `delayApprovers`. Any other value adds no
     * "people" extra. Both callers build the approver list before calling this.
     */
    private Intent buildApprovalIntent(int type) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, EventApprovalActivity.class);
        if (type == 1) {
            bundle.putSerializable("people", (Serializable) closeApprovers);
        } else if (type == 2) {
            bundle.putSerializable("people", (Serializable) delayApprovers);
        }
        intent.putExtras(bundle);
        return intent;
    }
}
