/*
 * Shows the details of one parts bill. newInstance packs the bill type, time, warehouse names,
 * category, currency, tax type and a serializable parts record into the arguments. initView
 * unpacks them and, by type, fills label/value rows for the RecyclerView and fills or reveals the
 * fixed count, money and parameter rows of the binding. An amount equal to "-" is treated as
 * absent and its row is left out. Tapping a picture inside a row opens a photo viewer over that
 * row's pictures.
 */
package com.uf.partsmodule.ui;

import parts.binding.BillInfoBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.StringUtils2;

import com.luck.picture.lib.entity.LocalMedia;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.ui.PhotoShowFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.BillDetail;
import com.uf.partsmodule.entity.PartsDetail;
import com.uf.partsmodule.entity.PartsDetailItem;
import com.uf.partsmodule.ui.list.PartsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 配件单据详情
 */
public class BillInfoFragment extends BaseFragment<BillInfoBinding> {

    /**
     * 1：入库 2：出库 3：盘点 其他：调拨
     */
    private int type = 1;
    /**
     * These fields are filled only from the arguments in initView and read in that same method.
     */
    private String time;
    private String room;
    private String targetRoom;
    private String actType;
    private String moneyType;
    private int taxType;
    private PartsDetailAdapter adapter;
    /**
     * Every type branch in initView reads from this record, so it must be non-null whenever
     * arguments are present.
     */
    private BillDetail.DataEntity.DataJsonEntity partsData;

