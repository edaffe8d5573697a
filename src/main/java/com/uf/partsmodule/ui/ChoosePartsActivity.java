/*
 * Shows a paged list of warehouse parts and lets the user pick parts and quantities, then passes
 * the picks to a next step chosen by the integer `type` read from the intent (default 6). Picks
 * live in the public static productList, which is shared with other screens. loadData,
 * onTempProductChanged and the result handlers swap matching adapter rows for those picked
 * objects, so each row shows the chosen quantity. Every filter (warehouse, stock, state, sort,
 * search text, scanned barcode) writes into filterRes, resets pageIndex to 1 and calls loadData.
 * initData and initListener depend on type, needSign and the adapter, which initView sets up;
 * initData ends with loadWarehouses, and the first list request runs once the warehouses arrive.
 * For type 4 the next step submits a bill directly, sometimes after a signature image is
 * compressed and uploaded to obtain signPicPath.
 */
package com.uf.partsmodule.ui;

import parts.binding.ChoosePartsBinding;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import parts.listener.ProductUpdateListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.Bean.BaseResponse;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.SignActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.entity.UploadEntity;
import com.uf.commonlibrary.ui.viewmodel.FileViewModel;
import com.uf.commonlibrary.widget.BarCodeActivityCapture;
import com.uf.commonlibrary.widget.ClearEditText;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.KeyboardVisibilityHelper;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.entity.PartsResultEntity;
import com.uf.partsmodule.entity.Rooms;
import com.uf.partsmodule.entity.TempProduct;
import com.uf.partsmodule.ui.list.PartsDetailActivity;
import com.uf.partsmodule.ui.list.PartsFilterActivity;
import com.uf.partsmodule.ui.list.filter.PartsChooseTitleData;
import com.uf.partsmodule.ui.list.filter.PartsFilterDataStore;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;
import com.uf.partsmodule.viewmodel.IncomingViewModel;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;

import app.common.CachePaths;
import app.dialog.DialogCallbackAdapter;
import order.filter.FilterUtils;
import parts.adapter.PartsManagerAdapter;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;
import ui.dialog.DetailDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Registered under this ARouter path, so other modules can open the screen by route string.
 */
@Route(path = "/parts/ChoosePartsActivity")
public class ChoosePartsActivity extends BaseActivity<ChoosePartsBinding> implements ProductUpdateListener {
    /**
     * 1-based page number sent with every list request. Refresh, filters and search reset it to 1
     * and load-more increments it; loadData replaces the rows when it is 1 and appends them
     * otherwise.
     */
    protected int pageIndex = 1;
    private PartsManagerAdapter adapter;
    /**
     * Holds the option list for each popup and the filter result; onFilterSelected replaces the
     * whole store with the one posted back by the filter screen.
     */
    private PartsFilterDataStore filterDataStore = new PartsFilterDataStore();
    /**
     * Query parameters passed to the view model on each load; taken from filterDataStore.getRes()
     * and reassigned whenever the store is replaced.
     */
    private PartsFilterRes filterRes;
    /**
     * Popups are created lazily on first click and reused afterwards; each one is anchored to the
     * view that opened it the first time.
     */
    private OrderFilterPop choosePop,storePop, hasRepertoryPop, repertoryStatePop, sortPop;
    /**
     * Option list for the choose/mine titles, filled from a resource array in initData.
     */
    PartsChooseTitleData chooseTitleData=new PartsChooseTitleData();;
    /**
     * The tax and price strings are copied from an edit screen's result (resultCode 3) and written
     * onto the matching row. taxType and tax come from the extras for types other than 4, 5 and 6.
     * signPicPath stays empty unless a signature upload succeeds.
     */
    private String count, profitCount, price,money, selectedId,taxType = "",tax = "",taxPrice,taxSum,taxRate,unitPrice,
            totalMoney,targetRoomId,targetApprovalUids,backup,signPicPath = "";
    /**
     * Static and public, so it outlives this activity; initView clears it so each opening starts
     * with no picks. The "selected" button label shows the sum of getNumber over its entries.
     */
    public static List<PartsManagerList.DataEntity> productList = new ArrayList<>();
    /**
     * 0 makes the type-4 next step submit at once; 1 or 2 open SignActivity with needSign true or
     * false. It defaults to 2 when the extra is absent.
     */
    private int needSign;
    /**
     * Raw warehouse entries from loadWarehouses, handed to WareHouseListActivity at the next step.
     */
    private List roomsList = new ArrayList();
    /**
     * Room id mapped to the list of picked parts in that room; built in onNextStep or returned as
     * "aftermap".
     */
    private Map productsByRoom = new HashMap();
    /**
     * Grouping delivered by the temp_product event; when non-empty, onNextStep uses it instead of
     * rebuilding productsByRoom.
     */
    private Map listMap= new HashMap();
    private String sourceId;
    private PartsResultEntity resultEntity;
    /**
     * Overwritten in initView. Types 5 and 6 go through the warehouse list, types 1 to 3 open
     * OutInAlreadyChooseActivity, and type 4 submits a bill itself.
     */
    private int type = 6;
    private String roomId,status = "1";;

