/*
 * Shared base for rectification list fragments: it sets up the list with ReformListAdapter and
 * gives subclasses loadData. loadData observes the view model's reform list and handles return
 * codes "0", "002" and the rest the way ReformAboutRecordListActivity does. Unlike that activity,
 * it does not write the page into the query map. Subclasses must put the current "page" into
 * queryMap themselves and keep the page field in step before each call.
 */
package com.uf.quality.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.ReformListsEntity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.quality.adapter.ReformListAdapter;

import quality.FrgReformListBinding;

public abstract class ReformListBaseFragment extends BaseFragment<FrgReformListBinding> {
    /**
     * Read by loadData to choose between replacing and appending, and moved back by one when a
     * later page fails.
     */
    protected int page = 1;
    protected ReformListAdapter adapter;

    /**
     * Ignores the view it is given and always attaches the load service to the refresh layout.
     */
    @Override
    protected void initLoadService(View view) {
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        adapter = new ReformListAdapter(R.layout.quality_item_reform, new ArrayList(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        // Subclasses add their listeners to this adapter, so this method must run before theirs.
        mBinding.recycleview.setAdapter(adapter);

    }

    @Override
    protected FrgReformListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgReformListBinding.inflate(inflater, container, false);
    }

    protected void loadData(WeakHashMap queryMap) {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        viewModel.getReformList().observe(this, new Observer<ReformListsEntity>() {
            @Override
            public void onChanged(ReformListsEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    // Page 1 replaces rows and stops the refresh spinner; higher pages append.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A page shorter than pageSize ends paging, and the footer is hidden only when
                    // page 1 holds fewer than 4 rows.
                    if (entity.getData().size() < pageSize) {
                        // 第一页不足4条时不显示加载结束提示
                        adapter.loadMoreEnd(page == 1 && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        // On page 1 the adapter is reset to the returned data and the empty view
                        // replaces the list.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(getActivityContext(), entity.getReturnmsg());
                    mBinding.refreshLayout.finishRefresh();
                    if (page > 1) {
                        // The map's "page" is not rolled back here; the next load-more recomputes
                        // it from this decremented field, so the same page is retried.
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        viewModel.loadReformListData(getBaseLoadService(), queryMap);
        // Set after the request, so the next load shows the progress bar unless a caller clears
        // the flag first.
        isShowProgressBar = true;
    }
}
