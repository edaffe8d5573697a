/*
 * Shows a paginated list of parts bills for one of four bill types (outInType 1 to 4) and lets the
 * user switch type, filter, search, refresh and open a bill. Each type has its own
 * BillFilterDataStore, and currentStore/currentRes point at the store for the active type and its
 * request parameters. initView derives the type from the intent and creates the stores and
 * adapter; initData builds the filter bar, loads rooms and requests page 1; initListener wires
 * paging, clicks and LiveEventBus events. Every filter, type or search change resets page to 1 and
 * calls loadData with currentRes.
 */
package com.uf.partsmodule.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.parts.adapter.PartsBillListAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.ActTypeEntity;
import com.uf.partsmodule.entity.BillList;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.ui.AllocationActivity;
import com.uf.partsmodule.ui.BillDetailActivity;
import com.uf.partsmodule.ui.CheckActivity;
import com.uf.partsmodule.ui.IncomingActivity;
import com.uf.partsmodule.ui.list.filter.BillFilterDataStore;
import com.uf.partsmodule.ui.list.filter.BillFilterRes;
import com.uf.partsmodule.viewmodel.IncomingViewModel;
import com.uf.partsmodule.viewmodel.PartsBillListViewModel;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import app.common.PrefsCache;
import app.dialog.DialogCallbackAdapter;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;
import parts.binding.BillListBinding;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Paginated parts bill list. Each bill type keeps its own {@link BillFilterDataStore}
 * with the user's filter selections; the action-type filter applies only to types 1 and 2.
 */
@Route(path = "/parts/PartsBillListActivity")
public class PartsBillListActivity extends BaseActivity<BillListBinding>{

    /**
     * One store per bill type; bindStore can replace any of them with a store received back on the
     * stick_parts_bill_res event.
     */
    private BillFilterDataStore billStoreByType1;
    private BillFilterDataStore billStoreByType2;
    private BillFilterDataStore billStoreByType3;
    private BillFilterDataStore billStoreByType4;
    /**
     * Always the store for outInType; currentRes is that store's getRes() and is what loadData
     * sends.
     */
    private BillFilterDataStore currentStore;
    private BillFilterRes currentRes;
    /**
     * Read from the "from" intent extra before initStores, because every store is built with it;
     * the value 1 also shows the multipleActions buttons.
     */
    private int fromSource;
    /**
     * Built on the first title click only, and reused on later clicks.
     */
    private OrderFilterPop filterPop;
    /**
     * Indexed by outInType - 1, so type 1 is element 0.
     */
    private String[] billTypeNames;
    private int outInType;
    /**
     * 1-based page number; loadData replaces the list when it is 1 and appends otherwise.
     */
    protected int page = 1;
    private PartsBillListAdapter billAdapter;


    /**
     * mBinding is checked first so the method does nothing when no binding exists.
     */
    private void dismissPops() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    /**
     * Requests the action types for the current outInType; onActTypeLoaded fills the lists of
     * stores 1 and 2 only, as types 3 and 4 have no action-type filter.
     */
    private void loadActTypes() {
        IncomingViewModel viewModel = getViewModel(IncomingViewModel.class);
        viewModel.getActTypeList(null,"",outInType,"").observe(this,entity -> onActTypeLoaded(entity));
    }

