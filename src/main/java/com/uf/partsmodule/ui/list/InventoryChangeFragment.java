/*
 * Shows a paged, filterable list of inventory changes for one part, whose id arrives in the
 * fragment arguments under "parts_id". initView builds the adapter, initData fills the option and
 * sort filter lists and takes the filter request from PartsFilterDataStore, and lazyInit loads the
 * store list and the first page. Each of the four filter bars opens a popup or date dialog, writes
 * its choice into filterRes and calls loadData again. loadData observes PartsDetailViewModel's
 * inventory-change data and routes each reply by return code into the adapter, the refresh layout
 * or LoadSir. Tapping a row opens BillDetailActivity for that row's bill.
 */
package com.uf.partsmodule.ui.list;

import parts.binding.InventoryChangeFragmentBinding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.parts.adapter.InventoryChangeAdapter;
import app.dialog.DialogCallbackAdapter;
import order.filter.FilterUtils;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.InventoryChange;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.ui.BillDetailActivity;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;
import com.uf.partsmodule.viewmodel.PartsDetailViewModel;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import java.util.ArrayList;

import com.kingja.loadsir.core.LoadSir;

public class InventoryChangeFragment extends BaseFragment<InventoryChangeFragmentBinding> {
    /**
     * Page requested by loadData. The reply handler treats 1 as a fresh list, replacing the
     * adapter data and ending pull-to-refresh, while any other value appends to the list.
     */
    protected int pageNum = 1;

    /**
     * Holds the item lists behind the store, option and sort popups and hands out the filter
     * request through getRes. loadRooms refills the store list in place through getAllStoreData
     * rather than replacing it.
     */
    private PartsFilterDataStore filterDataStore = new PartsFilterDataStore();
    /**
     * Filter request passed to every loadData call. It is set in initData and changed by each
     * filter callback, so it must be non-null before any popup choice or load.
     */
    private PartsFilterRes filterRes;
    private InventoryChangeAdapter adapter;

    /**
     * Stays empty unless initView finds arguments and reads the "parts_id" value.
     */
    private String partsId = "";

    private DatePickerDialog datePicker;
    /**
     * Each pop is built on its first tap and then reused, so later taps only toggle it.
     */
    private OrderFilterPop optsPop, storePop, sortPop;

    /**
     * Stores the part id in the arguments bundle so it survives fragment re-creation; initView
     * reads it back with the same key.
     */
    public static InventoryChangeFragment newInstance(String partsId) {
        InventoryChangeFragment inventoryChangeFragment = new InventoryChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("parts_id", partsId);
        inventoryChangeFragment.setArguments(bundle);
        return inventoryChangeFragment;
    }

    /**
     * Rebuilds the store filter list from the rooms reply: an "all stores" entry with an empty id
     * comes first and is marked selected, then one entry per room with its name and id. For
     * example, two rooms give three items, and index 0 is the entry with no store.
     */
    private void loadRooms() {
        PartsManagerListViewViewModel viewModel = ViewModelProviders.of(this).get(PartsManagerListViewViewModel.class);
        viewModel.getRoomsData().observe(this, new Observer<Rooms>() {
            @Override
            public void onChanged(Rooms rooms) {
                // Clearing first keeps each new emission from stacking duplicate entries onto the
                // old ones.
                filterDataStore.getAllStoreData().clear();
                filterDataStore.getAllStoreData().add(new ItemFilter(getString(R.string.parts_all_store), ""));
                filterDataStore.getAllStoreData().get(0).setSelected(true);

                for (Rooms.DataEntity dataEntity : rooms.getData()) {
                    filterDataStore.getAllStoreData().add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
                }
            }
        });
        viewModel.getRooms("");
    }

