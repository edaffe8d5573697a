/*
 * Shows the quality-check filter screen: it takes a sticky FilterDataStore from the event bus,
 * edits a deep copy of it through a list of StoredFilter rows, and on confirm writes the selected
 * special-info ids into the result and posts the copy under "quality_filter" before closing.
 * Because the screen edits a copy, closing it without confirming leaves the store that was sent to
 * it unchanged.
 */
package com.uf.quality.ui.list.filter;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.quality.filter.StoredFilter;
import quality.FilterListBinding;

/**
 * 质检筛选页面
 */
public class QualityListFilterActivity extends BaseActivity<FilterListBinding> {
    private FilterAdapter adapter;
    private FilterDataStore store;
    private QualityFilterRes filterRes;
    /**
     * Screen mode taken from the launching intent's "type" extra, 0 when absent; the values 3 and
     * 5 add the current-check and state rows.
     */
    private int type;

    @Override
    public void initListener() {
        bindClickListeners();
    }

    @Override
    public void initView() {
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new ListItemDecoration());
        type = getIntent().getIntExtra("type", 0);
        observeStore();
    }

    @Override
    public FilterListBinding getViewBinding() {
        return FilterListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * Rebuilds the whole row list and a new adapter from the current store each time it runs. It
     * needs store and filterRes to be set, and the sticky observer sets both before its first
     * call. The object-type sub-row depends on target_type: "2", "21", "22" and "23" add the Jg
     * list, "1", "11", "13" and "17" add the Ry list, and any other value adds neither.
     */
    private void refreshFilters() {
        if (!store.isInitialized()) {
            loadDefaultFilters();
        }
        List<StoredFilter> data = new ArrayList<>();
        data.add(new StoredFilter(7, "按检查人", store, store.getInspectData(), 74));
        data.add(new StoredFilter(1, "按开始时间", store,new ArrayList<>(), 17));
        data.add(new StoredFilter(2, "按对象类型", store, store.getObjTypeData(), 75));
        if ("2".equals(filterRes.getTarget_type()) || "21".equals(filterRes.getTarget_type()) || "22".equals(filterRes.getTarget_type()) ||
                "23".equals(filterRes.getTarget_type())) {
            data.add(new StoredFilter(2, "", store, store.getObjTypeJgData(), 76));
        } else if ("1".equals(filterRes.getTarget_type()) || "11".equals(filterRes.getTarget_type()) || "13".equals(filterRes.getTarget_type()) ||
                "17".equals(filterRes.getTarget_type())) {
            data.add(new StoredFilter(2, "", store, store.getObjTypeRyData(), 77));
        }
        if (type == 3 || type == 5) {
            data.add(new StoredFilter(2, "当前检查", store, store.getCheckCurrentData(), 79));
            data.add(new StoredFilter(2, "当前状态", store, store.getStateData(), 80));
        }
        data.add(new StoredFilter(8, "含特殊信息", store, store.getSpecialData(), 78));
        adapter = new FilterAdapter(data);
        // Any row click rebuilds the list, so rows that depend on store values, such as the
        // object-type sub-row, are evaluated again.
        adapter.setOnBillStateClickListener((resId, filterDS) -> {
            refreshFilters();
        });
        mBinding.recycleview.setAdapter(adapter);
    }

    private void bindClickListeners() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);
        mBinding.footerBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.footerBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onResetClick(View v) {
        resetFilters();
    }

    private void onConfirmClick(View v) {
        StringBuilder ids = new StringBuilder();
        for (ItemFilter bean : store.getSpecialData()) {
            if (bean.isSelected()) {
                ids.append(bean.getId() + ",");
            }
        }
        // Drops the trailing comma: ids 4 and 9 build "4,9,", which becomes "4,9", and no
        // selection gives an empty string.
        String idSpecial = !TextUtils.isEmpty(ids.toString().trim()) ? ids.toString().trim().substring(0, ids.toString().length() - 1) : "";
        filterRes.setStores_check_types(idSpecial);
        // Posts the edited copy, not the store that came in on the sticky event.
        LiveEventBus.get().with("quality_filter", FilterDataStore.class).post(store);
        finish();
    }

    private void resetFilters() {
        this.store.reset();
        // keep the edited result bound to the store's fresh result object
        filterRes = store.getRes();
        adapter.setReset(true);
        refreshFilters();
    }

    private void observeStore() {
        // Sticky observation delivers the last posted store even if it was posted before this
        // screen opened, and a later post runs onChanged again, which replaces any edits in
        // progress.
        LiveEventBus.get().with("quality_sticky_order_list", FilterDataStore.class).observeSticky(this, new Observer<FilterDataStore>() {
            @Override
            public void onChanged(FilterDataStore filterDataStore) {
                // The clone is the object this screen edits; if cloning fails, deepClone returns a
                // fresh default store and the screen opens with no selections.
                store = (FilterDataStore) filterDataStore.deepClone();
                filterRes = store.getRes();
                refreshFilters();
            }
        });
    }

    private void loadDefaultFilters() {

    }
}
