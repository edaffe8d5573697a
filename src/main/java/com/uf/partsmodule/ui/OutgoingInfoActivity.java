/*
 * Shows one part's details for an outbound (type 2) or transfer bill and collects its quantity
 * through InputActivity, whose answer arrives as an "input_result" event. For outbound the money
 * shown is the sale price times that quantity. Submitting checks the quantity against maxCount,
 * the stock in the bill's room or the product's total. When opened with a "product" extra the
 * screen only returns id and count to its caller with result code 3. Otherwise it goes through
 * SignActivity ("sign_path"), an optional compress and upload, and submitBill, or takes a target
 * room from a "refresh" event before submitting. A successful bill closes IncomingActivity or
 * CheckActivity as well as this screen.
 */
package com.uf.partsmodule.ui;

import parts.binding.OutgoingInfoBinding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.ui.InputActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.utlis.DoubleUtil;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import app.common.CachePaths;
import ui.dialog.DetailDialog;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.util.StringUtils2;

public class OutgoingInfoActivity extends BaseActivity<OutgoingInfoBinding> {
    /**
     * 3 means no signature; 1 opens SignActivity with needSign true and any other value with
     * false.
     */
    private int needSignType;
    /**
     * 2 is outbound and 4 leads to CheckActivity; submitBill treats every value other than 2 as a
     * transfer.
     */
    private int type = 2;
    /**
     * Set only when opened from a list; its presence makes submit and refresh return a result
     * instead of submitting a bill.
     */
    private PartsManagerList.DataEntity product;
    /**
     * count is 0 until a quantity is entered; maxCount bounds it; salePrice comes from detail and
     * prices outbound money.
     */
    private double count = 0, maxCount = 0, salePrice = 0;
    private String unitName;
    /**
     * Decimal places allowed in the quantity input, forwarded to InputActivity.
     */
    private int decimalCount;
    /**
     * Decimal places passed to StringUtils2 when formatting the money label.
     */
    private int moneyDecimal = 10;//小数点后第k位
    private PartsDetail.DataEntity detail;
    /**
     * result is the bill header from the caller; target arrives later from the "refresh" event and
     * is needed by transfer submits.
     */
    private PartsResultEntity result, target;
    private String signPicId = "";
    /**
     * Forwarded only to CheckActivity in the type 4 flow.
     */
    private String roomId;

    @Override
    public OutgoingInfoBinding getViewBinding() {
        return OutgoingInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        //小数点位数
        decimalCount = SPUtils.getInstance("clean_info").getInt("number_decimal", 2);
        product = (PartsManagerList.DataEntity) getIntent().getSerializableExtra("product");
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            type = getIntent().getExtras().getInt("type", 2);
            needSignType = getIntent().getExtras().getInt("isNeedSign");
            roomId = getIntent().getExtras().getString("roomId");
            result = (PartsResultEntity) getIntent().getExtras().getSerializable("result");
            detail = (PartsDetail.DataEntity) getIntent().getExtras().getSerializable("detail");
            if (ObjectUtils.isNotEmpty(detail)) {
                mBinding.tvPartsName.setText(detail.getName());
                mBinding.tvPartsNum.setText(detail.getCode());
                mBinding.tvPartsType.setText(detail.getDepot_type_name());
                mBinding.tvPartsModel.setText(detail.getModel_number());
                unitName = detail.getDepot_unit_name();
                mBinding.tvNumberUnit.setText(unitName);
                // sale_price must be a numeric string, or Double.parseDouble throws.
                salePrice = Double.parseDouble(detail.getSale_price());
                List<PartsDetail.DataEntity.StockEntity> stockEntityList = detail.getStock();
                if (ObjectUtils.isNotEmpty(stockEntityList)) {
                    for (int i = 0; i < stockEntityList.size(); i++) {
                        // Takes the stock of the bill's room; if no entry matches, maxCount stays
                        // 0, so any positive count later fails the maxCount check.
                        if (result.getRoomId().equals(stockEntityList.get(i).getDepot_room_id())) {
                            maxCount = Double.valueOf(stockEntityList.get(i).getNum());
                        }
                    }
                }
            }
        }
        // Outbound shows the money row starting at "0" plus the currency unit; transfers hide it
        // and relabel the button as a next step.
        if (type == 2) { //出库
            mBinding.titleBar.tvTitle.setText(getString(R.string.parts_out_info));
            mBinding.rlMoney.setVisibility(View.VISIBLE);
            mBinding.tvMoney.setText("0" + getString(R.string.yuan));
        } else {//调拨
            mBinding.titleBar.tvTitle.setText(getString(R.string.parts_allocation_count));
            mBinding.tvSubmit.setText(R.string.next_step);
        }
        // Runs after the detail block, so a product's total_num replaces the room stock as
        // maxCount and its fields overwrite the labels.
        if (ObjectUtils.isNotEmpty(product)) {
            maxCount = Double.parseDouble(product.getTotal_num());
            mBinding.tvPartsNum.setText(product.getCode());
            mBinding.tvPartsName.setText(product.getName());
            mBinding.tvPartsType.setText(product.getDepot_type_name());
            mBinding.tvPartsModel.setText(product.getModel_number());
            if (!TextUtils.isEmpty(product.getCount())) {
                mBinding.tvNumber.setText(product.getCount());
            }
            if (!TextUtils.isEmpty(product.getMoney())) {
                mBinding.tvMoney.setText(product.getMoney());
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        bindClickListeners();
        // InputActivity posts the entered quantity on "input_result", handled in onInputResult.
        LiveEventBus.get().with("input_result", StringEventBusEntity.class).observe(this, inputResuletEntity -> {
            onInputResult(inputResuletEntity);
        });
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, entity -> {
            onSignPathEvent(entity);
        });

        // The "refresh" event carries the chosen target room for a transfer.
        LiveEventBus.get().with("refresh", PartsResultEntity.class).observe(this, targetEntity -> {
            onRefreshResult(targetEntity);
        });
    }