    @Override
    protected void reload(View v) {
        // After the base class handles the reload click, the current filters and page are
        // requested again.
        super.reload(v);
        loadData();
    }

    @Override
    public void initData() {
        // Popup option lists are filled from resource arrays before filterRes is read, so the
        // popups built later find them populated.
        FilterUtils.setOutOrderList(getResources().getStringArray(R.array.parts_choose_or_mine),chooseTitleData.getHasTitleData());
        FilterUtils.setOrderList(getResources().getStringArray(R.array.parts_arr_has_repertory), filterDataStore.getHasRepertoryData());
        FilterUtils.setOutOrderList(getResources().getStringArray(R.array.parts_arr_repertory_state), filterDataStore.getRepertoryStateData());
        // Sort entries get explicit codes matched by position, so the array order must match this
        // code order; for example, the first sort entry sends "3".
        FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.parts_arr_sort),
                new String[]{"3", "4", "1", "2", "5", "6"}, filterDataStore.getSortData());

        // Every branch below writes its defaults into this result object before the first request.
        filterRes = filterDataStore.getRes();
        mBinding.tvCancel.setVisibility(View.VISIBLE);
        // The cancel view is reused as a scan button: its text is emptied and the scan icon set as
        // its background, and its click opens the barcode scanner.
        mBinding.tvCancel.setText("");
        mBinding.tvCancel.setBackgroundResource(R.mipmap.ic_scan_gray);
        // Type 6 shows the filter bar and the stock filter, hides the state filter, asks for all
        // parts, and keeps the "id" extra to pass on at the next step.
        if (type == 6) {
            mBinding.llFilter.setVisibility(View.VISIBLE);
            mBinding.llHasRepertory.setVisibility(View.VISIBLE);
            mBinding.llRepertoryState.setVisibility(View.GONE);
            filterRes.setIsAll("1");
            sourceId = getIntent().getStringExtra("id");
        } else if (type == 5) {
            mBinding.llFilter.setVisibility(View.VISIBLE);
            mBinding.llHasRepertory.setVisibility(View.GONE);
            mBinding.llRepertoryState.setVisibility(View.GONE);
            filterRes.setIsAll("1");
            sourceId = getIntent().getStringExtra("id");
        } else if (type == 4) {
            mBinding.tvTitle.setClickable(false);
            mBinding.tvTitle.setCompoundDrawables(null, null, null, null);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.btnRight.setText(R.string.next_step);
            mBinding.llAllStore.setVisibility(View.GONE);
            resultEntity = (PartsResultEntity) getIntent().getSerializableExtra("result");
            filterRes.setRoomId(resultEntity.getRoomId());
            filterRes.setHasRepertory("1");
        } else {
            mBinding.tvTitle.setClickable(false);
            mBinding.tvTitle.setCompoundDrawables(null, null, null, null);
            mBinding.btnLeft.setVisibility(View.GONE);
            mBinding.btnRight.setText(R.string.next_step);
            mBinding.llAllStore.setVisibility(View.GONE);
            resultEntity = (PartsResultEntity) getIntent().getSerializableExtra("result");
            if (type == 1) {
                mBinding.llFilter.setVisibility(View.GONE);
            } else {
                filterRes.setRoomId(resultEntity.getRoomId());
            }
            filterRes.setHasRepertory("1");
            taxType = getIntent().getExtras().getString("taxType");
            tax = getIntent().getExtras().getString("tax");
        }
        // Warehouses are loaded last; their callback picks the default room and issues the first
        // list request.
        loadWarehouses();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        setupKeyboardListener();

        // Load-more is driven by the adapter rather than the refresh layout; pulling to refresh
        // always restarts at page 1.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before loadData, so the request fetches the next page
                // and its rows are appended rather than replacing the list.
                pageIndex++;
                loadData();
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Uses the activity's adapter field; the listener's own parameter with the same
                // name is a plain BaseQuickAdapter.
                bundle.putString("partsId", ChoosePartsActivity.this.adapter.getData().get(position).getId());
                startActivity(PartsDetailActivity.class, bundle);
            }
        });

        // A temp_product event carries a room grouping and triggers reconciling rows with the
        // picked parts.
        LiveEventBus.get()
                .with("temp_product", TempProduct.class)
                .observe(this, this::onTempProductChanged);

        // This event only redraws rows; no data is requested again.
        LiveEventBus.get()
                .with("outin_already_change", String.class)
                .observe(this, this::refreshAdapter);

        // A scanned barcode arrives by event and is used as the search text.
        LiveEventBus.get()
                .with("barcode", String.class)
                .observe(this, this::onBarcodeScanned);

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true triggers work: the label is recomputed and the list reloaded. Because
                // the total is a Double, picks of 2 and 1.5 show "(3.5)", and whole numbers show
                // forms like "(3.0)".
                if (aBoolean) {
                    Double i = 0.0;
                    for (int j = 0; j < productList.size(); j++) {
                        i = i + productList.get(j).getNumber();
                    }
                    if (productList.size() > 0) {
                        mBinding.btnLeft.setText(getString(R.string.selected) + "(" + i + ")");
                    } else {
                        mBinding.btnLeft.setText(getString(R.string.selected));
                    }
                    loadData();
                }
            }
        });

        // The filter screen posts its whole data store back under this key.
        LiveEventBus.get()
                .with("select_parts_res", PartsFilterDataStore.class)
                .observe(this, this::onFilterSelected);

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        mBinding.etSearch.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));

        mBinding.tvCancel.setOnClickListener(v -> openBarcodeScan(v));

        // Only afterTextChanged acts: when the box becomes empty, the search name is cleared and
        // page 1 reloads with the keyboard hidden.
        mBinding.etSearch.setOnTextChangedListener(new ClearEditText.OnTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    filterRes.setSearchName("");
                    mBinding.etSearch.clearFocus();
                    mBinding.viewAlpha.setVisibility(View.GONE);
                    pageIndex = 1;
                    loadData();
                    KeyboardUtils.hideSoftInput(ChoosePartsActivity.this);
                }
            }
        });

        // A signature event with an empty name submits the bill without an image; otherwise the
        // image is compressed and uploaded first.
        LiveEventBus.get().with("sign_path", EventBusEntity.class).observe(this, this::onSignPathReceived);
    }

    /**
     * Binds the filter bar, search icon and bottom buttons to their handlers.
     */
    private void bindClickListeners() {
        mBinding.ivIcon2.setOnClickListener(v -> openPartsFilter(v));
        mBinding.ivIcon1.setOnClickListener(v -> openSearchParts(v));
        mBinding.llAllStore.setOnClickListener(v -> onStoreClick(v));
        mBinding.llHasRepertory.setOnClickListener(v -> onHasRepertoryClick(v));
        mBinding.llRepertoryState.setOnClickListener(v -> onRepertoryStateClick(v));
        mBinding.llSort.setOnClickListener(v -> onSortClick(v));
        mBinding.btnLeft.setOnClickListener(v -> openAlreadyChosen(v));
        mBinding.btnRight.setOnClickListener(v -> onNextStep(v));
    }
    /**
     * Stores the event's grouping for onNextStep, then swaps every adapter row whose id and room
     * ids match a picked part for that picked object, and recomputes the button label.
     */
    private void onTempProductChanged(TempProduct temp) {
        listMap = temp.getListMap();
        for (int k = 0; k < adapter.getData().size(); k++) {
            for (int i = 0; i < productList.size(); i++) {
                if (adapter.getData().get(k).getId().equals(productList.get(i).getId()) &&
                        adapter.getData().get(k).getDepot_room_ids().equals(productList.get(i).getDepot_room_ids())) {
                    // Remove then add at the same index keeps the row position and the list size,
                    // so the outer index stays valid.
                    adapter.getData().remove(k);
                    adapter.getData().add(k, productList.get(i));
                }
            }
        }

        adapter.notifyDataSetChanged();

        Double total = 0d;
        for (int j = 0; j < productList.size(); j++) {
            total = total + productList.get(j).getNumber();
        }
        if (productList.size() > 0) {
            mBinding.btnLeft.setText(getString(R.string.selected) + "(" + total + ")");
        } else {
            mBinding.btnLeft.setText(getString(R.string.selected));
        }
    }
    private void refreshAdapter(String s) {
        adapter.notifyDataSetChanged();
    }
    /**
     * setText with a non-empty value does not trigger the reload in afterTextChanged, so the
     * search name and page are set here and the reload is explicit.
     */
    private void onBarcodeScanned(String barcode) {
        mBinding.etSearch.setText(barcode);
        // Moves the cursor to the end of the inserted barcode.
        mBinding.etSearch.setSelection(barcode.length());
        filterRes.setSearchName(barcode);
        pageIndex = 1;
        loadData();
    }
    /**
     * Adopts the returned store and its result, then loads the first page with the new filters.
     */
    private void onFilterSelected(PartsFilterDataStore store) {
        pageIndex = 1;
        filterDataStore = store;
        filterRes = store.getRes();
        loadData();
    }
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a query, using the trimmed text; returning false
        // leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            filterRes.setSearchName(mBinding.etSearch.getText().toString().trim());
            pageIndex = 1;
            loadData();
            KeyboardUtils.hideSoftInput(ChoosePartsActivity.this);
        }
        return false;
    }

    /**
     * The event goes to the ClearEditText's own focus handling first; the dim overlay is shown
     * while focused and hidden otherwise.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        mBinding.etSearch.onFocusChange(v, hasFocus);
        if (hasFocus) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
            mBinding.viewAlpha.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewAlpha.setVisibility(View.GONE);
        }
    }
    private void openBarcodeScan(View v) {
        startActivity(BarCodeActivityCapture.class);
    }
    /**
     * The current store is posted before the filter screen opens, so that screen can read the
     * current selections; its choice comes back through select_parts_res.
     */
    private void openPartsFilter(View v) {
        dismissPops();
        LiveEventBus.get()
                .with("stick_parts_manager")
                .post(filterDataStore);
        Intent intent = new Intent(getApplicationContext(), PartsFilterActivity.class);
        intent.putExtra("from", "from_parts_select");
        intent.putExtra("type", type);
        startActivity(intent);
    }
    /**
     * Opens the search screen with the current room and sign settings under request code 1, so its
     * results reach onActivityResult.
     */
    private void openSearchParts(View v) {
        dismissPops();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("roomId", filterRes.getRoomId());
        b.putString("taxType", taxType);
        b.putString("tax", tax);
        b.putInt("isNeedSign", needSign);
        startActivityForResult(SearchPartsActivity.class, b, 1);
    }

    /**
     * Opens or toggles the warehouse popup anchored to the tapped view.
     */
    private void onStoreClick(View v) {
        showStorePop(v);
    }

    private void onHasRepertoryClick(View v) {
        showHasRepertoryPop(v);
    }

    private void onRepertoryStateClick(View v) {
        showRepertoryStatePop(v);
    }

    private void onSortClick(View v) {
        showSortPop(v);
    }

    /**
     * Only type is put in the bundle; the picks themselves are not passed.
     */
    private void openAlreadyChosen(View v) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        startActivity(AlreadyChoosePartsActivity.class, b);
    }

    /**
     * Routes the picks by type, using request code 1 so the result codes handled in
     * onActivityResult apply.
     */
    private void onNextStep(View v) {
        if (type == 6
                || type == 5) {

            // A non-empty grouping from the temp_product event is reused as the same map object,
            // so later clears of productsByRoom also empty listMap.
            if (listMap.size() > 0) {
                productsByRoom = listMap;
            } else {
                // group the selected parts by their warehouse
                productsByRoom.clear();
                // Example: picks A in room r1, B in r2 and C in r1 give {r1: [A, C], r2: [B]}.
                for (int i = 0; i < productList.size(); i++) {
                    String roomId = productList.get(i).getDepot_room_ids();
                    List<PartsManagerList.DataEntity> depot_parts_infos = (List<PartsManagerList.DataEntity>)productsByRoom.get(roomId);
                    if (depot_parts_infos == null) {
                        depot_parts_infos = new ArrayList<>();
                    }
                    depot_parts_infos.add(productList.get(i));
                    productsByRoom.put(roomId, depot_parts_infos);
                }
            }
            Bundle b = new Bundle();
            b.putString("id", sourceId);
            b.putString("itemType", getIntent().getStringExtra("itemType"));
            // The next screen always receives type 2 here, whether this screen is in type 5 or
            // type 6.
            b.putInt("type", 2);
            b.putSerializable("map", (Serializable) productsByRoom);
            b.putSerializable("mRoomsList", (Serializable) roomsList);
            startActivityForResult(WareHouseListActivity.class, b, 1);
        } else if (type == 1
                || type == 2) {

            Bundle b = new Bundle();
            b.putInt("type", type);
            b.putString("taxType", taxType);
            b.putString("tax", tax);
            b.putInt("isNeedSign", needSign);
            b.putSerializable("result", resultEntity);
            startActivityForResult(OutInAlreadyChooseActivity.class, b, 1);
        } else if (type == 3) {

            Bundle b = new Bundle();
            b.putInt("type", type);
            b.putInt("isNeedSign", needSign);
            b.putSerializable("result", resultEntity);
            startActivityForResult(OutInAlreadyChooseActivity.class, b, 1);
        } else if (type == 4) {
            if (needSign == 0) {
                submitBill();
            } else if (needSign == 1) {
                Bundle b = new Bundle();
                b.putBoolean("needSign", true);
                startActivity(SignActivity.class, b);
            } else if (needSign == 2) {
                Bundle b = new Bundle();
                b.putBoolean("needSign", false);
                startActivity(SignActivity.class, b);
            }
        }
    }

    @Override
    public void initView() {
        // type is read before anything else, because initData, the adapter and loadData all branch
        // on it.
        type = getIntent().getExtras().getInt("type", 6);
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            // needSign defaults to 2 when the extra is missing.
            needSign = getIntent().getExtras().getInt("isNeedSign", 2);
            roomId = getIntent().getExtras().getString("roomId");
        }
        // Clears the shared static list so picks from an earlier opening do not carry over.
        productList.clear();
        mBinding.tvTitle.setText(getString(R.string.parts_choose_parts));
        adapter = new PartsManagerAdapter(R.layout.parts_item_choose_parts, new ArrayList<>(), type);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        // Registers this activity as ProductUpdateListener, so row actions reach updateProduct.
        adapter.setCallBackListener(this);

        // Wraps the refresh layout in loadService, which the request calls and the empty-state
        // callbacks use.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the only one used by this screen's startActivityForResult calls.
        if (requestCode == 1) {
            if (resultCode == 1) {
                // The returned grouping replaces productsByRoom. For each room key, picks whose
                // room ids differ from the key are removed, and i-- re-checks the element shifted
                // into the freed slot. Example: key r1 with picks [A(r1), B(r2)] leaves [A].
                productsByRoom = (Map) data.getSerializableExtra("aftermap");
                for (Map.Entry entry : (Set<Map.Entry>) productsByRoom.entrySet()) {
                    String roomCode = (String) entry.getKey();
                    List<PartsManagerList.DataEntity> dataEntity = (List<PartsManagerList.DataEntity>) entry.getValue();
                    LogUtils.i(productList);
                    for (int i = 0; i < productList.size(); i++) {
                        if (!productList.get(i).getDepot_room_ids().equals(roomCode)) {
                            productList.remove(i);
                            i--;
                        }
                    }
                }
                loadData();
                LogUtils.i(productList);
                Double total = 0d;
                for (int j = 0; j < productList.size(); j++) {
                    total = total + productList.get(j).getNumber();
                }
                if (productList.size() > 0) {
                    mBinding.btnLeft.setText(getString(R.string.selected) + "(" + total + ")");
                } else {
                    mBinding.btnLeft.setText(getString(R.string.selected));
                }
                // Reports result 1 to the caller and posts orderdetail_refresh so listeners
                // reload.
                setResult(1);
                LiveEventBus.get().with("orderdetail_refresh").post(true);
            } else if (resultCode == 2) {
                productsByRoom.clear();
                listMap.clear();
                productList.clear();
                loadData();
                Double total = 0d;
                for (int j = 0; j < productList.size(); j++) {
                    total = total + productList.get(j).getNumber();
                }
                if (productList.size() > 0) {
                    mBinding.btnLeft.setText(getString(R.string.selected) + "(" + total + ")");
                } else {
                    mBinding.btnLeft.setText(getString(R.string.selected));
                }
                setResult(1);
                LiveEventBus.get().with("orderdetail_refresh").post(true);
                finish();
            } else if (resultCode == 3) {
                if (type == 1
                        || type == 2
                        || type == 4) {
                    selectedId = data.getStringExtra("id");
                    count = data.getStringExtra("mCount");
                    taxPrice = data.getStringExtra("mTaxPrice");
                    taxSum = data.getStringExtra("mTaxSum");
                    taxRate = data.getStringExtra("mTaxRate");
                    unitPrice = data.getStringExtra("mUnitPrice");
                    totalMoney = data.getStringExtra("mTotalMoney");
                    targetRoomId = data.getStringExtra("targetRoomId");
                    targetApprovalUids = data.getStringExtra("targetApprovalUids");
                    backup = data.getStringExtra("backup");
                    List<PartsManagerList.DataEntity> entityList = adapter.getData();
                    for (int i = 0; i < entityList.size(); i++) {
                        if (selectedId.equals(entityList.get(i).getId())) {
                            entityList.get(i).setCount(count);
                            entityList.get(i).setTaxPrice(taxPrice);
                            entityList.get(i).setTaxSum(taxSum);
                            entityList.get(i).setTaxRate(taxRate);
                            entityList.get(i).setUnitPrice(unitPrice);
                            entityList.get(i).setTotalMoney(totalMoney);
                            entityList.get(i).setTargetRoomId(targetRoomId);
                            entityList.get(i).setTargetApprovalUids(targetApprovalUids);
                            entityList.get(i).setBackup(backup);
                            if (!productList.contains(entityList.get(i))) {
                                productList.add(entityList.get(i));
                                for (int j = 0; j < productList.size(); j++) {
                                    if (productList.get(j).getId().equals(entityList.get(i).getId())) {
                                        entityList.remove(i);
                                        entityList.add(i, productList.get(j));
                                    }
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else if (type == 3) {
                    selectedId = data.getStringExtra("id");
                    count = data.getStringExtra("mCount");
                    profitCount = data.getStringExtra("mProfitCount");
                    price = data.getStringExtra("mPrice");
                    money = data.getStringExtra("mMoney");
                    List<PartsManagerList.DataEntity> entityList = adapter.getData();
                    for (int i = 0; i < entityList.size(); i++) {
                        if (selectedId.equals(entityList.get(i).getId())) {
                            entityList.get(i).setCount(count);
                            entityList.get(i).setProfitCount(profitCount);
                            entityList.get(i).setPrice(price);
                            entityList.get(i).setMoney(money);
                            if (!productList.contains(entityList.get(i))) {
                                productList.add(entityList.get(i));
                                for (int j = 0; j < productList.size(); j++) {
                                    if (productList.get(j).getId().equals(entityList.get(i).getId())) {
                                        entityList.remove(i);
                                        entityList.add(i, productList.get(j));
                                    }
                                }
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


            } else if (resultCode == 4) {
                setResult(1);
                finish();
            } else if (resultCode == 5) {
                pageIndex = 1;
                loadData();
            }
        }
    }

    @Override
    public void updateProduct(PartsManagerList.DataEntity product, String status) {
        if ("1".equals(status)) {
            // contains relies on the entity's equals, so a product that is already listed is not
            // added a second time.
            if (!productList.contains(product)) {
                productList.add(product);
            } else {
                for (PartsManagerList.DataEntity b : productList) {
                    if (product.getId() == b.getId()) {
                        b.setNumber(b.getNumber());
                    }
                }
            }
            Double total = 0d;
            for (int i = 0; i < productList.size(); i++) {
                total = total + productList.get(i).getNumber();
            }
            if (productList.size() > 0) {
                mBinding.btnLeft.setText(getString(R.string.selected) + "(" + total + ")");
            } else {
                mBinding.btnLeft.setText(getString(R.string.selected));
            }
        } else if ("2".equals(status)) {
            if (productList.contains(product)) {
                // A listed product is removed only when its number is 0; otherwise it stays in the
                // list.
                if (product.getNumber() == 0) {
                    productList.remove(product);
                } else {
                    for (PartsManagerList.DataEntity a : productList) {
                        if (product.getId() == a.getId()) {
                            a.setNumber(a.getNumber());
                        }
                    }
                }
            }
            Double total = 0d;
            for (int i = 0; i < productList.size(); i++) {
                total = total + productList.get(i).getNumber();
            }
            if (productList.size() > 0) {
                mBinding.btnLeft.setText(getString(R.string.selected) + "(" + total + ")");
            } else {
                mBinding.btnLeft.setText(getString(R.string.selected));
            }
        } else if ("3".equals(status)) {
            // The edit screen answers with result code 3; types other than 1 to 3 open nothing.
            Bundle b = new Bundle();
            b.putSerializable("product", product);
            b.putInt("isNeedSign", needSign);
            if (type == 1) {
                b.putString("taxType", taxType);
                b.putString("tax", tax);
                b.putSerializable("result", resultEntity);
                startActivityForResult(IncomingInfoActivity.class, b, 1);
            } else if (type == 2) {
                b.putInt("type", 2);
                startActivityForResult(IncomingInfoActivity.class, b, 1);
            } else if (type == 3) {
                startActivityForResult(CheckInfoActivity.class, b, 1);
            }
        }
    }

    /**
     * Closes every filter popup before another screen opens.
     */
    private void dismissPops() {
        FilterUtils.dismissPop(choosePop);
        FilterUtils.dismissPop(storePop);
        FilterUtils.dismissPop(hasRepertoryPop);
        FilterUtils.dismissPop(repertoryStatePop);
        FilterUtils.dismissPop(sortPop);
    }

    /**
     * Builds one map per pick (part id, number, tax price, tax sum) and sends them as a JSON
     * array. The header fields come from resultEntity, and signPicPath is empty when no signature
     * was uploaded; the response goes to onBillSubmitted.
     */
    private void submitBill() {
        List<Map<String, Object>> depot_parts_infos = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            Map<String, Object> depoParts = new HashMap<>();
            depoParts.put("depot_parts_id", productList.get(i).getId());
            depoParts.put("num", productList.get(i).getNumber());
            depoParts.put("price", productList.get(i).getTaxPrice());
            depoParts.put("money", productList.get(i).getTaxSum());
            depot_parts_infos.add(depoParts);
        }
        WeakHashMap<String, String> map = new WeakHashMap<String, String>();
        map.put("depot_act_type_id", resultEntity.getTypeId());
        map.put("target_room_id", resultEntity.getInRoomId());
        map.put("approval_uids_target", resultEntity.getInApprovalUids());
        map.put("work_uid", resultEntity.getOperator());
        map.put("factory_id", resultEntity.getSupplierId());
        map.put("in_money_type", String.valueOf(resultEntity.getMoneyType()));
        map.put("content", resultEntity.getCustomJson());
        map.put("user_sign_pic", signPicPath);

        // type is sent as a string alongside the result's room, approval uids and backup.
        ViewModelProviders.of(ChoosePartsActivity.this).get(IncomingViewModel.class)
                .addBill(ChoosePartsActivity.this,
                        map, String.valueOf(type),
                        resultEntity.getRoomId(),
                        GsonUtils.toJson(depot_parts_infos),
                        resultEntity.getApprovalUids(),resultEntity.getBackup())
                .observe(ChoosePartsActivity.this, baseResponse -> onBillSubmitted(baseResponse));
    }

    /**
     * The server message is always toasted; only return code "0" reports result 1 and closes the
     * screen.
     */
    private void onBillSubmitted(BaseResponse baseResponse) {
        ToastUtils2.show(ChoosePartsActivity.this, baseResponse.getReturnmsg());
        if ("0".equals(baseResponse.getReturncode())) {
            setResult(1);
            finish();
        }
    }

    /**
     * On success, rebuilds the warehouse options and roomsList, labels the filter with the first
     * warehouse and loads the list. Types 5 and 6 also use that first warehouse as the room
     * filter, while other types keep the room from resultEntity. "002" shows the empty state and
     * other codes toast.
     */
    private void loadWarehouses() {
        PartsManagerListViewViewModel viewModel = getViewModel(PartsManagerListViewViewModel.class);
        viewModel.getRoomsData().observe(this, new Observer<Rooms>() {
            @Override
            public void onChanged(Rooms rooms) {
                filterDataStore.getAllStoreData().clear();
                roomsList.clear();
                if ("0".equals(rooms.getReturncode())) {
                    for (Rooms.DataEntity dataEntity : rooms.getData()) {

                        filterDataStore.getAllStoreData().add(new ItemFilter(dataEntity.getName(), dataEntity.getId()));
                        roomsList.add(dataEntity);
                    }
                    mBinding.tvAllStore.setText(filterDataStore.getAllStoreData().get(0).getName());
                    if (type == 6 || type == 5) {
                        filterRes.setRoomId(filterDataStore.getAllStoreData().get(0).getId());
                    }
                    loadData();
                } else if ("002".equals(rooms.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(ChoosePartsActivity.this, rooms.getReturnmsg());
                }
            }
        });
        viewModel.getWarehouseList(loadService, type, 1, 2);
    }

    /**
     * Used as the Luban filter: empty paths and paths ending in ".gif" in any letter case are
     * excluded, so "SIGN.GIF" returns false.
     */
    private static boolean isCompressible(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * An empty signature path submits the bill without an image; a real path goes through
     * compression and upload first.
     */
    private void onSignPathReceived(EventBusEntity e) {
        if (TextUtils.isEmpty(e.getName())) {
            submitBill();
        } else {
            compressAndUpload(e.getName());
        }
    }
    private void compressAndUpload(String path) {
        // The compression target directory is created if missing before Luban writes there;
        // ignoreBy(100) is Luban's size threshold in kilobytes below which no compression is done.
        FileUtils.createOrExistsDir(CachePaths.get().getBXT_IMAGE_COMPRESS());
        List<File> compressedFiles = new ArrayList<>();
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(CachePaths.get().getBXT_IMAGE_COMPRESS())
                .filter(path1 -> isCompressible(path1))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // onSuccess uploads for each file it receives. onError offers to compress
                        // the image again.
                        compressedFiles.add(file);
                        uploadImages(compressedFiles);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure, confirming restarts the whole compression with
                        // the same path; either choice dismisses the dialog.
                        new DetailDialog(ChoosePartsActivity.this,
                                getString(R.string.retry_upload_image),
                                (dialog, which) -> {
                                    if (which) {
                                        compressAndUpload(path);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.give_up)).show();
                    }
                }).launch();
    }

    private void uploadImages(List<File> files) {
        // Uploads the files through the shared FileViewModel and passes the same list to the
        // result handler, so a retry can resend it.
        FileViewModel viewModel = ViewModelProviders.of(ChoosePartsActivity.this).get(FileViewModel.class);
        viewModel.getUploadData(files, "").observe(this, entity -> onUploadResult(files, entity));
    }

    /**
     * On success, the first returned id becomes signPicPath and the bill is submitted; a success
     * with no data does nothing. Failure offers to upload the same files again.
     */
    private void onUploadResult(List<File> files, UploadEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            if (entity.getData() != null && entity.getData().size() > 0) {
                signPicPath = entity.getData().get(0).getId();
                submitBill();
            }
        } else {
            new DetailDialog(ChoosePartsActivity.this,
                    getString(R.string.retry_upload_image),
                    (dialog, which) -> onRetryUpload(files, dialog, which)).setNegativeButton(getString(R.string.give_up)).show();
        }
    }

    /**
     * Confirming retries the upload of the same files; the dialog is dismissed either way.
     */
    private void onRetryUpload(List<File> files, Dialog dialog, boolean isClickSure) {
        if (isClickSure) {
            uploadImages(files);
        }
        dialog.dismiss();
    }

    /**
     * setItemText gives the list index and the id: the label is taken from the index, the room
     * filter from the id, and the list reloads from page 1.
     */
    private void showStorePop(View view) {
        if (storePop == null) {
            storePop = new PopFactory.PopBuilder(ChoosePartsActivity.this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int subPos, String pos) {
                            super.setItemText(subPos, pos);

                            mBinding.tvAllStore.setText(filterDataStore.getAllStoreData().get(subPos).getName());
                            filterRes.setRoomId(pos);
                            pageIndex = 1;
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            // When the popup closes, the warehouse label is returned to its idle
                            // style.
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvAllStore);
                        }
                    })
                    .asCustom(new OrderFilterPop(ChoosePartsActivity.this, filterDataStore.getAllStoreData()));
        }
        FilterUtils.showOrDismiss(storePop, hasRepertoryPop, repertoryStatePop, sortPop);
        FilterUtils.setTextColor(ChoosePartsActivity.this, mBinding.tvAllStore);
    }

    /**
     * The chosen option value is written to both the stock filter and the state filter before
     * reloading page 1.
     */
    private void showHasRepertoryPop(View view) {
        if (hasRepertoryPop == null) {
            hasRepertoryPop = new PopFactory.PopBuilder(ChoosePartsActivity.this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int subPos, String pos) {
                            super.setItemText(subPos, pos);
                            filterRes.setHasRepertory(pos);
                            filterRes.setRepertoryState(pos);
                            pageIndex = 1;
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvHasRepertory);
                        }
                    })
                    .asCustom(new OrderFilterPop(ChoosePartsActivity.this, filterDataStore.getHasRepertoryData()));
        }
        FilterUtils.showOrDismiss(hasRepertoryPop, storePop, repertoryStatePop, sortPop);
        FilterUtils.setTextColor(ChoosePartsActivity.this, mBinding.tvHasRepertory);
    }

    /**
     * Requests a page with the current filters; type 1 uses the pool endpoint and other types the
     * normal list. Page 1 replaces rows and stops the refresh, later pages append, and picked
     * objects then replace matching rows.
     */
    private void loadData() {
        PartsManagerListViewViewModel viewModel = ViewModelProviders.of(ChoosePartsActivity.this).get(PartsManagerListViewViewModel.class);
        viewModel.getData().observe(ChoosePartsActivity.this, new Observer<PartsManagerList>() {
            @Override
            public void onChanged(PartsManagerList partsManagerList) {
                if ("0".equals(partsManagerList.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(partsManagerList.getData());
                    } else {
                        adapter.addData(partsManagerList.getData());
                    }

                    if (productList.size() > 0) {

                        for (int j = 0; j < productList.size(); j++) {
                            for (int k = 0; k < adapter.getData().size(); k++) {
                                // Type 1 matches picks by id alone; other types also compare room
                                // ids, so the same part listed under another warehouse is not
                                // replaced.
                                if (type == 1) {
                                    if (productList.get(j).getId().equals(adapter.getData().get(k).getId())) {
                                        adapter.getData().remove(k);
                                        adapter.getData().add(k, productList.get(j));
                                    }
                                } else {
                                    if (productList.get(j).getId().equals(adapter.getData().get(k).getId()) &&
                                            productList.get(j).getDepot_room_ids().equals(adapter.getData().get(k).getDepot_room_ids())) {
                                        adapter.getData().remove(k);
                                        adapter.getData().add(k, productList.get(j));
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // pageSize comes from the base class. A short page ends paging, and the footer
                    // is hidden only when the first page has fewer than 4 rows: 3 rows on page 1
                    // hide it, while a short later page shows the end footer.
                    if (partsManagerList.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && partsManagerList.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else if ("002".equals(partsManagerList.getReturncode())) {

                    // "002" on page 1 sets the returned data and shows the empty state; on later
                    // pages it only ends paging.
                    if (pageIndex == 1) {
                        adapter.setNewData(partsManagerList.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code stops the refresh spinner and toasts the server message.
                    mBinding.refreshLayout.finishRefresh();
                    ToastUtils2.show(getApplicationContext(), partsManagerList.getReturnmsg());
                }
            }
        });
        if (type == 1) {
            viewModel.loadDepotPartsPoolData(loadService, pageIndex, pageSize, filterRes);
        } else {
            viewModel.loadData(loadService, pageIndex, pageSize, filterRes);
        }
    }

    /**
     * The chosen value sets only the state filter and reloads from page 1.
     */
    private void showRepertoryStatePop(View view) {
        if (repertoryStatePop == null) {
            repertoryStatePop = new PopFactory.PopBuilder(ChoosePartsActivity.this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int subPos, String pos) {
                            super.setItemText(subPos, pos);

                            filterRes.setRepertoryState(pos);
                            pageIndex = 1;
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvRepertoryState);
                        }
                    })
                    .asCustom(new OrderFilterPop(ChoosePartsActivity.this, filterDataStore.getRepertoryStateData()));
        }
        FilterUtils.showOrDismiss(repertoryStatePop, storePop, hasRepertoryPop, sortPop);
        FilterUtils.setTextColor(ChoosePartsActivity.this, mBinding.tvRepertoryState);
    }


    /**
     * Dims the list with the overlay while the soft keyboard is shown and removes it when the
     * keyboard hides.
     */
    private void setupKeyboardListener() {
        new KeyboardVisibilityHelper().setListener(ChoosePartsActivity.this, new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void keyBoardShow() {
                mBinding.viewAlpha.setVisibility(View.VISIBLE);
            }

            @Override
            public void keyBoardHide() {
                mBinding.viewAlpha.setVisibility(View.GONE);
            }
        });
    }

    /**
     * pos is the sort code from the custom list built in initData, so picking the first entry
     * sends sort "3" and reloads page 1.
     */
    private void showSortPop(View view) {
        if (sortPop == null) {
            sortPop = new PopFactory.PopBuilder(ChoosePartsActivity.this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int subPos, String pos) {
                            super.setItemText(subPos, pos);
                            filterRes.setSort(pos);
                            pageIndex = 1;
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvSort);
                        }
                    })
                    .asCustom(new OrderFilterPop(ChoosePartsActivity.this, filterDataStore.getSortData()));
        }
        FilterUtils.showOrDismiss(sortPop, storePop, hasRepertoryPop, repertoryStatePop);
        FilterUtils.setTextColor(ChoosePartsActivity.this, mBinding.tvSort);
    }

    @Override
    public ChoosePartsBinding getViewBinding() {
        return ChoosePartsBinding.inflate(getLayoutInflater());
    }
}
