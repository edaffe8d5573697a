/*
 * Bottom-anchored popup activity that shows the consumption breakdown for the energy type, date
 * type, date and formula passed in its launching intent. initView reads the extras, sizes the
 * window and builds the list adapter. initData then requests the detail through
 * EnergyStatisticViewModel and fills in the total, the an and mom comparison texts, and the
 * per-item list. The unit from the reply is kept in a field because the adapter's row binding
 * appends it to each value. Both the cancel button and the back key close the popup with the popup
 * animation.
 */
package com.uf.energy.ui.statistic;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyExpendDetail;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;

import java.util.ArrayList;

import app.energy.binding.ExpendDetailBinding;

import app.util.StatisticUtils;

public class EnergyExpendDetailActivity extends BaseActivity<ExpendDetailBinding> {
    private BaseQuickAdapter adapter;
    /**
     * Only the value "EnergyStatisticDetailFragment" makes initData show the temperature and
     * humidity header; any other value leaves llTop as it is laid out.
     */
    private String from;
    private String temp;
    private String humidity;
    /**
     * Written in initData before the list is filled, so each row's value is followed by this unit.
     */
    private String unit;
    private int energyType;
    private int dateType;
    private String date;
    private String formula;

    @Override
    public void initData() {
        getViewModel(EnergyStatisticViewModel.class).getExpendDetail(this, energyType, dateType, date, formula).observe(this, energyExpendDetail -> {
            // For any code other than "0", the reply's message is shown as a toast and the view is
            // left unchanged.
            if ("0".equals(energyExpendDetail.getReturncode())) {
                unit = energyExpendDetail.getData().getUnit();
                if ("EnergyStatisticDetailFragment".equals(from)) {
                    mBinding.llTop.setVisibility(View.VISIBLE);
                    // A value of "-" passes through unchanged; otherwise a suffix is added, for
                    // example temp "25" gives "25℃" and humidity "60" gives "60%", since %% in the
                    // format is a literal percent sign.
                    String tempStr = "-".equals(temp) ? "-" : String.format("%s℃", temp);
                    String humidityStr = "-".equals(humidity) ? "-" : String.format("%s%%", humidity);
                    SpanUtils.with(mBinding.tvTemp).append("温度：").append(tempStr).setForegroundColor(ContextCompat.getColor(EnergyExpendDetailActivity.this, R.color.home_item_text1)).create();
                    SpanUtils.with(mBinding.tvHumidity).append("湿度：").append(humidityStr).setForegroundColor(ContextCompat.getColor(EnergyExpendDetailActivity.this, R.color.home_item_text1)).create();
                }

                // The total number is followed directly by the unit, for example num "120" and
                // unit "kWh" give "120kWh".
                String format = String.format("%s%s", energyExpendDetail.getData().getTotal().getNum(), unit);
                mBinding.tvTotalValue.setText(format);
                mBinding.tvTopAn.setText(StatisticUtils.getCompareText(this, R.string.energy_energy_compare_an, energyExpendDetail.getData().getTotal().getAn_per(), energyExpendDetail.getData().getTotal().getAn_sign()));
                mBinding.tvTopMom.setText(StatisticUtils.getCompareText(this, R.string.energy_energy_compare_mom, energyExpendDetail.getData().getTotal().getMom_per(), energyExpendDetail.getData().getTotal().getMom_sign()));
                // A null or empty list leaves the adapter holding its previous contents, which
                // start out empty.
                if (ObjectUtils.isNotEmpty(energyExpendDetail.getData().getLists())) {
                    adapter.setNewData(energyExpendDetail.getData().getLists());
                }
            } else {
                ToastUtils2.show(this, energyExpendDetail.getReturnmsg());
            }
        });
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
        // Without extras every field keeps its Java default: energyType 0, so the window gets the
        // shorter height below, dateType 0, and null strings.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            from = getIntent().getExtras().getString("from", "");
            temp = getIntent().getExtras().getString("temp", "");
            humidity = getIntent().getExtras().getString("humidity", "");
            energyType = getIntent().getExtras().getInt("energyType", 1);
            dateType = getIntent().getExtras().getInt("dateType", 2);
            date = getIntent().getExtras().getString("date", "");
            formula = getIntent().getExtras().getString("formula", "");
            String time = getIntent().getExtras().getString("time", "");

            mBinding.tvTitle.setText(time);
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Energy type 1 gets 90% of the app screen height and any other type gets 35%; for
        // example, a 2000 px screen gives 1800 or 700, with the cast dropping any fraction.
        if (energyType == 1) {
            params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        } else {
            params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.35);
        }
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // Lets the bottom-anchored window extend behind a translucent navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        adapter = new BaseQuickAdapter<EnergyExpendDetail.Data.Lists, BaseViewHolder>(R.layout.energy_item_expend_detail, new ArrayList<>()) {

            @Override
            protected void convert(BaseViewHolder holder, EnergyExpendDetail.Data.Lists item) {
                bindLists(holder, item);
            }

            protected void bindLists(BaseViewHolder holder, EnergyExpendDetail.Data.Lists item) {
                holder.setText(R.id.tvTitle, item.getType_name());
                // Reads the unit field at bind time, so rows bound after initData show the reply's
                // unit.
                holder.setText(R.id.tvValue, item.getNum() + unit);
                holder.setText(R.id.tv_top_an, StatisticUtils.getCompareText(getApplicationContext(), R.string.energy_energy_compare_an, item.getAn_per(), item.getAn_sign()));
                holder.setText(R.id.tv_top_mom, StatisticUtils.getCompareText(getApplicationContext(), R.string.energy_energy_compare_mom, item.getMom_per(), item.getMom_sign()));
            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1f), null));
        mBinding.recyclerview.setAdapter(adapter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the popup animation and still passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ExpendDetailBinding getViewBinding() {
        return ExpendDetailBinding.inflate(getLayoutInflater());
    }
}
