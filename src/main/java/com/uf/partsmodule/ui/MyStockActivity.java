/*
 * Lists the current user's own parts stock page by page, using the user id read from the
 * "clean_info" preferences. loadData observes the view model's LiveData and starts a request for
 * pageIndex. Pull-to-refresh resets pageIndex to 1 and the adapter's load-more callback increments
 * it, each then calling loadData again. Return code "0" replaces or appends rows, "002" marks no
 * data, and other codes show the server message. The buttons open the return picker, the parts
 * picker with type 5, and the record list.
 */
package com.uf.partsmodule.ui;

import parts.binding.MystockBinding;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import java.util.ArrayList;

import parts.adapter.PartsStockAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 维修件模块
 */
@Route(path = "/parts/MyStockActivity")
public class MyStockActivity extends BaseActivity<MystockBinding> {
    /**
     * Created in initView and used in initListener for the load-more listener, so initView must
     * run before initListener.
     */
    PartsStockAdapter adapter;
    /**
     * 1 means the first page; loadData uses it both to pick replace or append and to build the
     * request.
     */
    protected int pageIndex = 1;
    private String userId;

    private void loadData() {
        PartsManagerListViewViewModel viewModel = ViewModelProviders.of(this).get(PartsManagerListViewViewModel.class);
        viewModel.getData().observe(this, new Observer<PartsManagerList>() {
            @Override
            public void onChanged(PartsManagerList entity) {
                if ("0".equals(entity.getReturncode())) {
                    // The first page replaces the list and stops the refresh spinner; later pages
                    // append.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    adapter.notifyDataSetChanged();
                    // A page shorter than pageSize ends paging. The end footer is hidden only when
                    // the first page has fewer than 4 rows: a first page of 3 rows calls
                    // loadMoreEnd(true), while a second page of 3 rows calls loadMoreEnd(false)
                    // and keeps the footer.
                    if (entity.getData().size() < pageSize) {
                        adapter.loadMoreEnd((pageIndex == 1 && entity.getData().size() < 4));
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    // "002" on the first page resets the list and shows the empty state; on a
                    // later page it only marks the end of paging.
                    if (pageIndex == 1) {
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Other codes stop the refresh spinner but leave load-more in its current
                    // state.
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                }
            }
        });

        // The three trailing filter arguments are sent empty, so the request is narrowed only by
        // the user id and the page.
        viewModel.loadMinePartsData(loadService, pageIndex, pageSize, userId, "", "", "");
    }

    private void bindClicks(){
        mBinding.search.setOnClickListener(view -> onSearchClick(view));
        mBinding.btnLeft.setOnClickListener(view -> onLeftClick(view));
        mBinding.btnRight.setOnClickListener(view -> onRightClick(view));
        mBinding.ivIcon1.setOnClickListener(view -> onRecordClick(view));
        mBinding.ivIcon2.setOnClickListener(view -> onIconTwoClick(view));
    }
    private static void onSearchClick(View view) {

    }

    private void onLeftClick(View view) {
        // The return picker is opened with an empty bundle.
        startActivity(ReturnChoosePartsActivity.class,new Bundle());

    }

    /**
     * Type 5 is the only extra passed to the parts picker.
     */
    private void onRightClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        startActivity(ChoosePartsActivity.class,bundle);

    }

    private void onRecordClick(View view) {
        // Opens the record list without passing any extras.
        startActivity(PartsRecordActivity.class);

    }

    private static void onIconTwoClick(View view) {

    }
    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        bindClicks();
        // Load-more is disabled on the refresh layout, so paging comes only from the adapter
        // listener attached to recycleview below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before loading, so the request asks for the next page; a refresh
                // resets it to 1.
                pageIndex++;
                loadData();
            }
        }, mBinding.recycleview);
    }

    @Override
    public void initView() {
        // An absent key gives the SPUtils default, which is then sent as the user id.
        userId = SPUtils.getInstance("clean_info").getString("user_id");
        mBinding.tvTitle.setText(getString(R.string.parts_mine_material));
        mBinding.btnLeft.setText(getString(R.string.parts_return));
        mBinding.btnRight.setText(getString(R.string.parts_get));
        adapter = new PartsStockAdapter(R.layout.parts_item_my_stock, new ArrayList<PartsManagerList.DataEntity>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public MystockBinding getViewBinding() {
        return MystockBinding.inflate(getLayoutInflater());
    }

}
