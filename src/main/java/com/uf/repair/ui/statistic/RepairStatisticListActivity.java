/*
 * Shows a paged list of repair orders in a bottom window, filtered by order state, report start
 * and end time and close state taken from intent extras. initView turns the extras into a
 * FilterRes and creates the adapter. initData calls loadOrderList, which observes
 * OrderListViewModel's data and requests page pageIndex. The adapter's load-more listener
 * increments pageIndex and calls initData again. Each result either replaces or appends rows,
 * shows the empty view or a toast, depending on its return code.
 */
package com.uf.repair.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.FilterRes;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.repair.R;
import com.uf.repair.entity.ListEntity;
import com.uf.repair.ui.OrderDetailActivity;
import com.uf.repair.viewmodel.OrderListViewModel;

import java.util.ArrayList;

import repair.binding.ActStatisticListBinding;

import repairlist.RepairOrderAdapter;
import app.common.Constants2;

@Route(path = "/repair/RepairStatisticListActivity")
public class RepairStatisticListActivity extends BaseActivity<ActStatisticListBinding> {

    /**
     * Assigned only in initView; initListener dereferences it, so initView must run before
     * initListener.
     */
    private RepairOrderAdapter adapter;
    /**
     * 1-based page number; page 1 replaces the list, higher pages append to it.
     */
    protected int pageIndex = 1;
    private FilterRes filter;
    /**
     * Defaults are empty. initView may replace them with null when an extra key is absent;
     * TextUtils.isEmpty treats null as empty, so no filter value is set.
     */
    private String startTime = "";
    private String endTime = "";
    private String state = "";
    private String extraTextI = "";
    private String extraTextJ = "";
    private String extraTextK = "";
    private String extraTextL = "";
    private String extraTextM = "";
    private String extraTextN = "";
    private String extraTextO = "";
    private String closeState = "";

    private void loadOrderList() {
        OrderListViewModel viewModel = getViewModel(OrderListViewModel.class);
        viewModel.getData().observe(this, new Observer<ListEntity>() {
            @Override
            public void onChanged(ListEntity listEntity) {
                if (Constants2.SUCCESS.equals(listEntity.getReturncode())) {
                    // Only the first page finishes the refresh indicator and resets the adapter's
                    // data.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(listEntity.getData());
                    } else {
                        adapter.addData(listEntity.getData());
                    }
                    // A page shorter than pageSize is taken as the last one. The end footer is
                    // hidden only when the first page holds fewer than 4 rows; for example, a
                    // first page of 3 rows calls loadMoreEnd(true).
                    if (listEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && listEntity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Reshown here in case an earlier first-page load had switched to the empty
                    // view.
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                } else if (Constants2.NODATA.equals(listEntity.getReturncode())) {
                    // No data on page 1 means an empty result, so the empty view replaces the
                    // list. On later pages it only ends loading.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(RepairStatisticListActivity.this, listEntity.getReturnmsg());
                    if (pageIndex > 1) {
                        // Undoes the increment made by the load-more listener, so the next attempt
                        // requests the same page again.
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // The observer is registered before the request is issued.
        viewModel.loadData(getBaseLoadService(), 3,pageIndex, pageSize, filter);
        // Restores the flag that the load-more listener clears just before calling initData, so
        // later loads default to showing the progress bar.
        mIsShowProgressBar = true;
    }

    @Override
    public void initData() {
        loadOrderList();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and its load-more are switched off; paging runs only through the
        // adapter's load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Qualified with the activity because the callback's parameter, also named
                // adapter, shadows the field.
                bundle.putString("id", RepairStatisticListActivity.this.adapter.getData().get(position).getId());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });

        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View v) {
        finish();
        // Plays the same close animation as the back key in onKeyDown.
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("工单列表");

        // Extras are read only when the bundle is non-empty.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            state = getIntent().getExtras().getString("state");
            startTime = getIntent().getExtras().getString("startTime");
            endTime = getIntent().getExtras().getString("endTime");
            closeState = getIntent().getExtras().getString("closeState");
        }

        filter = new FilterRes();
        if(!TextUtils.isEmpty(state)){
            filter.setOrderStateId(state);
        }
        if(!TextUtils.isEmpty(startTime)){
            filter.setReportStartTime(startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            filter.setReportEndTime(endTime);
        }
        if(!TextUtils.isEmpty(closeState)){
            filter.setCloseState(closeState);
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Makes the window a bottom-anchored sheet of 90% screen height; for example, a 2000-pixel
        // screen gives 1800 pixels.
        layoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        layoutParams.width = ScreenUtils.getAppScreenWidth();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        adapter = new RepairOrderAdapter(R.layout.repair_item_order_list, new ArrayList<>());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the popup animation; the event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActStatisticListBinding getViewBinding() {
        return ActStatisticListBinding.inflate(getLayoutInflater());
    }
}
