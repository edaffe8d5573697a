/*
 * Shows the complaint statistics page: a total with a percentage ring, a pie chart of complaint
 * sources with a tappable two-column legend, and a ranked list of complaint types. lazyInit and
 * each pull-to-refresh call observeData, which asks the view model for data and routes the result
 * to handleResult. That method stops the refresh indicator, then on return code "0" fills the pie,
 * the total and the list, and otherwise shows the returned message as a toast. Row taps and legend
 * taps both open EventStatisticListActivity with the view model's current date cycle. initView
 * must run before initListener, since the listener is set on the adapter initView builds.
 */
package com.uf.event.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.uf.commonlibrary.bean.StatisticChartDetailViewModel;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.StatisticChartDetailView;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.event.R;
import com.uf.event.entity.EventStatisticComplainEntity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.StatisticUtils;
import app.util.StringUtils2;

import event.binding.StatisticsComplaintBinding;

public class EventStatisticsComplaintFragment extends StatisticBaseFragment {
        private BaseQuickAdapter adapter;
        /**
         * Color resource ids, used by index in the order the pie items are added: customer 0,
         * tourist 1, supplier 2, staff 3.
         */
        private int[] pieColors={R.color.color_42a8ff,R.color.color_36cfc9,R.color.color_597ef7,R.color.color_9079ff};

