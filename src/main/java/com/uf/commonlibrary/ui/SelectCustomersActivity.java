/*
 * Lets the user pick one or several customer institutions from a paged list, then posts the choice
 * on the "stores" channel and closes. Pages come from SelectDepartmentModel and are appended to
 * customers, the same row objects the adapter shows. selectedFilters holds id-and-name picks that
 * arrive from other screens over LiveEventBus; these may point at rows that are not loaded yet.
 * Each row's selected flag is the live selection, and it is set again from selectedFilters by id
 * when a page arrives in MULTIPLE mode or a new pick list comes in. initListener and initData need
 * the list and adapter that initView creates.
 */
package com.uf.commonlibrary.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.CustomerEntity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.ui.viewmodel.SelectDepartmentModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.SelectRefreshBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * des:选择客户机构
 */
public class SelectCustomersActivity extends BaseActivity<SelectRefreshBinding> {

    /**
     * Last requested page, starting at 1. loadNextPage raises it before requesting, and a failed
     * later page lowers it back so a retry asks for the same page.
     */
    private int page = 1;
    private BaseQuickAdapter adapter;
    /**
     * Raw list of CustomerEntity.DataEntity rows from every loaded page. collectSelectedFilters
     * and showSelectedFragment read the selection from it.
     */
    private List customers;
    /**
     * Picks received as id and name from the search, selected-items or sticky account channels.
     * Entries may name customers on pages not yet loaded.
     */
    private List<ItemFilter> selectedFilters = new ArrayList<>();
    /**
     * Read from the intent. Any value other than RADIO takes the multi-select branches in item
     * clicks and row binding.
     */
    SelectType selectType;
    /**
     * Slot index from the intent, default 0, sent back in the confirm event.
     */
    private int position;
    /**
     * Holds the most recently opened detail popup.
     */
    private PopupWindow popupWindow;
    private String from;
    /**
     * Sent with each request: "0" by default, or "2" when the intent carries a non-empty from
     * value.
     */
    private String sourceType = "0";

    //确定
    private void onConfirmClick(View view) {
        // Loaded rows flagged selected, turned into name-and-id filters.
        List<ItemFilter> items = collectSelectedFilters();
        // position is sent back unchanged from the intent so the receiver knows which slot the
        // chosen customers belong to. Selections on pages not yet loaded are kept as well.
        for (ItemFilter filter : selectedFilters) {
            // In RADIO mode an unloaded pick is added only while items is empty, so at most one
            // unloaded pick gets in. With no loaded row selected and unloaded A and B in
            // selectedFilters, only A is added; a selected loaded row keeps both out.
            if (!isLoaded(filter) && (selectType != SelectType.RADIO || items.isEmpty())) {
                items.add(filter);
            }
        }
        LiveEventBus.get().with("stores").post(new EventBusEntity(position, items));
        finish();
    }

    //列表点击事件
    private void onItemClick(BaseQuickAdapter adp, View view, int position) {
        // RADIO clears every other row's flag, so only the tapped row stays selected. The count
        // label is not updated in this mode.
        if (selectType == SelectType.RADIO) {
            for (int j = 0; j < customers.size(); j++) {
                if (j == position) {
                    ((CustomerEntity.DataEntity) customers.get(j)).setSelected(true);
                } else {
                    ((CustomerEntity.DataEntity) customers.get(j)).setSelected(false);
                }
            }
        } else {
            ((CustomerEntity.DataEntity) customers.get(position)).setSelected(!((CustomerEntity.DataEntity) customers.get(position)).isSelected());
            // The label counts only loaded selected rows, not unloaded picks held in
            // selectedFilters.
            List<ItemFilter> items = collectSelectedFilters();
            mBinding.tvSelected.setText(getString(R.string.confirm_, items.size()));
        }
        // The whole list is refreshed because in RADIO mode other rows may have changed look too.
        adp.notifyDataSetChanged();
    }

