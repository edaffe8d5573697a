/*
 * Shows component statistics as two cards in a list. Each card pairs a pie chart with a legend
 * list, and both are built from the same entries. observePartsData asks the shared view model for
 * data using its current dateType and date, and showPartsData turns a successful reply into the
 * two cards. Picking a cycle in the bottom popup rewrites those two view-model fields and posts a
 * statistic_date_change event; the base class reacts by repeating the request and then calling
 * refreshStatistics, which redraws the header. Only the second card's legend titles open a detail
 * list for the tapped component.
 */
package com.uf.fire.ui.statistic;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fire.FireStatisticsPartsBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.entity.StatisticListEntity;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.fire.R;
import com.uf.fire.entity.FireStatisticPartsEntity;
import com.uf.fire.entity.FireStatisticPartsList;

import app.common.Constants2;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;
import app.util.StringUtils2;
import app.util.DrawableUtils;

/**
 * 部件统计
 */
public class FireStatisticsPartsFragment extends StatisticBaseFragment<FireStatisticsPartsBinding> {

    /**
     * Outer list adapter; a new one is built each time initView runs, and showPartsData fills it
     * with the two cards.
     */
    private BaseQuickAdapter adapter;
    /**
     * Built only while null, so the first initView creates it and later view recreations reuse the
     * same popup.
     */
    private ListBottomPopup datePopup;
    /**
     * The LiveData currently observed, kept so the next observePartsData can detach its observers
     * before subscribing to a fresh holder.
     */
    private LiveData<FireStatisticPartsEntity> partsLiveData;

