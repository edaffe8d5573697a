/*
 * Binds StatisticItem rows into a RecyclerView that has four view kinds. convert casts each entry,
 * and convertItem switches on the holder's view type to call one binder per kind. Title rows show
 * a text and post their type through LiveEventBus on click. The two MAIN kinds fill label/value
 * pairs, and the second also drives a PercentView. List rows host a nested RecyclerView of
 * StaffStatistic entries. Rate formatting goes through StatisticUtils.
 */
package com.uf.bxt.home.statistic;

import com.uf.bxt.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.NiceImageView;
import com.uf.commonlibrary.widget.PercentView;

import java.util.List;

import app.util.StatisticUtils;
import imageloader.GlideManager;

/**
 * 数据统计
 */
public class WorkloadStatisticAdapter extends BaseMultiItemQuickAdapter {


    /**
     * Registers each TYPE_ constant with the numeric layout value the base adapter inflates for
     * it; these pairs must stay in step with the cases in convertItem.
     */
    public WorkloadStatisticAdapter(List<StatisticItem> data) {
        super(data);
        addItemType(StatisticItem.TYPE_TITLE, 2131494049);
        addItemType(StatisticItem.TYPE_MAIN1, 2131494042);
        addItemType(StatisticItem.TYPE_MAIN2, 2131494041);
        addItemType(StatisticItem.TYPE_LIST, 2131494040);
    }

    private void convertListType(BaseViewHolder helper, StatisticItem item) {
        RecyclerView recyclerview = helper.getView(R.id.recyclerView);
        // The outer item's type chooses the staff row layout (3 or anything else), while each
        // StaffStatistic's own type decides which texts are filled inside the row.
        int id = item.getType()==3?2131494051:2131494050;
        // A fresh nested adapter is built on every bind, so a recycled holder always shows the
        // list of the item now bound to it.
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticItem.StaffStatistic, BaseViewHolder>(id, item.getLists()) {

            @Override
            protected void convert(BaseViewHolder helper, StatisticItem.StaffStatistic item) {
                convertStaff(helper,item);
            }
            protected void convertStaff(BaseViewHolder helper, StatisticItem.StaffStatistic item) {
                NiceImageView niceIv = helper.getView(R.id.head);
                GlideManager.with(mContext).url(item.getHead_pic())
                        .placeholder(R.mipmap.placeholder_head)
                        .into(niceIv);

                helper.setText(R.id.tv_name, item.getName());
                // Rows whose type is 3 leave tv_text1 and tv_text2 untouched, so those views keep
                // their previous text.
                if (item.getType()!=3) {//部门
                    helper.setText(R.id.tv_text1, "日均工时（小时）：" + item.getMan_hour_day());
                    helper.setText(R.id.tv_text2, "工时统计（小时）：" + item.getMan_hour() );
                }
                helper.setText(R.id.tv_text3, "日均接单数量：" + item.getWorkorder_num_day());
                helper.setText(R.id.tv_text4, "完成数量/接单数量：" + item.getComplete_num() + "/" + item.getReceipt_num());
                helper.setText(R.id.tv_text5, "超时数量：" + item.getTimeout_num());

                // Each rate is shown as the StatisticUtils string with a percent sign appended.
                // The same rate strings, converted by getFloatNum, set the two bar scales.
                String finishRate =String.format("%s%s", StatisticUtils.getIntDecimal100(item.getComplete_num_rate()),"%") ;
                String timeoutRate =String.format("%s%s", StatisticUtils.getIntDecimal100(item.getTimeout_rate()),"%") ;
                helper.setText(R.id.tv_percent1,finishRate)
                        .setText(R.id.tv_percent2, timeoutRate );
                PercentView percentFinish = helper.getView(R.id.percent1);
                PercentView percentTimeout = helper.getView(R.id.percent2);

                float num1 = StatisticUtils.getFloatNum(item.getComplete_num_rate());
                float num2 = StatisticUtils.getFloatNum(item.getTimeout_rate());
                percentFinish.setScales(num1);
                percentTimeout.setScales(num2);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The holder's RecyclerView is reused across binds, so the divider is added only when none
        // exists; adding it on every bind would stack dividers.
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new DividerItemDecoration2(mContext));
        }
        recyclerview.setAdapter(adapter);
    }

    private void convertMainOne(BaseViewHolder helper, StatisticItem item) {

        helper.setText(R.id.tv_title1, item.getTv1())
                .setText(R.id.tv_value1, item.getVa1())
                .setText(R.id.tv_title2, item.getTv2())
                .setText(R.id.tv_value2, item.getVa2());
    }

    private void convertMainTwo(BaseViewHolder helper, StatisticItem item) {

        helper.setText(R.id.tv_title, item.getTv1())
                .setText(R.id.tv_value, item.getVa1())
                .setText(R.id.tv_percent_name, item.getTv2())
                .setText(R.id.tv_percent, StatisticUtils.getIntDecimal100(item.getVa2())+"%");
        // The bar scale comes from the same va2 string that feeds the percent text, so the label
        // and the bar always describe one value.
        float num = StatisticUtils.getFloatNum(item.getVa2());
        PercentView percentView = helper.getView(R.id.percent);
        // A colorType of 1 selects the first colour triple; every other value, including the
        // default 0, selects the second.
        if (item.getColorType() == 1) {
            percentView.setGradientColor(R.color.repair_fault_statistic_blue, R.color.repair_fault_statistic_green, R.color.repair_fault_statistic_green_bg);
        } else {
            percentView.setGradientColor(R.color.color_ff5d42, R.color.color_ff9a54, R.color.color_ffeeea);
        }
        percentView.setScales(num);
    }

    private void convertTitle(BaseViewHolder helper, StatisticItem item) {
        TextView tvBtn = helper.getView(R.id.tv_date);
        tvBtn.setText(item.getValue());
        // The listener is replaced on each bind and captures the item now bound, so a click posts
        // that item's type on the click_filter channel.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get().with("click_filter").post(item.getType());
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every data entry must be a StatisticItem; any other object throws ClassCastException
        // here.
        StatisticItem typeItem = (StatisticItem) item;
        convertItem(helper, typeItem);


    }

    protected void convertItem(BaseViewHolder helper, StatisticItem item) {
        // View types without a case are bound with nothing.
        switch (helper.getItemViewType()) {

            case StatisticItem.TYPE_TITLE:
                convertTitle(helper, item);
                break;
            case StatisticItem.TYPE_MAIN1:
                convertMainOne(helper, item);
                break;
            case StatisticItem.TYPE_MAIN2:
                convertMainTwo(helper, item);
                break;
            case StatisticItem.TYPE_LIST:
                convertListType(helper, item);
                break;

        }

    }


}