    //下一页
    private void loadNextPage() {
        // Raised first because initData reads the field. handleCustomerResponse rolls it back if
        // the request fails.
        page++;
        initData();
    }

    //点击已选
    private void onSelectedClick(View view) {
        showSelectedFragment();
    }

//展示已选fragment

    private void showSelectedFragment() {
        List<CustomerEntity.DataEntity> items = new ArrayList<>();
        for (int i = 0; i < customers.size(); i++) {
            if (((CustomerEntity.DataEntity) customers.get(i)).isSelected()) {
                items.add((CustomerEntity.DataEntity) customers.get(i));
            }
        }
        // Only loaded rows flagged selected are posted. The fragment is added into fl_selected
        // under tag "close", which the "close" observer uses to remove it.
        LiveEventBus.get().with("show_selected").post(items);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_selected, SelectedCustomersFragment.newInstance(), "close").commit();
    }

//搜索进入另一个界面

    private void openSearch(View view) {
        // The search screen gets the loaded selection plus the mode and slot.
        LiveEventBus.get().with("sticky_search").post(collectSelectedFilters());
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectType", selectType);
        bundle.putInt("position", position);
        ActivityUtils.startActivity(bundle, SearchCustomersActivity.class, android.R.anim.fade_in, android.R.anim.fade_out);
    }


    //重新加载
    @Override
    protected void reload(View v) {
        super.reload(v);
        // Repeats the request for the current page value.
        initData();
    }

    @Override
    public void initData() {
        // Search text is always empty here, and pageSize is the inherited page size.
        requestCustomers("", page, pageSize);
    }


    @Override
    public void initListener() {
        bindClickListeners();
        // Pull-to-refresh and the layout's own load-more are off, so only the adapter's load-more
        // callback below drives paging.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.recycleview);
        adapter.setOnItemClickListener(this::onItemClick);
        // These observers also deliver a value posted while this screen was behind the search or
        // selected-items screen.
        LiveEventBus.get().with("search_data", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // The list is replaced, not merged. Flags are cleared first because
                // syncSelectedState only sets flags, so without clearing, rows dropped from the
                // list would stay checked. The label shows selectedFilters.size(), which also
                // counts picks that are not loaded.
                selectedFilters.clear();
                selectedFilters.addAll(list);
                clearSelectedState();
                syncSelectedState();
                adapter.notifyDataSetChanged();
                mBinding.tvSelected.setText(getString(R.string.confirm_, selectedFilters.size()));

            }
        });
        LiveEventBus.get().with("selected_is_change", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // Same handling as search_data, for changes made in the selected-items fragment.
                selectedFilters.clear();
                selectedFilters.addAll(list);
                clearSelectedState();
                syncSelectedState();
                adapter.notifyDataSetChanged();
                mBinding.tvSelected.setText(getString(R.string.confirm_, selectedFilters.size()));

            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "close" removes only the fragment added under that tag; any other string closes
                // this whole screen.
                if ("close".equals(s)) {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (fragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                } else {
                    finish();
                }
            }
        });
        mBinding.tvSelected.setOnClickListener(this::onSelectedClick);
    }

