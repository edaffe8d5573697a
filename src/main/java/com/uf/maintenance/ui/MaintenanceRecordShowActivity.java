/*
 * Shows the read-only handling record of one task. initData reads the optional operationJson and
 * the taskId from the extras and starts the load; handleRecordData appends the returned records to
 * recordList, the same list the adapter was built with, attaches LocalMedia images to picture
 * entries, then fills the materials and cost sections. Taps on records open a photo viewer or a
 * video player, and the operation and materials rows open their own screens.
 */
package com.uf.maintenance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.OperationStandardActivity;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.ui.PlayVideoActivity;
import com.uf.commonlibrary.ui.adapter.RecordShowAdapter;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity.DataEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity.DataEntity.RecordJsonEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintennanceTaskOrderDetailEntity.DataEntity.OperatingConditionsJsonEntity;
import com.uf.maintenance.viewmodule.MaintenanceRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import app.common.Constants2;
import app.routing.ArouterNavigator;
import maintenance.binding.RecordShowBinding;

@Route(path = "/maintenance/MaintenanceRecordShowActivity")
public class MaintenanceRecordShowActivity extends BaseActivity<RecordShowBinding> implements RecordShowAdapter.ItemClickListener {

    /**
     * Raw list shared by reference with the adapter, so appending here and calling
     * notifyDataSetChanged refreshes the rows; each element is cast to RecordJsonEntity when read.
     */
    private List recordList = new ArrayList();
    private RecordShowAdapter adapter;
    private String taskId;
    /**
     * Kept so onMaterielClick can decide whether the parts screen opens.
     */
    private double partsNum;
    /**
     * Read from the "clean_info" preferences only when parts_num is not positive, defaulting to 1.
     */
    private int haveMateriel;
    private int haveCost;
    /**
     * Null when the extra is absent; only a non-null value with is_have 1 makes the operation row
     * visible here.
     */
    private OperatingConditionsJsonEntity operationJson;

