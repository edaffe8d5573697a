/*
 * Shows a dialog-sized list of offline collection devices handed in by the caller. initView copies
 * the Serializable "data" extra into offlineDevices. It then sizes the window to 80% of the app
 * screen width, wrapping the height or capping it at 60% depending on row count. Finally it binds
 * rows through a BaseQuickAdapter over that same list. The confirm button and the back key both
 * close the screen with a fade.
 */
package com.uf.bxt.home;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.home.entity.OfflineDeviceEntity;
import com.uf.commonlibrary.BaseActivity;

import app.ui.binding2.SelectListBinding;

import java.util.ArrayList;
import java.util.List;

public class DeviceOfflineListActivity extends BaseActivity<SelectListBinding> {
    /**
     * The adapter is given this exact list, which is filled before the adapter is created, so no
     * change notification is needed.
     */
    private List<OfflineDeviceEntity.Data> offlineDevices = new ArrayList<>();
    private BaseQuickAdapter adapter;

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(
                v -> {
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                });
    }

    /**
     * Uses the same fade as the confirm button so that both ways out look alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void initView() {
        mBinding.tvConfirm.setText(R.string.title_iknow);
        mBinding.tvConfirm.setTextColor(
                ContextCompat.getColor(this, R.color.color_1d7ffd));
        // getExtras() returns null when the intent has no extras; the isNotEmpty check covers
        // that. The cast is unchecked, so "data" must hold a List of OfflineDeviceEntity.Data.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            List<OfflineDeviceEntity.Data> returnData =
                    (List<OfflineDeviceEntity.Data>) getIntent().getExtras().getSerializable("data");
            if (ObjectUtils.isNotEmpty(returnData)) {
                offlineDevices.addAll(returnData);
            }
        }
        DisplayMetrics dm;
        WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // For example, an app screen of 1000 by 2000 px gives a width of 800 and a height cap of
        // 1200.
        int dialogHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.6);
        int dialogWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        // 少于4条时高度自适应，否则固定为屏幕高度的60%
        if (offlineDevices.size() < 4) {
            getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getWindow().setLayout(dialogWidth, dialogHeight);
        }
        adapter =
                new BaseQuickAdapter<OfflineDeviceEntity.Data, BaseViewHolder>(
                        R.layout.item_single_text_layout, offlineDevices) {
                    @Override
                    protected void convert(BaseViewHolder holder, OfflineDeviceEntity.Data item) {
                        bindItem(holder, item);
                    }

                    private void bindItem(
                            BaseViewHolder holder, OfflineDeviceEntity.Data offlineDeviceEntity) {
                        // Each row shows the device's company id followed by an offline notice,
                        // then the last communication time under a label.
                        holder.setText(
                                R.id.tv_device_name,
                                "采集设备 "
                                        + offlineDeviceEntity.getCompany_id()
                                        + "已离线，");
                        holder.setText(
                                R.id.tv_offline_duration,
                                "最后通讯时间： " + offlineDeviceEntity.getLast_time_name());
                    }
                };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {}

    @Override
    public SelectListBinding getViewBinding() {
        return SelectListBinding.inflate(getLayoutInflater());
    }
}
