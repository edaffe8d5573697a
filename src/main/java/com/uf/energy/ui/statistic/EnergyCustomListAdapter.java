/*
 * Binds rows of custom statistics that can expand into a bar chart. Tapping a row's name, its
 * collect icon or a bar only reports the adapter position to the OnTopClickListener. The adapter
 * sets no item state itself, so a row changes only after its item is updated and rebound. A row
 * expands only when its item has a detail and isClicked is true; otherwise it shows a one-line
 * total.
 */
package com.uf.energy.ui.statistic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.chart.BarChart;
import com.uf.commonlibrary.widget.chart.BarChartEntry;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyCustomStatisticDetail;
import com.uf.energy.entity.EnergyCustomStatisticList;

import java.util.ArrayList;
import java.util.List;

import app.util.DrawableUtils;

public class EnergyCustomListAdapter extends BaseQuickAdapter<EnergyCustomStatisticList.DataEntity, BaseViewHolder> {

    /**
     * X-axis unit that bindChart passes to every chart; it stays empty until setxUnit is called.
     */
    private String unit = "";
    /**
     * Set through setOnTopClickListener; the toggle and collect handlers do nothing while it is
     * null.
     */
    private OnTopClickListener listener;

    public EnergyCustomListAdapter(int layoutResId, List<EnergyCustomStatisticList.DataEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Fills the expanded header with the energy type name and the item's unit, shows the detail
     * total, and draws one single-series bar per detail entry. With a null detail nothing is
     * written, and with null lists the chart keeps whatever data it already had.
     */
    private void bindChart(BarChart mChart, EnergyCustomStatisticDetail.DataEntity data, BaseViewHolder helper, String customUnit) {
        if(data!=null){
        helper.setText(R.id.tv_energy_type_all_cost,
                mContext.getString(R.string.energy_all_cost, data.getEnergy_type_name(), customUnit));
        helper.setText(R.id.tv_all_energy, data.getTotal_num());
        List<BarChartEntry> barEntries = new ArrayList<>();
        List<EnergyCustomStatisticDetail.DataEntity.ListsEntity> lists = data.getLists();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                EnergyCustomStatisticDetail.DataEntity.ListsEntity entity = lists.get(i);
                // Labels are 1-based positions: i + 1 is added first and then joined to "", so i =
                // 0 gives "1", not "01".
                barEntries.add(new BarChartEntry(i + 1 + "", new Float[]{Float.valueOf(entity.getNum_self())}));
            }
            mChart.setData(barEntries, new int[]{R.color.energy_bar_chart_left}, unit, "");
        }
        }

    }

    private void onToggleClick(BaseViewHolder helper, View v) {
        if (listener != null) {
            // The position is read at click time, so it matches the row's current place even if
            // the list has shifted since binding.
            listener.toggle(helper.getAdapterPosition());
        }
    }

    private void onCollectClick(BaseViewHolder helper, View v) {
        if(listener!=null) {
            listener.collect(helper.getAdapterPosition());
        }
    }

    private void onBarClick(BaseViewHolder helper, EnergyCustomStatisticList.DataEntity item, int pos) {
        // pos indexes the bars, which were built in the same order as the detail lists, so it maps
        // straight to the tapped entry.
        listener.clickDetail(helper.getBindingAdapterPosition(),item.getDetail().getLists().get(pos));
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyCustomStatisticList.DataEntity item) {
        bindCustomItem(helper, item);
    }

    public void setOnTopClickListener(OnTopClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback gets the row's adapter position; clickDetail also gets the detail entry
     * behind the tapped bar.
     */
    interface OnTopClickListener {
        void collect(int pos);
        void toggle(int pos);
        void clickDetail(int pos,EnergyCustomStatisticDetail.DataEntity.ListsEntity item);
    }

    public void setxUnit(String unit) {
        this.unit = unit;
    }

    protected void bindCustomItem(final BaseViewHolder helper, EnergyCustomStatisticList.DataEntity item) {
        TextView tv_custom_name = helper.getView(R.id.tv_custom_name);
        LinearLayout ll_total = helper.getView(R.id.ll_total);
        TextView tv_total_energy = helper.getView(R.id.tv_total_energy);
        tv_custom_name.setText(item.getName());
        // Click handlers are reattached on each bind, so they capture this row's holder rather
        // than one from an earlier bind.
        tv_custom_name.setOnClickListener(v -> onToggleClick(helper, v));
        LinearLayout ll_custom = helper.getView(R.id.ll_custom);
        // Expanding needs both a loaded detail and the clicked flag; a clicked row without a
        // detail stays collapsed.
        if (item.getDetail() != null && item.isClicked()) {
            ll_total.setVisibility(View.GONE);
            tv_custom_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_up, 0);
            ll_custom.setVisibility(View.VISIBLE);
            TextView tv_energy = helper.getView(R.id.tv_legend_energy);
            tv_energy.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getEnergyDrawable(mContext, R.color.energy_bar_chart_left), null, null, null);
            tv_energy.setCompoundDrawablePadding(SizeUtils.dp2px(3));

            ImageView iv_collect = helper.getView(R.id.iv_collect);
            // The expanded row always shows the collected icon, whatever the item holds.
            iv_collect.setImageResource(R.mipmap.energy_collected);
            iv_collect.setOnClickListener(v -> onCollectClick(helper, v));
            BarChart mChart = helper.getView(R.id.bar_chart);
            bindChart(mChart, item.getDetail(), helper, item.getUnit());
            // Registered again on each bind, so in a recycled view the lambda refers to the item
            // now shown.
            mChart.setOnItemBarClickListener(pos -> onBarClick(helper,item,pos));
        } else {
            ll_total.setVisibility(View.VISIBLE);
            // Total and unit are joined with no separator, e.g. "120" and "kWh" give "120kWh".
            tv_total_energy.setText(item.getTotal_num() + item.getUnit());
            ll_custom.setVisibility(View.GONE);
            tv_custom_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_down, 0);
        }
    }
}
