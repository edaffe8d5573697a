/*
 * Shows one device's IoT terminal status and its real-time parameter readings as a flat list of
 * rows in a DeviceDetailAdapter. Tapping a parameter opens IotHistoryCalendarActivity for that
 * parameter. initView reads the device id and installs an empty adapter; initListener then
 * attaches the item callback, so it relies on initView having created the adapter. initData
 * requests the parameters through DeviceViewModel, and showIotParams rebuilds the whole row list
 * from the response. Of the adapter callbacks, only onItemClick does anything.
 */
package com.uf.device.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.entity.LookIotParamsEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.device.databinding.ActLookRealTimeBinding;

public class LookRealTimeParamActivity extends BaseActivity<ActLookRealTimeBinding> {

    /**
     * Read from the intent extra "id" and passed both to the parameter request and to the history
     * screen.
     */
    private String deviceId;
    private DeviceDetailAdapter adapter;
    /**
     * The parameter list from the last successful response; onItemClick indexes into it, so it has
     * to match the rows on screen.
     */
    private List<LookIotParamsEntity.DataEntity.IotParamsEntity> iotParams;

    private void fetchData() {

        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        viewModel.getIotParamsData(LookRealTimeParamActivity.this, deviceId).observe(LookRealTimeParamActivity.this, entity -> showIotParams(entity));
    }

    private void showIotParams(LookIotParamsEntity entity) {

        // Only return code "0" updates the screen; any other code leaves the current rows as they
        // are.
        if ("0".equals(entity.getReturncode())) {
            iotParams = entity.getData().getIot_params();
            List<DeviceDetailItem> items = new ArrayList<>();
            // Five rows always come first, in this order: a line, the status, a line, the "实时参数"
            // heading and a line. Parameter rows therefore start at position 5.
            items.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
            String state = "";
            // State "1", "2" and "3" map to the normal, offline and alarm labels; any other value
            // leaves the label after the colon empty.
            if (entity.getData().getDevice_iot_state().equals("1")) {
                state = "正常";
            } else if (entity.getData().getDevice_iot_state().equals("2")) {
                state = "离线";
            } else if (entity.getData().getDevice_iot_state().equals("3")) {
                state = "报警";
            } else {
                state = "";
            }
            items.add(new DeviceDetailItem(DeviceDetailItem.TITLE_BOLD, "物联终端状态：" + state, "", R.color.white));
            items.add(new DeviceDetailItem(DeviceDetailItem.LINE, true));
            items.add(new DeviceDetailItem(DeviceDetailItem.TITLE_BOLD, "实时参数", "", R.color.white, 44));
            items.add(new DeviceDetailItem(DeviceDetailItem.LINE, false));
            // When the parameter list is null or empty, only the five header rows are shown.
            if (ObjectUtils.isNotEmpty(entity.getData().getIot_params())) {
                for (int i = 0; i < entity.getData().getIot_params().size(); i++) {
                    // Each parameter adds a key-value row, whose value is the reading followed
                    // directly by its unit and which carries the warning flag, plus a line row.
                    // Parameter i therefore sits at row 5 + 2i.
                    items.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_V, entity.getData().getIot_params().get(i).getParam_name(), entity.getData().getIot_params().get(i).getParam_value() + entity.getData().getIot_params().get(i).getParam_unit(), entity.getData().getIot_params().get(i).getIs_warning()));
                    items.add(new DeviceDetailItem(DeviceDetailItem.LINE, false));
                }
            }

            // Replaces every row at once, so a repeated response does not duplicate rows.
            adapter.setNewData(items);
        }

    }

    @Override
    public void initData() {

        fetchData();
    }

    @Override
    public void initListener() {

        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void onNfcClick() {

            }

            @Override
            public void onEditTextClick(String memo, String watch_time) {

            }

            @Override
            public void onQrcodeClick() {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void seletTime(int reset) {

            }

            @Override
            public void onItemClick(int type, int position) {

                // The bundle keys "id" and "entity" are the extras IotHistoryCalendarActivity
                // reads in its initView.
                Bundle bundle = new Bundle();
                bundle.putString("id", deviceId);
                // type is the adapter row: five header rows, then each parameter row followed by a line
                bundle.putSerializable("entity", (Serializable) iotParams.get((type - 5) / 2));
                startActivity(IotHistoryCalendarActivity.class, bundle);
            }

            @Override
            public void onAttachmentItemClick(int type, int position) {

            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> medias, int position) {

            }

            @Override
            public void toAboutPage(List<AboutRecordBean> beans, int type) {

            }
        });
    }

    @Override
    public void initView() {

        mBinding.titleBar.tvTitle.setText("查看实时参数");

        deviceId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled when showIotParams receives a response.
        ArrayList<DeviceDetailItem> items = new ArrayList<>();
        adapter = new DeviceDetailAdapter(items);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActLookRealTimeBinding getViewBinding() {
        return ActLookRealTimeBinding.inflate(getLayoutInflater());
    }
}
