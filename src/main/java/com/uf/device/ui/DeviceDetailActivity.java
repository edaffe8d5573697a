/*
 * Shows the details of one device in three tabs and offers a menu that leads to history and run
 * records. initView reads the id and attribute extras; initData observes the detail LiveData and
 * then starts the load. A "0" response stores the device data, sets the title and builds the pager
 * and tabs. LiveEventBus events switch pages: "deviceAttachmentFilter" selects page 1 and
 * "deviceRecordFilter" selects page 2, while "device" replaces the cached device data. The right
 * title text opens a popup, and the tapped item's position decides the record type passed to
 * HistoryRecordActivity.
 */
package com.uf.device.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.shadow.ShadowProperty;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceFilterEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.DeviceDetailBinding;

import com.uf.commonlibrary.widget.shadow.ShadowViewDrawable;

@Route(path = "/device/DeviceDetailActivity")
public class DeviceDetailActivity extends BaseActivity<DeviceDetailBinding> {
    private String deviceId;
    private String attribute;
    /**
     * fragments and titles are filled in step, so index i of each belongs to the same tab; the
     * pager adapter reads both lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created in initView; setupViewPager adds to it and needs it to be non-null by then.
     */
    private List titles;
    private PopupWindow popupWindow;
    private DeviceDetailEntity.DataEntity deviceData;

