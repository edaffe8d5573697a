/*
 * Runs the attendance clock screen: it gets location permission, takes a Baidu location fix, loads
 * shift and fence data for that position, and draws the fences on the map. Control runs initView →
 * requestLocationPermission → startLocation → LocationReceiver.onReceiveLocation → getData →
 * bindPreDaka. A tap on the clock button runs submitClock → onClockResult, which calls getData
 * again on success. The listener writes longitude and latitude as strings. bindPreDaka reads them
 * and sets attendanceId, clockType and clockTimeSet, and submitClock posts these back with the
 * coordinates. The MapView's lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.uf.checkingin.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import checkingin.databinding.CheckingInActBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MultiPointItem;
import com.baidu.mapapi.map.MultiPointOption;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.uf.checkingin.R;
import com.uf.checkingin.entity.PreDakaEntity;
import com.uf.checkingin.viewmodule.CheckinginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.utlis.DoubleUtil;
import com.uf.commonlibrary.widget.ToastUtils2;

import ui.dialog.ChoiceDialog;
import ui.dialog.DetailDialog;

import imageloader.GlideManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.workbook.item.DateTimeTicker;

import app.util.ClickUtils;
import app.util.LocationUtils;
import app.util.StatusBarUtil;

/**
 * ARouter resolves this path string to the activity, so callers can open the screen without
 * referring to the class.
 */
@Route(path = "/checkingin/CheckinginActivity")
public class CheckinginActivity extends BaseActivity<CheckingInActBinding> {

    /**
     * A new client is created on every startLocation call, and onDestroy stops it. The field stays
     * null when permission is never granted, which is why onDestroy checks it before stopping.
     */
    LocationClient locationClient;
    /**
     * attendanceId and clockType come from the last successful bindPreDaka and are posted by
     * submitClock. clockTimeSet is a string of epoch seconds that is compared with the current
     * time. All four stay null until the first successful response.
     */
    private String attendanceId, shiftId, clockType, clockTimeSet;
    /**
     * Each fix writes these as strings, and bindPreDaka parses them with Double.parseDouble, so
     * they must hold a fix before that method runs. getData is first reached from
     * onReceiveLocation, right after they are set.
     */
    private String longitude = "", latitude = "";
    /**
     * Only ever set to FOLLOWING, which keeps the map centred on the user's position as fixes
     * arrive.
     */
    private MyLocationConfiguration.LocationMode locationMode;
    private BaiduMap baiduMap;
    /**
     * A group name that PermissionUtils expands into the location permissions.
     */
    private String[] permissions = new String[]{"LOCATION"};
    /**
     * Holds the last response whose return code was "0"; failed responses never overwrite it.
     */
    private PreDakaEntity preDakaEntity;
    /**
     * Built on first use in showChoiceDialog and then reused, so its listener is attached only
     * once.
     */
    ChoiceDialog choiceDialog;
    /**
     * Receives each fix from the client that startLocation registers it on. Every fix updates the
     * location layer, stores the coordinates and starts a new data load.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        /**
         * 接收异步返回的定位结果，参数是BDLocation类型参数。
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mBinding.bmapView == null) {
                // Returning here keeps the previous coordinates, so a later clock submission still
                // sends the last good fix.
                return;
            }
            // Radius is the accuracy of the fix and direction is the heading. The location layer
            // uses them to size the accuracy circle and turn the marker.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
            // Stored before getData runs, so bindPreDaka measures fence distances from this same
            // fix.
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
            locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
            // Direction display is on and null keeps the SDK's own marker. The two zeros are
            // passed as the fill and stroke colours of the accuracy circle.
            MyLocationConfiguration config = new MyLocationConfiguration(locationMode, true, null, 0, 0);
            baiduMap.setMyLocationConfiguration(config);
            // Every fix reloads shift and fence data. With the scan span of 0 set in
            // startLocation, this runs once per start.
            getData();
        }
    }

    /**
     * Opens the shared choice dialog; which screen follows depends on the button picked there.
     */
    private void onApplyClick(View view) {
     showChoiceDialog();
    }

