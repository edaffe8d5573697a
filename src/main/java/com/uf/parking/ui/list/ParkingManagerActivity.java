/*
 * Lists parking orders page by page and lets the user narrow them by state, by a creation date
 * range and by a search term. Each filter writes into the shared queryParams map and reloads from
 * page 1. loadList registers an observer on ParkingListViewModel and requests pageNum. The
 * observer replaces, appends or ends the adapter's data according to the return code, and rolls
 * pageNum back when a later page fails or is empty. The state popup and date picker are built on
 * first tap. The search overlay is a fragment tagged "close" driven by LiveEventBus events.
 */
package com.uf.parking.ui.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.parking.R;
import com.uf.parking.entity.ListEntity;
import com.uf.parking.ui.ParkingDetailActivity;
import com.uf.parking.viewmodel.ParkingListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.dialog.DialogCallbackAdapter;

import app.parking.ui.ActOrderManagerBinding;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import order.filter.FilterUtils;

import parking.detail.OrderListAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/parking/ParkingManagerActivity")
public class ParkingManagerActivity extends BaseActivity<ActOrderManagerBinding> {
    protected OrderListAdapter adapter;
    protected int pageNum = 1;
    /**
     * Built on the first tap of the state column and reused on later taps.
     */
    private OrderFilterPop filterPop;
    /**
     * Built on first tap like filterPop, but set back to null when the dialog reports it was
     * destroyed, so the next tap builds a fresh one.
     */
    private DatePickerDialog datePicker;
    /**
     * Filters sent with every request; state, date range and search term sit under separate keys,
     * so setting one keeps the others.
     */
    private WeakHashMap queryParams=new WeakHashMap();

    private void bindClicks() {
        mBinding.llTime.setOnClickListener(this::showTimePicker);
        mBinding.llState.setOnClickListener(this::showStateFilter);
        mBinding.titleBar.ivSearch.setOnClickListener(this::showSearch);
    }

    private void showSearch(View view) {
        // Type 17 marks this screen's searches; the "search_result" observer handles only replies
        // carrying the same type.
        LiveEventBus.get().with("stick_search")
                .post(new OrderSearch(17, (String) queryParams.get("search_name")));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void showStateFilter(View view) {
        // The item list and popup are built only once.
        if (null == filterPop) {
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter("全部", "0"));
            items.add(new ItemFilter("等待泊车", "1"));
            items.add(new ItemFilter("已接车", "2"));
            items.add(new ItemFilter("停车完成", "3"));
            items.add(new ItemFilter("提车待接单", "4"));
            items.add(new ItemFilter("待提车", "5"));
            items.add(new ItemFilter("已提车", "6"));
            // The last item's value holds two states separated by a comma.
            items.add(new ItemFilter("已取消", "7,8"));
            items.get(0).setSelected(true);
            filterPop = new PopFactory.PopBuilder(this).atView(view).autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false).setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String title) {
                            super.setItemText(position, title);
                            // Position 0 puts back the column's default label instead of an item
                            // name. In every case the callback's title string becomes the "states"
                            // filter and the list restarts at page 1.
                            if (0 == position) {
                                mBinding.tvState.setText("状态");
                            } else {
                                mBinding.tvState.setText(items.get(position).getName());
                            }
                            queryParams.put("states",title);
                            pageNum=1;
                            loadList(queryParams);
                        }

