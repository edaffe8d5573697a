/*
 * A screen shows a single parameter record, received as the Serializable "dataEntity" extra, as a
 * flat list of DeviceDetailItem rows. initView reads the extra and creates an empty adapter, and
 * initData builds the rows from that record and replaces the adapter data, so initData depends on
 * both being set first.
 */
package com.uf.device.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.databinding.ActParamsRecordBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.device.R;
import com.uf.device.entity.AboutRecordEntity;
import com.uf.device.entity.DeviceDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ParamsRecordActivity extends BaseActivity<ActParamsRecordBinding> {

    private DeviceDetailAdapter adapter;
    private AboutRecordEntity.DataEntity dataEntity;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        List list= new ArrayList();

        // The header row joins the operator name and the creation time.
        list.add(new DeviceDetailItem(DeviceDetailItem.TITLE,dataEntity.getOpt_user_name()+"，记录于"+dataEntity.getCreate_time_name(),"", R.color.home_item_bg));

        list.add(new DeviceDetailItem(DeviceDetailItem.TITLE,"参数","", R.color.white));
        list.add(new DeviceDetailItem(DeviceDetailItem.LINE,false));

        // Adds a title row and then a value row for each parameter, so 2 titles give 4 rows. The
        // value list is read with the title's index, so it needs at least as many entries as the
        // title list.
        if (ObjectUtils.isNotEmpty(dataEntity.getDevice_param_title())){
            for(int i=0;i<dataEntity.getDevice_param_title().size();i++){
                list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE,dataEntity.getDevice_param_title().get(i),"", R.color.order_gray));
                list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE,dataEntity.getDevice_param_value().get(i),"", R.color.home_item_text1));
            }
        }

        // The remark section is added only when desc is non-empty.
        if(!TextUtils.isEmpty(dataEntity.getDesc())){
            list.add(new DeviceDetailItem(DeviceDetailItem.LINE,true));
            list.add(new DeviceDetailItem(DeviceDetailItem.TITLE,"备注","", R.color.white));
            list.add(new DeviceDetailItem(DeviceDetailItem.LINE,false));
            // The description goes in the value slot with an empty key.
            list.add(new DeviceDetailItem(DeviceDetailItem.KEY_VALUE,"",dataEntity.getDesc()));
        }


        adapter.setNewData(list);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.device_params_record);
        // This is null when the extra is absent, and initData would then throw.
        dataEntity= (AboutRecordEntity.DataEntity)getIntent().getSerializableExtra("dataEntity");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List list=new ArrayList();

        adapter= new DeviceDetailAdapter(list);

        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ActParamsRecordBinding getViewBinding() {
        return ActParamsRecordBinding.inflate(getLayoutInflater());
    }
}
