/*
 * Lets the user search suppliers by keyword, page through the results and pick one, or several in
 * multiple mode. The choice goes back over LiveEventBus. Suppliers chosen earlier arrive on the
 * sticky "sticky_search" event and are ticked again on every loaded page. Confirm posts the choice
 * on "account" and also closes SelectSupplierActivity; back posts the incoming selection on
 * "search_data".
 */
package com.uf.partsmodule.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsEntity;
import com.uf.partsmodule.entity.SupplierEntity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import app.ui.binding.SearchRadioBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索/选择供应商页面
 */
public class SearchSupplierActivity extends BaseActivity<SearchRadioBinding> {
    /**
     * Raw list of SupplierEntity.DataEntity kept in row order, cleared on page 1 and appended per
     * page, so adapter positions index into it.
     */
    private List                       supplierList = new ArrayList();
    private BaseQuickAdapter           adapter;
    private int                        pageNo       = 1;
    /**
     * Suppliers chosen before this screen opened; only the sticky event replaces them, and clicks
     * here never change them.
     */
    private List<ItemFilter>           selectedItems = new ArrayList<>();
    /**
     * Read from the "selectType" extra; MULTIPLE toggles checkboxes, and any other value, null
     * included, means a single choice.
     */
    SelectType                         selectType;
    /**
     * supplierId, factoryName and defaultTaxRate hold the single-mode choice; they stay null until
     * a row is clicked, which confirm checks through supplierId.
     */
    private String                     supplierId;//供应商id
    private String                     factoryName;
    private String                     defaultTaxRate;
    private String                     searchKeyword;

