/*
 * Lists orders for the "我的接单" page, always calling loadOrders with type 1. The query is held in
 * filterRes, taken from a FilterDataStore. initData seeds it from the fragment arguments, the
 * stored user id, sort "11" and close state "1", and can build a horizontal row of single-select
 * state chips. Every chip click, bus-delivered store, search result or refresh request resets page
 * to 1 and reloads; load-more increments page instead. Bus observers answer only events tagged
 * with type 1, which keeps this page apart from OrderListFragmentR.
 */
package com.uf.repair.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.ui.list.filter.FilterDataStore;

import order.filter.FilterUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderListFragmentL extends BaseOrderListFragment {
    /**
     * Argument that switches how order_state is read: value 2 treats it as an overtime filter, and
     * any other value treats it as an order state id.
     */
    private int position;

    private FilterDataStore filterStore = new FilterDataStore();
    private FilterRes filterRes;
    /**
     * Starts as "", but initData may overwrite it with null from the arguments. That is why later
     * checks use "5,6".equals(orderState) rather than calling a method on it.
     */
    private String orderState = "";

    public static OrderListFragmentL newInstance(String orderState, int position) {
        OrderListFragmentL fragment = new OrderListFragmentL();
        Bundle bundle = new Bundle();
        bundle.putString("order_state", orderState);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;

    }


    private void applyFilterStore(FilterDataStore filterDataStore) {
        // Page is reset before loading so the replacement store's results start from the first
        // page; the popup filter is then synced with the new store's state and account lists.
        page = 1;
        filterStore = filterDataStore;
        filterRes = filterStore.getRes();
        loadOrders(filterRes,1);
        mBinding.popFilter.sync(filterStore.getStateData(), filterStore.getAccountData());
    }

    private void selectStateFilter() {
        for (int i = 0; i < filterStore.getStateData().size(); i++) {
            // Only the first six state entries are touched; any entry at index 6 or above keeps
            // its selection.
            if (i < 6) {
                ItemFilter filter = filterStore.getStateData().get(i);
                // Selection is matched by id string, so exactly the entries whose id equals
                // orderState become selected and all others among the six are cleared.
                filter.setSelected(orderState.equals(filter.getId()));
            }
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadOrders(filterRes,1);

    }


    @Override
    public void initData() {
        filterRes = filterStore.getRes();
        // The repair uid comes from the "clean_info" preferences key "user_id", so the request
        // carries that stored id.
        filterRes.setRepairUid(SPUtils.getInstance("clean_info").getString("user_id"));
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderState = bundle.getString("order_state");
            position = bundle.getInt("position", 0);
            if (orderState != null) {
                // Position 2 routes the argument to the overtime filter and marks overtime entry 1
                // as selected; otherwise it becomes the state id and the matching chip is marked.
                if (position != 2) {
                    filterRes.setOrderStateId(orderState);
                    selectStateFilter();
                } else {
                    filterRes.setOverTime(orderState);
                    filterStore.getOverTimeData().get(1).setSelected(true);
                }
            }
        }
        // Sort and close state are set after the arguments are read, so they apply whether or not
        // arguments were present.
        filterRes.setSort("11");
        filterRes.setCloseState("1");

        // The chip row is hidden only when the state is exactly "5,6". A null or any other state
        // shows it.
        if (!"5,6".equals(orderState)) {
            mBinding.rvFilter.setVisibility(View.VISIBLE);
            // Labels from repair_order_state_new_arr are paired by index with these ids. For
            // example, the first chip sends the combined id "2,3,4,7,8" and the third sends "3".
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_order_state_new_arr),
                    new String[]{"2,3,4,7,8", "2", "3", "4", "7", "8"}, filterStore.getStateData());
            // The chip adapter is built directly on the store's state list, so changing selected
            // flags on that list shows up after notifyDataSetChanged.
            loadMoreListener = new BaseQuickAdapter<ItemFilter, BaseViewHolder>(R.layout.item_filter_name, filterStore.getStateData()) {
                @Override
                protected void convert(BaseViewHolder helper, ItemFilter item) {
                    bindFilter(helper, item);

                }

                protected void bindFilter(BaseViewHolder helper, ItemFilter item) {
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
            mBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.rvFilter.setAdapter(loadMoreListener);
            loadMoreListener.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single-select: the tapped index becomes selected and supplies orderStateId,
                    // and every other chip is cleared. For example, tapping index 4 sends "7".
                    for (int i = 0; i < filterStore.getStateData().size(); i++) {
                        if (i == position) {
                            filterStore.getStateData().get(i).setSelected(true);
                            filterRes.setOrderStateId(filterStore.getStateData().get(i).getId());
                        } else {
                            filterStore.getStateData().get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    page = 1;
                    loadOrders(filterRes,1);
                }
            });
        } else {
            mBinding.rvFilter.setVisibility(View.GONE);
        }


    }

    @Override
    public void initListener() {
        // Load-more on the refresh layout is switched off; paging instead goes through the
        // adapter's load-more listener registered below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshView) {
                page = 1;
                // Pull-to-refresh and load-more clear isShowProgressBar before loading, while the
                // chip, store, search and refresh-event paths leave it unchanged.
                isShowProgressBar = false;
                loadOrders(filterRes,1);

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more requests the next page from the current value, for example page 1
                // becomes 2, without changing the filter.
                page++;
                isShowProgressBar = false;
                loadOrders(filterRes,1);

            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row id is read from this fragment's list adapter, not the click parameter,
                // and is passed as "id" to the detail screen.
                bundle.putString("id", OrderListFragmentL.this.adapter.getData().get(position).getId());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });
        LiveEventBus
                .get()
                .with("order_left", FilterDataStore.class)
                .observe(this, store -> applyFilterStore(store));

        LiveEventBus
                .get()
                .with("filter_close", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        dismissAll();
                    }
                });
        LiveEventBus
                .get()
                .with("filter_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        // Answers only filterType 1 from the activity. It publishes this page's
                        // store on "sticky_order_left" and closes its pop-ups.
                        if (integer == 1) {
                            LiveEventBus.get().with("sticky_order_left").post(filterStore);
                            dismissAll();
                        }
                    }
                });

        LiveEventBus
                .get()
                .with("search_click", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        if (integer == 1) {
                            // Publishes the current search name tagged with type 1 on
                            // "stick_search", so the search screen can start from it.
                            LiveEventBus.get().with("stick_search").post(new OrderSearch(1, filterRes.getSearchName()));
                            dismissAll();
                        }
                    }
                });
        LiveEventBus
                .get()
                .with("search_result", OrderSearch.class)
                .observe(this, new Observer<OrderSearch>() {
                    @Override
                    public void onChanged(OrderSearch search) {
                        // Results tagged with another type are ignored, so searches made for the
                        // other page do not change this query.
                        if (search.getType() == 1) {
                            filterRes.setSearchName(search.getSearchName());
                            page = 1;
                            loadOrders(filterRes,1);

                        }
                    }
                });

        LiveEventBus
                .get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Only a true payload reloads from page 1; false is ignored.
                        if (aBoolean) {
                            page = 1;
                            loadOrders(filterRes,1);
                        }
                    }
                });


    }

    @Override
    public void initView() {
        super.initView();
        // The popup filter row is hidden on this page, although applyFilterStore still syncs its
        // data.
        mBinding.popFilter.setVisibility(View.GONE);

    }

    @Override
    protected void onReload2(View view) {
        // Reload keeps the current page value and filter instead of resetting to page 1.
        loadOrders(filterRes,1);
    }

}
