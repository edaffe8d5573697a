/*
 * Shows a paged list of existing repair plans that the user can filter by fault type, device type
 * and search keyword, and lets them pick one plan to return. Every filter, search or
 * pull-to-refresh change resets the shared pageIndex to 1 and calls initData, which reads
 * faultTypeId, deviceTypeId and searchKeyword when it requests the page. Tapping a row toggles
 * planId. Submitting with a plan selected fetches that plan's detail. On success, the plan id and
 * its content are posted on the "have_pro" bus channel and the screen closes.
 */
package com.uf.repair.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.ui.SelectDeviceTypeActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.repair.R;
import com.uf.repair.entity.PlanDetailEntity;
import com.uf.repair.entity.PlanListsEntity;
import com.uf.repair.viewmodel.OrderPlanViewModel;

import repair.binding.ChooseHaveProBinding;
import app.common.Constants2;
import app.filter2.FilterGroup;
import app.repair.orderdetail.PlanListAdapter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @description 选择已有项目
 */
public class ChooseHaveProActivity extends BaseActivity<ChooseHaveProBinding> {

    private PlanListAdapter adapter;
    /**
     * 1-based page number that initData requests. It is set to 1 to replace the list and
     * incremented for load-more. It is rolled back if a later page fails.
     */
    protected int pageIndex = 1;
    /**
     * Backing list handed to the adapter in initView; the adapter's setNewData and addData calls
     * change what it shows.
     */
    private List dataList = new ArrayList();

    /**
     * 故障类型过滤id
     */
    private String faultTypeId = "";

    /**
     * 全部设备过滤
     */
    private String deviceTypeId = "";

    /**
     * 选中的planId
     */
    private String planId = "";

    /**
     * 选中的planName
     */
    private String planName = "";

    /**
     * 搜索条件
     */
    private String searchKeyword = "";

    /**
     * 获取方案详情
     */
    private void requestPlanDetail() {
        // The only request field is the selected plan id, which onSubmitClick has checked is not
        // empty.
        WeakHashMap<String, String> bodyMap = new WeakHashMap<>();
        bodyMap.put("id", planId);
        getViewModel(OrderPlanViewModel.class).getPlanDetailData(this, bodyMap).observe(this, this::onPlanDetailLoaded);
    }

    private void onPlanDetailLoaded(PlanDetailEntity entity) {
        // Only a success code posts the result and finishes the screen. Any other code leaves the
        // screen open with no message.
        if (Constants2.SUCCESS.equals(entity.getReturncode())) {
            LiveEventBus.get().with("have_pro").post(new EventBusEntity(planId, entity.getData().getContent()));
            finish();
        }
    }

    private void onSearchClick(View view) {
        // Closes any open filter dropdown so it does not sit over the search fragment.
        dismissAll();
        // Sends the current keyword with type 17 to the search fragment. The "search_result"
        // listener in initListener accepts only results of that same type, so the reply comes back
        // here.
        LiveEventBus.get().with("stick_search").post(new OrderSearch(17, searchKeyword));
        // The tag "close" is how onBackPressed and the "close" bus listener find this fragment
        // again to remove it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_search, OrderListSearchFragment.newInstance(), "close").commit();
    }

    private void onSubmitClick(View view) {
        if (!TextUtils.isEmpty(planId)) {
            requestPlanDetail();
        } else {
            ToastUtils2.show(this, "请选择维修方案");
        }
    }

    private void onFaultFilterChanged(EventBusEntity entity) {
        // The id "all" is stored as an empty string, the same value the field starts with. Any
        // other id is kept as given.
        faultTypeId = entity.getId().equals("all") ? "" : entity.getId();
        pageIndex = 1;
        // Index 0 is the fault-type group, the first group added to the filter bar in
        // initListener.
        mBinding.popFilter.changeTitle(entity.getName(), 0);
        initData();
    }

    private void onDeviceFilterChanged(List list) {
        // Only the first node of the posted list is read; its name labels filter group 1 and its
        // id becomes the device filter.
        TreeNode node = (TreeNode) list.get(0);
        mBinding.popFilter.changeTitle(node.getName(), 1);
        deviceTypeId = node.getId();
        pageIndex = 1;
        initData();
    }

