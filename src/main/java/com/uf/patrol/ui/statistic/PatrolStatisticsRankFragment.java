/*
 * Shows a ranking of patrol types for the selected date cycle and miss-counting setting, and opens
 * a detail screen for a tapped entry. initView starts month mode on the current month, prints the
 * cycle and setting labels, and builds the list adapter, which initListener then needs for its
 * click handler. Four things end in observeRank: lazyInit, a pull to refresh, the page's reload
 * action, and each date or setting event on the bus. showRank copies the response into the
 * adapter. A tap sends the row's type id and name to the detail screen, together with the cycle
 * held in the view model.
 */
package com.uf.patrol.ui.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.widget.PercentView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolRankStatistic;
import com.uf.patrol.viewmodel.PatrolStatisticViewModel;

import patrol.PatrolStatisticRankBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PatrolStatisticsRankFragment extends BaseFragment<PatrolStatisticRankBinding> {
    private PatrolStatisticViewModel viewModel;
    /**
     * Created in initView. initListener registers the item click on it, so initView has to run
     * first or that call reaches a null field.
     */
    private BaseQuickAdapter<PatrolRankStatistic.DataEntity.ListsEntity, BaseViewHolder> adapter;

    public static PatrolStatisticsRankFragment newInstance() {
        PatrolStatisticsRankFragment fragment = new PatrolStatisticsRankFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        observeRank();
    }

    @Override
    public void initListener() {
        // The ranking arrives in a single response, so only pull-down refresh is enabled.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRankRefresh);
        // These keys match the ones the overview fragment observes, so one posted date or setting
        // change reloads both screens.
        LiveEventBus
                .get()
                .with("statistic_date_change", StatisticDate.class)
                .observe(this, this::onRankDateChanged);
        LiveEventBus
                .get()
                .with("statistic_miss_type", Integer.class)
                .observe(this, this::onRankMissTypeChanged);
        adapter.setOnItemClickListener(this::onRankItemClick);
    }

    @Override
    public void initView() {
        viewModel = getViewModel(PatrolStatisticViewModel.class);
        // Starts in month mode (dateType 2) on the current month. onRankDateChanged later
        // overwrites all three date fields from the event.
        viewModel.dateType = 2;
        viewModel.date = StatisticUtils.getDatePatternMonth();
        mBinding.tvTime.setText(
                StatisticUtils
                        .getStatisticCycle(
                                getActivity(),
                                viewModel.dateType,
                                viewModel.date,
                                viewModel.weekText));
        // Codes 1 and 2 select their own labels. Every other value falls back to patrol_miss_self,
        // the same mapping onRankMissTypeChanged uses.
        String missType = viewModel.missType == 1 ? getString(R.string.patrol_miss_finish)
                : viewModel.missType == 2 ? getString(R.string.patrol_miss_together)
                        : getString(R.string.patrol_miss_self);
        mBinding.tvMissType.setText("设置：" + missType);
        mBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView
                .addItemDecoration(new DividerItemDecoration2(getActivity()));
        // The anonymous adapter hands each row to bindRankItem, so the
        // patrol_item_statistics_ranking layout is filled in one place.
        adapter =
                new BaseQuickAdapter<PatrolRankStatistic.DataEntity.ListsEntity,
                        BaseViewHolder>(R.layout.patrol_item_statistics_ranking,
                                new ArrayList<>()) {
                    @Override
                    protected void convert(BaseViewHolder helper,
                            PatrolRankStatistic.DataEntity.ListsEntity item) {
                        bindRankItem(helper, item);
                    }
                };
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        // Reloading repeats lazyInit, which runs the base class step and then requests the ranking
        // again.
        lazyInit();
    }

    @Override
    protected PatrolStatisticRankBinding getViewBinding(LayoutInflater inflater,
            ViewGroup container) {
        return PatrolStatisticRankBinding.inflate(inflater, container, false);
    }

    private void observeRank() {
        viewModel.getRankData(loadService)
                .observe(this, this::showRank);
    }

    private void showRank(PatrolRankStatistic patrolRankStatistic) {
        // The refresh indicator is closed before the code check, so it also stops when the server
        // reports an error.
        mBinding.refresh.finishRefresh();
        // Only return code "0" fills the list. A null or any other code shows the server message
        // and leaves the rows already shown in place.
        if ("0".equals(patrolRankStatistic.getReturncode())) {
            List<PatrolRankStatistic.DataEntity.ListsEntity> lists =
                    new ArrayList<>();
            for (int i = 0; i < patrolRankStatistic
                    .getData()
                    .getLists()
                    .size(); i++) {
                PatrolRankStatistic.DataEntity.ListsEntity listsEntity = patrolRankStatistic
                        .getData()
                        .getLists()
                        .get(i);
                // Each entry is rebuilt from exactly four values: count, type id, name and rate.
                // No other field of the response reaches the adapter.
                PatrolRankStatistic.DataEntity.ListsEntity dataEntity =
                        new PatrolRankStatistic.DataEntity.ListsEntity(listsEntity.getCount_num(),
                                listsEntity.getPatrol_type_id(),
                                listsEntity.getName(),
                                listsEntity.getRate());
                lists.add(dataEntity);
            }
            // setNewData replaces the list, so row positions, and the rank numbers taken from
            // them, start again from the top.
            adapter.setNewData(lists);
        } else {
            ToastUtils2.show(getActivity(), patrolRankStatistic.getReturnmsg());
        }
    }

    private void onRankRefresh(RefreshLayout refreshLayout) {
        observeRank();
    }

    private void onRankDateChanged(StatisticDate data) {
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
        observeRank();
    }

    private void onRankMissTypeChanged(Integer missType) {
        viewModel.missType = missType;
        String miss = missType == 1 ? getString(R.string.patrol_miss_finish)
                : missType == 2 ? getString(R.string.patrol_miss_together)
                        : getString(R.string.patrol_miss_self);
        mBinding.tvMissType.setText("设置：" + miss);
        observeRank();
    }

    private void bindRankItem(BaseViewHolder helper,
            PatrolRankStatistic.DataEntity.ListsEntity item) {
        // The rank is the row's adapter position plus one, so the first row reads 1 and the fifth
        // reads 5. It follows list order, not any field of the entry.
        int position = helper.getAdapterPosition() + 1;
        helper.setText(R.id.tv_num, String.valueOf(position));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, item.getCount_num());
        // The same rate feeds two conversions. getFloatNum gives the bar scale for PercentView,
        // and getIntDecimal100 gives the text. The format adds a literal percent sign through %%,
        // so a result of 85 shows as 85%.
        float percent = StatisticUtils.getFloatNum(item.getRate());
        helper.setText(R.id.tv_percent, String.format("%s%%",
                StatisticUtils.getIntDecimal100(item.getRate())));
        PercentView percentView = helper.getView(R.id.percent);
        percentView.setScales(percent);
    }

    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entry is read by position from this fragment's adapter field, not from the adapter
        // passed to the callback.
        PatrolRankStatistic.DataEntity.ListsEntity item = this.adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), PatrolStatisticRankingDetailActivity.class);
        intent.putExtra("id", item.getPatrol_type_id());
        intent.putExtra("name", item.getName());
        // The current dateType, date and week text travel with the id and name, so the detail
        // screen receives the cycle the ranking was loaded for.
        intent.putExtra("dateType", viewModel.dateType);
        intent.putExtra("date", viewModel.date);
        intent.putExtra("week_text", viewModel.weekText);
        startActivity(intent);
    }
}