    /**
     * The observer is registered before getRooms("") issues the request; the room lists are
     * appended to, not cleared, and nothing is added when the response has no data.
     */
    private void loadRooms(){
        PartsManagerListViewViewModel roomViewModel = getViewModel(PartsManagerListViewViewModel.class);
        roomViewModel.getRoomsData().observe(this, new Observer<Rooms>() {
            @Override
            public void onChanged(Rooms rooms) {
                if(rooms.getData()!=null){
                    // Each store gets its own "all stores" entry with an empty id, selected by
                    // default. Example: rooms A and B give every store the list [all (selected),
                    // A, B].
                    billStoreByType1.getAllStoreData().add(new ItemFilter(getString(R.string.parts_all_store), ""));
                    billStoreByType1.getAllStoreData().get(0).setSelected(true);
                    billStoreByType2.getAllStoreData().add(new ItemFilter(getString(R.string.parts_all_store), ""));
                    billStoreByType2.getAllStoreData().get(0).setSelected(true);
                    billStoreByType3.getAllStoreData().add(new ItemFilter(getString(R.string.parts_all_store), ""));
                    billStoreByType3.getAllStoreData().get(0).setSelected(true);
                    billStoreByType4.getAllStoreData().add(new ItemFilter(getString(R.string.parts_all_store), ""));
                    billStoreByType4.getAllStoreData().get(0).setSelected(true);
                    for (Rooms.DataEntity entity : rooms.getData()) {
                        billStoreByType1.getAllStoreData().add(new ItemFilter(entity.getName(),entity.getId()));
                        billStoreByType2.getAllStoreData().add(new ItemFilter(entity.getName(),entity.getId()));
                        billStoreByType3.getAllStoreData().add(new ItemFilter(entity.getName(),entity.getId()));
                        billStoreByType4.getAllStoreData().add(new ItemFilter(entity.getName(),entity.getId()));
                    }
                }
            }
        });
        roomViewModel.getRooms("");
    }

    /**
     * The four action buttons open allocation (type 4), check (type 3) and incoming with type 2 or
     * type 1.
     */
    private void bindActions() {
        mBinding.titleBar.rlBack.setOnClickListener(v -> onBackClick(v));
        mBinding.titleBar.ivSearch.setOnClickListener(v -> onSearchClick(v));
        mBinding.titleBar.ivFilter.setOnClickListener(v -> onFilterClick(v));
        mBinding.actionA.setOnClickListener(v -> openAllocation(v));
        mBinding.actionB.setOnClickListener(v -> openCheck(v));
        mBinding.actionC.setOnClickListener(v -> openIncomingType2(v));
        mBinding.actionD.setOnClickListener(v -> openIncomingType1(v));
        mBinding.titleBar.tvTitle.setOnClickListener(v -> onTitleClick(v));
    }

