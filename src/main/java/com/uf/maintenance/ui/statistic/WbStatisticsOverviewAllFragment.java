/*
 * Lists overview statistics. Loading happens in lazyInit and whenever a
 * "statistic_overview_refresh" bus event arrives with that same text. A result whose return code
 * equals Constants2.SUCCESS becomes two adapter rows, patrol and patrol task, built from the same
 * result. Any other code shows the server message as a toast. initData does nothing, so lazyInit
 * is the only load path.
 */
package com.uf.maintenance.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.widget.ItemSpaceDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.entity.WbOverviewStatistic;

import java.util.ArrayList;
import java.util.List;

import maintenance.binding.StatisticOverviewAllBinding;
import maintenance.statistic.OverviewItemEntity;
import maintenance.statistic.OverviewStatisticAdapter;
import app.common.Constants2;

public class WbStatisticsOverviewAllFragment extends BaseStatisticFragment {

    private OverviewStatisticAdapter adapter;

    @Override
    public void initListener() {
        // The observer is bound to this fragment's lifecycle. The payload must equal the channel
        // name to trigger a reload.
        LiveEventBus.get().with("statistic_overview_refresh", String.class).observe(this,
                this::onRefreshEvent);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        ((StatisticOverviewAllBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
        ((StatisticOverviewAllBinding) mBinding).recyclerView.addItemDecoration(new ItemSpaceDecoration(getActivityContext(), true));
        // The adapter starts empty and also receives the view model; rows arrive only through
        // showOverviewItems.
        adapter = new OverviewStatisticAdapter(viewModel, new ArrayList<>());
        ((StatisticOverviewAllBinding) mBinding).recyclerView.setAdapter(adapter);
    }

    @Override
    protected StatisticOverviewAllBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticOverviewAllBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    private void loadOverviewData() {
        viewModel.getData(loadService).observe(this, this::handleOverviewResult);
    }

    private void handleOverviewResult(WbOverviewStatistic result) {
        // Calling equals on the constant lets any non-matching code, including an absent one, take
        // the toast branch.
        if (Constants2.SUCCESS.equals(result.getReturncode())) {
            showOverviewItems(result);
        } else {
            ToastUtils2.show(getActivity(), result.getReturnmsg());
        }
    }

    private void onRefreshEvent(String refresh) {
        // Other payloads on the same channel are ignored.
        if (refresh.equals("statistic_overview_refresh")) {
            lazyInit();
        }
    }

    /**
     * 显示内容到列表
     */
    private void showOverviewItems(WbOverviewStatistic result) {
        List<OverviewItemEntity> data = new ArrayList<>();
        // Both rows wrap the same result object and differ only in their type constant. setNewData
        // replaces the previous rows.
        data.add(new OverviewItemEntity(OverviewItemEntity.TYPE_PATROL, result));
        data.add(new OverviewItemEntity(OverviewItemEntity.TYPE_PATROL_TASK, result));
        adapter.setNewData(data);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadOverviewData();
    }

    public static WbStatisticsOverviewAllFragment newInstance() {

        Bundle args = new Bundle();

        WbStatisticsOverviewAllFragment fragment = new WbStatisticsOverviewAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
