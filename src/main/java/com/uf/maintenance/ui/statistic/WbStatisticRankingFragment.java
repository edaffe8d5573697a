/*
 * Shows three rankings (type, device, subgroup) under sticky headers, with items listed only under
 * the header selected by rankType. Loaded lists are cached per rankType in a map.
 * restoreRankingList takes the list from the cache or requests it through the view model, and
 * showRankingData converts the response, caches it and rebuilds the adapter list. lazyInit and
 * pull-to-refresh clear the cache first. Clicking an item starts WbStatisticRankingDetailActivity
 * with the current rankType, the item ids and titles chosen by updateTitles.
 */
package com.uf.maintenance.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uf.commonlibrary.bean.StatisticTopTime;
import com.uf.commonlibrary.widget.stickyheader.StickyLayoutManager;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.WbRankingHeader;
import com.uf.maintenance.entity.WbRankingItem;
import com.uf.maintenance.entity.WbStatisticRankingEntity;
import com.uf.maintenance.viewmodule.WbStatisticViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import maintenance.binding.StatisticRankingBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.StatisticUtils;

public class WbStatisticRankingFragment extends BaseStatisticFragment {

    private StatisticRankingAdapter adapter;
    /**
     * Keys "key_grout", "key_device" and "key_fault_type" map to rankType 3, 2 and 1. Holds raw
     * lists of WbRankingItem.
     */
    private Map<String, List> cache = new HashMap<>();
    /**
     * The list for the current rankType. Null means nothing is cached yet, which triggers a load.
     */
    private List rankingItems;
    /**
     * Starts on 3, so the subgroup ranking is the selected one on first show.
     */
    private int rankType = 3;
    /**
     * When true, the selected header is drawn closed and its items are left out of the list.
     */
    private boolean collapsed = false;
    private String headerTitle = "";
    private String subTitle = "";

    @Override
    public void initData() {
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // Clearing before restore makes refresh refetch the current type. The other types are
        // fetched again when next selected.
        cache.clear();
        restoreRankingList();
    }

    @Override
    public void initListener() {
        ((StatisticRankingBinding) mBinding).refresh.setEnableLoadMore(false);
        ((StatisticRankingBinding) mBinding).refresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void initView() {
        adapter = new StatisticRankingAdapter();
        StickyLayoutManager manager = new StickyLayoutManager(requireContext(), adapter);

        ((StatisticRankingBinding) mBinding).recyclerView.setLayoutManager(manager);
        ((StatisticRankingBinding) mBinding).recyclerView.setAdapter(adapter);
        adapter.setOnHeaderClickListener(this::onHeaderClick);
        adapter.setOnItemClickListener(this::openRankingDetail);
    }

    @Override
    protected StatisticRankingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return StatisticRankingBinding.inflate(inflater, container, false);
    }

    private void showRankingData(WbStatisticRankingEntity entity) {
        ((StatisticRankingBinding) mBinding).refresh.finishRefresh();
        // Ranks are numbered from 1 in server order, and only the final item gets the last-item
        // flag. Ids pass through emptyIfNull, so later comparisons with "" never see null.
        rankingItems = new ArrayList();
        List<WbStatisticRankingEntity.DataEntity.ListsEntity> lists = entity.getData().getLists();
        // When lists is null, nothing is cached or redrawn, so the next selection of this type
        // loads again.
        if (lists != null) {

            for (int i = 0; i < lists.size(); i++) {
                WbStatisticRankingEntity.DataEntity.ListsEntity listsEntity = lists.get(i);
                rankingItems.add(new WbRankingItem(String.valueOf(i + 1),
                        listsEntity.getName(), listsEntity.getCount_num(), StatisticUtils.getFloatNum(listsEntity.getRate()), StatisticUtils.getIntDecimal100(listsEntity.getRate())
                        , emptyIfNull(listsEntity.getTend_type_id()), emptyIfNull(listsEntity.getDevice_system_id()), emptyIfNull(listsEntity.getSubgroup_id())
                        , i == lists.size() - 1));
            }
            // 更新缓存
            cacheRankingList();
            buildDataList();
        }
    }

    private String emptyIfNull(String value) {
        if (value == null)
            return "";
        return value;
    }

