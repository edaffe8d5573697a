/*
 * Shows one tab's patrol tasks and reloads them through the inherited loadList whenever the
 * filter, the search text or the page changes. The arguments fix a state list and a sort, which
 * initData writes into a PatrolFilterRes along with the current user id. Every loadList call gets
 * that same object, so chip taps and search results change it in place. The tabs for states "3,9"
 * and "6,7,8" also show a row of state chips that narrow the state. Event-bus messages answer the
 * host's search button, apply search results and trigger refreshes, and a banner counts the patrol
 * tasks cached for offline use.
 */
package com.uf.patrol.ui.list;

import com.uf.patrol.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.ui.list.filter.XJFilterDataStore;

import app.common.CachePaths;
import app.common.PrefsCache;

import order.filter.FilterUtils;

import java.util.List;

import app.util.DataCache;

public class PatrolListFragment extends BasePatrolListFragment {

    /**
     * Keeps state and sort in the argument bundle so initData can read them back; for example,
     * newInstance("4", "5") gives a tab whose state filter is exactly "4".
     */
    public static PatrolListFragment newInstance(String state, String sort) {

        PatrolListFragment fragment = new PatrolListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Source of the filter request object and of the chip list used by the state row.
     */
    private XJFilterDataStore filterDataStore = new XJFilterDataStore();
    /**
     * Filter passed to every list load; initData, the chip taps and search results all change it
     * in place.
     */
    private PatrolFilterRes filterRes;

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Loads with the filter that initData has already filled in.
        loadList(filterRes, 1);
    }

    @Override
    public void initData() {
        String state = getArguments().getString("state");
        String sort = getArguments().getString("sort");
        // Whatever getRes returns is configured here and kept for all later loads.
        filterRes = filterDataStore.getRes();
        filterRes.setPatrolManId(PrefsCache.get().getsUserId());
        filterRes.setSortId(sort);
        filterRes.setState(state);

        // Only the in-progress and missed tabs get chips. The first id in each array is the tab's
        // full state list, and the other ids each name a single state.
        if ("3,9".equals(state)) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_doing), new String[]{"3,9", "3", "9"}, filterDataStore.getStateData());
            mBinding.rvFilter.setVisibility(View.VISIBLE);
        } else if ("6,7,8".equals(state)) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.patrol_filter_missing), new String[]{"6,7,8", "8", "7", "6"}, filterDataStore.getStateData());
            mBinding.rvFilter.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvFilter.setVisibility(View.GONE);
        }

        // The chip adapter is built for every state except "4"; for "4" the row is hidden and
        // baseAdapter is not assigned here.
        if (!"4".equals(state)) {
            baseAdapter = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_filter_name, filterDataStore.getStateData()) {
                @Override
                protected void convert(BaseViewHolder helper, ItemFilter item) {
                    helper.setText(R.id.tv_name, item.getName());
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_rectangle_2dp_light_blue);
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getActivityContext(), R.color.gray));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_rectangle_2dp_bg_gray);
                    }
                }
            };
            mBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.HORIZONTAL, false));
            mBinding.rvFilter.setAdapter(baseAdapter);
            baseAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Exactly one chip ends up selected; for example, tapping the chip whose id is "7"
                // on the missed tab sets the state filter to "7" in place of "6,7,8".
                for (int p = 0; p < filterDataStore.getStateData().size(); p++) {
                    if (p == position) {
                        filterDataStore.getStateData().get(p).setSelected(true);
                        filterRes.setState(filterDataStore.getStateData().get(p).getId());
                    } else {
                        filterDataStore.getStateData().get(p).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Resetting pageIndex restarts paging from the first page for the new state.
                pageIndex = 1;
                loadList(filterRes, 1);
            });
        }


    }

    private void loadOfflineList() {
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_DOWNLOAD_PATROL());
        DataCache cache = DataCache.get(FileUtils.getFileByPath(CachePaths.get().getBXT_DOWNLOAD_PATROL()));
        // Hidden first so that a missing, empty or emptied cache leaves no banner from an earlier
        // call.
        mBinding.rlOffline.setVisibility(View.GONE);
        // The cached JSON is read twice: once to test it for emptiness and once to parse it into
        // PatrolList.
        if (!ObjectUtils.isEmpty(cache.getAsString("patrol_list"))) {
            PatrolList patrolList = GsonUtils.fromJson(cache.getAsString("patrol_list"), PatrolList.class);
            List<PatrolList.DataEntity> mData = patrolList.getData();
            if (ObjectUtils.isNotEmpty(mData)) {
                mBinding.rlOffline.setVisibility(View.VISIBLE);
                // Shows the count; for example, five cached entries format patrol_offline_size
                // with 5.
                mBinding.tvOffline.setText(getString(R.string.patrol_offline_size, mData.size()));
            }
        }
    }

    @Override
    public void initListener() {
        // Load-more on the refresh layout is off, because paging comes from the adapter's
        // load-more listener bound to recycleview.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex = 1;
                // isShowProgressBar is cleared only for pull-to-refresh and load-more; the chip,
                // search and event reloads leave it unchanged.
                isShowProgressBar = false;
                loadList(filterRes, 1);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances pageIndex before loading, while the second argument to loadList stays
                // 1, as in every other call.
                pageIndex++;
                isShowProgressBar = false;
                loadList(filterRes, 1);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Uses this fragment's list adapter, not the lambda's adapter parameter, to look up
            // the tapped task's id.
            bundle.putString("id", PatrolListFragment.this.adapter.getData().get(position).getId());
            startActivity(PatrolDetailActivity.class, bundle);
        });
        // The posted tab index is ignored; each list fragment that is observing replies with type
        // 7 and its current search name.
        LiveEventBus.get().with("search_click", Integer.class).observe(this, integer -> {
            LiveEventBus.get().with("stick_search")
                    .post(new OrderSearch(7, filterRes.getSearchName()));
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, orderSearch -> {
            // Type 7 marks results meant for patrol lists, and other types are ignored.
            if (orderSearch.getType() == 7) {
                filterRes.setSearchName(orderSearch.getSearchName());
                pageIndex = 1;
                loadList(filterRes, 1);
            }
        });
        // 刷新
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, refresh -> {
            // Only true triggers a reload, and that reload also recounts the offline banner.
            if (refresh) {
                pageIndex = 1;
                loadOfflineList();
                loadList(filterRes, 1);
            }
        });
        // 刷新
        LiveEventBus.get().with("refresh", EventBusEntity.class).observe(this, entity -> {
            // An id of "-1" reloads both the offline banner and the list, an empty or null id
            // reloads only the list, and any other id is ignored.
            if ("-1".equals(entity.getId())) {
                loadOfflineList();
                pageIndex = 1;
                loadList(filterRes, 1);
            } else if (TextUtils.isEmpty(entity.getId())) {
                // 普通刷新
                pageIndex = 1;
                loadList(filterRes, 1);
            }
        });
        mBinding.tvOffline.setOnClickListener(this::onOfflineClick);
    }

    /**
     * 离线列表
     */
    private void onOfflineClick(View view) {
        startActivity(new Intent(getActivityContext(), OfflineListActivity.class));
    }

    @Override
    protected void onReload2(View view) {
        // Retries with the current filter without touching pageIndex.
        loadList(filterRes, 1);
    }

    @Override
    public void initView() {
        super.initView();
        // Counts offline-cached tasks once the views exist; later recounts come from the
        // "order_refresh" and "refresh" events.
        loadOfflineList();
    }

}
