/*
 * A single tab of a tabbed device list that pages device data through a DeviceManagerViewModel
 * obtained against the hosting activity and shared with sibling tabs. Every load goes through
 * requestData, which stamps the tab's property onto the request object mRes and asks the view
 * model for a page; onDataLoaded then replaces or extends the adapter's rows. Filters arrive from
 * the inline pop-up (system, state, sort), from the search box and from stores posted on the event
 * bus, and each resets paging to page 1 before reloading. Shared signals are acted on only by the
 * tab whose position equals the view model's currentPosition. initData must run before any
 * request, because it sets viewModel and mRes.
 */
package com.uf.device.ui.list;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.BxtCallBack;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.DeviceManager;
import com.uf.commonlibrary.ui.entity.DeviceSystem;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.DeviceState;
import com.uf.device.ui.AddDeviceActivity;
import com.uf.device.ui.AddDeviceThreeActivity;
import com.uf.device.ui.AddDeviceTwoActivity;
import com.uf.device.ui.ScanCodeDetailActivity;
import com.uf.device.ui.list.filter.DeviceFilterActivity;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.ui.list.filter.DeviceFilterRes;
import com.uf.device.viewmodel.DeviceManagerViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.databinding.DeviceFrgManagerListBinding;

import app.util.DrawableUtils;

import httprequest.FileDownloader;

import order.filter.FilterUtils;

import app.filter2.FilterGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 设备管理
 */
public class DeviceManagerFragment extends BaseFragment<DeviceFrgManagerListBinding> {

    /**
     * Obtained with requireActivity(), so tabs in the same activity reach it through the same
     * call, and it carries the page counter mCurrentPage.
     */
    private DeviceManagerViewModel viewModel;
    private DeviceManagerAdapter adapter;
    /**
     * Tab index read from the "key_position" argument, default 0; compared with
     * viewModel.currentPosition to tell whether this tab is the one on screen.
     */
    private int position = 0;

    /**
     * Read by findStateLists as a list of DeviceState.DataEntity through an unchecked cast.
     */
    private List stateList;

    /**
     * Per-tab filter stores passed in through arguments and indexed by position.
     */
    List<DeviceFilterDataStore> dataStores;
    public DeviceFilterDataStore mDataStore;
    public DeviceFilterRes mRes;

    /**
     * Maps tab index to the request's property code: 0 gives "1", 1 gives "3", 2 gives "2", and
     * any other index keeps the default "1".
     */
    private String propertyForTab(int tab) {
        String property = "1";
        switch (tab) {
            case 0:
                property = "1";
                break;
            case 1:
                property = "3";
                break;
            case 2:
                property = "2";
                break;
        }
        return property;
    }

