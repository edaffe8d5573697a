/*
 * Full-screen filter editor for meter lists. It starts from a store posted on the sticky channel
 * energy_sticky_order_left or energy_sticky_order_right, keeps the value returned by its
 * deepClone() as filterStore, and records which side sent it in filterSource. showLeftFilters and
 * showRightFilters rebuild the adapter from the store's option lists; the left screen has more
 * groups, optional time rows, labels and location. cb_status_click events set has_record and show
 * or hide the time rows, and place events replace the selected places. Confirm writes the place
 * ids into filterRes and posts the store back on the matching result channel before closing, and
 * reset clears the store and redraws.
 */
package com.uf.energy.list;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.MeterFilterRes;
import com.uf.commonlibrary.widget.SimpleItemDecoration;
import com.uf.energy.R;

import app.energy.binding.EnergyFilterBinding;

import app.meterfilter.FilterAdapter;
import app.meterfilter.FilterItem;

import order.filter.FilterUtils;

import java.util.ArrayList;
import java.util.List;

public class MeterFilterActivity extends BaseActivity<EnergyFilterBinding> {
    /**
     * 1 for the left list, 2 for the right; set by whichever sticky channel delivered the store,
     * and decides the result channel and which rebuild method is used.
     */
    private int filterSource;
    private MeterFilterDataStore filterStore;
    private MeterFilterRes filterRes;
    FilterAdapter filterAdapter;

    public MeterFilterActivity() {
        this.filterSource = 1;
    }

    /**
     * setRes runs before posting so the selected place ids are part of the query the list
     * receives.
     */
    private void onConfirm(final View view) {
        if (filterSource == 1) {
            this.setRes();
            LiveEventBus.get().with("energy_order_left", MeterFilterDataStore.class).post(this.filterStore);
        } else {
            this.setRes();
            LiveEventBus.get().with("energy_order_right", MeterFilterDataStore.class).post(this.filterStore);
        }
        this.finish();
    }

    private void onReset() {
        // filterRes is read from the store again after reset, then the list is rebuilt without
        // time rows.
        this.filterStore.reset();
        this.filterRes = this.filterStore.getRes();
        this.filterAdapter.notifyDataSetChanged();
        if (filterSource == 1) {
            showLeftFilters(false);
        } else {
            showRightFilters(false);
        }
    }

    private void observeStickyFilters() {

        // observeSticky delivers the last posted value even when it was posted before this
        // activity started, which is how the store posted on filter_click reaches this screen.
        LiveEventBus.get().with("energy_sticky_order_left", MeterFilterDataStore.class).observeSticky(this, new Observer<MeterFilterDataStore>() {
            @Override
            public void onChanged(MeterFilterDataStore filterDataStore) {
                filterSource = 1;
                filterStore = (MeterFilterDataStore) filterDataStore.deepClone();
                filterRes = filterStore.getRes();
                // Time rows are shown only when a start or an end time is already set.
                if (TextUtils.isEmpty(filterRes.getStart_time()) && TextUtils.isEmpty(filterRes.getEnd_time())) {
                    showLeftFilters(false);
                } else {
                    showLeftFilters(true);
                }
            }
        });

        LiveEventBus.get().with("energy_sticky_order_right", MeterFilterDataStore.class).observeSticky(this,
                new Observer<MeterFilterDataStore>() {
                    @Override
                    public void onChanged(MeterFilterDataStore orderFilterDataStore) {
                        filterSource = 2;
                        filterStore = (MeterFilterDataStore) orderFilterDataStore.deepClone();
                        filterRes = filterStore.getRes();
                        if (TextUtils.isEmpty(filterRes.getStart_time()) && TextUtils.isEmpty(filterRes.getEnd_time())) {
                            showRightFilters(false);
                        } else {
                            showRightFilters(true);
                        }
                    }
                });
    }

    /**
     * Each option list is filled from its string array only when it is empty, so options and
     * selections in a store passed in are kept.
     */
    private void initFilterOptions() {
        if (this.filterStore.getMeterData().size() == 0) {
            FilterUtils.setOrderList(this.getResources().getStringArray(R.array.energy_filter_type), this.filterStore.getMeterData());
        }
        if (this.filterStore.getCbModeData().size() == 0) {
            FilterUtils.setOrderList(this.getResources().getStringArray(R.array.energy_filter_cb_mode), this.filterStore.getCbModeData());
        }
        if (this.filterStore.getPayModeData().size() == 0) {
            FilterUtils.setOrderList(this.getResources().getStringArray(R.array.energy_filter_pay_mode), this.filterStore.getPayModeData());
        }
        if (this.filterStore.getCbTypeData().size() == 0) {
            FilterUtils.setOrderList(this.getResources().getStringArray(R.array.energy_filter_cb_type), this.filterStore.getCbTypeData());
        }
        if (this.filterStore.getCbStatusData().size() == 0) {
            FilterUtils.setOrderList(this.getResources().getStringArray(R.array.energy_filter_cb_status), this.filterStore.getCbStatusData());
        }
    }

    private void setRes() {
        // Stores the ids of the selected place nodes as place_id.
        this.filterRes.setPlace_id(FilterUtils.getNodeIds(this.filterStore.getPlaceSelected()));
    }

