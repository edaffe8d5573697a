/*
 * Shows one row of the device list: the device's name, number, system and place go into text
 * views. Five status icons are switched by this item's data. The QR and NFC icons depend on
 * whether their code strings differ from "", so a null code counts as present. The maintenance,
 * patrol and attachment icons depend on whether their state equals 1.
 */
package com.uf.device.ui.list;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.device.R;

import java.util.List;

public class DeviceManagerAdapter extends BaseQuickAdapter<DeviceManager.DataEntity, BaseViewHolder> {


    public DeviceManagerAdapter(int layoutResId, List<DeviceManager.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManager.DataEntity item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, DeviceManager.DataEntity data) {
        helper.setText(R.id.tv_device_name, data.getName());
        helper.setText(R.id.tv_num_des, data.getCode_number());
        helper.setText(R.id.tv_property_des,data.getDevice_system_name());
        helper.setText(R.id.tv_place_des,data.getPlace_name());
        helper.setGone(R.id.ivQrcode, !"".equals(data.getQrcode()));
        helper.setGone(R.id.ivNfc,!"".equals(data.getRfid()));
        helper.setGone(R.id.ivWb,data.getTend_state()==1);
        helper.setGone(R.id.ivXj,data.getPatrol_state()==1);
        helper.setGone(R.id.ivFile,data.getEnclosure_state()==1);
    }
}
