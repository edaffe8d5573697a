/*
 * Shows the repair-order rankings as one sticky list with three collapsible sections: fault type,
 * device system and group. Only the section in rankingType is expanded. Its rows are fetched
 * through the view model the first time and are then served from dataCache until the next
 * lazyInit, which pull-to-refresh also calls, clears the cache. Tapping a section header switches
 * rankingType. Tapping a row opens RepairStatisticRankingDetailActivity with that row's ids, the
 * next title texts and the current period.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uf.commonlibrary.bean.BaseRecyclerItem;
import com.uf.commonlibrary.bean.StatisticTopTime;
import com.uf.commonlibrary.widget.stickyheader.StickyLayoutManager;
import com.uf.repair.R;
import com.uf.repair.entity.OrderStatisticRankingEntity;
import com.uf.repair.entity.RankingHeader;
import com.uf.repair.entity.RankingItem;

import repair.binding.StatisticRankingBinding;
import app.util.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RepairStatisticRankingFragment extends StatisticsBaseFragment<StatisticRankingBinding> {

    /**
     * Keeps one loaded list per ranking type, so switching sections can redraw without a new
     * request.
     */
    private Map<String, List<RankingItem>> dataCache = new HashMap<>();
    // 1: fault type ranking, 2: device system ranking, 3: group ranking
    private int rankingType = 3;
    /**
     * Set from the header click; when true the current section is drawn without its rows.
     */
    private boolean collapsed = false;
    private String nextSubName = "";
    private String nextTitleName = "";
    /**
     * Rows of the section currently in rankingType; it is null until that type is loaded or read
     * from the cache.
     */
    private List rankingList;
    private RankingAdapter adapter;

    /**
     * Loading starts from lazyInit instead.
     */
    @Override
    public void initData() {
        //Empty
    }

    private void onRankingLoaded(OrderStatisticRankingEntity data) {
        mBinding.refresh.finishRefresh();
        // Replaced before the null check; if the response has no data, this empty list is neither
        // cached nor drawn.
        rankingList = new ArrayList();
        List<OrderStatisticRankingEntity.DataEntity> staticRankingData = data.getData();
        if (staticRankingData == null) return;
        for (int i = 0; i < staticRankingData.size(); i++) {
            OrderStatisticRankingEntity.DataEntity dataEntity = staticRankingData.get(i);
            // Example: three entries give ranks "1", "2", "3", and only the third has its
            // last-item flag set. Null ids become "" so later checks can call equals on them.
            rankingList.add(
                    new RankingItem(String.valueOf(i+1),
                            dataEntity.getName(), dataEntity.getNum(),
                            StatisticUtils.getFloatNum(dataEntity.getRate()),
                            StatisticUtils.getIntDecimal100(dataEntity.getRate()),
                            nullToEmpty(dataEntity.getFaulttype_id()), nullToEmpty(dataEntity.getDevice_system_id()),
                            nullToEmpty(dataEntity.getSubgroup_id()),
                            i == staticRankingData.size() -1
                    ));
        }
        saveToCache();
        refreshItems();
    }

    private void fetchRankingData() {
        // Captured so a response that arrives after the user has switched sections is not drawn;
        // the refresh indicator is still stopped.
        final int requestedType = rankingType;
        viewModel.getRankingData(loadService, requestedType).observe(this, data -> {
            if (requestedType == rankingType) {
                onRankingLoaded(data);
            } else {
                mBinding.refresh.finishRefresh();
            }
        });
    }

    /**
     * Stores rankingList under the key for the current type; the keys must match those in
     * loadFromCacheOrFetch.
     */
    private void saveToCache() {
        switch (rankingType) {
            case 1:
                dataCache.put("key_fault_type", rankingList);
                break;
            case 2:
                dataCache.put("key_device", rankingList);
                break;
            case 3:
                dataCache.put("key_grout", rankingList);
                break;
        }
    }

    private void updateTitleNames() {
        switch (rankingType) {
            case 1:
                nextSubName = "";
                nextTitleName = getString(R.string.repair_fault_type_case);
                break;
            case 2:
                nextSubName = getString(R.string.repair_fault_type_repair_ranking);
                nextTitleName = getString(R.string.repair_system_rapair_case);
                break;
            case 3:
                nextSubName = getString(R.string.repair_system_repair_ranking);
                nextTitleName = getString(R.string.repair_group_rapair_case);
                break;
        }
    }

    public static RepairStatisticRankingFragment newInstance() {
        Bundle args = new Bundle();
        RepairStatisticRankingFragment fragment = new RepairStatisticRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list always starts with the period row and then has the three headers in fixed order.
     * The rows follow only the header of rankingType, and only when not collapsed; that header
     * alone gets the expanded flag. For type 3 a trailing BaseRecyclerItem follows the rows.
     */
    private void refreshItems() {
        List items = new ArrayList<>();
        items.add(new StatisticTopTime(getCycleText()));
        switch (rankingType) {
            case 1:
                items.add(new RankingHeader(getString(R.string.repair_fault_type_repair_ranking), 0, !collapsed));
                if (!collapsed) {
                    items.addAll(rankingList);
                }
                items.add(new RankingHeader(getString(R.string.repair_device_system_rapair_ranking), 1));
                items.add(new RankingHeader(getString(R.string.repair_group_ranking), 2));
                break;
            case 2:
                items.add(new RankingHeader(getString(R.string.repair_fault_type_repair_ranking), 0));
                items.add(new RankingHeader(getString(R.string.repair_device_system_rapair_ranking), 1, !collapsed));
                if (!collapsed) {
                    items.addAll(rankingList);
                }
                items.add(new RankingHeader(getString(R.string.repair_group_ranking), 2));
                break;
            case 3:
                items.add(new RankingHeader(getString(R.string.repair_fault_type_repair_ranking), 0));
                items.add(new RankingHeader(getString(R.string.repair_device_system_rapair_ranking), 1));
                items.add(new RankingHeader(getString(R.string.repair_group_ranking), 2, !collapsed));
                if (!collapsed) {
                    items.addAll(rankingList);
                }
                items.add(new BaseRecyclerItem(true));
                break;
        }
        if (rankingList != null) {
            rankingList.isEmpty();
        }
        adapter.setDataList(items);
    }

    private String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    private void loadFromCacheOrFetch() {
        switch (rankingType) {
            case 1:
                rankingList = dataCache.get("key_fault_type");
                break;
            case 2:
                rankingList = dataCache.get("key_device");
                break;
            case 3:
                rankingList = dataCache.get("key_grout");
                break;
        }
        // A cache miss starts a request, which redraws through onRankingLoaded; a hit redraws at
        // once.
        if (rankingList == null) {
            fetchRankingData();
        } else {
            refreshItems();
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Clearing first makes every lazyInit and refresh fetch the current section again.
        dataCache.clear();
        loadFromCacheOrFetch();
    }

    @Override
    public void initListener() {
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        lazyInit();
    }

    @Override
    public void initView() {
        adapter = new RankingAdapter();
        StickyLayoutManager layoutManager = new StickyLayoutManager(requireContext(), adapter);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnHeaderClickListener(this::onHeaderClick);
        adapter.setOnItemClickListener(this::openRankingDetail);
    }

    @Override
    protected StatisticRankingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticRankingBinding.inflate(inflater, container, false);
    }

    private void onHeaderClick(int type, boolean collapsed) {
        this.collapsed = collapsed;
        // Header indexes 0, 1 and 2 map to ranking types 1, 2 and 3.
        rankingType = type + 1;
        loadFromCacheOrFetch();
    }

    private void openRankingDetail(int position) {
        RankingItem rankingItem = (RankingItem) adapter.getData().get(position);
        // Sets the next screen's titles from the current rankingType before they are passed on.
        updateTitleNames();
        if (rankingType == 2) {
            // For the device system section, an id of "" or "0" is replaced with the literal
            // "deviceSystemId". This changes the RankingItem itself, so the cached row keeps the
            // new id.
            if (rankingItem.deviceSystemId.equals("") || rankingItem.deviceSystemId.equals("0")) {
                rankingItem.deviceSystemId = "deviceSystemId";
            }
        }
        // rankingType becomes the detail screen's type, and the detail screen's own ranking clicks
        // go one type lower.
        RepairStatisticRankingDetailActivity.start(requireContext(),
                rankingType, rankingItem.name,
                rankingItem.faultId, rankingItem.deviceSystemId, rankingItem.groupId,
                nextSubName, nextTitleName,
                viewModel.dateType, viewModel.date, viewModel.weekText
        );
    }
}
