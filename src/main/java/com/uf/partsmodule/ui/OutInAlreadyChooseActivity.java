/*
 * Shows the parts already chosen for a bill and submits them together as one bill. The list shown
 * is ChoosePartsActivity.productList itself, so edits returned from the inbound or stock-check
 * detail screens in onActivityResult change the shared entries in place. A submit click follows
 * needSignType: it either calls submitBill at once or opens SignActivity. The "sign_path" event it
 * later receives either submits directly or runs compressAndUpload, then uploadImages, then
 * onUploadResult, which stores the uploaded picture id in signPicId before submitBill. On a
 * successful bill the screen sets result code 4, empties the compression directory, finishes and
 * posts "order_refresh".
 */
package com.uf.partsmodule.ui;

import parts.binding.OutinChooseBinding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import parts.listener.ProductUpdateListener;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import app.common.CachePaths;
import parts.adapter.PartsCheckAdapter;
import ui.dialog.DetailDialog;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * @Description:已选择物品
 */
public class OutInAlreadyChooseActivity extends BaseActivity<OutinChooseBinding> implements ProductUpdateListener {
    /**
     * Bound to the same list object as ChoosePartsActivity.productList through setNewData in
     * initData, so changing entries and calling notifyDataSetChanged is enough to refresh the
     * rows.
     */
    PartsCheckAdapter adapter;

    /**
     * Bill type, sent to addBill and to the adapter; 2 sends negative quantities, 3 sends the
     * counted-minus-stock difference, and any other value sends the count unchanged.
     */
    private int type = 1;
    private PartsResultEntity result;
    /**
     * taxType "2" adds the VAT fields to each item; tax is only forwarded to the detail screens;
     * signPicId stays empty until a signature upload succeeds.
     */
    private String taxType = "", tax = "", signPicId = "";
    /**
     * Read from the "isNeedSign" extra: 0 submits without signing, 1 and 2 open SignActivity with
     * needSign true or false, and 3 leaves user_sign_pic out of the request.
     */
    private int needSignType;

    /**
     * These hold the values returned by the last detail screen and are only read inside
     * onActivityResult.
     */
    private String changedId;
    private String changedCount;
    private String changedTaxPrice;
    private String changedTaxSum;
    private String changedTaxRate;
    private String changedUnitPrice;
    private String changedTotalMoney;