//数据渲染

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            mBinding.titleBar.tvTitle.setText("选择客户机构");
        } else {
            mBinding.titleBar.tvTitle.setText(title);
        }
        //来自哪里进入
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            // Any non-empty from switches the request source type.
            sourceType = "2";
            if (from.equals("QrCodeObjActivity")) {//扫码对象进来隐藏
                // Hidden here, but for MULTIPLE the check below runs afterwards and makes it
                // visible again.
                mBinding.tvSelected.setVisibility(View.GONE);
            }
        }

        position = getIntent().getIntExtra("position", 0);
        selectType = (SelectType) getIntent().getSerializableExtra("selectType");
        if (selectType == SelectType.MULTIPLE) {
            mBinding.tvSelected.setVisibility(View.VISIBLE);
            // Sticky observation, so a pick list posted before this screen opened is still
            // received.
            observeStickyAccount();
        }
        customers = new ArrayList<>();
        // One popup layout and its text view are inflated once and shared by every row's detail
        // button.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_show_detail, null);
        TextView detail = popupView.findViewById(R.id.tv_detail);
        adapter = new BaseQuickAdapter<CustomerEntity.DataEntity, BaseViewHolder>(R.layout.filter_item_show_selected, customers) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerEntity.DataEntity item) {
                bindItem(helper, item);
            }

            protected void bindItem(BaseViewHolder helper, CustomerEntity.DataEntity item) {
                if (selectType == SelectType.RADIO) {
                    // In RADIO mode a selected row is marked by color alone, and the check icon is
                    // hidden.
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text1));
                    helper.setTextColor(R.id.tv_des, ContextCompat.getColor(mContext, item.isSelected() ? R.color.tab_color_blue : R.color.home_item_text4));
                    helper.setGone(R.id.iv_check, false);
                } else {
                    helper.setImageResource(R.id.iv_check, item.isSelected() ? R.mipmap.ic_multiple_checked : R.mipmap.ic_multiple_unchecked);
                }
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getStores_name());
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);
                TextView tv_des = helper.getView(R.id.tv_des);
                if (!TextUtils.isEmpty(item.getPlace_true_names())) {
                    tv_des.setVisibility(View.VISIBLE);
                    tv_des.setText(item.getPlace_true_names());
                    // Measures the description with the view's own paint to see if it fits. For
                    // example, a 1080 px screen at density 3 gives a limit of 1080 - 258 = 822 px,
                    // so text measuring 900 px shows the detail button.
                    Paint paint = tv_des.getPaint();
                    paint.setTextSize(tv_des.getTextSize());
                    int width = (int) paint.measureText(item.getPlace_true_names());
                    if (width > ScreenUtils.getScreenWidth() - SizeUtils.dp2px(86)) {
                        helper.setGone(R.id.rl_detail, true);
                    } else {
                        helper.setGone(R.id.rl_detail, false);
                    }
                    // The listener is set on every bind so it captures the item now shown, since
                    // row views are recycled.
                    helper.getView(R.id.rl_detail).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap creates a new focusable popup, screen width minus 15 dp
                            // wide, and stores it in popupWindow.
                            popupWindow = new PopupWindow(popupView,
                                    ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15), ViewGroup.LayoutParams.WRAP_CONTENT,
                                    true);
                            detail.setText(item.getPlace_true_names());
                            popupWindow.setFocusable(true);
                            popupWindow.setOutsideTouchable(true);
                            popupWindow.setBackgroundDrawable(new ColorDrawable());
                            popupWindow.showAsDropDown(helper.getView(R.id.iv_detail));
                        }
                    });
                } else {
                    // Without a description the detail button is hidden too, so a recycled row
                    // does not keep the previous item's button.
                    tv_des.setVisibility(View.GONE);
                    helper.setGone(R.id.rl_detail, false);
                }


            }
        };
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this, SizeUtils.dp2px(1), null, SizeUtils.dp2px(15)));
        mBinding.recycleview.setAdapter(adapter);
        // Sets up loadService on the refresh layout; handleCustomerResponse shows the empty state
        // through it.
        initLoadService(mBinding.refreshLayout);

    }

    /**
     * Matches by id with equals; names play no part.
     */
    private boolean isInSelectedList(CustomerEntity.DataEntity item) {
        for (ItemFilter filter : selectedFilters) {
            if (item.getId().equals(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the response using the page field's value at arrival time; pageSize is the size that
     * was requested.
     */
    private void handleCustomerResponse(int pageSize, CustomerEntity customerEntity) {
        if ("0".equals(customerEntity.getReturncode())) {
            // 刷新/填充数据
            if (page == 1) {
                // A first page replaces both customers and the adapter data instead of appending.
                customers.clear();
                adapter.setNewData(customerEntity.getData());
            } else if (customerEntity.getData() != null) {
                adapter.addData(customerEntity.getData());
            }
            if (customerEntity.getData() != null) {
                customers.addAll(customerEntity.getData());
            }
            // 多选回显
            if (selectType == SelectType.MULTIPLE) {
                // Re-marks loaded rows that match held picks. Flags are only set here, never
                // cleared.
                syncSelectedState();
            }
            // 根据返回行数判断是否加载完整
            if (customerEntity.getData() != null && customerEntity.getData().size() < pageSize) {
                // A short page means no more data. With pageSize 20 and 7 rows on page 1, loading
                // ends with true passed, which hides the end footer. A full page keeps load-more
                // active, and a null data list also ends up in loadMoreComplete.
                adapter.loadMoreEnd(page == 1);
            } else {
                adapter.loadMoreComplete();
            }

        } else if ("002".equals(customerEntity.getReturncode())) {
            // 空数据处理
            if (page == 1) {
                // "002" is the empty result. On page 1 the list is emptied and the empty state
                // shown; on a later page loading just ends.
                customers.clear();
                adapter.setNewData(customerEntity.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // For any other code the server message is shown. A later page steps back so the next
            // load-more retries the same page, while a first-page failure leaves page at 1.
            ToastUtils2.show(this, customerEntity.getReturnmsg());
            if (page > 1) {
                page--;
                adapter.loadMoreFail();
            }
        }
    }

    private void bindClickListeners() {
        mBinding.searchBar.llSearch.setOnClickListener(this::openSearch);
        mBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Linear scan by id over loaded rows.
     */
    private boolean isLoaded(ItemFilter filter) {
        for (Object o : customers) {
            if (((CustomerEntity.DataEntity) o).getId().equals(filter.getId())) {
                return true;
            }
        }
        return false;
    }

    private void clearSelectedState() {
        for (Object o : customers) {
            ((CustomerEntity.DataEntity) o).setSelected(false);
        }
    }

    private void syncSelectedState() {
        // Nothing to mark when there are no picks.
        if (selectedFilters.size() == 0) return;
        for (CustomerEntity.DataEntity item : (List<CustomerEntity.DataEntity>) this.customers) {
            if (isInSelectedList(item)) {
                item.setSelected(true);
            }
        }
    }

//收集已选的数据

    private List<ItemFilter> collectSelectedFilters() {
        // Builds name-and-id filters from loaded rows flagged selected, in list order. Unloaded
        // picks are not included.
        List<ItemFilter> items = new ArrayList<>();
        for (int i = 0; i < customers.size(); i++) {
            if (((CustomerEntity.DataEntity) customers.get(i)).isSelected()) {
                CustomerEntity.DataEntity item = (CustomerEntity.DataEntity) customers.get(i);
                items.add(new ItemFilter(item.getStores_name(), item.getId()));
            }
        }
        return items;
    }

    private void observeStickyAccount() {
        LiveEventBus.get().with("sticky_account", List.class).observeSticky(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                selectedFilters.clear();
                // A null or empty list leaves no picks. Row flags are not touched here; they are
                // marked when handleCustomerResponse calls syncSelectedState.
                if (ObjectUtils.isNotEmpty(list)) {
                    selectedFilters.addAll(list);
                }
                mBinding.tvSelected.setText(getString(R.string.confirm_, selectedFilters.size()));
            }
        });
    }

    //请求客户数据去加载
    private void requestCustomers(String search_name, int page, int pageSize) {

        SelectDepartmentModel departmentModel = getViewModel(SelectDepartmentModel.class);
        // Each call observes the LiveData returned for that request and passes its own pageSize on
        // to the handler.
        departmentModel.getCustomerData(this, search_name, page, pageSize, "", sourceType).observe(this, resp -> {
            handleCustomerResponse(pageSize, resp);
        });
    }


    @Override
    public SelectRefreshBinding getViewBinding() {
        // Inflates the binding that mBinding refers to.
        return SelectRefreshBinding.inflate(getLayoutInflater());
    }
}
