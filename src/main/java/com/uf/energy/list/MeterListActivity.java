/*
 * Hosts the meter list screen: a tab pager over two list fragments, a search overlay, a filter
 * screen and a scan entry that resolves a scanned or read code to a meter. initView fills the tab
 * titles, fragments and popup, and initListener binds clicks and event-bus observers. The selected
 * tab index is posted with search and filter clicks, so each fragment can tell whether a click is
 * meant for it. The search fragment is tagged "close" and is removed either by a "close" bus
 * message or by the back key.
 */
package com.uf.energy.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.SlideFromBottomPopup;
import com.uf.commonlibrary.ui.NfcActivity;
import com.uf.commonlibrary.ui.ScanActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.QueryInfoEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.ui.MeterDetailActivity;
import com.uf.energy.ui.MeterListSearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.energy.binding.EnergyMeterListBinding;

@Route(path = "/energy/MeterListActivity")
public class MeterListActivity extends BaseActivity<EnergyMeterListBinding> {

    /**
     * Index of the selected tab, set by the page-change listener. 0 is the first fragment added in
     * initView and 1 the second.
     */
    private int                        pageIndex;
    private String[]                   tabTitles;
    private SlideFromBottomPopup       popup;
    /**
     * The search, filter and back handlers call dismissAll on each fragment here before leaving
     * the list.
     */
    private List<BaseMeterListFragment> fragments = new ArrayList<>();


    /**
     * The count comes from the title array while the items come from the fragment list, so the
     * array must have no more entries than there are fragments.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {

         TabPagerAdapter(FragmentManager fm) {
             super(fm);
        }
        @Override
        public int getCount() {
            return tabTitles.length;
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * true starts a camera scan, and false opens NFC reading with "from" set to 0. The popup
     * closes in both cases.
     */
    private void onPopupChoice(Boolean choice) {
        if (choice) {
            requestCameraScan();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 0);
            startActivity(NfcActivity.class, bundle);
        }
        popup.dismiss();
    }

    /**
     * A type of "1" sends the id as the QR code with an empty code; any other type sends it as the
     * code with an empty QR code. The answer goes to handleQueryInfo.
     */
    private void queryScanResult(String id,String type){
        String qr_code = "";
        String code = "";
        if ("1".equals(type)) {
            qr_code = id;
        } else {
            code = id;
        }
        getViewModel(ScanViewModel.class).getQueryInfo(this, code,qr_code,"1","")
                .observe(this, this::handleQueryInfo);
    }
    private void requestCameraScan() {
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 0);
                startActivity(ScanActivity.class, bundle);
                LogUtils.d(permissionsGranted);
            }
            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils2.show(MeterListActivity.this, getString(R.string.no_photo_permission));
            }
        }).request();
    }
    private void initPopup() {
        // Built only once. onQrCodeClick shows this popup, so it relies on initView having run.
        if (popup == null) {
            popup = new SlideFromBottomPopup(this, "二维码扫描", "NFC识别", this::onPopupChoice);
        }
    }


    private void dismissFragments() {
        for (BaseMeterListFragment fragment : fragments) {
            fragment.dismissAll();
        }
    }

    private void bindClickListeners() {
        mBinding.ivTopSearch.setOnClickListener(this::onSearchClick);
        mBinding.tvQrCode.setOnClickListener(this::onQrCodeClick);
        mBinding.rlBack.setOnClickListener(this::onBackClick);
        mBinding.ivFilter.setOnClickListener(this::onFilterClick);
    }



    /**
     * Receives "scan_point" bus messages, which carry the scanned id and carry its type in the
     * name field.
     */
    private void onScanPoint(EventBusEntity entity){
        queryScanResult(entity.getId(),entity.getName());
    }

    private void onSearchClick(View view) {
        dismissFragments();
        mBinding.flSearch.setVisibility(View.VISIBLE);
        // Posting the tab index lets the fragment on that tab post its current search text for the
        // overlay.
        LiveEventBus.get().with("search_click").post(pageIndex);
        // The tag "close" is how the "close" observer and onBackPressed find this fragment to
        // remove it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, MeterListSearchFragment.newInstance(), "close").commit();
    }


    private void onQrCodeClick(View view) {
        popup.showPopupWindow();
    }

    private void onBackClick(View view) {
        dismissFragments();
        finish();
    }

    private void onFilterClick(View view) {
        dismissFragments();
        // The fragment on the matching tab answers by posting its filter store for the filter
        // screen.
        LiveEventBus.get().with("filter_click").post(pageIndex);
        startActivity(MeterFilterActivity.class);
    }

    /**
     * Return code "0" with no device or an empty device id shows "not found". A meter id of "0"
     * shows "not bound". Otherwise the detail screen opens with the meter id as "id" plus the
     * device id. Any other return code shows the incorrect-code toast.
     */
    private void handleQueryInfo(QueryInfoEntity info) {
        if ("0".equals(info.getReturncode())) {
            if (ObjectUtils.isEmpty(info.getData().getDevice()) || TextUtils.isEmpty(info.getData().getDevice().getId())) {
                ToastUtils2.show(this, getString(com.uf.commonlibrary.R.string.not_found_device));
            } else if ("0".equals(info.getData().getDevice().getMeter_id())) {
                ToastUtils2.show(this, getString(com.uf.commonlibrary.R.string.not_bind_device));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getData().getDevice().getMeter_id());
                bundle.putString("deviceId", info.getData().getDevice().getId());
                startActivity(MeterDetailActivity.class, bundle);
            }
        } else {
            ToastUtils2.show(this, getString(com.uf.commonlibrary.R.string.incorrect_qrcode));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tabTitles = getResources().getStringArray(R.array.energy_list_title);
        fragments.add(AllMeterFragment.newInstance());
        fragments.add(MyCollectMeterFragment.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(adapter);
        mBinding.tabSelector.setViewPager(mBinding.vpContent);
        // Only onPageSelected does anything: it records the tab so later search and filter clicks
        // are routed to it.
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initPopup();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        LiveEventBus.get().with("scan_point", EventBusEntity.class).observe(this, this::onScanPoint);
        // Hides the search container and removes the tagged search fragment when the text is
        // "close"; any other text is ignored.
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("close".equals(s)) {
                    mBinding.flSearch.setVisibility(View.GONE);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the search fragment is showing, back closes it instead of leaving the screen.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            mBinding.flSearch.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public EnergyMeterListBinding getViewBinding() {
        return EnergyMeterListBinding.inflate(getLayoutInflater());
    }


}