    private void onMyCheckinginClick(View view) {
        startActivity(MyCheckinginActivity.class);
    }

    /**
     * Wires the three taps. Only the clock button goes through a double-click guard, inside
     * onClockClick.
     */
    @Override
    public void initListener() {
        mBinding.llTvDateDaka.setOnClickListener(this::onClockClick);
        mBinding.ivApply.setOnClickListener(this::onApplyClick);
        mBinding.rlMyCheckingin.setOnClickListener(this::onMyCheckinginClick);
    }

    /**
     * The map and its location layer are set up before requestLocationPermission, because a
     * granted permission can lead straight to startLocation, and fixes write into baiduMap.
     */
    @Override
    public void initView() {
        mBinding.tvTitle.setText("考勤打卡");
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_0065ff));
        StatusBarUtil.setLightMode(this);
        baiduMap = mBinding.bmapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        requestLocationPermission();
        // The header comes from the "clean_info" preferences. With no head URL, the text avatar
        // shows the first character of my_name, so "Lee" shows "L". It shows the nothing string
        // when the name is empty too.
        if (ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_head"))) {
            mBinding.ivHead.setVisibility(View.GONE);
            mBinding.ivManTypeHead.setVisibility(View.VISIBLE);
            if (!ObjectUtils.isEmpty(SPUtils.getInstance("clean_info").getString("my_name"))) {
                mBinding.ivManTypeHead.setText(SPUtils.getInstance("clean_info").getString("my_name").substring(0, 1));
            } else {
                mBinding.ivManTypeHead.setText(R.string.nothing);
            }
        } else {
            // With a URL, the image avatar loads it and shows placeholder_head until the image
            // arrives.
            GlideManager.with(this)
                    .url(SPUtils.getInstance("clean_info").getString("my_head"))
                    .placeholder(R.mipmap.placeholder_head)
                    .into(mBinding.ivHead);
        }
        mBinding.tvManTypeName.setText("Hi," + SPUtils.getInstance("clean_info").getString("my_name"));
        // Department and duty are always joined with a hyphen, so an empty duty leaves a trailing
        // "-".
        mBinding.tvManTypeDepartment.setText(SPUtils.getInstance("clean_info").getString("my_department") + "-" + SPUtils.getInstance("clean_info").getString("my_duty"));
        new DateTimeTicker(mBinding.tvDateDaka).start();
    }

    /**
     * Nothing is loaded here; the first data request waits for a location fix.
     */
    @Override
    public void initData() {

    }

    @Override
    public CheckingInActBinding getViewBinding() {
        return CheckingInActBinding.inflate(getLayoutInflater());
    }

    /**
     * A granted permission is not enough on its own: the device location service must also be on.
     * Otherwise the user gets a toast and the GPS settings, and no fix is started from this call.
     */
    private void requestLocationPermission() {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (LocationUtils.isLocServiceEnable(CheckinginActivity.this)) {
                    startLocation();
                } else {
                    ToastUtils2.show(CheckinginActivity.this, "请开启位置信息");
                    LocationUtils.goToGpsSetting(CheckinginActivity.this);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // Forever-denied permissions can only be changed in app settings, so that dialog
                // offers to open them. A plain denial instead offers to ask again.
                if (!permissionsDeniedForever.isEmpty()) {
                    new DetailDialog(CheckinginActivity.this, getString(R.string.uf_permission_setting), (dialog, confirm) -> {
                        // On confirm the settings screen is launched without dismissing the
                        // dialog; only the exit path dismisses it.
                        if (confirm) {
                            PermissionUtils.launchAppDetailsSettings();
                        } else {
                            dialog.dismiss();
                        }
                    }).setNegativeButton(getString(R.string.uf_exit)).setPositiveButton(getString(R.string.uf_to_open)).show();
                } else {
                    new DetailDialog(CheckinginActivity.this, getString(R.string.uf_permission_apply), (dialog, confirm) -> {
                        if (confirm) {
                            // Asking again re-enters this method, so repeated denials cycle
                            // through the same dialogs until the user grants or exits.
                            requestLocationPermission();
                        }
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.uf_exit)).setPositiveButton(getString(R.string.uf_to_permission)).show();
                }
                LogUtils.d(permissionsDeniedForever, permissionsDenied);
            }
        }).request();
    }

    /**
     * A true choice starts AddOrLeaveActivity with from "0", and a false choice starts it with
     * from "1".
     */
    private void showChoiceDialog(){
        if (choiceDialog == null) {
            choiceDialog = new ChoiceDialog(this, "", new ChoiceDialog.ChoiceClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean choice) {
                    if (choice) {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "0");
                        startActivity(AddOrLeaveActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("from", "1");
                        startActivity(AddOrLeaveActivity.class, bundle);
                    }
                }
            });
        }
        choiceDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 restarts location so the screen gets a fresh fix. Other codes only reach
        // the base class.
        switch (requestCode) {
            case 1:
                // startLocation builds a new client and listener each time rather than restarting
                // the existing one.
                startLocation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The client is stopped so no further fixes arrive. The location layer is turned off
        // before MapView.onDestroy releases the map.
        super.onDestroy();
        // 退出时销毁定位
        if (locationClient != null) {
            locationClient.stop();
        }
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mBinding.bmapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Baidu MapView needs its host's pause and resume forwarded, here and in onResume.
        mBinding.bmapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.bmapView.onResume();
    }

    /**
     * Each call asks the view model for data and routes the result to bindPreDaka. The activity is
     * the lifecycle owner of the observation.
     */
    private void getData() {
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        viewModel.preDakaData(this).observe(this, this::bindPreDaka);
    }

    private void submitClock() {
        // Values come from the last bindPreDaka and the last fix. Before either has run,
        // attendance_id and type are null and the coordinates are empty strings, and they are sent
        // as they are.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("attendance_id", attendanceId);
        params.put("type", clockType);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // over_range and address are always posted empty. The in-range result worked out in
        // bindPreDaka only colours the button and is not sent.
        params.put("over_range", "");
        params.put("address", "");
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        // The response goes to onClockResult, which reloads the screen data on success.
        viewModel.aboutDaka(this, "https://data.example/Attendance/clock_in", params).observe(this, this::onClockResult);
    }

    private void startLocation() {
        // The constructor declares a checked exception. Rethrowing it unchecked means a failure
        // here ends the activity with a crash instead of a message.
        try {
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll is Baidu's latitude/longitude system, so fixes match the coordinates the map
        // itself uses.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 0 asks for a single fix per start instead of periodic updates.
        option.setScanSpan(0);
        //设置locationClientOption
        locationClient.setLocOption(option);
        //注册LocationListener监听器
        LocationReceiver myLocationListener = new LocationReceiver();
        // Each new client gets its own new LocationReceiver.
        locationClient.registerLocationListener(myLocationListener);
        locationClient.start();

    }

    private void onClockResult(BaseResponse response) {
        // Return code "0" means success. The message is shown, and getData reloads so the label,
        // colours and records reflect the new clock.
        if ("0".equals(response.getReturncode())) {
            ToastUtils2.show(this, response.getReturnmsg());
            getData();
        } else {
            ToastUtils2.showFail(this, response.getReturnmsg());
        }
    }

    private void onClockClick(View view) {
        // isDoubleClick filters rapid repeats, so one tap posts one clock request.
        if (!ClickUtils.isDoubleClick()) {
            submitClock();
        }
    }

    private void bindPreDaka(PreDakaEntity preDakaEntity) {
        // Responses whose code is not "0" are ignored completely, leaving the fields, overlays and
        // views from the previous load.
        if ("0".equals(preDakaEntity.getReturncode())) {
            this.preDakaEntity=preDakaEntity;
            baiduMap.clear();
            attendanceId = preDakaEntity.getData().getAttendance_id();
            clockType = preDakaEntity.getData().getType();
            // clockTimeSet is assigned inside the condition. An empty value skips all time-based
            // colouring and leaves the label as it was.
            if (TextUtils.isEmpty(clockTimeSet=preDakaEntity.getData().getClock_time_set())){
            }else{
                // This is epoch seconds, the same unit as clockTimeSet. For type "1", a time after
                // the set value gives yellow and a time before it gives green; other types reverse
                // this. Example: with set "1000" and now 1060, type "1" is yellow and type "2" is
                // green. When now equals the set value, neither check fires and the background is
                // unchanged.
                long time=System.currentTimeMillis()/1000;
                if (clockType.equals("1")){
                    mBinding.tvDaKaText.setText("上班打卡");
                    // clockTimeSet must be an integer string; anything else throws
                    // NumberFormatException here.
                    if (time>Long.parseLong(clockTimeSet)){
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                    }
                    if (time<Long.parseLong(clockTimeSet)){
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                    }
                }else{
                    mBinding.tvDaKaText.setText("下班打卡");
                    if (time>Long.parseLong(clockTimeSet)){
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                    }
                    if (time<Long.parseLong(clockTimeSet)){
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                    }
                }
            }
            // The four conditions on the two arrange names exclude each other. Whichever one
            // matches may overwrite the label and background chosen by the clock-time block above.
            // Here both names are empty: the day is marked unscheduled, the button becomes gray
            // and unclickable, and the record panel is hidden.
            if (ObjectUtils.isEmpty(preDakaEntity.getData().getYesterday().getArrange_name()) && ObjectUtils.isEmpty(preDakaEntity.getData().getToday().getArrange_name())) {
                mBinding.tvDaKaText.setText("未排班");
                mBinding.llTvDateDaka.setClickable(false);
                mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.mipmap.daka_gray));
                mBinding.llAboutDk.setVisibility(View.GONE);
            }
            // When both days have a schedule, yesterday's schedule, records and fences are shown.
            if (ObjectUtils.isNotEmpty(preDakaEntity.getData().getYesterday().getArrange_name()) && ObjectUtils.isNotEmpty(preDakaEntity.getData().getToday().getArrange_name())) {
                mBinding.tvPbGroup.setText(preDakaEntity.getData().getYesterday().getArrange_name() + "(" + preDakaEntity.getData().getYesterday().getShift_name() + ")");
                shiftId = preDakaEntity.getData().getYesterday().getShift_id();
                // Shift id "1" shows the rest label and disables the button. Any other id sets it
                // clickable again, which restores a button an earlier load had disabled.
                if (shiftId.equals("1")) {
                    mBinding.tvDaKaText.setText("休息");
                    mBinding.llTvDateDaka.setClickable(false);
                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.mipmap.daka_gray));
                    mBinding.llAboutDk.setVisibility(View.GONE);
                } else {
                    mBinding.llTvDateDaka.setClickable(true);
                }
                // A first record in state "1", "2" or "3" relabels the button as an update,
                // replacing the text the clock-time block set.
                if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("1") || preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("2") || preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("3")) {
                    mBinding.tvDaKaText.setText("更新打卡");
                }
                // Icons by state: "0" shows none and "1" shows duil_icon on the left. "2" shows
                // zt_left_icon with cd_icon on the right, and any other value shows both zt icons.
                // Padding is set only when an icon is shown.
                if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("0")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("1")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, 0, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("2")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.cd_icon, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.zt_right_icon, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                }
                // The second record is optional. With a single record, tvTitle2 and tvContent2
                // keep whatever text they held before.
                if (preDakaEntity.getData().getYesterday().getLists().size() > 1) {
                    if (preDakaEntity.getData().getYesterday().getLists().get(1).getState().equals("0")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (preDakaEntity.getData().getYesterday().getLists().get(1).getState().equals("1")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, 0, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    } else if (preDakaEntity.getData().getYesterday().getLists().get(1).getState().equals("2")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.cd_icon, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    } else {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.zt_right_icon, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    }
                    mBinding.tvTitle2.setText(preDakaEntity.getData().getYesterday().getLists().get(1).getTitle());
                    mBinding.tvContent2.setText(preDakaEntity.getData().getYesterday().getLists().get(1).getState_name());
                }
                // The first record is read unconditionally, so lists needs at least one item
                // whenever yesterday's arrange name is set.
                mBinding.tvTitle1.setText(preDakaEntity.getData().getYesterday().getLists().get(0).getTitle());
                mBinding.tvContent1.setText(preDakaEntity.getData().getYesterday().getLists().get(0).getState_name());
                List<PreDakaEntity.DataEntity.YesterdayEntity.FixedArrEntity> fixedArr_list = preDakaEntity.getData().getYesterday().getFixed_arr();
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.daka_location);
                //构建MultiPointItem的集合
                List<LatLng> latLngs = new ArrayList<LatLng>();
                List<Boolean> list = new ArrayList<>();
                // Each fence point is collected for drawing and tested against the current fix.
                // LatLng takes latitude first, while getDistance takes longitude first for both
                // points.
                for (int i = 0; i < fixedArr_list.size(); i++) {
                    latLngs.add(new LatLng(Double.parseDouble(fixedArr_list.get(i).getLatitude()), Double.parseDouble(fixedArr_list.get(i).getLongitude())));
                    // A distance above the fence's range records false and sets yellow; otherwise
                    // true is recorded. Example: fences at distance 300 with range 200 and
                    // distance 50 with range 100 give [false, true]. The first sets yellow, then
                    // the loop below turns the button green for the second.
                    if ((DoubleUtil.getDistance(Double.parseDouble(longitude), Double.parseDouble(latitude), Double.parseDouble(fixedArr_list.get(i).getLongitude()), Double.parseDouble(fixedArr_list.get(i).getLatitude())) > Double.parseDouble(fixedArr_list.get(i).getRange()))){
                        list.add(false);
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                    }else{
                        list.add(true);
                    }
                }
                // This loop runs only after every fence has been tested, so being inside any one
                // fence overrides the yellow set for the others. For each inside fence the
                // clock-time rule runs again and can still turn the button yellow, for example
                // type "1" after the set time. With no fences, neither loop changes the
                // background.
                for (int i=0;i<list.size();i++){
                    if (list.get(i)){
                        mBinding.llTvDateDaka.setBackground(ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                        if (TextUtils.isEmpty(clockTimeSet)){
                        }else{
                            long time=System.currentTimeMillis()/1000;
                            if (clockType.equals("1")){
                                mBinding.tvDaKaText.setText("上班打卡");
                                if (time>Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                                }
                                if (time<Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                                }
                            }else{
                                mBinding.tvDaKaText.setText("下班打卡");
                                if (time>Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                                }
                                if (time<Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                                }
                            }
                        }
                    }
                }
                // Markers use the same LatLngs as the circles, in the same order.
                ArrayList<MultiPointItem> list1 = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    list1.add(new MultiPointItem(latLngs.get(i)));
                }
                // Here the range is parsed as an int, but above it is parsed as a double. A range
                // such as "150.5" passes the distance test and then throws NumberFormatException.
                // The circle colours are ARGB ints with alpha 0xAA, and the stroke is 5 wide.
                for (int i=0;i<fixedArr_list.size();i++){
                    //画范围
                    CircleOptions circle1 = new CircleOptions().center(latLngs.get(i))
                            .radius(Integer.parseInt(fixedArr_list.get(i).getRange())).fillColor(0xAA0000FF)
                            .stroke(new Stroke(5, 0xAA0065FF));
                    // Earlier overlays are cleared at the start of bindPreDaka, so each call leaves
                    // one set of circles and markers on the map.
                    baiduMap.addOverlay(circle1);
                }
                // All fence points go into a single MultiPointOption overlay that shares the
                // daka_location icon.
                MultiPointOption mOption = new MultiPointOption();
                mOption.setMultiPointItems(list1);
                mOption.setIcon(bitmap);
                //向地图上添加MultiPointOption
                baiduMap.addOverlay(mOption);
            }
            // Yesterday is scheduled but today is not. The body repeats the both-scheduled branch
            // line for line, so a change to one needs the same change in the other.
            if (ObjectUtils.isNotEmpty(preDakaEntity.getData().getYesterday().getArrange_name()) && ObjectUtils.isEmpty(preDakaEntity.getData().getToday().getArrange_name())){
                mBinding.tvPbGroup.setText(preDakaEntity.getData().getYesterday().getArrange_name() + "(" + preDakaEntity.getData().getYesterday().getShift_name() + ")");
                shiftId = preDakaEntity.getData().getYesterday().getShift_id();
                if (shiftId.equals("1")){
                    mBinding.tvDaKaText.setText("休息");
                    mBinding.llTvDateDaka.setClickable(false);
                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.mipmap.daka_gray));
                    mBinding.llAboutDk.setVisibility(View.GONE);
                }else{
                    mBinding.llTvDateDaka.setClickable(true);
                }
                if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("1") || preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("2") || preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("3")) {
                    mBinding.tvDaKaText.setText("更新打卡");
                }
                if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("0")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("1")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, 0, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else if (preDakaEntity.getData().getYesterday().getLists().get(0).getState().equals("2")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.cd_icon, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.zt_right_icon, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                }
                if (preDakaEntity.getData().getYesterday().getLists().size() > 1) {
                    if (preDakaEntity.getData().getYesterday().getLists().get(1).getState().equals("0")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (preDakaEntity.getData().getYesterday().getLists().get(1).getState().equals("1")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, 0, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    } else if (preDakaEntity.getData().getYesterday().getLists().get(1).getState().equals("2")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.cd_icon, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    } else {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.zt_right_icon, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    }
                    mBinding.tvTitle2.setText(preDakaEntity.getData().getYesterday().getLists().get(1).getTitle());
                    mBinding.tvContent2.setText(preDakaEntity.getData().getYesterday().getLists().get(1).getState_name());
                }
                mBinding.tvTitle1.setText(preDakaEntity.getData().getYesterday().getLists().get(0).getTitle());
                mBinding.tvContent1.setText(preDakaEntity.getData().getYesterday().getLists().get(0).getState_name());
                List<PreDakaEntity.DataEntity.YesterdayEntity.FixedArrEntity> fixedArr_list = preDakaEntity.getData().getYesterday().getFixed_arr();
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.daka_location);
                //构建MultiPointItem的集合
                List<LatLng> latLngs = new ArrayList<LatLng>();
                // Same in-range test as above: being outside a fence gives yellow, and any inside
                // fence later wins in the loop below.
                List<Boolean> booleans=new ArrayList<>();
                for (int i = 0; i < fixedArr_list.size(); i++) {
                    latLngs.add(new LatLng(Double.parseDouble(fixedArr_list.get(i).getLatitude()), Double.parseDouble(fixedArr_list.get(i).getLongitude())));
                    if ((DoubleUtil.getDistance(Double.parseDouble(longitude), Double.parseDouble(latitude), Double.parseDouble(fixedArr_list.get(i).getLongitude()), Double.parseDouble(fixedArr_list.get(i).getLatitude())) > Double.parseDouble(fixedArr_list.get(i).getRange()))){
                        booleans.add(false);
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                    }else{
                        booleans.add(true);
                    }
                }
                // Any inside fence sets green, then the clock-time rule may recolour the button,
                // exactly as in the branch above.
                for (int i=0;i<booleans.size();i++){
                    if (booleans.get(i)){
                        mBinding.llTvDateDaka.setBackground(ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                        if (TextUtils.isEmpty(clockTimeSet)){
                        }else{
                            long time=System.currentTimeMillis()/1000;
                            if (clockType.equals("1")){
                                mBinding.tvDaKaText.setText("上班打卡");
                                if (time>Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                                }
                                if (time<Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                                }
                            }else{
                                mBinding.tvDaKaText.setText("下班打卡");
                                if (time>Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                                }
                                if (time<Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                                }
                            }
                        }
                    }
                }
                ArrayList<MultiPointItem> list1 = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    list1.add(new MultiPointItem(latLngs.get(i)));
                }
                // The range must again parse as an int for the circle radius.
                for (int i = 0; i < fixedArr_list.size(); i++) {
                    //画范围
                    CircleOptions circle1 = new CircleOptions().center(latLngs.get(i))
                            .radius(Integer.parseInt(fixedArr_list.get(i).getRange())).fillColor(0xAA0000FF)
                            .stroke(new Stroke(5, 0xAA0065FF));
                    baiduMap.addOverlay(circle1);
                }
                MultiPointOption mOption = new MultiPointOption();
                mOption.setMultiPointItems(list1);
                mOption.setIcon(bitmap);
                //向地图上添加MultiPointOption
                baiduMap.addOverlay(mOption);
            }


            // Only today is scheduled. The steps match the yesterday branches with two
            // differences: state "2" puts duil_icon rather than zt_left_icon on the left, and the
            // update label follows the second record instead of the first.
            if (ObjectUtils.isNotEmpty(preDakaEntity.getData().getToday().getArrange_name()) && ObjectUtils.isEmpty(preDakaEntity.getData().getYesterday().getArrange_name())){
                mBinding.tvPbGroup.setText(preDakaEntity.getData().getToday().getArrange_name() + "(" + preDakaEntity.getData().getToday().getShift_name() + ")");
                shiftId = preDakaEntity.getData().getToday().getShift_id();
                // Same rest rule: shift id "1" disables the button, and any other id makes it
                // clickable again.
                if (shiftId.equals("1")){
                    mBinding.tvDaKaText.setText("休息");
                    mBinding.llTvDateDaka.setClickable(false);
                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.mipmap.daka_gray));
                    mBinding.llAboutDk.setVisibility(View.GONE);
                }else{
                    mBinding.llTvDateDaka.setClickable(true);
                }
                // The first record of today must exist, since get(0) is read without a size check.
                if (preDakaEntity.getData().getToday().getLists().get(0).getState().equals("0")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else if (preDakaEntity.getData().getToday().getLists().get(0).getState().equals("1")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, 0, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else if (preDakaEntity.getData().getToday().getLists().get(0).getState().equals("2")) {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, R.mipmap.cd_icon, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                } else {
                    mBinding.tvContent1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.zt_right_icon, 0);
                    mBinding.tvContent1.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                }
                if (preDakaEntity.getData().getToday().getLists().size() > 1) {
                    if (preDakaEntity.getData().getToday().getLists().get(1).getState().equals("0")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else if (preDakaEntity.getData().getToday().getLists().get(1).getState().equals("1")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, 0, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    } else if (preDakaEntity.getData().getToday().getLists().get(1).getState().equals("2")) {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.duil_icon, 0, R.mipmap.cd_icon, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    } else {
                        mBinding.tvContent2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zt_left_icon, 0, R.mipmap.zt_right_icon, 0);
                        mBinding.tvContent2.setCompoundDrawablePadding(SizeUtils.dp2px(5));
                    }
                    // Here the update label needs a second record in state "1", "2" or "3". A day
                    // with only one record keeps the label chosen by the clock-time rule.
                    if (preDakaEntity.getData().getToday().getLists().get(1).getState().equals("1") || preDakaEntity.getData().getToday().getLists().get(1).getState().equals("2") || preDakaEntity.getData().getToday().getLists().get(1).getState().equals("3")) {
                        mBinding.tvDaKaText.setText("更新打卡");
                    }
                }
                mBinding.tvTitle1.setText(preDakaEntity.getData().getToday().getLists().get(0).getTitle());
                mBinding.tvContent1.setText(preDakaEntity.getData().getToday().getLists().get(0).getState_name());
                // As in the yesterday branches, the second title and state are read only when a
                // second record exists.
                if (preDakaEntity.getData().getToday().getLists().size() > 1) {
                    mBinding.tvTitle2.setText(preDakaEntity.getData().getToday().getLists().get(1).getTitle());
                    mBinding.tvContent2.setText(preDakaEntity.getData().getToday().getLists().get(1).getState_name());
                }
                // Fence points come from today's entity type, a separate class from yesterday's,
                // but they are tested and drawn the same way.
                List<PreDakaEntity.DataEntity.TodayEntity.FixedArrEntity> fixedArr_list = preDakaEntity.getData().getToday().getFixed_arr();
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.daka_location);
                //构建MultiPointItem的集合
                List<LatLng> latLngs = new ArrayList<LatLng>();
                List<Boolean> booleans1 = new ArrayList<>();
                for (int i = 0; i < fixedArr_list.size(); i++) {
                    latLngs.add(new LatLng(Double.parseDouble(fixedArr_list.get(i).getLatitude()), Double.parseDouble(fixedArr_list.get(i).getLongitude())));
                    // Distance above the range means outside. The coordinates parsed here must
                    // already hold a fix, or Double.parseDouble throws on the empty string.
                    if ((DoubleUtil.getDistance(Double.parseDouble(longitude), Double.parseDouble(latitude), Double.parseDouble(fixedArr_list.get(i).getLongitude()), Double.parseDouble(fixedArr_list.get(i).getLatitude())) > Double.parseDouble(fixedArr_list.get(i).getRange()))){
                        booleans1.add(false);
                        mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                    }else{
                        booleans1.add(true);
                    }
                }
                // An inside fence anywhere in the list turns the button green, and then the
                // clock-time rule applies as in the other branches.
                for (int i=0;i<booleans1.size();i++){
                    if (booleans1.get(i)){
                        mBinding.llTvDateDaka.setBackground(ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                        if (TextUtils.isEmpty(clockTimeSet)){
                        }else{
                            long time=System.currentTimeMillis()/1000;
                            if (clockType.equals("1")){
                                mBinding.tvDaKaText.setText("上班打卡");
                                if (time>Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                                }
                                if (time<Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                                }
                            }else{
                                mBinding.tvDaKaText.setText("下班打卡");
                                if (time>Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_green_btn_selector));
                                }
                                if (time<Long.parseLong(clockTimeSet)){
                                    mBinding.llTvDateDaka.setBackground(androidx.core.content.ContextCompat.getDrawable(this,R.drawable.daka_yellow_btn_selector));
                                }
                            }
                        }
                    }
                }
                ArrayList<MultiPointItem> list1 = new ArrayList<>();
                for (int i = 0; i < latLngs.size(); i++) {
                    list1.add(new MultiPointItem(latLngs.get(i)));
                }
                // One circle is drawn per fence at its parsed int range. The markers follow as one
                // overlay after all circles.
                for (int i = 0; i < fixedArr_list.size(); i++) {
                    //画范围
                    CircleOptions circle1 = new CircleOptions().center(latLngs.get(i))
                            .radius(Integer.parseInt(fixedArr_list.get(i).getRange())).fillColor(0xAA0000FF)
                            .stroke(new Stroke(5, 0xAA0065FF));
                    baiduMap.addOverlay(circle1);
                }
                MultiPointOption mOption = new MultiPointOption();
                mOption.setMultiPointItems(list1);
                mOption.setIcon(bitmap);
                //向地图上添加MultiPointOption
                baiduMap.addOverlay(mOption);
            }
        }
    }
}
