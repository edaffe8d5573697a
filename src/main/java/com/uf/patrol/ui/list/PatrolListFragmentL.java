/*
 * Shows a paged list of patrol orders for the current user and reloads it whenever the filter,
 * search text or a refresh event changes. initData fills the option lists in an XJFilterDataStore
 * and takes its PatrolFilterRes as the request. The pop-up filter, pull-to-refresh, load-more and
 * LiveEventBus handlers then all change that same request and pageIndex before calling loadList,
 * always with 1 as its second argument. The store is sent out on "patrol_sticky_order_left" and
 * may be replaced by one that comes back on "patrol_order_left", after which the filter tabs are
 * synced to its lists.
 */
package com.uf.patrol.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import java.util.ArrayList;

import app.common.PrefsCache;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;
import java.util.List;

public class PatrolListFragmentL extends BasePatrolListFragment {

    /**
     * Starts empty and is overwritten in initData. It becomes null there if the bundle has no
     * "order_state" key, because getString returns null, which is why later uses check for null.
     */
    private String orderState="";
    /**
     * Holds the option lists for the filter tabs and the request object. It is replaced as a whole
     * when a store arrives on "patrol_order_left".
     */
    private XJFilterDataStore filterStore = new XJFilterDataStore();
    /**
     * Request shared by every reload. It is null until initData assigns it, so handlers read it
     * only when they fire and always get the latest object.
     */
    private PatrolFilterRes filterRes;

