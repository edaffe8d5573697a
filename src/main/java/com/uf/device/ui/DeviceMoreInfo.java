/*
 * Shows a device's extra details as one scrolling list. initView reads the device detail entity
 * from the launching intent and creates an empty detail adapter. initData then turns the entity's
 * custom title/content fields and custom tables into list items and hands them to that adapter, so
 * it must run after initView. Tapping a picture in a row opens a full-screen photo viewer over
 * that row's pictures.
 */
package com.uf.device.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.entity.AboutRecordBean;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.device.R;
import com.uf.device.entity.DeviceDetailEntity;
import com.uf.device.entity.DeviceDetailItem;

import java.util.ArrayList;
import java.util.List;

import app.device.databinding.ActMoreInfoBinding;

public class DeviceMoreInfo extends BaseActivity<ActMoreInfoBinding> {
    /**
     * Read from the "entity" intent extra in initView. initData dereferences it without a null
     * check, so the extra must be present.
     */
    private DeviceDetailEntity.DataEntity entity;


    /**
     * Created empty in initView and filled once by initData through setNewData.
     */
    private DeviceDetailAdapter adapter;

    @Override
    public void initData() {
        // Items are built in a fixed order, all custom fields first and then all custom tables, so
        // fields always sit above tables in the list.
        List<DeviceDetailItem> listItem = new ArrayList<>();
        // isNotEmpty treats both a null and an empty list as nothing to show, so either case
        // simply adds no rows.
        if (ObjectUtils.isNotEmpty(entity.getDiy_json())) {
            List<DeviceDetailEntity.DataEntity.DiyJsonEntity> diy_json = entity.getDiy_json();
            for (int i = 0; i < diy_json.size(); i++) {
                DeviceDetailEntity.DataEntity.DiyJsonEntity diyJsonEntity = diy_json.get(i);
                listItem.add(new DeviceDetailItem(DeviceDetailItem.TITLE_CONTENT, diyJsonEntity.getTitle(),
                        diyJsonEntity.getContent()));
            }
        }

        if (ObjectUtils.isNotEmpty(entity.getDiy_table())) {
            List<DeviceDetailEntity.DataEntity.DiyTableEntity> diy_table = entity.getDiy_table();
            for (int i = 0; i < diy_table.size(); i++) {
                String table_name = diy_table.get(i).getTitle();
                List<String> headData = new ArrayList<>();
                List<List<String>> tableData = new ArrayList<>();

                // the first row holds the column headers, the remaining rows the table body
                for (int j = 0; j < diy_table.get(i).getContent().size(); j++) {
                    // For content [[Name, Qty], [Bolt, 4], [Nut, 8]] this gives headers [Name,
                    // Qty] and a body of two rows, while one-row content yields headers and an
                    // empty body. Header cells are copied one by one, but body rows are added as
                    // the same list objects.
                    List<String> jsonData = diy_table.get(i).getContent().get(j);
                    if (j == 0) {
                        for (int k = 0; k < jsonData.size(); k++) {
                            headData.add(jsonData.get(k));
                        }
                    } else {
                        tableData.add(jsonData);
                    }
                }
                // One table item is added per table, even when its body or headers are empty.
                listItem.add(new DeviceDetailItem(DeviceDetailItem.TITLE_TABLE_VIEW,
                        table_name, tableData, headData));
            }
        }


        adapter.setNewData(listItem);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.device_more_info));
        entity = (DeviceDetailEntity.DataEntity) getIntent().getSerializableExtra(
                "entity");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1),
                null));

        List<DeviceDetailItem> itemList = new ArrayList<>();
        adapter = new DeviceDetailAdapter(itemList);
        // Only onItemClick acts; the other callbacks are empty, so those events do nothing on this
        // screen.
        adapter.setCallBack(new DeviceDetailAdapter.ItemEventListener() {
            @Override
            public void onItemClick(int position, int picPosition) {
                ArrayList<LocalMedia> locallist = new ArrayList<>();
                // Builds the viewer's list from the tapped row's pictures in their stored order,
                // using each photo file as the media path. picPosition then picks which one opens
                // first.
                for (WorkBookJsonEntity.DataEntity.RecordJsonEntity.PicArrEntity entityImg : adapter.getData()
                        .get(position)
                        .getPics()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(entityImg.getPhoto_file());
                    locallist.add(media);
                }
                PhotoShowFragment fragment = PhotoShowFragment.newInstance(picPosition, locallist);
                fragment.show(getSupportFragmentManager(), "");
            }

            @Override
            public void toAboutPage(List<AboutRecordBean> data, int position) {

            }

            @Override
            public void upLoadAttachment() {

            }

            @Override
            public void onItemPicClick(ArrayList<LocalMedia> localMedias, int position) {

            }

            @Override
            public void upAttachmentType() {

            }

            @Override
            public void seletTime(int position) {

            }

            @Override
            public void onNfcClick() {

            }

            @Override
            public void onEditTextClick(String sum, String key) {

            }

            @Override
            public void onAttachmentItemClick(int position, int attachmentPosition) {

            }

            @Override
            public void onQrcodeClick() {

            }
        });
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public ActMoreInfoBinding getViewBinding() {
        return ActMoreInfoBinding.inflate(getLayoutInflater());
    }
}