    /**
     * 目标接收仓库选择返回后操作
     *
     * @param targetEntity 返回数据
     */
    private void onRefreshResult(PartsResultEntity targetEntity) {
        // Kept so submitBill can read the target room, approvals and backup.
        target = targetEntity;
        // In the list case the target room, approvals and backup go back to the caller together
        // with the count, using result code 3, and no bill is sent here.
        if (ObjectUtils.isNotEmpty(product)) {//列表数据跳转
            Intent intent = new Intent();
            intent.putExtra("id", product.getId());
            intent.putExtra("mCount", String.valueOf(count));
            intent.putExtra("targetRoomId", target.getRoomId());
            intent.putExtra("targetApprovalUids", target.getApprovalUids());
            intent.putExtra("backup", target.getBackup());
            setResult(3, intent);
            finish();
        } else if (!TextUtils.isEmpty(targetEntity.getSupplierId())) {//调拨请求跳转
            compressAndUpload(targetEntity.getSupplierId());
        } else {
            submitBill();
        }
    }

    private void onSignPathEvent(EventBusEntity entity) {
        // Only acts on events whose id matches the "type" string this screen puts in the
        // SignActivity bundle.
        if ("OutgoingInfoActivity".equals(entity.getId())) {
            if (TextUtils.isEmpty(entity.getName())) {//签名不上传
                submitBill();
            } else {//签名上传
                compressAndUpload(entity.getName());
            }
        }
    }

    /**
     * 重试选择回调
     */
    private void onRetryChoice(List<File> list, Dialog dialog, boolean isSure) {
        // Giving up only closes the dialog, so no bill is submitted.
        if (isSure) {
            uploadImages(list);
        }
        dialog.dismiss();
    }

