/*
 * Shows a paged list of meters, limited to the energy types the user holds permissions for.
 * initView builds the permitted type ids, seeds the query filterRes from filterStore and requests
 * the filter options. Those options fill filterStore's lists, trigger a label request for the
 * first permitted type, and end up as four groups in the pop-up filter. Picking an option, pulling
 * to refresh, searching or applying a filter from MeterFilterActivity edits filterRes and reloads
 * from page 1, while load-more advances pageIndex. LiveEventBus events connect the list to the
 * search box, the full filter screen and the collected-meter list.
 */
package com.uf.energy.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.uf.energy.entity.EnergyLableEntity;
import com.uf.energy.entity.MeterListEntity;
import com.uf.energy.ui.MeterDetailActivity;
import com.uf.energy.viewmodel.EnergyViewModel;

import app.common.PermissionCodes;
import app.common.PrefsCache;
import app.filter2.FilterGroup;
import order.filter.FilterUtils;
import app.util.StringUtils2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllMeterFragment extends BaseMeterListFragment {
    /**
     * Ids "1" to "4" of the energy types this user may see, filled in initView; used both as the
     * first energy_type query and to drop other types from the server's filter options.
     */
    private List permittedTypes;
    /**
     * Option lists behind both filter UIs plus the query object; replaced whole by applyFilter and
     * posted to the filter screen on filter_click.
     */
    private MeterFilterDataStore filterStore;
    /**
     * Query parameters sent with every list request; taken from filterStore in initView and again
     * in applyFilter, and null before initView runs.
     */
    private MeterFilterRes filterRes;

    public AllMeterFragment() {
        this.filterStore = new MeterFilterDataStore();
        this.permittedTypes = new ArrayList();
    }

    /**
     * Runs from the adapter's load-more listener; initData reads pageIndex, so it is incremented
     * first, and initData's observer steps it back if that page fails.
     */
    private void loadNextPage() {
        ++this.pageIndex;
        initData();
    }

    /**
     * Handles refresh_meter_list events: every loaded row whose id equals the event's id gets
     * is_collect "0" and the list is redrawn; rows not yet loaded are untouched.
     */
    private void markNotCollected(final AddOrCancelBean cancelBean) {
        String id = cancelBean.getId();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(id)) {
                adapter.getData().get(i).setIs_collect("0");
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the store the filter screen posts on energy_order_left. pageIndex goes back to 1
     * before initData so filtered results replace the list instead of being appended, and the
     * pop-up filter is synced to the new store's lists so both filter UIs show the same choices.
     */
    private void applyFilter(MeterFilterDataStore filterStore) {
        this.pageIndex = 1;
        this.filterStore = filterStore;
        this.filterRes = filterStore.getRes();
        this.initData();
        mBinding.popFilter.sync(this.filterStore.getMeterData(), this.filterStore.getLableData(), this.filterStore.getPayModeData(),
                this.filterStore.getCbTypeData());
    }

    /**
     * Rebuilds the label options with "全部" (empty id, selected) first; server labels follow only
     * when returncode is "0", so a failed request leaves just "全部".
     */
    private void onLabelsLoaded(final String energyType, final EnergyLableEntity response) {
        this.filterStore.getLableData().clear();
        this.filterStore.getLableData().add(new ItemFilter("全部", ""));
        this.filterStore.getLableData().get(0).setSelected(true);
        if ("0".equals(response.getReturncode())) {
            for (final EnergyLableEntity.DataEntity e : response.getData()) {
                this.filterStore.getLableData().add(new ItemFilter(e.getName(), e.getId()));
            }
        }
        // The first group's title is the name of the meter option whose id equals energyType; for
        // energyType "2" and an option with id "2", that option's name is used, and with no match
        // the title stays empty.
        String filterEnergyType = "";
        for (final ItemFilter e2 : this.filterStore.getMeterData()) {
            if (energyType.equals(e2.getId())) {
                filterEnergyType = e2.getName();
            }
        }
        final List<FilterGroup> groups = new ArrayList<FilterGroup>();
        groups.add(new FilterGroup(filterEnergyType, true, this.filterStore.getMeterData()));
        groups.add(new FilterGroup("标签", false, this.filterStore.getLableData(), true));
        groups.add(new FilterGroup("付费方式", false, this.filterStore.getPayModeData(), true));
        groups.add(new FilterGroup("抄表类型", false, this.filterStore.getCbTypeData(), true));
        this.mBinding.popFilter.setData(groups);
        // The listener is bound again each time labels arrive and the groups are replaced.
        this.bindFilterListener();
    }

    // index: 0 energy type, 1 label, 2 pay mode, 3 meter type
    private void onFilterSelected(final int index, final int position, final String value) {
        // Writes the chosen value into the filterRes field for the group index; an index outside 0
        // to 3 changes no field but still reloads page 1.
        switch (index) {
            default: {
                break;
            }
            case 3: {
                this.filterRes.setMeter_type(value);
                break;
            }
            case 2: {
                this.filterRes.setPrepayment(value);
                break;
            }
            case 1: {
                this.filterRes.setLabel_id(value);
                break;
            }
            case 0: {
                this.filterRes.setEnergy_type(value);
                // Changing energy type also reloads the label options for that type, which start
                // at "全部" again, so the label picked before is dropped from the query.
                this.filterRes.setLabel_id("");
                // Labels load asynchronously, so the pop-up groups are rebuilt later in
                // onLabelsLoaded.
                this.loadLabels(value);
                break;
            }
        }
        // A changed filter restarts at page 1 so the new results replace the list.
        this.pageIndex = 1;
        this.initData();
    }

    private void loadLabels(final String energyType) {
        // Each label response is passed to onLabelsLoaded together with the type it was asked for,
        // so the group title can be looked up.
        this.getViewModel(EnergyViewModel.class).getLableData(this.getActivity(), energyType)
                .observe(this, response -> onLabelsLoaded(energyType, response));
    }

    private void bindFilterListener() {
        this.mBinding.popFilter.setOnSelectedListener((index, position, value) -> {
            this.onFilterSelected(index, position, value);
            return;
        });
    }

    public static AllMeterFragment newInstance() {
        return new AllMeterFragment();
    }

    private void loadFilterData() {
        // Starts the filter setup; initView calls it only after permittedTypes is filled, which
        // onFilterDataLoaded depends on.
        this.getViewModel(EnergyViewModel.class).getFilterData(this.getActivity()).observe(this,
                energyFilterEntity -> {
                    this.onFilterDataLoaded(energyFilterEntity);
                    return;
                });
    }

    /**
     * Keeps only energy types whose id is in permittedTypes, so initView must fill that list
     * first. If none survives the filter, no type is selected and the labels are asked for with
     * an empty type.
     */
    private void onFilterDataLoaded(final EnergyFilterEntity filterResponse) {
        if ("0".equals(filterResponse.getReturncode())) {
            final EnergyFilterEntity.DataEntity data = filterResponse.getData();
            this.filterStore.getMeterData().clear();
            for (final EnergyFilterEntity.DataEntity.EnergyTypeEntity e : data.getEnergy_type()) {
                if (this.permittedTypes.contains(e.getId())) {
                    this.filterStore.getMeterData().add(new ItemFilter(e.getName(), e.getId()));
                }
            }
            // Selecting the first option is guarded because no permitted type may survive the
            // filter.
            if (!this.filterStore.getMeterData().isEmpty()) {
                this.filterStore.getMeterData().get(0).setSelected(true);
            }
            // Pay mode "全部" uses id "0", unlike the label "全部" whose id is empty.
            this.filterStore.getPayModeData().add(new ItemFilter("全部", "0"));
            for (final EnergyFilterEntity.DataEntity.PrepaymentEntity e2 : data.getPrepayment()) {
                this.filterStore.getPayModeData().add(new ItemFilter(e2.getName(), e2.getId()));
            }
            this.filterStore.getPayModeData().get(0).setSelected(true);
            // Meter-reading type options come from a string resource, not from the server.
            FilterUtils.setOrderList(this.getResources().getStringArray(R.array.energy_cb_type), this.filterStore.getCbTypeData());
            // Labels start out for the first permitted energy type, or for none if none is permitted.
            this.loadLabels(this.filterStore.getMeterData().isEmpty() ? "" : this.filterStore.getMeterData().get(0).getId());
        } else {
            // On failure only the message is shown; no labels are requested, so the pop-up filter
            // is not filled.
            ToastUtils2.show(this.getActivity(), filterResponse.getReturnmsg());
        }
    }

    @Override
    public void initData() {
        // Registers an observer on the list data, then requests the page in pageIndex with
        // filterRes. Pages beyond 1 are appended, page 1 replaces the list.
        final EnergyViewModel viewModel = this.getViewModel(EnergyViewModel.class);
        viewModel.getListData().observe(this, new Observer<MeterListEntity>() {
            @Override
            public void onChanged(MeterListEntity response) {
                if ("0".equals(response.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        AllMeterFragment.this.adapter.setNewData(response.getData());
                    } else {
                        AllMeterFragment.this.adapter.addData(response.getData());
                    }
                    // A page shorter than pageSize ends paging. With pageSize 10, three rows on
                    // page 1 give loadMoreEnd(true), which in BaseQuickAdapter hides the end
                    // footer; seven rows give loadMoreEnd(false), and ten rows leave load-more
                    // open.
                    if (response.getData().size() < pageSize) {
                        AllMeterFragment.this.adapter.loadMoreEnd(pageIndex == 1 && response.getData().size() < 4);
                    } else {
                        AllMeterFragment.this.adapter.loadMoreComplete();
                    }
                } else if ("002".equals(response.getReturncode())) {
                    // "002" on page 1 empties the list; on a later page it ends paging.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        AllMeterFragment.this.adapter.setNewData(response.getData());
                        AllMeterFragment.this.loadService.showCallback(EmptyCallback.class);
                    } else {
                        // Steps back so pageIndex stays on the last page that returned rows.
                        pageIndex--;
                        AllMeterFragment.this.adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // A failed later page steps pageIndex back so a retry from loadMoreFail asks
                    // for the same page again; a failed page 1 only stops the refresh spinner and
                    // shows the message.
                    if (pageIndex > 1) {
                        pageIndex--;
                        AllMeterFragment.this.adapter.loadMoreFail();
                    }
                    ToastUtils2.show(AllMeterFragment.this.getActivityContext(), response.getReturnmsg());
                }
            }
        });
        // Sent after the observer is registered so the response has a handler.
        viewModel.loadMeterListData(this.loadService, String.valueOf(this.pageIndex), String.valueOf(this.pageSize), this.filterRes);
    }

    @Override
    public void initListener() {
        // The refresh layout's own pull-up is off; paging runs through the adapter's load-more
        // listener instead.
        this.mBinding.refreshLayout.setEnableLoadMore(false);
        this.mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads page 1 with the current filterRes.
                pageIndex = 1;
                AllMeterFragment.this.initData();
            }
        });
        this.adapter.setOnLoadMoreListener(() -> this.loadNextPage(), this.mBinding.recycleview);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the collect icon act; other child views are ignored.
                if (view.getId() == R.id.iv_collect) {
                    final EnergyViewModel viewModel = AllMeterFragment.this.getViewModel(EnergyViewModel.class);
                    // On success the row's is_collect flips, "0" to "1" and any other value to
                    // "0", only that row is redrawn, and refresh_my_collect is posted so the
                    // collected list reloads.
                    viewModel.addOrCancel().observe(AllMeterFragment.this.getActivity(), new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(BaseResponse baseResponse) {
                            if ("0".equals(baseResponse.getReturncode())) {
                                if (AllMeterFragment.this.adapter.getData().get(position).getIs_collect().equals("0")) {
                                    AllMeterFragment.this.adapter.getData().get(position).setIs_collect("1");
                                } else {
                                    AllMeterFragment.this.adapter.getData().get(position).setIs_collect("0");
                                }
                                AllMeterFragment.this.adapter.notifyItemChanged(position);
                                LiveEventBus.get().with("refresh_my_collect").post(true);
                            }
                        }
                    });
                    // The request sends the tapped row's id; the observer above uses the same
                    // position to update that row.
                    viewModel.addOrCancleData(AllMeterFragment.this.loadService, AllMeterFragment.this.adapter.getData().get(position).getId(), "");
                }
            }
        });
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final Bundle bundle = new Bundle();
                // The detail screen is opened with the row's id and device id.
                bundle.putString("id", AllMeterFragment.this.adapter.getData().get(position).getId());
                bundle.putString("deviceId", AllMeterFragment.this.adapter.getData().get(position).getDevice_id());
                AllMeterFragment.this.startActivity(MeterDetailActivity.class, bundle);
            }
        });
        LiveEventBus.get().with("refresh_meter_list", AddOrCancelBean.class).observe(this, cancelBean -> this.markNotCollected(cancelBean));
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer t) {
                // A value of 0 posts the current search name as a sticky search of type 1, so the
                // search box opens with the text this list was filtered by.
                if (t == 0) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(1, filterRes.getSearch_name()));
                }
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch t) {
                // Only results tagged type 1 belong to this list. A search restarts at page 1.
                if (t.getType() == 1) {
                    filterRes.setSearch_name(t.getSearchName());
                    pageIndex = 1;
                    initData();
                }
            }
        });
        LiveEventBus.get().with("filter_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer t) {
                // A value of 0 posts the whole filterStore on the sticky channel that
                // MeterFilterActivity reads when it starts; its result comes back on
                // energy_order_left below.
                if (t == 0) {
                    LiveEventBus.get().with("energy_sticky_order_left").post(filterStore);
                }
            }
        });
        LiveEventBus.get().with("energy_order_left", MeterFilterDataStore.class).observe(this, filterStore -> this.applyFilter(filterStore));
    }

    @Override
    public void initView() {
        // The base class creates the adapter and sets up the recycler view.
        super.initView();
        // Each permission held adds one energy type id to permittedTypes.
        if (PermissionCodes.hasPermission("520602")) {
            this.permittedTypes.add("1");
        }
        if (PermissionCodes.hasPermission("520603")) {
            this.permittedTypes.add("2");
        }
        if (PermissionCodes.hasPermission("520604")) {
            this.permittedTypes.add("3");
        }
        if (PermissionCodes.hasPermission("520605")) {
            this.permittedTypes.add("4");
        }
        (this.filterRes = this.filterStore.getRes()).setUser_id(PrefsCache.get().getsUserId());
        // The first query covers all permitted types joined by listToString; choosing a type in
        // the pop-up filter later sets a single one.
        this.filterRes.setEnergy_type(StringUtils2.listToString(this.permittedTypes));
        // Must come after permittedTypes is filled, since the filter options are checked against
        // it.
        this.loadFilterData();
    }
}
