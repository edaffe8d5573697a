/*
 * Lets the user search suppliers by keyword, mark one or several rows in a paged list, and hand
 * the choice back on the "search_data" event. Earlier choices arrive on the sticky "sticky_search"
 * event and are kept in stickySelectedItems, and each loaded page re-marks matching rows through
 * restoreSelection. A search resets pageNo to 1 and loads the first page, scrolling to the end
 * asks for the next one, and onSupplierListLoaded merges each reply into supplierList. On back or
 * confirm, collectSelectedFilters joins prior choices that no loaded row shows with the rows
 * marked now.
 */
package com.uf.commonlibrary.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.ui.entity.SupplierEntity;
import com.uf.commonlibrary.ui.viewmodel.IncomingViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SearchRadioBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商
 */
public class SearchSupplierActivity extends BaseActivity<SearchRadioBinding> {


    /**
     * Rows of every page loaded for the current keyword, held as SupplierEntity.DataEntity. Item
     * clicks, selection restore and the result all read this list by index, so its order must
     * match the adapter's rows.
     */
    private List supplierList = new ArrayList();
    /**
     * Page to request next. A reply for page 1 replaces the rows, and any higher page appends to
     * them.
     */
    private int pageNo = 1;
    private BaseQuickAdapter adapter;
    /**
     * Read from the "selectType" extra. Only MULTIPLE lets rows toggle on their own, and any other
     * value, including null, behaves as single choice.
     */
    SelectType selectType;
    private String selectedId;
    private String selectedName;
    private String selectedTaxRate;
    private String searchKeyword;

    /**
     * Choices handed in through the sticky event, matched to rows by id.
     */
    private List<ItemFilter> stickySelectedItems = new ArrayList<>();

    /**
     * Index in supplierList where the most recently loaded page starts.
     */
    private int restoreStart = 0;

    /**
     * Only ever sets the flag to true and never clears it. It walks only the most recently loaded
     * page, so rows from earlier pages keep the user's choice.
     */
    private void restoreSelection() {
        if (stickySelectedItems.size() == 0) {
            return;
        }
        for (int i = restoreStart; i < supplierList.size(); i++) {
            SupplierEntity.DataEntity item = (SupplierEntity.DataEntity) supplierList.get(i);
            if (isInStickySelection(item)) {
                item.setSelected(true);
            }
        }
    }

    /**
     * observeSticky also delivers the last value posted before this activity started, so earlier
     * choices are in place before the first page loads. Each new event replaces the whole list.
     */
    private void observeStickySearch() {
        LiveEventBus.get().with("sticky_search", List.class).observeSticky(this, new Observer<List>() {



            @Override
            public void onChanged(List list) {
                stickySelectedItems.clear();
                stickySelectedItems.addAll(list);
            }
        });
    }

    /**
     * 收集已选条目
     */
    private List collectSelectedFilters() {
        // Returns an empty list when nothing is selected. That empty list is still posted.
        // Entries handed in that no loaded row shows stay chosen.
        List<ItemFilter> result = new ArrayList<>();
        for (ItemFilter filter : stickySelectedItems) {
            if (!isLoaded(filter.getId())) {
                result.add(filter);
            }
        }
        // Loaded rows count only if they are marked now, so unmarking a handed-in row drops it.
        // Example: handed-in ids A and B, A loaded and unmarked, C marked; the result is B, then
        // C.
        for (int i = 0; i < supplierList.size(); i++) {
            if (((SupplierEntity.DataEntity)supplierList.get(i)).isSelected()) {
                result.add(new ItemFilter(((SupplierEntity.DataEntity)supplierList.get(i)).getFactory_name(), ((SupplierEntity.DataEntity)supplierList.get(i)).getId()));
            }
        }
        return result;
    }

