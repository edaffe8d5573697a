/*
 * Shows one valet-parking order as a scrolling list of detail rows and offers the action buttons
 * the server sends for it. initData loads the order, picks which sections to build from its state,
 * and for some states first waits for pickup-point location data. A second load fills one or two
 * bottom buttons, and handleButtonAction turns a tapped button into a record screen, a confirm
 * dialog or a direct request. After a successful action the screen reloads itself through initData
 * and posts an "order_refresh" event. The "refresh" event bus also reloads the screen.
 */
package com.uf.parking.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.R;
import com.uf.parking.entity.ButtonEntity;
import com.uf.parking.entity.LocationEntity;
import com.uf.parking.entity.ParkingDetailEntity;
import com.uf.parking.ui.banner.BannerEntity;
import com.uf.parking.viewmodel.ParkingViewModule;

import app.parking.ui.ActDetailBinding;
import app.util.MapNavigationUtils;
import parking.detail.DetailAdapter;
import ui.dialog.ContentInputDialog;
import ui.dialog.DetailDialog;
import ui.dialog.VerCodeConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Registers this screen under a router path so other modules can open it by path instead of by
 * class.
 */
@Route(path = "/parking/ParkingDetailActivity")
public class ParkingDetailActivity extends BaseActivity<ActDetailBinding> {

    /**
     * Read from the "id" intent extra in initView and sent with every load and action request for
     * this order.
     */
    private String orderId;
    /**
     * Set only when the detail load returns code "0"; every add*Details helper and
     * buildLocationItems read it, so those may run only after a successful load.
     */
    private ParkingDetailEntity detailEntity;
    /**
     * Its row objects carry pictures that the item picture callback reads back by adapter
     * position.
     */
    private DetailAdapter adapter;

    /**
     * Built once in initMapPopup and shown from the navigation row; the chosen index goes to
     * openNavigationApp.
     */
    private ListBottomPopup mapNavPopup;

    private String[] permissions = {"LOCATION"};
    /**
     * Start empty and are filled by buildLocationItems from the reception point (state "1") or the
     * pickup point (other states); openNavigationApp parses them as latitude and longitude.
     */
    private String longitude = "", latitude = "", pointName = "";
    /**
     * Buttons from the last successful button load, in server order; index 0 feeds the left or
     * single button and index 1 the right one.
     */
    List<ButtonEntity.DataEntity> buttonList;

