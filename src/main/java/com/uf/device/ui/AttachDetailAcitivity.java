/*
 * Shows the details of one attachment, loaded by the id from the intent, and lets the user delete
 * it or open it for editing. initView reads the id and sets up a DeviceDetailAdapter whose only
 * active callback opens the photo viewer. initData registers the observer for the enclosure detail
 * LiveData and then triggers the load. A successful response becomes a row list: an attachment
 * row, which becomes a photo row for jpg and png, four key-value rows and a linked-order row. A
 * "refresh" event carrying true closes the screen.
 */
package com.uf.device.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailItem;
import com.uf.device.entity.EnclosureDetailEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.AttachDetailBinding;
import ui.dialog.DetailDialog;

public class AttachDetailAcitivity extends BaseActivity<AttachDetailBinding> {

    private DeviceDetailAdapter adapter;
    private String deviceId;
    /**
     * Set only when a load succeeds; the edit button ignores taps while it is null, and the photo
     * click reads its photo_arr.
     */
    EnclosureDetailEntity.DataEntity attachment;

    @Override
    public AttachDetailBinding getViewBinding() {
        return AttachDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        viewModel.getEnclosureDetailData().observe(this, new Observer<EnclosureDetailEntity>() {
            @Override
            public void onChanged(EnclosureDetailEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    attachment = entity.getData();
                    ArrayList data = new ArrayList();
                    // The comparison is exact, so only lowercase "jpg" or "png" gives the photo
                    // row, which opens the viewer on click; any other type gets the plain
                    // attachment row.
                    if (attachment.getPhoto_arr().getPhoto_type().equals("jpg") || attachment.getPhoto_arr().getPhoto_type().equals("png")) {
                        data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_ATTACHMENT_PHOTO, attachment));
                    } else {
                        data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_ATTACHMENT, attachment));
                    }
                    // Labelled rows for the file type, description, modification date and modifier
                    // name.
                    data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "文件类型：", entity.getData().getType_name()));
                    data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "文件说明：", entity.getData().getDesc()));
                    data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "修改日期：", entity.getData().getUpdate_date()));
                    data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE, "修改人：", entity.getData().getUpdate_uid_name()));
                    // A pool_type of "1" links the inspection using pool_orderid and pool_id; any
                    // other value links the maintenance order using orderid and order_id. The "1"
                    // argument is passed unchanged.
                    if (entity.getData().getPool_type().equals("1")) {
                        data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_AROUTER, "关联巡检：", entity.getData().getPool_orderid(), "1", entity.getData().getPool_id()));
                    } else {
                        data.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE_AROUTER, "关联维保：", entity.getData().getOrderid(), "1", entity.getData().getOrder_id()));
                    }
                    // Replaces the whole list, so a repeated load does not duplicate rows.
                    adapter.setNewData(data);
                } else if (!"002".equals(entity.getReturncode())) {
                    ToastUtils2.show(AttachDetailAcitivity.this, entity.getReturnmsg());
                }
            }
        });
        viewModel.loadEnclosureDetailData(this, deviceId);
    }

    @Override
    public void initListener() {
        // A true "refresh" post, such as the one AddParameterActivity sends after a successful
        // submit, closes this screen; false is ignored.
        LiveEventBus.get().with("refresh", boolean.class)
                .observe(this, refresh -> {
                    if (refresh) {
                        finish();
                    }
                });
        mBinding.btnReset.setOnClickListener(view -> {
            // Deletion needs confirmation: only the confirm branch deletes, and the dialog is
            // dismissed either way.
            DetailDialog dialog2 = new DetailDialog(
                    this,
                    "删除后无法撤销，确定要删除吗？",
                    (dialog, confirm) -> {
                        if (confirm) {
                            deleteAttachment();
                        }
                        dialog.dismiss();
                    })
                    .setTitle("提示")
                    .setNegativeButton(getString(R.string.cancel));
            dialog2.show();
        });
        mBinding.btnConfirm.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Taps before the details have loaded do nothing.
            if (attachment == null) {
                return;
            }
            // The editing screen receives the attachment's own device id, a from value of 1 and
            // the whole attachment entity.
            bundle.putString("deviceId", attachment.getDevice_id());
            bundle.putInt("from", 1);
            bundle.putSerializable("entity", attachment);
            startActivity(UpLoadAttachAcitivity.class, bundle);
        });
    }

    private void deleteAttachment() {
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        // Deletes by the id from the intent; on code "0" only the message is shown, and this
        // method neither closes the screen nor refreshes it.
        viewModel.delDetailData(this, deviceId).observe(this, response -> {
            if ("0".equals(response.getReturncode())) {
                ToastUtils2.show(this, response.getReturnmsg());
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("附件详情");
        deviceId = getIntent().getStringExtra("id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list that initData fills once the response arrives.
        adapter = new DeviceDetailAdapter(new ArrayList<DeviceDetailItem>());
        // Only onItemClick does anything; the other callbacks are left empty for this screen.
        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void toAboutPage(List<AboutRecordBean> data, int position) {

            }

            @Override
            public void onNfcClick() {

            }

            @Override
            public void onQrcodeClick() {

            }

            @Override
            public void seletTime(int item) {

            }

            @Override
            public void onAttachmentItemClick(int groupPosition, int childPosition) {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void onEditTextClick(String msg, String status) {

            }

            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // Builds a one-picture list from the attachment's photo: its image id is set only
                // when non-empty, and both paths use photo_file.
                ArrayList<LocalMedia> pictures = new ArrayList<>();
                LocalMedia pic = new LocalMedia();
                if (!TextUtils.isEmpty(attachment.getPhoto_arr().getId())) {
                    pic.setImageId(attachment.getPhoto_arr().getId());
                }
                pic.setPath(attachment.getPhoto_arr().getPhoto_file());
                pic.setRealPath(attachment.getPhoto_arr().getPhoto_file());
                pictures.add(pic);
                // childPosition is passed as the viewer's starting index into that one-item list.
                PhotoShowFragment photoShowFragment = PhotoShowFragment.newInstance(childPosition, pictures);
                photoShowFragment.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> medias, int childPosition) {

            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }
}