    /**
     * 出库和调拨入库
     */
    private void submitBill() {
        // Builds one map per chosen part; the list goes to addBill as a JSON string.
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < ChoosePartsActivity.productList.size(); i++) {
            //出库上传的参数
            Map<String, Object> map = new HashMap<>();
            map.put("depot_parts_id", ChoosePartsActivity.productList.get(i).getId());
            if (type == 2) {//出库取负数
                // String concatenation, so a count of "5" is sent as "-5".
                map.put("num", "-" + ChoosePartsActivity.productList.get(i).getNumber());
            } else if (type == 3) {//盘点
                // Both strings must parse as numbers; for example a counted "8" against a stock
                // total_num of "10" gives -2.0, a stock loss.
                map.put("num", Double.parseDouble(ChoosePartsActivity.productList.get(i).getCount()) - Double.parseDouble(ChoosePartsActivity.productList.get(i).getTotal_num()));
            } else {
                map.put("num", ChoosePartsActivity.productList.get(i).getCount());
            }
            if (type == 3) {//盘点
                // A stock check sends the plain price, and every other type sends the
                // tax-inclusive price.
                map.put("price", ChoosePartsActivity.productList.get(i).getPrice());
            } else {
                map.put("price", ChoosePartsActivity.productList.get(i).getTaxPrice());
            }
            map.put("money", ChoosePartsActivity.productList.get(i).getTaxSum());
            // The target room is added only when an item has one, so items without it carry no
            // target_room_id key.
            if (!TextUtils.isEmpty(ChoosePartsActivity.productList.get(i).getTargetRoomId())) {
                map.put("target_room_id", ChoosePartsActivity.productList.get(i).getTargetRoomId());
            }
            map.put("approval_uids", ChoosePartsActivity.productList.get(i).getTargetApprovalUids());
            //增值税
            if ("2".equals(taxType)) {
                map.put("tax_rate", ChoosePartsActivity.productList.get(i).getTaxRate());
                map.put("tax_price", ChoosePartsActivity.productList.get(i).getUnitPrice());
                map.put("tax_money", ChoosePartsActivity.productList.get(i).getTotalMoney());
            }
            mapList.add(map);
        }
        // Header fields that apply to the whole bill, taken from the result passed in by the
        // caller.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("depot_act_type_id", result.getTypeId());//出入库类型id
        map.put("work_uid", result.getOperator());
        map.put("factory_id", result.getSupplierId());
        map.put("in_money_type", String.valueOf(result.getMoneyType()));
        map.put("content", result.getCustomJson());
        // Unless signing is switched off with 3, user_sign_pic is sent even when signPicId is
        // still empty, as after a sign event with no image path.
        if (needSignType != 3) {
            map.put("user_sign_pic", signPicId);
        }
        // Each call adds a new observer; the response is handled in onBillResult.
        ViewModelProviders.of(this).get(IncomingViewModel.class).addBill(this, map, String.valueOf(type), result.getRoomId(), GsonUtils.toJson(mapList), result.getApprovalUids(), result.getBackup()).observe(this, this::onBillResult);
    }

    /**
     * 压缩后上传
     */
    private void compressAndUpload(String filePath) {
        // The directory must exist before Luban writes compressed files into it.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        final List<File> files = new ArrayList<>();
        // If compression fails, the original image is uploaded instead so the bill is still
        // submitted.
        Luban.with(this).load(filePath).ignoreBy(100).setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS()).filter(path -> isCompressible(path)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                // The list holds only this one file, which is passed on to be uploaded.
                files.add(file);
                uploadImages(files);
            }

            @Override
            public void onError(Throwable e) {
                files.add(new File(filePath));
                uploadImages(files);
            }
        }).launch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from updateProduct for both detail screens; only result codes 1 and
        // 3 carry edited values, and other results are ignored.
        if (requestCode == 1 && (resultCode == 3 || resultCode == 1)) {
            changedId = data.getStringExtra("id");
            changedCount = data.getStringExtra("mCount");
            changedTaxPrice = data.getStringExtra("mTaxPrice");
            changedTaxSum = data.getStringExtra("mTaxSum");
            changedTaxRate = data.getStringExtra("mTaxRate");
            changedUnitPrice = data.getStringExtra("mUnitPrice");
            changedTotalMoney = data.getStringExtra("mTotalMoney");
            for (int i = 0; i < ChoosePartsActivity.productList.size(); i++) {
                // Every entry with the returned id is updated, and the tax and money fields are
                // overwritten with whatever the detail screen returned, including null extras.
                if (changedId.equals(ChoosePartsActivity.productList.get(i).getId())) {
                    ChoosePartsActivity.productList.get(i).setCount(changedCount);
                    ChoosePartsActivity.productList.get(i).setTaxPrice(changedTaxPrice);
                    ChoosePartsActivity.productList.get(i).setTaxSum(changedTaxSum);
                    ChoosePartsActivity.productList.get(i).setTaxRate(changedTaxRate);
                    ChoosePartsActivity.productList.get(i).setUnitPrice(changedUnitPrice);
                    ChoosePartsActivity.productList.get(i).setTotalMoney(changedTotalMoney);
                }
            }
            adapter.notifyDataSetChanged();
            // Tells other observers of "outin_already_change" that the shared list changed; the
            // empty string carries no data.
            LiveEventBus.get().with("outin_already_change").post("");
        }
    }

    @Override
    public OutinChooseBinding getViewBinding() {
        return OutinChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.topView.tvTitle.setText(getString(R.string.parts_already_choose_parts));
        mBinding.refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        mBinding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // With no extras the type stays at its default of 1.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 1);//出库类型
        }
        result = (PartsResultEntity) getIntent().getExtras().getSerializable("result");
        taxType = getIntent().getExtras().getString("taxType");
        tax = getIntent().getExtras().getString("tax");
        needSignType = getIntent().getExtras().getInt("isNeedSign");//入库,出库签名控制
        // The adapter starts empty; initData hands it the shared list.
        adapter = new PartsCheckAdapter(R.layout.parts_item_outin_choose_parts, new ArrayList<>(), type);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        // Row edit requests come back through updateProduct.
        adapter.setCallBackListener(this);
    }

    @Override
    public void initData() {
        adapter.setNewData(ChoosePartsActivity.productList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // Unlike OutgoingInfoActivity, this screen acts on every "sign_path" event without
        // checking its id.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, entity -> {
            onSignPathEvent(entity);
        });
    }

    private void onSignPathEvent(EventBusEntity entity) {
        // An empty name means there is no signature image, so the bill goes out with signPicId as
        // it stands.
        if (TextUtils.isEmpty(entity.getName())) {
            submitBill();
        } else {
            compressAndUpload(entity.getName());
        }
    }

    /**
     * 图片上传
     */
    private void uploadImages(List<File> files) {
        // Each upload, including a retry, observes a fresh LiveData from FileViewModel.
        ViewModelProviders.of(this).get(FileViewModel.class).getUploadData(files, "").observe(this, uploadEntity -> {
            onUploadResult(files, uploadEntity);
        });
    }

    private void onUploadResult(List<File> list, UploadEntity uploadEntity) {
        // A "0" code with an empty data list does nothing: no bill is submitted and no dialog
        // appears.
        if ("0".equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                // Only the first returned file id is used as the signature picture.
                signPicId = uploadEntity.getData().get(0).getId();
                submitBill();
            }
        } else {
            // On failure the same file list is kept so a retry uploads it without compressing
            // again.
            new DetailDialog(this, getString(R.string.retry_upload_image), (dialog, isSure) -> {
                onRetryChoice(list, dialog, isSure);
            }).setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * 上传重试选择
     */
    private void onRetryChoice(List<File> list, Dialog dialog, boolean isSure) {
        // Choosing to give up only closes the dialog, and no bill is submitted.
        if (isSure) {
            uploadImages(list);
        }
        dialog.dismiss();
    }

    private static boolean isCompressible(String path) {
        // toLowerCase makes the check case-insensitive, so ".GIF" is also skipped.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    private void onBillResult(BaseResponse response) {
        // The server message is shown whether or not the bill succeeded.
        ToastUtils2.show(this, response.getReturnmsg());
        if ("0".equals(response.getReturncode())) {
            setResult(4);
            // Compressed images are deleted only after a successful bill; after a failure they
            // stay for a retry.
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
            // Posted after finish(), which does not stop this method, so the refresh event still
            // goes out.
            LiveEventBus.get().with("order_refresh").post(Boolean.TRUE);
        }
    }

    private void bindClickListeners() {
        mBinding.btnRight.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Only 0, 1 and 2 are handled; any other value makes the click start nothing.
        if (needSignType == 0) {
            submitBill();
        } else if (needSignType == 1) {//需要签名
            Bundle bundle = new Bundle();
            bundle.putBoolean("needSign",true);
            startActivity(SignActivity.class, bundle);
        } else if (needSignType == 2) {//不需要签名
            Bundle bundle = new Bundle();
            bundle.putBoolean("needSign",false);
            startActivity(SignActivity.class, bundle);
        }
    }

    @Override
    public void updateProduct(PartsManagerList.DataEntity dataEntity, String backUp) {
        // Both detail screens are started with request code 1 so their results land in
        // onActivityResult; other backUp values open nothing.
        if ("1".equals(backUp)) {//入库
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", dataEntity);
            bundle.putString("taxType", taxType);
            bundle.putString("tax", tax);
            startActivityForResult(IncomingInfoActivity.class, bundle, 1);
        } else if ("3".equals(backUp)) {//盘点
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", dataEntity);
            bundle.putString("taxType", taxType);
            bundle.putString("tax", tax);
            startActivityForResult(CheckInfoActivity.class, bundle, 1);
        }
    }
}
