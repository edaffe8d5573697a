/*
 * Lists the parts of one bill passed in the "data" extra and opens InfoActivity for a tapped part.
 * initView reads the bill and sets a title by bill type: 1 inbound, 2 outbound, 3 stocktake, any
 * other value transfer. It then copies the bill's data_json rows into partsList and builds the
 * adapter, whose convert lays out each row according to that type. Outbound rows can show an icon
 * that opens PartsNumAlertPopup with the price and quantity breakdown; stocktake rows fill a
 * nested two-column grid. initListener wires clicks only once initView has created the adapter.
 */
package com.uf.partsmodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.GridSpacingItemDecoration3;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillDetail;
import com.uf.partsmodule.entity.NameValueBean;

import parts.binding.PartsInfoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 备品管理-查看详情
 */
public class PartsInfoActivity extends BaseActivity<PartsInfoBinding> {
    /**
     * Stays null when the intent carries no extras; in that case no list is shown.
     */
    private BaseQuickAdapter adapter;
    private List partsList;
    private BillDetail.DataEntity billDetail;
    /**
     * Defaults to inbound (1) when the bill is missing. billType and taxType are copied from the
     * bill so row binding and the detail bundle need not read it again.
     */
    private int billType = 1;
    private int taxType;
    private PartsNumAlertPopup numAlertPopup;

    @Override
    public void initListener() {
        // Without intent extras no adapter exists, so no click handler is attached.
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener((adp, view, position) -> {
            openInfoActivity(adp, view, position);
        });
    }

    /**
     * Packs the bill-level labels plus the tapped part into the bundle InfoActivity receives.
     * billDetail is non-null here because rows, and so clicks, exist only when it was loaded.
     */
    private void openInfoActivity(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", billType);
        bundle.putString("time", billDetail.getCreate_time_name());
        bundle.putString("room", billDetail.getDepot_room_name());
        bundle.putString("targetRoom", billDetail.getTarget_room_name());
        bundle.putString("actType", billDetail.getDepot_act_type_name());
        bundle.putString("moneyType", billDetail.getIn_money_type_name());
        bundle.putInt("taxType", taxType);
        // The row entity must be Serializable for this cast to succeed; position indexes
        // partsList, the same list the adapter shows.
        bundle.putSerializable("partsData", (Serializable) partsList.get(position));
        startActivity(InfoActivity.class, bundle);
    }


