/*
 * Binds rows of an outbound statistics list. Each item is cast to the outbound list-entry type,
 * and its rank, name, quantity, amount and rate are written into the row's views. The rate drives
 * both a percent label and a PercentView scale through StatisticUtils.
 */
package com.uf.partsmodule.ui.statistics;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.CrkTypeEntity;

import java.util.List;

import app.util.StatisticUtils;

public class OutRecordAdapter extends BaseQuickAdapter {

    /**
     * Package-private constructor. Every element of data must be an OutActEntity.ListsEntity,
     * because convert casts each item to that type.
     */
    OutRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CrkTypeEntity.DataEntity.OutActEntity. ListsEntity lists= (CrkTypeEntity.DataEntity.OutActEntity.ListsEntity) item;
        bindOutRecord(helper,lists);
    }


    protected void bindOutRecord(BaseViewHolder helper, CrkTypeEntity.DataEntity.OutActEntity. ListsEntity lists) {
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvName =helper.getView(R.id.tv_name);
        TextView tvMoney =helper.getView(R.id.tv_money);
        TextView tvNumber =helper.getView(R.id.tv_number);
        PercentView percent =helper.getView(R.id.percent);
        TextView tvPercent =helper.getView(R.id.tv_percent);
        // Ranks are the zero-based adapter position plus one, so the top row shows "1".
        tvNum.setText(String.valueOf(helper.getAdapterPosition()+1));
        tvName.setText(lists.getName());
        tvNumber.setText(lists.getNum());
        // The amount is shown with a 元 suffix appended to whatever getMoney returns.
        tvMoney.setText(lists.getMoney()+"元");


        // The percent sign is appended after getIntDecimal100's output, and the same rate also
        // sets the bar scale through getFloatNum.
        tvPercent.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(lists.getRate()), "%"));
        percent.setScales(StatisticUtils.getFloatNum(lists.getRate()));
    }
}
