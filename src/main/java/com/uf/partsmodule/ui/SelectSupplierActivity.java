/*
 * Lists suppliers page by page from the server and returns the user's choice over LiveEventBus, in
 * single or multiple mode as set by the "selectType" extra. loadSuppliers replaces the rows on
 * page 1 and appends later pages on load-more. After each page, and after each search result,
 * applyPreselection flags rows whose ids appear in preselected. Preselected ids come from the
 * sticky "sticky_select_supplier" event, which also switches confirm to a filter-list result, and
 * from the search screen's "search_data" event. Confirm posts a PartsEntity or a list of
 * ItemFilter, on "account" or "select_supplier_res".
 */
package com.uf.partsmodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.partsmodule.R;
import com.uf.partsmodule.entity.PartsEntity;
import com.uf.partsmodule.entity.SupplierEntity;
import com.uf.partsmodule.entity.SupplierEntity.DataEntity;
import com.uf.partsmodule.viewmodel.IncomingViewModel;

import app.ui.binding.SelectRefreshBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：选择供应商
 */
@Route(path = "/parts/MeterDetailActivity")
public class SelectSupplierActivity extends BaseActivity<SelectRefreshBinding> {
    /**
     * Rows read for clicks and results; each load updates them alongside the adapter's own data.
     */
    private List<SupplierEntity.DataEntity> suppliers = new ArrayList<>();
    private List supplierCache = new ArrayList();
    private BaseQuickAdapter adapter;
    /**
     * 1-based page index; loadNextPage increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * The literal string "null" marks that no single selection has been made yet; confirm and
     * buildSelectedFilters compare against it.
     */
    private String supplierId = "null";
    private String supplierName;
    /**
     * Null when the extra is missing, in which case the single-selection branches run.
     */
    SelectType selectType;
    private String keyword = "";
    private String taxRate;//供应商税率
    private List preselected = new ArrayList();
    private boolean hasPreselected = false;//是否有预选数据

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(R.string.supplier);
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        observeStickySuppliers();

