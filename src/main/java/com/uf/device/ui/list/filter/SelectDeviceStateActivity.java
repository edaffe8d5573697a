/*
 * Device-state picker that loads nothing itself; its setRes posts the inherited reasonData list on
 * "device_filter_state", where DeviceFilterActivity.updateState consumes it.
 */
package com.uf.device.ui.list.filter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.ui.BaseSelectTypeActivity;
import com.uf.device.R;

public class SelectDeviceStateActivity extends BaseSelectTypeActivity {


    @Override
    public void getData() {

    }

    @Override
    public void setRes() {
        LiveEventBus.get().with("device_filter_state").post(reasonData);
    }

    @Override
    public void setTitle() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.device_select_device_state));
    }
}