    private void loadRankingData() {
        WbStatisticViewModel viewModel = this.viewModel;
        final int requestedType = rankType;
        // A result that arrives after the selected header changed is dropped, so it is never
        // cached or shown under another rankType.
        viewModel.getRankData(loadService, requestedType).observe(this, entity -> {
            if (requestedType == rankType) {
                showRankingData(entity);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        lazyInit();
    }

    /**
     * type is the 0-based header index; for example, header 2 sets rankType 3, the subgroup
     * ranking. The collapsed flag comes from the same click.
     */
    private void onHeaderClick(int type, boolean isCollapsed) {
        this.collapsed = isCollapsed;
        // 从0开始计算
        rankType = type + 1;
        restoreRankingList();
    }

    /**
     * Order is the period row first, then the three headers. Items go right after the selected
     * header, which is flagged open unless collapsed. For example, rankType 2 gives: period, type
     * header, device header (open), items, subgroup header.
     */
    private void buildDataList() {
        List dataList = new ArrayList();
        dataList.add(new StatisticTopTime(buildCycleText()));
        switch (rankType) {
            case 3:
                dataList.add(new WbRankingHeader(getString(R.string.wb_type_rank), 0));
                dataList.add(new WbRankingHeader(getString(R.string.wb_device_rank), 1));
                dataList.add(new WbRankingHeader(getString(R.string.wb_subgroup_rank), 2, !collapsed));
                if (!collapsed) {
                    dataList.addAll(rankingItems);
                }
                break;
            case 2:
                dataList.add(new WbRankingHeader(getString(R.string.wb_type_rank), 0));
                dataList.add(new WbRankingHeader(getString(R.string.wb_device_rank), 1, !collapsed));
                if (!collapsed) {
                    dataList.addAll(rankingItems);
                }
                dataList.add(new WbRankingHeader(getString(R.string.wb_subgroup_rank), 2));
                break;
            case 1:
                dataList.add(new WbRankingHeader(getString(R.string.wb_type_rank), 0, !collapsed));
                if (!collapsed) {
                    dataList.addAll(rankingItems);
                }
                dataList.add(new WbRankingHeader(getString(R.string.wb_device_rank), 1));
                dataList.add(new WbRankingHeader(getString(R.string.wb_subgroup_rank), 2));
                break;
        }

        if (rankingItems != null && rankingItems.isEmpty()) {
        }
        adapter.setDataList(dataList);
    }

    private void openRankingDetail(int position) {
        // The position indexes the adapter's full list, which also holds the period row and the
        // headers.
        WbRankingItem rankingItem = (WbRankingItem) adapter.getData().get(position);

        // headerTitle is passed as the detail screen's sub name and subTitle as its title. Only
        // rankType 3 sets a non-empty headerTitle.
        updateTitles();
        // 设备排行时，空的 deviceSystemId 改为占位值
        if (rankType == 2 && rankingItem.deviceSystemId.equals("")) {
            rankingItem.deviceSystemId = "deviceSystemId";
        }
        WbStatisticRankingDetailActivity.start(requireContext(),
                rankType, rankingItem.name, rankingItem.faultId, rankingItem.deviceSystemId,
                rankingItem.groupId, headerTitle, subTitle,
                viewModel.dateType, viewModel.date, viewModel.weekText);
    }

    // 从缓存恢复排行榜，没有则加载
    private void restoreRankingList() {

        // Any rankType other than 1 to 3 leaves rankingItems as it was.
        switch (rankType) {
            case 3:
                rankingItems = cache.get("key_grout");
                break;
            case 2:
                rankingItems = cache.get("key_device");
                break;
            case 1:
                rankingItems = cache.get("key_fault_type");
                break;
        }

        // An empty cached list still counts as present and is redrawn without a new request.
        if (rankingItems != null) {
            buildDataList();
        } else {
            loadRankingData();
        }
    }

    private void cacheRankingList() {
        switch (rankType) {
            case 3:
                cache.put("key_grout", rankingItems);
                break;
            case 2:
                cache.put("key_device", rankingItems);
                break;
            case 1:
                cache.put("key_fault_type", rankingItems);
                break;
        }
    }

    private void updateTitles() {

        switch (rankType) {
            case 3:
                headerTitle = getString(R.string.wb_device_rank);
                subTitle = getString(R.string.wb_subgroup_statistic);
                break;
            case 2:
                headerTitle = "";
                subTitle = getString(R.string.wb_device_statistic);
                break;
            case 1:
                headerTitle = "";
                subTitle = getString(R.string.wb_type_statistic);
                break;
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle; this class reads no arguments.
     */
    public static WbStatisticRankingFragment newInstance() {

        Bundle args = new Bundle();

        WbStatisticRankingFragment fragment = new WbStatisticRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
