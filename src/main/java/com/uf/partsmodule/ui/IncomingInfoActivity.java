/*
 * Collects one part's quantity, tax rate and one chosen money figure for an incoming bill, derives
 * the other pre-tax and after-tax prices and totals, and then either returns them to the calling
 * screen or submits the bill. initView reads preferences and intent extras into the fields and
 * uses moneyType to pick which of four money rows the user types into; the other three are only
 * displayed. Each row opens InputActivity, whose answer returns on the "input_result" LiveEventBus
 * channel to onInputResult, which stores the typed value and recomputes the derived ones. When no
 * product extra was passed, submitting goes either straight to submitBill or through SignActivity,
 * the "sign_path" channel, Luban compression and the FileViewModel upload, which sets signId
 * before submitBill runs. The numeric fields are state shared by the recompute path and the submit
 * path, so they must be current when submit is pressed.
 */
package com.uf.partsmodule.ui;

import parts.binding.IncomingInfoBinding;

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
import app.util.StringUtils2;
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
 * Description :入库单填写
 */
public class IncomingInfoActivity extends BaseActivity<IncomingInfoBinding> {

    /**
     * 3 submits without signing; 1 opens SignActivity with needSign true; any other value opens it
     * with needSign false.
     */
    private int signType;

    private String unitName;

    //数量 - 位数
    private int numberDecimal;
    //单价 - 位数
    private int unitPriceDecimal;
    //合计 - 位数
    private int totalPriceDecimal;
    //部件实体
    private PartsDetail.DataEntity detail;
    //数量
    private double count = 0;
    //税前单价
    private double taxPrice = 0;
    //税前合计
    private double taxMoney = 0;
    //税后单价
    private double afterTaxPrice = 0;
    //税后合计
    private double afterTaxMoney = 0;
    //税率
    private double taxRate = 0;
    //是否含税
    private String taxType = "";
    //实际的税率
    private String taxText = "";
    /**
     * Header data from the previous step: it supplies moneyType in initView and the bill header
     * fields and addBill arguments in submitBill.
     */
    private PartsResultEntity result;

    /**
     * Selects which money value the user types; the other three are derived from it. Stays 1 when
     * no result extra is present.
     */
    private int moneyType = 1;
    /**
     * Id of the uploaded signature image, set by onUploadResult and sent as user_sign_pic; it
     * stays "" when nothing was uploaded.
     */
    private String signId = "";

    /**
     * When present, the screen edits a line for the calling screen and returns the figures with
     * result code 3 instead of submitting a bill.
     */
    private PartsManagerList.DataEntity product;