    /**
     * 上传图片回调
     */
    private void onUploadResult(List<File> files, UploadEntity uploadEntity) {
        // A "0" code with no returned data does nothing further.
        if ("0".equals(uploadEntity.getReturncode())) {
            if (uploadEntity.getData() != null && uploadEntity.getData().size() > 0) {
                signPicId = uploadEntity.getData().get(0).getId();
                submitBill();
            }
        } else {
            new DetailDialog(this, getString(R.string.retry_upload_image), (dialog, isSure) -> {
                onRetryChoice(files, dialog, isSure);
            }).setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * 图片上传
     */
    private void uploadImages(List<File> files) {
        ViewModelProviders.of(this).get(FileViewModel.class).getUploadData(files, "").observe(this, uploadEntity -> {
            onUploadResult(files, uploadEntity);
        });
    }

    /**
     * 出库和调拨入库
     */
    private void submitBill() {
        // Only this one part goes into the item list.
        List<Map<String, String>> mapList = new ArrayList<>();
        //出库上传的参数
        Map<String, String> m1 = new HashMap<>();
        m1.put("depot_parts_id", detail.getId());
        // String.valueOf on a double, so a quantity of 3 is sent as "3.0", and outbound sends
        // "-3.0".
        String num = String.valueOf(count);
        //出库取负数
        if (type == 2) {
            num = "-" + num;
        }
        m1.put("num", num);
        mapList.add(m1);
        //请求参数
        WeakHashMap<String, String> map = new WeakHashMap<>();
        String backup;
        // Outbound takes operator, content and type from result; a transfer takes the in-room id,
        // approvals and backup from target; room id and approval uids come from result in both
        // cases.
        if (type == 2) {//出库
            backup = result.getBackup();
            map.put("work_uid", result.getOperator());
            map.put("content", result.getCustomJson());
            map.put("depot_act_type_id", result.getTypeId());//出入库类型id
        } else {//调拨
            backup = target.getBackup();
            map.put("target_room_id", target.getInRoomId());
            map.put("approval_uids_target", target.getApprovalUids());
        }
        // As in the list screen, user_sign_pic is left out only when needSignType is 3, and
        // otherwise sent even if empty.
        if (needSignType != 3) {
            map.put("user_sign_pic", signPicId);
        }
        ViewModelProviders.of(this).get(IncomingViewModel.class).addBill(this, map, String.valueOf(type), result.getRoomId(), GsonUtils.toJson(mapList), result.getApprovalUids(), backup).observe(this, this::onBillResult);
    }

    /**
     * 压缩后上传
     *
     * @param filePath 图片路径
     */
    private void compressAndUpload(String filePath) {
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        final List<File> files = new ArrayList<>();
        // Files the filter rejects (empty path or .gif) are not compressed.
        Luban.with(this).load(filePath).ignoreBy(100).setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS()).filter(path -> isCompressible(path)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                files.add(file);
                uploadImages(files);
            }

            @Override
            public void onError(Throwable e) {
                // A compression error offers a retry that runs the whole compress-and-upload step
                // again; giving up leaves the bill unsubmitted.
                new DetailDialog(OutgoingInfoActivity.this, getString(R.string.retry_upload_image), (dialog, isSure) -> {
                    if (isSure) {
                        compressAndUpload(filePath);
                    }
                    dialog.dismiss();
                }).setNegativeButton(getString(R.string.give_up)).show();
            }
        }).launch();
    }

    private static boolean isCompressible(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * The server message is shown in every case, and only a "0" code closes anything.
     */
    private void onBillResult(BaseResponse baseResponse) {
        ToastUtils2.show(this, baseResponse.getReturnmsg());
        if ("0".equals(baseResponse.getReturncode())) {//成功后关闭当前页面
            if (type == 2) {//出库
                // Also closes the screen that opened this flow, which is IncomingActivity for
                // outbound and CheckActivity otherwise; no result code is set.
                ActivityUtils.finishActivity(IncomingActivity.class);
            } else {
                ActivityUtils.finishActivity(CheckActivity.class);
            }
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
        }
    }

    /**
     * 点击事件
     */
    private void bindClickListeners() {
        mBinding.rlNumber.setOnClickListener(this::onNumberClick);
        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 提交事件
     */
    private void onSubmitClick(View view) {
        // flag turns false only for a zero count; a count above maxCount returns early after its
        // own toast, so the generic toast below appears only for zero. For example, with maxCount
        // 5 a count of 6 shows parts_count_wrong.
        boolean flag = true;
        Bundle bundle = new Bundle();
        if (count == 0) {
            flag = false;
            mBinding.requiredNumber.setVisibility(View.GONE);
            mBinding.warningNumber.setVisibility(View.VISIBLE);
            mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
        } else {
            if (count > maxCount) {
                flag = false;
                mBinding.requiredNumber.setVisibility(View.GONE);
                mBinding.warningNumber.setVisibility(View.VISIBLE);
                mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                ToastUtils2.show(this, getString(R.string.parts_count_wrong));
                return;
            }
        }
        if (flag) {
            // Stock check hands the sign setting and room over to CheckActivity instead of
            // submitting here.
            if (this.type == 4) {//盘点
                bundle.putInt("type", 4);
                bundle.putBoolean("flag", false);
                bundle.putInt("isNeedSign", needSignType);
                bundle.putString("roomId", roomId);
                startActivity(CheckActivity.class, bundle);
            } else {
                // Opened from a list: only id and count go back with result code 3.
                if (ObjectUtils.isNotEmpty(product)) {//列表数据跳转
                    Intent intent = new Intent();
                    intent.putExtra("id", product.getId());
                    intent.putExtra("mCount", String.valueOf(count));
                    setResult(3, intent);
                    finish();
                } else {
                    // Sign types 0 and 2 both open SignActivity with needSign false; only 3 skips
                    // signing and submits directly.
                    if (needSignType != 3) {
                        bundle.putString("type", "OutgoingInfoActivity");
                        bundle.putBoolean("needSign", (needSignType == 1) ? true : false);
                        startActivity(SignActivity.class, bundle);
                    } else {
                        //提交数据
                        submitBill();
                    }
                }
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * The entered value comes back asynchronously through the "input_result" event, not as an
     * activity result.
     */
    private void onNumberClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.parts_number));
        bundle.putBoolean("isRequire", true);
        bundle.putInt("regexType", 3);
        bundle.putInt("count", decimalCount);
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startActivity(InputActivity.class, bundle);
    }

    private void onInputResult(StringEventBusEntity inputResuletEntity) {
        // The result string must parse as a number; the label shows the double form, so an input
        // of "2" reads "2.0".
        count = Double.valueOf(inputResuletEntity.getResult());//记录
        mBinding.tvNumber.setText(String.valueOf(count));
        // Clears the warning state that onSubmitClick may have set.
        mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
        mBinding.requiredNumber.setVisibility(View.VISIBLE);
        mBinding.warningNumber.setVisibility(View.GONE);
        if (type == 2) {//出库（调拨不显示）
            // For example, a sale price of 12.5 and a count of 2.0 give 25, shown with up to
            // moneyDecimal places followed by the currency unit.
            double money = DoubleUtil.mul(salePrice, count);
            mBinding.tvMoney.setText(StringUtils2.double2String(money, moneyDecimal) + getString(R.string.yuan));
        }
    }
}