    /**
     * Matches by id only, so a copy with the same id counts as contained; an empty list gives
     * false, and the target id must not be null.
     */
    private boolean containsFilter(ItemFilter target, List<ItemFilter> filters) {
        for (ItemFilter item : filters) {
            if (target.getId().equals(item.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only return code "0" is handled: the action-type lists of stores 1 and 2 are rebuilt with a
     * selected "all" entry first. An empty data list leaves the lists untouched, but the adapter
     * is still refreshed.
     */
    private void onActTypeLoaded(ActTypeEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            if (entity.getData() != null && entity.getData().size() > 0) {
                billStoreByType1.getActTypeData().clear();
                billStoreByType2.getActTypeData().clear();
                billStoreByType1.getActTypeData().add(new ItemFilter(getString(R.string.parts_all), ""));
                billStoreByType1.getActTypeData().get(0).setSelected(true);
                billStoreByType2.getActTypeData().add(new ItemFilter(getString(R.string.parts_all), ""));
                billStoreByType2.getActTypeData().get(0).setSelected(true);
                for (ActTypeEntity.DataEntity entity1 : entity.getData()) {
                    billStoreByType1.getActTypeData().add(new ItemFilter(entity1.getName(),entity1.getId()));
                    billStoreByType2.getActTypeData().add(new ItemFilter(entity1.getName(),entity1.getId()));
                }
            }
            billAdapter.notifyDataSetChanged();
        }
    }

    private void openIncomingType1(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(IncomingActivity.class, bundle);
    }

    /**
     * The title toggles the bill-type pop after closing the inline filter bar.
     */
    private void onTitleClick(View v) {
        dismissPops();
        showFilterPop(v);
    }

    private void onBackClick(View v) {
        dismissPops();
        finish();
    }

    /**
     * The search fragment is added under the tag "close", which the close event and onBackPressed
     * use to find and remove it. The current search name is posted with type 15, the same type the
     * search_result observer accepts.
     */
    private void onSearchClick(View v) {
        dismissPops();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close")
                .commit();
        LiveEventBus.get()
                .with("stick_search")
                .post(new OrderSearch(15, currentRes.getSearchName()));
    }

    /**
     * The current store is posted on stick_parts_bill before the filter screen starts; a store
     * posted back on stick_parts_bill_res is handled by onFilterStoreChanged.
     */
    private void onFilterClick(View ignored) {
        dismissPops();
        LiveEventBus.get()
                .with("stick_parts_bill")
                .post(currentStore);
        startActivity(PartBillListFilterActivity.class);
    }

    private void openAllocation(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        startActivity(AllocationActivity.class, bundle);
    }

    private void openCheck(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivity(CheckActivity.class, bundle);
    }

    private void openIncomingType2(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(IncomingActivity.class, bundle);
    }

    /**
     * bindStore runs first so currentRes comes from the received store before loadData sends it.
     * The saved room and action-type selections are then re-applied to the lists, and the bar is
     * synced with three groups for types 1 and 2 or two groups for types 3 and 4.
     */
    private void onFilterStoreChanged(BillFilterDataStore store) {
        page = 1;
        bindStore(outInType, store);
        currentRes = currentStore.getRes();
        loadData();
        applySelectedRooms();
        applySelectedActTypes();
        if (outInType < 3) {
            mBinding.popFilter.sync(currentStore.getAllStoreData(),
                    currentStore.getActTypeData(),
                    currentStore.getBillStateData());
        } else {
            mBinding.popFilter.sync(currentStore.getAllStoreData(),
                    currentStore.getBillStateData());
        }
    }

    /**
     * Only the exact string "refresh" reloads the first page.
     */
    private void onRefreshEvent(String event) {
        if ("refresh".equals(event)) {
            page = 1;
            loadData();
        }
    }

    /**
     * type is the column in the filter bar, in the order setupFilterData adds groups: for types 1
     * and 2 it is store, action type, state, sort; for types 3 and 4 it is store, state, sort.
     * Example: outInType 3 with type 2 sets the sort. index is not used.
     */
    private void onFilterSelected(int type, int index, String id) {
        switch (type) {
            case 0:
                currentRes.setRoomId(id);
                // The selected rooms are copied so applySelectedRooms can restore them after a
                // store comes back from the filter screen.
                currentStore.getSelectedRoomData().clear();
                for (ItemFilter filter : currentStore.getAllStoreData()) {
                    if (filter.isSelected()) {
                        currentStore.getSelectedRoomData().add(filter);
                    }
                }
                break;
            case 1:
                if (outInType < 3) {
                    updateActTypeFilter(id);
                } else {
                    currentRes.setState(id);
                }
                break;
            case 2:
                if (outInType < 3) {
                    currentRes.setState(id);
                    // State "2" also filters by the logged-in user as approver; any other state
                    // clears that id.
                    currentRes.setPersonApprovalId("2".equals(id) ? PrefsCache.get().getsUserId() : "");
                } else {
                    currentRes.setSort(id);
                }
                break;
            case 3:
                currentRes.setSort(id);
                break;
        }
        page = 1;
        loadData();
    }

    /**
     * Stores the chosen id in the request and copies every selected action type into the saved
     * selection, as case 0 does for rooms.
     */
    private void updateActTypeFilter(String id) {
        currentRes.setActOptType(id);
        currentStore.getActTypeSelectedData().clear();
        for (ItemFilter filter : currentStore.getActTypeData()) {
            if (filter.isSelected()) {
                currentStore.getActTypeSelectedData().add(filter);
            }
        }
    }

    /**
     * The pop is anchored at the view from the first call and lists the bill types of the store
     * current at that time.
     */
    private void showFilterPop(View view) {
        if (filterPop == null) {
            filterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String text) {
                            super.setItemText(position, text);
                            // text is parsed as the new bill type, so a non-numeric text throws
                            // NumberFormatException. outInType is set first because
                            // selectStoreByType, setupFilterData and the title lookup all read it.
                            outInType = Integer.parseInt(text);
                            selectStoreByType(outInType);
                            // Initializes the newly selected store on first use and rebuilds the
                            // filter bar for its group layout.
                            setupFilterData();
                            mBinding.titleBar.tvTitle.setText(billTypeNames[outInType - 1]);
                            currentRes.setOutInType(text);
                            page = 1;
                            billAdapter.setType(outInType);
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.titleBar.tvTitle);
                        }
                    })
                    .asCustom(new OrderFilterPop(this,currentStore.getBillTypeData()));
        }
        // Toggles the pop, then closes the inline filter bar so only one is open.
        FilterUtils.showOrDismiss(filterPop,null,null,null);
        dismissPops();
        FilterUtils.setTextColor(this, mBinding.titleBar.tvTitle);
    }

    /**
     * A type outside 1 to 4 keeps the previous store, and currentRes is still re-read from it.
     */
    private void selectStoreByType(int outType) {
        switch (outType) {
            case 1:
                currentStore = billStoreByType1;
                break;
            case 2:
                currentStore = billStoreByType2;
                break;
            case 3:
                currentStore = billStoreByType3;
                break;
            case 4:
                currentStore = billStoreByType4;
                break;
        }
        currentRes = currentStore.getRes();
    }

    /**
     * Replaces the current store and the store kept for that type, so a later switch back to the
     * type finds the edited filters.
     */
    private void bindStore(int type, BillFilterDataStore store) {
        currentStore = store;
        switch (type) {
            case 1:
                billStoreByType1 = store;
                break;
            case 2:
                billStoreByType2 = store;
                break;
            case 3:
                billStoreByType3 = store;
                break;
            case 4:
                billStoreByType4 = store;
                break;
        }
    }

    /**
     * The one-time setup is guarded by isInitialized, so each store fills its lists, marks its own
     * type selected and sets sort "0" only once. The filter groups are rebuilt on every call.
     */
    private void setupFilterData() {
        String state = getIntent().getStringExtra("state");
        if (!currentStore.isInitialized()) {
            FilterUtils.setOrderList(getResources().getStringArray(R.array.parts_bill_state), currentStore.getBillStateData());
            FilterUtils.setOrderListPlus(billTypeNames, currentStore.getBillTypeData());
            // The three sort options get ids "0", "1" and "2", and "0" is the default set below.
            FilterUtils.setPartsList(getResources().getStringArray(R.array.parts_bill_sort), new String[]{"0", "1", "2"}, currentStore.getSortData());
            for (int i = 0; i < currentStore.getBillTypeData().size(); i++) {
                currentStore.getBillTypeData().get(i).setSelected(i == outInType - 1);
            }
            currentRes = currentStore.getRes();
            currentRes.setOutInType(String.valueOf(outInType));
            currentRes.setSort("0");
            // Both stores' action-type lists are filled by one response, so once it has arrived,
            // switching to the other of types 1 and 2 finds a non-empty list and sends no request.
            if (outInType < 3 && currentStore.getActTypeData().size() == 0) {
                loadActTypes();
            }
            // The intent extra "state" equal to "1" presets state "2" and selects the third state
            // entry; it applies to every store that is initialized, not only the first.
            if ("1".equals(state)) {
                currentRes.setState("2");
                for (int i = 0; i < currentStore.getBillStateData().size(); i++) {
                    currentStore.getBillStateData().get(i).setSelected(i == 2);
                }
            }
            currentStore.setInitialized(true);
        }

        // The order of these groups decides the type number onFilterSelected receives.
        List<FilterGroup> groups = new ArrayList<>();
        groups.add(new FilterGroup(getString(R.string.parts_all_store), false, currentStore.getAllStoreData()));
        if (outInType < 3) {
            groups.add(new FilterGroup(getString(R.string.parts_opt_type), false, currentStore.getActTypeData(), true));
        }
        groups.add(new FilterGroup(getString(R.string.parts_state), false, currentStore.getBillStateData(), true));
        groups.add(new FilterGroup(getString(R.string.sort), false, currentStore.getSortData()));
        mBinding.popFilter.setData(groups);
        // The state group is column 2 for types 1 and 2, which have the extra action-type group,
        // and column 1 for types 3 and 4, so that column's title shows the preset state.
        if ("1".equals(state)) {
            if (outInType > 2) {
                mBinding.popFilter.changeTitle(currentStore.getBillStateData().get(2).getName(), 1);
            } else {
                mBinding.popFilter.changeTitle(currentStore.getBillStateData().get(2).getName(), 2);
            }
        }
        bindFilterListener();
    }

    /**
     * Routes every selection in the filter bar to onFilterSelected.
     */
    private void bindFilterListener() {
        mBinding.popFilter.setOnSelectedListener((type, index, id) -> onFilterSelected(type, index, id));
    }

    /**
     * Must run after fromSource is read; store 1 is current until selectStoreByType picks the
     * store for the intent type.
     */
    private void initStores() {
        billStoreByType1 = new BillFilterDataStore(1, fromSource);
        billStoreByType2 = new BillFilterDataStore(2, fromSource);
        billStoreByType3 = new BillFilterDataStore(3, fromSource);
        billStoreByType4 = new BillFilterDataStore(4, fromSource);
        currentStore = billStoreByType1;
    }


    /**
     * Runs only when a saved selection exists. Example: saved [A] with the list [all, A, B] leaves
     * only A selected.
     */
    private void applySelectedRooms() {
        if (currentStore.getSelectedRoomData().size() > 0) {
            for (ItemFilter filter : currentStore.getAllStoreData()) {
                filter.setSelected(containsFilter(filter, currentStore.getSelectedRoomData()));
            }
        }
    }

    /**
     * Same restore as applySelectedRooms, for the action-type list.
     */
    private void applySelectedActTypes() {
        if (currentStore.getActTypeSelectedData().size() > 0) {
            for (ItemFilter filter : currentStore.getActTypeData()) {
                filter.setSelected(containsFilter(filter, currentStore.getActTypeSelectedData()));
            }
        }
    }



    /**
     * Return code "0" replaces the list on page 1 and appends otherwise; "002" on page 1 shows the
     * empty view, and on a later page ends paging; any other code shows returnmsg as a toast.
     */
    private void loadData() {
        PartsBillListViewModel viewModel = getViewModel(PartsBillListViewModel.class);
        viewModel.getBillData().observe(this, new Observer<BillList>() {
            @Override
            public void onChanged(BillList billList) {
                if ("0".equals(billList.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        billAdapter.setNewData(billList.getData());
                    } else {
                        billAdapter.addData(billList.getData());
                    }

                    if(billList.getData().size() < pageSize){//如果不够一页,显示没有更多数据布局
                        // The argument is true only for a first page with fewer than 4 items.
                        // Example: 3 items gives true, while 5 items on page 1 or a short later
                        // page gives false.
                        billAdapter.loadMoreEnd(page == 1 && billList.getData().size()<4);
                    }else{
                        billAdapter.loadMoreComplete();
                    }
                } else if("002".equals(billList.getReturncode())){
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        billAdapter.setNewData(billList.getData());
                        loadService.showCallback(EmptyCallback.class);
                    }else{
                        billAdapter.loadMoreEnd(false);
                    }
                }else{
                    ToastUtils2.show(getApplicationContext(), billList.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), page, pageSize, currentRes);
        // Set back to true after the request is issued, so only a load started right after the
        // refresh or load-more handler clears it runs with it false.
        mIsShowProgressBar = true;
    }

    /**
     * The retry from the load service repeats the request for the current page and filters.
     */
    @Override
    protected void reload(View v) {
        super.reload(v);
        loadData();
    }


    /**
     * setupFilterData runs first so currentRes already holds the bill type and sort when loadData
     * sends the first request.
     */
    @Override
    public void initData() {
        setupFilterData();
        loadRooms();
        loadData();
    }

    @Override
    public void initListener() {
        bindActions();
        // Load-more on the refresh layout is off because paging comes from the adapter's load-more
        // listener on the recycler view.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mIsShowProgressBar = false;
                loadData();
            }
        });
        // Each load-more request asks for the next page without the progress bar; loadData then
        // appends the result.
        billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);
        billAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BillList.DataEntity entity = (BillList.DataEntity) adapter.getData().get(position);
                Intent intent = new Intent(getApplicationContext(), BillDetailActivity.class);
                intent.putExtra("orderId", entity.getId());
                // The extra named "position" carries the 1-based bill type, not the 0-based
                // position this screen was opened with.
                intent.putExtra("position", outInType);
                startActivity(intent);
            }
        });

        LiveEventBus.get().with("stick_parts_bill_res", BillFilterDataStore.class)
                .observe(this, store -> onFilterStoreChanged(store));
        // Only search results of type 15, the type posted in onSearchClick, change the search
        // name.
        LiveEventBus.get().with("search_result",OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch event) {
                if (15 == event.getType()) {
                    currentRes.setSearchName(event.getSearchName());
                    page = 1;
                    loadData();
                }
            }
        });
        // Removes the search fragment when a "close" event arrives; no fragment under that tag
        // means nothing happens.
        LiveEventBus.get()
                .with("close", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String event) {
                        if ("close".equals(event)) {
                            Fragment orderlistsearch = getSupportFragmentManager().findFragmentByTag("close");
                            if (orderlistsearch != null) {
                                getSupportFragmentManager().beginTransaction().remove(orderlistsearch).commit();
                            }
                        }
                    }
                });

        LiveEventBus
                .get().with("bill_delete_success", String.class)
                .observe(this, event -> onRefreshEvent(event));

        // Reloads the first page only when the event value is true.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean event) {
                if(event){
                    page = 1;
                    loadData();
                }

            }
        });
    }

    @Override
    public void initView() {
        // The intent position is 0-based; the first two bill types are swapped.
        int paramPosition = getIntent().getIntExtra("position",0);
        // Example: position 0 gives 1 and is swapped to 2, position 1 becomes 1, and position 2
        // gives 3 with no swap.
        outInType = paramPosition+1;
        if(outInType==1){
            outInType = 2;
        }else if(outInType==2){
            outInType = 1;
        }

        fromSource = getIntent().getIntExtra("from", 0);
        if (fromSource == 1) {
            mBinding.multipleActions.setVisibility(View.VISIBLE);
        }

        billTypeNames = getResources().getStringArray(R.array.parts_bill_type);
        // A position that maps past the end of the bill-type array throws here.
        mBinding.titleBar.tvTitle.setText(billTypeNames[outInType - 1]);
        mBinding.titleBar.tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        mBinding.titleBar.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);

        initStores();

        billAdapter = new PartsBillListAdapter(R.layout.parts_item_manager_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        billAdapter.setType(outInType);
        mBinding.recycleview.setAdapter(billAdapter);
        // Needs the stores from initStores and sets currentRes for the first request.
        selectStoreByType(outInType);

        // The load service wraps the refresh layout; loadData's "002" branch shows its empty view.
        initLoadService(mBinding.refreshLayout);
    }

    /**
     * While the search fragment is shown, back removes it instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        Fragment search = getSupportFragmentManager().findFragmentByTag("close");
        if (search == null) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().beginTransaction().remove(search).commit();
        }
    }

    @Override
    public BillListBinding getViewBinding() {
        return BillListBinding.inflate(getLayoutInflater());
    }
}
