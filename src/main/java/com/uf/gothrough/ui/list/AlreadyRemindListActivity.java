/*
 * Shows the paged record list for one open-door reminder. The reminder id arrives in the launching
 * intent under "id" and is sent to the server as "open_remind_id". initView stores the id and
 * builds the adapter before initListener runs, because the load-more listener is set on that
 * adapter. Pull-to-refresh and load-more both set pageIndex and call initData, which observes the
 * view model's record-list data and then requests the current page. The observer replaces or
 * appends rows according to the return code, and steps pageIndex back when a later page comes back
 * empty or failed.
 */
package com.uf.gothrough.ui.list;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorRecordListEntity;
import com.uf.gothrough.viewmodule.PassCodeViewModel;
import app.databinding.AlreadyRemindBinding;
import opendoor.OpenDoorRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class AlreadyRemindListActivity extends BaseActivity<AlreadyRemindBinding> {

    /**
     * 1-based page number. It is reset to 1 on refresh, increased before a load-more request, and
     * decreased again when that request returns no rows or an error.
     */
    protected int pageIndex = 1;
    private WeakHashMap queryParams = new WeakHashMap<>();
    protected OpenDoorRecordAdapter adapter;
    private String remindId;

    @Override
    public void initListener() {
        initEmptyState();
        // Paging comes only from the adapter's load-more listener, so the refresh layout handles
        // pull-down refresh alone.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // User-triggered loads turn the progress bar off. initData sets it back to true
                // after sending its request.
                mIsShowProgressBar = false;
                initData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recycleview);
    }

    @Override
    public void initView() {
        remindId = getIntent().getStringExtra("id");
        mBinding.titleBar.tvTitle.setText("提醒记录");

        // Every page request carries this reminder id. The same map is passed unchanged each time.
        queryParams.put("open_remind_id", remindId);

        adapter = new OpenDoorRecordAdapter(R.layout.gothrough_item_remind_record_list, new ArrayList(), 1);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleview.setAdapter(adapter);
    }

    private void initEmptyState() {
    }

    @Override
    public AlreadyRemindBinding getViewBinding() {
        return AlreadyRemindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        PassCodeViewModel mViewModel = getViewModel(PassCodeViewModel.class);
        mViewModel.getOpenDoorRecordListData().observe(this, new Observer<OpenDoorRecordListEntity>() {
            @Override
            public void onChanged(OpenDoorRecordListEntity response) {
                // "0" means rows were returned: page 1 replaces the list and stops the refresh
                // spinner, and later pages are appended.
                if ("0".equals(response.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(response.getData());
                    } else {
                        adapter.addData(response.getData());
                    }

                    // A page shorter than pageSize ends paging. The argument is true only on page
                    // 1 with fewer than 4 rows: 3 rows on page 1 gives loadMoreEnd(true), while a
                    // short page 2 gives loadMoreEnd(false).
                    if (response.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && response.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(response.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(response.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code is an error. The spinner is always stopped, a failed later
                    // page rolls pageIndex back so a retry asks for the same page, and the server
                    // message is shown as a toast.
                    mBinding.refreshLayout.finishRefresh();
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(AlreadyRemindListActivity.this, response.getReturnmsg());
                }
            }
        });
        // The request reads pageIndex at call time, so callers must update it before calling
        // initData.
        mViewModel.loadRecordData(getBaseLoadService(), pageIndex, pageSize, queryParams);
        mIsShowProgressBar = true;
    }
}