    /**
     * Returns the lists of the first entry whose type equals the argument; if no entry matches, an
     * immutable empty list is returned.
     */
    private List findStateLists(String type) {
        for(DeviceState.DataEntity data: (List<DeviceState.DataEntity>)stateList) {
            if (data.getType().equals(type)) {
                return data.getLists();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Pull-to-refresh restarts at page 1; the progress-bar flag is cleared only for this request,
     * since requestData sets it back to true afterwards.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.mCurrentPage = 1;
        isShowProgressBar = false;
        requestData();
    }

    /**
     * Advances the page before loading; if the load fails, onDataLoaded steps the counter back so
     * the next load-more retries the same page.
     */
    private void onLoadMore() {
        viewModel.mCurrentPage++;
        isShowProgressBar = false;
        requestData();
    }

    /**
     * Reads the row from the fragment's adapter field, not the callback parameter, and opens the
     * detail screen with the row's id and attribute.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.adapter.getData().get(position).getId());
        bundle.putString("attribute", this.adapter.getData().get(position).getAttribute());
        startActivity(ScanCodeDetailActivity.class, bundle);
    }

    private void onDismissChanged(Boolean dismiss) {
        if (dismiss) {
            dismissAll();
        }
    }

    /**
     * The emitted value is ignored; only a tab whose own position matches the current one and
     * whose view model reports a pending refresh reloads, then clears the flag.
     */
    private void onPositionChanged(Integer currentPosition) {
        if (position == viewModel.currentPosition.getValue() && viewModel.isNeedRefresh()) {
            requestData();
            viewModel.setRefreshed();
        }
    }

    /**
     * Only the visible tab takes the posted store. Removing and then re-adding at the same index
     * swaps it in without shifting the other tabs' stores. The request object is then taken from
     * the new store, and all tabs are marked for refresh before this one reloads and clears its
     * own flag. Finally, the pop-up is synced to the new system options.
     */
    private void onFilterChanged(DeviceFilterDataStore dataStore) {
        if (position == viewModel.currentPosition.getValue()) {
            mDataStore = dataStore;
            dataStores.remove(position);
            dataStores.add(position, mDataStore);

            viewModel.mCurrentPage = 1;
            mRes = dataStores.get(position).getRes();
            viewModel.setAllRefresh();
            requestData();
            viewModel.setRefreshed();
            mBinding.popFilter.sync(dataStores.get(position).getSystemData());
        }
    }

    /**
     * Reacts only to the keyboard's search action: it stores the typed text in mRes and reloads
     * from page 1. Both branches return false, so the event is never reported as consumed.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            mBinding.viewAlpha.setVisibility(View.GONE);

            String searchName = mBinding.etSearch.getText().toString();
            mRes.setSearchName(searchName);
            viewModel.mCurrentPage = 1;
            requestData();

            KeyboardUtils.hideSoftInput(requireActivity());
            return false;
        }
        return false;
    }

    /**
     * Forwards the focus change to the search field's own handler, then shows the cancel button
     * and the dimming overlay while the field has focus.
     */
    private void onSearchFocusChange(View v, boolean hasFocus) {
        mBinding.etSearch.onFocusChange(v, hasFocus);

        if (hasFocus) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.viewAlpha.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.viewAlpha.setVisibility(View.GONE);
        }
    }

    /**
     * When cancel is showing, it hides cancel and the overlay and drops focus; otherwise it only
     * shows cancel. The keyboard is hidden in both cases.
     */
    private void onCancelClick(View v) {
        if (mBinding.tvCancel.getVisibility() == View.VISIBLE) {
            mBinding.tvCancel.setVisibility(View.GONE);
            mBinding.viewAlpha.setVisibility(View.GONE);
            mBinding.etSearch.clearFocus();
        } else {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    /**
     * Return code "0" means rows arrived. Page 1 replaces the list; later pages append. A page
     * shorter than pageSize ends paging, and the end footer's flag is true only when page 1 holds
     * fewer than 4 rows. For example, 3 rows on page 1 give loadMoreEnd(true), while 3 rows on
     * page 2 give loadMoreEnd(false). "002" on page 1 clears the list and shows the empty state;
     * on later pages it just ends paging. Any other code stops the refresh or rolls the page back,
     * then shows the server message.
     */
    private void onDataLoaded(DeviceManager deviceManagerEntity) {
        if ("0".equals(deviceManagerEntity.getReturncode())) {
            if (viewModel.mCurrentPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(deviceManagerEntity.getData());
            } else {
                adapter.addData(deviceManagerEntity.getData());
            }
            if (deviceManagerEntity.getData().size() < pageSize) {
                adapter.loadMoreEnd(viewModel.mCurrentPage == 1 && deviceManagerEntity.getData().size() < 4);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(deviceManagerEntity.getReturncode())) {
            if (viewModel.mCurrentPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(deviceManagerEntity.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            if (viewModel.mCurrentPage == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                viewModel.mCurrentPage--;
                adapter.loadMoreFail();
            }
            ToastUtils2.show(Utils.getApp(), deviceManagerEntity.getReturnmsg());
        }
    }

    /**
     * Session 0 is the system: index 0 is the "all" entry built by getSystemList, so picking it
     * leaves the selection empty. Session 1 is the state: the choice is recorded in both mRes and
     * the view model, and the selection always holds exactly the picked entry. Session 2 is the
     * sort and only updates mRes. Every choice reloads from page 1.
     */
    private void onFilterSelected(int sessionPosition, int itemPosition, String id) {
        switch (sessionPosition) {
            case 0:
                mRes.setSystemId(id);
                dataStores.get(position).getSystemDataSelected().clear();
                if (itemPosition != 0) {
                    dataStores.get(position).getSystemDataSelected().add(dataStores.get(position).getSystemData().get(itemPosition));
                }
                break;
            case 1:
                mRes.setStateId(id);
                viewModel.setStateId(id);
                dataStores.get(position).getStateSelectedData().clear();
                dataStores.get(position).getStateSelectedData().add(dataStores.get(position).getStateData().get(itemPosition));
                break;
            case 2:
                mRes.setSortId(id);
                break;
        }
        viewModel.mCurrentPage = 1;
        requestData();
    }

    /**
     * Hands mRes to the view model, then sets the tab's property and a fixed check-power value of
     * "1" on it. It then registers onDataLoaded on the view model's data before loading a page of
     * pageSize rows.
     */
    private void requestData() {
        viewModel.setRefreshRes(mRes);
        mRes.setProperty(propertyForTab(position));
        mRes.setCheckPower("1");
        viewModel.getData().observe(this, this::onDataLoaded);
        viewModel.loadData(getBaseLoadService(), pageSize);
        isShowProgressBar = true;
    }

    private void bindFilterListener() {
        mBinding.popFilter.setOnSelectedListener((sessionPosition, itemPosition, id) -> {
            onFilterSelected(sessionPosition, itemPosition, id);
        });
    }

    /**
     * The list goes into the Bundle through a Serializable cast, so it must be a serializable type
     * such as ArrayList, or the cast throws.
     */
    public static DeviceManagerFragment newInstance(int position, List<DeviceFilterDataStore> list) {
        Bundle args = new Bundle();
        args.putInt("key_position", position);
        args.putSerializable("list", (Serializable) list);
        DeviceManagerFragment frg = new DeviceManagerFragment();
        frg.setArguments(args);
        return frg;
    }

    @Override
    protected DeviceFrgManagerListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DeviceFrgManagerListBinding.inflate(inflater,container,false);
    }

    /**
     * The null check covers calls that arrive before the view binding exists, since the dismiss
     * signal comes from an observer tied to the activity.
     */
    public void dismissAll() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    /**
     * Appends four fixed state options to the store, with "all" first, carrying an empty id, and
     * marked selected.
     */
    public void getDeviceStateList() {
        List<ItemFilter> stateData = new ArrayList<>();
        stateData.add(new ItemFilter(getString(R.string.device_all), ""));
        stateData.add(new ItemFilter("正常 ", "1"));
        stateData.add(new ItemFilter("故障 ", "2"));
        stateData.add(new ItemFilter("报废 ", "3"));
        mDataStore.getStateData().addAll(stateData);
        mDataStore.getStateData().get(0).setSelected(true);
    }

    /**
     * Posts the request and fills the store's system options in the callback, after initData has
     * already given that list to the filter pop-up. The list is cleared and rebuilt with "all"
     * (empty id) first, then one entry per returned system. A null data list leaves only "all",
     * which is always marked selected.
     */
    public void getSystemList(Context context, String search_name) {
        FileDownloader
                .post("https://backend.example/Hqdb/device_system_lists")
                .parama("device_num_offline", "0")
                .parama("search_name", search_name)
                .execute(new BxtCallBack<DeviceSystem>() {
                    @Override
                    public void onSuccess(DeviceSystem data) {
                        mDataStore.getSystemData().clear();

                        List<DeviceSystem.DataEntity> list = data.getData();
                        mDataStore.getSystemData().add(new ItemFilter(getString(R.string.device_all), ""));
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                mDataStore.getSystemData().add(new ItemFilter(list.get(i).getType_name(), list.get(i).getId()));
                            }
                        }
                        mDataStore.getSystemData().get(0).setSelected(true);
                    }
                });
    }

    /**
     * Attaches loading, empty and error states to the refresh layout instead of the given view, so
     * those states replace only the list area.
     */
    @Override
    protected void initLoadService(View view) {
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    /**
     * First load of this tab's data.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        requestData();
    }

    /**
     * Arguments supply the tab index and the shared store list, and a fresh store for this tab is
     * appended to that list. Default sort, grade, maintenance, patrol and file options are written
     * only into lists that are still empty, each label paired with a fixed code. Only the system,
     * state and sort groups go into the inline pop-up, and bindFilterListener wires its selections
     * to onFilterSelected.
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            position = getArguments().getInt("key_position", 0);
            dataStores = (List<DeviceFilterDataStore>) getArguments().getSerializable("list");
        }

        mDataStore = new DeviceFilterDataStore();
        dataStores.add(mDataStore);

        viewModel = getViewModel(requireActivity(), DeviceManagerViewModel.class);
        viewModel.setDataStore(mDataStore);
        getSystemList(null, "");
        getDeviceStateList();
        mRes = mDataStore.getRes();
        viewModel.setRefreshRes(mRes);
        if (mDataStore.getSortData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_filter_sort_des),
                    new String[] { "1", "2", "3", "4"}, mDataStore.getSortData());
        }
        if (mDataStore.getGradeData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_filter_grade),
                    new String[] { "0", "3", "2", "1"}, mDataStore.getGradeData());
        }
        if (mDataStore.getWeibaoData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_has_weibao),
                    new String[] { "0", "1", "2"}, mDataStore.getWeibaoData());
        }
        if (mDataStore.getPatrolData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_has_patrol),
                    new String[] { "0", "1", "2"}, mDataStore.getPatrolData());
        }
        if (mDataStore.getFileData().size() == 0) {
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.device_has_file),
                    new String[] { "0", "1", "2"}, mDataStore.getFileData());
        }
        List<FilterGroup> filterGroups = new ArrayList<>();
        filterGroups.add(new FilterGroup(getString(R.string.device_filter_system), false, mDataStore.getSystemData(), true));
        filterGroups.add(new FilterGroup(getString(R.string.device_filter_state), false, mDataStore.getStateData(), true));
        filterGroups.add(new FilterGroup(getString(R.string.device_filter_sort), false, mDataStore.getSortData()));
        mBinding.popFilter.setData(filterGroups);
        bindFilterListener();
    }

    /**
     * The filter and add buttons live in the activity, so each tab sets their listeners and the
     * last one set replaces the others. Both handlers therefore act on viewModel.currentPosition
     * rather than this tab's position.
     */
    @Override
    public void initListener() {
        getActivity().findViewById(R.id.iv_filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every tab's open pop-up through the shared dismiss signal. It then posts
                // the current tab's store on a sticky key before opening the filter screen.
                viewModel.mDismiss.setValue(true);
                LiveEventBus.get().with("sticky_device_filter").post(dataStores.get(viewModel.currentPosition.getValue()));
                startActivity(DeviceFilterActivity.class);
            }
        });

        getActivity().findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.currentPosition.getValue() == 0) {
                    startActivity(AddDeviceActivity.class);
                } else if (viewModel.currentPosition.getValue() == 1) {
                    startActivity(AddDeviceTwoActivity.class);
                } else {
                    startActivity(AddDeviceThreeActivity.class);
                }
            }
        });

        // Paging is handled by the adapter's load-more listener, so the refresh layout's own
        // load-more is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        adapter.setOnLoadMoreListener(() -> onLoadMore(), mBinding.recyclerview);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        // These observers are bound to the activity's lifecycle rather than the fragment's.
        viewModel.mDismiss.observe(requireActivity(), dismiss -> {
            onDismissChanged(dismiss);
        });

        viewModel.currentPosition.observe(requireActivity(), position -> {
            onPositionChanged(position);
        });

        LiveEventBus.get().with("device_filter_res", DeviceFilterDataStore.class).observe(this, dataStore -> {
            onFilterChanged(dataStore);
        });

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });

        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            onSearchFocusChange(v, hasFocus);
        });

        mBinding.tvCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });

        // A refresh signal marks every tab as needing a reload, but only the visible tab reloads
        // at once. The others reload through onPositionChanged when they become current.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                if (refresh) {
                    viewModel.setAllRefresh();
                    if (position == viewModel.currentPosition.getValue()) {
                        viewModel.mCurrentPage = 1;
                        isShowProgressBar = false;
                        requestData();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The adapter starts empty and is filled by onDataLoaded.
        adapter = new DeviceManagerAdapter(R.layout.devicel_item_manager_list, new ArrayList<>());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(requireContext()));
        mBinding.recyclerview.setAdapter(adapter);
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(requireContext(), R.color.home_item_bg,20));
        onViewBound(mBinding.refreshLayout);
    }

    /**
     * Retrying from a load-state screen reloads with the current filters and page.
     */
    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        requestData();
    }

    /**
     * Rebuilds the state options for the given system from stateList, with "all" first and
     * selected. A system with no matching entry is left with only "all".
     */
    public void setStateData(String system_id) {
        mDataStore.getStateData().clear();
        List<DeviceState.DataEntity.ListsEntity> lists = findStateLists(system_id);
        List<ItemFilter> stateData = new ArrayList<>();
        stateData.add(new ItemFilter(getString(R.string.device_all), ""));
        for(DeviceState.DataEntity.ListsEntity listsEntity: lists) {
            stateData.add(new ItemFilter(listsEntity.getName(), listsEntity.getId()));
        }
        mDataStore.getStateData().addAll(stateData);
        mDataStore.getStateData().get(0).setSelected(true);
    }
}
