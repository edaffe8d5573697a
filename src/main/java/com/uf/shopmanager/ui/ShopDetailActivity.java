/*
 * Shows one store opening or closing application, or a delay application, and lets the user act on
 * it. initView reads the id and the delay flag from the intent and sets up the list. initData then
 * fetches the detail from one of two endpoints, and bindDetail fills the header, the log row, the
 * form rows and the bottom buttons. Form rows come from the IoT parameters and the form groups as
 * ShopDetailItem entries. Each bottom button carries an operation entry as its tag; an operation
 * either confirms and posts an approval before reloading, or opens the rejection screen.
 * detailEntity, ocType, isDelay and approvalUrl are set along the way and read by later steps.
 */
package com.uf.shopmanager.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.ShopDetailEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.WorkBookDetailAdapter;
import app.layout.binding.DetailBinding;
import app.util.StringUtils2;
import ui.dialog.DetailDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class ShopDetailActivity extends BaseActivity<DetailBinding>  {


    /**
     * Created once in initView with an empty list; bindDetail replaces its rows through setNewData
     * on each successful load.
     */
    private WorkBookDetailAdapter adapter;
    /**
     * shopId comes from the intent extra "id" and is sent as oc_id in operations. ocType is copied
     * from each loaded detail and chooses the open or close wording in titles and the confirm
     * dialog.
     */
    private String ocType, shopId;


    /**
     * Read from the intent in initView. It picks the detail and approval endpoints, the content
     * layout in bindDetail, and the flag passed on to the rejection screen.
     */
    private boolean isDelay = false;
    /**
     * Set only when a load succeeds. addOcJsonItems, addIotParamItems and handleOptClick read it,
     * so they depend on a successful bindDetail having run first.
     */
    private ShopDetailEntity.DataEntity detailEntity;
    /**
     * Kept as a field because handleOptClick sets it before showing the dialog, and
     * onConfirmResult reads it later when the user confirms.
     */
    String approvalUrl = "";

    @Override
    public void initData() {
        // Depends on shopId and isDelay having been read in initView. The method is called again
        // on a refresh event and after a successful operation, and each call observes a fresh
        // result.
        ShopViewModule module = getViewModel(ShopViewModule.class);
        String url = "";
        if (isDelay) {
            url = "https://api.storeops.example/Stores_manage/stores_delay_detail";
        } else {
            url = "https://api.storeops.example/Stores_manage/stores_oc_detail";
        }
        module.getDetail(this, url, shopId, "0", "1").observe(this, this::bindDetail);
    }

    @Override
    public void initListener() {
        // Any screen that posts true on "order_refresh" makes this page reload its detail. A false
        // value is ignored.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean bRefresh) {
                if (bRefresh) {
                    initData();
                }
            }
        });

        // Both buttons share one path: the operation entry stored in the button's tag by
        // setupBottomButtons is passed to handleOptClick.
        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
        mBinding.ivMore.setOnClickListener(this::onMoreClick);
        mBinding.rlLog.setOnClickListener(this::onLogClick);
    }

    @Override
    public void initView() {
        // These extras must be read here, before initData runs, because initData and later
        // operations use them.
        shopId = getIntent().getStringExtra("id");
        isDelay = getIntent().getBooleanExtra("isDelay", false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<ShopDetailItem> list = new ArrayList<>();
        adapter = new WorkBookDetailAdapter(list);
        // Only the picture callback does anything. Text, item and task clicks are accepted and
        // ignored on this read-only screen.
        adapter.setCallBack(new WorkBookDetailAdapter.Callback2() {
            @Override
            public void onEditTextClick(String oc_id, String value) {

            }

            @Override
            public void onItemPicClick(List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> pic_arr, final int current) {
                // Wraps each photo path in a LocalMedia so the viewer fragment can page through
                // them, opening at the tapped index current.
                ArrayList localMediaList = new ArrayList();
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entity : pic_arr) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(entity.getPhoto_file());
                    localMediaList.add(localMedia);
                }
                PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(current, localMediaList);
                photoShowFragment.show(getSupportFragmentManager(), "");

            }

            @Override
            public void onItemClick(int position, int count) {

            }

            @Override
            public void onClick(String task_id) {

            }
        });

        mBinding.recyclerView.setAdapter(adapter);
    }

    private void bindDetail(ShopDetailEntity shopDetailEntity) {
        // A return code of "0" fills the page and "014" swaps it for the empty state. Any other
        // code only shows the server message, leaving the page as it was.
        if ("0".equals(shopDetailEntity.getReturncode())) {
            mBinding.llTop.setVisibility(View.VISIBLE);
            mBinding.rlApprovalName.setVisibility(View.VISIBLE);
            detailEntity = shopDetailEntity.getData();
            mBinding.tvState.setText("状态：" + shopDetailEntity.getData().getState_name());
            ocType = shopDetailEntity.getData().getOc_type();
            // The title has four variants. Detail type "1" gives the plain open or close
            // application title; any other type gives the delayed version. ocType "1" selects
            // opening, and anything else selects closing.
            if (detailEntity.getType().equals("1")) {
                if (ocType.equals("1")) {
                    mBinding.titleBar.tvTitle.setText(shopDetailEntity.getData().getStores_name() + "开店申请");
                } else {
                    mBinding.titleBar.tvTitle.setText(shopDetailEntity.getData().getStores_name() + "闭店申请");
                }
            } else {
                if (ocType.equals("1")) {
                    mBinding.titleBar.tvTitle.setText(shopDetailEntity.getData().getStores_name() + "延期开店申请");
                } else {
                    mBinding.titleBar.tvTitle.setText(shopDetailEntity.getData().getStores_name() + "延期闭店申请");
                }
            }
            // The creation time is split at the first space, so "date time" puts the time part in
            // the hour field and the date part in the date field. The log row is shown only when
            // operation info exists.
            if (!ObjectUtils.isEmpty(shopDetailEntity.getData().getOpt_info())) {
                String[] times = shopDetailEntity.getData().getOpt_info().getCreate_time_name().split(" ");

                mBinding.tvTimeHour.setText(times[1]);
                mBinding.tvTimeYmd.setText(times[0]);
                if (!ObjectUtils.isEmpty(shopDetailEntity.getData().getOpt_info())) {
                    mBinding.rlLog.setVisibility(View.VISIBLE);
                    if (!ObjectUtils.isEmpty(shopDetailEntity.getData().getOpt_info().getUser_info())) {
                        mBinding.tvPerson.setText(shopDetailEntity.getData().getOpt_info().getUser_info().getDepartment_name() + "-" + shopDetailEntity.getData().getOpt_info().getUser_info().getName());
                    }
                    mBinding.tvPersonDo.setText(shopDetailEntity.getData().getOpt_info().getLog());
                } else {
                    mBinding.rlLog.setVisibility(View.GONE);
                }
            } else {
                mBinding.rlLog.setVisibility(View.GONE);
            }
            // The delay flag from the intent, not the detail's type, chooses the layout. A delay
            // application shows name, target date, reason and remark as text. An ordinary
            // application builds list rows instead.
            if (isDelay) {
                mBinding.tvAddContent.setVisibility(View.VISIBLE);
                mBinding.tvAddContent1.setVisibility(View.VISIBLE);
                mBinding.tvName.setText(detailEntity.getStores_name() + detailEntity.getOc_type_name());
                mBinding.tvCode.setText("申请延期至：" + detailEntity.getDate_end());
                mBinding.tvAddContent.setText("延期原因：" + detailEntity.getDelay_reason_name());
                mBinding.tvAddContent1.setText("备注：" + detailEntity.getDesc());
            } else {
                mBinding.tvName.setText(shopDetailEntity.getData().getTitle());
                mBinding.tvCode.setText(shopDetailEntity.getData().getCode());
                // A new list is built on every load, so reloading replaces all rows rather than
                // adding to them. IoT rows come first, then form group rows.
                List<ShopDetailItem> list = new ArrayList<>();

                if (ObjectUtils.isNotEmpty(shopDetailEntity.getData().getIot_params())) {
                    addIotParamItems(list);
                }
                addOcJsonItems(list);



                adapter.setNewData(list);
            }
            // Runs for both layouts, so the operation buttons reflect the latest load.
            setupBottomButtons(shopDetailEntity.getData());
        } else if ("014".equals(shopDetailEntity.getReturncode())) {
            //无数据
            mBinding.scrollView.setVisibility(View.GONE);
            // Hides the bottom bar as well, so no operation can be started when there is no data.
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        } else {
            ToastUtils2.show(this, shopDetailEntity.getReturnmsg());
        }
    }

    /**
     * For each form group it adds a thick separator, the group title, and a submission line. That
     * line reads pending when the group has no fields. When fields exist and operation info with a
     * user is present, it shows department, name and submit time. Each field then adds one row
     * chosen by its check type, each followed by a thin separator. A field whose type matches none
     * of the listed types adds nothing.
     */
    private void addOcJsonItems(List<ShopDetailItem> list) {
        //oc_json_arr
        for (int j = 0; j < detailEntity.getOc_json_arr().size(); j++) {
            list.add(new ShopDetailItem(ShopDetailItem.LINE, true));
            list.add(new ShopDetailItem(ShopDetailItem.TITLE, detailEntity.getOc_json_arr().get(j).getTitle(), ""));
            //填写时间
            list.add(new ShopDetailItem(ShopDetailItem.LINE, false));
            // The submitter text always comes from the detail's single operation record, so every
            // non-empty group shows the same person and time.
            if (ObjectUtils.isEmpty(detailEntity.getOc_json_arr().get(j).getOc_json())) {
                list.add(new ShopDetailItem(ShopDetailItem.ONLY_VALUE, "待提交", "", ContextCompat.getColor(this, R.color.home_item_text1)));
            } else if (ObjectUtils.isNotEmpty(detailEntity.getOpt_info()) && ObjectUtils.isNotEmpty(detailEntity.getOpt_info().getUser_info())) {
                list.add(new ShopDetailItem(ShopDetailItem.ONLY_VALUE, detailEntity.getOpt_info().getUser_info().getDepartment_name() + detailEntity.getOpt_info().getUser_info().getName() + " 提交于 " + detailEntity.getOpt_info().getCreate_time_name(), "", ContextCompat.getColor(this, R.color.home_item_text1)));
            }

            list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
            for (int i = 0; i < detailEntity.getOc_json_arr().get(j).getOc_json().size(); i++) {
                //单选
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_radio")) {
                    // Adds a row for every option whose key equals the stored result, carrying
                    // that option's warning flag. Normally one option matches, giving one row.
                    for (int k = 0; k < detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().size(); k++) {
                        if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult().equals(detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().get(k).getKey())) {
                            list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().get(k).getValue(), detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().get(k).getIs_warning()));
                            list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                        }
                    }
                }
                //多选
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_checkbox")) {
                    // The result is a comma list of option keys. Values are collected in option
                    // order, not result order. is_warning keeps the flag of the last matching
                    // option. With options a(0), b(1), c(0), result "a,b" gives values A,B and
                    // flag "1", while "b,c" gives B,C and flag "0".
                    List<String> valueList = new ArrayList<>();
                    String is_warning = "";
                    for (int k = 0; k < detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().size(); k++) {
                        String[] arr = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult().split(",");
                        for (int m = 0; m < arr.length; m++) {
                            if (arr[m].equals(detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().get(k).getKey())) {
                                valueList.add(detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().get(k).getValue());
                                is_warning = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getOption().get(k).getIs_warning();
                            }
                        }
                    }
                    list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), StringUtils2.listToString(valueList), is_warning));
                    list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                }
                //简答
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_textarea")) {
                    list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult()));
                    list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                }
                //数值
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_number")) {
                    // The unit is appended only to a non-empty result: "25" with unit "kg" shows
                    // "25kg", and an empty result is shown as it is, without a unit.
                    String value;
                    if (!TextUtils.isEmpty(detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult())) {
                        value = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult() + detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getUnit();
                    } else {
                        value = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult();
                    }
                    // min_value is the lower bound and max_value the upper bound in the warning
                    // check below.
                    String deteleMax = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getMin_value();
                    String addMax = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getMax_value();
                    String result = detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getResult();

                    String is_warning = "";
                    if (!TextUtils.isEmpty(deteleMax) && !TextUtils.isEmpty(addMax) && !TextUtils.isEmpty(result)) {
                        // A number is flagged when it is at or beyond either bound, bounds
                        // included: with min 10 and max 50, a result of 10 or 50 is flagged and 30
                        // is not. The check runs only when both bounds and the result are non-empty.
                        if (Double.parseDouble(result) <= Double.parseDouble(deteleMax) || Double.parseDouble(result) >= Double.parseDouble(addMax)) {
                            is_warning = "1";
                        }
                    }
                    list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), value, is_warning));

                    list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                }
                // Display-only fields show their fixed content instead of a user result.
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_show")) {
                    list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getContent()));
                    list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                }
                // Pictures get a picture row when any exist. Otherwise the title is shown with "-"
                // so the field still appears.
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_pic")) {
                    if (ObjectUtils.isNotEmpty(detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getPic_arr())) {
                        list.add(new ShopDetailItem(ShopDetailItem.TITLE_PIC, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getPic_arr()));
                        list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                    } else {
                        list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), "-"));
                        list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                    }

                }
                // Signature fields always get a signature row built from the same picture list,
                // even when it is empty.
                if (detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getCheck_type().equals("check_assign")) {
                    list.add(new ShopDetailItem(ShopDetailItem.TITLE_SIGN, detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getTitle(), detailEntity.getOc_json_arr().get(j).getOc_json().get(i).getPic_arr()));
                    list.add(new ShopDetailItem(ShopDetailItem.LINE, false, 10));
                }
            }
        }
    }

    /**
     * Opens with one thick separator. Each IoT parameter then adds two titled rows: the value at
     * submit time with its update time, and the value at approval time. The approval row also
     * passes both raw values, submit then approval, alongside the approval update time. Each
     * parameter ends with a white line. A further thick separator goes only between parameters:
     * with three parameters, after the first and second only.
     */
    private void addIotParamItems(List<ShopDetailItem> list) {
        list.add(new ShopDetailItem(ShopDetailItem.LINE, true));
        for (int i = 0; i < detailEntity.getIot_params().size(); i++) {
            list.add(new ShopDetailItem(ShopDetailItem.TITLE, "表单提交时查询数据", "物联"));
            list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_IOT_PARAMS, detailEntity.getIot_params().get(i).getEnergy_type_name() + detailEntity.getIot_params().get(i).getTitle() + "：", detailEntity.getIot_params().get(i).getIot_params_value().getParam_value() + detailEntity.getIot_params().get(i).getIot_params_value().getParam_unit(), detailEntity.getIot_params().get(i).getIot_params_value().getTime_name() + " 更新"));
            list.add(new ShopDetailItem(ShopDetailItem.TITLE, "表单审批时查询数据", "物联"));
            list.add(new ShopDetailItem(ShopDetailItem.KEY_VALUE_IOT_PARAMS, detailEntity.getIot_params().get(i).getEnergy_type_name() + detailEntity.getIot_params().get(i).getTitle() + "：",
                    detailEntity.getIot_params().get(i).getIot_params_value().getParam_value_approval() + detailEntity.getIot_params().get(i).getIot_params_value().getParam_unit(),
                    detailEntity.getIot_params().get(i).getIot_params_value().getParam_value(),
                    detailEntity.getIot_params().get(i).getIot_params_value().getParam_value_approval(),
                    detailEntity.getIot_params().get(i).getIot_params_value().getTime_name_approval() + " 更新"));

            list.add(new ShopDetailItem(ShopDetailItem.LINE, true, 0, ContextCompat.getColor(this, R.color.white)));
            if (i != detailEntity.getIot_params().size() - 1) {
                list.add(new ShopDetailItem(ShopDetailItem.LINE, true, 0));
            }
        }
    }


    /**
     * Drops operations of type 7 and 8, then lays out what is left. With three or more, the first
     * two go on the buttons and the rest behind the more icon. With two, both buttons are shown
     * and the icon is hidden. With one, only the right button is shown. With none or a null list,
     * the bar is hidden.
     */
    private void setupBottomButtons(ShopDetailEntity.DataEntity datailEntity) {
        //去掉类型为7、8的操作
        for (int i = 0; datailEntity.getOpt_lists() != null && i < datailEntity.getOpt_lists().size(); i++) {
            if (datailEntity.getOpt_lists().get(i).getType().equals("7") || datailEntity.getOpt_lists().get(i).getType().equals("8")) {
                // Removing shifts the next entry into index i. Stepping i back makes the loop
                // check that entry instead of skipping it, so two adjacent type 7 or 8 entries are
                // both removed.
                datailEntity.getOpt_lists().remove(i);
                i--;
                continue;
            }
            datailEntity.getOpt_lists().get(i).getType().equals("19");
        }
        if (datailEntity.getOpt_lists() != null && datailEntity.getOpt_lists().size() > 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.VISIBLE);

            mBinding.btnLeft.setText(datailEntity.getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(datailEntity.getOpt_lists().get(1).getName());
            // The tag links each button to its operation entry, which the click handlers read
            // back. Setting it again on every load keeps it matched to the current list.
            mBinding.btnLeft.setTag(datailEntity.getOpt_lists().get(0));
            mBinding.btnRight.setTag(datailEntity.getOpt_lists().get(1));
            // Holds the operations from index 2 onward, in order, which the more popup lists. It
            // is assigned only in this branch, when there are more than two operations, the only
            // case where the more icon is made visible.
            extraOptLists = datailEntity.getOpt_lists().subList(2, datailEntity.getOpt_lists().size());

        } else if (datailEntity.getOpt_lists() != null && datailEntity.getOpt_lists().size() == 2) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnLeft.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setText(datailEntity.getOpt_lists().get(0).getName());
            mBinding.btnRight.setText(datailEntity.getOpt_lists().get(1).getName());
            mBinding.btnLeft.setTag(datailEntity.getOpt_lists().get(0));
            mBinding.btnRight.setTag(datailEntity.getOpt_lists().get(1));
        } else if (datailEntity.getOpt_lists() != null && datailEntity.getOpt_lists().size() == 1) {
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.ivMore.setVisibility(View.GONE);
            mBinding.btnRight.setText(datailEntity.getOpt_lists().get(0).getName());
            mBinding.btnRight.setTag(datailEntity.getOpt_lists().get(0));
        } else {
            mBinding.llBottomOutBg.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
    }

    private void onRightButtonClick(View view) {
        // The tag is an operation entry only after setupBottomButtons has run for a successful
        // load.
        Button button = (Button) view;
        ShopDetailEntity.DataEntity.OptListsEntity optListsEntity = (ShopDetailEntity.DataEntity.OptListsEntity) button.getTag();
        handleOptClick(optListsEntity);
    }

    private void onLeftButtonClick(View view) {
        Button button = (Button) view;
        ShopDetailEntity.DataEntity.OptListsEntity optListsEntity = (ShopDetailEntity.DataEntity.OptListsEntity) button.getTag();
        handleOptClick(optListsEntity);
    }

    List extraOptLists;
    private ListBottomPopup morePopup;

    /**
     * Lists the operations after the first two; the one picked is handled as a button's.
     */
    private void onMoreClick(View view) {
        List<String> names = new ArrayList<>();
        // Names are added in the same order as extraOptLists, so the popup's position indexes
        // straight back into that list.
        for (Object opt : extraOptLists) {
            names.add(((ShopDetailEntity.DataEntity.OptListsEntity) opt).getName());
        }
        morePopup = new ListBottomPopup(this, names, position -> {
            // The popup is dismissed before the operation runs, so a dialog or new screen opened
            // by handleOptClick is not shown under it.
            morePopup.dismiss();
            handleOptClick((ShopDetailEntity.DataEntity.OptListsEntity) extraOptLists.get(position));
        });
        morePopup.showPopupWindow();
    }

    private void handleOptClick(ShopDetailEntity.DataEntity.OptListsEntity optListsEntity) {
        // Every operation is sent with the application id as oc_id.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("oc_id", shopId);
        ShopViewModule module = getViewModel(ShopViewModule.class);

        // Types 2 and 5 are approvals: the endpoint is chosen by the delay flag, approval_type is
        // set to "1", and nothing is posted until the user confirms. Types 3 and 6 open the
        // rejection screen. Any other type does nothing here.
        if (optListsEntity.getType().equals("2") || optListsEntity.getType().equals("5")) {

            if (isDelay) {
                approvalUrl = "https://api.storeops.example/Stores_manage/stores_delay_approval";
            } else {
                approvalUrl = "https://api.storeops.example/Stores_manage/stores_oc_approval";
            }

            params.put("approval_type", "1");

            String openType = "";
            if (ocType.equals("1")) {
                openType = "开店";
            } else {
                openType = "闭店";
            }

            // The dialog text names the store and the open or close wording from ocType. The
            // module and params are captured so the callback can post them.
            DetailDialog detailDialog = new DetailDialog(this, "确认通过" + detailEntity.getStores_name() + "的" + openType + "申请吗", (dialog, which) -> onConfirmResult(module, params, dialog, which));
            detailDialog.setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else if (optListsEntity.getType().equals("3") || optListsEntity.getType().equals("6")) {

            Bundle bundle = new Bundle();
            bundle.putString("id", detailEntity.getId());
            bundle.putString("oc_type", detailEntity.getOc_type());
            bundle.putBoolean("isDelay", isDelay);
            // Passes the loaded form groups to the rejection screen together with the id, open or
            // close type and delay flag. The cast assumes the returned list is Serializable.
            bundle.putSerializable("entity", (Serializable) detailEntity.getOc_json_arr());
            startActivity(RejectActivity.class, bundle);
        }
    }

    /**
     * which is true only for the positive button. Only then is the approval posted to approvalUrl.
     * The dialog is dismissed whichever button was pressed.
     */
    private void onConfirmResult(ShopViewModule module, WeakHashMap<String, String> params, Dialog dialog, boolean which) {
        if (which) {
            module.buttonData(this, approvalUrl, params).observe(this, this::onOperateResult);
        }
        dialog.dismiss();
    }

    private void onOperateResult(BaseResponse response) {
        // On success the detail is fetched again, so the state, log and operation buttons reflect
        // the new status; on failure only the message is shown.
        if ("0".equals(response.getReturncode())) {
            initData();
            ToastUtils2.show(this, "操作成功");
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }


    /**
     * Opens the process history screen for the same application id.
     */
    private void onLogClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("id", shopId);
        startActivity(ShopProcessActivity.class, bundle);
    }

    @Override
    public DetailBinding getViewBinding() {
        return DetailBinding.inflate(getLayoutInflater());
    }


}
