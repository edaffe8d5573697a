/*
 * Shows a paged list of records for one device, place, space and store filter, with the record
 * kind and time range taken from the launching intent. initView reads the extras, picks the row
 * layout and title by type, works out the start and end times and builds the adapter. initData
 * then fetches page 1 through DeviceViewModel. Pull-to-refresh resets pageIndex to 1 and load-more
 * raises it; both rerun loadData, whose observer replaces or appends rows depending on pageIndex.
 * Tapping a row opens a detail route chosen by the same type value.
 */
package com.uf.device.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.AboutRecordEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import app.device.databinding.ActAllRecordBinding;
import app.routing.ArouterNavigator;
import app.util.TimeUtil;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class AllAboutRecordListActivity extends BaseActivity<ActAllRecordBinding> {
    /**
     * One-based page number sent as "page"; the observer reads it to choose between replacing and
     * appending rows, and steps it back when a later page fails.
     */
    protected int pageIndex = 1;
    private BaseQuickAdapter adapter;
    /**
     * recordType decides the row layout, the row binding and the click route; dateType is read
     * only in initView to fill startTime and endTime.
     */
    private String recordId, recordType, dateType;
    /**
     * These defaults are replaced in initView by the intent extras, so each holds whatever
     * getStringExtra returned.
     */
    private String deviceId = "", placeId = "", spaceId = "", storesId = "";
    /**
     * These stay empty unless date_type matches a handled value; they are sent as request
     * parameters either way.
     */
    private String startTime = "", endTime = "";

    /**
     * Builds the request parameters from the current fields and pageIndex, then hands them to the
     * view model; the result comes back through the LiveData observer below.
     */
    private void loadData() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("type", recordType);
        map.put("device_id", deviceId);
        map.put("place_id", placeId);
        map.put("space_id", spaceId);
        map.put("stores_id", storesId);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("page", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(pageSize));
        DeviceViewModel viewModel = getViewModel(DeviceViewModel.class);
        viewModel.getAboutRecordData().observe(this, new Observer<AboutRecordEntity>() {
            @Override
            public void onChanged(AboutRecordEntity aboutRecordEntity) {
                // Code "0" means rows arrived: page 1 stops the refresh spinner and replaces the
                // list, and later pages append. A page shorter than pageSize counts as the last
                // one; for example, 7 rows with a pageSize of 10 ends load-more, while 10 rows
                // leaves it open.
                if ("0".equals(aboutRecordEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(aboutRecordEntity.getData());
                    } else {
                        adapter.addData(aboutRecordEntity.getData());
                    }
                    if (aboutRecordEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(false);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(aboutRecordEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(aboutRecordEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(AllAboutRecordListActivity.this, aboutRecordEntity.getReturnmsg());
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        --pageIndex;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        viewModel.loadAboutRecordData(loadService, map);
    }

    /**
     * 空方法
     */
    private void noop() {

    }

    /**
     * The retry action reruns initData with whatever pageIndex currently holds.
     */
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
        noop();
        // Turns off the refresh layout's own load-more, so paging is driven only by the adapter
        // listener set below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, which makes the observer replace the rows
                // instead of appending them.
                pageIndex = 1;
                mIsShowProgressBar = false;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; the observer undoes this if the request
                // fails.
                ++pageIndex;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is used because the parameter shadows it. Type "3"
                // passes the point and task-pool ids, "4" a task id and "5" an id; any other type
                // does nothing.
                if (recordType.equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pointId", ((AboutRecordEntity.DataEntity) AllAboutRecordListActivity.this.adapter.getData().get(position)).getPatrol_point_id());
                    bundle.putString("taskPoolId", ((AboutRecordEntity.DataEntity) AllAboutRecordListActivity.this.adapter.getData().get(position)).getPatrol_task_pool_id());
                    ArouterNavigator.navigation("/patrol/PatrolRecordShowActivity", bundle);
                } else if (recordType.equals("4")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", ((AboutRecordEntity.DataEntity) AllAboutRecordListActivity.this.adapter.getData().get(position)).getId());
                    ArouterNavigator.navigation("/maintenance/MaintenanceRecordShowActivity", bundle);
                } else if (recordType.equals("5")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ((AboutRecordEntity.DataEntity) AllAboutRecordListActivity.this.adapter.getData().get(position)).getId());
                    ArouterNavigator.navigation("/repair/OrderDetailActivity", bundle);
                }
            }
        });
    }

    @Override
    public void initView() {
        recordId = getIntent().getStringExtra("id");
        recordType = getIntent().getStringExtra("type");
        dateType = getIntent().getStringExtra("date_type");
        deviceId = getIntent().getStringExtra("device_id");
        placeId = getIntent().getStringExtra("place_id");
        spaceId = getIntent().getStringExtra("space_id");
        storesId = getIntent().getStringExtra("stores_id");
        // If recordType matches none of the handled values, layoutId stays 0 and the title stays
        // empty.
        int layoutId = 0;
        String name = "";
        if (recordType.equals("3")) {
            layoutId = R.layout.device_item_record_patrol_and_tend;
            name = "巡检作业记录";
        } else if (recordType.equals("4")) {
            layoutId = R.layout.device_item_record_patrol_and_tend;
            name = "维保作业记录";
        } else if (recordType.equals("5")) {
            layoutId = R.layout.device_item_order_record;
            name = "报单记录";
        }
        // Each handled date_type takes a start and end pair from TimeUtil and turns it into a
        // string by appending "".
        if (dateType.equals("1")) {
            startTime = TimeUtil.startOfTodDay() + "";
            endTime = TimeUtil.endOfTodDay() + "";
        } else if (dateType.equals("2")) {
            startTime = TimeUtil.getWeekStartTimestamp() + "";
            endTime = TimeUtil.getWeekEndTimestamp() + "";
        } else if (dateType.equals("3")) {
            startTime = TimeUtil.startOfMonth() + "";
            endTime = TimeUtil.endOfMonth() + "";
        } else if (dateType.equals("4")) {
            startTime = TimeUtil.getYearStartTimestamp() + "";
            endTime = TimeUtil.getYearEndTimestamp() + "";
        }
        mBinding.titleBar.tvTitle.setText(name);
        // Types "3" and "4" share one row layout, so type "4" also rewrites the four label views,
        // while type "3" keeps the layout's own labels.
        adapter = new BaseQuickAdapter<AboutRecordEntity.DataEntity, BaseViewHolder>(layoutId,
                new ArrayList<AboutRecordEntity.DataEntity>()) {
            @Override
            protected void convert(BaseViewHolder holder, AboutRecordEntity.DataEntity item) {
                bindItem(holder, item);
            }

            protected void bindItem(BaseViewHolder helper, AboutRecordEntity.DataEntity item) {
                if (recordType.equals("3")) {
                    helper.setText(R.id.tv_order_name, item.getTask_name());
                    helper.setText(R.id.tv_value1, item.getWarning_num());
                    helper.setText(R.id.tv_value2, item.getPatrol_point_name());
                    helper.setText(R.id.tv_value3, item.getOpt_user_name());
                    helper.setText(R.id.tv_value4, item.getCreate_time_name());
                } else if (recordType.equals("4")) {
                    helper.setText(R.id.tv_order_name, item.getOrder_name());
                    helper.setText(R.id.tv_title1, "维保对象：");
                    helper.setText(R.id.tv_title2, "所属任务：");
                    helper.setText(R.id.tv_title3, "接单人：");
                    helper.setText(R.id.tv_title4, "提交时间：");
                    helper.setText(R.id.tv_value1, item.getTarget_name());
                    helper.setText(R.id.tv_value2, item.getTend_task_name());
                    helper.setText(R.id.tv_value3, item.getOpt_user_name());
                    helper.setText(R.id.tv_value4, item.getUpdate_time_name());
                } else if (recordType.equals("5")) {
                    helper.setText(R.id.tv_order_num, item.getOrderid());
                    helper.setText(R.id.tv_value1, item.getFaulttype_name());
                    helper.setText(R.id.tv_value2, item.getCause());
                    helper.setText(R.id.tv_value3, item.getPlace_name());
                    helper.setText(R.id.tv_value4, item.getFault_time_name());
                }
            }
        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only when none is present, so running this setup again does not
        // draw duplicate dividers.
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(AllAboutRecordListActivity.this));
        }
        mBinding.recyclerView.setAdapter(adapter);
        // Sets up the base class load-state handling on the refresh layout; loadData later uses
        // loadService to show the empty view.
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public ActAllRecordBinding getViewBinding() {
        return ActAllRecordBinding.inflate(getLayoutInflater());
    }
}
