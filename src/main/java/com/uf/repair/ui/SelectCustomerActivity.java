/*
 * Shows a paged list from which the user picks one customer or, when the launching intent's
 * isStores extra is true, one store, then posts the pick on a LiveEventBus channel and closes.
 * initView reads the mode and builds the matching adapter, initListener wires paging and row taps
 * to it, and initData asks SelectCustomerViewModel for the page held in pageIndex. Each response
 * goes to onCustomersLoaded or onStoresLoaded. These replace the list on page 1, append on later
 * pages and settle the load-more footer. Taps in onItemSelected keep exactly one row marked and
 * remember it, and the confirm button sends that row on the "account" or "stores" channel. In
 * customer mode, ids received through a sticky event pre-mark the matching rows.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.PlaceListEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.StoresEntity;
import com.uf.repair.viewmodel.SelectCustomerViewModel;

import app.common.Constants2;
import app.ui.binding.SelectRefreshBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户/楼层
 */
public class SelectCustomerActivity extends BaseActivity<SelectRefreshBinding> {

    /**
     * Built in initView for the chosen mode, so initView must run before initListener and before
     * any load callback uses it.
     */
    private BaseQuickAdapter adapter;

    /**
     * Filled only in customer mode; it gathers every loaded page in the same order as the adapter
     * rows, so a tapped position indexes it directly.
     */
    private List<CustomerEntity.DataEntity> customers;

    /**
     * Filled only in store mode, in the same order as the adapter rows.
     */
    private List<StoresEntity.DataEntity> stores;

    /**
     * One-based page number; onLoadMore increments it before requesting, and a failed later page
     * steps it back so the retry asks for the same page.
     */
    private int pageIndex = 1;

    /**
     * Read once from the intent extras in initView; it decides the title, adapter, data source,
     * search extras and output channel.
     */
    private boolean isStores;//切换客户和楼层的标志  false：客户

    /**
     * -1 means nothing has been picked yet; onConfirmClick checks for it, and onItemSelected
     * replaces it with the tapped row's id.
     */
    private String selectedCustomerId = "-1";//客户

    private String selectedStoreId = "-1";//楼层

    private CustomerEntity.DataEntity selectedCustomer;

    private StoresEntity.DataEntity selectedStore;

    /**
     * Replaced as a whole by each sticky event in observeStickySuppliers and read only by
     * isInFilter.
     */
    private List<ItemFilter> filterList = new ArrayList<>();//需过滤的列表

