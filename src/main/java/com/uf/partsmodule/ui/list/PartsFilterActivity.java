/*
 * Runs a filter screen for parts lists that works on a copied PartsFilterDataStore. The screen
 * waits for the sticky "stick_parts_manager" event, deep-clones the posted store, and builds its
 * filter rows only if that copy is not yet initialized. Parts-type and room choices arrive over
 * LiveEventBus and are written into the store and its result object. Confirm posts the store on
 * "select_parts_res" and closes the screen, while Reset clears it for the current source. The
 * "from" extra switches between the manager and select variants, and a "type" of 1 removes the
 * warehouse and price rows.
 */
package com.uf.partsmodule.ui.list;

import parts.binding.OrderFilterBinding;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.parts.adapter.FilterAdapter;
import app.filter.PartsFilterItem;
import order.filter.FilterUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.partsmodule.R;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;

import java.util.ArrayList;
import java.util.List;

public class PartsFilterActivity extends BaseActivity<OrderFilterBinding> {

    /**
     * Values of the FROM intent extra; they choose which rows are built and how the warehouse row
     * is labelled.
     */
    public static final String FROM_PARTS_SELECT = "from_parts_select";
    public static final String FROM_PARTS_MANAGER = "from_parts_manager";
    public static final String FROM = "from";

    private PartsFilterRes filterRes;
    private FilterAdapter filterAdapter;
    private int type = 0;
    /**
     * Until the sticky event arrives this is a fresh store; after that it is replaced by a deep
     * copy of the posted one.
     */
    private PartsFilterDataStore dataStore = new PartsFilterDataStore();
    /**
     * Overwritten in initView by the intent extra; if the extra is absent this becomes null, and
     * TextUtils.equals then treats the screen as the select variant.
     */
    private String source =FROM_PARTS_MANAGER;

    @Override
    public void initData() {
        // 初始化过滤结果，供后续回调统一更新
        filterRes = dataStore.getRes();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // 选择配件类型返回
        LiveEventBus.get()
                .with("select_parts_type_res", List.class)
                .observe(this, this::onPartsTypeSelected);
        // 选择房间返回
        LiveEventBus.get()
                .with("select_room_res", List.class)
                .observe(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        // The new room selection replaces the old one rather than merging with it,
                        // and the room ids are derived again from it.
                        dataStore.getSelectedRoomData().clear();
                        dataStore.getSelectedRoomData().addAll(list);
                        filterRes.setRoomId(FilterUtils.getIds(dataStore.getSelectedRoomData()));
                        filterAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initView() {
        source = getIntent().getStringExtra(FROM);
        // 1: 不显示仓库和价格选项
        type = getIntent().getIntExtra("type", 0);
        // 监听业务过滤结果的返回
        observeStickyStore();
    }

    private void buildFilterItems(){
        List<PartsFilterItem> itemList = new ArrayList<>();
        if(type != 1) {
            // The label depends on the source: the manager variant shows the plain warehouse
            // title, and other sources show the parts_what_parts_warehouse title.
            PartsFilterItem item = new PartsFilterItem(3,
                    getString(TextUtils.equals(source, FROM_PARTS_MANAGER) ? R.string.parts_warehouse:R.string.parts_what_parts_warehouse),
                    dataStore, new ArrayList<>(), 37);
            itemList.add(item);
        }
        PartsFilterItem formItem = new PartsFilterItem(3,
                getString(R.string.parts_form),
                dataStore, new ArrayList<>(), 31);
        itemList.add(formItem);
        // The repertory-state row is shown only for the manager source and takes its options from
        // the store.
        if(TextUtils.equals(source, FROM_PARTS_MANAGER)) {
            PartsFilterItem item = new PartsFilterItem(2,
                    getString(R.string.parts_repertory_state),
                    dataStore, dataStore.getRepertoryStateData(), 34);
            itemList.add(item);
        }
        // The price row is left out for type 1, and the stock count and stock money rows appear
        // only for the manager source.
        if(type != 1) {
            itemList.add(new PartsFilterItem(6,
                    getString(R.string.parts_detail_item_price),
                    dataStore, new ArrayList<>(),27));
        }
        if(TextUtils.equals(source, FROM_PARTS_MANAGER)){
            itemList.add(new PartsFilterItem(6,
                    getString(R.string.parts_stock_count),
                    dataStore, new ArrayList<>(),29));
            itemList.add(new PartsFilterItem(6,
                    getString(R.string.parts_stock_money),
                    dataStore, new ArrayList<>(),30));
        }
        // The adapter is created only in this method.
        filterAdapter = new FilterAdapter(itemList);
        mBinding.recycleview.setAdapter(filterAdapter);
    }

    private void setupRecycler() {
        // 初始化 RecyclerView
        if(!dataStore.isInitialized()){
            buildFilterItems();
        }
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
    }

    private void bindClickListeners() {
        mBinding.titleBar.llClose.setOnClickListener(this::onCloseClick);
        mBinding.bottomBar.btnReset.setOnClickListener(this::onResetClick);
        mBinding.bottomBar.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public OrderFilterBinding getViewBinding() {
        return OrderFilterBinding.inflate(getLayoutInflater());
    }

    private void onCloseClick(View v){
        finish();
    }

    private void onResetClick(View v) {
        resetFilter();
    }

    private void onConfirmClick(View v) {
        // The parts-type ids are recomputed from the current selection so the posted result
        // matches it even if no type-pick event has arrived.
        filterRes.setPartsType(FilterUtils.getNodeIds(dataStore.getmPartsTypeSelected()));
        // The post sends this screen's copy of the store, which is how its edits reach the caller.
        LiveEventBus.get().with("select_parts_res", PartsFilterDataStore.class).post(dataStore);
        finish();
    }

    private void onPartsTypeSelected(List list) {
        // Same pattern as the room handler: the selection is replaced, then the type node ids are
        // derived from it.
        dataStore.getmPartsTypeSelected().clear();
        dataStore.getmPartsTypeSelected().addAll(list);
        filterRes.setPartsType(FilterUtils.getNodeIds(dataStore.getmPartsTypeSelected()));
        filterAdapter.notifyDataSetChanged();
    }

    private void resetFilter() {
        dataStore.reset(source);
        // Read again after the reset so this field points to the result object the store holds
        // now.
        filterRes = dataStore.getRes();
        filterAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void observeStickyStore() {
        // Sticky observation also delivers a store that was posted before this screen began
        // observing.
        LiveEventBus.get()
                .with("stick_parts_manager", PartsFilterDataStore.class)
                .observeSticky(this, new Observer<PartsFilterDataStore>() {
                    @Override
                    public void onChanged(PartsFilterDataStore partsFilterDataStore) {
                        // Working on a deep copy means changes made here do not alter the posted
                        // store until Confirm posts the copy back.
                        dataStore = (PartsFilterDataStore) partsFilterDataStore.deepClone();
                        filterRes = dataStore.getRes();
                        setupRecycler();
                    }
                });
    }
}
