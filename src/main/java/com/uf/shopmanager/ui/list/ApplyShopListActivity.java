/*
 * Shows a paged list of shop opening and closing applications that can be narrowed by a date
 * range, an approval state and a search name. Each filter handler stores its value in a field,
 * resets page to 1 and calls loadData. loadData packs startTime, endTime, searchName and
 * stateFilter into the request parameters, attaches a handler to the view model's LiveData, and
 * then asks the view model for that page. The handler replaces the list on page 1 and appends
 * otherwise. On an empty or failed later page it steps page back, so the next load-more asks for
 * the same page again.
 */
package com.uf.shopmanager.ui.list;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.shopmanager.R;
import com.uf.shopmanager.entity.OpenOrCloseShopListEntity;
import com.uf.shopmanager.ui.PreOpenLevelListActivity;
import com.uf.shopmanager.ui.ShopDetailActivity;
import com.uf.shopmanager.viewmodule.ShopViewModule;

import app.checklist.ShopRecordAdapter;
import app.layout.binding.ShopListBinding;
import app.dialog.DialogCallbackAdapter;
import app.util.DrawableUtils;
import order.filter.FilterUtils;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * description  开闭店管理列表页面
 */
@Route(path = "/shopmanager/ApplyShopListActivity")
public class ApplyShopListActivity extends BaseActivity<ShopListBinding> {

    /**
     * page is 1-based. Filters and pull-to-refresh reset it to 1, load-more increments it before
     * loading, and loadData's handler decrements it when a later page comes back as "002" or
     * fails.
     */
    protected int page = 1;


    protected ShopRecordAdapter adapter;

    private DatePickerDialog datePop;
    private OrderFilterPop filterPop;

    /**
     * startTime and endTime are "" when no range is picked and are sent as they are. stateFilter
     * stays null until a state is chosen, so earlier requests carry null for "states".
     */
    private String startTime = "";
    private String endTime = "";
    private String stateFilter;
    private String searchName = "";

    private void bindClickListeners() {
        mBinding.llTime.setOnClickListener(this::showTimePicker);
        mBinding.llState.setOnClickListener(this::showStatePicker);
        mBinding.etSearch.setOnEditorActionListener(this::onSearchEditorAction);
    }

    /**
     * On the keyboard's search action, this reads the text into searchName and reloads from page
     * 1; other actions are ignored. It returns false in every case, so the event is never reported
     * as consumed.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            searchName = mBinding.etSearch.getText().toString();
            page = 1;
            loadData();
            KeyboardUtils.hideSoftInput(this);
        }
        return false;
    }

    private void openPreOpenLevelList(View view) {
        startActivity(PreOpenLevelListActivity.class);
    }

    /**
     * 展示日期选择
     */
    private void showTimePicker(View view) {
        // The dialog is built once and reused; the destroy callback below sets datePop back to
        // null so the next tap builds a fresh one.
        if (datePop == null) {
            datePop = new DatePickerDialog(this,
                    true,
                    false,
                    "2000-01-01",
                    "2070-12-31",
                    DateUtils.long2Str(System.currentTimeMillis(), true),
                    true);
            datePop.setOnDateSelectFinished((start, end) -> {
                startTime = start;
                endTime = end;
                // Hyphens in both dates become dots before the dates go into the wb_select_time
                // label.
                String timeStr = getString(R.string.wb_select_time, start.replace("-", "."), end.replace("-", "."));
                mBinding.tvTime.setText(timeStr);
                page = 1;
                loadData();
            });
            datePop.setOnDismissListener(dialog -> FilterUtils.setDismissState(getApplicationContext(), mBinding.tvTime));
            // When the dialog is destroyed, the range is cleared, the label goes back to "时间", and
            // the list reloads from page 1 without a date filter.
            datePop.setDialogDestroy(() -> {
                datePop = null;
                startTime = "";
                endTime = "";
                mBinding.tvTime.setText("时间");
                page = 1;
                loadData();
            });
        }

        if (!datePop.isShowing()) {
            datePop.show();
        }

        FilterUtils.setTextColor(this, mBinding.tvTime);
    }