    /**
     * Fills the screen before any input. Decimal counts come from the "clean_info" preferences,
     * labels from the detail or product extras, and moneyType from the result extra. Only the row
     * that moneyType selects gets a required marker and editable text; the rest start at "0" plus
     * the yuan string and change only through onInputResult.
     */
    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.parts_in_info));
        // Decimal places for quantity, unit prices and totals, with defaults 2, 7 and 2 when the
        // preferences hold no value. They go to InputActivity as "count" and to the formatting and
        // division calls.
        numberDecimal = SPUtils.getInstance("clean_info").getInt("number_decimal", 2);
        unitPriceDecimal = SPUtils.getInstance("clean_info").getInt("unit_price_decimal", 7);
        totalPriceDecimal = SPUtils.getInstance("clean_info").getInt("total_price_decimal", 2);
        // Read before the extras check, so it is set whenever the intent carries it; a non-null
        // product makes onSubmitClick return values to the caller instead of submitting.
        product = (PartsManagerList.DataEntity) getIntent().getSerializableExtra("product");
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            taxType = getIntent().getExtras().getString("taxType");
            taxText = getIntent().getExtras().getString("tax");
            signType = getIntent().getExtras().getInt("isNeedSign");
            result = (PartsResultEntity) getIntent().getExtras().getSerializable("result");
            // Without a result extra, moneyType keeps its default of 1, so the pre-tax unit price
            // is the typed value.
            if(ObjectUtils.isNotEmpty(result)){
                moneyType = result.getMoneyType();
            }
            // submitBill reads detail.getId() directly, so the direct-submit path needs this
            // extra.
            detail = (PartsDetail.DataEntity) getIntent().getExtras().getSerializable("detail");
            if(ObjectUtils.isNotEmpty(detail)){
                mBinding.tvPartsName.setText(detail.getName());
                mBinding.tvPartsNum.setText(detail.getCode());
                mBinding.tvPartsType.setText(detail.getDepot_type_name());
                mBinding.tvPartsModel.setText(detail.getModel_number());
                unitName = detail.getDepot_unit_name();
                mBinding.tvNumberUnit.setText(unitName);
            }
        }
        // The tax rows appear only for taxType "2". Under moneyType 1 and 2 the after-tax fields
        // are computed only for this value, while moneyType 3 and 4 compute them whatever taxType
        // is.
        if("2".equals(taxType)){
            mBinding.rlAfterTaxPrice.setVisibility(View.VISIBLE);
            mBinding.rlAfterTaxMoney.setVisibility(View.VISIBLE);
            mBinding.rlTaxRate.setVisibility(View.VISIBLE);
            //税率
            if(!TextUtils.isEmpty(taxText)){
                // The rate is a percent: 13 later gives the factor 1 + 13 * 0.01 = 1.13. It is
                // shown with two decimals only when it is non-zero.
                taxRate = Double.valueOf(taxText);
            }
            if(taxRate != 0.0){
                mBinding.tvTaxRate.setText(StringUtils2.double2String(taxRate,2));
            }
        }

        // moneyType 1 types the pre-tax unit price, 2 the pre-tax total, 3 the after-tax unit
        // price, and any other value the after-tax total. Each branch sets "0" plus yuan in its
        // three display-only rows and leaves the typed row's own text alone.
        if(moneyType == 1){
            mBinding.requiredTaxPrice.setVisibility(View.VISIBLE);
            mBinding.tvTaxPrice.setVisibility(View.VISIBLE);
            mBinding.tvTaxMoneyUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvPriceUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvMoneyUnit.setText("0" + getString(R.string.yuan));
        }else if(moneyType == 2){
            mBinding.requiredTaxMoney.setVisibility(View.VISIBLE);
            mBinding.tvTaxMoney.setVisibility(View.VISIBLE);
            mBinding.tvTaxPriceUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvPriceUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvMoneyUnit.setText("0" + getString(R.string.yuan));
        }else if(moneyType == 3){
            mBinding.requiredAfterTaxPrice.setVisibility(View.VISIBLE);
            mBinding.tvAfterTaxPrice.setVisibility(View.VISIBLE);
            mBinding.tvTaxPriceUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvTaxMoneyUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvMoneyUnit.setText("0" + getString(R.string.yuan));
        }else{
            mBinding.requiredAfterTaxMoney.setVisibility(View.VISIBLE);
            mBinding.tvAfterTaxMoney.setVisibility(View.VISIBLE);
            mBinding.tvTaxMoneyUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvPriceUnit.setText("0" + getString(R.string.yuan));
            mBinding.tvTaxPriceUnit.setText("0" + getString(R.string.yuan));
        }

        // Runs after the detail block, so product labels overwrite those from detail. Only views
        // are prefilled: count, taxRate and the money fields are not parsed from these strings,
        // apart from taxPrice from last_price. count therefore stays 0, and submit keeps asking
        // for a number until one is entered.
        if(ObjectUtils.isNotEmpty(product)){
            mBinding.tvPartsNum.setText(product.getCode());
            mBinding.tvPartsName.setText(product.getName());
            mBinding.tvPartsType.setText(product.getDepot_type_name());
            mBinding.tvPartsModel.setText(product.getModel_number());
            unitName = TextUtils.isEmpty(product.getDepot_unit_name()) ? "" : product.getDepot_unit_name();
            mBinding.tvNumberUnit.setText(unitName);
            if(!TextUtils.isEmpty(product.getTaxRate())){
                mBinding.tvTaxRate.setText(product.getTaxRate());
            }
            if(!TextUtils.isEmpty(product.getCount())){
                mBinding.tvNumber.setText(product.getCount());
            }
            // A saved pre-tax price goes into the editable view under moneyType 1 and into the
            // display row with the yuan suffix otherwise. The three blocks below follow the same
            // pattern for moneyType 2, 3 and 4.
            if(!TextUtils.isEmpty(product.getTaxPrice())){
                if(moneyType == 1){
                    mBinding.tvTaxPrice.setText(product.getTaxPrice());
                }else{
                    mBinding.tvTaxPriceUnit.setText(product.getTaxPrice() + getString(R.string.yuan));
                }
            }else{
                // With no saved pre-tax price, the last price serves as a starting value. Only
                // under moneyType 1 is it also parsed into taxPrice, so later recomputation uses
                // it.
                if(!TextUtils.isEmpty(product.getLast_price())){
                    if(moneyType == 1){
                        mBinding.tvTaxPrice.setText(product.getLast_price());
                        taxPrice = Double.parseDouble(product.getLast_price());
                    }
                }
            }
            if(!TextUtils.isEmpty(product.getTaxSum())){
                if(moneyType == 2){
                    mBinding.tvTaxMoney.setText(product.getTaxSum());
                }else{
                    mBinding.tvTaxMoneyUnit.setText(product.getTaxSum() + getString(R.string.yuan));
                }
            }
            if(!TextUtils.isEmpty(product.getUnitPrice())){
                if(moneyType == 3){
                    mBinding.tvAfterTaxPrice.setText(product.getUnitPrice());
                }else{
                    mBinding.tvPriceUnit.setText(product.getUnitPrice() + getString(R.string.yuan));
                }
            }
            if(!TextUtils.isEmpty(product.getTotalMoney())){
                if(moneyType == 4){
                    mBinding.tvAfterTaxMoney.setText(product.getTotalMoney());
                }else{
                    mBinding.tvMoneyUnit.setText(product.getTotalMoney() + getString(R.string.yuan));
                }

            }
        }
    }

    /**
     * Used as the Luban filter: a null, empty or ".gif" path (in any letter case) returns false
     * and is not compressed.
     */
    private static boolean isNotGif(String file) {
        return !TextUtils.isEmpty(file) && !file.toLowerCase().endsWith(".gif");
    }

    @Override
    public IncomingInfoBinding getViewBinding() {
        return IncomingInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * Both LiveEventBus observers are bound to this activity's lifecycle. "input_result" carries
     * values from InputActivity and "sign_path" carries the signature image path from
     * SignActivity.
     */
    @Override
    public void initListener() {

        bindClickListeners();
        LiveEventBus.get().with("input_result", StringEventBusEntity.class).observe(this,entity->{
            onInputResult(entity);
        });
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this,entity->{
            onSignPath(entity);
        });
    }

    private void bindClickListeners() {
        mBinding.rlNumber.setOnClickListener(v->onNumberClick(v));
        mBinding.rlTaxRate.setOnClickListener(v->onTaxRateClick(v));
        mBinding.rlTaxPrice.setOnClickListener(v->onTaxPriceClick(v));
        mBinding.rlTaxMoney.setOnClickListener(v->onTaxMoneyClick(v));
        mBinding.rlAfterTaxPrice.setOnClickListener(v->onAfterTaxPriceClick(v));
        mBinding.rlAfterTaxMoney.setOnClickListener(v->onAfterTaxMoneyClick(v));
        mBinding.tvSubmit.setOnClickListener(v->onSubmitClick(v));
    }

    /**
     * Opens InputActivity for the quantity. The "type" tag lets onInputResult tell this answer
     * apart from the rate and money answers, and "count" carries the allowed decimal places.
     */
    private void onNumberClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.parts_number));
        bundle.putString("type", "IncomingInfoActivity_num");
        // The current value is prefilled only when it is non-zero, since 0 means nothing has been
        // entered yet.
        if (count != 0){
            bundle.putString("value", String.valueOf(count));
        }
        bundle.putBoolean("isRequire", true);
        bundle.putInt("regexType", 3);
        bundle.putInt("count", numberDecimal);
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startActivity(InputActivity.class, bundle);
    }

    /**
     * Tax rate input with two decimals allowed. The value is a percent, e.g. 13 for 13%.
     */
    private void onTaxRateClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.parts_tax_rate));
        bundle.putString("type", "IncomingInfoActivity_tax");
        if (taxRate != 0){
            bundle.putString("value", String.valueOf(taxRate));
        }
        bundle.putBoolean("isRequire", true);
        bundle.putInt("regexType", 3);
        bundle.putInt("count", 2);
        bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        startActivity(InputActivity.class, bundle);
    }

    /**
     * Opens input only when moneyType makes the pre-tax unit price the typed value; otherwise the
     * click does nothing and the row just shows the derived figure. All four money inputs share
     * the type "IncomingInfoActivity_money", so onInputResult assigns the answer by moneyType, not
     * by type.
     */
    private void onTaxPriceClick(View v) {
        Bundle bundle = new Bundle();
        if(moneyType == 1){
            bundle.putString("title", getString(R.string.parts_tax_price));
            bundle.putString("type", "IncomingInfoActivity_money");
            if (taxPrice != 0){
                bundle.putString("value", String.valueOf(taxPrice));
            }
            bundle.putBoolean("isRequire", true);
            bundle.putInt("regexType", 3);
            bundle.putInt("count", unitPriceDecimal);
            bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            startActivity(InputActivity.class, bundle);
        }
    }

    /**
     * Same pattern for the pre-tax total under moneyType 2, allowing totalPriceDecimal places.
     */
    private void onTaxMoneyClick(View v) {
        Bundle bundle = new Bundle();
        if(moneyType == 2) {
            bundle.putString("title", getString(R.string.parts_tax_money));
            bundle.putString("type", "IncomingInfoActivity_money");
            if (taxMoney != 0) {
                bundle.putString("value", String.valueOf(taxMoney));
            }
            bundle.putBoolean("isRequire", true);
            bundle.putInt("regexType", 3);
            bundle.putInt("count", totalPriceDecimal);
            bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            startActivity(InputActivity.class, bundle);
        }
    }

    /**
     * After-tax unit price, typed only under moneyType 3, allowing unitPriceDecimal places.
     */
    private void onAfterTaxPriceClick(View v) {
        Bundle bundle = new Bundle();
        if(moneyType == 3){
            bundle.putString("title", getString(R.string.parts_after_tax_price));
            bundle.putString("type", "IncomingInfoActivity_money");
            if (afterTaxPrice != 0){
                bundle.putString("value", String.valueOf(afterTaxPrice));
            }
            bundle.putBoolean("isRequire", true);
            bundle.putInt("regexType", 3);
            bundle.putInt("count", unitPriceDecimal);
            bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            startActivity(InputActivity.class, bundle);
        }
    }

    /**
     * After-tax total, typed only under moneyType 4. A moneyType outside 1 to 4 has no clickable
     * money row here, while the else branches elsewhere treat it like 4.
     */
    private void onAfterTaxMoneyClick(View v) {
        Bundle bundle = new Bundle();
        if(moneyType == 4){
            bundle.putString("title", getString(R.string.parts_after_tax_money));
            bundle.putString("type", "IncomingInfoActivity_money");
            if (afterTaxMoney != 0){
                bundle.putString("value", String.valueOf(afterTaxMoney));
            }
            bundle.putBoolean("isRequire", true);
            bundle.putInt("regexType", 3);
            bundle.putInt("count", totalPriceDecimal);
            bundle.putInt("inputType", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            startActivity(InputActivity.class, bundle);
        }
    }

    /**
     * Validates, then takes one of three exits: it returns values to the caller when a product was
     * passed, submits directly when signType is 3, or opens SignActivity first. Every failed check
     * is marked, not only the first, and one toast reports them all.
     */
    private void onSubmitClick(View v) {
        Bundle bundle = new Bundle();
        boolean canSubmit = true;
        // A zero quantity, whether never entered or typed as 0, blocks submission and swaps the
        // required marker for the orange warning.
        if(count == 0){
            mBinding.requiredNumber.setVisibility(View.GONE);
            mBinding.warningNumber.setVisibility(View.VISIBLE);
            mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
            canSubmit = false;
        }
        // The typed money field counts as empty while its text still equals the please_input
        // string, so only the view's text is checked here, not the numeric field.
        if(moneyType == 1){
            if(getString(R.string.please_input).equals(mBinding.tvTaxPrice.getText().toString())){
                mBinding.requiredTaxPrice.setVisibility(View.GONE);
                mBinding.warningTaxPrice.setVisibility(View.VISIBLE);
                mBinding.tvTaxPrice.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                canSubmit = false;
            }
        }else if(moneyType == 2){
            if(getString(R.string.please_input).equals(mBinding.tvTaxMoney.getText().toString())){
                    mBinding.requiredTaxMoney.setVisibility(View.GONE);
                    mBinding.warningTaxMoney.setVisibility(View.VISIBLE);
                    mBinding.tvTaxMoney.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                    canSubmit = false;
            }
        }else if(moneyType == 3){
            if(getString(R.string.please_input).equals(mBinding.tvAfterTaxPrice.getText().toString())){
                mBinding.requiredAfterTaxPrice.setVisibility(View.GONE);
                mBinding.warningAfterTaxPrice.setVisibility(View.VISIBLE);
                mBinding.tvAfterTaxPrice.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                canSubmit = false;
            }
        }else{
            if(getString(R.string.please_input).equals(mBinding.tvAfterTaxMoney.getText().toString())){
                mBinding.requiredAfterTaxMoney.setVisibility(View.GONE);
                mBinding.warningAfterTaxMoney.setVisibility(View.VISIBLE);
                mBinding.tvAfterTaxMoney.setTextColor(ContextCompat.getColor(this, R.color.order_list_orange));
                canSubmit = false;
            }
        }

        if(canSubmit){
            // Result code 3 hands every figure back: prices and totals are formatted with their
            // decimal counts, while count and taxRate go as String.valueOf text such as "3.0" and
            // "13.0".
            if(ObjectUtils.isNotEmpty(product)){
                Intent intent = new Intent();
                intent.putExtra("id",product.getId());
                intent.putExtra("mCount",String.valueOf(count));
                intent.putExtra("mTaxPrice",StringUtils2.double2String(taxPrice,unitPriceDecimal));
                intent.putExtra("mTaxSum",StringUtils2.double2String(taxMoney,totalPriceDecimal));
                intent.putExtra("mTaxRate",String.valueOf(taxRate));
                intent.putExtra("mUnitPrice",StringUtils2.double2String(afterTaxPrice,unitPriceDecimal));
                intent.putExtra("mTotalMoney",StringUtils2.double2String(afterTaxMoney,totalPriceDecimal));
                setResult(3,intent);
                finish();
            }else{
                // signType 3 skips signing. Any other value opens SignActivity, and the bill is
                // sent later from onSignPath.
                if(signType == 3){
                    submitBill();
                }else {
                    // 1 - 需要进行签字
                    bundle.putBoolean("needSign", signType == 1);
                    startActivity(SignActivity.class, bundle);
                }
            }
        }else{
            ToastUtils2.show(this,getString(R.string.repair_please_input_correct_info));
        }
    }

    /**
     * Handles every InputActivity answer. The value is stored according to its type tag, then the
     * dependent figures are recomputed from all current fields, so entering quantity, rate and
     * money in any order gives the same results once all are set. The examples below use count 3
     * and taxRate 13.
     */
    private void onInputResult(StringEventBusEntity entity) {

        // The answer is parsed once for all three types; Double.parseDouble throws
        // NumberFormatException on text that is not a number.
        Double result = Double.parseDouble(entity.getResult());
        // moneyType 1: taxPrice is typed, e.g. 10, and taxMoney = taxPrice × count = 10 × 3 = 30.
        if(moneyType == 1){
            // 数量
            if ("IncomingInfoActivity_num".equals(entity.getType())) {
                count = result;
                mBinding.tvNumber.setText(String.valueOf(count));
                mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredNumber.setVisibility(View.VISIBLE);
                mBinding.warningNumber.setVisibility(View.GONE);
                // 税率
            } else if ("IncomingInfoActivity_tax".equals(entity.getType())) {
                taxRate = result;
                mBinding.tvTaxRate.setText(String.valueOf(taxRate));
                //税前单价
            } else {
                taxPrice = result;
                mBinding.tvTaxPrice.setText(String.valueOf(taxPrice));
                mBinding.tvTaxPrice.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredTaxPrice.setVisibility(View.VISIBLE);
                mBinding.warningTaxPrice.setVisibility(View.GONE);
            }

            //税前合计
            taxMoney = DoubleUtil.mul(taxPrice, count);
            // A zero result shows a plain "0" plus yuan instead of a formatted value; the same
            // check follows every derived figure below.
            if(taxMoney == 0){
                mBinding.tvTaxMoneyUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvTaxMoneyUnit.setText(StringUtils2.double2String(taxMoney, totalPriceDecimal) + getString(R.string.yuan));
            }

            //税后单价
            if("2".equals(taxType)){
                // For taxType "2" only: afterTaxPrice = 10 × 1.13 = 11.3, then afterTaxMoney =
                // 11.3 × 3 = 33.9. For any other taxType both keep their previous values.
                afterTaxPrice = DoubleUtil.mul(taxPrice,1 + (taxRate * 0.01));
                if(afterTaxPrice == 0){
                    mBinding.tvPriceUnit.setText("0" + getString(R.string.yuan));
                }else {
                    mBinding.tvPriceUnit.setText(StringUtils2.double2String(afterTaxPrice, unitPriceDecimal) + getString(R.string.yuan));
                }

                //税后合计 = 税后单价 * 数量
               afterTaxMoney = DoubleUtil.mul(afterTaxPrice, count);
                if(afterTaxMoney == 0){
                    mBinding.tvMoneyUnit.setText("0" + getString(R.string.yuan));
                }else {
                    mBinding.tvMoneyUnit.setText(StringUtils2.double2String(afterTaxMoney, totalPriceDecimal) + getString(R.string.yuan));
                }
            }
        }else if(moneyType == 2){
            // 数量
            if ("IncomingInfoActivity_num".equals(entity.getType())) {
                count = result;
                mBinding.tvNumber.setText(String.valueOf(count));
                mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredNumber.setVisibility(View.VISIBLE);
                mBinding.warningNumber.setVisibility(View.GONE);
                // 税率
            } else if ("IncomingInfoActivity_tax".equals(entity.getType())) {
                taxRate = result;
                mBinding.tvTaxRate.setText(String.valueOf(taxRate));
                //税前合计
            } else {
                taxMoney = result;
                mBinding.tvTaxMoney.setText(String.valueOf(taxMoney));
                mBinding.tvTaxMoney.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredTaxMoney.setVisibility(View.VISIBLE);
                mBinding.warningTaxMoney.setVisibility(View.GONE);
            }

            //税前单价
            taxPrice = DoubleUtil.div(taxMoney,count, unitPriceDecimal);
            // moneyType 2: taxMoney is typed, e.g. 30, and taxPrice = taxMoney ÷ count = 30 ÷ 3 =
            // 10, with unitPriceDecimal passed to DoubleUtil.div.
            if(taxPrice == 0){
                mBinding.tvTaxPriceUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvTaxPriceUnit.setText(StringUtils2.double2String(taxPrice, unitPriceDecimal) + getString(R.string.yuan));
            }

            // The after-tax total comes from the typed total, 30 × 1.13 = 33.9, and the after-tax
            // price is then divided out of it, 33.9 ÷ 3 = 11.3, so the total must be computed
            // first.
            if("2".equals(taxType)){

                //税后合计
                afterTaxMoney = DoubleUtil.mul(taxMoney,1 + (taxRate * 0.01));
                if( afterTaxMoney == 0){
                    mBinding.tvMoneyUnit.setText("0" + getString(R.string.yuan));
                }else {
                    mBinding.tvMoneyUnit.setText(StringUtils2.double2String(afterTaxMoney, totalPriceDecimal) + getString(R.string.yuan));
                }

                //税后单价
                afterTaxPrice = DoubleUtil.div(afterTaxMoney, count, unitPriceDecimal);
                if(afterTaxPrice == 0){
                    mBinding.tvPriceUnit.setText("0" + getString(R.string.yuan));
                }else {
                    mBinding.tvPriceUnit.setText(StringUtils2.double2String(afterTaxPrice, unitPriceDecimal) + getString(R.string.yuan));
                }
            }
        }else if(moneyType == 3){
            // 数量
            if ("IncomingInfoActivity_num".equals(entity.getType())) {
                count = result;
                mBinding.tvNumber.setText(String.valueOf(count));
                mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredNumber.setVisibility(View.VISIBLE);
                mBinding.warningNumber.setVisibility(View.GONE);
                // 税率
            } else if ("IncomingInfoActivity_tax".equals(entity.getType())) {
                taxRate = result;
                mBinding.tvTaxRate.setText(String.valueOf(taxRate));
                //税后单价
            } else {
                afterTaxPrice = result;
                mBinding.tvAfterTaxPrice.setText(String.valueOf(afterTaxPrice));
                mBinding.tvAfterTaxPrice.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredAfterTaxPrice.setVisibility(View.VISIBLE);
                mBinding.warningAfterTaxPrice.setVisibility(View.GONE);
            }

            //税前单价
            taxPrice = DoubleUtil.div(afterTaxPrice,1 + (taxRate * 0.01), unitPriceDecimal);
           // moneyType 3: afterTaxPrice is typed, e.g. 11.3, and the tax is removed first, 11.3 ÷
           // 1.13 = 10. taxType is not checked, so with taxRate 0 the divisor is 1 and taxPrice
           // equals the typed price.
           if(taxPrice == 0){
               mBinding.tvTaxPriceUnit.setText("0" + getString(R.string.yuan));
           }else {
               mBinding.tvTaxPriceUnit.setText(StringUtils2.double2String(taxPrice, unitPriceDecimal) + getString(R.string.yuan));
           }

            //税后合计 = 数量 * 税后单价
            afterTaxMoney = DoubleUtil.mul(afterTaxPrice,count);
            // Both totals use count: afterTaxMoney = 11.3 × 3 = 33.9 here, and below taxMoney = 10
            // × 3 = 30 from the taxPrice derived above.
            if(afterTaxMoney == 0){
                mBinding.tvMoneyUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvMoneyUnit.setText(StringUtils2.double2String(afterTaxMoney, totalPriceDecimal) + getString(R.string.yuan));
            }

            //税前合计 = 税前单价 * 数量
            taxMoney = DoubleUtil.mul(taxPrice, count);
            if(taxMoney == 0){
                mBinding.tvTaxMoneyUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvTaxMoneyUnit.setText(StringUtils2.double2String(taxMoney, totalPriceDecimal) + getString(R.string.yuan));
            }
        }else{
            // 数量
            if ("IncomingInfoActivity_num".equals(entity.getType())) {
                count = result;
                mBinding.tvNumber.setText(String.valueOf(count));
                mBinding.tvNumber.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredNumber.setVisibility(View.VISIBLE);
                mBinding.warningNumber.setVisibility(View.GONE);
                // 税率
            } else if ("IncomingInfoActivity_tax".equals(entity.getType())) {
                taxRate = result;
                mBinding.tvTaxRate.setText(String.valueOf(taxRate));
                //税后合计
            } else {
                afterTaxMoney = result;
                mBinding.tvAfterTaxMoney.setText(String.valueOf(afterTaxMoney));
                mBinding.tvAfterTaxMoney.setTextColor(ContextCompat.getColor(this, R.color.home_item_text4));
                mBinding.requiredAfterTaxMoney.setVisibility(View.VISIBLE);
                mBinding.warningAfterTaxMoney.setVisibility(View.GONE);
            }

            //税前合计
            taxMoney = DoubleUtil.div(afterTaxMoney, 1 + (taxRate * 0.01), totalPriceDecimal);
            // Any other moneyType: afterTaxMoney is typed, e.g. 33.9, and taxMoney = 33.9 ÷ 1.13 =
            // 30, again without checking taxType.
            if(taxMoney == 0){
                mBinding.tvTaxMoneyUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvTaxMoneyUnit.setText(StringUtils2.double2String(taxMoney, totalPriceDecimal) + getString(R.string.yuan));
            }

            //税后单价
            afterTaxPrice = DoubleUtil.div(afterTaxMoney,count,unitPriceDecimal);
            // Both unit prices are divided from totals by count: afterTaxPrice = 33.9 ÷ 3 = 11.3
            // here and taxPrice = 30 ÷ 3 = 10 below, so taxPrice needs taxMoney to be computed
            // first.
            if(afterTaxPrice == 0){
                mBinding.tvPriceUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvPriceUnit.setText(StringUtils2.double2String(afterTaxPrice, unitPriceDecimal) + getString(R.string.yuan));
            }

            //税前单价
            taxPrice = DoubleUtil.div(taxMoney, count, unitPriceDecimal);
            if(taxPrice == 0){
                mBinding.tvTaxPriceUnit.setText("0" + getString(R.string.yuan));
            }else {
                mBinding.tvTaxPriceUnit.setText(StringUtils2.double2String(taxPrice, unitPriceDecimal) + getString(R.string.yuan));
            }
        }
    }

    /**
     * An empty name means no signature image, so the bill goes out with signId as it is. Otherwise
     * the image is compressed and uploaded, and the bill is sent only after the upload succeeds.
     */
    private void onSignPath(EventBusEntity entity) {
        if(TextUtils.isEmpty(entity.getName())){
            submitBill();
        }else {
            compressAndUpload(entity.getName());
        }
    }

    /**
     * Confirming uploads the same file list again. Either choice dismisses the dialog, and giving
     * up leaves the bill unsent.
     */
    private void onRetryChosen(List files, Dialog dialog, boolean isOk) {
        if (isOk) {
            uploadFiles(files);
        }
        dialog.dismiss();
    }

    /**
     * On return code "0", the first uploaded item's id becomes signId and the bill is sent; a "0"
     * with empty data does nothing. Any other code offers a retry.
     */
    private void onUploadResult(List files, UploadEntity it) {
        if ("0".equals(it.getReturncode())) {
            if (it.getData() != null && it.getData().size() > 0) {
                signId = it.getData().get(0).getId();
                submitBill();
            }
        } else {
            new DetailDialog(this, getString(R.string.retry_upload_image), (dialog, confirm) -> onRetryChosen(files, dialog, confirm))
                    .setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * Asks FileViewModel.getUploadData to upload the files with an empty second argument, and
     * passes this same list to onUploadResult so a retry can reuse it.
     */
    private void uploadFiles(List<File> files) {
        ViewModelProviders.of(this).get(FileViewModel.class).getUploadData(files, "").observe(this, it -> onUploadResult(files, it));
    }

    /**
     * Sends one bill with a single part line. The part line holds the quantity and pre-tax
     * figures, plus the rate and after-tax figures only for taxType "2". The header map takes
     * type, operator, supplier, moneyType and custom content from result.
     */
    private void submitBill() {

        // The list is turned into JSON text by GsonUtils and given to addBill as an array holding
        // one object.
        List list = new ArrayList();
        Map options = new HashMap();
        options.put("depot_parts_id", detail.getId());
        options.put("num", String.valueOf(count));
        options.put("price", StringUtils2.double2String(taxPrice,unitPriceDecimal));
        options.put("money", StringUtils2.double2String(taxMoney,totalPriceDecimal));
        if("2".equals(taxType)){
            options.put("tax_rate",String.valueOf(taxRate));
            options.put("tax_price",StringUtils2.double2String(afterTaxPrice,unitPriceDecimal));
            options.put("tax_money",StringUtils2.double2String(afterTaxMoney,totalPriceDecimal));
        }
        list.add(options);

        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("depot_act_type_id",result.getTypeId());
        map.put("work_uid",result.getOperator());
        map.put("factory_id",result.getSupplierId());
        map.put("in_money_type",String.valueOf(moneyType));
        map.put("content",result.getCustomJson());
        // The signature id is sent only when signing was offered; it is "" when no image was
        // uploaded.
        if(signType != 3){
            map.put("user_sign_pic",signId);
        }

        // The response goes to onBillSubmitted. The room, approver and backup arguments come from
        // result.
        ViewModelProviders.of(this).get(IncomingViewModel.class)
                .addBill(this,map,"1",result.getRoomId(), GsonUtils.toJson(list),result.getApprovalUids(), result.getBackup())
                .observe(this,response->onBillSubmitted(response));
    }

    /**
     * Compresses the signature image into the shared compress directory, creating that directory
     * first if needed, then uploads the single file that results.
     */
    private void compressAndUpload(String path) {

        String compressPath = CachePaths.get().getBXT_IMAGE_COMPRESS();
        FileUtils.createOrExistsDir(compressPath);
        List files = new ArrayList();
        // ignoreBy(100) leaves images under 100 KB as they are, and isNotGif keeps GIFs and empty
        // paths from being compressed.
        Luban.with(this).load(path).ignoreBy(100).setTargetDir(compressPath)
                .filter(file -> isNotGif(file))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File result) {
                        // The list is local to this call, so it holds only this one image when it
                        // is uploaded.
                        files.add(result);
                        uploadFiles(files);
                    }

                    // A compression failure shows a message: nothing is uploaded and no bill is
                    // submitted.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.show(getApplicationContext(), getString(R.string.parts_failed_compress));
                    }
                }).launch();
    }

    /**
     * The response message is shown whatever the outcome. On return code "0", IncomingActivity is
     * finished too and the compressed images are deleted. On failure the user stays on this screen
     * and can submit again.
     */
    private void onBillSubmitted(BaseResponse response) {
        ToastUtils2.show(this, response.getReturnmsg());
        if ("0".equals(response.getReturncode())) {
            ActivityUtils.finishActivity(IncomingActivity.class);
            CleanUtils.cleanCustomDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
            finish();
        }
    }
}
