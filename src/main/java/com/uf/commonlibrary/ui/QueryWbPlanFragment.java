/*
 * Lists maintenance plans matched from a scan result passed in the fragment's arguments, and opens
 * a plan's record screen on tap. initView reads the stored permission and builds the adapter.
 * lazyInit loads the first page only when that permission is present. It reads "type" and
 * "result": type 1 treats the result as a URL and picks a platform from its text, and any other
 * type sends the result as raw data. Pull-to-refresh reloads page 1, load-more requests the next
 * page, and handlePlanResult merges each response. A failed later page steps back, so the same
 * page is asked for again.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.ui.entity.PlanListEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.ui.binding.QueryInfoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.PermissionCodes;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QueryWbPlanFragment extends BaseFragment<QueryInfoBinding> {


    /**
     * Initial list handed to the adapter; later results replace it through setNewData or extend it
     * through addData.
     */
    private List items = new ArrayList();

    /**
     * 1-based page number: refresh sets it to 1, load-more adds one, and a failed later page
     * subtracts one again.
     */
    protected int pageIndex = 1;


    private BaseQuickAdapter adapter;

    /**
     * Set in initView; lazyInit loads nothing when this is false.
     */
    private boolean hasPermission;

    /**
     * Set by lazyInit from the result URL's text and sent with every request, including refresh
     * and load-more.
     */
    private String platform = "";

    private int type = 1;//type为1时result按链接解析

    /**
     * Only one of resultUrl and resultData is filled, chosen by type; the other stays empty, and
     * both are sent with each request.
     */
    private String resultUrl = "";

    private String resultData = "";
    /**
     * The arguments are expected to carry "type" and "result", which lazyInit reads.
     */
    public static QueryWbPlanFragment newInstance(Bundle arguments) {
        QueryWbPlanFragment fragment = new QueryWbPlanFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void loadPlans(String platform){
        // Requests page pageIndex of pageSize plans for the scanned result and passes the response
        // to handlePlanResult.
        getViewModel(ScanViewModel.class).getWbPlan(getBaseLoadService(),resultUrl,resultData, platform, pageIndex, pageSize).observe(this,entity -> {
            handlePlanResult(entity);
        });
        isShowProgressBar = true;
    }

    private void initRecyclerView() {
        (adapter = new BaseQuickAdapter<PlanListEntity.DataEntity, BaseViewHolder>(R.layout.item_wb_plan, items) {
            @Override
            protected void convert(BaseViewHolder holder, PlanListEntity.DataEntity entity) {
               convertPlan(holder,entity);
            }

            protected void convertPlan(BaseViewHolder holder, PlanListEntity.DataEntity entity) {
                holder.setText(R.id.tvPlanName, entity.getTask_name());
                holder.setText(R.id.tvPlanDes, entity.getTask_desc());
                holder.setText(R.id.tvDepartment, entity.getDepartment_name());
                holder.setText(R.id.tvWbObject,entity.getTemp_name());
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        // The adapter gets the custom load-more footer before it is attached to the list.
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void handlePlanResult(PlanListEntity entity){
        // "0" is success. Page 1 closes the refresh, hides the empty view and replaces the list,
        // and later pages append.
        if ("0".equals(entity.getReturncode())) {
            if(pageIndex==1){
                mBinding.refreshLayout.finishRefresh();
                mBinding.llNoData.setVisibility(View.GONE);
                adapter.setNewData(entity.getData());
            }else{
                adapter.addData(entity.getData());
            }
            // Ends paging on a short page. With pageSize 10, page 1 returning 2 rows ends with the
            // footer hidden (2 < 4), while page 2 returning 5 rows ends with it shown.
            if (entity.getData().size() < pageSize) {
                adapter.loadMoreEnd(pageIndex == 1 && entity.getData().size() < 4 ? true : false);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(entity.getReturncode())) {
            // For "002", page 1 clears the list and shows the empty view with its text set; a
            // later page only ends paging.
            if(pageIndex==1){
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(entity.getData());
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.tvNoData.setText("无维保信息");
            }else{
                adapter.loadMoreEnd(false);
            }
        } else {
            // Other codes show the message. Page 1 just closes the refresh. A later page steps
            // back and marks the load failed, so failing page 3 sets pageIndex to 2 and the next
            // load-more asks for page 3 again.
            ToastUtils2.show(AppUtils.getApplicationContext(), entity.getReturnmsg());
            if(pageIndex==1){
                mBinding.refreshLayout.finishRefresh();
            }else{
                pageIndex--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        if(hasPermission){
            if(getArguments()!=null){
                type = getArguments().getInt("type");
                // Type 1 picks the platform by substring: text containing "meetoo.cn" gives
                // "meetoo", and text containing "weixin.qq.com" gives "weixin". Anything else
                // leaves platform at its initial value.
                if(type==1){
                    resultUrl = getArguments().getString("result");
                    if(!TextUtils.isEmpty(resultUrl)){
                        if(resultUrl.contains("meetoo.cn")){
                            platform = "meetoo";
                        }else if(resultUrl.contains("weixin.qq.com")){
                            platform = "weixin";
                        }
                    }
                }else{
                    resultData = getArguments().getString("result");
                }
               // Loads even when no platform was matched.
               loadPlans(platform);
            }
        }
    }

    @Override
    public void initListener() {
        // The refresh layout's own load-more is off, because paging runs through the adapter;
        // pull-to-refresh stays on and restarts at page 1.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isShowProgressBar = false;
                loadPlans(platform);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex ++;
                isShowProgressBar = false;
                loadPlans(platform);
            }
        }, mBinding.recyclerview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The callback's adapter parameter shadows the field, so the plan is taken from
                // the field's data and passed under "data", which QueryWbRecordActivity reads.
                bundle.putSerializable("data",(Serializable) QueryWbPlanFragment.this.adapter.getData().get(position));
                QueryWbPlanFragment.this.startActivity(QueryWbRecordActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Checks the "shop_permission" string stored in the "clean_info" preferences for the
        // query-info code; this must run before lazyInit reads hasPermission.
        hasPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.QUERY_INFO);
        initRecyclerView();
    }

    @Override
    protected QueryInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return QueryInfoBinding.inflate(inflater, container, false);
    }
}
