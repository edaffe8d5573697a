/*
 * Shows one patrol plan's header and a paged timeline of its inspection records. The plan comes
 * from the intent's "data" extra. initView fills the header, builds the outer adapter of date
 * groups, and each group binds its own nested adapter of records. initListener hooks the adapter's
 * load-more, and initData starts the first load, so both rely on initView having run first.
 * loadData sends pageIndex and pageSize for the plan's task and point and merges the response by
 * return code. Tapping a record routes to the patrol detail screen with its point id and task pool
 * id.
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
import com.uf.commonlibrary.ui.entity.PatrolRecordEntity;
import com.uf.commonlibrary.ui.entity.PlanListEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.QueryRecordActivityBinding;

import java.util.ArrayList;

import app.util.DrawableUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public class QueryPatrolRecordActivity extends BaseActivity<QueryRecordActivityBinding> {

    /**
     * 1-based page number sent with each request; load-more adds one, and loadData treats 1 as the
     * first page, replacing the list instead of appending.
     */
    protected int pageIndex = 1;
    /**
     * Read from the "data" extra in initView; loadData reads its task and point ids on every
     * request, so the intent is expected to carry this entity.
     */
    private PlanListEntity.DataEntity planEntity;
    /**
     * Outer adapter of date groups; created in initView and used by initListener and loadData.
     */
    private BaseQuickAdapter adapter;

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initListener(){
        // Both of the refresh layout's own gestures are off, so further pages come only from the
        // adapter's load-more callback below.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.refreshLayout.setEnableRefresh(false);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page and clears the progress flag so this page loads without
                // it; loadData sets the flag back after sending the request.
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
            mBinding.titleBar.tvTitle.setText("巡检记录");
            mBinding.patrolLine.setText(R.string.patrol_line);
            mBinding.patrolPoint.setText(R.string.patrol_point);


            mBinding.rlCheckObject.setVisibility(View.VISIBLE);




            mBinding.tvName.setText(planEntity.getTask_name());
            mBinding.tvPlanDes.setText(planEntity.getTask_desc());
            mBinding.tvPlanFreq.setText(planEntity.getPlan_freq());
            mBinding.tvDepartment.setText(planEntity.getDepartment_name());
            mBinding.tvPatrolLine.setText(planEntity.getRoute_name());
            mBinding.tvPatrolPoint.setText(planEntity.getPoint_name());


            mBinding.tvCheckObject.setText(planEntity.getTarget_name());
            // With a device place, the row shows it; otherwise the same row is relabelled as the
            // point description and shows point_desc, so the row is visible in both cases.
            if(!TextUtils.isEmpty(planEntity.getDevice_place())){
                mBinding.rlDevicePlace.setVisibility(View.VISIBLE);
                mBinding.tvDevicePlace.setText(planEntity.getDevice_place());
            }else{
                mBinding.rlDevicePlace.setVisibility(View.VISIBLE);
                mBinding.devicePlace.setText(R.string.point_des);
                mBinding.tvDevicePlace.setText(planEntity.getPoint_desc());
            }
        }

        // Each outer row is one date group (item_work_record_list) that holds its own nested list
        // of records.
        adapter = new BaseQuickAdapter<PatrolRecordEntity.DataDTO, BaseViewHolder>(R.layout.item_work_record_list, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder holder, PatrolRecordEntity.DataDTO item) {
                convertRecordGroup(holder,item);
            }

            protected void convertRecordGroup(BaseViewHolder holder, PatrolRecordEntity.DataDTO item) {
                // Timeline connectors: the last group hides its bottom line (setGone with false
                // makes it GONE), and the first hides its top line (INVISIBLE, keeping its space).
                // With 3 groups, position 0 lacks the top line and position 2 lacks the bottom
                // line. adapter here is the activity field, because the local one is declared
                // further down.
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
                // A new inner adapter is built on every bind over this group's lists, so a
                // recycled holder always shows the current group's records.
                BaseQuickAdapter adapter = new BaseQuickAdapter<PatrolRecordEntity.DataDTO.ListsDTO, BaseViewHolder>(R.layout.item_work_record, item.getLists()) {
                    @Override
                    protected void convert(BaseViewHolder holder, PatrolRecordEntity.DataDTO.ListsDTO item) {
                        convertRecordItem(holder,item);
                    }

                    protected void convertRecordItem(BaseViewHolder holder, PatrolRecordEntity.DataDTO.ListsDTO item) {
                        holder.setText(R.id.tvTime, item.getCreate_time_name());
                        // Joins the first operator's department and name with a hyphen, e.g.
                        // department "A" and name "B" give "A-B"; opt_user_lists needs at least
                        // one entry.
                        holder.setText(R.id.tvPerson, item.getOpt_user_lists().get(0).getDepartment_name() + "-" + item.getOpt_user_lists().get(0).getName());
                        TextView tv = holder.getView(R.id.tvStatus);
                        // is_warning "2" shows the abnormal badge; any other value hides it, which
                        // also clears a badge left on a recycled holder.
                        if("2".equals(item.getIs_warning())){
                            tv.setBackground(DrawableUtils.getDrawableBottom(tv.getContext(), R.color.color_ff5b34, R.color.color_ff8264,4f));
                            tv.setText(R.string.abnormal);
                            tv.setVisibility(View.VISIBLE);
                        }else{
                            tv.setVisibility(View.GONE);
                        }

                    }
                };
                // Nested scrolling is off, so the inner list does not scroll separately inside the
                // outer list.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(QueryPatrolRecordActivity.this));
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // item is the group passed to convertRecordGroup, so position indexes that
                        // group's lists.
                        ARouter.getInstance().build("/patrol/PatrolRecordShowActivity").withString("pointId",item.getLists().get(position).getPatrol_point_id()).withString("taskPoolId",item.getLists().get(position).getPatrol_task_pool_id()).navigation(QueryPatrolRecordActivity.this);
                    }
                });
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void loadData(){
        getViewModel(ScanViewModel.class).getPatrolRecord(this,planEntity.getTask_id(),planEntity.getPoint_id(), pageIndex,pageSize).observe(this,(PatrolRecordEntity entity) -> {
            // "0" is success. Page 1 replaces the list and closes any refresh state, and later
            // pages append.
            if ("0".equals(entity.getReturncode())) {
                mBinding.llNoData.setVisibility(View.GONE);
                if(pageIndex==1){
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(entity.getData());
                }else{
                    adapter.addData(entity.getData());
                }
                // A short page ends paging. With pageSize 10, page 1 returning 3 rows gives 3 < 10
                // and 3 < 4, so loadMoreEnd(true) ends with the end footer hidden. A full page of
                // 10 calls loadMoreComplete, so another page can be requested.
                if (entity.getData().size() < pageSize) {
                    adapter.loadMoreEnd(pageIndex == 1 && entity.getData().size() < 4 ? true : false);
                } else {
                    adapter.loadMoreComplete();
                }
            } else if ("002".equals(entity.getReturncode())) {
                // For "002", page 1 replaces the list with the response data and shows the empty
                // view; later pages only end paging.
                if(pageIndex==1){
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(entity.getData());
                    mBinding.llNoData.setVisibility(View.VISIBLE);
                }else{
                    adapter.loadMoreEnd(false);
                }
            } else {
                // Any other code only shows the returned message.
                ToastUtils2.show(QueryPatrolRecordActivity.this, entity.getReturnmsg());
            }
        });
        // Restores the progress flag right after the request is sent, so only load-more calls run
        // with it false.
        mIsShowProgressBar = true;
    }

    @Override
    public QueryRecordActivityBinding getViewBinding() {
        return QueryRecordActivityBinding.inflate(getLayoutInflater());
    }
}