    private void loadSupplierList() {
        // The first and last arguments are passed as empty strings, and each page asks for
        // pageSize rows.
        getViewModel(IncomingViewModel.class).getSupplierList(this,"",   searchKeyword, pageNo, pageSize, "").observe(this, this::onSupplierListLoaded);
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // The refresh layout's own pull gestures are off. Paging runs through the adapter's
        // load-more listener, which needs the adapter that initView creates.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));

        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private void bindClickListeners() {
        mBinding.rlBack.setOnClickListener(this::onBackClick);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        observeStickySearch();
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        adapter = new BaseQuickAdapter(R.layout.item_supplier, supplierList) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindItem(helper, (SupplierEntity.DataEntity) item);
            }

            protected void bindItem(BaseViewHolder helper, SupplierEntity.DataEntity item) {
                helper.setText(R.id.tv_name, item.getFactory_name());
                // The check icon shows only in multiple mode. In both modes a selected row's name
                // turns blue.
                if (SelectType.MULTIPLE == selectType) {
                    helper.setGone(R.id.ivCheck, true);
                    helper.setImageResource(R.id.ivCheck, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                } else {
                    helper.setGone(R.id.ivCheck, false);

                }
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SearchSupplierActivity.this, R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SearchSupplierActivity.this, R.color.home_item_text1));
                }
            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
        // Nothing loads until a search is made, so the keyboard opens on the search field right
        // away.
        KeyboardUtils.showSoftInput(mBinding.etSearch);
        mBinding.rlBottom.setVisibility(View.VISIBLE);
    }

    private boolean isLoaded(String id) {
        for (Object item : supplierList) {
            if (((SupplierEntity.DataEntity) item).getId().equals(id)) return true;
        }
        return false;
    }

    private boolean isInStickySelection(SupplierEntity.DataEntity item) {
        for (ItemFilter filter : stickySelectedItems) {
            if (item.getId().equals(filter.getId())) return true;
        }
        return false;
    }

    private void onSupplierListLoaded(SupplierEntity pCustomer) {
        if ("0".equals(pCustomer.getReturncode())) {
            // A "0" reply shows the bar again after a "002" reply has hidden it.
            mBinding.rlBottom.setVisibility(View.VISIBLE);
            // A first page drops the previous keyword's rows, and later pages append to both the
            // adapter and supplierList.
            if (pageNo == 1) {
                supplierList.clear();
                adapter.setNewData(pCustomer.getData());
            } else {
                adapter.addData(pCustomer.getData());
            }
            // Recorded before the append, so restoreSelection walks only the new page. With 20
            // rows held and a 7-row page 2, it checks indexes 20 to 26.
            restoreStart = supplierList.size();
            supplierList.addAll(pCustomer.getData());
            // 恢复选中状态
            restoreSelection();
            // A page shorter than pageSize ends paging, and true is passed only when the first
            // page is already short. With pageSize 20, a 7-row page 2 calls loadMoreEnd(false),
            // while a full page keeps load-more on.
            if (pCustomer.getData() != null && pCustomer.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageNo == 1 );
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(pCustomer.getReturncode())) {
            if (pageNo == 1) {
                mBinding.rlBottom.setVisibility(View.GONE);
                supplierList.clear();
                adapter.setNewData(pCustomer.getData());
                ToastUtils2.show(this, pCustomer.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(this, pCustomer.getReturnmsg());
        }
    }

    private void onBackClick(View v) {
        // Back and confirm post the same merged list, even when it is empty, and then close with a
        // fade.
        LiveEventBus.get().with("search_data").post(collectSelectedFilters());
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onConfirmClick(View v) {
        LiveEventBus.get().with("search_data").post(collectSelectedFilters());
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void loadNextPage() {
        // Incremented before the request, so onSupplierListLoaded sees the page number it asked
        // for.
        pageNo++;
        loadSupplierList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Multiple mode flips one row. Single mode marks the clicked row, clears every other row,
        // and records that row's id, name and default tax rate.
        if (SelectType.MULTIPLE == selectType) {
            ((SupplierEntity.DataEntity)supplierList.get(pos)).setSelected(!((SupplierEntity.DataEntity)supplierList.get(pos)).isSelected());
        } else {
            for (int i = 0; i < supplierList.size(); i++) {
                if (i == pos) {
                    ((SupplierEntity.DataEntity)supplierList.get(i)).setSelected(true);
                    selectedId = ((SupplierEntity.DataEntity)supplierList.get(i)).getId();
                    selectedName = ((SupplierEntity.DataEntity)supplierList.get(i)).getFactory_name();
                    selectedTaxRate = ((SupplierEntity.DataEntity)supplierList.get(i)).getDefault_tax_rate();
                } else {
                    ((SupplierEntity.DataEntity)supplierList.get(i)).setSelected(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the search action is handled, and a blank field shows a prompt and leaves the list as
     * it is.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                ToastUtils2.show(this, getString(R.string.please_input_search));
            } else {

                // The empty check runs on the raw text, so a field of only spaces passes it and
                // searches with an empty keyword after the trim.
                searchKeyword = mBinding.etSearch.getText().toString().trim();
                pageNo = 1;
                loadSupplierList();
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key closes without posting "search_data", unlike the back button in
        // the layout, and super.onKeyDown still runs afterwards.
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
