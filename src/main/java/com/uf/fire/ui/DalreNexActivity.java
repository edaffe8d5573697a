/*
 * Shows the detail screen for one fire alarm, identified by the "id" extra. It builds a
 * RecyclerView of FireListItem rows from the FireViewModule detail response and wires up the
 * operation buttons that the response lists. initView creates the adapter and the slide-up popup,
 * and initData observes the detail LiveData and starts the load. Each successful response
 * refreshes the header views, rebuilds the rows, appends the handler and close sections, and lays
 * out the bottom buttons. The loaded data is kept in dalreNex and read later by the adapter
 * callback, the picture-preview event, the assign action and the popup navigation. Bottom buttons
 * and "more" popup entries all go through handleOptClick, which branches on the button key.
 */
package com.uf.fire.ui;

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

import app.fire.FireActDetailBinding;
import app.repair.adapter.DalreNexAdapter;
import app.common.PermissionCodes;
import com.alibaba.android.arouter.launcher.ARouter;
import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;
import app.util.PopWindowPositioner;
import app.util.StringUtils2;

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
import com.uf.fire.R;
import com.uf.fire.entity.DalreNexEntity;
import com.uf.fire.viewmodule.FireViewModule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

@Route(path = "/fire/DalreNexActivity")
public class DalreNexActivity extends BaseActivity<FireActDetailBinding> {

    /**
     * Alarm id read from the "id" extra. It is sent with every request and put into each screen
     * this one opens.
     */
    private String fireId;
    /**
     * Receives a full new row list on each response through setNewData, and single-row
     * replacements from rectClick.
     */
    private DalreNexAdapter detailAdapter;
    /**
     * Reassigned on every showMorePopup call. The item click listener dismisses whichever instance
     * is current at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * Operations after the first two, set by setupBottomButtons only when there are more than two.
     * It is a subList view backed by the response's operation list.
     */
    List moreOptLists;//更多按钮
    /**
     * Created once by initPopup and shown for button key "5".
     */
    private SlideFromBottomCustomPopup bottomPopup;
    /**
     * Filled by initPopupItems. Its order defines the positions that the popup's click handler
     * branches on.
     */
    List popupItems = new ArrayList();
    /**
     * Data of the last response with return code "0". The callbacks and handlers below read it.
     */
    private DalreNexEntity.DataEntity dalreNex;
    /**
     * Rebuilt by each addCloseItems call from the finished and pending approvers, then serialized
     * into the approval intent.
     */
    List approvalUsers;//关闭审核人

