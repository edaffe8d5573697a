/*
 * Shows the custom statistics of one energy type as a list, where one entry at a time can be
 * opened to show its detail data, and lets the user collect an entry. initData fetches the list
 * for the current dateType and date, marks the first entry clicked and asks loadDetail for its
 * detail. loadDetail attaches each reply to the entry at selectedPosition, which toggle sets
 * before it requests another entry's detail. Date changes arrive through the
 * "energy_statistic_custom" event. A successful collect posts "energy_collect_refresh", which this
 * fragment also observes, so either event reloads the list.
 */
package com.uf.energy.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyCustomStatisticDetail;
import com.uf.energy.entity.EnergyCustomStatisticList;
import com.uf.energy.viewmodel.EnergyStatisticViewModel;

import java.util.ArrayList;
import java.util.List;

import app.energy.binding.CustomMyBinding;

import app.util.StatisticUtils;

public class EnergyCustomMyFragment extends BaseFragment<CustomMyBinding> {
    private int energyType;
    private EnergyCustomListAdapter adapter;
    /**
     * Starts at 2, for which getBarChartXText yields the day label; only the date-selection event
     * changes it.
     */
    private int dateType = 2;
    private EnergyStatisticViewModel viewModel;
    private String date;
    /**
     * Raw list of EnergyCustomStatisticList.DataEntity items, hence the casts everywhere; null
     * before the first successful load and reset to null whenever a reply has no entries.
     */
    private List statisticList;
    /**
     * Index of the entry that the next detail reply is stored on; set before each loadDetail call.
     */
    private int selectedPosition;