        /**
         * The bundle is left empty and no arguments are read back, so every instance starts the
         * same.
         */
        public static EventStatisticsComplaintFragment newInstance() {
            EventStatisticsComplaintFragment fragment = new EventStatisticsComplaintFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected void lazyInit() {
            super.lazyInit();
            // The first load happens here rather than in initView, after the base class's lazy
            // setup has run.
            observeData();
        }

        @Override
        public void initData() {

        }

        /**
         * Load-more is turned off, so the layout only refreshes by pulling down, which re-runs
         * observeData through onRefresh.
         */
        @Override
        public void initListener() {
            ((StatisticsComplaintBinding) mBinding).refresh.setEnableLoadMore(false);
            ((StatisticsComplaintBinding) mBinding).refresh.setOnRefreshListener(this::onRefresh);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle=new Bundle();
                    // Each row carries its own event_type, and that is the only per-row value
                    // sent; legend taps send eventFrom instead.
                    bundle.putString("eventType",((EventStatisticComplainEntity.DataDTO.EventComplaintListsDTO)
                            EventStatisticsComplaintFragment.this.adapter.getData().get(position)).getEvent_type());
                    bundle.putString("date",StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date,viewModel.weekText));
                    ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter,0);
                }
            });
        }

        /**
         * The time label starts from the fixed cycle type 2 and getDatePatternMonth(), and
         * refreshTimeText later replaces it. The adapter starts empty and gets its rows from
         * setNewData in handleResult.
         */
        @Override
        public void initView() {
            ((StatisticsComplaintBinding) mBinding).tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(),2,StatisticUtils.getDatePatternMonth(),""));
            ((StatisticsComplaintBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            //分割线
            ((StatisticsComplaintBinding) mBinding).recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
            adapter = new BaseQuickAdapter<EventStatisticComplainEntity.DataDTO.EventComplaintListsDTO, BaseViewHolder>(R.layout.patrol_item_statistics_ranking, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder holder, EventStatisticComplainEntity.DataDTO.EventComplaintListsDTO item) {
                    bindRank(holder, item);
                }

                protected void bindRank(BaseViewHolder holder, EventStatisticComplainEntity.DataDTO.EventComplaintListsDTO s) {
                    // Same ranking layout as the abnormal list: position 0 shows "1", and the
                    // label adds a percent sign to the getIntDecimal100 result.
                    holder.setText(R.id.tv_num, String.valueOf(holder.getBindingAdapterPosition() + 1));
                    holder.setText(R.id.tv_name, s.getName());
                    holder.setText(R.id.tv_count, s.getCount_num());
                    float percent = StatisticUtils.getFloatNum(s.getRate());
                    holder.setText(R.id.tv_percent, String.format("%s%%", StatisticUtils.getIntDecimal100(s.getRate())));
                    PercentView percentView = holder.getView(R.id.percent);
                    percentView.setScales(percent);
                }
            };
            ((StatisticsComplaintBinding) mBinding).recyclerView.setAdapter(adapter);
        }

        /**
         * After the base class runs its own update, the label is set from getStatisticCycleText()
         * so it follows the chosen cycle.
         */
        @Override
        protected void refreshTimeText() {
            super.refreshTimeText();
            ((StatisticsComplaintBinding) mBinding).tvTime.setText(getStatisticCycleText());
        }

        private void onRefresh(RefreshLayout refreshLayout) {
            observeData();
        }

        /**
         * finishRefresh comes first so the pull indicator stops on every result, whether it
         * succeeds or fails.
         */
        private void handleResult(EventStatisticComplainEntity result) {
            ((StatisticsComplaintBinding) mBinding).refresh.finishRefresh();
            if ("0".equals(result.getReturncode())) {
                // With no event_source the pie and legend are left exactly as the previous result
                // drew them.
                if(result.getData().getEvent_source()!=null){
                    showPieChart(result.getData().getEvent_source());
                }
                ((StatisticsComplaintBinding) mBinding).tvNum.setText(result.getData().getTotal().getNum());
                float percent=Float.parseFloat(StatisticUtils.getIntDecimal100(result.getData().getTotal().getRate()));
                ((StatisticsComplaintBinding) mBinding).circlePercent.setPercentage(percent);
                // On a null or empty list only the visibility changes; the adapter keeps its
                // previous rows, hidden behind the no-data view.
                if(ObjectUtils.isNotEmpty(result.getData().getEvent_complaint_lists())) {
                    adapter.setNewData(result.getData().getEvent_complaint_lists());
                    ((StatisticsComplaintBinding) mBinding).llNoData.setVisibility(View.GONE);
                    ((StatisticsComplaintBinding) mBinding).recyclerView.setVisibility(View.VISIBLE);
                }else {
                    ((StatisticsComplaintBinding) mBinding).llNoData.setVisibility(View.VISIBLE);
                    ((StatisticsComplaintBinding) mBinding).recyclerView.setVisibility(View.GONE);
                }
            } else {
                // On any other return code only the toast is shown and every view keeps its
                // earlier values.
                ToastUtils2.show(getActivity(), result.getReturnmsg());
            }
        }

        private void observeData() {
            // Runs the query with the view model's current date. It is called from lazyInit and again on
            // every pull-to-refresh.
            viewModel.getData(loadService).observe(this, this::handleResult);
        }

        /**
         * Rebuilds the pie and its legend on each call, with a new legend adapter every time. The
         * legend is built from the same list as the pie, so legend position i always matches pie
         * item i and its color.
         */
        private void showPieChart(EventStatisticComplainEntity.DataDTO.EventSourceDTO eventSource) {
            List<PieItem> pieItems = new ArrayList<>();

            // Each source count is converted to a float, which becomes both the slice size and the
            // legend number.
            float staff = StatisticUtils.getFloatNum(eventSource.getStaff_num());
            float customer = StatisticUtils.getFloatNum(eventSource.getCustomer_num());
            float supplier = StatisticUtils.getFloatNum(eventSource.getSupplier_num());
            float tourist = StatisticUtils.getFloatNum(eventSource.getTourist_num());

            pieItems.add(new PieItem(getString(R.string.event_customer), customer, pieColors[0]));
            pieItems.add(new PieItem(getString(R.string.event_tourist), tourist, pieColors[1]));
            pieItems.add(new PieItem(getString(R.string.event_supplier), supplier, pieColors[2]));
            pieItems.add(new PieItem(getString(R.string.event_staff), staff, pieColors[3]));

            ((StatisticsComplaintBinding) mBinding).pieChart.setDataList(pieItems);



            //显示图例
            List<StatisticChartDetailViewModel> detailList = new ArrayList<>();
            // The legend number is String.valueOf of the float, so a count of 12 becomes "12.0"
            // before subZeroAndDot formats it for display.
            for (PieItem pieItem : pieItems) {
                detailList.add(new StatisticChartDetailViewModel(pieItem.getName(), String.valueOf(pieItem.getValue()),pieItem.getColor()));
            }

            // Two columns place customer and tourist on the first row and supplier and staff on
            // the second.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            ((StatisticsComplaintBinding) mBinding).pieRecyclerView.setLayoutManager(gridLayoutManager);
            // Called on every refresh; add the spacing only once so it does not accumulate
            if (((StatisticsComplaintBinding) mBinding).pieRecyclerView.getItemDecorationCount() == 0) {
                ((StatisticsComplaintBinding) mBinding).pieRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, SizeUtils.dp2px(5), false));
            }
            BaseQuickAdapter pieAdapter = new BaseQuickAdapter<StatisticChartDetailViewModel, BaseViewHolder>(R.layout.item_statistic_chart_detail, detailList) {
                @Override
                protected void convert(BaseViewHolder holder, StatisticChartDetailViewModel item) {
                    bindDetail(holder, item);
                }

                protected void bindDetail(BaseViewHolder holder, StatisticChartDetailViewModel statisticChartDetailViewModel) {
                    StatisticChartDetailView chartItemView = holder.getView(R.id.chart_item_view);
                    chartItemView.setContent(statisticChartDetailViewModel.title, StringUtils2.subZeroAndDot(statisticChartDetailViewModel.num), statisticChartDetailViewModel.iconResId);
                }
            };

            ((StatisticsComplaintBinding) mBinding).pieRecyclerView.setAdapter(pieAdapter);
            // The legend position is passed on unchanged; it identifies the source in
            // openEventList.
            pieAdapter.setOnItemClickListener((adapter, view, position) -> {
                openEventList(adapter, view, position);
            });
        }

        private void openEventList(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle=new Bundle();
            // Every legend tap sends "52", and eventFrom is the legend position: customer sends 0,
            // tourist 1, supplier 2, staff 3.
            bundle.putString("eventType","52");
            bundle.putInt("eventFrom",position);
            bundle.putString("date",StatisticUtils.getStatisticCycle(getActivityContext(), viewModel.dateType, viewModel.date,viewModel.weekText));
            ActivityUtils.startActivity(bundle, EventStatisticListActivity.class, R.anim.popwindow_enter,0);
        }

        /**
         * Inflates without attaching to the parent; every mBinding cast in this class expects this
         * binding type.
         */
        @Override
        protected StatisticsComplaintBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return StatisticsComplaintBinding.inflate(inflater, parent, false);
        }
    }
