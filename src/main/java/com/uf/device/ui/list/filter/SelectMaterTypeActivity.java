/*
 * Device mater-type picker that fills the inherited reasonData list from SelectTypeViewModule and
 * posts that list on "device_filter_mater_type", which DeviceFilterActivity.updateMaterType
 * consumes. The observer is registered before the request is made, so its result is not missed.
 */
package com.uf.device.ui.list.filter;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.BaseSelectTypeActivity;
import com.uf.device.R;
import com.uf.device.entity.MaterType;
import com.uf.device.viewmodel.SelectTypeViewModule;

import java.util.List;

public class SelectMaterTypeActivity extends BaseSelectTypeActivity {


    @Override
    public void getData() {
        SelectTypeViewModule viewModel = getViewModel(SelectTypeViewModule.class);
        viewModel.getMaterType().observe(this, new Observer<MaterType>() {
            @Override
            public void onChanged(MaterType materType) {
                List<MaterType.DataEntity> data = materType.getData();

                // An entry labelled "all" with an empty id is added first, even when the response
                // has no data. Each callback appends to reasonData without clearing it.
                reasonData.add(new ItemFilter(getString(R.string.all),""));
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        reasonData.add(new ItemFilter(data.get(i).getName(), data.get(i).getId()));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Starts the request, and its result comes back through the observer registered above.
        viewModel.getDeviceMaterType(loadService);
    }

    @Override
    public void setRes() {
        LiveEventBus.get().with("device_filter_mater_type").post(reasonData);
    }

    @Override
    public void setTitle() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.device_select_mater_type));
    }
}