    @Override
    public ActDetailBinding getViewBinding() {
        return ActDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Fixed title for this screen, in the same language as the rest of the labels.
        mBinding.titleBar.tvTitle.setText("泊车单");
        // May be null if the caller passed no "id" extra; it is sent unchanged to the loads below.
        orderId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear only when initData or buildLocationItems calls setNewData.
        adapter = new DetailAdapter(new ArrayList<DetailItemEntity>());
        // Each callback wraps one or more image paths as LocalMedia entries and opens the shared
        // photo viewer.
        adapter.setCallBack(new DetailAdapter.DetailCallback() {
            @Override
            public void onItemPicClick(int postion, int index) {
                //选择部件内的图片
                ArrayList<LocalMedia> phArr = new ArrayList<>();
                // postion is the adapter row and index is the photo tapped inside it; for a row
                // with three pictures, tapping the second gives index 1, so all three load and the
                // viewer opens on the second.
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity md : adapter.getData().get(postion).getPics()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(md.getPhoto_file());
                    phArr.add(localMedia);
                }
                // An empty fragment tag is used, so shown viewers are not told apart by tag.
                PhotoShowFragment.newInstance(index, phArr).show(getSupportFragmentManager(), "");
            }

            // A single loose photo always opens at page 0, since the list holds only that one
            // entry.
            @Override
            public void onPicClick(String photo_file) {
                //非部件内图片
                ArrayList<LocalMedia> phArr = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(photo_file);
                phArr.add(localMedia);
                PhotoShowFragment.newInstance(0, phArr).show(getSupportFragmentManager(), "");
            }

            // The signature image opens in the same viewer as a one-item list.
            @Override
            public void onSignPicClick(String url) {
                //签名
                ArrayList<LocalMedia> phArr = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(url);
                phArr.add(localMedia);
                PhotoShowFragment.newInstance(0, phArr).show(getSupportFragmentManager(), "");
            }

            @Override
            public void onnNvigationClick() {
                // Relies on initMapPopup having run at the end of initView, which happens before
                // any row exists to be tapped.
                mapNavPopup.showPopupWindow();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Creates the popup now so the navigation callback above can show it later.
        initMapPopup();
    }

    @Override
    public void initData() {
        // Builds the detail rows and reloads the buttons; it runs at start-up, after a "refresh"
        // event and after each successful action.
        ParkingViewModule viewModule = getViewModel(ParkingViewModule.class);
        // Return code "0" builds the rows, "002" is ignored without a message, and any other code
        // shows the server message as a toast.
        viewModule.getDetailData().observe(this, new Observer<ParkingDetailEntity>() {
            @Override
            public void onChanged(ParkingDetailEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    detailEntity = entity;
                    // Raw list filled in display order; it is handed to the adapter either here
                    // or, for states 1, 4 and 5, later in the location callback.
                    List datas = new ArrayList<>();

                    // First row: the order's state name plus, when present, the time, person and
                    // content of the last operation.
                    DetailItemEntity.RepairLogEntity log = new DetailItemEntity.RepairLogEntity();
                    log.setRepairstate_name(entity.getData().getState_name());
                    if (ObjectUtils.isNotEmpty(entity.getData().getLast_opt_log())) {
                        // Splits on a space into date and time, so a value of the form "A B" gives
                        // ymd A and hour B; the value must hold at least one space for time[1] to
                        // exist.
                        String time[] = entity.getData().getLast_opt_log().getCreate_time_name().split(" ");
                        log.setHour(time[1]);
                        log.setYmd(time[0]);
                        // The operator text is "department-name" and is set only when that
                        // operator object is present.
                        if (ObjectUtils.isNotEmpty(entity.getData().getLast_opt_log().getOpt_uid_array()))
                            log.setControl_people(entity.getData().getLast_opt_log().getOpt_uid_array().getDepartment_name() + "-" + entity.getData().getLast_opt_log().getOpt_uid_array().getName());
                        log.setControl_people_do(entity.getData().getLast_opt_log().getShow_content());
                    }
                    // This log row also carries the intent built by buildProcessIntent(1), which
                    // targets ParkingProcessActivity for this order.
                    datas.add(new DetailItemEntity(DetailItemEntity.KEY_LOG, log, buildProcessIntent(1)));//工单进展

                    // Spacer between the log row and the first section.
                    datas.add(new DetailItemEntity(DetailItemEntity.LINE, true));//占位空行
                    // Each state adds sections cumulatively: 2 adds receiving to the appointment,
                    // 3 adds parking, and 6 adds car pickup and delivery as well.
                    if (detailEntity.getData().getState().equals("1")) {
                        addAppointmentDetails(datas);//预约人详细信息
                        // The location rows are appended later, so the adapter is not updated here
                        // and keeps its previous content until the location data arrives.
                        loadLocationAndBuild(datas, detailEntity.getData().getState());
                    } else if (detailEntity.getData().getState().equals("2")) {
                        addAppointmentDetails(datas);//预约人详细信息
                        addReceivingDetails(datas);//接车详情
                        adapter.setNewData(datas);
                    } else if (detailEntity.getData().getState().equals("3")) {
                        addAppointmentDetails(datas);
                        addReceivingDetails(datas);
                        addParkingDetails(datas);
                        adapter.setNewData(datas);
                    } else if (detailEntity.getData().getState().equals("4")) {
                        // States 4 and 5 go through the non-"1" branch of buildLocationItems,
                        // which builds the pickup rows first and then the appointment, receiving,
                        // parking and, if present, car pickup sections.
                        loadLocationAndBuild(datas, detailEntity.getData().getState());
                    } else if (detailEntity.getData().getState().equals("5")) {
                        loadLocationAndBuild(datas, detailEntity.getData().getState());
                    }else if(detailEntity.getData().getState().equals("6")){
                        addAppointmentDetails(datas);
                        addReceivingDetails(datas);
                        addParkingDetails(datas);
                        addCarPickupDetails(datas);
                        addDeliveryDetails(datas);
                        adapter.setNewData(datas);
                    }else if(detailEntity.getData().getState().equals("7")
                    || detailEntity.getData().getState().equals("8")){
                        // States 7 and 8 show only the appointment details under the log row.
                        addAppointmentDetails(datas);
                        adapter.setNewData(datas);
                    }else {
                        // Any other state shows just the log row and its spacer.
                        adapter.setNewData(datas);
                    }
                } else if (!"002".equals(entity.getReturncode())) {
                    ToastUtils2.show(ParkingDetailActivity.this, entity.getReturnmsg());
                }
            }
        });
        // Starts the detail request; the observer above handles the result.
        viewModule.loadDetailData(getBaseLoadService(), orderId);
        // Button data loads in parallel with the details, so the two observers may fire in either
        // order.
        observeButtonData();
    }

    @Override
    public void initListener() {
        // Binds the two bottom buttons; their handlers read buttonList at tap time.
        bindButtonClicks();

        //接口刷新
        LiveEventBus.get().with("refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value triggers a reload of details and buttons.
                if (aBoolean) {
                    initData();
                }
            }
        });
    }

    /*
    加载定位并构建条目列表
     */
    private void loadLocationAndBuild(List datas, String which){
        // Gets the view model again and observes the location LiveData tied to this screen.
        ParkingViewModule viewModel = getViewModel(ParkingViewModule.class);
        // The callback adds to the same datas list that initData started, so the log and spacer
        // rows stay ahead of the location rows.
        viewModel.getLocationData(this).observe(this, entity -> {
            buildLocationItems(which, datas, entity);
        });
    }

    /**
     * Appends either the reception-point rows (which "1") or the pickup rows (any other state) and
     * then pushes the list to the adapter; a failed code shows the server message and leaves the
     * list as it was.
     */
    private void buildLocationItems(String which, List datas, LocationEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            // which is the order state passed from initData; "1" means the car is waiting for
            // reception.
            if (which.equals("1")) {
                //待接车
                longitude = entity.getData().getVehicle_reception_settings().getVehicle_reception_longitude();
                latitude = entity.getData().getVehicle_reception_settings().getVehicle_reception_latitude();
                pointName = entity.getData().getVehicle_reception_settings().getVehicle_reception_point_name();
                // The reception point name is shown as a colored title row and is kept in
                // pointName for navigation.
                datas.add(new DetailItemEntity(DetailItemEntity.TITLE, "接车地点：" + pointName, ContextCompat.getColor(this, R.color.home_item_text1)));

                // Copies each reception image path into a BannerEntity for the map row's image
                // strip; an empty image list gives an empty strip.
                List<BannerEntity> pics = new ArrayList<>();
                for (int i = 0; i < entity.getData().getVehicle_reception_settings().getVehicle_reception_image_new_list().size(); i++) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.setPhoto_file(entity.getData().getVehicle_reception_settings().getVehicle_reception_image_new_list().get(i).getPhoto_file());
                    pics.add(bannerEntity);
                }
                // The map row whose navigation tap opens mapNavPopup.
                datas.add(new DetailItemEntity(DetailItemEntity.KEY_MAP, pics, ""));

                // In state "1" the appointment section was already added by initData before this
                // callback, so the map row follows it.
                adapter.setNewData(datas);
            } else {
                //待取车
                if(ObjectUtils.isNotEmpty(entity.getData().getCar_pickup())) {
                    // Coordinates are replaced only when pickup data exists; otherwise the
                    // previous values, empty at first, stay in place.
                    longitude = entity.getData().getCar_pickup().getCar_pickup_longitude();
                    latitude = entity.getData().getCar_pickup().getCar_pickup_latitude();
                    pointName = entity.getData().getCar_pickup().getCar_pickup_point_name();
                }
                // Shows the pickup appointment time if it has text, else falls back to the pickup
                // creation time with a different label.
                if(!TextUtils.isEmpty(detailEntity.getData().getPicking_up_detail().getAppointment_time_name()))
                    datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "预约提车时间：", detailEntity.getData().getPicking_up_detail().getAppointment_time_name()));
                else
                    datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "提车时间：", detailEntity.getData().getPicking_up_detail().getCreate_time_name()));
                // The plate and the pickup point name (empty if no pickup data came back) are
                // shown as key-value rows.
                datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "车牌号：", detailEntity.getData().getLicense_plate_number()));
                datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "提车地点：", pointName));
                List<BannerEntity> pics = new ArrayList<>();
                // With no pickup data the loop is skipped, so the map row gets an empty picture
                // list.
                if(ObjectUtils.isNotEmpty(entity.getData().getCar_pickup()))
                for (int i = 0; i < entity.getData().getCar_pickup().getCar_pickup_image_new_list().size(); i++) {
                    BannerEntity bannerEntity = new BannerEntity();
                    bannerEntity.setPhoto_file(entity.getData().getCar_pickup().getCar_pickup_image_new_list().get(i).getPhoto_file());
                    pics.add(bannerEntity);
                }
                datas.add(new DetailItemEntity(DetailItemEntity.KEY_MAP, pics, ""));
                // For these states the appointment, receiving and parking sections follow the
                // pickup rows instead of coming before them.
                addAppointmentDetails(datas);
                addReceivingDetails(datas);//接车详情
                addParkingDetails(datas);
                if(ObjectUtils.isNotEmpty(detailEntity.getData().getCar_pickup_details()))
                    addCarPickupDetails(datas);
                // The whole rebuilt list replaces the adapter's data in one call.
                adapter.setNewData(datas);
            }
        } else {
            // Failure uses the fail-styled toast, unlike the plain toast in initData.
            ToastUtils2.showFail(ParkingDetailActivity.this, entity.getReturnmsg());
        }
    }

    /**
     * Method references keep the click logic in onLeftButtonClick and onRightButtonClick.
     */
    private void bindButtonClicks() {
        mBinding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        mBinding.btnRight.setOnClickListener(this::onRightButtonClick);
    }

    /**
     * The left button is visible only when two or more buttons exist, so it always maps to the
     * first one.
     */
    private void onLeftButtonClick(View v) {
        handleButtonAction(buttonList.get(0));
    }

    private void onRightButtonClick(View v) {
        //右侧只有一个按钮
        if(buttonList.size() == 1){
            // With one button the left is hidden and the right shows the first entry, so it acts
            // on index 0.
            handleButtonAction(buttonList.get(0));
        }

        //双按钮
        if(buttonList.size() > 1){
            // With two buttons [A, B], left runs A and right runs B; entries after the second get
            // no button.
            handleButtonAction(buttonList.get(1));
        }
    }

    /**
     * 加载预约信息
     */
    private void addAppointmentDetails(List datas) {
        // Title, a false spacer, five key-value rows and a closing true spacer; the phone row uses
        // a blue text color through the four-argument constructor.
        datas.add(new DetailItemEntity(DetailItemEntity.TITLE, "泊车预约详情", ContextCompat.getColor(this, R.color.home_item_text1)));
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, false));//占位空行

        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "预约人姓名：", detailEntity.getData().getName()));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "联系方式：", detailEntity.getData().getMobile(), ContextCompat.getColor(this, R.color.tab_color_blue)));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "预约时间：", detailEntity.getData().getAppointment_time_name()));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "车牌号：", detailEntity.getData().getLicense_plate_number()));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "备注：", detailEntity.getData().getNotes()));
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, true));//占位空行
    }

    /**
     * 加载接车详情
     */
    private void addReceivingDetails(List datas) {
        // Unlike the appointment section it does not end with a spacer, which is why
        // addParkingDetails starts with one.
        datas.add(new DetailItemEntity(DetailItemEntity.TITLE, "接车详情", ContextCompat.getColor(this, R.color.home_item_text1)));
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, false));//占位空行

        // Reads the receiving operator's name and phone; these nested objects must be present
        // whenever this section is built.
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "接车人：", detailEntity.getData().getReceiving_details().getOpt_uid_array().getName()));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "联系方式：", detailEntity.getData().getReceiving_details().getOpt_uid_array().getPhone(), ContextCompat.getColor(this, R.color.tab_color_blue)));
        // For each on-site entry: one description row, then a picture row only if that entry has
        // photos.
        for (int j = 0; j < detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().size(); j++) {
            datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "车辆描述：", detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getDesc()));
            // Photos are copied field by field into PicArrEntity, the type the adapter's picture
            // callback reads back through getPics.
            if (!ObjectUtils.isEmpty(detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list())) {
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picturesArr = new ArrayList<>();
                for (int i = 0; i < detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().size(); i++) {
                    WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                    picEntity.setId(detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getId());
                    picEntity.setPhoto_file(detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_file());
                    picEntity.setPhoto_thumb_file(detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_thumb_file());
                    picEntity.setPhoto_type(detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_type());
                    picturesArr.add(picEntity);
                }
                // A picture row for entry j holds only that entry's photos, so the viewer opened
                // from it pages through that entry alone.
                datas.add(new DetailItemEntity(DetailItemEntity.TITLE_PIC, "图片", picturesArr));
            }
        }
        // The signature row is added only when signature data is present.
        if (!ObjectUtils.isEmpty(detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSign_detail()))
            datas.add(new DetailItemEntity(DetailItemEntity.TITLE_SIGN, detailEntity.getData().getReceiving_details().getOnsite_situation_json().getSign_detail().getPhoto_file()));
    }

    /**
     * Lists each parking on-site entry with its photos; unlike the receiving section it has no
     * operator rows and no signature row.
     */
    private void addParkingDetails(List datas) {
        // Leading spacer that separates this section from the receiving section above it.
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, true));//占位空行

        datas.add(new DetailItemEntity(DetailItemEntity.TITLE, "停车详情", ContextCompat.getColor(this, R.color.home_item_text1)));
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, false));//占位空行

        // Same per-entry layout as the receiving section: description row, then a picture row when
        // photos exist.
        for (int j = 0; j < detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().size(); j++) {
            datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "车辆描述：", detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getDesc()));
            if (!ObjectUtils.isEmpty(detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list())) {
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picturesArr = new ArrayList<>();
                for (int i = 0; i < detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().size(); i++) {
                    WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                    picEntity.setId(detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getId());
                    picEntity.setPhoto_file(detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_file());
                    picEntity.setPhoto_thumb_file(detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_thumb_file());
                    picEntity.setPhoto_type(detailEntity.getData().getParking_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_type());
                    picturesArr.add(picEntity);
                }
                datas.add(new DetailItemEntity(DetailItemEntity.TITLE_PIC, "图片", picturesArr));
            }
        }
    }

    /**
     * Builds the car-pickup section with operator name, blue phone row and on-site entries;
     * buildLocationItems calls it only when car_pickup_details is present, while state "6" calls
     * it directly.
     */
    private void addCarPickupDetails(List datas) {
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, true));//占位空行

        // 取车详情
        datas.add(new DetailItemEntity(DetailItemEntity.TITLE, "取车详情", ContextCompat.getColor(this, R.color.home_item_text1)));
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, false));//占位空行

        // The label here differs from the receiving section's label, but the data comes from the
        // same kind of operator object.
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "接单人：", detailEntity.getData().getCar_pickup_details().getOpt_uid_array().getName()));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "联系方式：", detailEntity.getData().getCar_pickup_details().getOpt_uid_array().getPhone(), ContextCompat.getColor(this, R.color.tab_color_blue)));
        for (int j = 0; j < detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().size(); j++) {
            datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "车辆描述：", detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getDesc()));
            if (!ObjectUtils.isEmpty(detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list())) {
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picturesArr = new ArrayList<>();
                for (int i = 0; i < detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().size(); i++) {
                    WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                    picEntity.setId(detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getId());
                    picEntity.setPhoto_file(detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_file());
                    picEntity.setPhoto_thumb_file(detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_thumb_file());
                    picEntity.setPhoto_type(detailEntity.getData().getCar_pickup_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_type());
                    picturesArr.add(picEntity);
                }
                datas.add(new DetailItemEntity(DetailItemEntity.TITLE_PIC, "图片", picturesArr));
            }
        }
    }

    /**
     * Builds the delivery section, the last one for state "6", including an optional signature
     * row.
     */
    private void addDeliveryDetails(List datas) {
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, true));//占位空行

        // 交车详情
        datas.add(new DetailItemEntity(DetailItemEntity.TITLE, "交车详情", ContextCompat.getColor(this, R.color.home_item_text1)));
        datas.add(new DetailItemEntity(DetailItemEntity.LINE, false));//占位空行

        // Operator name and phone come from the delivery details, laid out like the receiving
        // section.
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "接车人：", detailEntity.getData().getDelivery_details().getOpt_uid_array().getName()));
        datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "联系方式：", detailEntity.getData().getDelivery_details().getOpt_uid_array().getPhone(), ContextCompat.getColor(this, R.color.tab_color_blue)));
        for (int j = 0; j < detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().size(); j++) {
            datas.add(new DetailItemEntity(DetailItemEntity.KEY_VALUE_HORIZONTAL, "车辆描述：", detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getDesc()));
            if (!ObjectUtils.isEmpty(detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list())) {
                List<WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity> picturesArr = new ArrayList<>();
                for (int i = 0; i < detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().size(); i++) {
                    WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity picEntity = new WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity();
                    picEntity.setId(detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getId());
                    picEntity.setPhoto_file(detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_file());
                    picEntity.setPhoto_thumb_file(detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_thumb_file());
                    picEntity.setPhoto_type(detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSet_of().get(j).getPhoto_list().get(i).getPhoto_type());
                    picturesArr.add(picEntity);
                }
                datas.add(new DetailItemEntity(DetailItemEntity.TITLE_PIC, "图片", picturesArr));
            }
        }
        // Like the receiving section, the signature row is optional.
        if (!ObjectUtils.isEmpty(detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSign_detail()))
            datas.add(new DetailItemEntity(DetailItemEntity.TITLE_SIGN, detailEntity.getData().getDelivery_details().getOnsite_situation_json().getSign_detail().getPhoto_file()));
    }

    /**
     * 初始化地图导航弹窗
     */
    private void initMapPopup() {
        // The order of the three names sets the index that openNavigationApp gets: 0, 1 or 2.
        List platform = new ArrayList<String>();
        platform.add("百度地图");
        platform.add("高德地图");
        platform.add("腾讯地图");
        // The null check keeps one popup instance even if this method runs again.
        if (mapNavPopup == null)
            mapNavPopup = new ListBottomPopup(this, platform, this::openNavigationApp);
    }

    /**
     * 打开第三方地图APP进行导航
     */
    private void openNavigationApp(int index) {
        // Index 0 and 1 pick the first two apps; any other index falls through to the third.
        if (index == 0) {
            if (MapNavigationUtils.isBaiduMapInstalled()) {
                // Each launch gets latitude before longitude, parsed from the stored strings, plus
                // the point name as the destination label.
                MapNavigationUtils.openBaiDuNavi(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), pointName);
            } else {
                ToastUtils2.show(this, "尚未安装百度地图");
            }
        } else if (index == 1) {
            if (MapNavigationUtils.isGdMapInstalled()) {
                MapNavigationUtils.openGaoDeNavi(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), pointName);
            } else {
                ToastUtils2.show(this, "尚未安装高德地图");
            }
        } else {
            if (MapNavigationUtils.isTencentMapInstalled()) {
                MapNavigationUtils.openTencentMap(this, 0, 0, null, Double.parseDouble(latitude), Double.parseDouble(longitude), pointName);
            } else {
                ToastUtils2.show(this, "尚未安装腾讯地图");
            }
        }
        // The popup closes whether or not an app was launched.
        mapNavPopup.dismiss();
    }

    /**
     * 加载按钮事件数据
     */
    private void observeButtonData() {
        ParkingViewModule viewModel = getViewModel(ParkingViewModule.class);
        // On success with a non-empty list, it shows the button bar, stores the list and lays out
        // one or two buttons; an empty list hides the bar.
        Observer<ButtonEntity> observer = new Observer<ButtonEntity>() {
            @Override
            public void onChanged(ButtonEntity buttonEntity) {
                if ("0".equals(buttonEntity.getReturncode())) {
                    //按钮数据
                    if (ObjectUtils.isNotEmpty(buttonEntity.getData())) {
                        // The bar is shown before the buttons are laid out so it is visible as
                        // soon as any button exists.
                        mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
                        // Replaces the previous list, so the click handlers act on the newest
                        // buttons.
                        buttonList = buttonEntity.getData();
                        for (int i = 0; i < buttonList.size(); i++) {
                            // A key 6 button runs its handover action as soon as the list loads,
                            // without a tap: with record scene 1 it opens WriteRecordActivity,
                            // otherwise it sends the handover request at once.
                            if (buttonList.get(i).getButton_key() == 6) {    //车辆交接事件监听
                                if (buttonList.get(i).getConfig().getWhen_handover_scene() == 1) {
                                    //带记录方式
                                    Bundle bundle3 = new Bundle();
                                    bundle3.putString("id", orderId);
                                    bundle3.putSerializable("dataEntity", buttonList.get(i));
                                    bundle3.putString("url", "https://data.valet-service.example/Valet_parking/handover_car");
                                    startActivity(WriteRecordActivity.class, bundle3);
                                } else {
                                    //普通确认
                                    WeakHashMap<String, String> map = new WeakHashMap<>();
                                    // The direct handover request sends only the order id; its
                                    // result goes through handleButtonResult, which reloads the
                                    // screen on success.
                                    map.put("id", orderId);
                                    getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/handover_car", map)
                                            .observe(ParkingDetailActivity.this, response -> handleButtonResult(response));
                                }
                            }
                        }

                        // One button: the left is hidden and the right shows the first entry.
                        if (buttonList.size() == 1) {
                            mBinding.btnLeft.setVisibility(View.GONE);
                            mBinding.btnRight.setText(buttonList.get(0).getButton_name());
                            // The tag stores the button key, but the click handlers look up
                            // buttonList by position instead.
                            mBinding.btnRight.setTag(buttonList.get(0).getButton_key());
                        }
                        // Two or more buttons: the first goes left and the second right.
                        if (buttonList.size() > 1) {
                            mBinding.btnLeft.setVisibility(View.VISIBLE);
                            mBinding.btnLeft.setText(buttonList.get(0).getButton_name());
                            mBinding.btnLeft.setTag(buttonList.get(0).getButton_key());
                            mBinding.btnRight.setText(buttonList.get(1).getButton_name());
                            mBinding.btnRight.setTag(buttonList.get(1).getButton_key());
                        }
                        if (buttonList.size() < 1)
                            mBinding.llBottomOutBg.setVisibility(View.GONE);
                    } else {
                        mBinding.llBottomOutBg.setVisibility(View.GONE);
                    }
                } else if (!"002".equals(buttonEntity.getReturncode())) {
                    ToastUtils2.show(ParkingDetailActivity.this, buttonEntity.getReturnmsg());
                }
            }
        };
        // Observes before requesting so the result of the following load is received.
        viewModel.getButtonData().observe(this, observer);
        // Button loading uses the same load service and order id as the detail request.
        viewModel.loadBtnData(getBaseLoadService(), orderId);//获取按钮
    }

    /**
     * Only type 1 creates an intent; it targets ParkingProcessActivity and carries this order id
     * as "id".
     */
    private Intent buildProcessIntent(int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(this, ParkingProcessActivity.class);
        }
        // The id bundle is attached after the target is chosen.
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Maps the button key to its action: 1 opens the cancel-reason screen; 2, 3, 5 and 6 either
     * open WriteRecordActivity with the order id, the button entity and the endpoint when their
     * scene config is 1, or ask for confirmation; 4 places a pickup order; 7 asks for a pickup
     * code. Keys outside 1–7 do nothing.
     */
    private void handleButtonAction(ButtonEntity.DataEntity dataEntity) {
        //  1：取消预约   2：接车确认   3：停车确认   4：下单   6: 车辆交接 7：输入码   5: 到达
        if (dataEntity.getButton_key() == 1) {
            //取消预约单
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", orderId);
            startActivity(CancelReasonActivity.class, bundle1);
        }
        // Confirming receipt: scene 1 records details on another screen; otherwise a dialog shows
        // the plate number and onPickupConfirmed sends the request.
        if (dataEntity.getButton_key() == 2) {
            //确认接车
            if (dataEntity.getConfig().getWhen_picking_scene() == 1) {
                //带记录方式
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", orderId);
                bundle3.putSerializable("dataEntity", dataEntity);
                bundle3.putString("url", "https://data.valet-service.example/Valet_parking/pickup_car");
                startActivity(WriteRecordActivity.class, bundle3);
            } else {
                //普通确认
                new DetailDialog(ParkingDetailActivity.this, detailEntity.getData().getLicense_plate_number(),this::onPickupConfirmed)
                        .setTitle("确认已接到车辆").setNegativeButton(getString(R.string.cancel))
                        .show();
            }
        }
        // Parking confirmation follows the same split, with onStopConfirmed as the dialog result.
        if (dataEntity.getButton_key() == 3) {
            //停车确认
            if (dataEntity.getConfig().getWhen_parking_scene() == 1) {
                //带记录方式
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", orderId);
                bundle3.putSerializable("dataEntity", dataEntity);
                bundle3.putString("url", "https://data.valet-service.example/Valet_parking/stop_car");
                startActivity(WriteRecordActivity.class, bundle3);
            } else {
                //普通确认
                new DetailDialog(ParkingDetailActivity.this, "是否确认车辆已停好",this::onStopConfirmed)
                        .setNegativeButton(getString(R.string.cancel))
                        .show();
            }
        }
        // When getIs_appointment is true the pickup order is sent right away; otherwise a
        // text-input dialog first collects a value.
        if (dataEntity.getButton_key() == 4) {
            //下单
            if (dataEntity.getIs_appointment()) {
                WeakHashMap<String, String> map = new WeakHashMap<>();
                map.put("id", orderId);
                // The direct path sends only the id, while the dialog path in
                // onOrderPickupConfirmed also sends the entered text as "feature_min".
                getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this,"https://data.valet-service.example/Valet_parking/order_pickup", map)
                        .observe(ParkingDetailActivity.this, response -> handleButtonResult(response));

            } else {
                // The input dialog returns confirm plus the entered text to
                // onOrderPickupConfirmed.
                new ContentInputDialog(this,this::onOrderPickupConfirmed)
                        .setNegativeButton(getString(R.string.cancel))
                        .show();
            }
        }
        // Arrival uses the pickup scene flag and the same endpoint for both the record screen and
        // the plain confirmation.
        if (dataEntity.getButton_key() == 5) {
            //到达
            if (dataEntity.getConfig().getWhen_pickup_scene() == 1) {
                //带记录方式
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", orderId);
                bundle3.putSerializable("dataEntity", dataEntity);
                bundle3.putString("url", "https://data.valet-service.example/Valet_parking/pickup_car_record");
                startActivity(WriteRecordActivity.class, bundle3);
            } else {
                //普通确认
                new DetailDialog(ParkingDetailActivity.this, "是否确认已到达停车点",this::onArrivalConfirmed)
                        .setNegativeButton(getString(R.string.cancel))
                        .show();
            }
        }
        // Same handover logic as the automatic run in observeButtonData, here started by a tap.
        if (dataEntity.getButton_key() == 6) {
            if (dataEntity.getConfig().getWhen_handover_scene() == 1) {
                //带记录方式
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", orderId);
                bundle3.putSerializable("dataEntity", dataEntity);
                bundle3.putString("url", "https://data.valet-service.example/Valet_parking/handover_car");
                startActivity(WriteRecordActivity.class, bundle3);
            } else {
                //普通确认
                WeakHashMap<String, String> map = new WeakHashMap<>();
                map.put("id", orderId);
                getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/handover_car", map)
                        .observe(ParkingDetailActivity.this, response -> handleButtonResult(response));
            }
        }
        // Key 7 has no config check; it always opens the code dialog.
        if (dataEntity.getButton_key() == 7) {
            //输入码
            new VerCodeConfirmDialog(this,this::onPickupCodeConfirmed)
                    .setTitle("输入提车码")
                    .setNegativeButton(getString(R.string.cancel))
                    .show();
        }
    }

    /**
     * 处理按钮结果
     */
    private void handleButtonResult(BaseResponse response) {
        // Code "0" tells other screens to refresh, reloads this one and shows the server message;
        // any other code shows it as a failure.
        if ("0".equals(response.getReturncode())) {
            // Listeners of "order_refresh" get true, which is separate from the "refresh" event
            // this screen listens to.
            LiveEventBus.get().with("order_refresh").post(true);
            // Reloading rebuilds the rows and buttons from the new order state.
            initData();
            ToastUtils2.show(ParkingDetailActivity.this, response.getReturnmsg());
        } else {
            ToastUtils2.showFail(ParkingDetailActivity.this, response.getReturnmsg());
        }
    }

    /**
     * 确认到达停车点
     */
    private void onArrivalConfirmed(Dialog dialog, boolean confirm) {
        // Only a confirmed dialog sends the arrival request; a cancelled one just closes.
        if (confirm) {
            WeakHashMap<String, String> map = new WeakHashMap<>();
            map.put("id", orderId);
            getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/pickup_car_record", map)
                    .observe(ParkingDetailActivity.this, response -> handleButtonResult(response));
        }
        // The dialog closes in both cases, after any request has been started.
        dialog.dismiss();
    }

    /**
     * 确认下单
     */
    private void onOrderPickupConfirmed(Dialog dialog, boolean confirm, String code) {
        // Sends the order id and the typed text; the result goes to handleOrderPickupResult.
        if (confirm) {
            WeakHashMap<String, String> map = new WeakHashMap<>();
            map.put("id", orderId);
            // An empty entry is sent as an empty string; this method does no validation.
            map.put("feature_min", code);
            getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/order_pickup", map)
                    .observe(ParkingDetailActivity.this, response -> handleOrderPickupResult(response));
        }
        // Closes the input dialog whether it was confirmed or cancelled.
        dialog.dismiss();
    }

    /**
     * 处理下单结果
     */
    private void handleOrderPickupResult(BaseResponse response) {
        // Same handling as handleButtonResult: refresh event, reload, then message toast, or a
        // failure toast.
        if ("0".equals(response.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            initData();
            ToastUtils2.show(ParkingDetailActivity.this, response.getReturnmsg());
        } else {
            ToastUtils2.showFail(ParkingDetailActivity.this, response.getReturnmsg());
        }
    }

    /**
     * 确认停车完成
     */
    private void onStopConfirmed(Dialog dialog, boolean confirm) {
        // Sends the stop request only on confirm, then always closes the dialog.
        if (confirm) {
            WeakHashMap<String, String> map = new WeakHashMap<>();
            map.put("id", orderId);
            getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/stop_car", map)
                    .observe(ParkingDetailActivity.this, response -> handleButtonResult(response));
        }
        dialog.dismiss();
    }

    /**
     * 确认接车完成
     */
    private void onPickupConfirmed(Dialog dialog, boolean confirm) {
        // Sends the pickup request only on confirm; its dialog showed the plate number.
        if (confirm) {
            WeakHashMap<String, String> map = new WeakHashMap<>();
            map.put("id", orderId);
            getViewModel(ParkingViewModule.class).buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/pickup_car", map)
                    .observe(ParkingDetailActivity.this, response -> handleButtonResult(response));
        }
        dialog.dismiss();
    }

    /**
     * 确认提车码
     */
    private void onPickupCodeConfirmed(Dialog dialog, boolean confirm, String code) {
        // Sends the order id with the entered code as "vehicle_pickup_code" for checking.
        if (confirm) {
            WeakHashMap<String, String> map = new WeakHashMap<>();
            map.put("id", orderId);
            // The code is passed as typed, with no length or format check here.
            map.put("vehicle_pickup_code", code);
            getViewModel(ParkingViewModule.class)
                    .buttonData(ParkingDetailActivity.this, "https://data.valet-service.example/Valet_parking/check_vehicle_pickup_code", map)
                    .observe(ParkingDetailActivity.this, response -> handleCodeCheckResult(response));
        }
        // Closes the code dialog before the check result comes back.
        dialog.dismiss();
    }

    /**
     * 处理确认码结果
     */
    private void handleCodeCheckResult(BaseResponse response) {
        // On success it refreshes and reloads without a toast; on failure the server message is
        // shown as a failure toast.
        if ("0".equals(response.getReturncode())) {
            LiveEventBus.get().with("order_refresh").post(true);
            initData();
        } else {
            ToastUtils2.showFail(ParkingDetailActivity.this, response.getReturnmsg());
        }
    }
}
