/*
 * Shows a paged list of patrol tasks in a bottom sheet filling 90% of the screen, filtered by the
 * state and time passed in the intent extras. initView reads the extras into a PatrolFilterRes and
 * builds the adapter. initData and each load-more request call loadData, which observes
 * PatrolListViewModel and requests page pageNo. The observer replaces the list on page 1, appends
 * on later pages, and ends paging on a short page. Tapping an item opens PatrolDetailActivity with
 * the task id.
 */
package com.uf.patrol.ui.statistic;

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
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.patrol.R;
import com.uf.patrol.entity.PatrolFilterRes;
import com.uf.patrol.entity.PatrolList;
import com.uf.patrol.ui.PatrolDetailActivity;
import com.uf.patrol.viewmodel.PatrolListViewModel;

import patrol.StatisticListBinding;
import patrol.list.PatrolListAdapter;

import java.util.ArrayList;

/**
 * 巡检任务列表类
 */
@Route(path = "/patrol/PatrolStatisticListActivity")
public class PatrolStatisticListActivity extends BaseActivity<StatisticListBinding> {
    /**
     * Built in initView; initListener and the observer dereference it, so both rely on initView
     * having run first.
     */
    private PatrolListAdapter adapter;
    /** 翻页页码 */
    protected int pageNo = 1;
    private String keyword = "";
    /** 筛选开始时间 */
    private String reportStartTime = "";

    /** 任务状态 */
    private String orderState = "";

    private String reportEndTime = "";

    private String patrolType = "";

    private String areaId = "";

    private String userId = "";

    private String sortField = "";

    private String sortOrder = "";

    private String remark = "";
    /** 筛选结果 */
    private PatrolFilterRes filterRes;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and the layout's own load-more are both off, so paging comes only from
        // the adapter's load-more listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                // Suppresses the progress bar for page loads. loadData sets it back to true after
                // issuing the request.
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Goes through the outer field because the callback's own adapter parameter hides
                // it.
                bundle.putString("id", PatrolStatisticListActivity.this.adapter.getData().get(position).getId());
                startActivity(PatrolDetailActivity.class,bundle);
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("巡检任务列表");
        // Extras are optional; without them both filters stay empty and the query is unfiltered.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            orderState = getIntent().getExtras().getString("state");
            // The "endTime" extra is stored as the filter's report start time.
            reportStartTime = getIntent().getExtras().getString("endTime");
        }
        // State is always copied, even when empty, but the order-state id and start time are set
        // only when non-empty.
        filterRes = new PatrolFilterRes();
        filterRes.setState(orderState);
        if (!TextUtils.isEmpty(orderState)){
            filterRes.setOrderStateId(orderState);
        }
        if (!TextUtils.isEmpty(reportStartTime)){
            filterRes.setReportStartTime(reportStartTime);
        }

        // 窗口高度为屏幕的90%，靠底部显示
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // For a 2000-pixel-tall app screen this gives a window 1800 pixels high.
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        adapter = new PatrolListAdapter(R.layout.patrol_item_order_list,new ArrayList<>(),1);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void loadData() {
        PatrolListViewModel viewModel = getViewModel(PatrolListViewModel.class);
        viewModel.getData().observe(this,new Observer<PatrolList>() {

            @Override
            public void onChanged(PatrolList data) {
                // Return code "0" means data came back. The first page replaces the list and later
                // pages append.
                if ("0".equals(data.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(data.getData());
                    } else {
                        adapter.addData(data.getData());
                    }
                    // A page shorter than pageSize is taken as the last page.
                    if (data.getData().size() < pageSize) {
                        //首页条目较少时隐藏加载结束视图
                        adapter.loadMoreEnd(pageNo == 1 && data.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                } else if ("002".equals(data.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any other return code shows the server's message as a toast and keeps the
                    // current list.
                    ToastUtils2.show(PatrolStatisticListActivity.this, data.getReturnmsg());
                }
            }
        });
        viewModel.loadData(getBaseLoadService(),pageNo,pageSize,filterRes);
        mIsShowProgressBar = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with the popup animation, and the key event is still passed on to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public StatisticListBinding getViewBinding() {
        return StatisticListBinding.inflate(getLayoutInflater());
    }
}