    /**
     * Requests the page in pageIndex with an empty condition from the source the mode selects;
     * reload and onLoadMore call it again, so it serves both the first load and paging.
     */
    @Override
    public void initData() {
        if (isStores) {
            loadStores("",pageIndex,pageSize);
        } else {
            loadCustomers("",pageIndex,pageSize);
        }
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // Pull-to-refresh and the layout's own load-more are off, so paging is driven only by the
        // adapter's load-more listener below.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        // Reaching the end of the list calls onLoadMore, which bumps pageIndex and loads again.
        adapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recycleview);
        adapter.setOnItemClickListener(this::onItemSelected);
    }

    @Override
    public void initView() {
        mBinding.tvSelected.setVisibility(View.GONE);
        observeStickySuppliers();
        // When there are no extras the screen stays in customer mode.
        if (!ObjectUtils.isEmpty(getIntent().getExtras())) {
            isStores = getIntent().getExtras().getBoolean("isStores", false);
        }
        //楼层列表布局处理
        if (isStores) {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_store_location));
            stores = new ArrayList<>();
            // Store rows use the same item layout as customer rows, showing the store name and
            // room name and highlighting the row whose isSeelected flag is set.
            adapter = new BaseQuickAdapter(R.layout.repair_item_customer, stores) {

                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                    StoresEntity.DataEntity dataEntity = (StoresEntity.DataEntity) item;
                    bindCustomerItem(helper, dataEntity);
                }


                protected void bindCustomerItem(BaseViewHolder helper, StoresEntity.DataEntity dataEntity) {
                    helper.setText(R.id.tv_customer_name, dataEntity.getStores_name());
                    helper.setText(R.id.tv_customer_place, dataEntity.getRoom_name());
                    // The header shows the first character of the store name.
                    helper.setText(R.id.tv_header, dataEntity.getStores_name().substring(0, 1));
                    helper.setVisible(R.id.tv_header, true);
                    if (dataEntity.isSeelected()) {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SelectCustomerActivity.this, R.color.tab_color_blue));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SelectCustomerActivity.this, R.color.tab_color_blue));
                    } else {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SelectCustomerActivity.this, R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SelectCustomerActivity.this, R.color.order_gray));
                    }
                }
            };
        } else {
            mBinding.titleBar.tvTitle.setText(getString(R.string.repair_select_customer));
            customers = new ArrayList<>();
            adapter = new BaseQuickAdapter(R.layout.repair_item_customer, customers) {


                @Override
                protected void convert(BaseViewHolder helper, Object item) {
                    CustomerEntity.DataEntity dataEntity = (CustomerEntity.DataEntity) item;
                    bindCustomerItem(helper, dataEntity);
                }

                protected void bindCustomerItem(BaseViewHolder helper, CustomerEntity.DataEntity dataEntity) {
                    helper.setText(R.id.tv_customer_name, dataEntity.getStores_name());
                    // A customer row shows the true place name of its first place, or blank text
                    // when it has no places.
                    if (ObjectUtils.isNotEmpty(dataEntity.getPlace_lists())) {
                        helper.setText(R.id.tv_customer_place, dataEntity.getPlace_lists().get(0).getTrue_place_name());
                    } else {
                        helper.setText(R.id.tv_customer_place, "");
                    }
                    helper.setText(R.id.tv_header, dataEntity.getStores_name().substring(0, 1));
                    if (dataEntity.isSelected()) {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SelectCustomerActivity.this, R.color.tab_color_blue));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SelectCustomerActivity.this, R.color.tab_color_blue));
                    } else {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SelectCustomerActivity.this, R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SelectCustomerActivity.this, R.color.order_gray));
                    }
                }
            };
        }
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
    }


    /**
     * 加载列表数据
     */
    private void loadCustomers(String condition,int PageIndex,int pageSize) {
        SelectCustomerViewModel customerViewModel = getViewModel(SelectCustomerViewModel.class);
        // A new observer is added on every call, and its callback compares the result against the
        // pageSize passed here to decide whether this was the last page.
        customerViewModel.getData(this, condition,PageIndex,pageSize).observe(this, response -> onCustomersLoaded(pageSize, response));
    }

    /**
     * 加载楼层数据
     */
    private void loadStores(String condition,int pageIndex,int pageSize) {
        SelectCustomerViewModel customerViewModel = getViewModel(SelectCustomerViewModel.class);
        customerViewModel.getStoresData(this, condition,pageIndex,pageSize).observe(this, response -> onStoresLoaded(pageSize, response));
    }

    @Override
    public SelectRefreshBinding getViewBinding() {
        return SelectRefreshBinding.inflate(getLayoutInflater());
    }

    private void bindClickListeners() {
        mBinding.searchBar.llSearch.setOnClickListener(this::onSearchClick);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 标记已经选择的列表为勾选状态
     */
    private void markFilteredCustomers() {
        if (filterList.size() == 0) {
            return;
        }
        for (CustomerEntity.DataEntity customer : customers) {
            if (isInFilter(customer)) {
                customer.setSelected(true);
            }
        }
    }

    /**
     * Linear match of the customer id against each filter entry; matching any one entry is enough.
     */
    private boolean isInFilter(CustomerEntity.DataEntity customer) {
        for (ItemFilter itemFilter : filterList) {
            if (customer.getId().equals(itemFilter.getId())) {
                return true;
            }
        }
        return false;
    }

    private void onCustomersLoaded(int pageSize, CustomerEntity customerEntity) {
        if (Constants2.SUCCESS.equals(customerEntity.getReturncode())) {
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
            // On page 1 the response replaces the adapter data and customers is rebuilt from it;
            // later pages append to both, so adapter rows and customers keep the same order.
            if (pageIndex == 1) {
                customers.clear();
                adapter.setNewData(customerEntity.getData());
            } else if (customerEntity.getData() != null) {
                adapter.addData(customerEntity.getData());
            }
            if (customerEntity.getData() != null) {
                customers.addAll(customerEntity.getData());
            }
            // Runs over all loaded customers after every page and only ever sets flags, so rows
            // that match filterList stay marked as more pages arrive.
            markFilteredCustomers();
            // A short page ends paging. With pageSize 20, a first page of 7 rows calls
            // loadMoreEnd(true), which hides the footer, and a third page of 7 calls
            // loadMoreEnd(false), which shows the end footer. A full page of 20, or null data,
            // completes the load and allows another.
            if (customerEntity.getData() != null && customerEntity.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageIndex == 1 ? true : false);
            } else {
                adapter.loadMoreComplete();
            }
        }else if (Constants2.NODATA.equals(customerEntity.getReturncode())) {
            // With no data on page 1, confirm is hidden, the list is emptied and the empty view is
            // shown; on a later page it only marks the end of the list.
            if (pageIndex == 1) {
                mBinding.tvConfirm.setVisibility(View.GONE);
                customers.clear();
                adapter.setNewData(customerEntity.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // Any other code shows the server message; the list stays as it was, and a failed
            // later page steps the page index back and marks load-more as failed.
            ToastUtils2.show(this, customerEntity.getReturnmsg());
            if (pageIndex > 1) {
                pageIndex--;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Follows the same paging rules as onCustomersLoaded but leaves the confirm button alone and
     * does no filter marking.
     */
    private void onStoresLoaded(int pageSize, StoresEntity storesEntity) {
        if (Constants2.SUCCESS.equals(storesEntity.getReturncode())) {
            if (pageIndex == 1) {
                stores.clear();
                adapter.setNewData(storesEntity.getData());
            } else if (storesEntity.getData() != null) {
                adapter.addData(storesEntity.getData());
            }
            if (storesEntity.getData() != null) {
                stores.addAll(storesEntity.getData());
            }
            if (storesEntity.getData() != null && storesEntity.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageIndex == 1 ? true : false);
            } else {
                adapter.loadMoreComplete();
            }
        } else if (Constants2.NODATA.equals(storesEntity.getReturncode())) {
            if (pageIndex == 1) {
                stores.clear();
                adapter.setNewData(storesEntity.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // For example, if page 3 fails, pageIndex goes back to 2, so the next load-more asks
            // for page 3 again.
            ToastUtils2.show(this, storesEntity.getReturnmsg());
            if (pageIndex > 1) {
                pageIndex--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Retries with the current pageIndex rather than going back to page 1.
        initData();
    }

    private void onSearchClick(View v) {
        // The search screen gets from 1 for stores and 2 for customers, and only the customer
        // search is also passed SelectType.MULTIPLE.
        Bundle bundlea = new Bundle();
        if (isStores) {
            bundlea.putInt("from", 1);
        } else {
            bundlea.putInt("from", 2);
            bundlea.putSerializable("selectType", SelectType.MULTIPLE);
        }
        ActivityUtils.startActivity(bundlea, SearchCustomerActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onConfirmClick(View v) {
        // Nothing is posted until a row has been tapped, and both modes show the same prompt. A
        // post to "stores" or "account" is followed by finish.
        if (isStores) {
            if ("-1".equals(selectedStoreId)) {
                ToastUtils2.show(this, getString(R.string.repair_please_select_customer));
            } else {
                LiveEventBus.get().with("stores").post(selectedStore);
                finish();
            }
        } else {
            if ("-1".equals(selectedCustomerId)) {
                ToastUtils2.show(this, getString(R.string.repair_please_select_customer));
            } else {
                LiveEventBus.get().with("account").post(selectedCustomer);
                finish();
            }
        }
    }

    private void onLoadMore() {
        // Incremented before the request, so the failure branches of the load callbacks undo this
        // step.
        pageIndex++;
        initData();
    }

    /**
     * Single choice: the tapped index is flagged and remembered, and every other row is unflagged,
     * including rows pre-marked from filterList. The whole list is then redrawn.
     */
    private void onItemSelected(BaseQuickAdapter clickedAdapter, View v, int position) {
        if (isStores) {
            for (int i = 0; i < stores.size(); i++) {
                if (i == position) {
                    stores.get(i).setSeelected(true);
                    selectedStoreId = stores.get(i).getStores_id();
                    selectedStore = stores.get(i);
                } else {
                    stores.get(i).setSeelected(false);
                }
            }
        } else {
            for (int i = 0; i < customers.size(); i++) {
                if (i == position) {
                    customers.get(i).setSelected(true);
                    selectedCustomerId = customers.get(i).getId();
                    selectedCustomer = customers.get(i);
                } else {
                    customers.get(i).setSelected(false);
                }
            }
        }
        clickedAdapter.notifyDataSetChanged();
    }


    //注册监听 记录当前需要选择的供应商信息
    private void observeStickySuppliers() {
        // observeSticky also delivers the last value posted before registration, so a list sent
        // before this screen opened still fills filterList. Each delivery replaces the previous
        // contents, and isInFilter reads the elements as ItemFilter.
        LiveEventBus.get()
                .with("sticky_select_supplier", List.class)
                .observeSticky(this, new Observer<List>() {
                    @Override
                    public void onChanged(List list) {
                        filterList.clear();
                        filterList.addAll(list);
                    }
                });
    }
}
