/*
 * Searches stores or customers by keyword, shows the results page by page in one list, and returns
 * the picked item to whoever listens on LiveEventBus. The int extra "from" picks the mode: 1
 * searches stores and posts on "stores", any other value searches customers and posts on
 * "account". initView reads that extra and then builds the matching adapter, and the listeners set
 * up in initListener use that adapter. A search resets paging and loads page 1, and scrolling to
 * the end loads the next page. Each result handler updates the adapter and keeps storeList or
 * customerList in step with it, so a clicked position can be looked up in those lists.
 */
package com.uf.repair.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.StoresEntity;
import com.uf.repair.viewmodel.SelectCustomerViewModel;

import app.common.Constants2;
import app.ui.binding.RepairActSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：搜索客户
 */
public class SearchCustomerActivity extends BaseActivity<RepairActSearchBinding> {
    /**
     * Built in initAdapter for stores or customers, so its element type depends on from and it is
     * used raw.
     */
    private BaseQuickAdapter adapter;
    /**
     * Mirror of the customer rows shown; only allocated in customer mode, so it stays null when
     * from is 1.
     */
    private List customerList;
    /**
     * Mirror of the store rows shown; only allocated when from is 1.
     */
    private List storeList;
    private CustomerEntity.DataEntity selectedCustomer;
    private int page = 1;
    /**
     * "-1" is the sentinel the confirm button treats as no customer chosen.
     */
    private String selectedCustomerId = "-1";
    /**
     * Same "-1" no-selection sentinel, checked by the confirm button in store mode.
     */
    private String selectedStoreId = "-1";
    private StoresEntity.DataEntity selectedStore;
    private String searchKeyword;
    /*  from为1则是选择门店，否则选择客户*/
    private int from = 1;

    /**
     * The LiveData returned for each request is observed with this activity as owner, and
     * handleCustomerResult reads the current page to decide whether to replace or append.
     */
    private void loadCustomers() {
        getViewModel(SelectCustomerViewModel.class).getData(this,  searchKeyword, page, pageSize).
                observe(this, this::handleCustomerResult);
    }

    /**
     * Store counterpart of loadCustomers; its result goes to handleStoreResult, which uses page
     * the same way.
     */
    private void loadStores() {
        getViewModel(SelectCustomerViewModel.class).getStoresData(this, searchKeyword, page, pageSize).
                observe(this, this::handleStoreResult);

    }