    /**
     * The arguments bundle is attached but left empty; the fragment takes its date state from the
     * view model instead.
     */
    public static FireStatisticsPartsFragment newInstance() {
        FireStatisticsPartsFragment fragment = new FireStatisticsPartsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * datePopup is only assigned in initDatePopup, so initView must have run before this click
     * handler can work.
     */
    private void onSwitchClick(View v) {
        datePopup.showPopupWindow();
    }

    /**
     * 显示部件统计数据
     */
    private void showPartsData(FireStatisticPartsEntity entity) {
        // A returncode of "0" is the success case; any other code shows the server's returnmsg as
        // a toast and leaves the current cards unchanged.
        if ("0".equals(entity.getReturncode())) {
            // Card order matters: the adapter treats index 0 as the quantity card and index 1 as
            // the alarm card, which alone has tappable titles.
            List<FireStatisticPartsList.Data> list = new ArrayList<>();
            FireStatisticPartsList.Data item1 = new FireStatisticPartsList.Data();
            item1.setTotal_number(entity.getData().getFire_parts().getTotal_number());
            item1.setTitle("部件数量统计");
            item1.setLists(entity.getData().getFire_parts().getLists());
            list.add(item1);

            // The alarm card gets no total_number, only the entry list taken from
            // fire_control_parts.
            FireStatisticPartsList.Data item2 = new FireStatisticPartsList.Data();
            item2.setTitle("部件报警统计");
            item2.setLists(entity.getData().getFire_control_parts().getLists());
            list.add(item2);

            // setNewData replaces both cards at once, so each successful reply fully redraws the
            // list.
            adapter.setNewData(list);
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }

    /**
     * position follows the order of the strings in initDatePopup: 0 is year (dateType 1), 1 is
     * month (dateType 2), and anything else is day (dateType 3).
     */
    private void onDateTypeSelected(int position) {
        if (position == 0) {
            // For the year cycle, date keeps only the text before the first '-' of the current
            // date formatted with DATE_FORMAT_YMD.
            String[] split = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD).split("-");
            viewModel.dateType = 1;
            viewModel.date = split[0];
        } else if (position == 1) {
            String month = TimeUtils.getNowString(Constants2.DATE_FORMAT_YM1);
            viewModel.dateType = 2;
            viewModel.date = month;
        } else {
            String date = TimeUtils.getNowString(Constants2.DATE_FORMAT_YMD1);
            viewModel.dateType = 3;
            // The day cycle is sent as a range whose start and end are the same day, so a
            // formatted day d becomes "d,d".
            viewModel.date = date + "," + date;
        }

        // Posting instead of reloading directly lets every StatisticBaseFragment observing this
        // key refresh, this one included through dateChangeRefresh.
        LiveEventBus.get().with("statistic_date_change").post(new StatisticDate(viewModel.dateType, viewModel.date));
        datePopup.dismiss();
    }

    /**
     * Starts the first data request; dateChangeRefresh and onReload2 call this again to re-request
     * with the current cycle.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        observePartsData();
    }

    @Override
    public void initData() {

    }

    private void observePartsData() {
        // getPartsData returns a new LiveData on every call. The observer is bound to the
        // fragment's lifecycle, not the view's. The previous one is detached first.
        if (partsLiveData != null) {
            partsLiveData.removeObservers(this);
        }
        // The request reads viewModel.dateType and viewModel.date at this moment, so it must run
        // after onDateTypeSelected has updated them.
        partsLiveData = viewModel.getPartsData(getActivityContext());
        partsLiveData.observe(this, this::showPartsData);
    }

    /**
     * The option order here must stay in step with the position checks in onDateTypeSelected.
     */
    private void initDatePopup() {
        List<String> strings = new ArrayList<>();
        strings.add("本年");
        strings.add("本月");
        strings.add("本日");

        if (datePopup == null) {
            datePopup = new ListBottomPopup(getActivityContext(), strings, this::onDateTypeSelected);
        }
    }

    @Override
    public void initListener() {
        mBinding.tvSwitch.setOnClickListener(this::onSwitchClick);
    }

    /**
     * The header follows the view model's current dateType and date, so a recreated view keeps
     * the selected cycle.
     */
    @Override
    public void initView() {
        mBinding.tvTime.setText(buildCycleText());

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerview.addItemDecoration(new ItemSpaceDecoration(getActivityContext()));

        // convert runs on every bind, so the pie data and the nested legend adapter are rebuilt
        // each time a card is rebound.
        adapter = new BaseQuickAdapter<FireStatisticPartsList.Data, BaseViewHolder>(R.layout.fire_item_statistics_parts, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, FireStatisticPartsList.Data item) {
                bindPartsItem(helper, item);
            }

            protected void bindPartsItem(BaseViewHolder helper, FireStatisticPartsList.Data item) {
                // Captured by the child adapter and its click listener below; it decides the
                // middle text, the title colour and whether a title tap does anything.
                int position = helper.getBindingAdapterPosition();
                helper.setText(R.id.tvTitle, item.getTitle());
                PieChart pieChart = helper.getView(R.id.pieChat);
                RecyclerView rv = helper.getView(R.id.pieRecyclerView);

                // 设置饼图数据
                List<PieItem> pieDataList = new ArrayList<>();
                // Colours cycle through the 24-entry palette by index; for example, entry i = 25
                // takes mPieColors[1].
                for (int i = 0; i < item.getLists().size(); i++) {
                    float num = StatisticUtils.getFloatNum(item.getLists().get(i).getNum());
                    pieDataList.add(new PieItem(item.getLists().get(i).getName(), num, mPieColors[i % 24]));
                }
                pieChart.setDrawLine(false);
                pieChart.setDataList(pieDataList);
                pieChart.setShowMiddleText(true);
                // Card 0 labels its centre with the parts total, and every other card with the
                // alarm total.
                if (position == 0) {
                    pieChart.setMiddleText(getString(R.string.fire_parts_total_num));
                } else {
                    pieChart.setMiddleText(getString(R.string.fire_total_num));
                }

                // 设置列表数据
                rv.setLayoutManager(new LinearLayoutManager(requireContext()));
                // The legend uses the same list as the pie, so legend row n and slice n share an
                // index and therefore a colour.
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<StatisticListEntity, BaseViewHolder>(R.layout.statistic_chart_item1, item.getLists()) {
                    @Override
                    protected void convert(BaseViewHolder helper, StatisticListEntity item) {
                        bindListItem(helper, item);
                    }

                    protected void bindListItem(BaseViewHolder helper, StatisticListEntity item) {
                        helper.setText(R.id.tv_title, item.getName());
                        helper.setText(R.id.tv_value, StringUtils2.subZeroAndDot(item.getNum()));
                        // The rate text is followed by a literal percent sign, because %% in the
                        // format string prints one '%'.
                        helper.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(item.getRate())));
                        TextView tvTitle = helper.getView(R.id.tv_title);
                        // Uses the legend row's own position modulo 24, which matches the colour
                        // chosen for the slice at that index.
                        Drawable drawable = DrawableUtils.getRoundDrawable(mContext, mPieColors[helper.getBindingAdapterPosition() % 24], 10, 8);
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(6));

                        // Only the alarm card (outer index 1) shows blue titles that open a detail
                        // list; on other cards the listener is still set but does nothing.
                        if (position == 1) {
                            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.tab_color_blue));
                        } else {
                            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.home_item_text1));
                        }

                        tvTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (position == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("partId", item.getId());
                                    // Sends the same cycle text the header shows, built from the
                                    // view model's dateType and date as they stand at tap time.
                                    bundle.putString("date", StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date, viewModel.weekText));
                                    ActivityUtils.startActivity(bundle, FireStatisticListActivity.class, R.anim.popwindow_enter, 0);
                                }
                            }
                        });
                    }
                };
                rv.setAdapter(adapterChild);
            }
        };

        mBinding.recyclerview.setAdapter(adapter);

        // Runs after the adapter is set, and it builds the popup only on the first view creation.
        initDatePopup();
    }

    @Override
    protected FireStatisticsPartsBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FireStatisticsPartsBinding.inflate(inflater, container, false);
    }

    /**
     * Runs after the base class has repeated the request on a date change, so the header now
     * reflects the newly chosen cycle.
     */
    @Override
    protected void refreshStatistics() {
        super.refreshStatistics();
        mBinding.tvTime.setText(buildCycleText());
    }
}
