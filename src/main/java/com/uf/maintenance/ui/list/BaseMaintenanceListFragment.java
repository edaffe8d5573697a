/*
 * The base for fragments that show a paged list of maintenance orders. initView sets up the
 * RecyclerView with a divider and the shared adapter. Subclasses call loadList with a filter, and
 * the result is applied by pageIndex: page 1 replaces the list and ends pull-to-refresh, while
 * later pages are appended. The caller sets pageIndex before calling loadList, and if a later page
 * fails it is stepped back so the same page is requested again.
 */
package com.uf.maintenance.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.R;
import com.uf.maintenance.viewmodule.MaintenanceListViewModule;

import java.util.ArrayList;

import app.common.Constants2;
import app.maintenance.adapter.MaintenanceListAdapter;
import maintenance.binding.OrderListBinding;

public abstract class BaseMaintenanceListFragment extends BaseFragment<OrderListBinding> {

    protected MaintenanceListAdapter adapter;
    /**
     * A page number starting at 1; loadList reads it when sending the request and again when
     * applying the result.
     */
    protected int pageIndex = 1;

    public void dismissAll() {
        if (mBinding != null)
            mBinding.popFilter.dismissAll();
    }

    @Override
    protected void initLoadService(View view) {
        // Load-state views attach to the refresh layout rather than to the view passed in.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        adapter = new MaintenanceListAdapter(R.layout.wb_item_order_list, new ArrayList<>(),1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(getActivityContext());
        mBinding.recycleview.addItemDecoration(dividerItemDecoration);
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected OrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OrderListBinding.inflate(inflater, container, false);
    }

    protected void loadList(MaintenanceFilterRes res, int loading) {
        MaintenanceListViewModule vm = getViewModel(MaintenanceListViewModule.class);
        // The observer reads pageIndex when the result arrives, not when the request was made.
        vm.getData().observe(this, maintenancelist -> {
            if (Constants2.SUCCESS.equals(maintenancelist.getReturncode())) {
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(maintenancelist.getData());
                } else {
                    adapter.addData(maintenancelist.getData());
                }
                // A short page means there is no more data. With pageSize 10, 7 items on page 1
                // end paging with the footer kept; 3 items on page 1 pass true, which in this
                // adapter library hides the load-more footer.
                if (maintenancelist.getData().size() < pageSize) {
                    adapter.loadMoreEnd(pageIndex == 1 && maintenancelist.getData().size() < 4);
                }else{
                    adapter.loadMoreComplete();
                }
            } else if (Constants2.NODATA.equals(maintenancelist.getReturncode())) {
                // NODATA on page 1 clears the list and shows the empty state; on later pages it
                // only ends paging, keeping the rows already shown.
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(maintenancelist.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    // Steps back one page so that the next load-more asks for the same page again.
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                ToastUtils2.show(getActivityContext(), maintenancelist.getReturnmsg());
            }
        });
        vm.loadData(getBaseLoadService(), loading, pageIndex, pageSize, res);
        isShowProgressBar = true;
    }
}
