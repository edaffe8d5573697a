/*
 * Shows a paged list of approvals, filtered by the extras the statistics screen sends, in a window
 * laid out as a bottom sheet. initView reads state, type_id and the date range from the Intent and
 * builds the adapter. initData then requests the page held in pageNum. The view-model LiveData is
 * observed once: its callback replaces the list on page 1 or appends later pages, and steps
 * pageNum back when a later page is empty or fails. Tapping a row opens ApprovalDetailActivity
 * with that approval's id.
 */
package com.uf.approval.ui.statistic;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.uf.approval.R;
import com.uf.approval.entity.ApprovalListEntity;
import com.uf.approval.ui.ApprovalDetailActivity;
import com.uf.approval.viewmodule.ApprovalViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;

import java.util.ArrayList;

import approval.binding.ApprovalActStatisticListBinding;

import approval.adapter.ApprovalListAdapter;

public class ApprovalStatisticListActivity extends BaseActivity<ApprovalActStatisticListBinding> {
    private ApprovalListAdapter listAdapter;
    private String state;
    /**
     * Advanced before each load-more request and decremented when that page is empty or fails, so
     * the next attempt asks for the same page again.
     */
    protected int pageNum = 1;
    private String typeId = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Set once the LiveData observer is attached, because loadListData runs for every page.
     */
    private boolean listObserved;

    @Override
    public void initData() {
        loadListData();
    }

    @Override
    public void initListener() {
        // Both refresh and load-more on the refresh layout are off; paging runs through the
        // adapter's own load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before initData so the request asks for the next page.
                pageNum++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", listAdapter.getData().get(position).getId());
                bundle.putString("checkPower", "0");
                startActivity(ApprovalDetailActivity.class, bundle);
            }
        });
        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("审批列表");
        // Without extras the filters keep their defaults: state stays null and the others stay
        // empty strings.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            state = getIntent().getExtras().getString("state");
            // Bundle.getString returns null for a missing key, so typeId becomes null when the
            // caller sent only state.
            typeId = getIntent().getExtras().getString("type_id");
            String date = getIntent().getExtras().getString("date");
            // Three date forms are accepted: "trendpop" reads startTime and endTime, "date_month"
            // reads start and end (as sent by the bar-chart tap), and anything else is parsed as a
            // period label.
            if ("trendpop".equals(date)){
                startDate = getIntent().getExtras().getString("startTime");
                endDate = getIntent().getExtras().getString("endTime");
            } else if ("date_month".equals(date)) {
                startDate = getIntent().getExtras().getString("start");
                endDate = getIntent().getExtras().getString("end");
            } else {
                // Expects a label with a full-width colon followed by a start and an end separated
                // by a hyphen, e.g. "label：a.b-c.d" gives start "a-b" and end "c-d". A label
                // without that colon makes index 1 throw.
                String[] s = date.split("：")[1].split("-");
                startDate = s[0].replace(".", "-");
                endDate = s[1].replace(".", "-");
            }
        }

        // 以底部弹窗形式显示，高度为屏幕的 90%
        WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
        localLayoutParams.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        // The window takes the full screen width.
        localLayoutParams.width = ScreenUtils.getAppScreenWidth();
        localLayoutParams.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(localLayoutParams);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // The state filter is passed on to the adapter.
        listAdapter = new ApprovalListAdapter(R.layout.approval_item_list, new ArrayList<>(), state);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(listAdapter);
    }

    private void loadListData() {
        ApprovalViewModel mViewModule = getViewModel(ApprovalViewModel.class);

        if (!listObserved) {
        listObserved = true;
        mViewModule.getListData().observe(this, new Observer<ApprovalListEntity>() {
            @Override
            public void onChanged(ApprovalListEntity listEntity) {
                if ("0".equals(listEntity.getReturncode())) {
                    // Page 1 replaces the data and ends any refresh; later pages are appended.
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        listAdapter.setNewData(listEntity.getData());
                    } else {
                        listAdapter.addData(listEntity.getData());
                    }
                    // A page shorter than pageSize ends paging. The loadMoreEnd flag is true only
                    // when the first page holds fewer than four items.
                    if (listEntity.getData().size() < pageSize) {
                        listAdapter.loadMoreEnd((pageNum == 1 && listEntity.getData().size() < 4));
                    } else {
                        listAdapter.loadMoreComplete();
                    }
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                } else if ("002".equals(listEntity.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        pageNum--;
                        listAdapter.loadMoreEnd(false);
                    }
                } else {
                    // Other codes show the server message. On later pages the page number is
                    // stepped back and loading is marked complete, so load-more can try the same
                    // page again.
                    ToastUtils2.show(ApprovalStatisticListActivity.this, listEntity.getReturnmsg());
                    if (pageNum > 1) {
                        pageNum--;
                        listAdapter.loadMoreComplete();
                    }
                }

            }
        });
        }

        // Sends the current filters and page; the other filter arguments are passed as empty
        // strings.
        mViewModule.loadListData(loadService, state, startDate, endDate, typeId, "", "", "", "", "",
                "", pageNum, pageSize);

    }

    private void onCancelClick(View v) {
        // Closes with the same popwindow animations used when the statistics screens open this
        // one.
        finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with the same animation as the cancel button before the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ApprovalActStatisticListBinding getViewBinding() {
        return ApprovalActStatisticListBinding.inflate(getLayoutInflater());
    }
}