    /**
     * The bundle keys written here must match the keys read back in initView; a key that is absent
     * falls back to the getter default there.
     */
    public static BillInfoFragment newInstance(int type
            , String time, String room, String targetRoom, String actType, String moneyType, int taxType, BillDetail.DataEntity.DataJsonEntity partsData) {
        BillInfoFragment fragment = new BillInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("time", time);
        bundle.putString("room", room);
        bundle.putString("targetRoom", targetRoom);
        bundle.putString("actType", actType);
        bundle.putString("moneyType", moneyType);
        bundle.putInt("taxType", taxType);
        bundle.putSerializable("partsData", partsData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty because the picture callback needs the adapter, which only exists once initView
     * has run.
     */
    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The adapter starts with this empty list; it is filled below and handed over again
        // through setNewData.
        List<PartsDetailItem> data = new ArrayList<>();
        adapter = new PartsDetailAdapter(data);
        // position selects the list row and index selects the picture within that row. For
        // example, position 2 and index 1 opens row 2's pictures starting at its second photo.
        // Each picture path is wrapped in a LocalMedia for the viewer.
        adapter.setCallBack(new PartsDetailAdapter.OnPicClickListener() {
            @Override
            public void onItemClick(int position, int index) {
                ArrayList<LocalMedia> lists = new ArrayList<>();
                List<PartsDetail.DataEntity.PicArrEntity> pics = adapter.getData().get(position).getPics();
                for (PartsDetail.DataEntity.PicArrEntity picArrEntity : pics) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picArrEntity.getPhoto_file());
                    lists.add(localMedia);
                }
                // The viewer is shown as a dialog on the host activity's fragment manager, so this
                // needs the fragment to be attached.
                PhotoShowFragment.newInstance(index, lists).show(getActivity().getSupportFragmentManager(), "");
            }
        });
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
        mBinding.recyclerview.setAdapter(adapter);
        // With no arguments, the list stays empty and none of the fixed rows are touched.
        if (getArguments() != null) {
            // A missing type falls back to 1, so the bill is shown as inbound.
            type = getArguments().getInt("type", 1);
            time = getArguments().getString("time");
            room = getArguments().getString("room");
            targetRoom = getArguments().getString("targetRoom");
            actType = getArguments().getString("actType");
            moneyType = getArguments().getString("moneyType");
            // A missing taxType reads as 0, which is not 2, so no tax-inclusive rows are added.
            taxType = getArguments().getInt("taxType");
            partsData = (BillDetail.DataEntity.DataJsonEntity) getArguments().getSerializable("partsData");

            // Inbound: the fixed count row is hidden and everything is shown as list rows.
            if (type == 1) {
                //入库
                mBinding.rlCount.setVisibility(View.GONE);
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_in_time), time));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_warehouse), room));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_types), actType));

                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_money_type), moneyType));
                // Quantity and unit are joined with no space; a quantity of 5 and a unit of "box"
                // give "5box".
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_int_num), partsData.getNum() + partsData.getUnit_name()));
                // With tax type 2, the tax rate row is added and the after-tax price and money
                // rows are added when present. The two rows after this block are added for any tax
                // type.
                if (taxType == 2) {
                    //含税
                    data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_tax_rate), partsData.getTax_rate() + getString(R.string.percent_num)));
                    // "-" marks a missing amount; only real amounts are formatted and given the
                    // currency suffix.
                    if (!"-".equals(partsData.getPrice())) {
                        data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_after_tax_price), StringUtils2.subZeroAndDot(partsData.getPrice()) + getString(R.string.yuan)));
                    }
                    if (!"-".equals(partsData.getMoney())) {
                        data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_after_tax_money), StringUtils2.subZeroAndDot(partsData.getMoney()) + getString(R.string.yuan)));
                    }
                }
                // This check and the next run for every inbound bill, outside the taxType test.
                if (!"-".equals(partsData.getTax_price())) {
                    data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_tax_price), StringUtils2.subZeroAndDot(partsData.getTax_price()) + getString(R.string.yuan)));
                }
                if (!"-".equals(partsData.getTax_money())) {
                    data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_tax_money), StringUtils2.subZeroAndDot(partsData.getTax_money()) + getString(R.string.yuan)));
                }
            } else if (type == 2) {
                //出库
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_out_time), time));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_warehouse), room));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_types), actType));

                // Outbound: the list shows usable stock and average price. The fixed count row is
                // relabelled for the outbound quantity, and the money row is revealed only when
                // money is not "-".
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_stock_count), partsData.getUsable_num() + partsData.getUnit_name()));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_avg_price), StringUtils2.subZeroAndDot(partsData.getAvg_price()) + getString(R.string.yuan)));

                mBinding.count.setText(R.string.parts_out_num);
                mBinding.tvCount.setText(String.format("%s%s", partsData.getNum(), partsData.getUnit_name()));
                if (!"-".equals(partsData.getMoney())) {
                    mBinding.money.setText(R.string.parts_out_money);
                    mBinding.tvMoney.setText(String.format("%s%s", StringUtils2.subZeroAndDot(partsData.getMoney()), getString(R.string.yuan)));
                    mBinding.rlMoney.setVisibility(View.VISIBLE);
                }
            } else if (type == 3) {
                //盘点
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_check_time), time));
                // Stock check: the list holds the check time, the checked count and the profit
                // count, each suffixed with the unit.
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_check_count), partsData.getNum() + partsData.getUnit_name()));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_profit_count), partsData.getTotal_num() + partsData.getUnit_name()));

                // With no price, the count row is hidden and the money row keeps its layout state.
                // Otherwise the count row shows the check price and the money row shows the profit
                // money, which is formatted here without a "-" test.
                if ("-".equals(partsData.getPrice())) {
                    mBinding.rlCount.setVisibility(View.GONE);
                } else {
                    mBinding.count.setText(R.string.parts_check_price);
                    mBinding.tvCount.setText(String.format("%s%s", StringUtils2.subZeroAndDot(partsData.getPrice()), getString(R.string.yuan)));
                    mBinding.money.setText(R.string.parts_profit_money);
                    mBinding.tvMoney.setText(String.format("%s%s", StringUtils2.subZeroAndDot(partsData.getMoney()), getString(R.string.yuan)));
                    mBinding.rlMoney.setVisibility(View.VISIBLE);
                }
            } else {
                //调拨
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_allocation_time), time));
                // Any type other than 1, 2 or 3, including the 0 read from a missing key, is shown
                // as a transfer between the out and in warehouses.
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_call_out_room), room));
                data.add(new PartsDetailItem(PartsDetailItem.KEY_VALUE, getString(R.string.parts_call_in_room), targetRoom));

                // Here the count row is reused for the average price and the money row for the
                // transfer quantity, which is always shown. The parameter row appears only when a
                // money value is present.
                mBinding.count.setText(R.string.parts_avg_price);
                mBinding.tvCount.setText(StringUtils2.subZeroAndDot(partsData.getAvg_price()) + getString(R.string.yuan));
                mBinding.money.setText(R.string.parts_allocation_num);
                mBinding.tvMoney.setText(partsData.getNum() + partsData.getUnit_name());
                mBinding.rlMoney.setVisibility(View.VISIBLE);
                if (!"-".equals(partsData.getMoney())) {
                    mBinding.parameter.setText(R.string.parts_allocation_money);
                    mBinding.tvParameter.setText(StringUtils2.subZeroAndDot(partsData.getMoney()) + getString(R.string.yuan));
                    mBinding.rlParameter.setVisibility(View.VISIBLE);
                }
            }
            // Replaces the adapter's content with the rows built above.
            adapter.setNewData(data);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected BillInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The layout is inflated without being attached, since the fragment machinery adds it to
        // the container.
        return BillInfoBinding.inflate(inflater, viewGroup, false);
    }
}
