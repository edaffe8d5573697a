package com.uf.bxt.home.statistic;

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
     * Each row type gets its own layout. These keys must match the TYPE_ constants, because
     * convertItem switches on the view type they produce.
     */
    public WorkloadStatisticAdapter(List<StatisticItem> data) {
        super(data);
        addItemType(StatisticItem.TYPE_TITLE, 2131494049);
        addItemType(StatisticItem.TYPE_MAIN1, 2131494042);
        addItemType(StatisticItem.TYPE_MAIN2, 2131494041);
        addItemType(StatisticItem.TYPE_LIST, 2131494040);
    }

    /**
     * This binds a nested vertical list of staff rows. A new inner adapter is built on every bind,
     * so the nested list always reflects the current item.getLists().
     */
    private void convertListType(BaseViewHolder helper, StatisticItem item) {
        RecyclerView recyclerview = helper.getView(2131297574);
        // Type 3 uses the alternate staff layout, which matches the branch below that skips the
        // man-hour lines.
        int id = item.getType()==3?2131494051:2131494050;
        BaseQuickAdapter adapter = new BaseQuickAdapter<StatisticItem.StaffStatistic, BaseViewHolder>(id, item.getLists()) {

            @Override
            protected void convert(BaseViewHolder helper, StatisticItem.StaffStatistic item) {
                convertStaff(helper,item);
            }
            protected void convertStaff(BaseViewHolder helper, StatisticItem.StaffStatistic item) {
                NiceImageView niceIv = helper.getView(2131296797);
                GlideManager.with(mContext).url(item.getHead_pic())
                        .placeholder(2131624158)
                        .into(niceIv);

                helper.setText(2131298775, item.getName());
                if (item.getType()!=3) {//部门
                    helper.setText(2131299017, "日均工时（小时）：" + item.getMan_hour_day());
                    helper.setText(2131299018, "工时统计（小时）：" + item.getMan_hour() );
                }
                helper.setText(2131299019, "日均接单数量：" + item.getWorkorder_num_day());
                helper.setText(2131299020, "完成数量/接单数量：" + item.getComplete_num() + "/" + item.getReceipt_num());
                helper.setText(2131299021, "超时数量：" + item.getTimeout_num());

                // The text is StatisticUtils' form of the rate with "%" appended. The bar below
                // reads the same rate string through getFloatNum, so text and bar share one
                // source.
                String finishRate =String.format("%s%s", StatisticUtils.getIntDecimal100(item.getComplete_num_rate()),"%") ;
                String timeoutRate =String.format("%s%s", StatisticUtils.getIntDecimal100(item.getTimeout_rate()),"%") ;
                helper.setText(2131298875,finishRate)
                        .setText(2131298876, timeoutRate );
                PercentView percentFinish = helper.getView(2131297484);
                PercentView percentTimeout = helper.getView(2131297485);

                float num1 = StatisticUtils.getFloatNum(item.getComplete_num_rate());
                float num2 = StatisticUtils.getFloatNum(item.getTimeout_rate());
                percentFinish.setScales(num1);
                percentTimeout.setScales(num2);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new DividerItemDecoration2(mContext));
        }
        recyclerview.setAdapter(adapter);
    }

    private void convertMainOne(BaseViewHolder helper, StatisticItem item) {

        helper.setText(2131299042, item.getTv1())
                .setText(2131299104, item.getVa1())
                .setText(2131299045, item.getTv2())
                .setText(2131299105, item.getVa2());
    }

    private void convertMainTwo(BaseViewHolder helper, StatisticItem item) {

        helper.setText(2131299041, item.getTv1())
                .setText(2131299103, item.getVa1())
                .setText(2131298877, item.getTv2())
                .setText(2131298874, StatisticUtils.getIntDecimal100(item.getVa2())+"%");
        float num = StatisticUtils.getFloatNum(item.getVa2());
        PercentView percentView = helper.getView(2131297483);
        // A colorType of 1 selects the first gradient. Any other value, including the default 0,
        // selects the second.
        if (item.getColorType() == 1) {
            percentView.setGradientColor(2131100117, 2131100118, 2131100119);
        } else {
            percentView.setGradientColor(2131099819, 2131099829, 2131099842);
        }
        percentView.setScales(num);
    }

    private void convertTitle(BaseViewHolder helper, StatisticItem item) {
        TextView tvBtn = helper.getView(2131298586);
        tvBtn.setText(item.getValue());
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This posts the row's type on "click_filter". Listeners must subscribe to that
                // exact key and receive an Integer.
                LiveEventBus.get().with("click_filter").post(item.getType());
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element of the data list must be a StatisticItem, otherwise this cast throws
        // ClassCastException.
        StatisticItem typeItem = (StatisticItem) item;
        convertItem(helper, typeItem);


    }

    protected void convertItem(BaseViewHolder helper, StatisticItem item) {
        // A view type with no case here leaves the row unbound.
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
