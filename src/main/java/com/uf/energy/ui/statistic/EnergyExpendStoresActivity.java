/*
 * Bottom popup that shows one statistics entity passed as the serializable "entity" extra, either
 * a store (type 1) or a holiday (any other type). initView reads the type, casts the entity to
 * match, sets the title and sizes the window. initData then writes the values, so it depends on
 * initView having filled the matching entity field. Both the cancel button and the back key close
 * the popup with the popup animation.
 */
package com.uf.energy.ui.statistic;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyHolidayStatistic;
import com.uf.energy.entity.EnergyStoresStatistic;

import app.energy.binding.ExpendStoresBinding;

//门店及节假日统计弹窗
public class EnergyExpendStoresActivity extends BaseActivity<ExpendStoresBinding> {

    /**
     * 1 selects the store layout and any other value selects the holiday layout; it stays 1 when
     * the extra is missing.
     */
    private int type = 1;
    private EnergyStoresStatistic.DataEntity storesEntity;
    private EnergyHolidayStatistic.DataEntity holidayEntity;

    @Override
    public void initData() {
        if (type == 1) {
            // Store view: the total and the five segment amounts are each followed by the entity's
            // unit, for example "350" plus "kWh" gives "350kWh".
            mBinding.tvTotalValue.setText(storesEntity.getTotal_amount() + storesEntity.getUnit());
            mBinding.tvValue1.setText(storesEntity.getDanyi_amount() + storesEntity.getUnit());
            mBinding.tvValue2.setText(storesEntity.getPeak_segment_amount() + storesEntity.getUnit());
            mBinding.tvValue3.setText(storesEntity.getPeak_period_amount() + storesEntity.getUnit());
            mBinding.tvValue4.setText(storesEntity.getFlat_section_amount() + storesEntity.getUnit());
            mBinding.tvValue5.setText(storesEntity.getValley_section_amount() + storesEntity.getUnit());
        } else {
            // Holiday view: only the total is shown, without a unit, because initView hides the
            // bottom section.
            mBinding.tvTotalValue.setText(holidayEntity.getTotal_amount());
        }
    }

    @Override
    public void initListener() {
        mBinding.rlCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (type == 1) {
            storesEntity = (EnergyStoresStatistic.DataEntity) getIntent().getSerializableExtra("entity");
            mBinding.tvTitle.setText(storesEntity.getStores_name());
            // Stores get 90% of the app screen height and holidays 35%, matching how much content
            // each one shows.
            params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        } else {
            holidayEntity = (EnergyHolidayStatistic.DataEntity) getIntent().getSerializableExtra("entity");
            mBinding.tvTitle.setText(holidayEntity.getName());
            mBinding.llBottom.setVisibility(View.GONE);
            params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.35);
        }
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the popup with the same animation as the cancel button and still
        // passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ExpendStoresBinding getViewBinding() {
        return ExpendStoresBinding.inflate(getLayoutInflater());
    }
}