    /**
     * Registers an observer on the inventory-change data, then asks the view model for page
     * pageNum with the current filterRes, passing loadService in for the load states.
     */
    private void loadData() {
        PartsDetailViewModel viewModel = getViewModel(PartsDetailViewModel.class);
        viewModel.getmInventoryChangeData().observe(this, new Observer<InventoryChange>() {
            @Override
            public void onChanged(InventoryChange inventoryChange) {
                // Return code "0" means rows came back, "002" means no records, and any other code
                // is an error whose message is shown as a toast.
                if ("0".equals(inventoryChange.getReturncode())) {
                    // A success reply with no data list returns before the list or the refresh
                    // layout is touched.
                    if (inventoryChange.getData() == null) {
                        return;
                    }
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(inventoryChange.getData());
                    } else {
                        adapter.addData(inventoryChange.getData());
                    }
                    // A short page means there is nothing more to load
                    if (inventoryChange.getData().size() < pageSize) {
                        // The flag is true only for a first page with fewer than four rows. For
                        // example, if pageSize were 10, a first page of 3 rows passes true and a
                        // second page of 3 rows passes false.
                        adapter.loadMoreEnd(pageNum == 1 && inventoryChange.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(inventoryChange.getReturncode())) {
                    // No records
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(new ArrayList<>());
                        // Only a first page swaps the whole view to the empty state; on a later
                        // page the code just ends load-more.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // An error ends the refresh but leaves the rows already shown in place.
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtils2.show(getActivityContext(), inventoryChange.getReturnmsg());
                }
            }
        });

        viewModel.loadChangeData(loadService, pageNum, pageSize, partsId, filterRes);
    }

    /**
     * Each filter bar opens its own popup or dialog, anchored to the tapped view.
     */
    private void bindClickListeners() {
        mBinding.llAllStore.setOnClickListener(view -> onStoreClick(view));
        mBinding.llAllOpts.setOnClickListener(view -> onAllOptsClick(view));
        mBinding.llTime.setOnClickListener(view -> onTimeClick(view));
        mBinding.llSort.setOnClickListener(view -> onSortClick(view));
    }

    private void onStoreClick(View view) {
        showStorePop(view);
    }

    private void onAllOptsClick(View view) {
        showAllOptsPop(view);
    }

    private void onTimeClick(View view) {
        showTimePop(view);
    }

    private void onSortClick(View view) {
        showSortPop(view);
    }

    private void showAllOptsPop(View view) {
        if (optsPop == null) {
            optsPop = new PopFactory.PopBuilder(getActivityContext()).atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String name) {
                            super.setItemText(position, name);
                            // Position 0 shows the fixed all-options label from resources, and any
                            // other position shows that item's name from the data store. In both
                            // cases the callback's name argument goes to setOutInType and the list
                            // reloads.
                            if (position == 0) {
                                mBinding.tvAllOpts.setText(getString(R.string.parts_all_opts));
                            } else
                                mBinding.tvAllOpts.setText(filterDataStore.getAllOptData().get(position).getName());
                            filterRes.setOutInType(name);
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getActivityContext(), mBinding.tvAllOpts);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), filterDataStore.getAllOptData()));
        }
        // This bar's pop is passed first, the other pops after it, and null takes the time
        // dialog's slot. The sort and store handlers follow the same pattern. setTextColor
        // highlights this bar's label until setDismissState runs on dismiss.
        FilterUtils.showOrDismiss(optsPop, storePop, null, sortPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvAllOpts);

    }

    private void showTimePop(View view) {
        if (datePicker == null) {
            datePicker = new DatePickerDialog(getActivityContext(),
                    true, false, "2008-01-01", "2030-12-31",
                    DateUtils.long2Str(System.currentTimeMillis(), true),
                    true);
            datePicker.setOnDateSelectFinished((startTime, endTime) -> {
                // Each dash in both dates becomes a dot for the label text, while filterRes gets
                // the dates with their dashes.
                String formatTime = getString(R.string.repair_select_time,
                        startTime.replace("-", "."),
                        endTime.replace("-", "."));
                mBinding.tvTime.setText(formatTime);

                filterRes.setOptTimeStart(startTime);
                filterRes.setOptTimeEnd(endTime);
                loadData();
            });

            datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    FilterUtils.setDismissState(getActivityContext(), mBinding.tvTime);
                }
            });
            // Clearing the dialog resets the time filter
            datePicker.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    // Empty strings, not null, are what this code uses to mark the time range as
                    // unset.
                    filterRes.setOptTimeStart("");
                    filterRes.setOptTimeEnd("");
                    loadData();
                }
            });
        }
        // Keeps a second tap from calling show on a dialog that is already visible.
        if (!datePicker.isShowing()) {
            datePicker.show();
        }

        // The date dialog is not one of the pops, so null takes the first slot and all three pops
        // follow it.
        FilterUtils.showOrDismiss(null, optsPop, storePop, sortPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvTime);

    }

    private void showSortPop(View view) {
        if (sortPop == null) {
            sortPop = new PopFactory.PopBuilder(getActivityContext()).atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String name) {
                            super.setItemText(position, name);
                            // The label is read from the sort list by position. The name argument
                            // goes to setSort, which initData seeded with "2".
                            mBinding.tvSort.setText(filterDataStore.getSortData().get(position).getName());
                            filterRes.setSort(name);
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getActivityContext(), mBinding.tvSort);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), filterDataStore.getSortData()));
        }

        FilterUtils.showOrDismiss(sortPop, storePop, optsPop, null);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvSort);

    }

    private void showStorePop(View view) {
        if (storePop == null) {
            storePop = new PopFactory.PopBuilder(getActivityContext()).atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String name) {
                            super.setItemText(position, name);
                            // The label is read from the store list by position, while the
                            // callback's name argument is what goes into setRoomId.
                            mBinding.tvAllStore.setText(filterDataStore.getAllStoreData().get(position).getName());
                            filterRes.setRoomId(name);
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getActivityContext(), mBinding.tvAllStore);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), filterDataStore.getAllStoreData()));
        }


        FilterUtils.showOrDismiss(storePop, optsPop, null, sortPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvAllStore);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the fragment's adapter field, not from the callback's adapter
        // parameter. Its entry at position is cast to InventoryChange.DataEntity.
        InventoryChange.DataEntity dataEntity = (InventoryChange.DataEntity) this.adapter.getData().get(position);

        Intent intent = new Intent(getActivityContext(), BillDetailActivity.class);
        // BillDetailActivity receives the row's depot bill id under the "orderId" key.
        intent.putExtra("orderId", dataEntity.getDepot_bill_id());
        startActivity(intent);
    }

    @Override
    protected void initLoadService(View view) {
        // Wraps refreshLayout in loading, empty and error states and starts on loading. loadData
        // shows the empty state for code "002", and a reload tap goes through onReload2 back into
        // loadData.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build().register(mBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onReload2(v);
                    }
                });
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        // super runs first, then the store list and first page are loaded. Both loads rely on
        // filterRes and the adapter already being set.
        super.lazyInit();
        loadRooms();
        loadData();
    }

    @Override
    public void initData() {
        // Fills the option and sort lists from string arrays. The sort labels are paired in order
        // with the values "2" and "1".
        FilterUtils.setOrderList(getResources().getStringArray(R.array.parts_change_all_opt), filterDataStore.getAllOptData());
        FilterUtils.setPartsList(getResources().getStringArray(R.array.parts_change_sort), new String[]{"2", "1"}, filterDataStore.getSortData());
        // Taken before any load, the request gets sort "2" as its default, the value paired with
        // the first sort label.
        filterRes = filterDataStore.getRes();
        filterRes.setSort("2");
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Rows are opened only through onItemClick, which reads the tapped position from the
        // adapter field.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            partsId = getArguments().getString("parts_id");
        }

        adapter = new InventoryChangeAdapter(R.layout.parts_item_manager_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
        onViewBound(mBinding.refreshLayout);
    }

    @Override
    protected void onReload2(View v) {
        loadData();
    }

    @Override
    protected InventoryChangeFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false for attach lets the fragment return the inflated root itself.
        return InventoryChangeFragmentBinding.inflate(inflater, viewGroup, false);
    }
}