                        @Override
                        public void onDismiss() {
                            // Paired with setTextColor below: one runs when the popup opens, the
                            // other when it closes.
                            FilterUtils.setDismissState(getApplicationContext(), mBinding.tvState);
                        }
                    })
                    .asCustom(new OrderFilterPop(this, items));
        }
        FilterUtils.showOrDismiss(filterPop, null);
        FilterUtils.setTextColor(this, mBinding.tvState);
    }

    private void showTimePicker(View view) {
        if (null == datePicker) {
            datePicker = new DatePickerDialog(this, true, false, "2000-01-01", "2070-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
            datePicker.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onSelectFinished(String startTime, String endTime) {
                    // Dates are widened to whole days and sent as epoch seconds. The start gets
                    // 00:00:00 and the end 23:59:59, so a one-day range spans 86399 seconds, and
                    // the integer division by 1000 drops the milliseconds.
                    String start = String.valueOf(TimeUtils.string2Millis(startTime+" 00:00:00")/1000);
                    String end = String.valueOf(TimeUtils.string2Millis(endTime+" 23:59:59")/1000);
                    queryParams.put("create_time_start",start);
                    queryParams.put("create_time_end",end);
                    // Dashes in the chosen dates become dots in the column label.
                    String date = getString(R.string.wb_select_time, startTime.replace("-", "."), endTime.replace("-", "."));
                    mBinding.tvTime.setText(date);
                    pageNum=1;
                    loadList(queryParams);
                }
            });
            datePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FilterUtils.setDismissState(getApplicationContext(), mBinding.tvTime);
                }
            });
            datePicker.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    // Nulling the field makes the next tap build a new picker. The time keys are
                    // set to empty strings rather than removed; then the default label is restored
                    // and page 1 reloaded.
                    datePicker = null;
                    queryParams.put("create_time_start","");
                    queryParams.put("create_time_end","");
                    mBinding.tvTime.setText("发起时间");
                    pageNum = 1;
                    loadList(queryParams);
                }
            });
        }
        // Skips show when a second tap arrives while the dialog is already on screen.
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
        FilterUtils.setTextColor(this, mBinding.tvTime);
    }

    @Override
    protected void reload(View v) {
        super.reload(v);
        // Repeats the request with the current page and filters after the base class's own reload
        // handling.
        loadList(queryParams);
    }

    @Override
    public void initData() {
        loadList(queryParams);
    }

    @Override
    public void initListener() {
        bindClicks();
        // Pull-up paging on the refresh layout is off because the adapter's load-more listener
        // does the paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down always restarts at page 1 and clears the progress flag before loading.
                pageNum = 1;
                mIsShowProgressBar = false;
                loadList(queryParams);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page; if it fails or comes back empty, the observer in
                // loadList lowers pageNum again.
                pageNum++;
                mIsShowProgressBar = false;
                loadList(queryParams);
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // The detail screen is started without a request code, so this list does not
                // reload from an activity result; a true "order_refresh" event reloads it.
                bundle.putString("id", ParkingManagerActivity.this.adapter.getData().get(position).getId());
                startActivity(ParkingDetailActivity.class, bundle);

            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSeach) {
                // Only replies tagged 17 are handled; the term goes into queryParams and the list
                // restarts at page 1.
                if (orderSeach.getType() == 17) {
                    queryParams.put("search_name",orderSeach.getSearchName());
                    pageNum = 1;
                    loadList(queryParams);
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(ParkingManagerActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // A true value reloads from page 1 with the current filters.
                if (flag) {
                    pageNum = 1;
                    loadList(queryParams);
                }
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String flag) {
                if ("close".equals(flag)) {
                    // The search fragment was added under the tag "close", so the same string
                    // finds it for removal.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
                    if (null != fragment) {
                        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.parking_record));
        // The adapter is built without a filter type and initListener attaches to it, so this
        // method must run first.
        adapter = new OrderListAdapter(R.layout.parking_item_order_list, new ArrayList());
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
        // The title bar's filter icon is hidden; filtering goes through the state and time columns
        // bound in bindClicks.
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search fragment and leaves the screen only when none is
        // showing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("close");
        if (null != fragment) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    protected void loadList(WeakHashMap map) {
        ParkingListViewModel viewModel = getViewModel(ParkingListViewModel.class);
        // The observer reads pageNum when the reply arrives, not the value it had when this call
        // was made.
        viewModel.getData().observe(ParkingManagerActivity.this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity entity) {
                // A "0" reply on page 1 replaces the list and ends the pull-down refresh; on later
                // pages the rows are appended.
                if ("0".equals(entity.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A page shorter than pageSize ends paging. loadMoreEnd gets true only for
                    // page 1 with fewer than 4 rows: 2 rows on page 1 passes true, 2 rows on page
                    // 3 passes false.
                    if (entity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageNum == 1 && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    // On page 1, "002" clears the list and shows the empty-state view over the
                    // refresh layout.
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        // On a later page the counter steps back, so pageNum stays on the last
                        // page that had rows.
                        pageNum--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // Any other code rolls back a failed later page: a failure on page 4 leaves
                    // pageNum at 3, so the next load-more asks for page 4 again.
                    if (pageNum > 1) {
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(ParkingManagerActivity.this, entity.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(), pageNum,pageSize,map);
        // Refresh and load-more clear this flag just before calling loadList; setting it back here
        // leaves it true for triggers that do not clear it.
        mIsShowProgressBar = true;
    }

    @Override
    public ActOrderManagerBinding getViewBinding() {
        return ActOrderManagerBinding.inflate(getLayoutInflater());
    }
}
