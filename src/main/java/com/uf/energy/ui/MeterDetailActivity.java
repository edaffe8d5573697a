/*
 * Shows one meter's details in two tabs and sends the user on to record a reading once the meter
 * is identified. initView reads the meter id and device id from the intent and prepares the tab
 * strip. initData observes the view model's detail response and then requests it. Each successful
 * response rebuilds the tab titles, the two fragments and the pager adapter, and derives scanMode
 * from the meter's meter_condition. The blue button, shown only with the write-meter permission,
 * then opens a QR scanner, an NFC screen, a choice popup or AddEnergyActivity according to
 * scanMode, while event-bus messages reload the details or forward to AddEnergyActivity after a
 * scan or a tag report.
 */
package com.uf.energy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.NfcActivity;
import com.uf.commonlibrary.ui.ScanActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyDetailEntity;
import com.uf.energy.viewmodel.EnergyViewModel;
import app.common.PermissionCodes;
import app.energy.binding.EnergyMeterDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表详情页
 */
@Route(path = "/energy/MeterDetailActivity")
public class MeterDetailActivity extends BaseActivity<EnergyMeterDetailBinding> {

    /**
     * Raw list of the two tab titles. It stays null until the first successful detail response,
     * and the pager adapter reads its size as the page count, so the adapter is only built after
     * the list is filled.
     */
    private List tabTitles;
    /**
     * Holds the two page fragments in tab order and is cleared and refilled on each successful
     * response. Its indexes must line up with tabTitles.
     */
    private List fragments = new ArrayList();
    private String meterId; // 仪表id
    private String deviceId; // 仪表编号
    private EnergyDetailEntity.DataEntity detailData; // 仪表详情数据
    private String qrcodeEncode; // 二维码
    private String rfid; // rfid
    private SlideFromBottomPopup scanPopup; // 扫描弹窗
    private String cameraPermission = "CAMERA";
    /**
     * Stays -1 until a response arrives, and also when meter_condition contains neither "1" nor
     * "2". In that case the blue button skips identification and opens AddEnergyActivity directly.
     */
    private int scanMode = -1; // 扫描模式 0:弹窗 1:二维码 2:NFC

