/*
 * Base for fragments that show one paged list of visitor records inside a refresh layout. initView
 * installs a VisitorListAdapter. Subclasses call loadList with a filter, which observes the list
 * view model and requests page pageIndex of size pageSize. The observer uses the return code and
 * pageIndex to decide whether to replace or append rows, how to end paging, and when to show the
 * empty view.
 */
package com.uf.visitor.ui;

import com.uf.visitor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.visitor.bean.VisitorFilterRes;
import com.uf.visitor.entity.VisitorListEntity;
import com.uf.visitor.viewmodule.VisitorListViewModule;

import app.visitor.binding.OrderListBinding;

import adapter.VisitorListAdapter;

import java.util.ArrayList;

public abstract class VisitorListBaseFragment extends BaseFragment<OrderListBinding> {

    protected VisitorListAdapter listAdapter;
    /**
     * 1-based page number read by loadList and its observer; page 1 means a fresh load that
     * replaces rows.
     */
    protected int pageIndex = 1;


    @Override
    protected void initLoadService(View view) {
        // The refresh layout, not the passed view, is given to the base class as the load-service
        // target, so loading and empty states cover it.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        listAdapter = new VisitorListAdapter(R.layout.visitor_item_order_list, new ArrayList<>(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(listAdapter);
    }

    @Override
    protected OrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return OrderListBinding.inflate(inflater, parent, false);
    }


    protected void loadList(VisitorFilterRes visitorFilterRes) {
        VisitorListViewModule module = getViewModel(VisitorListViewModule.class);
        module.getData().observe(this, new Observer<VisitorListEntity>() {
            @Override
            public void onChanged(VisitorListEntity visitorListEntity) {

                if ("0".equals(visitorListEntity.getReturncode())) {

                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        listAdapter.setNewData(visitorListEntity.getData());
                    } else {
                        listAdapter.addData(visitorListEntity.getData());
                    }

                    // A page shorter than pageSize is treated as the last one. true is passed only
                    // when page 1 holds fewer than 4 rows: 3 rows on page 1 give
                    // loadMoreEnd(true), while a short later page gives false. A full page leaves
                    // paging open via loadMoreComplete.
                    if (visitorListEntity.getData().size() < pageSize) {
                        listAdapter.loadMoreEnd(pageIndex == 1 && visitorListEntity.getData().size() < 4);
                    } else {
                        listAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(visitorListEntity.getReturncode())) {
                    // "002" clears the list and shows the empty view only on page 1. On later
                    // pages it ends loading more.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        listAdapter.setNewData(visitorListEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        listAdapter.loadMoreEnd(false);
                    }
                } else {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // A failed later page steps pageIndex back before signalling the failure,
                        // so it again names the last page that loaded; failing on page 3 leaves 2.
                        pageIndex--;
                        listAdapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivityContext(), visitorListEntity.getReturnmsg());
                }
            }
        });
        module.loadData(getBaseLoadService(),pageIndex,pageSize,visitorFilterRes);
        isShowProgressBar = true;
    }

}