    /**
     * The flag is stored under "position". initData sets missState to "1" when it equals 1.
     */
    public static PatrolListFragmentL newInstance(String orderState,int flag){
        PatrolListFragmentL fragment=new PatrolListFragmentL();
        Bundle args = new Bundle();
        args.putString("order_state", orderState);
        args.putInt("position", flag);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Tab indexes follow the order of the groups built in initData: 0 is dot order, 1 is state and
     * 2 is sort. Any choice restarts from page 1.
     */
    private void bindFilterSelection() {
        mBinding.popFilter.setOnSelectedListener((tabIndex, typeIndex, content) -> {
            // 切换筛选时清空缺失状态筛选
            filterRes.setMissState("");
            switch (tabIndex) {
                case 0:
                    filterRes.setDotOrder(content);
                    break;
                case 1:
                    filterRes.setState(content);
                    break;
                case 2:
                    filterRes.setSortId(content);
                    break;
            }
            pageIndex = 1;
            loadList(filterRes, 1);
        });
    }

    private void syncStateFilterSelection() {
        // Selects only the state item whose id equals orderState; if none matches, every item ends
        // up unselected. The caller must ensure orderState is not null.
        for (ItemFilter item : filterStore.getStateData()) {
            item.setSelected(orderState.equals(item.getId()));
        }
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Replaces the error page setup: both text lines are recoloured and a card is shown that
        // opens OfflineListActivity when the list fails to load.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view1) {
                TextView tvErrorUp = view1.findViewById(R.id.tv_error_up);
                TextView tvErrorDow = view1.findViewById(R.id.tv_error_dow);
                tvErrorUp.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.home_item_text4));
                tvErrorDow.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.home_item_text4));
                CardView cvGoOffline=view1.findViewById(R.id.cv_go_offline);
                cvGoOffline.setVisibility(View.VISIBLE);
                cvGoOffline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivityContext(), OfflineListActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void initListener() {
        // Paging comes from the adapter's load-more listener below, so the refresh layout only
        // handles pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadList(filterRes, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageIndex is advanced before the request so the request fetches the next page;
                // after page 1, reaching the end asks for page 2.
                pageIndex++;
                loadList(filterRes, 1);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from the fragment's adapter field, where position indexes the current data
                // list.
                PatrolList.DataEntity item = PatrolListFragmentL.this.adapter.getData().get(position);
                bundle.putString("id", item.getId());
                startActivity(PatrolDetailActivity.class, bundle);
            }
        });

        // Takes an edited store back from the filter screen. It replaces both store and request,
        // drops the missing-state value, reloads from page 1 and syncs the dot-order and state
        // tabs.
        LiveEventBus.get().with("patrol_order_left", XJFilterDataStore.class).observe(this,dataStore -> {
            this.filterStore = dataStore;
            pageIndex=1;
            filterRes= dataStore.getRes();
            filterRes.setMissState("");
            loadList(filterRes, 1);
            mBinding.popFilter.sync(filterStore.getDotOrderData(),filterStore.getStateData());
        });

        // Only index 0 belongs to this list; the current store is then posted so the receiver
        // starts from these selections.
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, integer -> {
            if (integer == 0) {
                LiveEventBus.get().with("patrol_sticky_order_left").post(filterStore);
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this, integer -> {
            if (integer == 0) {
                // Type 7 tags the request so the search_result handler below accepts only replies
                // meant for this list; the current search text goes along as the starting value.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(7,filterRes.getSearchName()));
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, data -> {
            if (data.getType() == 7){
                filterRes.setSearchName(data.getSearchName());
                pageIndex = 1;
                loadList(filterRes, 1);
            }
        });

        // Both refresh channels reload from page 1 only when the value is true.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, aBoolean -> {
            if(aBoolean){
                pageIndex=1;
                loadList(filterRes, 1);
            }
        });

        LiveEventBus.get().with("refresh", Boolean.class).observe(this, aBoolean -> {
            if(aBoolean){
                pageIndex=1;
                loadList(filterRes, 1);
            }
        });

        // The entity form of "refresh" reloads only when its id is null or empty.
        LiveEventBus.get().with("refresh", EventBusEntity.class).observe(this, data -> {
            if (TextUtils.isEmpty(data.getId())) {
                pageIndex = 1;
                loadList(filterRes, 1);
            }
        });
    }

    @Override
    public void initData() {

        // Each option list is filled from resources only while it is empty, so a store that
        // already holds options keeps them instead of getting duplicates.
        if(filterStore.getDotOrderData().size()==0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_dot_order), filterStore.getDotOrderData());
        }
        if(filterStore.getStateData().size()==0) {
            // State items get the ids "0", "3", "4" and "5", which orderState from the arguments
            // is later compared against.
            FilterUtils.setCustomOrderList(getResources()
                    .getStringArray(R.array.patrol_filter_state1), new String[]{"0","3","4","5"}, filterStore.getStateData());
        }
        if(filterStore.getUnusualData().size()==0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_unusual), filterStore.getUnusualData());
        }
        if(filterStore.getEventData().size()==0) {
            FilterUtils.setOutOrderList(getResources().getStringArray(R.array.patrol_filter_unusual), filterStore.getEventData());
        }
        if(filterStore.getSortData().size()==0) {
            FilterUtils.setCustomOrderList(getResources()
                    .getStringArray(R.array.patrol_filter_sort), new String[]{"3","2","3"}, filterStore.getSortData());
        }
        filterRes=filterStore.getRes();
        filterRes.setPatrolManId(PrefsCache.get().getsUserId());
        filterRes.setSortId("3");

        Bundle arguments = getArguments();
        if (arguments != null) {
            orderState=arguments.getString("order_state");
            int flag = arguments.getInt("position");
            // Both checks cover a bundle without "order_state", where getString returns null.
            if (orderState!=null){
                filterRes.setState(orderState);
            }
            if (orderState!=null){
                syncStateFilterSelection();
            }
            if (flag==1){
                //缺失
                filterRes.setMissState("1");
            }
        }

        // Groups are added in the order that tabIndex in bindFilterSelection and the index passed
        // to changeTitle rely on, with state at position 1.
        List<FilterGroup> dataList = new ArrayList<>();
        dataList.add(new FilterGroup(getString(R.string.patrol_filter_get_sort), false, filterStore.getDotOrderData(),true));
        dataList.add(new FilterGroup(getString(R.string.patrol_filter_state), false, filterStore.getStateData(),true));
        dataList.add(new FilterGroup(getString(R.string.patrol_filter_sort), false,filterStore.getSortData()));
        mBinding.popFilter.setData(dataList);
        if (orderState!=null){
            // Keeps the last state item whose id matches orderState. With no match, stateIndex
            // stays 0 and the state tab shows the first item's name; an empty orderState takes
            // this path unless some id is empty.
            int stateIndex = 0;
            for (int i = 0; i < filterStore.getStateData().size(); i++) {
                if (orderState.equals(filterStore.getStateData().get(i).getId())) {
                    stateIndex = i;
                }
            }
            mBinding.popFilter.changeTitle(filterStore.getStateData().get(stateIndex).getName(), 1);
        }
        bindFilterSelection();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // First load, using the request built in initData.
        loadList(filterRes, 1);
    }

    @Override
    protected void onReload2(View v) {
        // Retries with the current pageIndex rather than resetting to page 1.
        loadList(filterRes, 1);
    }
}
