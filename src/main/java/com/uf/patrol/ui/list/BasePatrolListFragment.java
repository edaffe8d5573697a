/*
 * Base for patrol list fragments that page through PatrolListViewModel results in a RecyclerView
 * inside a refresh layout. Subclasses set pageIndex and call loadList with a filter: page 1
 * replaces the rows, any later page appends them. The reply's return code picks between showing
 * data, showing the empty view, or toasting the server message. pageSize and the load service come
 * from BaseFragment.
 */
package com.uf.patrol.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.viewmodel.PatrolListViewModel;

import patrol.OrderListBinding2;

import patrol.list.PatrolListAdapter;

import java.util.ArrayList;

public abstract class BasePatrolListFragment extends BaseFragment<OrderListBinding2> {

    protected PatrolListAdapter adapter;
    protected BaseQuickAdapter  baseAdapter;
    /**
     * One-based page counter; subclasses set it before loadList, and a failed reply does not roll
     * it back here.
     */
    protected int               pageIndex = 1;

    @Override
    protected void initLoadService(View targetView) {
        // Loading and empty states are anchored on the refresh layout, whatever view the caller
        // passed in.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        adapter = new PatrolListAdapter(R.layout.patrol_item_order_list, new ArrayList<>(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    protected void loadList(PatrolFilterRes filter, int searchType) {
        PatrolListViewModel viewModel = getViewModel(PatrolListViewModel.class);
        viewModel.getData().observe(this, new Observer<PatrolList>() {
            @Override
            public void onChanged(PatrolList list) {
                if ("0".equals(list.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(list.getData());
                    } else
                        adapter.addData(list.getData());

                    // A page shorter than pageSize means no more pages; the argument is true only
                    // for a first page under 4 rows, e.g. 3 rows on page 1 gives true, 3 rows on
                    // page 2 gives false, hiding the end footer only for very short lists.
                    if (list.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && list
                                .getData().size() < 4);
                    } else
                        adapter.loadMoreComplete();
                } else if ("002".equals(list.getReturncode())) {
                    mBinding.refreshLayout.finishRefresh();
                    if (pageIndex == 1) {
                        adapter.setNewData(list.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else
                        adapter.loadMoreEnd(false);
                } else {
                    // Any other code stops the refresh and toasts the message, leaving the list
                    // and pageIndex as they were.
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtils2.show(getActivityContext(), list.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), pageIndex, pageSize, filter);
        isShowProgressBar = true;
    }

    @Override
    public OrderListBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderListBinding2.inflate(inflater, container, false);
    }
}
