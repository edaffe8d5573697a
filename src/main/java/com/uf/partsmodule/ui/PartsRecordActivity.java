/*
 * Shows a paged list of bill records. initView creates the adapter and the list. initData observes
 * the view model's record LiveData and asks it for page pageNo of pageSize rows. The
 * pull-to-refresh listener resets pageNo to 1 and the load-more listener increments it, and both
 * then call initData again. The response callback uses pageNo to decide whether to replace or
 * append rows and whether more pages may follow.
 */
package com.uf.partsmodule.ui;

import parts.binding.RecordBinding;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsBillRecordEntity;
import com.uf.partsmodule.viewmodel.PartsBillRecordViewModel;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import parts.adapter.PartsBillRecordAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PartsRecordActivity extends BaseActivity<RecordBinding> {

    /**
     * Created in initView; initListener binds its load-more listener and the response callback
     * fills it, so initView must run before either.
     */
    PartsBillRecordAdapter recordAdapter;

    /**
     * One-based page index sent with each request; page 1 replaces the list instead of appending
     * to it.
     */
    protected int pageNo = 1;

    @Override
    public void initData() {
        PartsBillRecordViewModel partsBillRecordViewModel = getViewModel(PartsBillRecordViewModel.class);
        partsBillRecordViewModel.getBillRecordData().observe(this, new Observer<PartsBillRecordEntity>() {
            @Override
            public void onChanged(PartsBillRecordEntity entity) {
                // Return code "0" carries rows; a page shorter than pageSize is taken as the last
                // page.
                if ("0".equals(entity.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        recordAdapter.setNewData(entity.getData());
                    } else recordAdapter.addData(entity.getData());
                    recordAdapter.notifyDataSetChanged();
                    // For example, if page 1 returns 3 rows, loadMoreEnd(true) is called; if page
                    // 2 returns 3 rows, loadMoreEnd(false) is called; a full page calls
                    // loadMoreComplete so the adapter may request the next page.
                    if (entity.getData().size() < pageSize) {
                        // 首页数据少于4条时不显示加载结束提示
                        recordAdapter.loadMoreEnd(pageNo == 1 && entity.getData().size() < 4);
                    } else {
                        recordAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        recordAdapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else recordAdapter.loadMoreEnd(false);
                } else {
                    // Any other code stops the refresh spinner and shows the server message,
                    // leaving the adapter's load-more state as it was.
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtils2.show(getApplicationContext(), entity.getReturnmsg());
                }
            }
        });
        partsBillRecordViewModel.getBillRecordList(loadService, pageNo, pageSize);
    }

    @Override
    public void initListener() {
        // Paging is driven by the adapter's load-more listener bound below, not by the refresh
        // layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                initData();
            }
        });
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                initData();
            }
        }, mBinding.recycleview);
    }

    @Override
    public void initView() {
        mBinding.topView.tvTitle.setText(getString(R.string.parts_record));
        recordAdapter = new PartsBillRecordAdapter(R.layout.parts_item_bill_record, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(recordAdapter);
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public RecordBinding getViewBinding() {
        return RecordBinding.inflate(getLayoutInflater());
    }
}
