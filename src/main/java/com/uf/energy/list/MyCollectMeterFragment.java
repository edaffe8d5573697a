/*
 * Shows the current user's collected meters as a paged list with a four-group filter popup, search
 * and collect toggling. initView works out which energy types the user may see, fills the request
 * parameters and fetches filter options, and handleFilterData turns those options into popup
 * groups. Each change of filter, search text or refresh resets the page to 1 and calls initData.
 * initData sends filterRes with the page and size, then replaces or appends list rows. Search and
 * the full filter screen work through bus messages tagged with tab index 1 or search type 2, and
 * those messages read and replace filterStore and filterRes.
 */
package com.uf.energy.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.MeterFilterRes;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.AddOrCancelBean;
import com.uf.energy.entity.EnergyFilterEntity;
import com.uf.energy.entity.MeterListEntity;
import com.uf.energy.ui.MeterDetailActivity;
import com.uf.energy.viewmodel.EnergyViewModel;

import app.common.PermissionCodes;
import app.common.PrefsCache;

import app.filter2.FilterGroup;

import app.util.StringUtils2;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyCollectMeterFragment extends BaseMeterListFragment {

    /**
     * Holds the option lists shown in the popup and the parameters object. After initView or
     * applyFilterStore, filterRes points at this store's parameters.
     */
    private MeterFilterDataStore    filterStore   = new MeterFilterDataStore();
    private MeterFilterRes          filterRes;
    /**
     * Energy type ids the user holds permissions for. They are filled in initView, used for the
     * default request, and used to drop disallowed options in handleFilterData.
     */
    private List<String>            permittedTypes = new ArrayList<>();


    /**
     * Only a true signal reloads, and it restarts from page 1.
     */
    private void onRefreshSignal(Boolean isSuccess) {
        if (isSuccess) {
            pageIndex = 1;
            initData();
        }
    }


    /**
     * Replaces the whole store with the one returned by the filter screen. filterRes is switched
     * before initData so the request carries the new parameters. The popup is then synced so its
     * selections match the store's first four option lists.
     */
    private void applyFilterStore(MeterFilterDataStore store) {
        pageIndex = 1;
        filterStore = store;
        filterRes = store.getRes();
        initData();
        mBinding.popFilter.sync(filterStore.getMeterData(), filterStore.getCbModeData(), filterStore.getPayModeData(), filterStore.getCbTypeData());
    }


    /**
     * fatherPosition follows the group order built in handleFilterData: 0 sets energy_type, 1
     * check_type, 2 prepayment and 3 meter_type. The list then reloads from page 1; any other
     * position only reloads.
     */
    private void onFilterSelected(int fatherPosition, int childPosition, String id) {
        switch (fatherPosition) {
            case 0:
                filterRes.setEnergy_type(id);
                break;
            case 1:
                filterRes.setCheck_type(id);
                break;
            case 2:
                filterRes.setPrepayment(id);
                break;
            case 3:
                filterRes.setMeter_type(id);
                break;
        }
        pageIndex = 1;
        initData();
    }

    private void bindFilterListener() {
        mBinding.popFilter.setOnSelectedListener(this::onFilterSelected);
    }


    public static MyCollectMeterFragment newInstance() {
        return new MyCollectMeterFragment();
    }

    private void loadFilterData() {
        getViewModel(EnergyViewModel.class).getFilterData(getActivity())
                .observe(this, this::handleFilterData);
    }


    /**
     * Only energy types the user is permitted to see are offered. The energy group is titled with
     * its first entry's name, or left untitled when none matches. The listener is bound only once
     * the groups exist.
     */
    private void handleFilterData(EnergyFilterEntity filterEntity) {
        if ("0".equals(filterEntity.getReturncode())) {
            EnergyFilterEntity.DataEntity data = filterEntity.getData();
            // Energy options are rebuilt from scratch on each response, keeping only ids present
            // in permittedTypes.
            filterStore.getMeterData().clear();
            for (EnergyFilterEntity.DataEntity.EnergyTypeEntity e : data.getEnergy_type()) {
                if (permittedTypes.contains(e.getId())) {
                    filterStore.getMeterData().add(new ItemFilter(e.getName(), e.getId()));
                }
            }
            if (!filterStore.getMeterData().isEmpty()) {
                filterStore.getMeterData().get(0).setSelected(true);
            }
            // The next two groups start with a "全部" entry whose id is "0", followed by the
            // server's entries. That first entry starts selected.
            filterStore.getCbModeData().add(new ItemFilter("全部", "0"));
            for (EnergyFilterEntity.DataEntity.CheckTypeEntity e : data.getCheck_type()) {
                filterStore.getCbModeData().add(new ItemFilter(e.getName(), e.getId()));
            }
            filterStore.getCbModeData().get(0).setSelected(true);
            filterStore.getPayModeData().add(new ItemFilter("全部", "0"));
            for (EnergyFilterEntity.DataEntity.PrepaymentEntity e : data.getPrepayment()) {
                filterStore.getPayModeData().add(new ItemFilter(e.getName(), e.getId()));
            }
            filterStore.getPayModeData().get(0).setSelected(true);
            // The meter-type group is filled from a local string array, not from the response.
            FilterUtils.setOrderList(getResources().getStringArray(R.array.energy_cb_type), filterStore.getCbTypeData());
            List<FilterGroup> filterGroups = new ArrayList<>();
            filterGroups.add(new FilterGroup(filterStore.getMeterData().isEmpty() ? "" : filterStore.getMeterData().get(0).getName(), false, filterStore.getMeterData()));
            filterGroups.add(new FilterGroup("抄表方式", false, filterStore.getCbModeData(), true));
            filterGroups.add(new FilterGroup("付费方式", false, filterStore.getPayModeData(), true));
            filterGroups.add(new FilterGroup("抄表类型", false, filterStore.getCbTypeData(), true));
            // The groups are added in the order that onFilterSelected's fatherPosition expects.
            mBinding.popFilter.setData(filterGroups);
            bindFilterListener();
        } else {
            ToastUtils2.show(getActivity(), filterEntity.getReturnmsg());
        }
    }


    /**
     * Called by the adapter's load-more trigger. If the request fails, initData steps pageIndex
     * back so the same page is requested again.
     */
    private void loadNextPage() {
        pageIndex++;
        initData();
    }

    @Override
    public void initData() {
        EnergyViewModel viewModel = getViewModel(EnergyViewModel.class);
        // Page 1 replaces the rows and ends the refresh spinner, while later pages append. A page
        // shorter than pageSize ends paging, and the end view is hidden only when page 1 has fewer
        // than 4 rows. For example, 3 rows on page 1 call loadMoreEnd(true), and 3 rows on page 2
        // call loadMoreEnd(false).
        viewModel.getListData().observe(this, new Observer<MeterListEntity>() {
            @Override
            public void onChanged(MeterListEntity meterListEntity) {
                if ("0".equals(meterListEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(meterListEntity.getData());
                    } else {
                        adapter.addData(meterListEntity.getData());
                    }
                    if (meterListEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && meterListEntity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(meterListEntity.getReturncode())) {
                    // "002" on page 1 empties the list; on a later page it ends paging.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(meterListEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // On any other code, a later page rolls the counter back and marks load-more
                    // as failed, so the next attempt retries that page. Page 1 only stops
                    // refreshing.
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivityContext(), meterListEntity.getReturnmsg());
                }

            }
        });
        // Sends the current page, the page size and filterRes. The answer arrives through the
        // observer above.
        viewModel.loadCollectMeterListData(loadService, String.valueOf(pageIndex), String.valueOf(pageSize),filterRes);
    }

    @Override
    public void initListener() {
        // Pull-up loading is handled by the adapter's load-more listener below, so the refresh
        // layout's own load-more is switched off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                initData();
            }
        });
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        // Tapping the collect icon sends the toggle for that row's meter id. When the call
        // succeeds and the row's is_collect is "1", the meter id is posted on "refresh_meter_list"
        // and the row is removed from this list. The position captured at tap time is used again
        // when the answer arrives.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.iv_collect) {
                    EnergyViewModel viewModel = getViewModel(EnergyViewModel.class);
                    viewModel.addOrCancel().observe(getActivity(), new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(BaseResponse baseResponse) {
                            if ("0".equals(baseResponse.getReturncode()) && MyCollectMeterFragment.this.adapter.getData().get(position).getIs_collect().equals("1")) {
                                LiveEventBus.get().with("refresh_meter_list").post(
                                        new AddOrCancelBean(MyCollectMeterFragment.this.adapter.getData().get(position).getId()));
                                MyCollectMeterFragment.this.adapter.getData().remove(position);
                                MyCollectMeterFragment.this.adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    viewModel.addOrCancleData(loadService, MyCollectMeterFragment.this.adapter.getData().get(position).getId(), "");
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", MyCollectMeterFragment.this.adapter.getData().get(position).getId());
                bundle.putString("deviceId", MyCollectMeterFragment.this.adapter.getData().get(position).getDevice_id());
                startActivity(MeterDetailActivity.class, bundle);
            }
        });
        LiveEventBus.get().with("refresh_my_collect", Boolean.class).observe(this,this::onRefreshSignal);
        // Index 1 is this tab. The current search name is posted with type 2 so the overlay can
        // show it.
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    LiveEventBus.get().with("stick_search").post(
                            new OrderSearch(2, filterRes.getSearch_name()));
                }
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Only results tagged with type 2 apply to this tab. A search restarts at page 1.
                if (orderSearch.getType() == 2) {
                    filterRes.setSearch_name(orderSearch.getSearchName());
                    pageIndex = 1;
                    initData();
                }

            }
        });

        // On a filter click for tab 1, the whole store is posted for the filter screen. The edited
        // store comes back through "energy_order_right" into applyFilterStore.
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    LiveEventBus.get().with("energy_sticky_order_right").post(filterStore);
                }
            }
        });
        LiveEventBus.get().with("energy_order_right", MeterFilterDataStore.class).observe(this, this::applyFilterStore);
    }

    @Override
    public void initView() {
        super.initView();

        // Each granted permission code adds one energy type id, "1" through "4" in order.
        if(PermissionCodes.hasPermission("520602")){
            permittedTypes.add("1");
        }

        if(PermissionCodes.hasPermission("520603")){
            permittedTypes.add("2");
        }

        if(PermissionCodes.hasPermission("520604")){
            permittedTypes.add("3");
        }

        if(PermissionCodes.hasPermission("520605")){
            permittedTypes.add("4");
        }

        // The default request is scoped to the current user and to all permitted energy types
        // joined into one string. This is set before the filter options are fetched.
        filterRes = filterStore.getRes();
        filterRes.setUser_id(PrefsCache.get().getsUserId());
        filterRes.setEnergy_type(StringUtils2.listToString(permittedTypes));

        loadFilterData();
    }
}
