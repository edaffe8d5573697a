/*
 * Shows a home tab of statistics entry cells, but only when the shop permission string saved in
 * preferences grants statistics access; otherwise it shows the no-data view. initView wires the
 * list once, and each onResume, pull-to-refresh or reload fetches fresh data by observing the view
 * model's LiveData and then starting the request. A response with return code "0" becomes a list
 * of cells, each kept only if its own permission code is held, while any other code shows a toast
 * and the empty callback. Tapping a cell navigates through ARouter to the route stored in that
 * cell.
 */
package com.uf.bxt.home.statistic;

import com.uf.bxt.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding2.NoDataRecyclerBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.uf.bxt.home.entity.TabStatistic;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ListItemDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import app.common.PermissionCodes;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * adapter and viewModel are created only in initView's permitted branch, so they stay null for
 * users without statistics access.
 */
public class TabStatisticsFragment extends BaseFragment<NoDataRecyclerBinding> {
    private HomeStatisticAdapter adapter;
    private TabStatisticsViewModel viewModel;
    /**
     * Set false after a response with return code "0" and true after any other code.
     */
    private boolean emptyState;


    @Override
    protected NoDataRecyclerBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return NoDataRecyclerBinding.inflate(inflater,container,false);
    }

    @Override
    public void initView() {
        // Reads the permission string saved under "shop_permission" in the "clean_info"
        // preferences and tests it against the statistics code.
        boolean permission=PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"),PermissionCodes.STATISTICS);
        if(!permission){
            mBinding.refresh.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }else {
            mBinding.refresh.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);

            // Everything below runs only with permission, and any later use of adapter or
            // viewModel depends on this branch having run.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            mBinding.recyclerView.setLayoutManager(linearLayoutManager);
            mBinding.recyclerView.addItemDecoration(new ListItemDecoration(getActivityContext()));
            adapter = new HomeStatisticAdapter(new ArrayList<>());
            mBinding.recyclerView.setAdapter(adapter);
            // Only pull-to-refresh is used; each load replaces the whole list, so there is no
            // paging.
            mBinding.refresh.setEnableLoadMore(false);
            viewModel = getViewModel(TabStatisticsViewModel.class);
            adapter.setCallBack(new HomeStatisticAdapter.OnStatisticClickListener() {
                @Override
                public void onItemClick(int position) {

                }

                @Override
                public void onClick(int position) {
                    // The cast holds because showStatistics fills the list only with StatisticCell
                    // objects; a null or empty route, checked next, makes the tap do nothing.
                    String route=((StatisticCell) adapter.getData().get(position)).getToWhere();
                    if(!TextUtils.isEmpty(route)) {
                        ARouter.getInstance().build(route).navigation();
                    }
                }
            });
            // Pull-to-refresh reuses the same load path as onResume and reload.
            mBinding.refresh.setOnRefreshListener(this::onRefresh);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadStatistics();
    }

    /**
     * Runs when the view model posts a response; the refresh indicator is stopped first, so it
     * ends whatever the return code.
     */
    private void onStatisticLoaded(TabStatistic tabStatistic) {
        mBinding.refresh.finishRefresh();
        // Only "0" counts as success; a code such as "1" shows the server's message as a toast and
        // swaps the content for the empty callback.
        if ("0".equals(tabStatistic.getReturncode())) {
            emptyState = false;
            showStatistics(tabStatistic);
        } else {
            ToastUtils2.show(getActivity(), tabStatistic.getReturnmsg());
            emptyState = true;
            loadService.showCallback(EmptyCallback.class);
        }
    }

    private void loadStatistics() {
        // getStatisticData replaces the view model's LiveData on every call, so this observer is
        // attached to the fresh instance that loadStatisticData's callback then posts into.
        viewModel.getStatisticData().observe(this, this::onStatisticLoaded);
        viewModel.loadStatisticData(getBaseLoadService());
    }
    /**
     * Retry from the load-state view runs the same load as refresh and resume.
     */
    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        loadStatistics();
    }

    /**
     * Rebuilds the full cell list from one response; every permitted cell gets the same
     * TabStatistic, and the order of the checks below is the order on screen.
     */
    private void showStatistics(TabStatistic data) {
        List<Object> items = new ArrayList<>();
        // Formats the current local time as hours and minutes for the first row, for example 14:05
        // at five past two in the afternoon.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        items.add(new StatisticCell(StatisticCell.TYPE_TIME,
                getString(2131822198, sdf.format(new Date()))));
        // Each block adds one cell only when its permission code is held, so a user holding none
        // of them sees just the time row.
        if (PermissionCodes.hasPermission("530900")) {
            items.add(new StatisticCell(StatisticCell.TYPE_FIRE,
                    R.mipmap.uf_icon_fire, getString(R.string.uf_statistic_fire), "",
                    "/fire/FireStatisticActivity", data));
        }
        if (PermissionCodes.hasPermission("531100")) {
            items.add(new StatisticCell(StatisticCell.TYPE_FIRE_NEW,
                    R.mipmap.uf_icon_firenew, getString(R.string.uf_statistic_firenew), "",
                    "/firenew/FireStatisticActivity", data));
        }
        if (PermissionCodes.hasPermission("530100")) {
            items.add(new StatisticCell(StatisticCell.TYPE_REPAIR,
                    R.mipmap.uf_statistic_repaire,
                    getString(2131822391),
                    getString(2131822392),
                    "/repair/RepairStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("530300")) {
            items.add(new StatisticCell(StatisticCell.TYPE_SECOND,
                    R.mipmap.uf_statistic_partol,
                    getString(2131822407),
                    getString(2131822408),
                    "/patrol/PatrolStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("530200")) {
            items.add(new StatisticCell(StatisticCell.TYPE_SECOND,
                    R.mipmap.uf_statistic_maintenance,
                    getString(2131822404),
                    getString(2131822405),
                    "/maintenance/MaintenanceStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("530800")) {
            items.add(new StatisticCell(StatisticCell.TYPE_SECOND,
                    R.mipmap.uf_statistic_event,
                    getString(R.string.uf_statistic_event),
                    "",
                    "/event/EventStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("530500")) {
            items.add(new StatisticCell(StatisticCell.TYPE_ENERGY,
                    R.mipmap.uf_statistic_energy,
                    getString(2131822376),
                    getString(2131822377),
                    "/energy/EnergyStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("530600")) {
            items.add(new StatisticCell(StatisticCell.TYPE_SECOND,
                    R.mipmap.uf_statistic_room,
                    getString(2131822393),
                    getString(2131822394),
                    "/parts/PartsStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("521700")) {
            items.add(new StatisticCell(StatisticCell.TYPE_SHOP,
                    R.mipmap.uf_icon_shop,
                    getString(R.string.uf_statistic_shop),
                    "",
                    "/shopmanager/PreOpenLevelListActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("531000")) {
            items.add(new StatisticCell(StatisticCell.TYPE_APPROVAL,
                    R.mipmap.uf_icon_approval,
                    getString(R.string.uf_statistic_approval),
                    "",
                    "/approval/ApprovalStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("530400")) {
            items.add(new StatisticCell(StatisticCell.TYPE_SECOND,
                    R.mipmap.uf_statistic_workload,
                    getString(2131822399),
                    getString(2131822400),
                    "/uf/WorkloadStatisticActivity",
                    data));
        }
        if (PermissionCodes.hasPermission("531300")) {
            items.add(new StatisticCell(StatisticCell.TYPE_QUALITY,
                    R.mipmap.uf_statistic_quality,
                    getString(R.string.uf_statistic_quality),
                    "",
                    "/quality/QualityStatisticActivity",
                    data));
        }
        // setNewData replaces the list, so cells from an earlier load do not pile up.
        adapter.setNewData(items);
    }


    /**
     * Reloads each time the fragment resumes, repeating initView's permission check so loading
     * runs only when the adapter and view model were created.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean permission=PermissionCodes.getInstance().isHave(SPUtils.getInstance("clean_info").getString("shop_permission"),PermissionCodes.STATISTICS);
        if(permission){
            loadStatistics();
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