    @Override
    public EnergyMeterDetailBinding getViewBinding() {
        return EnergyMeterDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // 按钮点击事件
        setupClickListeners();
        // 事件总线监听
        setupEventBusListeners();
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.energy_meter_detail));
        // The permission string is read from the "clean_info" preferences under "shop_permission".
        // Without WRITE_METER the button keeps the visibility set by its layout.
        if (PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.WRITE_METER))
            mBinding.btnBlue.setVisibility(View.VISIBLE);
        // Both extras may be absent and left null. meterId goes with the detail request and the
        // tag query, deviceId only with the tag query.
        meterId = getIntent().getStringExtra("id");
        deviceId = getIntent().getStringExtra("deviceId");
        initTabs();
    }

    private void initTabs() {
        // 设置标签页模式
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        // 设置标签文字颜色
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(this, com.uf.commonlibrary.R.color.home_item_text1), ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        // 设置选中标签下划线颜色
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.uf.commonlibrary.R.color.tab_color_blue));
        // 将TabLayout与ViewPager绑定
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void initData() {
        EnergyViewModel mViewModel = getViewModel(EnergyViewModel.class);
        mViewModel.getDetailData().observe(this, new Observer<EnergyDetailEntity>() {
            @Override
            public void onChanged(EnergyDetailEntity energyDetailEntity) {
                // Only returncode "0" updates the screen. Any other code leaves the previous tabs,
                // details and scan mode untouched.
                if ("0".equals(energyDetailEntity.getReturncode())) {
                    initTabTitles();
                    detailData = energyDetailEntity.getData();
                    qrcodeEncode = detailData.getQrcode_encode();
                    rfid = detailData.getRfid();
                    // Must follow the detailData assignment, since it reads meter_condition from
                    // the new details.
                    initScanMode();
                    // Each successful response replaces the two fragments in the list, and the
                    // adapter is then built from it.
                    setupViewPagerWithFragments();
                }
            }
        });
        // Starts the detail request for meterId; its result reaches the observer registered above.
        mViewModel.loadMeterDetailData(loadService, meterId);
    }

    private void initTabTitles() {
        tabTitles = new ArrayList();
        tabTitles.add("基本信息");
        tabTitles.add("抄表记录");
    }

    private void initScanMode() {
        // Matches by substring. For example, "1,2" gives mode 0 and builds the choice popup, "1"
        // gives mode 1 (QR code) and "2" gives mode 2 (NFC).
        if (detailData.getMeter_condition().contains("1") && detailData.getMeter_condition().contains("2")) {
            // Only builds the popup. It is displayed later from onBlueButtonClick.
            showScanPopup();// 两种都可以
            scanMode = 0;
        } else if (detailData.getMeter_condition().contains("1")) {
            scanMode = 1;//二维码
        } else if (detailData.getMeter_condition().contains("2")) {
            scanMode = 2; //NFC
        }
    }

    private void setupViewPagerWithFragments() {
        fragments.clear();
        fragments.add(MeterBaseInfoFragment.newInstance(meterId, detailData));
        fragments.add(MeterRecordListFragment.newInstance(meterId, detailData));
        // A fresh adapter is set on every successful response, so the pager rebuilds its pages
        // from the refilled list.
        MeterPagerAdapter adapter = new MeterPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        // Opens on the second tab, the reading records, rather than the first.
        mBinding.viewPager.setCurrentItem(1);
    }

    private void setupClickListeners() {
        mBinding.btnBlue.setOnClickListener(this::onBlueButtonClick);
    }

    private void setupEventBusListeners() {
        // 刷新列表
        LiveEventBus.get().with("refresh", Boolean.class).observe(this, this::onRefreshEvent);
        // point_trouble carries a tag id, which queryTag reports for this meter before opening the
        // reading screen.
        LiveEventBus.get().with("scan_point", boolean.class).observe(this, this::onScanPointEvent);
        LiveEventBus.get().with("point_trouble", EventBusEntity.class).observe(this, this::onPointTroubleEvent);
    }

    /**
     * 刷新事件
     *
     * @param isRefresh 是否刷新
     */
    private void onRefreshEvent(Boolean isRefresh) {
        if (isRefresh) {
            // Requests the meter details again; a successful response rebuilds the tabs and
            // fragments.
            initData();
        }
    }

    private void onScanPointEvent(Boolean scanPoint) {
        if (scanPoint) {
            Bundle bundle = new Bundle();
            // detailData is still null if no successful detail response has arrived yet.
            bundle.putSerializable("detail", detailData);
            startActivity(AddEnergyActivity.class, bundle);
        } else {
            ToastUtils2.show(this, "打点失败");
        }
    }

    private void onPointTroubleEvent(EventBusEntity event) {
        // An event with an empty or null id is ignored.
        if (!TextUtils.isEmpty(event.getId()))
            queryTag(event.getId());
    }


    private void onBlueButtonClick(View v) {
        Bundle bundle = new Bundle();
        // Mode 0 shows the popup built in initScanMode, and modes 1 and 2 go straight to the QR
        // scanner or to the NFC screen with the expected rfid. Any other value opens
        // AddEnergyActivity.
        if (scanMode == 0) {
            scanPopup.showPopupWindow();
        } else if (scanMode == 1) {
            openScanner();
        } else if (scanMode == 2) {
            bundle.putInt("from", 2);
            bundle.putString("encode", rfid);
            startActivity(NfcActivity.class, bundle);
        } else {
            bundle.putSerializable("detail", detailData);
            startActivity(AddEnergyActivity.class, bundle);
        }
    }

    private void showScanPopup() {

        // Built once per activity and reused after later responses. Its listener reads the rfid
        // field at click time, and openScanner reads qrcodeEncode, so both use the latest values.
        if (scanPopup == null) {
            scanPopup = new SlideFromBottomPopup(this, getString(R.string.scan_sweep), getString(R.string.nfc_sweep), new SlideFromBottomPopup.ButtonClickListener() {
                @Override
                public void onClick(Boolean isSelect) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 2);
                    bundle.putString("encode", rfid);
                    // true selects the scan option, the first label, and false the NFC option; the
                    // popup is dismissed either way.
                    if (isSelect) {
                        openScanner();
                    } else {
                        startActivity(NfcActivity.class, bundle);
                    }
                    scanPopup.dismiss();
                }
            });
        }
    }

    private void openScanner() {
        // Requests the camera permission through PermissionUtils. Only on grant does ScanActivity
        // open, with from=2 and the expected QR value under "encode"; a denial shows a toast
        // instead.
        PermissionUtils.permission(cameraPermission)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 2);
                        bundle.putString("encode", qrcodeEncode);
                        startActivity(ScanActivity.class, bundle);
                        LogUtils.d(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils2.show(MeterDetailActivity.this, getString(R.string.no_photo_permission));
                    }

                })
                .request();
    }

    /**
     * 查询标签数据
     */
    private void queryTag(String rfid) {
        // Reports the tag id together with this meter's id and device id. The LiveData returned is
        // observed anew on every call.
        EnergyViewModel viewModel = getViewModel(EnergyViewModel.class);
        viewModel.getTagData(this, meterId, deviceId, rfid).observe(this, this::handleTagResponse);
    }

    private void handleTagResponse(BaseResponse baseResponse) {
        // Both "0" and "006" count as success and lead to the reading screen; other codes show the
        // server message.
        if ("0".equals(baseResponse.getReturncode()) || "006".equals(baseResponse.getReturncode())) {
            ToastUtils2.show(this, "上报成功");
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", detailData);
            startActivity(AddEnergyActivity.class, bundle);
        } else {
            ToastUtils2.show(this, baseResponse.getReturnmsg());
        }
    }

    /**
     * 仪表详情页ViewPager适配器
     */
    private class MeterPagerAdapter extends FragmentStatePagerAdapter {

        public MeterPagerAdapter(@NonNull FragmentManager fm) {
            super(fm, 1);
        }

        @Override
        public int getCount() {
            // The page count follows tabTitles, so it is 2 after a successful response.
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragments stored in the list rather than creating new ones, so position
            // must stay within the two stored entries.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }
    }

}
