/*
 * Loads the patrol plans that match a scanned result and lists them with paging and
 * pull-to-refresh. initView reads the query permission and builds the adapter; lazyInit, only with
 * that permission, reads the arguments: type 1 treats "result" as a URL and derives platformType
 * from its text, and any other type treats it as a code. loadPlans sends both values with
 * platformType and pageNum, and handlePlanResult replaces the list on page 1 or appends to it.
 * Tapping a row opens QueryPatrolRecordActivity with that row as "data".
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

import app.common.PermissionCodes;

import app.ui.binding.QueryInfoBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class QueryPatrolPlanFragment extends BaseFragment<QueryInfoBinding> {
    protected int pageNum = 1;
    /**
     * Stays "" unless the URL contains one of the two checked host strings.
     */
    private String platformType = "";

    private boolean hasPermission;
    private BaseQuickAdapter planAdapter;
    private List plans = new ArrayList();

    private int queryType = 1;

    /**
     * Only one of these is set from the arguments, depending on queryType; the other stays "" and
     * is still sent.
     */
    private String resultUrl = "", resultCode = "";

    /**
     * 加载数据
     */
    private void loadPlans(String platformMeetoo) {
        //执行网络请求
        getViewModel(ScanViewModel.class).getPatrolPlan(getBaseLoadService(), resultUrl, resultCode, platformMeetoo, pageNum, pageSize).observe(this, patrol -> handlePlanResult(patrol));
        // Set back to true after the request is issued, so only the refresh and load-more
        // listeners, which clear it just before, issue a request with it false.
        isShowProgressBar = true;
    }

    //传入参数
    public static QueryPatrolPlanFragment newInstance(Bundle bundle) {
        QueryPatrolPlanFragment classifyFragment = new QueryPatrolPlanFragment();
        classifyFragment.setArguments(bundle);
        return classifyFragment;
    }

    /**
     * Builds the adapter over plans, swaps in CustomLoadMoreView as the load-more footer, and
     * attaches the adapter to the recycler view with a vertical list layout.
     */
    private void initAdapter() {
        (planAdapter = new BaseQuickAdapter<PlanListEntity.DataEntity, BaseViewHolder>(R.layout.item_patrol_plan, plans) {
            @Override
            protected void convert(BaseViewHolder helper, PlanListEntity.DataEntity item) {
                helper.setText(R.id.tvPlanName, item.getTask_name());
                helper.setText(R.id.tvPlanDes, item.getTask_desc());
                helper.setText(R.id.tvDepartment, item.getDepartment_name());
                helper.setText(R.id.tvPatrolLine, item.getRoute_name());
                helper.setText(R.id.tvPatrolPoint, item.getPoint_name());
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerview.setAdapter(planAdapter);
    }

    //处理巡检计划
    private void handlePlanResult(PlanListEntity plan) {
        // Code "0" fills the list; "002" on page 1 empties it and shows the empty view with its
        // text, and on a later page ends paging; any other code shows the returned message.
        if ("0".equals(plan.getReturncode())) {

            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.llNoData.setVisibility(View.GONE);
                planAdapter.setNewData(plan.getData());
            } else {
                planAdapter.addData(plan.getData());
            }

            // A page shorter than pageSize ends paging; a first page with fewer than 4 rows also
            // hides the end footer.
            if (plan.getData().size() < pageSize) {
                if (pageNum == 1 && plan.getData().size() < 4)
                    planAdapter.loadMoreEnd(true);
                else
                    planAdapter.loadMoreEnd(false);
            } else {
                planAdapter.loadMoreComplete();
            }
        } else if ("002".equals(plan.getReturncode())) {
            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
                planAdapter.setNewData(plan.getData());
                mBinding.llNoData.setVisibility(View.VISIBLE);
                mBinding.tvNoData.setText("无巡检信息");
            } else {
                planAdapter.loadMoreEnd(false);
            }
        } else {
            // A failed page 1 only stops the refresh spinner; a failed later page is stepped back
            // so that load-more can request it again.
            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                pageNum--;
                planAdapter.loadMoreFail();
            }
            ToastUtils2.show(AppUtils.getApplicationContext(), plan.getReturnmsg());
        }
    }

    /**
     * 视图懒加载
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Without the permission, nothing is requested and the arguments are not read;
        // hasPermission is set in initView, so initView must run first.
        if (hasPermission) {
            Bundle bundle = getArguments();
            if (null != bundle) {
                queryType = bundle.getInt("type");
                if (queryType == 1) {
                    resultUrl = bundle.getString("result");
                    if (!TextUtils.isEmpty(resultUrl)) {
                        // Substring tests on the whole URL, checked in this order; e.g. a URL that
                        // contains both strings gives "meetoo".
                        if (resultUrl.contains("meetoo.cn")) {
                            platformType = "meetoo";
                        } else if (resultUrl.contains("weixin.qq.com")) {
                            platformType = "weixin";
                        }
                    }
                } else {
                    resultCode = bundle.getString("result");
                }

                //执行网络请求
                loadPlans(platformType);
            }
        }
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        //隐藏底部
        mBinding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh restarts at page 1 so that the result replaces the list.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isShowProgressBar = false;
                loadPlans(platformType);
            }
        });


        planAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                isShowProgressBar = false;
                loadPlans(platformType);
            }
        }, mBinding.recyclerview);

        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's DataEntity is passed as a Serializable extra under "data"; the cast
                // throws ClassCastException if the entity does not implement Serializable.
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) planAdapter.getData().get(position));
                startActivity(QueryPatrolRecordActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Reads the stored permission string from the "clean_info" preferences and checks it for
        // QUERY_INFO.
        hasPermission = PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"), PermissionCodes.QUERY_INFO);
        initAdapter();
    }

    @Override
    protected QueryInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return QueryInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }
}