    /** 观察其他页面进入该页时带来的供应商数据 */
    private void observeSearchData() {
        LiveEventBus.get()
                .with( "sticky_search", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        selectedItems.clear();
                        selectedItems.addAll(list);
                    }
                });
    }

    /**
     * load suppliers
     */
    private void loadSuppliers() {
        IncomingViewModel model = getViewModel(IncomingViewModel.class);

        model.getSupplierList(this, "", searchKeyword, pageNo,
                pageSize).observe(this, result -> handleSupplierResult(result));
    }

    private void bindClickListeners() {
        mBinding.rlBack.setOnClickListener(v -> onBackClicked(v));
        mBinding.tvConfirm.setOnClickListener(v -> onConfirmClicked(v));
    }




    private boolean isAlreadySelected(SupplierEntity.DataEntity supplier) {
        for (ItemFilter supplierEntity : selectedItems) {
            if (supplier.getId().equals(supplierEntity.getId())) {
                return true;
            }
        }
        return false;
    }

    private void handleSupplierResult(SupplierEntity result) {
        if ("0".equals(result.getReturncode())) {
            // Turns the bottom bar on here in both modes, since an empty result hides it.
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            if (pageNo == 1) {
                supplierList.clear();
                adapter.setNewData(result.getData());
            } else {
                adapter.addData(result.getData());
            }
            if (result.getData() != null) {
                supplierList.addAll(result.getData());
            }

            // Runs after every page so that newly appended rows chosen earlier also show as
            // selected.
            markSelectedItems();

            // A short page ends paging. If pageSize were 10, 8 rows on page 1 would call
            // loadMoreEnd(true) and hide the footer, while 8 rows on page 2 would call
            // loadMoreEnd(false). Null data falls to loadMoreComplete.
            if (result.getData() != null && result.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageNo == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(result.getReturncode())) {
            // No data on page 1 clears the rows, hides the bottom bar and shows the server
            // message.
            if (pageNo == 1) {
                mBinding.rlBottom.setVisibility(View.GONE);
                supplierList.clear();
                adapter.setNewData(result.getData());
                ToastUtils2.show(this, result.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // On failure the page counter steps back so the next load-more asks for the same page
            // again; a failed page 3 leaves pageNo at 2, and the retry requests 3.
            if (pageNo > 1) {
                pageNo = pageNo - 1;
                adapter.loadMoreFail();
            }
            ToastUtils2.show(this, result.getReturnmsg());
        }
    }

    private void onBackClicked(View v) {
        // Posts back the selection received on entry, unchanged by this screen.
        LiveEventBus.get().with("search_data").post(selectedItems);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onConfirmClicked(View v) {
        // Multiple mode returns the ids of all ticked rows as a List of String. Single mode
        // returns one PartsEntity built from the stored id, name and default tax rate.
        if (SelectType.MULTIPLE == selectType) {
            List<String> multiSelecedList = new ArrayList<>();
            //设置返回
            for (int i = 0; i < supplierList.size(); i++) {
                if (((SupplierEntity.DataEntity)supplierList.get(i)).isSelected()) {
                    multiSelecedList.add(((SupplierEntity.DataEntity)supplierList.get(i)).getId());
                }
            }
            if (ObjectUtils.isEmpty(multiSelecedList)) {
                ToastUtils2.show(this, getString(R.string.parts_please_select_supplier));
            } else {
                LiveEventBus.get().with("account").post(multiSelecedList);
                // Also closes SelectSupplierActivity so both selection screens close together.
                ActivityUtils.finishActivity(SelectSupplierActivity.class);
                finish();
            }
        } else {
            if (TextUtils.isEmpty(supplierId)) {
                ToastUtils2.show(this, getString(R.string.parts_please_select_supplier));
            } else {
                LiveEventBus.get().with("account").post(new PartsEntity(supplierId, factoryName, defaultTaxRate));
                ActivityUtils.finishActivity(SelectSupplierActivity.class);
                finish();
            }
        }
    }

    @Override
    public void initListener() {
        bindClickListeners();
        //下拉刷新
        mBinding.refreshLayout.setEnableRefresh(false);
        // Both refresh and the layout's own load-more are off, so paging comes only from the
        // adapter's load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        //上拉加载更多
        adapter.setOnLoadMoreListener(() -> loadNextPage(), mBinding.recycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        mBinding.etSearch.setOnEditorActionListener((v,actionId,event)->onSearchAction(v,actionId,event));
    }

    private void loadNextPage() {
        // Raising pageNo first makes handleSupplierResult append instead of replace.
        pageNo = pageNo + 1;
        loadSuppliers();
    }

    /**
     * 切换选中状态
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Multiple mode flips the clicked row. Single mode ticks only the clicked row, clears the
        // rest and stores its id, name and tax rate; clicking position 2 of 5 leaves rows 0, 1, 3
        // and 4 unticked.
        if (SelectType.MULTIPLE == selectType) {
            ((SupplierEntity.DataEntity)supplierList.get(position)).setSelected(!((SupplierEntity.DataEntity)supplierList.get(position)).isSelected());
        } else {
            for (int i = 0; i < supplierList.size(); i++) {
                if (i == position) {
                    ((SupplierEntity.DataEntity)supplierList.get(i)).setSelected(true);
                    supplierId = ((SupplierEntity.DataEntity)supplierList.get(i)).getId();
                    factoryName = ((SupplierEntity.DataEntity)supplierList.get(i)).getFactory_name();
                    defaultTaxRate = ((SupplierEntity.DataEntity)supplierList.get(i)).getDefault_tax_rate();
                } else {
                    ((SupplierEntity.DataEntity)supplierList.get(i)).setSelected(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private boolean onSearchAction(TextView v,int actionId,KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The untrimmed text is checked, so spaces alone pass and search with an empty
            // keyword. A new search restarts at page 1, replacing the old list.
            if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                ToastUtils2.show(this, getString(R.string.please_input_search));
            } else {
                searchKeyword = mBinding.etSearch.getText().toString().trim();
                pageNo = 1;
                loadSuppliers();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return false;
    }

    @Override
    public void initView() {
        // Registered before any page loads so the earlier selection is in place when pages are
        // marked.
        observeSearchData();

        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        (adapter = new BaseQuickAdapter<SupplierEntity.DataEntity, BaseViewHolder>(R.layout.item_supplier, supplierList) {
            @Override
            protected void convert(BaseViewHolder helper, SupplierEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getFactory_name());
                if (SelectType.MULTIPLE == selectType) {
                    helper.setGone(R.id.ivCheck,true);
                    helper.setImageResource(R.id.ivCheck,item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                } else {
                    helper.setGone(R.id.ivCheck,false);
                }
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SearchSupplierActivity.this, R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SearchSupplierActivity.this, R.color.home_item_text1));
                }
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
        // Opens the keyboard on the search box; nothing loads until the first search.
        KeyboardUtils.showSoftInput(mBinding.etSearch);
    }

    @Override
    public void initData() {

    }

    /**
     * 标记前页选择过或已选的供应商
     */
    private void markSelectedItems() {
        if (selectedItems.size() == 0) {
            return;
        }
        for (SupplierEntity.DataEntity item : (List<SupplierEntity.DataEntity>) supplierList) {
            if (isAlreadySelected(item)) {
                item.setSelected(true);
            }
        }
    }

    /**
     * 重写返回键,设置关闭动画
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key closes with the same fade as the back button but posts nothing on
        // "search_data".
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public SearchRadioBinding getViewBinding() {
        return SearchRadioBinding.inflate(getLayoutInflater());
    }
}
