/*
 * Lists suppliers from IncomingViewModel page by page in a multi-select list and returns the
 * chosen ones as ItemFilter lists over LiveEventBus. initView fixes the mode to MULTIPLE and
 * builds the adapter, initListener attaches paging, clicks and a sticky "search_data"
 * subscription, and lazyInit requests page 1. The suppliers list mirrors the adapter rows and
 * carries each row's selected flag, which bindItem, collectSelected and the select-all toggle all
 * read. selectedFilters holds the ids delivered from the search screen, and markPreselected
 * reapplies them after each successful page and each new search result.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.SupplierEntity.DataEntity;
import com.uf.commonlibrary.ui.viewmodel.IncomingViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.FrgSelectSupplierBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Select supplier fragment.
 */
public class SelectSupplierFragment extends BaseFragment<FrgSelectSupplierBinding> {

    private List<DataEntity> suppliers = new ArrayList<>();
    private List<DataEntity> pendingSuppliers = new ArrayList<>();
    /**
     * initView sets this to MULTIPLE. The single-choice branches in onItemClick, onConfirm,
     * collectSelected and bindItem take effect only under any other value.
     */
    SelectType selectType;
    private BaseQuickAdapter supplierAdapter;

    /**
     * One-based page number. A failed later page rolls it back so the next load-more retries the
     * same page.
     */
    private int page = 1;

    /**
     * Single-choice result. Until a row is clicked, collectSelected returns one ItemFilter whose
     * id is the string "null" and whose name is null.
     */
    private String selectedId = "null";
    private String selectedName;
    private String selectedTaxRate;

    private String keyword = "";

    /**
     * Ids to show as already selected, replaced as a whole on each "search_data" event.
     */
    private List<ItemFilter> selectedFilters =new ArrayList<>();
    /**
     * Tracks the select-all toggle state. Individual clicks do not update it.
     */
    private Boolean allSelected = false;

    /**
     * Merges each page the same way: page 1 replaces the rows and later pages append. Preselection
     * is then reapplied to the whole list, so newly loaded rows matching selectedFilters come up
     * checked.
     */
    private void loadSuppliers() {
        getViewModel(IncomingViewModel.class).getSupplierList(getActivity(), keyword, "", page, pageSize, "1").observe(this, data -> {
            boolean success = "0".equals(data.getReturncode());
            if (success) {
                if (page == 1) {
                    suppliers.clear();
                    supplierAdapter.setNewData(data.getData());
                } else {
                    supplierAdapter.addData(data.getData());
                }
                suppliers.addAll(data.getData());

                markPreselected();

                // A page shorter than pageSize ends paging. On page 1 the end footer is hidden; on
                // later pages it is shown.
                if (data.getData() != null && data.getData().size() < pageSize) {
                    supplierAdapter.loadMoreEnd(page == 1);
                } else {
                    supplierAdapter.loadMoreComplete();
                }
            } else if ("002".equals(data.getReturncode())) {
                if (page == 1) {
                    suppliers.clear();
                    supplierAdapter.setNewData(data.getData());
                    // An empty first page switches the load service to its empty-state callback
                    // instead of showing a blank list.
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    supplierAdapter.loadMoreEnd(false);
                }
            } else {
                ToastUtils2.show(getActivity(), data.getReturnmsg());
                if (page > 1) {
                    page--;
                    supplierAdapter.loadMoreFail();
                }
            }
        });
    }


    private void bindClicks() {
        mBinding.tvConfirm.setOnClickListener(this::onConfirm);
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
    }

    /**
     * finish runs after a post, so the screen stays open after the empty-selection toast.
     * Multiple mode posts on "account" and single mode on "select_supplier_res".
     */
    private void onConfirm(View view) {
        // In multiple mode, an empty selection shows a toast and returns early, so the activity is
        // not finished. Single mode posts without that check.
        if (SelectType.MULTIPLE == selectType) {
            if (ObjectUtils.isEmpty(collectSelected())) {
                ToastUtils2.show(getActivity(), "请选择供应商");
                return;
            } else {
                LiveEventBus.get().with("account").post(collectSelected());
            }
        } else {
            LiveEventBus.get().with("select_supplier_res").post(collectSelected());

        }
        // Finishes the hosting activity rather than just removing the fragment.
        getActivity().finish();
    }

