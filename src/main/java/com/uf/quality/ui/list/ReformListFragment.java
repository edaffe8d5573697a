/*
 * One tab's rectification list. It builds its query from the fragment arguments (states, paging,
 * and liable_user_id when type is "1") and does its first load in lazyInit. When state is not "1",
 * a row of single-select status chips rewrites "states" and reloads from page 1. Refresh,
 * load-more, chip taps and three bus channels ("search_click", "search_result", "order_refresh")
 * all set page and the map's "page" before calling the inherited loadData, because that method
 * does not write the page itself.
 */
package com.uf.quality.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.quality.R;
import com.uf.quality.entity.ReformListsEntity;
import com.uf.quality.ui.ReformDetailActivity;

import app.common.PrefsCache;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import order.filter.FilterUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Description：整改单列表fragment
 */
public class ReformListFragment extends ReformListBaseFragment {
    private String typeArg = "";
    private String stateArg = "";
    /**
     * Holds states, page, pagesize and optionally liable_user_id and search_name; filter chips and
     * search change it in place, so reloads keep earlier choices.
     */
    private WeakHashMap queryParams = new WeakHashMap();
    List filterItems = new ArrayList();
    protected BaseQuickAdapter filterAdapter;

    public static ReformListFragment newInstance(String type, String state) {
        ReformListFragment fragment = new ReformListFragment();

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // First load with whatever initView put in queryParams.
        loadData(queryParams);
    }

    @Override
    public void initData() {
        if (!"1".equals(stateArg)) {
            mBinding.rvFilter.setVisibility(View.VISIBLE);
            // Fills filterItems from the quality_filter labels paired with the state ids "2,3",
            // "2" and "3".
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.quality_filter), new String[]{"2,3", "2", "3"}, filterItems);
            filterAdapter = new BaseQuickAdapter(R.layout.item_filter_name, filterItems) {
                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                    bindFilterItem(helper, (ItemFilter) item);
                }

                protected void bindFilterItem(BaseViewHolder helper, ItemFilter itemFilter) {
                    helper.setText(R.id.tv_name, itemFilter.getName());
                    if (itemFilter.isSelected()) {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getActivityContext(), R.color.tab_color_blue));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_rectangle_2dp_light_blue);
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getActivityContext(), R.color.gray));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_rectangle_2dp_bg_gray);
                    }
                }
            };
            mBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvFilter.setAdapter(filterAdapter);
            filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single select: only the tapped chip stays selected, and its id replaces the
                    // "states" parameter.
                    for (int i = 0; i < filterItems.size(); i++) {
                        if (i == position) {
                            ((ItemFilter) filterItems.get(i)).setSelected(true);
                            queryParams.put("states", ((ItemFilter) filterItems.get(i)).getId());
                        } else {
                            ((ItemFilter) filterItems.get(i)).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // A new status filter restarts paging so the list is replaced rather than
                    // appended.
                    page = 1;
                    queryParams.put("page", page + "");
                    loadData(queryParams);
                }
            });
        } else {
            mBinding.rvFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                queryParams.put("page", page + "");
                isShowProgressBar = false;
                loadData(queryParams);
            }
        });
        // Load-more keeps the current filter and search and only moves to the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                queryParams.put("page", page + "");
                isShowProgressBar = false;
                loadData(queryParams);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReformListsEntity.DataEntity entity = (ReformListsEntity.DataEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                startActivity(ReformDetailActivity.class, bundle);
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this, new androidx.lifecycle.Observer<Integer>() {
            @Override
            public void onChanged(Integer isClick) {
                // 0 is what ReformListActivity posts when search opens; either value makes this
                // fragment publish its current search_name with type 7.
                if (isClick == 0 || isClick == 6) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(7, (String) queryParams.get("search_name")));
                }
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new androidx.lifecycle.Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch searchResult) {
                // Only type 7 results apply here; every live instance, including both tabs,
                // reloads page 1 with the new search name.
                if (searchResult.getType() == 7) {
                    queryParams.put("search_name", searchResult.getSearchName());
                    page = 1;
                    queryParams.put("page", page + "");
                    loadData(queryParams);
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A true value reloads page 1 with the current filter and search kept; false does
                // nothing.
                if (aBoolean) {
                    page = 1;
                    queryParams.put("page", page + "");
                    loadData(queryParams);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must run first: the base creates the adapter that initListener later uses.
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString gives null for a missing key, overwriting the empty defaults.
            typeArg = arguments.getString("type");
            stateArg = arguments.getString("state");
        }
        // Type "1" limits the list to orders where the logged-in user is liable.
        if ("1".equals(typeArg)) {
            queryParams.put("liable_user_id", PrefsCache.get().getsUserId());
        }
        queryParams.put("states", stateArg);
        queryParams.put("page", page + "");
        queryParams.put("pagesize", pageSize + "");
    }

    @Override
    protected void onReload2(View view) {
        loadData(queryParams);
    }
}