    /**
     * 展示状态选择
     */
    private void showStatePicker(View view) {
        // The pop is built once; the callback captures filterItems, so a position maps back to the
        // same list the pop shows.
        if (filterPop == null) {
            List<ItemFilter> filterItems = new ArrayList<>();

            // These ids are sent as the states parameter; "全部" sends "0" rather than clearing the
            // filter.
            filterItems.add(new ItemFilter("全部", "0"));
            filterItems.add(new ItemFilter("提交中", "1"));
            filterItems.add(new ItemFilter("审批中", "2"));
            filterItems.add(new ItemFilter("已通过", "3"));
            filterItems.add(new ItemFilter("已驳回", "4"));
            filterItems.add(new ItemFilter("已超时", "5"));

            //默认选第一个
            filterItems.get(0).setSelected(true);
            filterPop = new PopFactory.PopBuilder(this)
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String filterId) {
                            super.setItemText(position, filterId);
                            // Position 0 restores the placeholder label "状态" instead of showing
                            // "全部", but stateFilter is still set to that item's id.
                            if (position == 0) {
                                mBinding.tvState.setText("状态");
                            } else {
                                mBinding.tvState.setText(filterItems.get(position).getName());
                            }
                            stateFilter = filterId;
                            page = 1;
                            loadData();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvState);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, filterItems));
        }

        FilterUtils.showOrDismiss(filterPop, null);
        FilterUtils.setTextColor(this, mBinding.tvState);
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        initData();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        bindClickListeners();

        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more listener on the recycler view below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // mIsShowProgressBar is cleared for pull-to-refresh and load-more, and loadData
                // sets it back to true after issuing the request, so only these two paths run with
                // it false.
                mIsShowProgressBar = false;
                loadData();
            }
        });

        // adapter is created in initView, so this method relies on initView having already run.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            mIsShowProgressBar = false;
            loadData();
        }, mBinding.recycleview);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Casts the clicked item to OpenOrCloseShopListEntity.DataEntity and passes its id
            // under the key "id".
            bundle.putString("id", ((OpenOrCloseShopListEntity.DataEntity) adapter.getData().get(position)).getId());
            startActivity(ShopDetailActivity.class, bundle);
        });

        mBinding.titleBar.tvRightText.setOnClickListener(this::openPreOpenLevelList);

    }

    @Override
    public void initView() {
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(this, R.color.home_item_bg, 20));
        mBinding.titleBar.tvTitle.setText("开闭店管理");
        adapter = new ShopRecordAdapter(R.layout.shopmanager_item_mysubmit_list, new ArrayList<>());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);

        initLoadService(mBinding.refreshLayout);

    }

    protected void loadData() {
        // Each call rebuilds the parameters from the current filter fields; page and pageSize go
        // to the view model separately.
        WeakHashMap<String, String> params = new WeakHashMap<String, String>();
        params.put("time_start", startTime);
        params.put("time_end", endTime);
        params.put("search_name", searchName);
        params.put("states", stateFilter);

        ShopViewModule viewModule = getViewModel(ShopViewModule.class);
        viewModule.getOpenOrCloseListData().observe(this, value -> {

            // "0" is success: page 1 stops the refresh spinner and replaces the list, while later
            // pages are appended.
            if ("0".equals(value.getReturncode())) {
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(value.getData());
                } else {
                    adapter.addData(value.getData());
                }
                // A page shorter than pageSize is the last one. loadMoreEnd(true), which hides the
                // footer, happens only when page 1 returned fewer than 4 rows. For example, page 1
                // with 3 rows hides it, while page 1 with 6 rows (pageSize above 6) or any short
                // later page shows the end state.
                if (value.getData().size() < pageSize) {
                    adapter.loadMoreEnd(page == 1 && value.getData().size() < 4);
                } else {
                    adapter.loadMoreComplete();
                }

            } else if ("002".equals(value.getReturncode())) {
                mBinding.refreshLayout.finishRefresh();
                if (page == 1) {
                    adapter.setNewData(value.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    page--;
                    adapter.loadMoreEnd(false);
                }
            } else {
                // Any other code stops the refresh and shows the server message. When paging, it
                // also undoes the page increment and marks load-more as failed.
                mBinding.refreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                    adapter.loadMoreFail();
                }
                ToastUtils2.show(ApplyShopListActivity.this, value.getReturnmsg());
            }
        });
        // The request goes out after the observer is attached, so its result reaches the handler
        // above.
        viewModule.loadOpenOrCloseList(getBaseLoadService(), params, page, pageSize);
        mIsShowProgressBar = true;
    }

    @Override
    public ShopListBinding getViewBinding() {
        return ShopListBinding.inflate(getLayoutInflater());
    }
}