    @Override
    public void initView() {
        partsList = new ArrayList();
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            billDetail = (BillDetail.DataEntity) getIntent().getExtras().getSerializable("data");
            if (ObjectUtils.isNotEmpty(billDetail)) {
                taxType = billDetail.getTax_type();
                billType = billDetail.getType();
                if (billType == 1) {
                    mBinding.titleBar.tvTitle.setText(R.string.parts_in_parts);
                } else if (billType == 2) {
                    mBinding.titleBar.tvTitle.setText(R.string.parts_out_parts);
                } else if (billType == 3) {
                    mBinding.titleBar.tvTitle.setText(R.string.parts_check_parts);
                } else {
                    mBinding.titleBar.tvTitle.setText(R.string.parts_allocation_parts);
                }
                // A bill with empty or missing data_json leaves the list empty.
                if (ObjectUtils.isNotEmpty(billDetail.getData_json())) {
                    partsList.addAll(billDetail.getData_json());
                }
            }
            // convert runs only for rows of partsList, and those are filled only from a non-null
            // billDetail, so billDetail can be dereferenced inside it.
            adapter = new BaseQuickAdapter<BillDetail.DataEntity.DataJsonEntity, BaseViewHolder>(R.layout.parts_item_parts_list, partsList) {
                @Override
                protected void convert(BaseViewHolder helper, BillDetail.DataEntity.DataJsonEntity item) {
                    helper.setText(R.id.tv_order_name, item.getName());
                    helper.setText(R.id.tv_num_des, item.getCode());
                    helper.setText(R.id.tv_type_des, item.getTrue_type_name());
                    helper.setText(R.id.tv_model_des, item.getModel_number());
                    helper.setText(R.id.tv_unit_price_des, item.getPrice());

                    // State 1 shows the current total_num; any other state shows total_num_old.
                    if (billDetail.getState() != 1) {
                        helper.setText(R.id.tv_current_inventory_des, item.getTotal_num_old());
                    } else {
                        helper.setText(R.id.tv_current_inventory_des, item.getTotal_num());
                    }
                    RecyclerView rvList = helper.getView(R.id.recycleview);
                    if (billType == 1) { //入库
                        helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_in_amount, item.getNum(), item.getUnit_name()));
                        helper.setText(R.id.tv_money, mContext.getString(R.string.parts_tax_money_num, item.getMoney()));
                    } else if (billType == 2) { //出库
                        // Outbound rows swap the unit price and money fields for the estimated
                        // unit price and estimated amount.
                        helper.setGone(R.id.tv_unit_price, false);
                        helper.setGone(R.id.tv_unit_price_des, false);
                        helper.setGone(R.id.tv_money, false);
                        helper.setGone(R.id.tv_ygdj, true);
                        helper.setGone(R.id.tv_ygje, true);
                        helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_out_amount, item.getNum(), item.getUnit_name()));
                        helper.setText(R.id.tv_ygdj, "预估出库单价：" + item.getAvg_price());
                        helper.setText(R.id.tv_ygje, "预估出库金额：" + item.getMoney());
                        // The icon shows only for two or more source entries: a list of size 1
                        // hides it, and size 3 shows it. Both branches set it so a recycled row
                        // does not keep a stale icon.
                        if (ObjectUtils.isNotEmpty(item.getNum_from_json())&&item.getNum_from_json().size()>1){
                            helper.setGone(R.id.iv_icon, true);
                        }else {
                            helper.setGone(R.id.iv_icon, false);
                        }
                        // The listener is reset on every bind so a recycled row opens the popup
                        // for its current item.
                        helper.getView(R.id.iv_icon).setOnClickListener(view -> {
                            showNumAlert(item.getNum_from_json());
                        });
                    } else if (billType == 3) { //盘点
                        rvList.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.tv_unit_price, false);
                        helper.setGone(R.id.tv_unit_price_des, false);
                        helper.setGone(R.id.tv_current_inventory, false);
                        helper.setGone(R.id.tv_current_inventory_des, false);
                        helper.setGone(R.id.tv_amount, false);
                        helper.setGone(R.id.tv_money, false);
                        // Six label/value pairs in before, after and difference order. Count
                        // values append the unit name and money values append "元", so a count of 5
                        // with unit "个" renders "5个".
                        List pdInfoList = new ArrayList();
                        pdInfoList.add(new NameValueBean("盘点前数量：",item.getTotal_num_old()+item.getUnit_name()));
                        pdInfoList.add(new NameValueBean("盘点前金额：",item.getTotal_money_old()+"元"));
                        pdInfoList.add(new NameValueBean("盘点后数量：",item.getTotal_num()+item.getUnit_name()));
                        pdInfoList.add(new NameValueBean("盘点后金额：",item.getTotal_money()+"元"));
                        pdInfoList.add(new NameValueBean("盈亏数量：",item.getNum()+item.getUnit_name()));
                        pdInfoList.add(new NameValueBean("盈亏金额：",item.getMoney()+"元"));

                        rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
                        // The nested list is recycled along with its row, so adding a decoration
                        // on every bind would stack the spacing; it is added only the first time.
                        if (rvList.getItemDecorationCount() == 0) {
                            rvList.addItemDecoration(new GridSpacingItemDecoration3(2, ConvertUtils.dp2px(10),false));
                        }
                        rvList.setHasFixedSize(true);
                        // A new inner adapter on each bind replaces the pairs left by the row's
                        // previous item.
                        rvList.setAdapter(new BaseQuickAdapter<NameValueBean, BaseViewHolder>(R.layout.parts_item_pdinfo, pdInfoList) {
                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, NameValueBean nameValueBean) {
                                baseViewHolder.setText(R.id.tv_key, nameValueBean.getName());
                                baseViewHolder.setText(R.id.tv_value, nameValueBean.getValue());
                            }
                        });
                    } else { //调拨
                        helper.setText(R.id.tv_amount, mContext.getString(R.string.parts_allocation_amount, item.getNum(), item.getUnit_name()));
                        helper.setText(R.id.tv_money, mContext.getString(R.string.parts_allocation_money_num, item.getMoney()));
                    }
                }
            };
            mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
            mBinding.recyclerview.setAdapter(adapter);
        }
    }

    private static void onNumAlertConfirm() {

    }

    /**
     * Creates a new popup on each tap; numAlertPopup keeps only the latest one.
     */
    private void showNumAlert(List numList) {
        numAlertPopup = new PartsNumAlertPopup(this, numList, () -> onNumAlertConfirm());
        numAlertPopup.showPopupWindow();
    }

    @Override
    public void initData() {

    }

    @Override
    public PartsInfoBinding getViewBinding() {
        return PartsInfoBinding.inflate(getLayoutInflater());
    }
}
