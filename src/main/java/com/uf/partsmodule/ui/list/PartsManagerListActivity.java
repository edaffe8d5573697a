/*
 * Shows a paged, filterable list of parts for the user's stores and opens a detail screen when an
 * item is tapped. A three-group drop-down (store, stock state, sort), the search field, barcode
 * scans, a search fragment and a separate filter screen all write into the shared filterRes query
 * object, reset pageNum to 1 and call loadData, which sends the query through
 * PartsManagerListViewViewModel and fills the adapter. The first load waits for the store list:
 * observeRooms picks the store passed in the Intent, or else the first store, and then loads. The
 * filter screen receives filterStore over the event bus and sends a whole store back, which
 * replaces both filterStore and filterRes.
 */
package com.uf.partsmodule.ui.list;

import parts.binding.ManagerListBinding;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.parts.adapter.PartsManagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.BarCodeActivityCapture;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import app.common.PermissionCodes;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/PartsManagerListActivity")
public class PartsManagerListActivity extends BaseActivity<ManagerListBinding> {
    /**
     * One-based page index: every new query resets it to 1 so the result replaces the list, while
     * load-more increments it so the result is appended.
     */
    protected int pageNum = 1;
    private PartsManagerAdapter adapter;
    /**
     * Holds the option lists for the drop-down groups and the selected stores; filterRes comes
     * from it, so when the store is swapped filterRes must be re-read, as applyFilterStore does.
     */
    private PartsFilterDataStore filterStore = new PartsFilterDataStore();
    private PartsFilterRes filterRes;

    /**
     * Optional Intent extras; when roomId and roomName are both non-empty, observeRooms preselects
     * that store and applies state as the stock state.
     */
    String roomId;
    String roomName;
    String state;

