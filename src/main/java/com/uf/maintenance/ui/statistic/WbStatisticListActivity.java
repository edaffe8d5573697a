/*
 * Shows a paged list of maintenance orders in a window pinned to the bottom of the screen at 90%
 * of its height. initView turns the intent's state, startTime and endTime extras into a
 * MaintenanceFilterRes and sets up the list. initData loads page 1, and each load-more request
 * raises page and loads again through the same view model. Results replace the list on page 1 and
 * are appended on later pages; a failed later page rolls page back so the next request repeats it.
 * Tapping an order opens its detail screen with the order id.
 */
package com.uf.maintenance.ui.statistic;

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
import com.uf.commonlibrary.bean.MaintenanceFilterRes;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.MaintenanceList;
import com.uf.maintenance.ui.MaintenanceDetailActivity;
import com.uf.maintenance.viewmodule.MaintenanceListViewModule;

import java.util.ArrayList;

import app.common.Constants2;
import app.maintenance.adapter.MaintenanceListAdapter;

import maintenance.binding.StatisticListBinding;

@Route(path = "/maintenance/WbStatisticListActivity")
public class WbStatisticListActivity extends BaseActivity<StatisticListBinding> {

    private MaintenanceListAdapter adapter;
    /**
     * 1-based page number sent with every request; load-more raises it and a failed load lowers it
     * again.
     */
    protected int page = 1;
    private String startTime = "";
    private String endTime = "";
    private String state = "";
    //筛选条件
    private MaintenanceFilterRes filter;
    private String faultType = "";
    private String deviceSystem = "";
    private String subgroup = "";
    private String timeoutState = "";
    private String filterDateStart = "";
    private String filterDateEnd = "";
    private String extra = "";

    @Override
    public StatisticListBinding getViewBinding() {
        return StatisticListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("维保工单列表");
        // With no extras the three values keep their empty defaults; with extras, a missing key
        // gives null, which TextUtils.isEmpty below treats like empty.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            state = getIntent().getExtras().getString("state");
            startTime = getIntent().getExtras().getString("startTime");
            endTime = getIntent().getExtras().getString("endTime");
        }

        filter = new MaintenanceFilterRes();
        filter.setOrderStateId(state);
        if (!TextUtils.isEmpty(state)) {
            filter.setOrderStateId(state);
        }
        // The time bounds are put on the filter only when they are non-empty.
        if (!TextUtils.isEmpty(startTime)) {
            filter.setReceiveEndTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            filter.setReportStartTime(endTime);
        }

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置窗口高度为屏幕高度的90%
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.90);
        // 设置窗口宽度为屏幕宽度
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        // Lets the window draw behind a translucent navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        adapter = new MaintenanceListAdapter(R.layout.wb_item_order_list, new ArrayList<>(), 1);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the popup exit animation, and the event is still passed on to
        // super.onKeyDown afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and the layout's own load-more are off; paging runs through the
        // adapter's load-more listener instead.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Later pages load without the progress bar; loadData sets the flag back to true
                // once the request is sent.
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Looks up the order in the activity's adapter by position and passes its id under
                // the key "id".
                bundle.putString("id", WbStatisticListActivity.this.adapter.getData().get(position).getId());
                startActivity(MaintenanceDetailActivity.class, bundle);
            }
        });
        mBinding.tvCancel.setOnClickListener(WbStatisticListActivity.this::onCancelClick);
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        MaintenanceListViewModule viewModel = getViewModel(MaintenanceListViewModule.class);
        // Branches on the return code: success, no data, and anything else as a failure.
        viewModel.getData().observe(this, new Observer<MaintenanceList>() {
            @Override
            public void onChanged(MaintenanceList baseResult) {
                if (Constants2.SUCCESS.equals(baseResult.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(baseResult.getData());
                    } else {
                        adapter.addData(baseResult.getData());
                    }

                    // A page shorter than pageSize is the last one. loadMoreEnd, whose argument
                    // hides the end footer when true, gets true only on page 1 with fewer than 4
                    // items: page 1 with 3 items passes true, while page 1 with 6 items or page 2
                    // with 3 items passes false.
                    if (baseResult.getData().size() < pageSize) {
                        adapter.loadMoreEnd(page != 1 || baseResult.getData().size() >= 4 ? false : true);
                    } else {
                        adapter.loadMoreComplete();
                    }

                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                } else if (Constants2.NODATA.equals(baseResult.getReturncode())) {
                    // No data on page 1 swaps the list for the empty view; on a later page it only
                    // ends load-more.
                    if (page == 1) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Rolling page back makes the next load-more ask for the same page again; a
                    // first-page failure only shows the message.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(WbStatisticListActivity.this, baseResult.getReturnmsg());
                }
            }
        });
        // Sends the request for the current page with the filter built in initView; the progress
        // flag is reset afterwards, so the next load shows it unless load-more turns it off again.
        viewModel.loadData(getBaseLoadService(), 1, page, pageSize, filter);
        mIsShowProgressBar = true;
    }

    /**
     * Leaves the same way as the back key, finishing with the popup exit animation.
     */
    private void onCancelClick(View v) {
        finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }
}
