/*
 * Shows one maintenance plan's header and a paged timeline of its maintenance records, grouped by
 * date. The plan comes from the intent's "data" extra. initView fills the header and builds the
 * outer adapter, which gives each date group its own nested adapter of records. initListener and
 * initData rely on that adapter and on the plan being set. loadData requests pageIndex and
 * pageSize for the plan's task and template, and handleRecordResult merges the response. Tapping a
 * record with an update time routes to the maintenance detail screen; a record without one opens a
 * dialog.
 */
package com.uf.commonlibrary.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.PlanListEntity;
import com.uf.commonlibrary.ui.entity.WbRecordEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.QueryRecordActivityBinding;

import java.util.ArrayList;

import ui.dialog.DetailDialog;
import app.util.DrawableUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryWbRecordActivity extends BaseActivity<QueryRecordActivityBinding> {

    /**
     * 1-based page number: load-more adds one, and a failed later page subtracts one again.
     */
    protected int pageIndex = 1;
    /**
     * Read from the "data" extra; loadData uses its task id and template id on every request.
     */
    private PlanListEntity.DataEntity planEntity;
    /**
     * Outer adapter of date groups, created in initView before initListener attaches load-more to
     * it.
     */
    private BaseQuickAdapter adapter;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener(){
        // The refresh layout's gestures are off; paging comes only from the adapter's load-more
        // callback.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.refreshLayout.setEnableRefresh(false);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page and suppresses the progress flag for this request;
                // loadData sets it back afterwards.
                pageIndex += 1;
                mIsShowProgressBar = false;
                loadData();
            }
        }, mBinding.recyclerview);

    }

    @Override
    public void initView(){
        if(!ObjectUtils.isEmpty(getIntent().getExtras())){
            planEntity = (PlanListEntity.DataEntity) getIntent().getExtras().getSerializable("data");
            mBinding.titleBar.tvTitle.setText("维保记录");
            // The shared layout is relabelled for maintenance: the line row shows the template
            // name, and the point row shows the target name.
            mBinding.patrolLine.setText(R.string.wb_order);
            mBinding.tvName.setText(planEntity.getTask_name());
            mBinding.tvPlanDes.setText(planEntity.getTask_desc());
            mBinding.tvPlanFreq.setText(planEntity.getPlan_freq());
            mBinding.tvDepartment.setText(planEntity.getDepartment_name());
            mBinding.tvPatrolLine.setText(planEntity.getTemp_name());
            mBinding.tvPatrolPoint.setText(planEntity.getTarget_name());

            // The device place row is made visible only when a place exists; otherwise it keeps
            // its layout visibility.
            if(!TextUtils.isEmpty(planEntity.getDevice_place())){
                mBinding.rlDevicePlace.setVisibility(View.VISIBLE);
                mBinding.tvDevicePlace.setText(planEntity.getDevice_place());
            }
        }

        adapter = new BaseQuickAdapter<WbRecordEntity.DataDTO, BaseViewHolder>(R.layout.item_work_record_list, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder holder, WbRecordEntity.DataDTO item) {
                convertRecordGroup(holder,item);
            }

            protected void convertRecordGroup(BaseViewHolder holder, WbRecordEntity.DataDTO item) {
                // The last group hides its bottom connector (GONE) and the first hides its top one
                // (INVISIBLE). adapter here is the activity field, because the local one is
                // declared below.
                if (holder.getAdapterPosition() == adapter.getData().size() - 1){
                    holder.setGone(R.id.tvBottomLine,false);
                } else{
                    holder.setGone(R.id.tvBottomLine,true);
                }
                if (holder.getAdapterPosition() == 0) {
                    holder.setVisible(R.id.tvTopLine,false);
                } else {
                    holder.setVisible(R.id.tvTopLine,true);
                }
                holder.setText(R.id.tvTime,item.getDate());
                RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                // A fresh inner adapter per bind, over this group's lists, so recycled holders
                // show current data.
                BaseQuickAdapter adapter = new BaseQuickAdapter<WbRecordEntity.DataDTO.ListsDTO, BaseViewHolder>(R.layout.item_work_record, item.getLists()) {
                    @Override
                    protected void convert(BaseViewHolder holder, WbRecordEntity.DataDTO.ListsDTO item) {
                        convertRecordItem(holder,item);
                    }

                    protected void convertRecordItem(BaseViewHolder holder, WbRecordEntity.DataDTO.ListsDTO item) {
                        // Shows the record's update time, which the click handler also uses to
                        // decide whether a detail exists.
                        holder.setText(R.id.tvTime, item.getUpdate_time_name());
                        // Joins the first operator's department and name with a hyphen;
                        // opt_user_lists needs at least one entry.
                        holder.setText(R.id.tvPerson, item.getOpt_user_lists().get(0).getDepartment_name() + "-" + item.getOpt_user_lists().get(0).getName());
                        TextView tv = holder.getView(R.id.tvStatus);
                        // Only is_warning "2" shows the abnormal badge; other values hide it,
                        // resetting a recycled holder.
                        if("2".equals(item.getIs_warning())){
                            tv.setBackground(DrawableUtils.getDrawableBottom(tv.getContext(), R.color.color_ff5b34, R.color.color_ff8264,4f));
                            tv.setText(R.string.abnormal);
                            tv.setVisibility(View.VISIBLE);
                        }else{
                            tv.setVisibility(View.GONE);
                        }

                    }
                };
                // Disables nested scrolling so the inner list moves with the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(QueryWbRecordActivity.this));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A non-empty update time routes to the maintenance detail screen with the
                        // record id as "taskId". An empty one opens a dialog whose callback
                        // dismisses it, whether or not it was confirmed.
                        if(!TextUtils.isEmpty(item.getLists().get(position).getUpdate_time_name())){
                            ARouter.getInstance().build("/maintenance/MaintenanceRecordShowActivity").withString("taskId",item.getLists().get(position).getId()).navigation(QueryWbRecordActivity.this);
                        }else{
                            DetailDialog dialog = new DetailDialog(QueryWbRecordActivity.this, "无作业内容", (d, confirm) -> d.dismiss());
                            dialog.show();
                        }
                    }
                });
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void loadData(){
        // Requests page pageIndex of pageSize records for the plan's task and template, and hands
        // each response to handleRecordResult.
        getViewModel(ScanViewModel.class).getWbRecord(this,planEntity.getTask_id(),planEntity.getTemp_id(), pageIndex,pageSize).observe(this,(WbRecordEntity entity) -> {
            handleRecordResult(entity);
        });
        mIsShowProgressBar = true;
    }

    private void handleRecordResult(WbRecordEntity entity){
        // "0" hides the empty view. Page 1 replaces the list and closes any refresh state, and
        // later pages append.
        if ("0".equals(entity.getReturncode())) {
            mBinding.llNoData.setVisibility(View.GONE);
            if(pageIndex==1){
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(entity.getData());
            }else{
                adapter.addData(entity.getData());
            }
            // With pageSize 10, page 1 returning 3 rows ends paging with the footer hidden (3 <
            // 4); a full page of 10 keeps paging open.
            if (entity.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageIndex == 1 && entity.getData().size() < 4 ? true : false);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(entity.getReturncode())) {
            // On "002", page 1 clears the list and shows the empty view, while a later page just
            // ends paging. Other codes show the message, and a later page also fails the load.
            if(pageIndex==1){
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(entity.getData());
                mBinding.llNoData.setVisibility(View.VISIBLE);
            }else{
                adapter.loadMoreEnd(false);
            }
        } else {
            ToastUtils2.show(QueryWbRecordActivity.this, entity.getReturnmsg());
            // A failing page 3 sets pageIndex back to 2, so the next load-more asks for page 3
            // again; page 1 only shows the message.
            if(pageIndex>1){
                pageIndex -= 1;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public QueryRecordActivityBinding getViewBinding() {
        return QueryRecordActivityBinding.inflate(getLayoutInflater());
    }
}
