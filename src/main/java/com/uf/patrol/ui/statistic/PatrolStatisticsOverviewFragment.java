/*
 * Shows the patrol statistics summary for one date cycle and one miss-counting setting, and
 * reloads it when either changes or the user pulls to refresh. initView starts the view model in
 * month mode (dateType 2) on the current month, prints the cycle and setting labels, and installs
 * an empty adapter. lazyInit then sends the first request. Date and setting changes arrive as bus
 * events. They are written into the view model's fields before a new request is sent. Each
 * response goes through handleStatistic, which either rebuilds the list or shows the server's
 * message.
 */
package com.uf.patrol.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolOverviewStatistic;
import com.uf.patrol.viewmodel.PatrolStatisticViewModel;

import patrol.PatrolStatisticsBinding;

import java.util.ArrayList;
import java.util.List;

import adapter.StatisticOverviewAdapter;
import adapter.StatisticOverviewItem;

import app.util.StatisticUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PatrolStatisticsOverviewFragment extends BaseFragment<PatrolStatisticsBinding> {
    private PatrolStatisticViewModel viewModel;
    private StatisticOverviewAdapter adapter;

    public static PatrolStatisticsOverviewFragment newInstance() {
        PatrolStatisticsOverviewFragment fragment = new PatrolStatisticsOverviewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        observeOverview();
    }

    @Override
    public void initListener() {
        // Loading more is turned off because showOverview replaces the whole list from one
        // response. Pulling down only sends the request again.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onOverviewRefresh);
        // The ranking fragment observes these same two keys, so one posted change reloads both
        // screens. Observing with this ties each subscription to the fragment's lifecycle.
        LiveEventBus
                .get()
                .with("statistic_date_change", StatisticDate.class)
                .observe(this, this::onDateChanged);
        LiveEventBus
                .get()
                .with("statistic_miss_type", Integer.class)
                .observe(this, this::onMissTypeChanged);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(PatrolStatisticViewModel.class);
        // Month mode on the current month is the starting cycle. StatisticUtils formats dateType,
        // date and weekText together into the time label.
        viewModel.dateType = 2;
        viewModel.date = StatisticUtils.getDatePatternMonth();
        mBinding.tvTime.setText(
                StatisticUtils
                        .getStatisticCycle(
                                getActivity(),
                                viewModel.dateType,
                                viewModel.date,
                                viewModel.weekText));
        // Maps the setting code to its label. 1 and 2 each pick their own string, and any other
        // value, for example 0 or 3, falls back to patrol_miss_self. onMissTypeChanged repeats
        // this mapping, so the two must stay in step.
        String missType = viewModel.missType == 1 ? getString(R.string.patrol_miss_finish)
                : viewModel.missType == 2 ? getString(R.string.patrol_miss_together)
                        : getString(R.string.patrol_miss_self);
        mBinding.tvMissType.setText("设置：" + missType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(getActivityContext()));
        // Starts empty. Rows appear only after a successful response is passed to showOverview.
        adapter = new StatisticOverviewAdapter(viewModel, new ArrayList<MultiItemEntity>());
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void observeOverview() {
        viewModel.getData(loadService)
                .observe(this, this::handleStatistic);
    }

    private void handleStatistic(PatrolOverviewStatistic patrolOverviewStatistic) {
        // Stopping the refresh indicator before the code check ends the pull-to-refresh animation
        // on errors as well as on success.
        mBinding.refresh.finishRefresh();
        // Return code "0" marks success. Because the comparison starts from the literal, a null
        // code takes the toast branch instead of throwing.
        if ("0".equals(patrolOverviewStatistic.getReturncode())) {
            showOverview(patrolOverviewStatistic);
        } else {
            ToastUtils2.show(getActivity(), patrolOverviewStatistic.getReturnmsg());
        }
    }

    private void onOverviewRefresh(RefreshLayout refreshLayout) {
        observeOverview();
    }

    private void onDateChanged(StatisticDate data) {
        viewModel.dateType = data.getDateType();
        viewModel.date = data.getDate();
        viewModel.weekText = data.getWeekText();
        mBinding.tvTime.setText(
                StatisticUtils
                        .getStatisticCycle(
                                getActivity(),
                                viewModel.dateType,
                                viewModel.date,
                                viewModel.weekText));
        observeOverview();
    }

    private void onMissTypeChanged(Integer missType) {
        viewModel.missType = missType;
        String miss = missType == 1 ? getString(R.string.patrol_miss_finish)
                : missType == 2 ? getString(R.string.patrol_miss_together)
                        : getString(R.string.patrol_miss_self);
        mBinding.tvMissType.setText("设置：" + miss);
        observeOverview();
    }

    private void showOverview(PatrolOverviewStatistic patrolOverviewStatistic) {
        List<MultiItemEntity> dataList = new ArrayList<>();
        // Both rows wrap the same response object and differ only in their item type values, 256
        // and 257. The adapter decides from those values what each row shows.
        dataList.add(new StatisticOverviewItem(256,
                patrolOverviewStatistic));
        dataList.add(
                new StatisticOverviewItem(
                        257,
                        patrolOverviewStatistic));
        // setNewData replaces the list rather than appending, so repeated refreshes never stack
        // duplicate rows.
        adapter.setNewData(dataList);
    }

    @Override
    protected PatrolStatisticsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return PatrolStatisticsBinding.inflate(inflater, container, false);
    }
}
