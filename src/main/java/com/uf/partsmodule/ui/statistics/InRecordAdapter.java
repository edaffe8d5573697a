/*
 * Binds rows of an inbound statistics list. Each item is cast to the inbound list-entry type, and
 * its rank, name, quantity, amount and rate are written into the row's views. The rate feeds both
 * a percent label and a PercentView scale through StatisticUtils.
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

public class InRecordAdapter extends BaseQuickAdapter {

    /**
     * Package-private, so only classes in this package can build it. The list must hold only
     * ListsEntityX items, because convert casts each one.
     */
    InRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // An item of any other type fails this cast with a ClassCastException.
        bindInRecord(helper, (CrkTypeEntity.DataEntity. InActEntity. ListsEntityX) item);
    }


    protected void bindInRecord(BaseViewHolder helper, CrkTypeEntity.DataEntity. InActEntity. ListsEntityX lists) {
        TextView tvNum = helper.getView(R.id.tv_num);
        TextView tvName =helper.getView(R.id.tv_name);
        TextView tvMoney =helper.getView(R.id.tv_money);
        TextView tvNumName =helper.getView(R.id.tv_num_name);
        TextView tvNumberName =helper.getView(R.id.tv_number_name);
        TextView tvNumber =helper.getView(R.id.tv_number);
        PercentView percent =helper.getView(R.id.percent);
        TextView tvPercent =helper.getView(R.id.tv_percent);
        // The adapter position is zero-based, so adding 1 shows ranks that start at 1: the first
        // row reads "1", the third reads "3".
        tvNum.setText(String.valueOf(helper.getAdapterPosition()+1));
        tvName.setText(lists.getName());
        // The two label views get fixed Chinese captions here, while the value views next to them
        // get the row's quantity and amount.
        tvNumberName.setText("入库数量：");
        tvNumber.setText(lists.getNum());
        tvNumName.setText("入库金额：");
        tvMoney.setText(lists.getMoney()+"元");

        // The label is whatever getIntDecimal100 returns for the rate, followed by a literal
        // percent sign. The bar below is scaled from the same rate through getFloatNum.
        tvPercent.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(lists.getRate()), "%"));
        percent.setScales(StatisticUtils.getFloatNum(lists.getRate()));
    }
}