    private void setupFilterPop() {
        mBinding.popFilter.setOnTitleClickListener(new SelectPop.OnTitleClickListener() {
            @Override
            public void onClick(int position) {
                // Positions follow the order the groups were added in initListener: 0 is fault
                // type and 1 is device type. Each selector reports back through the "fault" or
                // "device_filter_type" bus listeners, not through an activity result.
                if (position == 0) {
                    ARouter.getInstance().build("/repair/SelectFaultTypeActivity")
                            .withInt("type", 0)
                            .withString("from", "ChooseHaveProActivity")
                            .withBoolean("isFilter", false)
                            .navigation(ChooseHaveProActivity.this);
                } else if (position == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "ChooseHaveProActivity");
                    startActivity(SelectDeviceTypeActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 移除所有下滑布局
     */
    public void dismissAll() {
        // Guards against calls made before the view binding exists.
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    @Override
    public ChooseHaveProBinding getViewBinding() {
        return ChooseHaveProBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.repair_choose_have_pro));
        adapter = new PlanListAdapter(R.layout.repair_item_have_pro, dataList);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
    }

    @Override
    public void onBackPressed() {
        // Back first removes an open search fragment and only leaves the screen when none is
        // showing.
        Fragment search = getSupportFragmentManager().findFragmentByTag("close");
        if (search != null) {
            getSupportFragmentManager().beginTransaction().remove(search).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {
        OrderPlanViewModel viewModel = getViewModel(OrderPlanViewModel.class);
        //根据filter请求列表数据
        viewModel.getPlanListsData().observe(this, planListsEntity -> {
            if (Constants2.SUCCESS.equals(planListsEntity.getReturncode())) {
                // Page 1 replaces the whole list and stops the pull-to-refresh spinner; later
                // pages are appended.
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(planListsEntity.getData());
                } else {
                    adapter.addData(planListsEntity.getData());
                }
                // A page shorter than the inherited pageSize is the last one. The argument to
                // loadMoreEnd is true only when the first page holds fewer than 4 items. For
                // example, a first page of 3 items passes true, while a third page of 3 items
                // passes false.
                if (planListsEntity.getData().size() < pageSize) {
                    adapter.loadMoreEnd(pageIndex == 1 && planListsEntity.getData().size() < 4);
                } else {
                    adapter.loadMoreComplete();
                }
            } else if (Constants2.NODATA.equals(planListsEntity.getReturncode())) {
                // No data on page 1 clears the list and shows the empty-state view. No data on a
                // later page only marks the end of loading.
                if (pageIndex == 1) {
                    adapter.setNewData(planListsEntity.getData());
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                ToastUtils2.show(getApplicationContext(), planListsEntity.getReturnmsg());
                // On a failed later page, the number is rolled back so the next load-more asks for
                // the same page again. A failed first page only shows the message.
                if (pageIndex > 1) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
            }
        });
        viewModel.loadPlanListsData(getBaseLoadService(), faultTypeId, deviceTypeId, searchKeyword, pageIndex, pageSize);
    }


    @Override
    public void initListener() {
        mBinding.titleBar.ivSearch.setOnClickListener(this::onSearchClick);
        mBinding.btnSubmit.setOnClickListener(this::onSubmitClick);
        mBinding.titleBar.ivFilter.setVisibility(View.GONE);
        // Paging comes from the adapter's load-more listener below, not from the refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts again from page 1 and clears the inherited
                // mIsShowProgressBar flag before reloading.
                pageIndex = 1;
                mIsShowProgressBar = false;
                initData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page. The failure branch in initData undoes this if the
                // request fails.
                pageIndex++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PlanListsEntity.DataEntity dataEntity = (PlanListsEntity.DataEntity) baseQuickAdapter.getItem(position);
                // The item's selected flag is read before setSelection runs. Tapping an unselected
                // plan records its id and name, and tapping the selected plan clears both, so
                // submitting then shows the choose-a-plan toast.
                if (!dataEntity.isSelected()) {
                    planId = dataEntity.getId();
                    planName = dataEntity.getName();
                } else {
                    planId = "";
                    planName = "";
                }
                adapter.setSelection(position);
            }
        });
        //获取搜索结果
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, orderSearch -> {
            // Results for other search types on this shared channel are ignored; a match replaces
            // the keyword and reloads from page 1.
            if (orderSearch.getType() == 17) {
                searchKeyword = orderSearch.getSearchName();
                pageIndex = 1;
                initData();
            }
        });
        LiveEventBus.get().with("close", String.class).observe(this, s -> {
            if ("close".equals(s)) {  //关闭搜索灰色
                Fragment search = getSupportFragmentManager().findFragmentByTag("close");
                if (search != null) {
                    getSupportFragmentManager().beginTransaction().remove(search).commit();
                }
            }
        });
        //故障类型筛选结果
        LiveEventBus.get().with("fault", EventBusEntity.class).observe(this, this::onFaultFilterChanged);
        //设备类型筛选结果
        LiveEventBus.get().with("device_filter_type", List.class).observe(this, this::onDeviceFilterChanged);
        // The order in which groups are added fixes the indices 0 and 1 used by changeTitle and by
        // the title-click handler.
        List<FilterGroup> groups = new ArrayList<>();
        FilterGroup faultTypeGroup = new FilterGroup("故障类型", false, true);
        groups.add(faultTypeGroup);
        FilterGroup deviceTypeGroup = new FilterGroup("设备类型", false, true);
        groups.add(deviceTypeGroup);
        mBinding.popFilter.setData(groups);
        setupFilterPop();
    }

}