        (adapter = new BaseQuickAdapter<DataEntity, BaseViewHolder>(R.layout.item_supplier, suppliers) {
            @Override
            protected void convert(BaseViewHolder helper, DataEntity item) {
                helper.setText(R.id.tv_name, item.getFactory_name());
                // Only multiple mode shows the check icon; in both modes selected names are
                // coloured blue.
                if (SelectType.MULTIPLE == selectType) {
                    helper.setGone(R.id.ivCheck, true);
                    helper.setImageResource(R.id.ivCheck, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                } else {
                    helper.setGone(R.id.ivCheck, false);
                }
                if (item.isSelected()) {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectSupplierActivity.this, R.color.tab_color_blue));
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(SelectSupplierActivity.this, R.color.home_item_text1));
                }
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, getResources().getDimensionPixelSize(R.dimen.dp_0_5), true));
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void initData() {
        loadSuppliers();
    }

    @Override
    public void initListener() {
        mBinding.titleBar.tvTitle.setOnClickListener(v -> {

        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (!hasPreselected) {
                // Without a preselection only a single-mode tap counts: supplierId must have been
                // set by onItemClick, and the supplier's id, name and default tax rate go out on
                // "account".
                if ("null".equals(supplierId)) {
                    ToastUtils2.show(this, getString(R.string.parts_please_select_supplier));
                } else {
                    LiveEventBus.get().with("account").post(new PartsEntity(supplierId, supplierName, taxRate));
                    finish();
                }
            } else {
                // With a preselection, multiple mode shows a toast when no row is flagged and
                // otherwise posts the flagged rows on "account"; single mode posts on
                // "select_supplier_res".
                if (SelectType.MULTIPLE == selectType) {
                    if (ObjectUtils.isEmpty(buildSelectedFilters())) {
                        ToastUtils2.show(this, getString(R.string.parts_please_select_supplier));
                    } else {
                        // The list is built a second time for sending; both builds read the same
                        // row flags, so they hold the same entries.
                        LiveEventBus.get().with("account").post(buildSelectedFilters());
                    }
                } else {
                    // Single mode with preselection sends supplierName and supplierId. If nothing
                    // was tapped the preselected suppliers are sent.
                    LiveEventBus.get().with("select_supplier_res")
                            .post(buildSelectedFilters());
                }
                finish();
            }

        });
        // Pull gestures are off; paging is driven by the adapter's load-more, which calls
        // loadNextPage when the list reaches its end.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        adapter.setOnItemClickListener(this::onItemClick);
        mBinding.searchBar.llSearch.setOnClickListener(this::openSearch);
        // 接收从搜索界面返回到该界面的数据
        LiveEventBus.get().with("search_data", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Search results replace the preselection and are applied to the rows already
                // loaded; this observer does not set hasPreselected.
                preselected.clear();
                preselected.addAll(list);
                applyPreselection();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public SelectRefreshBinding getViewBinding() {
        return SelectRefreshBinding.inflate(getLayoutInflater());
    }

    /**
     * 接收预选供应商
     */
    private void observeStickySuppliers() {
        // Sticky, so a list posted before this screen opened is still delivered; it is registered
        // in initView, ahead of the first load.
        LiveEventBus.get().with("sticky_select_supplier", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                preselected.clear();
                preselected.addAll(list);
                hasPreselected = true;
            }
        });
    }

    /**
     * 预选数据是否有该Item
     */
    private boolean isPreselected(DataEntity item) {
        for (Object object : preselected) {
            ItemFilter itemFilter = (ItemFilter) object;
            // Matches by id only, calling equals on the row's id.
            if (item.getId().equals(itemFilter.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        page++;
        loadSuppliers();
    }

    /**
     * 列表点击事件
     *
     * @param adapter  适配器
     * @param view     当前itemView
     * @param position 点击索引
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (SelectType.MULTIPLE == selectType) {
            // Multiple mode toggles the tapped row and leaves supplierId unchanged, so its results
            // come from the row flags.
            suppliers.get(position).setSelected(!suppliers.get(position).isSelected());
        } else {
            // Single mode keeps exactly one flagged row and copies its id, name and default tax
            // rate for the result.
            for (int i = 0; i < suppliers.size(); i++) {
                if (i == position) {
                    suppliers.get(i).setSelected(true);
                    supplierId = suppliers.get(i).getId();
                    supplierName = suppliers.get(i).getFactory_name();
                    taxRate = suppliers.get(i).getDefault_tax_rate();
                } else {
                    suppliers.get(i).setSelected(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 返回的已选数据包装
     */
    private List buildSelectedFilters() {
        List list = new ArrayList();
        // Example: in multiple mode with rows A (id 1) and C (id 3) flagged, the result is
        // [ItemFilter(A, 1), ItemFilter(C, 3)], in list order.
        if (SelectType.MULTIPLE == selectType) {
            for (int i = 0; i < suppliers.size(); i++) {
                if (suppliers.get(i).isSelected()) {
                    list.add(new ItemFilter(suppliers.get(i).getFactory_name(), suppliers.get(i).getId()));
                }
            }
        } else if ("null".equals(supplierId)) {
            list.addAll(preselected);
        } else {
            list.add(new ItemFilter(supplierName, supplierId));
        }
        return list;
    }

    /**
     * 数据源可能有更改，为适配更改后的数据源，需要重新选定
     */
    private void applyPreselection() {
        // Only ever sets flags; rows already selected stay selected even when they are no longer
        // in preselected.
        if (preselected.size() == 0) {
            return;
        }
        for (Object o : suppliers) {
            SupplierEntity.DataEntity repairPersonEntity = (SupplierEntity.DataEntity) o;
            if (isPreselected(repairPersonEntity)) {
                repairPersonEntity.setSelected(true);
            }
        }
    }

    /**
     * 加载供应商列表数据
     */
    private void loadSuppliers() {
        ViewModelProviders.of(this)
                .get(IncomingViewModel.class)
                .getSupplierList(this, keyword, "", page, pageSize)
                .observe(this, supplierEntity -> {
                    if ("0".equals(supplierEntity.getReturncode())) {
                        // Page 1 resets the rows and later pages append; both paths then re-apply
                        // the preselection to the whole list.
                        if (page == 1) {
                            suppliers.clear();
                            adapter.setNewData(supplierEntity.getData());
                        } else {
                            adapter.addData(supplierEntity.getData());
                        }
                        suppliers.addAll(supplierEntity.getData());
                        applyPreselection();
                        // A page shorter than pageSize ends paging. For example, if pageSize were
                        // 20, a first page of 7 rows calls loadMoreEnd(true), which hides the end
                        // footer.
                        if (supplierEntity.getData() != null && supplierEntity.getData().size() < pageSize) {
                            adapter.loadMoreEnd(page == 1);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else if ("002".equals(supplierEntity.getReturncode())) {
                        // Code "002" is treated as no data: on page 1 the rows are emptied and the
                        // empty view is shown, while on later pages paging simply ends.
                        if (page == 1) {
                            suppliers.clear();
                            adapter.setNewData(supplierEntity.getData());
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            adapter.loadMoreEnd(false);
                        }
                    } else {
                        // Any other code shows the server message and leaves the list as it is; a
                        // failed later page is stepped back so load-more can retry it.
                        ToastUtils2.show(this, supplierEntity.getReturnmsg());
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Retrying from the load-service view requests the current page again.
        initData();
    }

    /**
     * 搜索按钮
     */
    private void openSearch(View view) {
        Bundle bundle = new Bundle();
        // The search screen is always opened in multiple mode, and the current selection is posted
        // on "sticky_search" before it starts.
        bundle.putSerializable("selectType", SelectType.MULTIPLE);
        LiveEventBus.get().with("sticky_search").post(buildSelectedFilters());
        ActivityUtils.startActivity(bundle, SearchSupplierActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