    public static EnergyCustomMyFragment newInstance(int energyType) {
        EnergyCustomMyFragment fragment = new EnergyCustomMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("energyType", energyType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CustomMyBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return CustomMyBinding.inflate(inflater, container, false);
    }

    /**
     * Maps dateType to the chart's x-axis label: 1 gives the month string, 2 to 4 the day string,
     * and any other value an empty string.
     */
    public String getBarChartXText() {
        switch (dateType) {
            case 1:
                return getString(R.string.repair_month);
            case 2:
            case 3:
            case 4:
                return getString(R.string.repair_day);
        }
        return "";
    }

    @Override
    public void initData() {
        viewModel.getCustomList1(loadService, 1, energyType, dateType, date).observe(this, list -> {
            // Return code "0" is success, and "002" switches the load service to the empty page;
            // any other code leaves the current view as it is.
            if ("0".equals(list.getReturncode())) {
                // Cleared first so that a reply with no entries leaves null instead of the
                // previous list.
                statisticList = null;
                List<EnergyCustomStatisticList.DataEntity> statistic = list.getData();
                if (statistic != null && statistic.size() > 0) {
                    statisticList = statistic;
                }
                // With entries, the adapter is not filled here; loadDetail hands it the list once
                // the first entry's detail arrives, and the entry count is stored on the shared
                // view model as collectCount.
                if (statisticList != null && statisticList.size() > 0) {
                    viewModel.collectCount = statisticList.size();
                    EnergyCustomStatisticList.DataEntity entity = (EnergyCustomStatisticList.DataEntity) statisticList.get(0);
                    entity.setClicked(true);
                    selectedPosition = 0;
                    loadDetail(entity.getId(), 0);
                } else {
                    // statisticList is null in this branch, so the adapter is given null.
                    adapter.setNewData(statisticList);
                }
            } else if ("002".equals(list.getReturncode())) {
                loadService.showCallback(EmptyCallback.class);
            }
        });
    }

    private void requestCollect(int position) {
        // A position past the end of the list is ignored without any message.
        if (statisticList.size() > position) {
            String chartId = ((EnergyCustomStatisticList.DataEntity) statisticList.get(position)).getId();
            LiveData<BaseResponse> collectLiveData = viewModel.getCustomCollect(loadService, chartId);
            collectLiveData.observe(this, baseResponse -> {
                String returncode = baseResponse.getReturncode();
                // On "0" the refresh event makes this fragment, and any other observer of the
                // event, reload; any other code shows the collect-failed toast.
                if (TextUtils.equals("0", returncode)) {
                    //收藏成功刷新收藏数量
                    LiveEventBus.get().with("energy_collect_refresh").post("refresh");
                } else {
                    ToastUtils2.show(requireContext(), getString(R.string.energy_collect_faild));
                }
            });
        }
    }

    /**
     * The reply is stored on the entry at selectedPosition, read at the time the reply arrives, so
     * selectedPosition must be set before this is called.
     */
    private void loadDetail(String statisticId, int position) {
        LiveData<EnergyCustomStatisticDetail> detailLiveData = viewModel.getCustomDetail1(loadService, statisticId, dateType, date);
        detailLiveData.observe(EnergyCustomMyFragment.this, statisticDetail -> {
            if (statisticList.size() > 0 && statisticDetail.getData() != null && statisticDetail.getData().size() > 0) {
                // Only the first detail entry is used; a reply without one is skipped.
                EnergyCustomStatisticDetail.DataEntity detail = statisticDetail.getData().get(0);
                ((EnergyCustomStatisticList.DataEntity) statisticList.get(selectedPosition)).setDetail(detail);
                // Position 0 is the case reached from initData, where the adapter has not yet
                // received the new list, so a full setNewData is needed; for other selections the
                // list is already bound and only needs redrawing.
                if (selectedPosition == 0) {
                    adapter.setNewData(statisticList);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A reply without detail data still hands the list to the adapter, so the entries
                // appear without their detail.
                adapter.setNewData(statisticList);
            }
        });

    }

    @Override
    public void initListener() {

        // Reloads the list after a collect made here or on any other screen that posts this event.
        LiveEventBus.get().with("energy_collect_refresh", String.class).observe(this, s -> {
            //刷新列表
            initData();
        });

        adapter.setOnTopClickListener(new EnergyCustomListAdapter.OnTopClickListener() {
            @Override
            public void collect(int position) {
                requestCollect(position);
            }

            @Override
            public void clickDetail(int position, EnergyCustomStatisticDetail.DataEntity.ListsEntity entity) {
                Bundle bundle = new Bundle();
                // These extras are read back under the same keys in
                // EnergyExpendDetailActivity.initView.
                bundle.putString("time", StatisticUtils.getStatisticDate(getActivityContext(), entity.getDate()));
                //点击详情需要传energyType、dateType和date
                bundle.putInt("energyType", ((EnergyCustomStatisticList.DataEntity) statisticList.get(position)).getEnergy_type());
                //日的处理
                bundle.putInt("dateType", dateType == 1 ? 2 : 5);
                bundle.putString("date", entity.getDate());
                bundle.putString("formula", ((EnergyCustomStatisticList.DataEntity) statisticList.get(position)).getFormula_save());
                startActivity(EnergyExpendDetailActivity.class, bundle);
            }

            @Override
            public void toggle(int position) {
                // The loop leaves exactly one entry clicked, the tapped one, and clears every
                // other entry.
                EnergyCustomStatisticList.DataEntity entity = (EnergyCustomStatisticList.DataEntity) statisticList.get(position);
                for (int i = 0; i < statisticList.size(); i++) {
                    ((EnergyCustomStatisticList.DataEntity) statisticList.get(i)).setClicked(i == position);
                }
                // Detail is fetched only once per entry; an entry that already holds a detail is
                // just redrawn.
                if (entity.isClicked() && entity.getDetail() == null) {
                    selectedPosition = position;
                    loadDetail(entity.getId(), position);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //接收日期控件的选择回调
        LiveEventBus.get().with("energy_statistic_custom", StatisticDate.class).observe(this, statisticDate -> {
            // dateType and date are updated first because the x-axis label, the period text and
            // initData all read them.
            dateType = statisticDate.getDateType();
            date = statisticDate.getDate();
            adapter.setxUnit(getBarChartXText());
            mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(requireContext(), dateType, date, statisticDate.getWeekText()));
            initData();
        });
    }

    @Override
    public void initView() {
        // Falls back to 1 if the argument is missing.
        energyType = getArguments().getInt("energyType", 1);

        // The starting date comes from StatisticUtils.getDatePatternMonth and is paired with the
        // default dateType 2.
        date = StatisticUtils.getDatePatternMonth();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new EnergyCustomListAdapter(R.layout.energy_item_my_custom, new ArrayList<>());
        //设置图表的x轴单位
        adapter.setxUnit(getBarChartXText());
        mBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(requireContext()));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.statisticTop.tvTime.setPadding(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(10f));

        mBinding.statisticTop.tvTime.setText(StatisticUtils.getStatisticCycle(requireContext(), dateType, date, ""));

        //共享ViewModel
        viewModel = getViewModel(requireActivity(), EnergyStatisticViewModel.class);
    }
}
