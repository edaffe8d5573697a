/*
 * Shows a second paged patrol list with its own adapter and a two-tab filter, always calling
 * loadList with 2 as its second argument. initData fixes several request values: states "1,2", the
 * current user as acceptUid, timeout state "1" and sort id "5". The refresh, load-more, filter,
 * search and event handlers then change that request and pageIndex before reloading. Its store
 * goes out on "patrol_sticky_order_right" and comes back on "patrol_order_right", and search
 * replies are matched by type 8.
 */
package com.uf.patrol.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import patrol.list.PatrolListAdapter;

import java.util.ArrayList;

import app.common.PrefsCache;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;
import java.util.List;

public class PatrolListFragmentR extends BasePatrolListFragment {

    /**
     * Option lists plus request object; replaced when a store arrives on "patrol_order_right".
     */
    private XJFilterDataStore filterStore = new XJFilterDataStore();
    /**
     * Null until initData assigns it; every handler reloads with this object.
     */
    private PatrolFilterRes filterRes;

    /**
     * The bundle is attached as given; nothing in this class reads the arguments.
     */
    public static PatrolListFragmentR newInstance(Bundle bundle) {
        PatrolListFragmentR fragment = new PatrolListFragmentR();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Tab 0 is dot order and tab 1 is sort, matching the two groups from initData; this list has
     * no state tab. Any choice restarts from page 1.
     */
    private void bindFilterSelection() {
        mBinding.popFilter.setOnSelectedListener((tabIndex, typeIndex, content) -> {

            switch (tabIndex) {
                case 0:
                    filterRes.setDotOrder(content);
                    break;
                case 1:
                    filterRes.setSortId(content);
                    break;

            }
            pageIndex = 1;
            loadList(filterRes, 2);
        });
    }

    @Override
    public void initListener() {
        // Paging is handled by the adapter's load-more listener, so the refresh layout only does
        // pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadList(filterRes, 2);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load more advances pageIndex before the request, so the request fetches the next
                // page.
                pageIndex++;
                loadList(filterRes, 2);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                PatrolList.DataEntity item = PatrolListFragmentR.this.adapter.getData().get(position);
                bundle.putString("id", item.getId());
                startActivity(PatrolDetailActivity.class, bundle);
            }
        });

        // Replaces store and request with those sent back, reloads page 1 and syncs only the
        // dot-order tab, the one tab besides sort.
        LiveEventBus.get().with("patrol_order_right", XJFilterDataStore.class).observe(this, dataStore -> {
            this.filterStore = dataStore;
            pageIndex = 1;
            filterRes = dataStore.getRes();
            loadList(filterRes, 2);
            mBinding.popFilter.sync(filterStore.getDotOrderData());
        });

        LiveEventBus.get().with("filter_click", Integer.class).observe(this, integer -> {
            // 1 is this list's index on the filter_click and search_click channels.
            if (integer == 1) {
                LiveEventBus.get().with("patrol_sticky_order_right").post(filterStore);
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this, integer -> {
            if (integer == 1) {
                // Type 8 makes only the search_result handler below, in this class, act on the
                // reply.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(8,filterRes.getSearchName()));
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, data -> {
            if (data.getType() == 8){
                filterRes.setSearchName(data.getSearchName());
                pageIndex = 1;
                loadList(filterRes, 2);
            }
        });

        // Reloads page 1 when true; this list does not listen to "refresh".
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, aBoolean -> {
            if(aBoolean){
                pageIndex=1;
                loadList(filterRes, 2);
            }
        });
    }

    @Override
    public void initData() {
        // Lists are filled only while empty, so a reused store does not get its options appended
        // again.
        if (filterStore.getDotOrderData().size() == 0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_dot_order), filterStore.getDotOrderData());
        }
        if (filterStore.getSortData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources()
                    .getStringArray(R.array.patrol_filter_task_sort), new String[]{"4", "5"}, filterStore.getSortData());
        }
        filterRes = filterStore.getRes();
        // These values are set only here, and tab choices change just dotOrder and sortId, so the
        // pop-up never alters them.
        filterRes.setState("1,2");
        filterRes.setAcceptUid(PrefsCache.get().getsUserId());
        filterRes.setTimeoutState("1");
        filterRes.setSortId("5");
        // Marks the sort option with id "5" as selected so the sort tab agrees with the sortId
        // just set.
        FilterUtils.setItemClick(filterStore.getSortData(), "5");

        List<FilterGroup> dataList = new ArrayList<>();
        dataList.add(new FilterGroup(getString(R.string.patrol_filter_get_sort), false, filterStore.getDotOrderData(), true));
        dataList.add(new FilterGroup(getString(R.string.patrol_filter_sort), false, filterStore.getSortData()));
        mBinding.popFilter.setData(dataList);
        bindFilterSelection();
    }

    @Override
    public void initView() {
        // Builds and attaches its own adapter instead of calling super.initView.
        adapter = new PatrolListAdapter(R.layout.patrol_item_order_list, new ArrayList<PatrolList.DataEntity>(), 2);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new ListDividerDecoration(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // First load, using the request initData built.
        loadList(filterRes, 2);
    }

    @Override
    protected void onReload2(View v) {
        // Reloads without resetting pageIndex, so a failed load-more asks for the same page again.
        loadList(filterRes, 2);
    }
}