    /**
     * Must run before a response arrives, because the detail observer writes into detailAdapter.
     */
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.fire_detail);
        fireId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the real rows come from setNewData in initData.
        List<FireListItem> tempList = new ArrayList<>();
        detailAdapter = new DalreNexAdapter(tempList);
        detailAdapter.setCallBack(new DalreNexAdapter.ItemCallback() {
            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picArr, int index) {
                // Wraps each picture path in a LocalMedia so PhotoShowFragment can open the
                // gallery at the tapped index.
                ArrayList tempPics = new ArrayList();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity tempPic : picArr) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(tempPic.getPhoto_file());
                    tempPics.add(localMedia);
                }
                PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(index, tempPics);
                photoShowFragment.show(DalreNexActivity.this.getSupportFragmentManager(), "");
            }

            @Override
            public void rectClick(int pos) {
                // Flips the select flag on the recent-alarm summary entity itself. The state
                // therefore lives in dalreNex until the next reload replaces it.
                if (!dalreNex.getThe_near_future().isSelect()) {
                    dalreNex.getThe_near_future().setSelect(true);
                } else {
                    dalreNex.getThe_near_future().setSelect(false);
                }

                // Replaces the row at pos with a new CURRENT_FIRE_NUM item wrapping the same
                // entity, so the adapter rebinds it with the flipped flag.
                detailAdapter.setData(pos, new FireListItem(FireListItem.CURRENT_FIRE_NUM, dalreNex.getThe_near_future()));
            }
        });
        mBinding.recyclerView.setAdapter(detailAdapter);
        // Also creates bottomPopup, which button key "5" later shows.
        initPopupItems();
    }

    @Override
    public FireActDetailBinding getViewBinding() {
        return FireActDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        FireViewModule orderViewModel = getViewModel(FireViewModule.class);
        orderViewModel.getDetailData().observe(this, new Observer<DalreNexEntity>() {
            @Override
            public void onChanged(DalreNexEntity dalreNexEntity) {
                // "0" is treated as success. A "002" code is ignored silently, and any other code
                // shows its returnmsg in a toast.
                if ("0".equals(dalreNexEntity.getReturncode())) {
                    mBinding.tvState.setText("报警状态：" + dalreNexEntity.getData().getFire_state_name());
                    dalreNex = dalreNexEntity.getData();

                    // The header time comes from the first event log entry. Splitting
                    // opt_time_name on spaces puts the day part at index 0 and the clock part at
                    // index 1, so a value "X Y" shows X in tvTimeYmd and Y in tvTimeHour.
                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getEvent_log())) {
                        String[] date = dalreNexEntity.getData().getEvent_log().get(0).getOpt_time_name().split(" ");
                        mBinding.tvTimeHour.setText(date[1]);
                        mBinding.tvTimeYmd.setText(date[0]);
                        if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getEvent_log())) {
                            mBinding.rlLog.setVisibility(View.VISIBLE);
                            // Builds the log line as the first operator's "department-name " in
                            // blue, followed by show_content in bold. Each span covers only its
                            // own segment, so the two styles never overlap. With no operator
                            // entries, tvPerson keeps whatever text it had.
                            if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getEvent_log().get(0).getOpt_uid_array())) {
                                String handlePerson = dalreNexEntity.getData().getEvent_log().get(0).getOpt_uid_array().get(0).getDepartment_name() + "-" + dalreNexEntity.getData().getEvent_log().get(0).getOpt_uid_array().get(0).getName() + " ";
                                String logText = dalreNexEntity.getData().getEvent_log().get(0).getShow_content();
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                SpannableString ss1 = new SpannableString(handlePerson);
                                ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(DalreNexActivity.this,R.color.tab_color_blue)),0,handlePerson.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.append(ss1);
                                SpannableString ss2 = new SpannableString(logText);
                                ss2.setSpan(new StyleSpan(Typeface.BOLD),0,logText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.append(ss2);
                                mBinding.tvPerson.setText(builder);
                            }

                        } else {
                            mBinding.rlLog.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.rlLog.setVisibility(View.GONE);
                    }

                    mBinding.tvName.setText(dalreNexEntity.getData().getFire_type_name());
                    // Only an is_overtime of exactly "1" shows the timeout icon.
                    if(dalreNexEntity.getData().getIs_overtime().equals("1")){
                        mBinding.ivTimeout.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.ivTimeout.setVisibility(View.GONE);
                    }
                    mBinding.tvCode.setText(dalreNexEntity.getData().getFire_code());
                    mBinding.tvControlPerson.setText(dalreNexEntity.getData().getFire_time_name());

                    // Rebuilt from scratch on every response, so rows never accumulate across
                    // reloads.
                    List<FireListItem> listItems = new ArrayList<>();

                    // A single part gets a detailed layout: title, location row with edit, part
                    // code, name and type, and the recent-alarm summary. Any other count,
                    // including zero, gets the record-list layout.
                    if(dalreNexEntity.getData().getFire_parts_lists().size() == 1){//单个报告

                        listItems.add(new FireListItem(FireListItem.TITLE, "报警内容", ""));
                        listItems.add(new FireListItem(FireListItem.LINE, false));

                        // Location text is the place name, plus "-" and the place description when
                        // both are present. For example, "Hall" and "East" give "Hall-East".
                        // Without a place name the unbound label is used.
                        String temp = "";
                        if(!TextUtils.isEmpty(dalreNexEntity.getData().getFire_parts_lists().get(0).getTrue_place_name())){
                            if(!TextUtils.isEmpty(dalreNexEntity.getData().getFire_parts_lists().get(0).getPlace_desc())){
                                temp = dalreNexEntity.getData().getFire_parts_lists().get(0).getTrue_place_name()+"-"+dalreNexEntity.getData().getFire_parts_lists().get(0).getPlace_desc();
                            }else{
                                temp = dalreNexEntity.getData().getFire_parts_lists().get(0).getTrue_place_name();
                            }
                        }else {
                            temp = "报警位置：未绑定";
                        }

                        // The edit label appears only when the user holds this permission code;
                        // otherwise the row gets an empty label.
                        String modify = PermissionCodes.hasPermission("521501")?"编辑":"";

                        // White lines placed before and after the location row.
                        listItems.add(new FireListItem(FireListItem.LINE, true,0, ContextCompat.getColor(DalreNexActivity.this,R.color.white)));
                        listItems.add(new FireListItem(FireListItem.TITLE_AND_EDIT, temp, modify, buildEditIntent(dalreNexEntity.getData().getFire_parts_lists().get(0))));
                        listItems.add(new FireListItem(FireListItem.LINE, true,0, ContextCompat.getColor(DalreNexActivity.this,R.color.white)));


                        listItems.add(new FireListItem(FireListItem.LINE, false,10,0));

                        // The location row and the part-code row each carry an edit intent built
                        // for the same first part.
                        listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "部件编码：", dalreNexEntity.getData().getFire_parts_lists().get(0).getCode(), "",  buildEditIntent(dalreNexEntity.getData().getFire_parts_lists().get(0))));
                        listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "部件名称：", dalreNexEntity.getData().getFire_parts_lists().get(0).getName(),ContextCompat.getColor(DalreNexActivity.this,R.color.color_ff5b34)));
                        listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "部件类型：", dalreNexEntity.getData().getFire_parts_lists().get(0).getParts_type_id_name()));
                        listItems.add(new FireListItem(FireListItem.CURRENT_FIRE_NUM, dalreNexEntity.getData().getThe_near_future()));//近期报警情况
                    }else{
                        listItems.add(new FireListItem(FireListItem.TITLE, "报警记录（共" + dalreNexEntity.getData().getFire_parts_lists().size() + "条）", ""));
                        listItems.add(new FireListItem(FireListItem.LINE, false));

                        // Fewer than six parts are all listed, followed by a white line. Six or
                        // more show only the first five and a LOOK_ALL row whose intent carries
                        // the whole list. For example, 7 parts give 5 FIRE_RECORD rows plus
                        // LOOK_ALL, and 5 parts give 5 rows plus the line.
                        if (dalreNex.getFire_parts_lists().size() < 6) {
                            for (int i = 0; i < dalreNex.getFire_parts_lists().size(); i ++) {
                                listItems.add(new FireListItem(FireListItem.FIRE_RECORD, dalreNex.getFire_parts_lists().get(i)));
                            }
                            listItems.add(new FireListItem(FireListItem.LINE, true,0, ContextCompat.getColor(DalreNexActivity.this,R.color.white)));
                        } else {
                            for (int i = 0; i < 5; i++) { //只显示5条
                                listItems.add(new FireListItem(FireListItem.FIRE_RECORD, dalreNex.getFire_parts_lists().get(i)));
                            }
                            listItems.add(new FireListItem(FireListItem.LOOK_ALL, buildRecordIntent(dalreNex.getFire_parts_lists())));

                        }

                    }
                    // The handler and close rows below are appended to this same list after it has
                    // been handed to the adapter.
                    detailAdapter.setNewData(listItems);

                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getHandler())) {
                        addHandlerItems(listItems, dalreNexEntity.getData().getHandler());
                    }

                    if (ObjectUtils.isNotEmpty(dalreNexEntity.getData().getClose())) {
                        addCloseItems(listItems, dalreNexEntity.getData().getClose());
                    }

                    // Called last, on the same data, so the buttons match this response.
                    setupBottomButtons(dalreNexEntity.getData());

                } else if (!"002".equals(dalreNexEntity.getReturncode())) {
                    ToastUtils2.show(DalreNexActivity.this, dalreNexEntity.getReturnmsg());
                }
            }
        });
        // The result is not returned here; it arrives through the detail observer registered
        // above.
        orderViewModel.loadDalreNexData(getBaseLoadService(), fireId,"1","1");
    }

    @Override
    public void initListener() {
        // A true "refresh" event re-runs initData, which reloads the detail; false is ignored.
        LiveEventBus.get().with("refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initData();
                }
            }
        });
        // A true "order_refresh" event closes this screen. handleOptClick posts this event itself
        // after a successful accept.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        // Any repairer selection posted on "select_confirm" is sent as an assignment for this
        // alarm.
        LiveEventBus.get().with("select_confirm", PostChooseRepairerEntity.class).observe(this, PostChooseRepairerEntity -> {
            onRepairerSelected(PostChooseRepairerEntity);
        });

        //抄送人图片点击预览
        LiveEventBus.get().with("fire_pic_click", EventBusEntity.class).observe(this, EventBusEntity -> {
            // The event's position selects an entry in copy_lists and position1 is the starting
            // picture index. The image id is set only when non-empty, while path and real path
            // both take photo_file.
            ArrayList tempPics = new ArrayList();
            for (DalreNexEntity.DataEntity.CloseEntity.CopyListsEntity.PicIdsArrayEntity tempPic : dalreNex.getClose().getCopy_lists().get(EventBusEntity.getPosition()).getPic_ids_array()) {
                LocalMedia localMedia = new LocalMedia();
                if(!TextUtils.isEmpty(tempPic.getId())){
                    localMedia.setImageId(tempPic.getId());
                }
                localMedia.setPath(tempPic.getPhoto_file());
                localMedia.setRealPath(tempPic.getPhoto_file());
                tempPics.add(localMedia);
            }
            PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(EventBusEntity.getPosition1(), tempPics);
            photoShowFragment.show(this.getSupportFragmentManager(), "");
        });

        // Both bottom buttons read the operation that setupBottomButtons stored in their tag.
        mBinding.btnLeft.setOnClickListener(v -> {
            onLeftButtonClick(v);
        });

        mBinding.btnRight.setOnClickListener(v -> {
            onRightButtonClick(v);
        });

        //更多
        mBinding.ivMore.setOnClickListener(v -> {
            onMoreClick(v);
        });

        // Tapping the latest-log row opens the full process screen for this alarm.
        mBinding.rlLog.setOnClickListener(v -> {
            openFireProcess(v);
        });

    }

    /**
     * 查看火警进程
     */
    private void openFireProcess(View v) {
        // Only the alarm id is passed; the process screen loads its own data.
        Bundle bundle = new Bundle();
        bundle.putString("id", fireId);
        startActivity(FireProcessActivity.class, bundle);

    }

    /**
     * Joins the chosen repairer ids with StringUtils2.listToString and posts them with the alarm
     * id as assigned_uids. Success only shows a toast and does not reload the detail.
     */
    private void onRepairerSelected(PostChooseRepairerEntity postChooseRepairerEntity) {
        List<String> data = new ArrayList<>();
        for (ChooseRepairerEntity.DataEntity dataEntity : postChooseRepairerEntity.getData()) {
            data.add(dataEntity.getId());
        }
        String ids = StringUtils2.listToString(data);

        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("id", fireId);
        hashMap.put("assigned_uids", ids);
        FireViewModule commonViewModule = getViewModel(FireViewModule.class);
        commonViewModule.buttonData(this, "https://data.service.example/Fire_control/assigned_fire", hashMap)
                .observe(this, baseResponse -> {
                    if ("0".equals(baseResponse.getReturncode())) {
                        ToastUtils2.show(DalreNexActivity.this, "指派申请发送成功");
                    } else {
                        ToastUtils2.showFail(DalreNexActivity.this, baseResponse.getReturnmsg());
                    }
                });
    }


    /**
     * Dispatches on button_key. The request map starts with just the alarm id, and key "2" adds
     * state "1". Keys "6", "7", "10" and "12", and any unlisted key, do nothing.
     */
    private void handleOptClick(DalreNexEntity.DataEntity.OptListsEntity optListsEntity) {
        WeakHashMap<String, String> hashMap = new WeakHashMap<>();
        hashMap.put("id", fireId);
        FireViewModule commonViewModule = getViewModel(FireViewModule.class);
        if (optListsEntity.getButton_key().equals("1")) {//指派
            // Opens the repairer picker in multiple-select mode and passes the currently loaded
            // handler_ids under "ids", so dalreNex must already be loaded.
            Bundle bundle = new Bundle();
            bundle.putString("fire_id", fireId);
            bundle.putString("type", "DalreNexActivity");
            bundle.putSerializable("chooseType", SelectType.MULTIPLE);
            bundle.putString("ids", dalreNex.getHandler_ids());
            startActivity(ChooseRepairerActivity.class, bundle);
        } else if (optListsEntity.getButton_key().equals("2")) {//接单
            hashMap.put("state", "1");
            // On success it posts "order_refresh", which this screen's own listener also receives,
            // and then finishes.
            commonViewModule.buttonData(this, "https://data.service.example/Fire_control/accept_dispatch_fire", hashMap)
                    .observe(this, baseResponse -> {
                        if ("0".equals(baseResponse.getReturncode())) {
                            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
                            ToastUtils2.show(DalreNexActivity.this, "接单成功");
                            finish();
                        } else {
                            ToastUtils2.showFail(DalreNexActivity.this, baseResponse.getReturnmsg());
                        }
                    });

        } else if (optListsEntity.getButton_key().equals("3")) {
            // Key "3" opens ReasonActivity with just the alarm id.
            Bundle bundle = new Bundle();
            bundle.putString("id", fireId);
            startActivity(ReasonActivity.class, bundle);
        } else if (optListsEntity.getButton_key().equals("4")) {//领取
            // On success the detail is reloaded through initData, so the header, rows and buttons
            // reflect the claimed state.
            commonViewModule.buttonData(this, "https://data.service.example/Fire_control/accept_fire", hashMap)
                    .observe(this, baseResponse -> {
                        if ("0".equals(baseResponse.getReturncode())) {
                            initData();
                            ToastUtils2.show(DalreNexActivity.this, "领取成功");
                        } else {
                            ToastUtils2.showFail(DalreNexActivity.this, baseResponse.getReturnmsg());
                        }
                    });
        } else if (optListsEntity.getButton_key().equals("5")) {//转审批
            // The popup exists because initView built it through initPopupItems.
            bottomPopup.showPopupWindow();
        } else if (optListsEntity.getButton_key().equals("6") || optListsEntity.getButton_key().equals("7")) {
            // 不处理
        } else if (optListsEntity.getButton_key().equals("8")) {
            // Keys "8" and "9" open the same FireCloseActivity and differ only in the int "type"
            // extra.
            Bundle bundle = new Bundle();
            bundle.putString("id", fireId);
            bundle.putInt("type", 8);
            startActivity(FireCloseActivity.class, bundle);
        } else if (optListsEntity.getButton_key().equals("9")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", fireId);
            bundle.putInt("type", 9);
            startActivity(FireCloseActivity.class, bundle);
        } else if (optListsEntity.getButton_key().equals("10")) {
            // 不处理
        } else if (optListsEntity.getButton_key().equals("11")) {
            // Key "11" opens FireCheckActivity with the alarm id.
            Bundle bundle = new Bundle();
            bundle.putString("id", fireId);
            startActivity(FireCheckActivity.class, bundle);
        } else if (optListsEntity.getButton_key().equals("12")) {
            // 不处理
        }
    }

    private void onLeftButtonClick(View v){
        // The tag holds the OptListsEntity that setupBottomButtons assigned to this button.
        DalreNexEntity.DataEntity.OptListsEntity optListsEntity = (DalreNexEntity.DataEntity.OptListsEntity) ((Button) v).getTag();
        handleOptClick(optListsEntity);
    }

    private void onRightButtonClick(View v){
        // Same path as the left button; only the stored tag differs.
        DalreNexEntity.DataEntity.OptListsEntity optListsEntity = (DalreNexEntity.DataEntity.OptListsEntity) ((Button) v).getTag();
        handleOptClick(optListsEntity);
    }

    private void onMoreClick(View v){
        // moreOptLists is assigned only when more than two operations remain, which is also the
        // only case where ivMore is made visible.
        showMorePopup(v, moreOptLists);
    }

    /**
     * 初始化底部按钮
     */
    private void setupBottomButtons(DalreNexEntity.DataEntity dataEntity) {
        // Removes keys "6" and "7" in place. Decrementing i rechecks the element that shifted into
        // slot i. For ["6","7","1"], i=0 removes "6", the index goes back to 0, "7" is removed,
        // and then "1" is kept. This changes the response list itself, so dalreNex loses those
        // entries too.
        for (int i=0; i< dataEntity.getOpt_lists().size(); i++){
            if(dataEntity.getOpt_lists().get(i).getButton_key().equals("6") || dataEntity.getOpt_lists().get(i).getButton_key().equals("7")){
                dataEntity.getOpt_lists().remove(i);
                i--;
            }
        }
        // Layout depends on how many operations remain. More than two: left, right and "more" with
        // the rest. Two: left and right. One: right only. None: the bar is hidden. For example,
        // four operations put op0 on the left, op1 on the right, and op2 and op3 in the popup.
        if (dataEntity.getOpt_lists() != null && dataEntity.getOpt_lists().size() > 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(dataEntity.getOpt_lists().get(0).getButton_name());
            mBinding.btnRight.setText(dataEntity.getOpt_lists().get(1).getButton_name());
            mBinding.btnLeft.setTag(dataEntity.getOpt_lists().get(0));
            mBinding.btnRight.setTag(dataEntity.getOpt_lists().get(1));
            // subList returns a view over the same list, so it reflects the operation list after
            // the removals above.
            moreOptLists = dataEntity.getOpt_lists().subList(2, dataEntity.getOpt_lists().size());
        } else if (dataEntity.getOpt_lists() != null && dataEntity.getOpt_lists().size() == 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(dataEntity.getOpt_lists().get(0).getButton_name());
            mBinding.btnRight.setText(dataEntity.getOpt_lists().get(1).getButton_name());
            mBinding.btnLeft.setTag(dataEntity.getOpt_lists().get(0));
            mBinding.btnRight.setTag(dataEntity.getOpt_lists().get(1));
        } else if (dataEntity.getOpt_lists() != null && dataEntity.getOpt_lists().size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight.setText(dataEntity.getOpt_lists().get(0).getButton_name());
            mBinding.btnRight.setTag(dataEntity.getOpt_lists().get(0));
        } else {
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    /**
     * Appends the handler section to the list. The handler row uses the first handler_uid_array
     * entry in blue and carries that user's id.
     */
    private void addHandlerItems(List<FireListItem> listItems, DalreNexEntity.DataEntity.HandlerEntity handler) {

        listItems.add(new FireListItem(FireListItem.LINE, true));
        listItems.add(new FireListItem(FireListItem.TITLE, "处理信息", ""));
        listItems.add(new FireListItem(FireListItem.LINE, false));
        listItems.add(new FireListItem(FireListItem.KEY_VALUE_COLOR, "处理人：",
                handler.getHandler_uid_array().get(0).getDepartment_name() + "-" + handler.getHandler_uid_array().get(0).getName(),
                ContextCompat.getColor(this,R.color.tab_color_blue),handler.getHandler_uid_array().get(0).getId()));
        listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "领取时间：", handler.getReceive_time_name()));
        listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "领取耗时：", handler.getReceive_time_consuming()));
        // The attachment row is added only when the operation list is non-empty.
        if (ObjectUtils.isNotEmpty(handler.getOperation_lists())) {
            listItems.add(new FireListItem(FireListItem.ATTACHMENT, handler.getOperation_lists()));
        }

    }

    /**
     * Appends up to three blocks: the close result when close_time_name is set, copy-recipient
     * remarks when present, and the approver row when any approver exists. Each is framed by LINE
     * rows.
     */
    private void addCloseItems(List<FireListItem> listItems, DalreNexEntity.DataEntity.CloseEntity close) {
        listItems.add(new FireListItem(FireListItem.LINE, true));

        if (!TextUtils.isEmpty(close.getClose_time_name())) {
            listItems.add(new FireListItem(FireListItem.TITLE, "处理结果", ""));
            listItems.add(new FireListItem(FireListItem.LINE, false));
            listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "处理时间：", close.getClose_time_name()));
            listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "处理时长：", close.getClose_time_consuming()));
            listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "处理结果：", close.getClose_result_name()));
            if (!TextUtils.isEmpty(close.getFire_alarm_name())) {
                listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "火灾报警控制器：", close.getFire_alarm_name()));
            }
            if (!TextUtils.isEmpty(close.getFire_linkage_name())) {
                listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "消防联动控制器：", close.getFire_linkage_name()));
            }
            // Converts the close pictures to PicArrEntity, the same type that onItemPicClick
            // receives, so the picture row can use the shared preview path.
            if (ObjectUtils.isNotEmpty(close.getPic_ids_lists())) {
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> tempPics = new ArrayList<>();
                for (DalreNexEntity.DataEntity.CloseEntity.PicIdsListsEntity tempPicUrl : close.getPic_ids_lists()) {
                    WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity tempPic = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                    tempPic.setId(tempPicUrl.getId());
                    tempPic.setPhoto_file(tempPicUrl.getPhoto_file());
                    tempPic.setPhoto_thumb_file(tempPicUrl.getPhoto_thumb_file());
                    tempPics.add(tempPic);
                }
                listItems.add(new FireListItem(FireListItem.TITLE_PIC, "图片：", tempPics));
            }
            listItems.add(new FireListItem(FireListItem.KEY_VALUE_HORIZONTAL, "备注：", close.getOpt_content()));
            listItems.add(new FireListItem(FireListItem.LINE, false));
        }
        if (ObjectUtils.isNotEmpty(close.getCopy_lists())) {
            listItems.add(new FireListItem(FireListItem.TITLE, "抄送人备注", ""));
            for(int i= 0; i < close.getCopy_lists().size(); i++){
                // The fire_pic_click handler indexes copy_lists by its event position, so these
                // row indices refer to the same list.
                listItems.add(new FireListItem(FireListItem.COPY_LIST, close.getCopy_lists().get(i),i));
            }

        }
        // Rebuilt on every call. Every finished approver is marked passed. Among pending
        // approvers, only the first is marked passed and the rest are marked in review. For
        // example, 1 finished plus 3 pending gives 4 users: passed, passed, review, review. The
        // entities are changed in place.
        approvalUsers = new ArrayList<>();
        if (!ObjectUtils.isEmpty(close.getApproval_uids_do_array())){
            for (int i = 0; i < close.getApproval_uids_do_array().size(); i++) {
                close.getApproval_uids_do_array().get(i).setApprovalState("已通过");
            }
            approvalUsers.addAll(close.getApproval_uids_do_array());
        }
        if (!ObjectUtils.isEmpty(close.getApproval_uids_array())){
            for (int i = 0; i < close.getApproval_uids_array().size(); i++) {
                if (i==0){
                    close.getApproval_uids_array().get(i).setApprovalState("已通过");
                }else {
                    close.getApproval_uids_array().get(i).setApprovalState("审核中");
                }
            }
            approvalUsers.addAll(close.getApproval_uids_array());
        }
        // The row appears only when there is at least one approver, with the count formatted
        // through R.string.fire_person.
        if(approvalUsers.size() > 0){
            // buildApprovalIntent runs after approvalUsers is filled, so the intent carries this
            // call's list.
            FireListItem closeAppraval = new FireListItem(FireListItem.KEY_VALUE_HAVE_HEADPIC, "关闭审核人", getString(R.string.fire_person,getListSize(approvalUsers)), true, buildApprovalIntent());
            closeAppraval.setAppravalUidsDoArrayEntityList(approvalUsers);
            listItems.add(closeAppraval);
        }
        listItems.add(new FireListItem(FireListItem.LINE, true));
    }

    /**
     * A null list counts as zero, so the formatted count never dereferences null.
     */
    private int getListSize(List closeUserList) {
        if(closeUserList == null)return 0;
        return closeUserList.size();
    }

    /**
     * 显示更多
     * @param parentView 参照物View
     * @param listItems 所显示item
     */
    private void showMorePopup(View parentView, List<DalreNexEntity.DataEntity.OptListsEntity> listItems) {
        // A new view, adapter and PopupWindow are built on every call, so the entries always
        // reflect the list passed in.
        View view = LayoutInflater.from(this).inflate(R.layout.fire_pop_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));

        // Each entry stores the button name and key. The click handler later reads the key back
        // through getId.
        List<ItemFilter> data = new ArrayList<>();
        for (DalreNexEntity.DataEntity.OptListsEntity optListsEntity : listItems) {
            data.add(new ItemFilter(optListsEntity.getButton_name(), optListsEntity.getButton_key()));
        }
        BaseQuickAdapter filterAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.repair_item_bottom_button, data) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                bindFilter(helper, item);
            }

            // Fixes each row at 48dp with blue text. The popup offset below uses the same 48dp
            // figure.
            protected void bindFilter(BaseViewHolder baseViewHolder, ItemFilter itemFilter) {
                TextView tvName = baseViewHolder.getView(R.id.tv_name);
                ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(48);
                tvName.setLayoutParams(layoutParams);
                tvName.setText(itemFilter.getName());
                tvName.setTextColor(ContextCompat.getColor(DalreNexActivity.this.getApplicationContext(), R.color.tab_color_blue));
            }
        };

        recyclerView.setAdapter(filterAdapter);

        // Width is four ninths of the screen; for example, 1080 px gives 480 px. Focusable is
        // true, so the popup takes touch focus while shown.
        popupWindow = new PopupWindow(view, ScreenUtils.getScreenWidth() * 4 / 9, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true); // 点击窗口外部可关闭
        // A non-null background lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {

        });

        LinearLayout linearLayout = view.findViewById(R.id.ll_pop);
        linearLayout.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
        ShadowProperty shadowProperty = new ShadowProperty()
                .setShadowColor(ContextCompat.getColor(this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f))
                .setShadowRadius(SizeUtils.dp2px(3))
                .setShadowSide(17);
        // The shadow drawable is drawn on the popup's container, and its padding above leaves room
        // for it.
        ViewCompat.setBackground(linearLayout, new ShadowViewDrawable(shadowProperty, 0, 0f, 0f));
        // 阴影需使用软件层绘制
        linearLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a fresh entity holding only the key and name. That is enough because
                // handleOptClick branches on the key alone.
                DalreNexEntity.DataEntity.OptListsEntity optListsEntity = new DalreNexEntity.DataEntity.OptListsEntity();
                optListsEntity.setButton_key(data.get(position).getId());
                optListsEntity.setButton_name(data.get(position).getName());
                handleOptClick(optListsEntity);
                // Dismisses after handling, so the popup closes even when the key does nothing.
                popupWindow.dismiss();
            }
        });

        int[] location = PopWindowPositioner.calculatePopWindowPos(parentView, view);
        // Moves the popup up by half the difference between a 48dp row and the anchor height, plus
        // 11dp. At 3x density with a 96 px anchor: (144 - 96) / 2 + 33 = 57 px up.
        location[1] -= (SizeUtils.dp2px(48) - parentView.getHeight()) / 2 + SizeUtils.dp2px(11);

        // TOP|START makes the computed x and y absolute offsets from the window's top-left.
        popupWindow.showAtLocation(parentView, Gravity.TOP | Gravity.START, location[0], location[1]);

    }

    private void initPopup() {
        // Built only once; later calls keep the existing popup and its item list.
        if (bottomPopup == null) {
            bottomPopup = new SlideFromBottomCustomPopup(this, popupItems, new SlideFromBottomCustomPopup.OptionClickListener() {
                @Override
                public void onClick(int position) {
                    // Positions follow the order in initPopupItems: 0 opens the approval flow and
                    // 1 opens a new order. Both need dalreNex loaded for the code.
                    if (position == 0) {
                        ARouter.getInstance().build("/approval/ApprovalModelActivity")
                                .withTransition(R.anim.popwindow_enter, 0)
                                .withString("fireId", fireId)
                                .withString("fireCode", dalreNex.getFire_code())
                                .navigation(DalreNexActivity.this);
                    } else if (position == 1) {
                        ARouter.getInstance().build("/repair/AddNewOrderActivity")
                                .withString("fireId", fireId)
                                .withString("fireCode", dalreNex.getFire_code())
                                .navigation(DalreNexActivity.this);
                    }
                    // Dismissed after either choice, including positions other than 0 and 1.
                    bottomPopup.dismiss();
                }
            });
        }
    }

    /**
     * Adds the two entries in order with ids "0" and "1", then builds the popup, so it is created
     * with a filled list. Each call appends two more entries; initView calls it once.
     */
    private void initPopupItems() {
        IdNameBean idNameBean = new IdNameBean();
        idNameBean.setId("0");
        idNameBean.setName("转审批");
        IdNameBean idNameBean2 = new IdNameBean();
        idNameBean2.setId("1");
        idNameBean2.setName("转报单");
        popupItems.add(idNameBean);
        popupItems.add(idNameBean2);
        initPopup();
    }

    private Intent buildEditIntent(DalreNexEntity.DataEntity.FirePartsListsEntity firePartsListsEntity) {
        // Carries the part entity under "entity". The intent is only built here and handed to the
        // list row.
        Intent intent = new Intent(this, FireEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", firePartsListsEntity);
        intent.putExtras(bundle);
        return intent;
    }

    private Intent buildRecordIntent(List<DalreNexEntity.DataEntity.FirePartsListsEntity> firePartsListsEntities) {
        Intent intent = new Intent(this, FireRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", fireId);
        // The cast succeeds only when the list's runtime class is Serializable. The full part list
        // goes along with the alarm id.
        bundle.putSerializable("entities", (Serializable) firePartsListsEntities);
        intent.putExtras(bundle);
        return intent;
    }

    private Intent buildApprovalIntent() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, FireApprovalActivity.class);
        // Reads approvalUsers at build time, so it must follow the approver collection in
        // addCloseItems.
        bundle.putSerializable("people", (Serializable) approvalUsers);
        intent.putExtras(bundle);
        return intent;
    }
}
