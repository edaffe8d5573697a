/*
 * Shows a paged list of repair orders for approval by the current user: the "page" argument 1
 * selects pending approvals, any other value selects those already approved. The fragment keeps a
 * FilterDataStore whose FilterRes is the query; the filter popup, the search result and the filter
 * screen all change that query, reset pageIndex to 1 and reload. On "filter_click" it posts the
 * store on the sticky "stick_wait_filter" channel for WaitFilterActivity, and takes the edited
 * store back from "order_wait_approval". Each loadData response either replaces the list (page 1)
 * or appends to it, and drives the adapter's load-more state.
 */
package com.uf.repair.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.ui.list.filter.FilterDataStore;
import com.uf.repair.viewmodel.OrderListViewModel;

import app.common.Constants2;
import app.common.PrefsCache;
import app.filter2.FilterGroup;

import java.util.ArrayList;
import java.util.List;

import repair.binding.FrgMyOrderBinding;
import repairlist.RepairOrderAdapter;
import order.filter.FilterUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WaitMyApprovalFragment extends BaseFragment<FrgMyOrderBinding> {

    private RepairOrderAdapter adapter;
    /**
     * One-based page number; 1 means replace the list and finish the pull-to-refresh, any higher
     * page is appended.
     */
    protected int pageIndex = 1;
    private FilterDataStore filterStore = new FilterDataStore();
    private FilterRes filterRes;

    /**
     * The page is raised before the request; if it fails, loadData lowers it again. The progress
     * flag is cleared only around the loadData call and restored right after.
     */
    private void loadNextPage() {
        pageIndex = pageIndex + 1;
        isShowProgressBar = false;
        loadData();
        isShowProgressBar = true;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The lambda's adapter parameter hides the field, hence this.adapter to read the order at
        // the clicked position.
        bundle.putString("id", this.adapter.getData().get(position).getId());
        startActivity(OrderDetailActivity.class, bundle);
    }

    /**
     * Takes the posted store as is, without copying, then reloads from page one, marks major
     * items, and pushes the store's type and account lists into the filter popup.
     */
    private void onFilterStoreReceived(FilterDataStore entity) {
        this.pageIndex = 1;
        this.filterStore = entity;
        this.filterRes = entity.getRes();
        loadData();
        selectMajorItems();
        // 同步筛选栏数据
        mBinding.popFilter.sync(filterStore.getTypeData(), filterStore.getAccountData());
    }

    private void onFilterSelected(int typeOfCircle, int typeOfsubItem, String itemName) {

        // 返回Code给Server
        switch (typeOfCircle) {
            case 0:
                filterRes.setPauseState(itemName);
                break;
            case 1:
                filterRes.setIsRelation(itemName);
                break;
        }

        pageIndex = 1;
        loadData();
    }

    private void bindFilterListener() {
        mBinding.popFilter.setOnSelectedListener(this::onFilterSelected);
    }

    /**
     * Marks each item of the full major list as selected exactly when its id also appears in the
     * chosen major data.
     */
    private void selectMajorItems() {
        List<ItemFilter> majorAll = filterStore.getMajorAllData();
        for(ItemFilter it:majorAll){
            boolean isMajor = isMajorSelected(it);
            it.setSelected(isMajor);
        }
    }

    public static WaitMyApprovalFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        WaitMyApprovalFragment fragment = new WaitMyApprovalFragment();
        // The value is read in initData; 1 means pending approval.
        bundle.putInt("page", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void dismissFilterPopup(){
        // mBinding can be null when the view is not bound, so the popup is closed only when a
        // binding exists.
        if(null != mBinding){
            mBinding.popFilter.dismissAll();
        }
    }

    private boolean isMajorSelected(ItemFilter it) {
        // 去列表中找MajorData的Item, 找到就为真
        List<ItemFilter> majorData = filterStore.getMajorData();
        for(ItemFilter any:majorData){
            // Matching uses equals on the ids, so the item's id must not be null.
            if(it.getId().equals(any.getId())){
                return true;
            }
        }
        return false;
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        isShowProgressBar = false;
        loadData();
        isShowProgressBar = true;
    }

    /**
     * 请求数据
     */
    protected void loadData() {
        final OrderListViewModel viewModel = getViewModel(OrderListViewModel.class);
        // Each call registers another observer on getData() with this fragment as owner, then
        // sends the request.
        viewModel.getData().observe(this, new Observer<ListEntity> () {
            @Override
            public void onChanged(ListEntity entity) {
                if (Constants2.SUCCESS.equals(entity.getReturncode())){
                    if (pageIndex == 1){
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    }else{
                        adapter.addData(entity.getData());
                    }

                    // A page shorter than pageSize is the last one. loadMoreEnd gets true only for
                    // a first page with fewer than 4 items: a first page of 3 passes true, while a
                    // second page of 3 passes false.
                    if (entity.getData().size()<pageSize){
                        adapter.loadMoreEnd(pageIndex == 1 && entity.getData().size() < 4);
                    }else {
                        adapter.loadMoreComplete();
                    }

                }else if(Constants2.NODATA.equals(entity.getReturncode())){
                    // With no data on page one, the list is emptied and the empty-state callback
                    // is shown. On a later page, paging simply ends.
                    if(pageIndex == 1){
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    }else{
                        adapter.loadMoreEnd(false);
                    }
                }else {
                    ToastUtils2.show(AppUtils.getApplicationContext(),entity.getReturnmsg());
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // Stepping the page back means the next load-more asks for the same page
                        // again. For example, failing page 3 sets pageIndex to 2, and the next
                        // loadNextPage requests 3 again.
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // Sends the current page, pageSize and filterRes.
        viewModel.loadData(getBaseLoadService(), 3, pageIndex,pageSize,filterRes);
    }

    @Override
    public void initData() {
        // Fills the approval-type options from the repair_approval_type labels, passing the code
        // strings "1,2", "2" and "1" with them, and fills the account options.
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.repair_approval_type), new String[]{"1,2","2","1"},  filterStore.getTypeData());
        FilterUtils.setOutOrderList(getResources().getStringArray(R.array.repair_account), filterStore.getAccountData());

        // 请求数据
        filterRes = filterStore.getRes();
        // 初始选中
        filterRes.setCloseState("1");
        // getArguments() must not be null; newInstance always sets it. Both branches use the
        // stored current user id.
        if(getArguments().getInt("page") == 1){
            // 待我审批
            filterRes.setPauseVerifyUid(PrefsCache.get().getsUserId());
        }else{
            // 已审批
            filterRes.setPauseVerifyOverUid(PrefsCache.get().getsUserId());
        }
        loadData();

        List<FilterGroup> filterList = new ArrayList<>();
        // The popup groups share the store's type and account lists, which onFilterStoreReceived
        // later syncs.
        filterList.add(new FilterGroup(getString(R.string.repair_filter_Approval_type), false, filterStore.getTypeData(), true));
        filterList.add(new FilterGroup(getString(R.string.repair_filter_relation), false, filterStore.getAccountData(), true));
        mBinding.popFilter.setData(filterList);

        bindFilterListener();
    }

    @Override
    public void initListener() {
        // The refresh layout's own load-more is turned off, so paging goes only through the
        // adapter's load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        adapter.setOnItemClickListener(this::onItemClick);
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                if(index == 1){
                    // Posted as a sticky event so WaitFilterActivity receives the store when it
                    // subscribes, even if it subscribes after the post.
                    LiveEventBus.get().with("stick_wait_filter").post(filterStore);
                    dismissFilterPopup();
                }
            }
        });
        LiveEventBus.get().with("filter_close", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean index) {
                dismissFilterPopup();
            }
        });
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // 待我审批的搜索为3
                if(index == 1){
                    // Search type 3 tags this list on the shared search channels; the
                    // search_result handler below reacts only to type 3.
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(3, filterRes.getSearchName()));
                    dismissFilterPopup();
                }
            }
        });
        LiveEventBus.get().with("order_wait_approval", FilterDataStore.class).observe(this, this::onFilterStoreReceived);
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch index) {
                // 待我审批的搜索为3
                if(index.getType() == 3){
                    filterRes.setSearchName(index.getSearchName());
                    pageIndex = 1;
                    loadData();
                }
            }
        });


    }

    @Override
    public void initView() {
        // initListener and loadData use this adapter, so it has to exist before they run.
        adapter = new RepairOrderAdapter(R.layout.repair_item_order_list, new ArrayList<>(),3);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(requireContext()));
        mBinding.recycleview.setAdapter(adapter);
        onViewBound(mBinding.refreshLayout);
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        // Reloads the page pageIndex currently points to.
        loadData();
    }

    @Override
    protected FrgMyOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FrgMyOrderBinding.inflate(inflater, container, false);
    }
}
