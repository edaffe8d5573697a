/*
 * Shows a paged list of door-open records in a fragment whose layout, adapter, page counter and
 * loadRecordList come from its base class, always passing one shared query map. initView creates
 * that map with a fixed "level" of "1", so lazyInit and every listener rely on it having run
 * first. Pull-to-refresh reloads page 1, and the adapter's load-more advances the page. Three
 * event-bus channels let other screens push a search name or force a reload, and the search name
 * stays in the map, so later pages and refreshes keep the filter.
 */
package com.uf.gothrough.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.gothrough.entity.OpenDoorRecordListEntity;

import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OpenDoorRecordListFragment extends BaseDoorRecordListFragment {
    private String state="";
    private WeakHashMap queryParams;
    /**
     * Puts the state under the "state" argument key, which initView reads back into the state
     * field.
     */
    public static OpenDoorRecordListFragment newInstance(String state) {
        OpenDoorRecordListFragment fragment = new OpenDoorRecordListFragment();
        Bundle args = new Bundle();
        args.putString("state",state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadRecordList(queryParams);
    }

    @Override
    public void initListener() {
        // Paging is left to the adapter's load-more listener below, so the refresh layout's own
        // load-more is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 with the progress-bar flag cleared. Load-more below
                // does the same but advances the page instead, for example from 2 to 3.
                pageIndex = 1;
                isShowProgressBar=false;
                loadRecordList(queryParams);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                isShowProgressBar=false;
                loadRecordList(queryParams);
            }
        },mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",((OpenDoorRecordListEntity.DataEntity) OpenDoorRecordListFragment.this.adapter.getData().get(position)).getId());
            }
        });


        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Status 0 or 6 answers with a type-7 search carrying the current search name,
                // which is null until a search result has been stored. Type 7 is the only type the
                // search_result observer below acts on.
                if(status==0||status==6){
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(7,
                            (String) queryParams.get("search_name")));
                }

            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                if(orderSearch.getType()==7){
                    // Storing the name in the shared map makes it part of every later request, and
                    // the page is reset so results start again from the first page.
                    queryParams.put("search_name",orderSearch.getSearchName());
                    pageIndex=1;
                    loadRecordList(queryParams);
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                if(isRefresh){
                    pageIndex=1;
                    loadRecordList(queryParams);
                }

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        queryParams=new WeakHashMap();
        Bundle bundle=getArguments();
        if(bundle!=null)
            state=bundle.getString("state");
        queryParams.put("level", "1");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onReload2(View view) {
        loadRecordList(queryParams);

    }

}
