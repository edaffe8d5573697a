package com.uf.patrol.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uf.commonlibrary.UserSession;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.util.FilterDataUtil;
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.commonlibrary.widget.pop.FilterTabItem;
import com.uf.patrol.R;
import com.uf.patrol.databinding.PatrolFragmentListBinding;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import java.util.ArrayList;
import java.util.List;

/**
 * List of orders accepted by the current user, with states "1,2" and timeoutState "1" fixed in
 * initData. It has two filter tabs (dot order, sort), and every request passes 2 as the second
 * loadData argument.
 */
public class PatrolListFragmentR extends BasePatrolListFragment {

    private XJFilterDataStore filterStore = new XJFilterDataStore();
    private PatrolFilterRes filterRes;

    /**
     * The bundle is attached unchanged; initData here never reads it.
     */
    public static PatrolListFragmentR newInstance(Bundle bundle) {
        PatrolListFragmentR fragment = new PatrolListFragmentR();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Only two tabs exist here, so index 1 is the sort tab, not state. Unlike the left list, no
     * missing-state filter is cleared.
     */
    private void bindFilterSelection() {
        ((PatrolFragmentListBinding) binding).filterMenu.setOnSelectedListener((tabIndex, typeIndex, content) -> {

            switch (tabIndex) {
                case 0:
                    filterRes.setDotOrder(content);
                    break;
                case 1:
                    filterRes.setSortId(content);
                    break;

            }
            pageNum = 1;
            loadData(filterRes, 2);
        });
    }

    @Override
    public void initListeners() {
        ((PatrolFragmentListBinding) binding).refreshLayout.M(false);
        ((PatrolFragmentListBinding) binding).refreshLayout.R(new OnRefreshListener() {
            @Override
            public void d(RefreshLayout refreshLayout) {
                // isLoadMore is false only for the duration of the loadData call and is left true
                // afterwards.
                pageNum = 1;
                isLoadMore = false;
                loadData(filterRes, 2);
                isLoadMore = true;
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load more advances pageNum before the request, so the request fetches the next
                // page.
                pageNum++;
                isLoadMore = false;
                loadData(filterRes, 2);
                isLoadMore = true;
            }
        }, ((PatrolFragmentListBinding) binding).recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                PatrolList.DataEntity item = (PatrolList.DataEntity) PatrolListFragmentR.this.adapter.getData().get(position);
                bundle.putString("id", item.getId());
                openActivity(PatrolDetailActivity.class, bundle);
            }
        });

        // Replaces filterStore and filterRes with the received store; only the dot order data is
        // pushed back to the menu.
        LiveEventBus.get().with("patrol_order_right", XJFilterDataStore.class).observe(this, dataStore -> {
            this.filterStore = dataStore;
            pageNum = 1;
            filterRes = dataStore.getRes();
            loadData(filterRes, 2);
            ((PatrolFragmentListBinding) binding).filterMenu.updateFilterData(filterStore.getDotOrderData());
        });

        // Index 1 addresses this list.
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, integer -> {
            if (integer == 1) {
                LiveEventBus.get().with("patrol_sticky_order_right").post(filterStore);
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this, integer -> {
            if (integer == 1) {
                // Type 8 tags the search as coming from this list; the left list uses 7.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(8,filterRes.getSearchName()));
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, data -> {
            // Only results tagged 8 are applied here.
            if (data.getType() == 8){
                filterRes.setSearchName(data.getSearchName());
                loadData(filterRes,2);
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, aBoolean -> {
            if(aBoolean){
                pageNum=1;
                loadData(filterRes,2);
            }
        });
    }

    @Override
    public void initData() {
        if (filterStore.getDotOrderData().size() == 0) {
            FilterDataUtil.fillDotOrderFilters(getResources().getStringArray(R.array.patrol_filter_dot_order), filterStore.getDotOrderData());
        }
        if (filterStore.getSortData().size() == 0) {
            FilterDataUtil.fillFiltersWithIds(getResources()
                    .getStringArray(R.array.patrol_filter_task_sort), new String[]{"4", "5"}, filterStore.getSortData());
        }
        filterRes = filterStore.getRes();
        // Two states are requested together as one comma-separated value.
        filterRes.setState("1,2");
        filterRes.setAcceptUid(UserSession.getUserId());
        filterRes.setTimeoutState("1");
        filterRes.setSortId("5");
        // Marks the sort entry with id "5" so the menu shows the same default as sortId.
        FilterDataUtil.selectFilterById(filterStore.getSortData(), "5");

        List<FilterTabItem> dataList = new ArrayList<>();
        dataList.add(new FilterTabItem(getString(R.string.patrol_filter_get_sort), false, filterStore.getDotOrderData(), true));
        dataList.add(new FilterTabItem(getString(R.string.patrol_filter_sort), false, filterStore.getSortData()));
        ((PatrolFragmentListBinding) binding).filterMenu.setData(dataList);
        bindFilterSelection();
    }

    @Override
    public void initAdapter() {
        // Builds and attaches its own adapter instead of calling super.initAdapter.
        adapter = new PatrolOrderListAdapter(R.layout.patrol_item_order_list, new ArrayList<PatrolList.DataEntity>(), 2);
        ((PatrolFragmentListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext()));
        ((PatrolFragmentListBinding) binding).recyclerView.i(new ListDividerDecoration(getHostContext()));
        ((PatrolFragmentListBinding) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    protected void refreshList() {
        super.refreshList();
        loadData(filterRes, 2);
    }

    @Override
    protected void onRetryClick(View v) {
        loadData(filterRes, 2);
    }
}
