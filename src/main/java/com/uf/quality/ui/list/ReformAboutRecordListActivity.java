/*
 * Shows a paged list of rectification orders for the stores_id passed in the launching intent,
 * opening ReformDetailActivity when a row is tapped. initView reads the intent extras, seeds
 * queryParams and builds the row adapter. initListener then wires pull-to-refresh, adapter
 * load-more and row clicks onto that adapter, so it needs initView to have run first. Every load
 * goes through loadData, which writes the current page into queryParams, observes the view model's
 * reform list and branches on the return code to replace, append, end paging, show the empty view
 * or roll the page back.
 */
package com.uf.quality.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.quality.R;
import com.uf.quality.entity.ReformListsEntity;
import com.uf.quality.ui.ReformDetailActivity;
import com.uf.quality.viewmodule.QualityViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import quality.QualityAllRecordBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@Route(path = "/quality/ReformAboutRecordListActivity")
public class ReformAboutRecordListActivity extends BaseActivity<QualityAllRecordBinding> {
    /**
     * One-based page number; refresh resets it to 1, load-more increments it, and a failed later
     * page decrements it again.
     */
    protected int page = 1;

    /**
     * The empty-string defaults are replaced in initView by getStringExtra, which yields null for
     * any extra the intent lacks.
     */
    private String type, deviceId = "", placeId = "", spaceId = "", storesId = "", id, dateType = "";
    private String placeholderText = "", emptyText = "";
    private BaseQuickAdapter adapter;
    /**
     * Request parameters for every load; only stores_id, page and pagesize are put here.
     */
    private WeakHashMap queryParams = new WeakHashMap();

    @Override
    protected void reload(View view) {
        super.reload(view);
        // Refetches with the current page, which may be past 1 if the user has already paged.
        initData();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener() {
        prepareListeners();
        // Paging comes from the adapter's load-more listener, so the refresh layout's own
        // load-more stays off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Cleared so this request runs with the flag off; loadData sets it back to true
                // once the request is issued.
                mIsShowProgressBar = false;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before loading; if that page fails, loadData's error branch moves it
                // back.
                page++;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are ReformListsEntity.DataEntity objects, matching the cast in the
                // adapter's convert.
                ReformListsEntity.DataEntity entity = (ReformListsEntity.DataEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                startActivity(ReformDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        deviceId = getIntent().getStringExtra("device_id");
        placeId = getIntent().getStringExtra("place_id");
        spaceId = getIntent().getStringExtra("space_id");
        storesId = getIntent().getStringExtra("stores_id");
        dateType = getIntent().getStringExtra("date_type");
        queryParams.put("stores_id", storesId);
        // Only the starting value; loadData overwrites page on every call.
        queryParams.put("page", page + "");
        queryParams.put("pagesize", pageSize + "");

        int layout;
        layout = R.layout.quality_item_record_reform;
        mBinding.titleBar.tvTitle.setText("整改单");
        adapter = new BaseQuickAdapter(layout, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                bindItem(helper, (ReformListsEntity.DataEntity) item);
            }

            protected void bindItem(BaseViewHolder helper, ReformListsEntity.DataEntity entity) {
                helper.setText(R.id.tv_order_name, entity.getItem_name());
                helper.setText(R.id.tv_value1, entity.getOrderid());
                helper.setText(R.id.tv_value2, entity.getPool_name());
                helper.setText(R.id.tv_value3, entity.getHandler_user_info().getName());
                helper.setText(R.id.tv_value4, entity.getLiable_user_info().getName());
                helper.setText(R.id.tv_value5, entity.getCreate_time_name());
                helper.setText(R.id.tv_value6, entity.getOver_time_name());
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Guards against stacking a second divider if initView runs again on the same
        // RecyclerView.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(this));
        }
        mBinding.recyclerView.setAdapter(adapter);

        // The load service is attached to the refresh layout, so loadData's showCallback targets
        // that area.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public QualityAllRecordBinding getViewBinding() {
        return QualityAllRecordBinding.inflate(getLayoutInflater());
    }

    private void loadData() {
        QualityViewModel viewModel = getViewModel(QualityViewModel.class);
        // Must be refreshed before each request, because refresh and load-more only change the
        // page field.
        queryParams.put("page", page + "");
        viewModel.getReformList().observe(this, new Observer<ReformListsEntity>() {
            @Override
            public void onChanged(ReformListsEntity entity) {
                if ("0".equals(entity.getReturncode())) {
                    // Page 1 replaces the list and ends the refresh spinner; later pages append.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A short page means no more data. For example, a first page of 3 items passes
                    // true to loadMoreEnd and hides the end footer; a first page of 5 items below
                    // pageSize passes false and keeps it.
                    if (entity.getData().size() < pageSize) {
                        // 第一页不足4条时不显示加载结束提示
                        adapter.loadMoreEnd(page == 1 && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(entity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(ReformAboutRecordListActivity.this, entity.getReturnmsg());
                    mBinding.refreshLayout.finishRefresh();
                    // Moving the page back makes the next load-more request the same page again
                    // instead of skipping it.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        viewModel.loadReformListData(getBaseLoadService(), queryParams);
        mIsShowProgressBar = true;
    }

    private void prepareListeners() {

    }
}
