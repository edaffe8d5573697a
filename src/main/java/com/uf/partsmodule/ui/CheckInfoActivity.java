/*
 * Shows one spare part during a stock check, lets the user enter the counted quantity and unit
 * price, and works out the surplus or shortfall against stock and its money value. With a
 * "product" extra the screen fills itself from that row and hands the entered values back to the
 * caller. Without it, it reads the "detail" and "result" extras and submits a bill itself, which
 * may first need a signature image to be compressed and uploaded. InputActivity and SignActivity
 * send their values back on the LiveEventBus channels "input_result" and "sign_path". Those values
 * update the count, price and money fields that submitBill later reads.
 */
package com.uf.partsmodule.ui;

import parts.binding.CheckInfoBinding;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.common.CachePaths;
import app.util.StringUtils2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.ui.InputActivity;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.StringEventBusEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.utlis.DoubleUtil;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import ui.dialog.DetailDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CheckInfoActivity extends BaseActivity<CheckInfoBinding> {


    /**
     * Suffix added to quantity texts; an empty or null unit becomes "" so the suffix adds nothing.
     */
    private String unitName;
    /**
     * Read from "isNeedSign". A value of 3 skips SignActivity and leaves out user_sign_pic, and a
     * value of 1 passes needSign=true to the sign screen.
     */
    private int signMode;
    /**
     * When present, the screen returns its values with setResult instead of submitting a bill.
     */
    private PartsManagerList.DataEntity product;
    private PartsDetail.DataEntity partsDetail;
    /**
     * Supplies the room id used to pick the stock row, plus the room, approvers and backup sent
     * with the bill.
     */
    private PartsResultEntity partsResult;

    /**
     * profitCount is checkCount minus stockCount, so a positive value is a surplus and a negative
     * one is a shortfall.
     */
    private double checkCount = 0, stockCount = 0, profitCount = 0,
            incomingPrice = 0, avgPrice, money = 0;
    /**
     * Passed as the "count" extra to the price input; moneyDecimal is the digit count used when
     * formatting money.
     */
    private int priceDecimal = 10;
    private int numberDecimal;
    private int moneyDecimal = 10;

    /**
     * Id of the uploaded signature image; it stays "" until an upload returns data.
     */
    private String signPicId = "";

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.parts_check_info));
        // Quantity precision comes from the "clean_info" preferences and defaults to 2 when unset.
        SPUtils utils = SPUtils.getInstance("clean_info");
        numberDecimal = utils.getInt("number_decimal", 2);

        product = (PartsManagerList.DataEntity) getIntent().getSerializableExtra("product");

        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            signMode = getIntent().getExtras().getInt("isNeedSign");
            partsResult = (PartsResultEntity) getIntent().getExtras().getSerializable("result");
            partsDetail = (PartsDetail.DataEntity) getIntent().getExtras().getSerializable("detail");
            if (ObjectUtils.isNotEmpty(partsDetail)) {
                mBinding.tvPartsName.setText(partsDetail.getName());
                mBinding.tvPartsNum.setText(partsDetail.getCode());
                mBinding.tvPartsType.setText(partsDetail.getDepot_type_name());
                mBinding.tvPartsModel.setText(partsDetail.getModel_number());
                List<PartsDetail.DataEntity.StockEntity> stock = partsDetail.getStock();
                if (ObjectUtils.isNotEmpty(stock)) {
                    for (int i = 0; i < stock.size(); i++) {
                        // Uses the stock row whose room matches the result's room; if several rows
                        // match, the last one wins, and stockCount stays 0 if none match.
                        if (partsResult.getRoomId().equals(stock.get(i).getDepot_room_id())) {
                            stockCount = Double.valueOf(stock.get(i).getNum());
                        }
                    }
                }
                mBinding.tvStockCount.setText(String.valueOf(stockCount));
                unitName = partsDetail.getDepot_unit_name();
                if (TextUtils.isEmpty(unitName)) {
                    unitName = "";
                }
                mBinding.tvNumberUnit.setText(unitName);
                // A new check starts with zero profit and zero money shown.
                mBinding.tvProfitCount.setText("0" + unitName);
                mBinding.tvMoney.setText("0" + getString(R.string.yuan));
            }
        }


        // This branch runs after the extras branch, so its values replace any set there.
        // Double.parseDouble throws if total_num or avg_price is not numeric.
        if (ObjectUtils.isNotEmpty(product)) {
            stockCount = Double.parseDouble(product.getTotal_num());
            avgPrice = Double.parseDouble(product.getAvg_price());
            unitName = product.getDepot_unit_name();
            if (TextUtils.isEmpty(unitName)) {
                unitName = "";
            }
            mBinding.tvNumberUnit.setText(unitName);
            mBinding.tvPartsNum.setText(product.getCode());
            mBinding.tvPartsName.setText(product.getName());
            mBinding.tvPartsType.setText(product.getDepot_type_name());
            mBinding.tvPartsModel.setText(product.getModel_number());
            mBinding.tvStockCount.setText(product.getTotal_num() + unitName);

            // Values already stored on the product row are shown again, so an earlier entry is
            // visible when the row is reopened.
            if (!TextUtils.isEmpty(product.getCount())) {
                mBinding.tvCheckCount.setText(product.getCount());
            }
            if (!TextUtils.isEmpty(product.getProfitCount())) {
                mBinding.tvProfitCount.setText(product.getProfitCount() + unitName);
            } else {
                mBinding.tvProfitCount.setText("0" + unitName);
            }

            if (!TextUtils.isEmpty(product.getPrice())) {
                mBinding.tvIncomingPrice.setText(product.getPrice() + getString(R.string.yuan));
                incomingPrice = Double.parseDouble(product.getPrice());
            } else {
                if (!TextUtils.isEmpty(product.getLast_price())) {
                    mBinding.tvIncomingPrice.setText(product.getLast_price());

                    incomingPrice = Double.parseDouble(product.getLast_price());
                    // profitCount is still 0 here, so this always shows 0 money; for example, a
                    // last price of 8 gives 8 × 0 = 0.
                    money = DoubleUtil.mul(incomingPrice, profitCount);
                    mBinding.tvMoney.setText(StringUtils2.double2String(money, moneyDecimal) + getString(R.string.yuan));
                }
            }

            // A money value stored on the row overrides the computed one.
            if (!TextUtils.isEmpty(product.getMoney())) {
                mBinding.tvMoney.setText(product.getMoney() + getString(R.string.yuan));
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public CheckInfoBinding getViewBinding() {
        return CheckInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {

        mBinding.rlCheckCount.setOnClickListener(this::openCheckCountInput);

        mBinding.rlIncomingPrice.setOnClickListener(this::openPriceInput);

        mBinding.tvSubmit.setOnClickListener(this::onSubmitClick);

        // Both input screens post to the same channel; the result's type decides which field gets
        // the value.
        LiveEventBus.get()
                .with("input_result", StringEventBusEntity.class)
                .observe(this, result -> onInputResult(result));

        LiveEventBus.get()
                .with("sign_path", EventBusEntity.class)
                .observe(this, path -> onSignPath(path));
    }

    private void onInputResult(StringEventBusEntity result) {
        // The result string is parsed before the type is checked, so a non-numeric result throws
        // before either field changes.
        Double value = Double.parseDouble(result.getResult());
        if ("CheckInfoActivity_num".equals(result.getType())) {
            checkCount = value;
            mBinding.tvCheckCount.setText(String.valueOf(checkCount));

            mBinding.requiredCount.setVisibility(View.VISIBLE);
            mBinding.warningCount.setVisibility(View.GONE);
            mBinding.tvCheckCount.setTextColor(ContextCompat.getColor(CheckInfoActivity.this, R.color.home_item_text4));

            // For example, a count of 12 against stock of 10 gives 2, which shows the money row; a
            // count of 8 gives -2, which hides it.
            profitCount = checkCount - stockCount;
            if (profitCount > 0) {
                mBinding.llMoney.setVisibility(View.VISIBLE);
            } else {
                mBinding.llMoney.setVisibility(View.GONE);
            }
            mBinding.rlProfitCount.setVisibility(View.VISIBLE);
            mBinding.tvProfitCount.setText(profitCount + unitName);
        } else {
            // The price input sets no type, so every result not tagged as the count, including one
            // with a null type, lands here.
            incomingPrice = value;
            mBinding.tvIncomingPrice.setText(String.valueOf(incomingPrice));

            mBinding.requiredPrice.setVisibility(View.VISIBLE);
            mBinding.warningPrice.setVisibility(View.GONE);
            mBinding.tvIncomingPrice.setTextColor(ContextCompat.getColor(CheckInfoActivity.this, R.color.home_item_text4));
        }

        // A surplus is valued at the entered price and a shortfall at the average price; with an
        // average of 5 and a profit of -2, money is -10. Either input triggers the recalculation,
        // so changing the price updates the money as well.
        if (profitCount > 0) {
            money = DoubleUtil.mul(incomingPrice, profitCount);
        } else {
            money = DoubleUtil.mul(avgPrice, profitCount);
        }

        mBinding.tvMoney.setText(StringUtils2.double2String(
                money, moneyDecimal) + getString(R.string.yuan));
    }

    private void onSignPath(EventBusEntity path) {
        // An empty name means no signature image, so the bill goes out with signPicId as it
        // currently stands.
        if (TextUtils.isEmpty(path.getName())) {
            submitBill();
        } else {
            compressImages(path.getName());
        }
    }

    private void compressImages(String path) {
        // The target directory must exist before Luban writes into it.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> files = new ArrayList<>();

        // Files of 100 KB or less are not compressed. The filter skips empty paths and GIFs.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                .filter(CheckInfoActivity::isCompressible)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Only one path is loaded, so one success callback adds one file and
                        // starts the upload.
                        files.add(file);

                        uploadImages(files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error shows a toast only, and no bill is submitted.
                        ToastUtils2.show(getApplicationContext(), getString(R.string.parts_failed_compress));
                    }
                }).launch();
    }

    private void uploadImages(List<File> files) {
        ViewModelProviders.of(this)
                .get(FileViewModel.class)
                .getUploadData(files, "")
                .observe(this, entity -> {
                    // A return code of "0" means success; the id of the first returned file
                    // becomes the signature id before the bill is sent. A success with no data
                    // sends nothing.
                    if ("0".equals(entity.getReturncode())) {
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            signPicId = entity.getData().get(0).getId();
                            submitBill();
                        }
                    } else {
                        // On failure, confirming the dialog runs the same upload again with the
                        // same files; giving up only closes the dialog.
                        new DetailDialog(CheckInfoActivity.this,
                                getString(R.string.retry_upload_image), (dialog, isOk) -> {
                            if (isOk) {
                                uploadImages(files);
                            }
                            dialog.dismiss();
                        }).setNegativeButton(getString(R.string.give_up)).show();
                    }
                });
    }

    private static boolean isCompressible(String path) {
        // The path is lower-cased first, so ".GIF" is skipped as well.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    private void submitBill() {
        // The bill lines are sent as a JSON array holding a single map for this part.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> mMap = new HashMap<>();
        mMap.put("depot_parts_id", partsDetail.getId());
        // num is the signed difference, for example "-2.0" for a shortfall.
        mMap.put("num", String.valueOf(profitCount));
        // A price is sent only for a surplus; a shortfall line has no price.
        if (profitCount > 0) {
            mMap.put("price", String.valueOf(incomingPrice));
        }

        list.add(mMap);

        WeakHashMap<String, String> signMap = new WeakHashMap<>();

        // Sign mode 3 sends the bill without a user_sign_pic entry.
        if (signMode != 3) {
            signMap.put("user_sign_pic", signPicId);
        }

        ViewModelProviders.of(this)
                .get(IncomingViewModel.class)
                .addBill(this,
                        signMap,
                        "3",
                        partsResult.getRoomId(),
                        GsonUtils.toJson(list),
                        partsResult.getApprovalUids(),
                        partsResult.getBackup())
                .observe(CheckInfoActivity.this, result -> {
                    ToastUtils2.show(CheckInfoActivity.this, result.getReturnmsg());
                    // On success this also closes CheckActivity, deletes the compressed images and
                    // finishes this screen; on failure the screen stays open after the toast.
                    if ("0".equals(result.getReturncode())) {
                        ActivityUtils.finishActivity(CheckActivity.class);
                        CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
                        finish();
                    }
                });
    }

    /**
     * 验收数量
     */
    private void openCheckCountInput(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.parts_check_count));
        // This tag routes the returned value into the count branch of onInputResult.
        bundle.putString("type", "CheckInfoActivity_num");
        bundle.putBoolean("isRequire", true);
        bundle.putInt("regexType", 3);
        bundle.putInt("count", numberDecimal);
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startActivity(InputActivity.class, bundle);
    }

    /**
     * 进货单价
     */
    private void openPriceInput(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.parts_incoming_price));
        bundle.putBoolean("isRequire", true);
        bundle.putInt("regexType", 3);
        // No "type" is set, so the returned value is handled as the price.
        bundle.putInt("count", priceDecimal);
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startActivity(InputActivity.class, bundle);
    }

    /**
     * 提交
     */
    private void onSubmitClick(View v) {
        Bundle bundle = new Bundle();

        boolean isOk = true;

        // A count of 0 is treated as not entered, so a counted quantity of zero cannot be
        // submitted.
        if (checkCount == 0) {
            isOk = false;
            mBinding.requiredCount.setVisibility(View.GONE);
            mBinding.warningCount.setVisibility(View.VISIBLE);
            mBinding.tvCheckCount.setTextColor(ContextCompat.getColor(CheckInfoActivity.this, R.color.order_list_orange));
        }

        // A price is required only for a surplus. Whether it was entered is judged by comparing
        // the shown text with the placeholder string.
        if (profitCount > 0 && getString(R.string.please_input).equals(mBinding.tvIncomingPrice.getText().toString())) {
            isOk = false;
            mBinding.requiredPrice.setVisibility(View.GONE);
            mBinding.warningPrice.setVisibility(View.VISIBLE);
            mBinding.tvIncomingPrice.setTextColor(ContextCompat.getColor(CheckInfoActivity.this, R.color.order_list_orange));
        }


        if (isOk) {
            // With a product row, the values are returned as strings under result code 3 and
            // nothing is submitted here.
            if (ObjectUtils.isNotEmpty(product)) {
                Intent intent = new Intent();
                intent.putExtra("id", product.getId());
                intent.putExtra("mCount", String.valueOf(checkCount));
                intent.putExtra("mProfitCount", String.valueOf(profitCount));
                intent.putExtra("mPrice", String.valueOf(incomingPrice));
                intent.putExtra("mMoney", String.valueOf(money));
                setResult(3, intent);
                finish();
            } else {
                // The bill is submitted when SignActivity posts back on "sign_path". Mode 1 asks
                // it for needSign=true, and any other mode except 3 asks for false.
                if (signMode != 3) {
                    bundle.putBoolean("needSign", signMode == 1);
                    startActivity(SignActivity.class, bundle);
                } else {
                    submitBill();
                }
            }
        } else {
            ToastUtils2.show(this, getString(R.string.repair_please_input_correct_info));
        }

    }
}
