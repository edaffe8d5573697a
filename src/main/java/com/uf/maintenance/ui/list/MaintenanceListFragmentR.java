/*
 * Shows a paged list of maintenance task pools, filtered by a popup with three groups (system,
 * type, sort) and by a search name, all held in one MaintenanceFilterRes taken from a
 * WbFilterDataStore. initData fills the sort options and chooses whether the stored user id
 * filters by user or by manager. It then calls loadMainTypes, whose success callback builds the
 * filter groups, starts loadSystems, installs the groups and binds the selection listener. Pull to
 * refresh, load more, filter picks, search results, store replacement and refresh events each set
 * or advance pageIndex and then call loadList with the shared filterRes.
 */
package com.uf.maintenance.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.entity.DeviceSystem;
import com.uf.commonlibrary.ui.entity.MaintenanceType;
import com.uf.commonlibrary.ui.viewmodel.SelectSystemViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectTypeViewModule;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintenanceList;

import java.util.ArrayList;
import java.util.List;

import app.common.Constants2;
import app.maintenance.adapter.MaintenanceListAdapter;
import maintenance.binding.OrderListBinding;
import app.filter2.FilterGroup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import order.filter.FilterUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MaintenanceListFragmentR extends BaseMaintenanceListFragment {

    /**
     * Read from the "position_from" argument and stays 0 without one. 1 filters by user id and
     * anything else by manager id, 2 gives the adapter a span count of 4, and the value is passed
     * on to TaskMessageActivity as "from".
     */
    private int positionFrom;
    /**
     * The filter sent with every loadList call; initData and applyFilterStore assign it from
     * filterStore.getRes().
     */
    private MaintenanceFilterRes filterRes;
    /**
     * Holds the popup's option lists and the selected system; applyFilterStore swaps in a store
     * received from the event bus.
     */
    private WbFilterDataStore filterStore = new WbFilterDataStore();

    /**
     * The position is stored under the key that initView reads back.
     */
    public static MaintenanceListFragmentR newInstance(int position) {
        MaintenanceListFragmentR fragment = new MaintenanceListFragmentR();
        Bundle b = new Bundle();
        b.putInt("position_from", position);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Registers the observer and then requests the type list with an empty argument. A response
     * whose return code is not SUCCESS is ignored, so the popup gets no groups and no listener.
     */
    private void loadMainTypes(final WbFilterDataStore s) {
        SelectTypeViewModule viewModule = getViewModel(SelectTypeViewModule.class);
        viewModule.getMainTypeData().observe(this, new Observer<MaintenanceType>() {
            @Override
            public void onChanged(@Nullable MaintenanceType maintenanceType) {
                if (Constants2.SUCCESS.equals(maintenanceType.getReturncode())) {
                    List<ItemFilter> typeFilters = new ArrayList<>();
                    // The "all" entry with an empty id is first, so picking index 0 in the type
                    // group sets wbType to "".
                    typeFilters.add(new ItemFilter("全部", ""));
                    for (MaintenanceType.DataEntity entity : maintenanceType.getData()) {
                        typeFilters.add(new ItemFilter(entity.getName(), entity.getId()));
                    }
                    // Appends to whatever the store already holds.
                    s.getMainTypeData().addAll(typeFilters);
                    // Group order here (system 0, type 1, sort 2) is what onFilterSelected
                    // switches on; reordering these adds would route picks to the wrong filter
                    // field.
                    List<FilterGroup> data = new ArrayList<>();
                    data.add(new FilterGroup(getString(R.string.wb_filter_belong_system), false,
                            s.getSystemData(), true));

                    data.add(new FilterGroup(getString(R.string.wb_task_msg_type), false,
                            s.getMainTypeData(), true));
                    data.add(new FilterGroup(getString(R.string.wb_filter_order), false, s.getSortData()));
                    // System options are requested only after a successful type response.
                    loadSystems();
                    mBinding.popFilter.setData(data);
                    bindFilterListener();
                }
            }
        });
        viewModule.getMainTypeList(getBaseLoadService(), "");
    }

    /**
     * Each response adds "all" (id "0"), then the no-system entry (id "device_system_id"), then
     * one entry per system when the list is non-null. It writes to filterStore directly rather
     * than to a passed store.
     */
    private void loadSystems() {
        SelectSystemViewModel systemViewModel = getViewModel(SelectSystemViewModel.class);
        systemViewModel.getDeviceSystemData().observe(this, new Observer<DeviceSystem>() {
            @Override
            public void onChanged(@Nullable DeviceSystem deviceSystem) {
                List<DeviceSystem.DataEntity> list = deviceSystem.getData();
                filterStore.getSystemData()
                        .add(new ItemFilter(getString(R.string.wb_all), "0"));
                filterStore.getSystemData().add(
                        new ItemFilter(getString(R.string.no_device_system), "device_system_id"));

                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        filterStore.getSystemData().add(
                                new ItemFilter(list.get(i).getType_name(), list.get(i).getId()));
                    }
                }
                // Marks "all" as selected; onFilterSelected treats index 0 as having no selected
                // system.
                filterStore.getSystemData().get(0).setSelected(true);
            }
        });
        systemViewModel.getSystemList(getActivityContext(), "");

    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadList(filterRes, 2);
    }

    @Override
    public void initData() {
        // Sort options are filled only when empty, so a store that already carries them keeps its
        // own; "2" is then handed to setItemClick for that list.
        if (filterStore.getSortData().size() == 0) {
            FilterUtils.setOrderListPlus(getResources().getStringArray(R.array.wb_sort_right), filterStore.getSortData());
            FilterUtils.setItemClick(filterStore.getSortData(), "2");
        }
        filterRes = filterStore.getRes();
        //查的是列表内的任务负责人 还是接单执行人
        if (positionFrom == 1) {
            filterRes.setUserId(SPUtils.getInstance("clean_info").getString("user_id"));
        } else {
            filterRes.setManagerUid(SPUtils.getInstance("clean_info").getString("user_id"));
        }
        loadMainTypes(filterStore);
    }

    @Override
    public void initListener() {
        // Paging is driven by the adapter's load-more listener below, so the refresh layout only
        // refreshes.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page.
                pageIndex = 1;
                isShowProgressBar = false;
                loadList(filterRes, 2);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page index is advanced before the request, so the next page is fetched with
                // the same filter.
                pageIndex++;
                isShowProgressBar = false;
                loadList(filterRes, 2);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // TaskMessageActivity reads "poolId" and "from" in its initView; a "from" of 2
                // switches it to its accepted-orders mode.
                Bundle bundle = new Bundle();
                bundle.putString("poolId",
                        MaintenanceListFragmentR.this.adapter.getData().get(position).getId());
                bundle.putInt("from", positionFrom);
                startActivity(TaskMessageActivity.class, bundle);
            }
        });
        // A store posted on "wb_order_right" replaces the local one and reloads.
        LiveEventBus.get().with("wb_order_right", WbFilterDataStore.class).observe(this, new Observer<WbFilterDataStore>() {
            @Override
            public void onChanged(@Nullable WbFilterDataStore filterDataStore) {
                applyFilterStore(filterDataStore);
            }
        });
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only codes 0x01 and 0x05 are answered, each by posting the current store to its
                // own sticky channel; other codes are ignored.
                if (integer == 0x01) {
                    LiveEventBus.get().with("wb_sticky_order_right").post(filterStore);
                } else if (integer == 0x05) {
                    LiveEventBus.get().with("wb_sticky_manager_left").post(filterStore);
                }
            }
        });
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The search name goes out tagged 8, so the reply arriving on "search_result" can
                // be told apart from other screens' searches.
                if (integer == 0x01 || integer == 0x05) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(8, filterRes.getSearchName()));
                }
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(@Nullable OrderSearch orderSearch) {
                // Only type 8 results apply here; other types, such as the 21 used by
                // TaskMessageActivity, are ignored.
                if (orderSearch.getType() == 8) {
                    filterRes.setSearchName(orderSearch.getSearchName());
                    pageIndex = 1;
                    loadList(filterRes, 2);
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value triggers a reload from page 1.
                if (aBoolean) {
                    pageIndex = 1;
                    loadList(filterRes, 2);
                }
            }
        });
    }

    /**
     * After the swap, filterRes is re-read from the new store, so later loads use whatever filter
     * that store holds; the popup's system group is then synced to the new store's options.
     */
    private void applyFilterStore(WbFilterDataStore s) {
        pageIndex = 1;
        filterStore = s;
        filterRes = filterStore.getRes();
        loadList(filterRes, 2);
        mBinding.popFilter.sync(filterStore.getSystemData());
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            positionFrom = bundle.getInt("position_from", 0);
        }
        int spanCount;
        if (positionFrom == 2) {
            spanCount = 4;
        } else {
            spanCount = 2;
        }
        adapter = new MaintenanceListAdapter(R.layout.wb_item_task_list, new ArrayList<MaintenanceList.DataEntity>(), spanCount);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View v) {
        loadList(filterRes, 2);
    }

    /**
     * group is the popup group index, i the option position and id that option's id. For group 0
     * the selected-system list is cleared and refilled only when i is not 0; for example i = 2
     * stores systemData.get(2), the first system after "all" and the no-system entry. Any other
     * group index changes no field but still reloads page 1.
     */
    private void onFilterSelected(int group, int i, String id) {
        switch (group) {
            case 0:
                filterRes.setSystemId(id);
                filterStore.getSystemDataSelected().clear();
                if (i != 0) {
                    filterStore.getSystemDataSelected().add(filterStore.getSystemData().get(i));
                }
                break;
            case 1:
                filterRes.setWbType(id);
                break;
            case 2:
                filterRes.setSortId(id);
                break;
        }
        pageIndex = 1;
        loadList(filterRes, 2);
    }

    /**
     * Called from the type callback after setData, so the listener is bound only once the popup
     * has groups.
     */
    private void bindFilterListener() {
        mBinding.popFilter.setOnSelectedListener(
                (group, i, id) -> onFilterSelected(group, i, id));
    }
}
