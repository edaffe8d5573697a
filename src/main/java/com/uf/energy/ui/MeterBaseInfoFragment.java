/*
 * Shows a meter's base information as a list of rows, built from the EnergyDetailEntity.DataEntity
 * passed in through newInstance. initView reads the arguments and attaches an empty
 * EnergyDetailAdapter. initData then builds a header item followed by key-value rows and hands the
 * whole list to the adapter in one call. Some rows appear only for certain desc_type and
 * check_type codes.
 */
package com.uf.energy.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.energy.entity.EnergyDetailEntity;
import com.uf.energy.entity.EnergyDetailItem;

import java.util.ArrayList;
import java.util.List;

import app.energy.binding.EnergyMeterBaseInfoBinding;

public class MeterBaseInfoFragment extends BaseFragment<EnergyMeterBaseInfoBinding> {
    private EnergyDetailAdapter infoAdapter;
    private String id;
    private EnergyDetailEntity.DataEntity entity;

    /**
     * initView reads id and entity back from these arguments, so a fragment made without this
     * factory has nothing to read.
     */
    public static MeterBaseInfoFragment newInstance(String id, EnergyDetailEntity.DataEntity entity) {
        MeterBaseInfoFragment fragment = new MeterBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("data", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EnergyMeterBaseInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EnergyMeterBaseInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        id = getArguments().getString("id");
        entity = (EnergyDetailEntity.DataEntity) getArguments().getSerializable("data");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ArrayList<EnergyDetailItem> list = new ArrayList<>();
        // Starts empty; initData fills it later through setNewData.
        infoAdapter = new EnergyDetailAdapter(list);
        mBinding.recyclerView.setAdapter(infoAdapter);
    }

    @Override
    public void initData() {
        // Needs initView to have run first, because it reads the entity and infoAdapter set there.
        List<Object> list = new ArrayList<>();
        EnergyDetailItem.DetailTop top = new EnergyDetailItem.DetailTop();
        top.setTitle(entity.getMeter_name());
        top.setEnergy_type(entity.getEnergy_type());
        top.setTv_lable(entity.getEnergy_type_name());
        top.setTv1("编号：");
        top.setTv1_value(entity.getCode_number());
        top.setTv2("位置：");
        top.setDevice_id(entity.getDevice_id());
        top.setDevice_name(entity.getDevice_name());
        // The location shows true_place, with place_desc in brackets when it is not empty, e.g.
        // "X(Y)".
        if (!TextUtils.isEmpty(entity.getPlace_desc())) {
            top.setTv2_value(entity.getPlace_lists().getTrue_place() + "(" + entity.getPlace_desc() + ")");
        } else {
            top.setTv2_value(entity.getPlace_lists().getTrue_place());
        }
        list.add(new EnergyDetailItem(EnergyDetailItem.TITLE_TOP, top));
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "付费方式", entity.getPrepayment_name()));
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "服务区域", entity.getDesc_type_name()));

        // A desc_type of "1" adds the desc row, showing "-" when desc is empty; "2" adds
        // stores_name; any other code adds neither. desc_type must be non-null, since equals is
        // called on it.
        if (entity.getDesc_type().equals("1")) {
            String desc = TextUtils.isEmpty(entity.getDesc()) ? "-" : entity.getDesc();
            list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "公共区域位置", desc));
        } else if (entity.getDesc_type().equals("2")) {
            list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "关联客户", entity.getStores_name()));
        }
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "转向", entity.getMeter_direction_name()));
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "最大示数", entity.getMeter_max_value()));
        // rate is numeric in the entity, so it is turned into text for the row.
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "倍率", String.valueOf(entity.getRate())));
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "抄表类型", entity.getMeter_type_name()));
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "抄表方式", entity.getCheck_type_name()));
        // A check_type of "2" adds the two date_*_auto rows; other codes skip them.
        if (entity.getCheck_type().equals("2")) {
            list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "开始上数日期", entity.getDate_start_auto()));
            list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "停止上数日期", entity.getDate_end_auto()));
        }
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "抄表前置条件", entity.getMeter_condition_name_before()));
        list.add(new EnergyDetailItem(EnergyDetailItem.KEY_VALUE, "抄表要求", entity.getMeter_condition_name()));

        // Replaces the adapter's data in one call, with the header first and the rows in the order
        // they were added.
        infoAdapter.setNewData(list);
    }
}