    /**
     * The current selection is posted on "sticky_search" before SearchSupplierActivity is started
     * in MULTIPLE mode.
     */
    private void onSearchClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectType", SelectType.MULTIPLE);
        LiveEventBus.get().with("sticky_search").post(collectSelected());
        ActivityUtils.startActivity(bundle, SearchSupplierActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void loadNextPage() {
        page++;
        loadSuppliers();
    }

    /**
     * Multiple mode flips only the clicked row. Single mode marks the clicked row, clears all the
     * others, and stores its id, name and default tax rate.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (SelectType.MULTIPLE == selectType) {
            suppliers.get(position).setSelected(!suppliers.get(position).isSelected());
        } else {
            //单选
            for (int i = 0; i < suppliers.size(); i++) {
                if (i == position) {
                    suppliers.get(i).setSelected(true);
                    selectedId = suppliers.get(i).getId();
                    selectedName = suppliers.get(i).getFactory_name();
                    selectedTaxRate = suppliers.get(i).getDefault_tax_rate();
                } else {
                    suppliers.get(i).setSelected(false);
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles selection of all listed suppliers.
     *
     * @param view
     */
    private void toggleSelectAll(View view) {
        // Only affects rows already loaded. Rows from pages fetched afterwards arrive unselected
        // unless they match selectedFilters.
        if (!allSelected) {
            allSelected = true;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
            for (DataEntity item : suppliers) {
                item.setSelected(true);
            }
            supplierAdapter.notifyDataSetChanged();
        } else {
            allSelected = false;
            mBinding.tvSelect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
            for (DataEntity item : suppliers) {
                item.setSelected(false);
            }
            supplierAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 匹配默认被选中的条目
     */
    private void markPreselected() {

        // Only ever sets flags to true, never clears them. A caller that wants the flags to match
        // selectedFilters exactly must clear them first, as the "search_data" observer does.
        if (selectedFilters.size() == 0) return;
        for (DataEntity item : suppliers) {
            if (isPreselected(item)) {
                item.setSelected(true);
            }
        }
    }

    private boolean isPreselected(DataEntity item) {
        boolean hit = false;
        for (ItemFilter selectedFilter : selectedFilters){
            // Matches on id alone. Duplicate ids in the filters are harmless because the loop
            // stops at the first hit.
            if (item.getId().equals(selectedFilter.getId())){
                hit=true;
                break;
            }
        }
        return hit;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page is requested here rather than in initData, which is empty.
        loadSuppliers();
    }

    public static SelectSupplierFragment newInstance(Context context) {
        return new SelectSupplierFragment();
    }

    /**
     * Multiple mode returns the name and id of every flagged row in list order, which can be an
     * empty list. Other modes always return exactly one entry built from selectedName and
     * selectedId.
     */
    private List<ItemFilter> collectSelected() {
        final List<ItemFilter> res = new ArrayList<>();
        if (SelectType.MULTIPLE == selectType) {
            for (int i = 0; i < suppliers.size(); i++) {
                if (suppliers.get(i).isSelected()) {
                    res.add(new ItemFilter(suppliers.get(i).getFactory_name(), suppliers.get(i).getId()));
                }
            }
        } else {
            res.add(new ItemFilter(selectedName, selectedId));
        }
        return res;
    }

    @Override
    public void initListener() {
        bindClicks();

        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        supplierAdapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // A sticky observer also receives the last value posted before it subscribed. Each value
        // replaces the filters, clears every row's flag and reapplies the matches. For example,
        // ids A and C leave only those two loaded rows checked.
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List sticky) {
                selectedFilters.clear();
                selectedFilters.addAll(sticky);
                for (DataEntity item : suppliers) {
                    item.setSelected(false);
                }
                markPreselected();
                supplierAdapter.notifyDataSetChanged();
            }
        });
        mBinding.tvSelect.setOnClickListener(this::toggleSelectAll);

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        selectType = SelectType.MULTIPLE;

        //初始隐藏
        mBinding.btnReset.setVisibility(View.INVISIBLE);


        (supplierAdapter = new BaseQuickAdapter<DataEntity, BaseViewHolder>(R.layout.item_supplier, suppliers) {
            @Override
            protected void convert(BaseViewHolder helper, DataEntity item) {
                bindItem(helper, item);
            }

            // The check icon is shown only in multiple mode. A selected row's name turns blue in
            // either mode.
            protected void bindItem(BaseViewHolder helper, DataEntity item) {
                helper.setText(R.id.tv_name, item.getFactory_name());
                if (SelectType.MULTIPLE == selectType) {
                    helper.setGone(R.id.ivCheck, true);
                    helper.setImageResource(R.id.ivCheck, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                } else {
                    helper.setGone(R.id.ivCheck, false);
                }
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getActivity(), R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getActivity(), R.color.home_item_text1));
                }
            }
        }).setLoadMoreView(new CustomLoadMoreView());

        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivity(), getResources().getDimensionPixelSize(R.dimen.dp_0_5), true));
        mBinding.recycleview.setAdapter(supplierAdapter);
        onViewBound(mBinding.refreshLayout);
    }


    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        initData();
    }

    @Override
    protected FrgSelectSupplierBinding getViewBinding(LayoutInflater inflater, ViewGroup root) {
        return FrgSelectSupplierBinding.inflate(inflater, root, false);
    }


}