    private void showLeftFilters(boolean hasTime) {

        // Options are filled unless the store reports itself initialized.
        if (!this.filterStore.isInitialized()) {
            this.initFilterOptions();
        }
        final List<FilterItem> list = new ArrayList<FilterItem>();
        // titles[5] is used for the label group, so this array needs at least six entries.
        final String[] titles = this.getResources().getStringArray(R.array.energy_filter_left);
        list.add(new FilterItem(2, titles[0], this.filterStore, this.filterStore.getMeterData(), 64));
        list.add(new FilterItem(2, titles[1], this.filterStore, this.filterStore.getCbModeData(), 65));
        list.add(new FilterItem(2, titles[2], this.filterStore, this.filterStore.getPayModeData(), 66));
        list.add(new FilterItem(2, titles[3], this.filterStore, this.filterStore.getCbTypeData(), 67));
        list.add(new FilterItem(2, titles[4], this.filterStore, this.filterStore.getCbStatusData(), 68));
        // With hasTime, the start and end time rows follow the five option groups and the list
        // scrolls to position 5, the first time row.
        if (hasTime) {
            list.add(new FilterItem(1, "起始时间", this.filterStore, new ArrayList<>(), 17));
            list.add(new FilterItem(1, "结束时间", this.filterStore, new ArrayList<>(), 3));
            this.mBinding.recycleview.scrollToPosition(5);
        }
        list.add(new FilterItem(2, titles[5], this.filterStore, this.filterStore.getLableData(), 69));
        list.add(new FilterItem(3, "安装位置", this.filterStore, new ArrayList<>(), 10));
        this.filterAdapter = new FilterAdapter(list);
        this.mBinding.recycleview.setAdapter(this.filterAdapter);
    }

    private void showRightFilters(boolean showTimeFilter) {

        if (!this.filterStore.isInitialized()) {
            this.initFilterOptions();
        }
        final List<FilterItem> list = new ArrayList<FilterItem>();
        // Uses the same title array as the left screen but only its first four groups.
        final String[] titles = this.getResources().getStringArray(R.array.energy_filter_left);
        list.add(new FilterItem(2, titles[0], this.filterStore, this.filterStore.getMeterData(), 64));
        list.add(new FilterItem(2, titles[1], this.filterStore, this.filterStore.getCbModeData(), 65));
        list.add(new FilterItem(2, titles[2], this.filterStore, this.filterStore.getPayModeData(), 66));
        list.add(new FilterItem(2, titles[3], this.filterStore, this.filterStore.getCbTypeData(), 67));
        this.filterAdapter = new FilterAdapter(list);
        this.mBinding.recycleview.setAdapter(this.filterAdapter);
    }

    private void bindClicks() {
        this.mBinding.titleBar.llClose.setOnClickListener(view -> this.onCloseClick(view));
        this.mBinding.footerBar.btnReset.setOnClickListener(view -> this.onResetClick(view));
        this.mBinding.footerBar.btnConfirm.setOnClickListener(view -> this.onConfirm(view));
    }

    /**
     * Replaces the selected place ids with those from the place event and redraws the rows.
     */
    private void onPlaceChanged(final List selectedIds) {
        this.filterStore.getPlaceSelected().clear();
        this.filterStore.getPlaceSelected().addAll(selectedIds);
        this.filterAdapter.notifyDataSetChanged();
    }

    private void onCloseClick(final View view) {
        this.finish();
    }

    private void onResetClick(final View view) {
        this.onReset();
    }

    @Override
    public void initListener() {
        this.bindClicks();
        LiveEventBus.get().with("place", List.class).observe(this, placeIds -> this.onPlaceChanged(placeIds));
        // "0" sets has_record, clears the start and end times in both filterRes and the store, and
        // hides the time rows; "1" and "2" set has_record and show them; any other value changes
        // nothing.
        LiveEventBus.get().with("cb_status_click", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String t) {
                if (t.equals("0")) {
                    if (filterSource == 1) {
                        filterRes.setHas_record(t);
                        filterRes.setStart_time("");
                        filterRes.setEnd_time("");
                        filterStore.setOrderStartTime("");
                        filterStore.setOrderEndTime("");
                        showLeftFilters(false);
                    } else {
                        filterRes.setHas_record(t);
                        filterRes.setStart_time("");
                        filterRes.setEnd_time("");
                        filterStore.setOrderStartTime("");
                        filterStore.setOrderEndTime("");
                        showRightFilters(false);
                    }
                } else if (t.equals("1")) {
                    if (filterSource == 1) {
                        filterRes.setHas_record(t);
                        showLeftFilters(true);
                    } else {
                        filterRes.setHas_record(t);
                        showRightFilters(true);
                    }
                } else if (t.equals("2")) {
                    if (filterSource == 1) {
                        filterRes.setHas_record(t);
                        showLeftFilters(true);
                    } else {
                        filterRes.setHas_record(t);
                        showRightFilters(true);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The layout manager is set before observeStickyFilters, because a sticky value may be
        // delivered right away and set the adapter.
        this.mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.recycleview.addItemDecoration(new SimpleItemDecoration());
        this.observeStickyFilters();
    }

    @Override
    public EnergyFilterBinding getViewBinding() {
        return EnergyFilterBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void initData() {
    }
}
