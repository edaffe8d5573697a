/*
 * Lets the user search a parts list page by page and pick parts into the selection list shared as
 * the static ChoosePartsActivity.productList. Pressing the search key puts the typed name in the
 * filter and reloads page 1, and scrolling to the end loads the next page. Each page is merged
 * with the shared selection so that rows already chosen show the chosen objects. Row callbacks
 * arrive in updateProduct, which adds or removes selections or opens a detail screen with request
 * code 1; onActivityResult then writes the returned values back onto the row and the shared list.
 */
package com.uf.partsmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import parts.listener.ProductUpdateListener;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsManagerList;
import com.uf.partsmodule.ui.list.filter.PartsFilterRes;
import com.uf.partsmodule.viewmodel.PartsManagerListViewViewModel;
import parts.adapter.PartsManagerAdapter;
import parts.binding.SearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchPartsActivity extends BaseActivity<SearchBinding> implements ProductUpdateListener {
    private PartsManagerAdapter adapter;
    private PartsFilterRes filterRes;
    /**
     * taxType and tax come from the launch extras and are forwarded to the detail screen only when
     * type is 1.
     */
    private String                  taxType        = "";
    private String                  tax            = "";
    private int                     type           = 1;
    /**
     * Read from the extras with a default of 2 and put into every detail bundle built in
     * updateProduct.
     */
    private int                     isNeedSign;
    /**
     * These fields only hold the values copied out of a detail screen's result in onActivityResult
     * before they are set on the matching row.
     */
    private String                  productId;
    private String                  count;
    private String                  taxPrice;
    private String                  taxSum;
    private String                  taxRate;
    private String                  unitPrice;
    private String                  totalMoney;
    private String                  targetRoomId;
    private String                  targetApprovalUids;
    private String                  backup;
    /**
     * Page to request next; 1 means the response replaces the rows, and higher values append.
     */
    protected int                   pageNo   = 1;

    @Override
    protected void reload(View v) {
        super.reload(v);
        loadData();
    }

    /**
     * 加载零件数据
     */
    private void loadData() {
        PartsManagerListViewViewModel model= this.getViewModel(PartsManagerListViewViewModel.class);

        // Each response is handled by returncode: "0" carries data, "002" means no data, and
        // anything else shows the server message as a toast.
        model.getData().observe(this, new Observer<PartsManagerList>() {
            @Override
            public void onChanged(PartsManagerList partsManagerList) {
                if ("0".equals(partsManagerList.getReturncode())) {
                    // Page 1 replaces the rows and ends the refresh animation; later pages append.
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(partsManagerList.getData());
                    } else {
                        adapter.addData(partsManagerList.getData());
                    }
                    // Any fetched row whose id and depot_room_ids both match an entry of the
                    // shared selection is swapped for that entry itself, so earlier counts and
                    // prices show again. For example, a selected part with id "7" in room "2"
                    // takes the place of the fetched row at the same position.
                    if (ChoosePartsActivity.productList.size() > 0) {
                        for (int i = 0; i < ChoosePartsActivity.productList.size(); i++) {
                            for (int j = 0; j < adapter.getData().size(); j++) {
                                if (ChoosePartsActivity.productList.get(i).getId().equals(adapter.getData().get(j).getId())
                                        && ChoosePartsActivity.productList.get(i).getDepot_room_ids().equals(adapter.getData().get(j).getDepot_room_ids())) {
                                    adapter.getData().remove(j);
                                    adapter.getData().add(j, ChoosePartsActivity.productList.get(i));
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // A page shorter than pageSize is the last one. With 3 rows on page 1 this
                    // calls loadMoreEnd(true), hiding the end footer; with 3 rows on page 2 it
                    // calls loadMoreEnd(false).
                    if (partsManagerList.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNo == 1 && partsManagerList.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    return;
                }
                if ("002".equals(partsManagerList.getReturncode())) {
                    if (pageNo == 1) {
                        adapter.setNewData(partsManagerList.getData());
                        // On page 1 an empty result replaces the content with the empty view; on
                        // later pages it only ends paging.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                    return;
                }
                ToastUtils2.show(getApplicationContext(), partsManagerList.getReturnmsg());
            }
        });

        // Type 1 reads from the depot parts pool and every other type from the general parts list,
        // both with the same page and filter.
        if (this.type == 1) {
                model.loadDepotPartsPoolData(this.loadService, this.pageNo, this.pageSize,this.filterRes);
        } else {
            model.loadData(this.loadService, this.pageNo, this.pageSize,this.filterRes);
        }
    }

    private void bindClickListeners() {
        mBinding.rlBack.setOnClickListener(v -> onBackClicked(v));
        mBinding.btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onConfirmClicked(View v) {
        if (type == 1) {
            // Only type 1 reports result code 5 to the caller; other types close without setting a
            // result.
            setResult(5);
        }
        finish();
    }

    @Override
    public void initListener() {
        bindClickListeners();
        //下拉刷新
        mBinding.refreshLayout.setEnableRefresh(false);
        //上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging comes only from the adapter's load-more, since pull-to-refresh is off;
                // raising pageNo first makes the response append.
                pageNo = pageNo + 1;
                loadData();
            }
        }, mBinding.recyclerview);
        mBinding.etSearch.setOnEditorActionListener((v,actionId,event)-> onSearchAction(v,actionId,event));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A blank box sets an empty name after trimming. Resetting pageNo to 1 makes the
            // response replace the current rows.
            filterRes.setSearchName(mBinding.etSearch.getText().toString().trim());
            pageNo = 1;
            loadData();
        }

        return false;
    }

    @Override
    public SearchBinding getViewBinding() {
        return SearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        filterRes = new PartsFilterRes();
        // getExtras() must be non-null, so the screen has to be started with extras; a missing
        // "type" gives 0.
        type = getIntent().getExtras().getInt("type", 0);
        taxType = getIntent().getExtras().getString("taxType");
        tax = getIntent().getExtras().getString("tax");
        isNeedSign = getIntent().getExtras().getInt("isNeedSign", 2);
        // Type 6 widens the filter with isAll "1" and limits it to the room passed as "roomId".
        if(type==6){
            filterRes.setIsAll("1");
            filterRes.setRoomId(getIntent().getStringExtra("roomId"));
        }
        mBinding.etSearch.setFocusable(true);
        mBinding.etSearch.setFocusableInTouchMode(true);
        mBinding.etSearch.requestFocus();
        KeyboardUtils.toggleSoftInput();

        // The adapter also receives type, and it reports row actions back through updateProduct
        // via setCallBackListener.
        adapter = new PartsManagerAdapter(R.layout.parts_item_choose_parts, new ArrayList<>(),type);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
        adapter.setCallBackListener(this);
        // Wraps the refresh layout so that loading, empty and retry states can replace it; reload
        // is the retry path.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void initData() {

    }

    /**
     * 详情界面回传
     *
     * @param requestCode 请求码
     * @param resultCode  回传码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the detail screens opened in updateProduct, and only result code
        // 3 is handled, only for types 1, 2 and 4.
        if (requestCode == 1 && resultCode == 3 && (type == 1 || type == 2 || type == 4)) {
            productId = data.getStringExtra("id");
            count = data.getStringExtra("mCount");
            taxPrice = data.getStringExtra("mTaxPrice");
            taxSum = data.getStringExtra("mTaxSum");
            taxRate = data.getStringExtra("mTaxRate");
            unitPrice = data.getStringExtra("mUnitPrice");
            totalMoney = data.getStringExtra("mTotalMoney");
            targetRoomId = data.getStringExtra("targetRoomId");
            targetApprovalUids = data.getStringExtra("targetApprovalUids");
            backup = data.getStringExtra("backup");
            List<PartsManagerList.DataEntity> productList = adapter.getData();
            for (int i = 0; i < productList.size(); i++) {
                // Rows are matched by id only; each match gets the returned count, prices, tax,
                // target room, approvers and backup.
                if (productId.equals(productList.get(i).getId())) {
                    productList.get(i).setCount(count);
                    productList.get(i).setTaxPrice(taxPrice);
                    productList.get(i).setTaxSum(taxSum);
                    productList.get(i).setTaxRate(taxRate);
                    productList.get(i).setUnitPrice(unitPrice);
                    productList.get(i).setTotalMoney(totalMoney);
                    productList.get(i).setTargetRoomId(targetRoomId);
                    productList.get(i).setTargetApprovalUids(targetApprovalUids);
                    productList.get(i).setBackup(backup);
                    // A row not yet selected is added to the shared selection, then replaced in
                    // the adapter by the shared entry with the same id, so both lists hold one
                    // object.
                    if (!ChoosePartsActivity.productList.contains(productList.get(i))) {
                        ChoosePartsActivity.productList.add(productList.get(i));
                        for (int j = 0; j < ChoosePartsActivity.productList.size(); j++) {
                            if (ChoosePartsActivity.productList.get(j).getId().equals(productList.get(i).getId())) {
                                productList.remove(i);
                                productList.add(i, ChoosePartsActivity.productList.get(j));
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * update product
     *
     * @param product    产品
     * @param updateType 更新类型
     */
    @Override
    public void updateProduct(PartsManagerList.DataEntity product, String updateType) {
        if ("1".equals(updateType)) {
            if (!ChoosePartsActivity.productList.contains(product)) {
                ChoosePartsActivity.productList.add(product);
            } else {
                for (PartsManagerList.DataEntity item : ChoosePartsActivity.productList) {
                    if (product.getId() == item.getId()) {
                        item.setNumber(item.getNumber());
                    }
                }
            }
        } else if ("2".equals(updateType)) {
            // With updateType "2", the product leaves the selection once its number reaches 0.
            if (ChoosePartsActivity.productList.contains(product)) {
                if (product.getNumber() == 0) {
                    ChoosePartsActivity.productList.remove(product);
                } else {
                    for (PartsManagerList.DataEntity item : ChoosePartsActivity.productList) {
                        if (product.getId() == item.getId()) {
                            item.setNumber(item.getNumber());
                        }
                    }
                }
            }
        } else if ("3".equals(updateType)) {//单个补充
            // With updateType "3", a detail screen opens with request code 1. Types 1 and 2 open
            // IncomingInfoActivity (type 1 also passes taxType and tax, type 2 passes type 2),
            // type 3 opens CheckInfoActivity, and other types open nothing.
            Bundle bundle = new Bundle();
            bundle.putSerializable("product", product);
            bundle.putInt("isNeedSign", isNeedSign);
            if (type == 1) {
                bundle.putString("taxType", taxType);
                bundle.putString("tax", tax);
                startActivityForResult(IncomingInfoActivity.class, bundle, 1);
            } else if (type == 2) {
                bundle.putInt("type", 2);
                startActivityForResult(IncomingInfoActivity.class, bundle, 1);
            } else if (type == 3) {
                startActivityForResult(CheckInfoActivity.class, bundle, 1);
            }
        }
        // Every update type, including unrecognised ones, posts true on "order_refresh".
        LiveEventBus.get().with("order_refresh").post(true);
    }
}
