/*
 * Shows a page-by-page list of visitor records for one type and state, which come from the
 * fragment arguments and go into a shared filter object. Every reload path sets pageIndex as
 * needed and then calls the inherited loadList with that same filter: the lazy first show,
 * pull-to-refresh, load-more, retry, and the bus events for filter changes, search results and
 * refresh requests. The filter is created in initView, so all these loading paths depend on it
 * having run. The search bar talks to this list through two bus channels, and 7 tags searches that
 * belong to this list.
 */
package com.uf.visitor.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.visitor.bean.VisitorFilterRes;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VisitorListFragment extends VisitorListBaseFragment {
    /**
     * Query state sent with every load; applyFilter replaces it as a whole, while the
     * search-result handler edits it in place.
     */
    private VisitorFilterRes filter;
    private String type = "";
    private String state = "";

    /**
     * Stores type and state as fragment arguments so they are kept when the fragment is recreated;
     * initView reads them back.
     */
    public static VisitorListFragment newInstance(String type, String state) {
        VisitorListFragment fragment = new VisitorListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onReload2(View view) {
        loadList(filter);
    }

    /**
     * Resets to the first page before loading, because an old page offset does not apply to a new
     * filter.
     */
    private void applyFilter(VisitorFilterRes filter) {
        pageIndex = 1;
        VisitorListFragment.this.filter = filter;
        loadList(filter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadList(filter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        mBinding.popFilter.setVisibility(View.GONE);
        filter = new VisitorFilterRes();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null for a missing key, which would replace the empty-string
            // defaults.
            type = bundle.getString("type");
            state = bundle.getString("state");
        }
        filter.setType(type);
        filter.setState(state);
    }

    @Override
    public void initListener() {
        // Paging comes from the adapter's load-more listener below, not from the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Cleared before the load, as the pull-to-refresh header already shows activity.
                isShowProgressBar = false;
                loadList(filter);
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page, so two load-more calls starting from page 1 request page
                // 3.
                pageIndex++;
                isShowProgressBar = false;
                loadList(filter);
            }
        }, mBinding.recycleview);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listAdapter.getData().get(position).getId());
                startActivity(VisitorDetailActivity.class, bundle);
            }
        });
        // A filter posted on this channel replaces the current one and restarts from page 1.
        LiveEventBus.get().with("wb_order_left", VisitorFilterRes.class).observe(VisitorListFragment.this, res -> applyFilter(res));
        LiveEventBus.get().with("search_click", Integer.class).observe(VisitorListFragment.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                // Only search-click codes 0 and 6 make this list post its current search text,
                // tagged with type 7, on stick_search.
                if (o == 0 || o == 6) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(7, filter.getSearch_name()));
                }
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(VisitorListFragment.this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch search) {
                // Results of other types are ignored; type 7 matches the tag posted above, so the
                // text is stored on the filter and the list restarts from page 1.
                if (search.getType() == 7) {
                    filter.setSearch_name(search.getSearchName());
                    pageIndex = 1;
                    loadList(filter);
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(VisitorListFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUpdate) {
                // true reloads from page 1; false leaves the list as it is.
                if (isUpdate) {
                    pageIndex = 1;
                    loadList(filter);
                }
            }
        });
    }
}