    @Override
    public RecordShowBinding getViewBinding() {
        return RecordShowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.repair_handle_record);
        adapter = new RecordShowAdapter(this,recordList);
        adapter.addOnClickListener(this);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);

    }

    @Override
    public void initListener() {
        mBinding.rlOperation.setOnClickListener(v -> onOperationClick(v));
        mBinding.llUseMateriel.setOnClickListener(v->onMaterielClick(v));

    }

    @Override
    public void initData() {
        // Without extras nothing is read or loaded and the list stays empty.
        if(!ObjectUtils.isEmpty(getIntent().getExtras())){
            operationJson = (OperatingConditionsJsonEntity) getIntent().getExtras().getSerializable("operationJson");
            if(operationJson!=null){
                if(operationJson.getIs_have()==1){
                    mBinding.rlOperation.setVisibility(View.VISIBLE);
                }
            }
            taskId = getIntent().getExtras().getString("taskId");
            loadRecordData();
        }
    }
    private void loadRecordData() {
        MaintenanceRecordViewModel viewModel = getViewModel(MaintenanceRecordViewModel.class);
        viewModel.mRecordData(this,taskId).observe(this, recordEntity -> handleRecordData(recordEntity));
    }

    private void handleRecordData(WorkBookJsonEntity recordEntity) {
        // A non-success code or empty data leaves the screen as first laid out, with no message.
        if(Constants2.SUCCESS.equals(recordEntity.getReturncode())){
            if(!ObjectUtils.isEmpty(recordEntity.getData())){
                DataEntity data = recordEntity.getData();
                // Appends rather than replaces, so the list grows with each delivered response.
                recordList.addAll(data.getRecord_json());
                if (!ObjectUtils.isEmpty(recordList)) {
                    for (int i = 0; i < recordList.size(); i++) {
                        // Only "check_pic" and "check_assign" records get images; each photo
                        // becomes a LocalMedia from its id and its photo_file passed twice, in
                        // pic_arr order, so image index j matches pic_arr index j.
                        if ("check_pic".equals(((RecordJsonEntity) recordList.get(i)).getCheck_type())
                                || "check_assign".equals(((RecordJsonEntity) recordList.get(i)).getCheck_type())) {
                            if (!ObjectUtils.isEmpty(((RecordJsonEntity) recordList.get(i)).getPic_arr())) {
                                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                                for (int j = 0; j < ((RecordJsonEntity) recordList.get(i)).getPic_arr().size(); j++) {
                                    LocalMedia localMedia = new LocalMedia(
                                            ((RecordJsonEntity) recordList.get(i)).getPic_arr().get(j).getId(),
                                            ((RecordJsonEntity) recordList.get(i)).getPic_arr().get(j).getPhoto_file(),
                                            ((RecordJsonEntity) recordList.get(i)).getPic_arr().get(j).getPhoto_file()
                                    );
                                    localMediaList.add(localMedia);
                                }
                                ((RecordJsonEntity) recordList.get(i)).setImages(localMediaList);
                            }
                        }
                    }
                    // One refresh after all images are attached, so rows never render half-built
                    // images.
                    adapter.notifyDataSetChanged();
                }

                partsNum = data.getParts_num();
                // A positive count is shown with its arrow; otherwise the have_materiel preference
                // (default 1) shows "-" without the arrow, and a value of 0 leaves the row as laid
                // out.
                if(data.getParts_num()>0){
                    mBinding.llUseMateriel.setVisibility(View.VISIBLE);
                    mBinding.tvUseMateriel.setText(String.valueOf(data.getParts_num()));
                }else {
                    haveMateriel = SPUtils.getInstance("clean_info").getInt("have_materiel", 1);
                    if(haveMateriel ==1){
                        mBinding.llUseMateriel.setVisibility(View.VISIBLE);
                        mBinding.tvUseMateriel.setText("-");
                        mBinding.rightArrowMateriel.setVisibility(View.GONE);
                    }
                }
                // With both amounts at zero the cost row depends on the have_cost preference
                // (default 1) and shows only the note; any non-zero amount shows the totals.
                if (data.getParts_sale_money() == 0 && data.getManhour_money() == 0) {
                    haveCost = SPUtils.getInstance("clean_info").getInt("have_cost", 1);
                    if(haveCost==1){
                        mBinding.llCost.setVisibility(View.VISIBLE);
                        if (ObjectUtils.isNotEmpty(data.getSale_desc())) {
                            mBinding.tvBackup.setText(data.getSale_desc());
                        }
                    }
                } else {
                    double partFree = data.getParts_sale_money();
                    double hourPrice = data.getManhour_money();
                    // The two doubles are added before string concatenation, e.g. 30.0 + 12.5
                    // gives "42.5" followed by the currency word.
                    mBinding.tvTotalFee.setText(hourPrice + partFree + getString(R.string.yuan));

                    mBinding.tvDetailed.setText(getString(R.string.repair_materiel_cost) + data.getParts_sale_money()+ getString(R.string.yuan)
                            + "，" + getString(R.string.hour_cost) + data.getManhour_money() + getString(R.string.yuan));

                    mBinding.llCost.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isNotEmpty(data.getSale_desc())) {
                        mBinding.tvBackup.setText(data.getSale_desc());
                    }
                }
            }
        }
    }

    private void onOperationClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("content", operationJson.getContent());
        startActivity(OperationStandardActivity.class, bundle);
    }

    private void onMaterielClick(View view) {
        // The parts screen opens only for a positive count, passing the task id and item type "2".
        if (partsNum>0){
            Bundle bundle = new Bundle();
            bundle.putString("id", taskId);
            bundle.putString("itemType", "2");
            ArouterNavigator.navigation("/parts/UsePartsActivity", bundle);
        }
    }

    @Override
    public void onClick(int position) {
        // Only "check_assign" records react, opening the viewer at the first image; check_type
        // must be non-null because switching on a null String throws.
        switch (((RecordJsonEntity)recordList.get(position)).getCheck_type()) {
            case "check_assign":
                PhotoShowFragment.newInstance(0, ((RecordJsonEntity)recordList.get(position)).getImages()).show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onItemClick(int position, int currentPos) {
        switch (((RecordJsonEntity)recordList.get(position)).getCheck_type()) {
            case "check_pic":
                // A photo_type of "mp4" opens the video player with the file's url and name; any
                // other type opens the viewer at the tapped index within the images built in
                // handleRecordData.
                if (((RecordJsonEntity)recordList.get(position)).getPic_arr().get(currentPos).getPhoto_type().equals("mp4")) {
                    Intent intent = new Intent(this, PlayVideoActivity.class);
                    intent.putExtra("url", ((RecordJsonEntity)recordList.get(position)).getPic_arr().get(currentPos).getPhoto_file());
                    intent.putExtra("file_name", ((RecordJsonEntity)recordList.get(position)).getPic_arr().get(currentPos).getFile_name());
                    startActivity(intent);
                } else {
                    PhotoShowFragment.newInstance(currentPos, ((RecordJsonEntity)recordList.get(position)).getImages()).show(getSupportFragmentManager(), "");
                }
                break;
        }
    }
}
