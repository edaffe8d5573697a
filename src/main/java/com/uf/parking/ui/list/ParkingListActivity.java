/*
 * Shows a paged list of parking orders, chosen by the "state" intent extra, and reloads it from
 * ParkingListViewModel on pull-down refresh, load-more, search, a bus refresh event or a return
 * from the detail screen. Each trigger sets pageNum and the shared queryParams map, then calls
 * loadList. The observer in loadList replaces, appends or ends the adapter's data according to the
 * return code. Search runs in an overlay fragment tagged "close", which talks to this screen over
 * LiveEventBus and is removed by a "close" event or by the back key.
 */
package com.uf.parking.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.parking.R;
import com.uf.parking.entity.ListEntity;
import com.uf.parking.ui.ParkingDetailActivity;
import com.uf.parking.viewmodel.ParkingListViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.parking.ui.ActListBinding;

import parking.detail.OrderListAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/parking/ParkingListActivity")
public class ParkingListActivity extends BaseActivity<ActListBinding> {
    private String state;
    /**
     * Set to 1 or 2 from the state extra in initView, otherwise left at 0, and handed to the
     * adapter's constructor.
     */
    private int filterType;
    protected OrderListAdapter adapter;
    /**
     * Page requested by loadList; load-more raises it, and a failed or empty later page lowers it
     * back.
     */
    protected int pageNum = 1;
    /**
     * Filters sent with every request: initView adds "states" and a search adds "search_name".
     * Entries stay until overwritten, so a search keeps the state filter.
     */
    private WeakHashMap queryParams=new WeakHashMap();

    private void showSearch(View view) {
        // Posts the current search term with type 9 before adding the fragment, so the fragment
        // can start from the term already in use; the reply arrives on "search_result" with the
        // same type.
        LiveEventBus.get().with("stick_search")
                .post(new OrderSearch(9, (String) queryParams.get("search_name")));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void loadList(WeakHashMap map) {
        ParkingListViewModel viewModel = getViewModel(ParkingListViewModel.class);
        // The observer reads pageNum when the reply arrives, not the value it had when this call
        // was made.
        viewModel.getData().observe(ParkingListActivity.this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity entity) {
                // A "0" reply on page 1 replaces the list and ends the pull-down refresh; on later
                // pages the rows are appended.
                if ("0".equals(entity.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A page shorter than pageSize ends paging. loadMoreEnd gets true only for
                    // page 1 with fewer than 4 rows, which in BaseQuickAdapter hides the end
                    // footer: 3 rows on page 1 passes true, 3 rows on page 2 passes false.
                    if (entity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNum == 1 && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        // On page 1, "002" clears the list with the reply's data and shows the
                        // empty-state view over the refresh layout.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        // On a later page the counter steps back, so pageNum stays on the last
                        // page that had rows.
                        pageNum--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // Any other code rolls back a failed later page so the next load-more asks for
                    // it again: a failure on page 3 leaves pageNum at 2, and the next request
                    // raises it back to 3.
                    if (pageNum > 1) {
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), pageNum, pageSize, map);
        // Refresh and load-more clear this flag just before calling loadList; setting it back here
        // leaves it true for triggers that do not clear it.
        mIsShowProgressBar = true;
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Repeats the request with the current page and filters after the base class's own reload
        // handling.
        loadList(queryParams);
    }


    @Override
    public void initData() {
        loadList(queryParams);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvRightText.setOnClickListener(this::showSearch);
        // Pull-up paging on the refresh layout is off because paging comes from the adapter's
        // load-more listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mIsShowProgressBar = false;
                loadList(queryParams);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                mIsShowProgressBar = false;
                loadList(queryParams);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The id is read from this activity's adapter field, not the callback parameter.
                // Request code 1 lets onActivityResult recognise the return from the detail
                // screen.
                bundle.putString("id", ParkingListActivity.this.adapter.getData().get(position).getId());
                startActivityForResult(ParkingDetailActivity.class, bundle, 1);

            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSeach) {
                // Only replies tagged 9, the type showSearch sends, are handled; the term goes
                // into queryParams and the list restarts at page 1.
                if (orderSeach.getType() == 9) {
                    queryParams.put("search_name",orderSeach.getSearchName());
                    pageNum = 1;
                    loadList(queryParams);
                }
            }
        });

        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String flag) {
                if ("close".equals(flag)) {
                    // The search fragment was added under the tag "close", so the same string
                    // finds it for removal.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (null != fragment) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(ParkingListActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    pageNum = 1;
                    loadList(queryParams);
                }
            }
        });
    }

    @Override
    public void initView() {
        String title = "";
        // State "0" gives filterType 1 and server state "1", and state "1" gives filterType 2 and
        // server state "4". Any other value leaves the title empty, adds no states filter and
        // keeps filterType at 0.
        state = getIntent().getStringExtra("state");
        if ("0".equals(state)){
            filterType=1;
            title=getString(R.string.parking_djc);
            queryParams.put("states","1");
        }else if ("1".equals(state)){
            filterType=2;
            title=getString(R.string.parking_dhc);
            queryParams.put("states","4");
        }
        mBinding.titleBar.tvTitle.setText(title);
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.icon_search);
        // The adapter is created here and initListener attaches listeners to it, so this method
        // must run first.
        adapter = new OrderListAdapter(R.layout.parking_item_order_list, new ArrayList(),filterType);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        // loadService wraps the refresh layout; loadList shows the empty-state view through it.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 from the detail screen opened with request code 1 reloads page 1; any
        // other return leaves the list unchanged.
        if (requestCode==1&&resultCode==1){
            pageNum=1;
            loadList(queryParams);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search fragment and leaves the screen only when none is
        // showing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (null != fragment) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public ActListBinding getViewBinding() {
        return ActListBinding.inflate(getLayoutInflater());
    }

}
