/*
 * Searches the pre-shop list by a typed keyword and pages the results into a list. A search
 * action, a pull-to-refresh, a true post on the "order_refresh" event, or reload each reset
 * pageIndex to 1 and call loadData; the adapter's load-more listener advances pageIndex instead.
 * loadData sends searchKey and pageIndex to ShopViewModule. Its observer replaces the list on page
 * 1 or appends on later pages, then sets the adapter's load-more state from the return code and
 * the result size. Tapping a row opens OpenOrCloseCheckActivity for that row's store.
 */
package com.uf.shopmanager.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.PreShopListEntity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.PreShopListAdapter;

import app.layout.binding.SearchActivityBinding;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.DrawableUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SearchActivity extends BaseActivity<SearchActivityBinding> {
    protected int pageIndex = 1;
    /**
     * Empty until the first search action, so a reload before any search sends an empty keyword.
     */
    private String searchKey = "";

    private PreShopListAdapter resultAdapter;

    private void loadData() {
        ShopViewModule viewModel = getViewModel(ShopViewModule.class);
        viewModel.getListData().observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    resultAdapter.setNewData(data.getData());
                } else {
                    resultAdapter.addData(data.getData());
                }
                // A page shorter than pageSize is taken as the last one. The argument hides the
                // end footer only when the first page holds fewer than 4 rows: 3 rows on page 1
                // give loadMoreEnd(true), while a short page 2 gives loadMoreEnd(false).
                if (data.getData().size() < pageSize) {
                    resultAdapter.loadMoreEnd(pageIndex == 1 && data.getData().size() < 4);
                } else {
                    resultAdapter.loadMoreComplete();
                }
            } else if ("002".equals(data.getReturncode())) {
                // For this return code, a first page clears the list and shows the empty view,
                // while a later page only stops further load-more.
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    resultAdapter.setNewData(data.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    resultAdapter.loadMoreEnd(false);
                }
            } else {
                // For any other code, the failed page number is taken back so the next load-more
                // asks for it again: a failure at page 3 leaves pageIndex at 2, and the next
                // scroll requests 3 again.
                ToastUtils2.show(SearchActivity.this, data.getReturnmsg());
                mBinding.refreshLayout.finishRefresh();
                if (pageIndex > 1) {
                    pageIndex--;
                    resultAdapter.loadMoreFail();
                }
            }

        });
        viewModel.loadPreListData(getBaseLoadService(), searchKey, "", pageIndex, pageSize);
        // Set back to true after the request is sent, so a false set by refresh or load-more
        // covers only that one request.
        mIsShowProgressBar = true;
    }

    @Override
    protected void reload(View view) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Paging comes from the adapter's load-more listener, so the refresh layout handles only
        // pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                mIsShowProgressBar=false;
                loadData();
            }
        });

        resultAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mIsShowProgressBar=false;
                loadData();
            }
        }, mBinding.recycleview);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("stores_id", resultAdapter.getData().get(position).getStores_id());
                bundle.putString("oc_type", resultAdapter.getData().get(position).getOc_type());
                startActivity(OpenOrCloseCheckActivity.class, bundle);
            }
        });
        // ShopPeopleInfoActivity posts true on this event after a successful delete, which reloads
        // the first page of the current search.
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        pageIndex = 1;
                        loadData();
                    }
                });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.etSearch.clearFocus();
                searchKey=mBinding.etSearch.getText().toString();
                pageIndex=1;
                loadData();KeyboardUtils.hideSoftInput(SearchActivity.this);
            }
            // Returning false leaves the editor action unconsumed.
            return false;
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("搜索");
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(SearchActivity.this, R.color.home_item_bg, 20));
        // The adapter must exist here because initListener registers its load-more and click
        // listeners on it.
        resultAdapter =
                new PreShopListAdapter(R.layout.shopmanager_item_list,
                        new ArrayList<PreShopListEntity.DataEntity>());

        //初始化列表
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this,
                getResources().getDimensionPixelSize(R.dimen.dp_1), false));
        mBinding.recycleview.setAdapter(resultAdapter);

        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public SearchActivityBinding getViewBinding() {
        return SearchActivityBinding.inflate(getLayoutInflater());
    }

}