    @Override
    public ManagerListBinding getViewBinding() {
        return ManagerListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.parts_parts_manager_list));
        mBinding.titleBar.ivSearch.setVisibility(View.GONE);

        adapter = new PartsManagerAdapter(R.layout.parts_item_manager_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);

        // Query parameters are set on whatever getRes returned here, until applyFilterStore
        // replaces it.
        filterRes = filterStore.getRes();

        // Users holding this permission code get setIsAll("1") on every query.
        if (PermissionCodes.hasPermission("520701"))
            filterRes.setIsAll("1");
    }

    @Override
    public void initData() {
        // Fills the stock-state and sort option lists from resource labels and these id strings
        // before the groups below are built from those lists.
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.parts_arr_repertory_state),
                new String[]{"0", "1", "2","4", "3"}, filterStore.getRepertoryStateData());
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.parts_arr_sort),
                new String[]{"3", "4", "1", "2","5", "6"}, filterStore.getSortData());

        //获取穿过来的参数
        if (!ObjectUtils.isEmpty(getIntent().getExtras())){
           // Extras are read only when the Intent has any; otherwise roomId, roomName and state
           // stay null and observeRooms takes its first-store branch.
           roomId =  getIntent().getStringExtra("roomId");
           roomName =  getIntent().getStringExtra("roomName");
           state =  getIntent().getStringExtra("state");
        }

        // Registers the store observer and starts the store request; the first loadData comes from
        // that callback, not from initData.
        observeRooms();  //获取用户所拥有的门店

        // Group order is fixed: index 0 store, 1 stock state, 2 sort, matching the switch in
        // onFilterSelected and the changeTitle indices in observeRooms. The store list is still
        // empty here and is filled when the rooms arrive.
        List<FilterGroup> groups = new ArrayList<>();
        groups.add(new FilterGroup(getString(R.string.parts_all_store),
                false, filterStore.getAllStoreData()));
        groups.add(new FilterGroup(getString(R.string.parts_repertory_state),
                false, filterStore.getRepertoryStateData(), true));
        groups.add(new FilterGroup(getString(R.string.sort),
                false, filterStore.getSortData()));

        mBinding.popFilter.setData(groups);

        setFilterListener();
    }


    @Override
    public void initListener() {
        bindTitleBarClicks();

        // Paging is driven by the adapter's load-more listener; the refresh layout only handles
        // pull-down refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum = 1;
                // Suppresses the progress bar for this load; loadData sets the flag back to true
                // once the request is sent.
                mIsShowProgressBar = false;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so loadData's observer sees pageNum greater than
                // 1 and appends instead of replacing.
                pageNum++;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PartsManagerList.DataEntity> dataEntityList = adapter.getData();
                Intent intent = new Intent(getApplicationContext(), PartsDetailActivity.class);
                PartsManagerList.DataEntity dataEntity = dataEntityList.get(position);
                intent.putExtra("partsId", dataEntity.getId());
                startActivity(intent);
            }
        });

        //筛选回调
        LiveEventBus.get().with("select_parts_res", PartsFilterDataStore.class).observe(this, this::applyFilterStore);
        //搜索回调
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Search results share this channel and carry a type; only type 16, the type
                // onSearchClick posts, is handled here.
                if (orderSearch.getType() != 16) {
                    return;
                }
                filterRes.setSearchName(orderSearch.getSearchName());
                pageNum = 1;
                loadData();
            }
        });
        //关闭搜索
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Removes the fragment tagged "close", the tag onSearchClick uses when it adds the
                // search fragment.
                if ("close".equals(data)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(data);
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction()
                                .remove(fragment)
                                .commit();
                    }
                }
            }
        });
        // Scanned codes arrive on the "barcode" channel and are run as a name search.
        LiveEventBus.get().with("barcode",String.class).observe(this,barcode -> onBarcodeResult(barcode));

        // onEditorAction always returns false, so the editor action is not consumed.
        mBinding.etSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onEditorAction(v,actionId,event));
        mBinding.tvSearch.setOnClickListener(v -> onScanClick(v));


        mBinding.etSearch.setOnTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field drops the name filter and reloads page 1; any non-empty edit
                // changes nothing until the search action or scan.
                if (s.toString().equals("")) {
                    filterRes.setSearchName("");
                    pageNum = 1;
                    mBinding.etSearch.clearFocus();
                    loadData();
                    KeyboardUtils.hideSoftInput(PartsManagerListActivity.this);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        //点击返回键优先关闭“搜索”
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commit();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 绑定标题栏点击事件
     */
    private void bindTitleBarClicks() {
        mBinding.titleBar.rlBack.setOnClickListener(this::onBackClick);
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.titleBar.ivFilter.setOnClickListener(this::onFilterClick);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        dismissPopups();
        finish();
    }

    /**
     * 搜索
     */
    private void onSearchClick(View view) {
        dismissPopups();
        // The "close" tag is what onBackPressed and the "close" listener look up; the current
        // search text is posted with type 16, and the results come back on "search_result".
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
        LiveEventBus.get().with("stick_search").post(new OrderSearch(16, filterRes.getSearchName()));
    }

    /**
     * 筛选
     */
    private void onFilterClick(View view) {
        dismissPopups();
        // Posted before PartsFilterActivity starts; the edited store returns on "select_parts_res"
        // into applyFilterStore.
        LiveEventBus.get().with("stick_parts_manager").post(filterStore);
        Intent intent = new Intent(getApplicationContext(), PartsFilterActivity.class);
        intent.putExtra("from", "from_parts_manager");
        startActivity(intent);
    }




    /**
     * Swaps the store and its query object, reloads page 1, re-marks selected stores by id, then
     * syncs the drop-down to the new option lists.
     */
    private void applyFilterStore(PartsFilterDataStore store){
        pageNum = 1;
        filterStore = store;
        filterRes = filterStore.getRes();
        loadData();
        restoreSelectedRooms();
        mBinding.popFilter.sync(filterStore.getAllStoreData(), filterStore.getRepertoryStateData(), filterStore.getSortData());
    }

    /**
     * 处理扫码结果
     */
    private void onBarcodeResult(String barcode){
        mBinding.etSearch.setText(barcode);
        // Puts the cursor after the scanned text.
        mBinding.etSearch.setSelection(barcode.length());
        filterRes.setSearchName(barcode);
        pageNum = 1;
        loadData();
    }

    /**
     * 处理软键盘回车结果
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event){

        // Any action other than search is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterRes.setSearchName(mBinding.etSearch.getText().toString().trim());
                pageNum = 1;
                loadData();
                KeyboardUtils.hideSoftInput(this);
            }
        return false;
    }


    /**
     * 调用扫码
     */
    private void onScanClick(View v){
        startActivity(BarCodeActivityCapture.class);
    }

    /**
     * 筛选结果
     */
    private void onFilterSelected(int firstPosition, int position, String id) {
        // firstPosition is the group index set up in initData; position is not used.
        switch (firstPosition) {
            case 0:
                filterRes.setRoomId(id);
                // Rebuilds the selected-store list from the flags in allStoreData, e.g. stores A,
                // B, C with only B selected give [B], which the filter screen and
                // restoreSelectedRooms later read.
                filterStore.getSelectedRoomData().clear();
                for (ItemFilter itemFilter : filterStore.getAllStoreData()) {
                    if (itemFilter.isSelected()) {
                        filterStore.getSelectedRoomData().add(itemFilter);
                    }
                }
                break;
            case 1:
                filterRes.setRepertoryState(id);
                break;
            case 2:
                filterRes.setSort(id);
                break;
        }
        pageNum = 1;
        loadData();
    }

    /**
     * 下拉添加监听器
     */
    private void setFilterListener() {
        mBinding.popFilter.setOnSelectedListener((firstPosition, position, id) -> onFilterSelected(firstPosition, position, id));
    }



    /**
     *   存储的其它筛选条件带回来了，把门店筛选根据带回来的ID,再选中本地
     */
    private void restoreSelectedRooms() {
        // An empty selection leaves existing flags alone; otherwise each store is selected exactly
        // when its id is in the list, e.g. A, B, C against [B] gives false, true, false.
        if (filterStore.getSelectedRoomData().size() > 0) {
            for (ItemFilter itemFilter : filterStore.getAllStoreData()) {
                itemFilter.setSelected(containsRoom(itemFilter, filterStore.getSelectedRoomData()));
            }
        }
    }

    /**
     * Linear search by id; room.getId() must not be null or equals throws.
     */
    private boolean containsRoom(ItemFilter room, List<ItemFilter> rooms) {
        for (ItemFilter r : rooms) {
            if (room.getId().equals(r.getId())) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void reload(View view) {
        super.reload(view);
        // Refetches with the current page and filters after the base class reload.
        loadData();
    }

    /**
     * 关闭所有弹出
     */
    private void dismissPopups() {
        // Guards calls made before the binding is created.
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    private void loadData() {
        // An observer is registered on the model's data on each call, before the request is sent.
        PartsManagerListViewViewModel model = getViewModel(PartsManagerListViewViewModel.class);
        model.getData().observe(this, new Observer<PartsManagerList>() {
            @Override
            public void onChanged(PartsManagerList list_data) {
                mBinding.refreshLayout.finishRefresh();
                // Return code "0" is success: page 1 replaces the list, later pages append.
                if ("0".equals(list_data.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(list_data.getData());
                    } else {
                        adapter.addData(list_data.getData());
                    }
                    // A page shorter than pageSize is the last one; the loadMoreEnd flag is true
                    // only for a first page under 4 items, e.g. page 1 with 3 items gives true,
                    // page 2 with 3 items gives false.
                    if (list_data.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNum == 1 && list_data.getData().size() < 4 ? true : false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(list_data.getReturncode())) {
                    // "002" is handled as no data: page 1 shows the empty view, a later page just
                    // ends load-more.
                    if (pageNum == 1) {
                        adapter.setNewData(list_data.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code shows the server message and leaves the list unchanged.
                    ToastUtils2.show(getApplicationContext(), list_data.getReturnmsg());
                }
            }
        });

        model.loadData(getBaseLoadService(), pageNum, pageSize, filterRes);
        // Restored after the request starts so the next load shows the progress bar unless a
        // listener clears it.
        mIsShowProgressBar = true;
    }


    private void observeRooms() {
        // Obtained through ViewModelProviders here rather than getViewModel as in loadData.
        PartsManagerListViewViewModel model = ViewModelProviders.of(this).get(PartsManagerListViewViewModel.class);
        model.getRoomsData().observe(this, new Observer<Rooms>() {
            @Override
            public void onChanged(Rooms rooms) {
                // Null room data still triggers a load with the current filters and no store
                // preselected.
                if (rooms.getData() == null) {
                    loadData();
                    return;
                }
                // Options are cleared before rebuilding; a non-null empty list leaves them empty
                // and starts no load.
                filterStore.getAllStoreData().clear();
                if (!rooms.getData().isEmpty()) {
                    // Needs both id and name from the Intent; state is then used as-is, and
                    // state.equals requires it to be non-null on this path.
                    if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(roomName)) {

                        filterRes.setRoomId(roomId);
                        filterRes.setRepertoryState(state);
                        mBinding.popFilter.changeTitle(roomName, 0);
                        if(state.equals("3")){
                            mBinding.popFilter.changeTitle("库存不足",1);
                        }  else if(state.equals("4")){
                            mBinding.popFilter.changeTitle("库存过多",1);
                        }
                        filterStore.getSelectedRoomData().add(new ItemFilter(roomName, roomId));

                        // The request uses filterRes, so it can start before the option list is
                        // filled below.
                        loadData();

                        for (Rooms.DataEntity dataEntity : rooms.getData()) {
                            filterStore.getAllStoreData().add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
                        }
                        for (int i = 0; i < filterStore.getAllStoreData().size(); i++) {
                            // Marks every option whose id equals the passed roomId.
                            if (roomId.equals(filterStore.getAllStoreData().get(i).getId())) {
                                filterStore.getAllStoreData().get(i).setSelected(true);
                            }
                        }
                    }else {
                        // Without a passed store, the first store is chosen, shown as the group 0
                        // title and added to the selection.
                        Rooms.DataEntity dataEntity = rooms.getData().get(0);
                        filterRes.setRoomId(dataEntity.getId());
                        mBinding.popFilter.changeTitle(dataEntity.getName(), 0);
                        filterStore.getSelectedRoomData().add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));


                        loadData();

                        for (Rooms.DataEntity d : rooms.getData()) {
                            filterStore.getAllStoreData().add(new ItemFilter(d.getName(), d.getId()));
                        }

                        // Index 0 is the same first store chosen above, so the drop-down shows it
                        // selected.
                        filterStore.getAllStoreData().get(0).setSelected(true);
                    }

                }
            }
        });
        // Starts the store request whose result reaches the observer above.
        model.getAbleRooms();
    }
}