    @Override
    public void initListener() {
        // The three observers are tied to this activity's lifecycle, so these events drive the
        // cached data and the selected page only while the activity is alive.
        LiveEventBus.get().with("device", DeviceDetailEntity.DataEntity.class).observe(this, data -> setDeviceData(data));
        LiveEventBus.get().with("deviceRecordFilter", DeviceFilterEntity.class).observe(this, data -> showRecordTab(data));
        LiveEventBus.get().with("deviceAttachmentFilter", Boolean.class).observe(this, data -> showAttachmentTab(data));
        mBinding.titleBar.tvRightText.setText(R.string.device_more);
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onRightTextClick(v));
    }

    private void setDeviceData(DeviceDetailEntity.DataEntity data) {
        deviceData = data;
    }

    /**
     * 相关记录
     */
    private void showRecordTab(DeviceFilterEntity data) {
        // Index 2 is the 相关记录 tab in the order set by setupViewPager.
        mBinding.viewPager.setCurrentItem(2);
    }

    /**
     * 设备附件
     */
    private void showAttachmentTab(Boolean data) {
        // Index 1 is the 设备附件 tab in the order set by setupViewPager.
        mBinding.viewPager.setCurrentItem(1);
    }

    private void onRightTextClick(View v) {
        showFilterPopup();
    }

    private void showFilterPopup() {
        // 加载弹出窗体的视图
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.patrol_pop_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        List<ItemFilter> list = new ArrayList<>();
        list.add(new ItemFilter(getString(R.string.device_history), ""));
        list.add(new ItemFilter(getString(R.string.device_run_record), ""));
        // Each row's text view is given a height of 48dp, overriding whatever height the item
        // layout declares.
        BaseQuickAdapter adapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_pop, list) {
            @Override
            protected void convert(BaseViewHolder helper, ItemFilter item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, ItemFilter item) {
                TextView textView = helper.getView(R.id.tv_name);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.height = SizeUtils.dp2px(48);
                textView.setLayoutParams(layoutParams);
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        // The popup is four ninths of the screen wide, e.g. 1080 px gives 480 px; it is focusable
        // and, with a transparent background and outside touch enabled, a tap outside dismisses
        // it.
        popupWindow = new PopupWindow(view, ScreenUtils.getScreenWidth() * 4 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        LinearLayout llPop = view.findViewById(R.id.ll_pop);
        ShadowProperty shadowProperty = new ShadowProperty()
                .setShadowColor(ContextCompat.getColor(DeviceDetailActivity.this, R.color.shadow))
                .setShadowDy(SizeUtils.dp2px(0.5f))
                .setShadowRadius(SizeUtils.dp2px(3))
                .setShadowSide(4113);
        ViewCompat.setBackground(llPop, new ShadowViewDrawable(shadowProperty, 0, 0.0f, 0.0f));
        llPop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        adapter.setOnItemClickListener((adapter1, view1, position) -> onFilterItemClick(adapter1, view1, position));
        // 显示弹出窗体
        popupWindow.showAsDropDown(mBinding.titleBar.tvRightText, ScreenUtils.getScreenWidth() + SizeUtils.dp2px(6), -SizeUtils.dp2px(6));
    }

    /**
     * Position 0 (history) maps to type 1 and any other position (run record) to type 2; the
     * device id goes along, and the popup closes after the new screen starts.
     */
    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", deviceId);
        if (position == 0) {
            bundle.putInt("type", 1);
        } else {
            bundle.putInt("type", 2);
        }
        startActivity(HistoryRecordActivity.class, bundle);
        popupWindow.dismiss();
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        DeviceViewModel deviceVM = getViewModel(DeviceViewModel.class);
        // The observer is registered before loadDetailData starts the request, so the response is
        // always received here.
        deviceVM.getDetailData().observe(this, new Observer<DeviceDetailEntity>() {
            @Override
            public void onChanged(DeviceDetailEntity s) {
                if ("0".equals(s.getReturncode())) {
                    deviceData = s.getData();
                    // The title is the device's attribute name followed by 详情.
                    mBinding.titleBar.tvTitle.setText(deviceData.getAttribute_name() + "详情");
                    setupViewPager();
                    setupTabs();
                } else {
                    ToastUtils2.show(DeviceDetailActivity.this, s.getReturnmsg());
                }
            }
        });
        deviceVM.loadDetailData(loadService, deviceId);
    }

    /**
     * 设置Tablayout标题
     */
    private void setupTabs() {
        mBinding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tlTab.setTabTextColors(ContextCompat.getColor(DeviceDetailActivity.this, com.uf.commonlibrary.R.color.home_item_text1), ContextCompat.getColor(DeviceDetailActivity.this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setSelectedTabIndicatorColor(ContextCompat.getColor(DeviceDetailActivity.this, com.uf.commonlibrary.R.color.tab_color_blue));
        mBinding.tlTab.setupWithViewPager(mBinding.viewPager);
    }

    private void setupViewPager() {
        // With a limit of 3, all three pages stay created while the user switches between them.
        mBinding.viewPager.setOffscreenPageLimit(3);
        // Every fragment receives the same bundle, holding the device id and the attribute taken
        // from the intent rather than from deviceData.
        Bundle bundle = new Bundle();
        bundle.putString("id", deviceId);
        bundle.putString("attribute", attribute);
        // The order of titles and fragments added here fixes the page indexes used by
        // showAttachmentTab and showRecordTab.
        if (deviceData.getAttribute().equals("3")) {
            titles.add("基本信息");
            titles.add("设备附件");
            titles.add("相关记录");
            fragments.add(BaseInfoFragment.newInstance(this, bundle));
            fragments.add(ParamsInfoFragment.newInstance(this, bundle));
            fragments.add(AboutRecordFragment.newInstance(this, bundle));
        } else {
            titles.add("基本信息");
            titles.add("设备附件");
            titles.add("相关记录");
            fragments.add(BaseInfoFragment.newInstance(this, bundle));
            fragments.add(ParamsInfoFragment.newInstance(this, bundle));
            fragments.add(AboutRecordFragment.newInstance(this, bundle));
        }
        DetailPagerAdapter pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initView() {
        deviceId = getIntent().getStringExtra("id");
        attribute = getIntent().getStringExtra("attribute");
        titles = new ArrayList<>();
    }

    private class DetailPagerAdapter extends FragmentStatePagerAdapter {
        public DetailPagerAdapter(@NonNull FragmentManager fm) {
            // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the
            // resumed state.
            super(fm, 1);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so it must match the number of fragments added
            // alongside.
            return titles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }

    @Override
    public DeviceDetailBinding getViewBinding() {
        return DeviceDetailBinding.inflate(getLayoutInflater());
    }
}
