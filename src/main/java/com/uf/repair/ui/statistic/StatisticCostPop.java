/*
 * Bottom popup that shows one period's figures and links to the order list filtered to that
 * period. The constructor sets the layout and then binds the content. Type 2 shows parts,
 * year-on-year and chain-ratio rows and opens the list with isCost. Any other type renames the
 * first two rows to timeout count and timeout percent and opens the list with timeoutState.
 * CostPopParams carries the values; its five-argument form leaves amountThree, anValue and
 * momValue unset, and only the type-2 branch reads them.
 */
package com.uf.repair.ui.statistic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.uf.repair.R;

import razerdp.basepopup.BasePopupWindow;

import app.util.StatisticUtils;

/**
 * Description ：维修统计费用统计弹窗(费用和超时弹窗)
 */
public class StatisticCostPop extends BasePopupWindow {

    /**
     * setContentView must run before bindContent, since every findViewById there looks in that
     * layout.
     */
    StatisticCostPop(Context context, int type, CostPopParams params) {
        super(context);
        setContentView(R.layout.repair_pop_statistic_cost);
        setPopupGravity(Gravity.BOTTOM);
        // A tap outside the popup closes it, as does the close button wired in bindContent.
        setOutSideDismiss(true);
        bindContent(type, params);
    }

    private void bindContent(int type, CostPopParams params) {
        FrameLayout flClose = findViewById(R.id.fl_close);
        flClose.setOnClickListener(this::onCloseClick);
        // This view id comes from the common library's R class, not from this module's.
        TextView tvCheckOrder = findViewById(com.uf.commonlibrary.R.id.tv_check_order);

        TextView tvTitleOne = findViewById(R.id.tv_title_one);
        TextView tvValueOne = findViewById(R.id.tv_value_one);
        TextView tvTitleTwo = findViewById(R.id.tv_title_two);
        TextView tvValueTwo = findViewById(R.id.tv_value_two);
        TextView tvTime = findViewById(R.id.tv_time);
        tvTime.setText(params.dateText);
        // The first two amounts are formatted with the yuan_and string in both popup types.
        tvValueOne.setText(StringUtils.getString(R.string.yuan_and, params.amountOne));
        tvValueTwo.setText(StringUtils.getString(R.string.yuan_and, params.amountTwo));

        // 2 为费用弹窗，其余为超时弹窗
        if (type == 2) {
            // These three rows are made visible only in the cost branch; the other branch leaves
            // them as the layout defines them.
            RelativeLayout rlParts = findViewById(R.id.rl_parts);
            RelativeLayout rlAn = findViewById(R.id.rl_an);
            RelativeLayout rlMom = findViewById(R.id.rl_mom);
            rlParts.setVisibility(View.VISIBLE);
            rlAn.setVisibility(View.VISIBLE);
            rlMom.setVisibility(View.VISIBLE);
            TextView tvValueThree = findViewById(R.id.tv_value_three);
            TextView tvValueFour = findViewById(R.id.tv_value_four);
            TextView tvValueFive = findViewById(R.id.tv_value_five);
            tvValueThree.setText(StringUtils.getString(R.string.yuan_and, params.amountThree));
            // Year-on-year and chain ratio use the same format string here, so the row titles in
            // the layout are what tell them apart.
            StatisticUtils.setAnOrMom(getContext(), tvValueFour, R.string.energy_energy_an_or_mom, params.anValue);
            StatisticUtils.setAnOrMom(getContext(), tvValueFive, R.string.energy_energy_an_or_mom, params.momValue);
            // The cost branch opens the order list with the isCost flag.
            tvCheckOrder.setOnClickListener(v -> openOrderListByCost(params, v));
        } else {
            // Only the titles change for the timeout type; the values were already filled in
            // above.
            tvTitleOne.setText(StringUtils.getString(R.string.repair_time_out_order_num));
            tvTitleTwo.setText(StringUtils.getString(R.string.repair_time_out_percent));
            tvCheckOrder.setOnClickListener(v -> openOrderListByTimeout(params, v));
        }
    }

    private void onCloseClick(View v) {
        // Closes the popup from the close button.
        dismiss();
    }

    /**
     * 跳转到订单列表
     */
    private static void openOrderListByCost(CostPopParams params, View v) {
        // Both navigation methods pass the same date range; they differ only in the extra flag,
        // "isCost" here and "timeoutState" below, each set to "1".
        ARouter.getInstance().build("/repair/OrderManagerActivity")
                .withString("filterDateStart", params.filterStartDate)
                .withString("filterDateEnd", params.filterEndDate)
                .withString("isCost", "1")
                .navigation();
    }

    /**
     * 跳转到订单列表
     */
    private static void openOrderListByTimeout(CostPopParams params, View v) {
        // Same route and date range as openOrderListByCost, but flagged with timeoutState.
        ARouter.getInstance().build("/repair/OrderManagerActivity")
                .withString("filterDateStart", params.filterStartDate)
                .withString("filterDateEnd", params.filterEndDate)
                .withString("timeoutState", "1")
                .navigation();
    }

    /**
     * The private fields are read directly by the outer class, which a nested class allows.
     */
    static class CostPopParams {

        /**
         * For the non-cost popup, which reads only the date text, filter range and the first two
         * amounts.
         */
        public CostPopParams(String dateText, String filterStartDate, String filterEndDate, String amountOne, String amountTwo) {
            this.dateText = dateText;
            this.filterStartDate = filterStartDate;
            this.filterEndDate = filterEndDate;
            this.amountOne = amountOne;
            this.amountTwo = amountTwo;
        }

        /**
         * For the cost popup. amountThree is the parts amount, and anValue and momValue are the
         * year-on-year and chain-ratio strings.
         */
        public CostPopParams(String dateText, String filterStartDate, String filterEndDate,
                             String amountOne, String amountTwo, String amountThree, String anValue, String momValue) {
            this.dateText = dateText;
            this.filterStartDate = filterStartDate;
            this.filterEndDate = filterEndDate;
            this.amountOne = amountOne;
            this.amountTwo = amountTwo;
            this.amountThree = amountThree;
            this.anValue = anValue;
            this.momValue = momValue;
        }

        private String dateText;
        private String filterStartDate;
        private String filterEndDate;
        private String amountOne;
        private String amountTwo;
        private String amountThree;
        private String anValue;
        private String momValue;
    }
}