    private void initAdapter() {
        // from must already hold the intent value here, because it decides both the list type and
        // the row binding used for the rest of the activity.
        if (from == 1) {
            storeList = new ArrayList<StoresEntity.DataEntity>();
            adapter = new BaseQuickAdapter<StoresEntity.DataEntity, BaseViewHolder>(R.layout.repair_item_customer, storeList) {
                @Override
                protected void convert(BaseViewHolder helper, StoresEntity.DataEntity item) {
                    bindCustomerItem(helper, item);
                }
                protected void bindCustomerItem(BaseViewHolder helper, StoresEntity.DataEntity item) {
                    helper.setText(R.id.tv_customer_name, item.getStores_name());
                    helper.setText(R.id.tv_customer_place, item.getRoom_name());
                    // The round header shows the first character of the store name.
                    helper.setText(R.id.tv_header, item.getStores_name().substring(0, 1));
                    // Selected rows get the blue colour, and other rows get the default colours
                    // back, so a recycled row never keeps an old highlight.
                    if (item.isSeelected()) {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SearchCustomerActivity.this, R.color.tab_color_blue));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SearchCustomerActivity.this, R.color.tab_color_blue));
                    } else {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SearchCustomerActivity.this, R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SearchCustomerActivity.this, R.color.order_gray));
                    }
                }
            };
        } else {
            customerList = new ArrayList<CustomerEntity.DataEntity>();
            adapter = new BaseQuickAdapter<CustomerEntity.DataEntity, BaseViewHolder>(R.layout.repair_item_customer, customerList) {
                @Override
                protected void convert(BaseViewHolder helper, CustomerEntity.DataEntity item) {
                    bindCustomerItem(helper, item);

                }

                protected void bindCustomerItem(BaseViewHolder helper, CustomerEntity.DataEntity item) {
                    helper.setText(R.id.tv_customer_name, item.getStores_name());
                    // Only the first entry of the place list is shown; an empty or missing list
                    // writes an empty string, so a recycled row does not keep the place text from
                    // another customer.
                    if (ObjectUtils.isNotEmpty(item.getPlace_lists())) {
                        helper.setText(R.id.tv_customer_place, item.getPlace_lists().get(0).getTrue_place_name());
                    } else {
                        helper.setText(R.id.tv_customer_place, "");
                    }
                    helper.setText(R.id.tv_header, item.getStores_name().substring(0, 1));
                    if (item.isSelected()) {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SearchCustomerActivity.this, R.color.tab_color_blue));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SearchCustomerActivity.this, R.color.tab_color_blue));
                    } else {
                        helper.setTextColor(R.id.tv_customer_name, ContextCompat.getColor(SearchCustomerActivity.this, R.color.home_item_text1));
                        helper.setTextColor(R.id.tv_customer_place, ContextCompat.getColor(SearchCustomerActivity.this, R.color.order_gray));
                    }
                }
            };
        }
        // The keyboard is opened at once so the user can type the search without first tapping the
        // field.
        KeyboardUtils.showSoftInput(mBinding.searchBar.etSearch);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // The confirm button only posts when the selected id is not the "-1" sentinel; otherwise
        // it shows the please-select prompt.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (from == 1) {
                if ("-1".equals(selectedStoreId)) {
                    ToastUtils2.show(this, getString(R.string.repair_please_select_customer));
                } else {
                    LiveEventBus.get().with("stores").post(selectedStore);
                    // The list screen that opened this search is closed together with this one, so
                    // the user goes straight back to the caller that listens for the event.
                    ActivityUtils.finishActivity(SelectCustomerActivity.class);
                    finish();
                }
            } else {
                if ("-1".equals(selectedCustomerId)) {
                    ToastUtils2.show(this, getString(R.string.repair_please_select_customer));
                } else {
                    LiveEventBus.get().with("account").post(selectedCustomer);
                    ActivityUtils.finishActivity(SelectCustomerActivity.class);
                    finish();
                }
            }

        });

        mBinding.searchBar.tvCancel.setOnClickListener(v -> {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // Pull-to-refresh and the layout's own load-more are switched off, so paging is driven
        // only by the adapter's load-more listener.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, and the result handlers lower it again if the
            // request fails, so the next scroll retries the same page.
            page++;
            if (from == 1) {
                loadStores();
            } else {
                loadCustomers();
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (from == 1) {
                // The cast works only because the click position indexes the same entries the
                // handlers copied into storeList.
                selectedStore = ((StoresEntity.DataEntity) storeList.get(position));
                LiveEventBus.get().with("stores").post(selectedStore);
            } else {
                selectedCustomer = ((CustomerEntity.DataEntity) customerList.get(position));
                LiveEventBus.get().with("account").post(selectedCustomer);
            }
            ActivityUtils.finishActivity(SelectCustomerActivity.class);
            finish();
        });

        mBinding.searchBar.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The empty check uses the trimmed text, so input of only spaces shows the prompt.
                if (TextUtils.isEmpty(mBinding.searchBar.etSearch.getText().toString().trim())) {
                    ToastUtils2.show(this, getString(R.string.please_input_search));
                } else {
                    searchKeyword = mBinding.searchBar.etSearch.getText().toString().trim();
                    // A new search starts again from page 1 and empties the mirror list first, so
                    // rows from the previous keyword cannot be picked by position.
                    page = 1;
                    if (from == 1) {
                        storeList.clear();
                        loadStores();
                    } else {
                        customerList.clear();
                        loadCustomers();
                    }
                    KeyboardUtils.hideSoftInput(this);
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search starts.
            return false;
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.titleBar.rlBack.setVisibility(View.INVISIBLE);
        // getInt returns 0 when the key is absent, which selects customer mode and replaces the
        // field's initial 1.
        from = getIntent().getExtras().getInt("from");
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_select_customer));
        initAdapter();
    }

    /**
     * On success, page 1 replaces the rows and later pages append, and customerList gets the same
     * items. A page shorter than pageSize ends paging; passing page == 1 hides the footer when
     * even the first page was short. On the no-data code, page 1 clears the list and shows the
     * server message, while later pages just end paging. On any other code the message is shown
     * and a failed later page rolls page back by one.
     */
    private void handleCustomerResult(CustomerEntity customerEntity) {
        if (Constants2.SUCCESS.equals(customerEntity.getReturncode())) {
            if (page == 1) {
                customerList.clear();
                adapter.setNewData(customerEntity.getData());
            } else if (customerEntity.getData() != null) {
                adapter.addData(customerEntity.getData());
            }
            if (customerEntity.getData() != null) {
                customerList.addAll(customerEntity.getData());
            }
            // A null data list on success skips this test and calls loadMoreComplete, so paging
            // stays open.
            if (customerEntity.getData()!=null&&customerEntity.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if (Constants2.NODATA.equals(customerEntity.getReturncode())) {
            // 没有更多数据
            if (page == 1) {
                customerList.clear();
                adapter.setNewData(customerEntity.getData());
                ToastUtils2.show(SearchCustomerActivity.this, customerEntity.getReturnmsg());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(SearchCustomerActivity.this, customerEntity.getReturnmsg());
            if (page > 1) {
                // Example: loading page 3 fails, page goes back to 2, and the next scroll raises
                // it to 3 again. A failed page 1 is not rolled back.
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Store version of handleCustomerResult with the same page and return-code rules, mirroring
     * rows into storeList.
     */
    private void handleStoreResult(StoresEntity stores) {
        if (Constants2.SUCCESS.equals(stores.getReturncode())) {
            if (page == 1) {
                storeList.clear();
                adapter.setNewData(stores.getData());
            } else if (stores.getData() != null) {
                adapter.addData(stores.getData());
            }
            if (stores.getData() != null) {
                storeList.addAll(stores.getData());
            }
            if (stores.getData()!=null&&stores.getData().size() < pageSize) {
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else if (Constants2.NODATA.equals(stores.getReturncode())) {
            // 没有更多数据
            if (page == 1) {
                adapter.setNewData(stores.getData());
                ToastUtils2.show(SearchCustomerActivity.this, stores.getReturnmsg());
                // On the no-data path storeList is cleared after the adapter gets the new data, so
                // it is empty here just as customerList is in the customer handler.
                storeList.clear();
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(SearchCustomerActivity.this, stores.getReturnmsg());
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the fade transition and then still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RepairActSearchBinding getViewBinding() {
        return RepairActSearchBinding.inflate(getLayoutInflater());
    }
}
