/*
 * Fragment that shows workload statistics for one of three kinds, chosen by the "type" argument
 * that newInstance stores. The current filter lives in fields: date cycle, target kind (employee,
 * customer or supplier), the selected ids and the sort order. Event-bus messages and popups change
 * that state, and each change calls loadStatistic. loadStatistic re-binds one observer to the
 * matching view-model LiveData and requests fresh data with every filter value. The show methods
 * turn a successful response into a fixed sequence of rows for WorkloadStatisticAdapter, or into a
 * toast and the empty state.
 */
package com.uf.bxt.home.statistic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.home.entity.OrderEntity;
import com.uf.bxt.home.entity.PatrolEntity;
import com.uf.bxt.home.entity.TendEntity;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.StatisticDate;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.popupwindow.EnergyCustomPop;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.SelectCustomersActivity;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import app.ui.binding2.FilterBinding;
import app.routing.ArouterNavigator;
import app.util.StatisticUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class WorkloadTendStatisticFragment extends BaseFragment<FilterBinding> {

    /**
     * Starts at 1 but initView overwrites it from the arguments. It decides which loader and
     * renderer loadStatistic uses, and a value outside 1 to 3 loads nothing.
     */
    private int statisticType = 1;//1：工单统计；2：Tend统计；3：巡检统计
    /**
     * Kept as a string because it is sent to the view model as one. The default 2 matches the
     * month pattern in date and the cycle text initView draws with 2; onDateChanged parses it back
     * to int for that text.
     */
    String dateType = String.valueOf(2);
    String date = StatisticUtils.getDatePatternMonth();
    /**
     * Stays empty until a statistic_date_change event supplies a week text.
     */
    String weekText = "";
    /**
     * Selected department ids joined by StringUtils2.listToString; choosing the employee filter
     * resets it to empty together with the all-departments label.
     */
    private String departmentIds = "";
    private EnergyCustomPop sortPop;
    /**
     * initView fills this with two entries whose ids "0" and "1" are what applySort tests, and
     * sortPop is built over this list.
     */
    List<ItemFilter> sortFilters = new ArrayList<>();
    WorkloadStatisticAdapter adapter;

    /**
     * sortText is the caption of the title row. The two sort fields below always hold "desc" in
     * one and an empty string in the other; applySort keeps that pairing.
     */
    private String sortText = "按接单数量排序";
    private String sortByReceipt = "desc";
    private String sortByComplete = "";
    private ListBottomPopup filterPop;
    WorkloadStatisticViewModel viewModel;

    private List<ItemFilter> supplierFilters = new ArrayList<>();
    private List<ItemFilter> customerFilters = new ArrayList<>();
    /**
     * Sent with every request: onFilterTypeSelected sets "1" for employees, "3" for customers and
     * "7" for suppliers.
     */
    private String selectFilterType = "1";
    /**
     * Like departmentIds, each of these is cleared only when its own target kind is chosen again,
     * and all three are sent on every request.
     */
    private String customerIds = "";
    private String supplierIds = "";

    //显示筛选弹窗
    private void showFilterPopup(View view) {
        // Relies on initFilterPopup having already created filterPop during initView.
        filterPop.showPopupWindow();
    }

    /**
     * Handles department_selected. The label shows every chosen name, departmentIds stores the
     * matching ids in the same order, and the list is reloaded.
     */
    private void onDepartmentSelected(List<TreeNode> list) {
        List<String> departmentNameList = new ArrayList<>();
        List<String> departmentIdList = new ArrayList<>();
        for (TreeNode node : list) {
            departmentIdList.add(node.getId());
            departmentNameList.add(node.getName());
        }
        mBinding.tvDepartment.setText(StringUtils2.listToString(departmentNameList));
        departmentIds = StringUtils2.listToString(departmentIdList);
        loadStatistic(statisticType);
    }

    private void onStoresSelected(EventBusEntity entity) {
        List<String> departmentIdList = new ArrayList<>();
        // The latest selection is kept even when empty, because onSelectTargetClick posts it back
        // to the customer picker as its preselection.
        customerFilters = entity.getItemFilters();
        for (ItemFilter filter : customerFilters) {
            departmentIdList.add(filter.getId());
        }
        // On an empty selection the label and customerIds keep their previous values and no reload
        // happens. Otherwise the label shows only the first name, which fits the single-choice
        // picker.
        if (ObjectUtils.isNotEmpty(customerFilters)){
            mBinding.tvDepartment.setText(customerFilters.get(0).getName());
            customerIds = StringUtils2.listToString(departmentIdList);
            loadStatistic(statisticType);
        }
    }

    private void onSupplierSelected(List<ItemFilter> itemFilters) {
        List<String> departmentIdList = new ArrayList<>();
        // Kept for the same reason as customerFilters, so the supplier picker can receive it back.
        supplierFilters = itemFilters;
        for (ItemFilter filter : supplierFilters) {
            departmentIdList.add(filter.getId());
        }
        // Unlike the customer case, the first entry must also have a non-empty name before the
        // label, the ids and the data are updated.
        if ( ObjectUtils.isNotEmpty(supplierFilters) && !TextUtils.isEmpty(supplierFilters.get(0).getName()) ){
            mBinding.tvDepartment.setText(supplierFilters.get(0).getName());
            supplierIds = StringUtils2.listToString(departmentIdList);
            loadStatistic(statisticType);
        }
    }

    /**
     * Takes all three date values from the event before reloading. For example, a dateType of 2 is
     * stored as "2" and parsed back to 2 to format the tvTime cycle text.
     */
    private void onDateChanged(StatisticDate statisticDate) {
        dateType = String.valueOf(statisticDate.getDateType());
        date = statisticDate.getDate();
        weekText = statisticDate.getWeekText();
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), Integer.parseInt(dateType), date, weekText));
        loadStatistic(statisticType);
    }

    private void onFilterClick(Integer type) {
        // The Integer is unboxed for the comparison, so only the value 2 opens the sort popup and
        // other values are ignored.
        if (type == 2) {
            sortPop.showPopupWindow();
        }
    }

    /**
     * The list position is not used; applySort decides by the entry's id.
     */
    private void onSortSelected(ItemFilter itemFilter, int position) {
        applySort(itemFilter);
    }

    //按接单数量或完成数量排序
    private void applySort(ItemFilter itemFilter) {
        // Id "0" sorts by receipt count in descending order. Any other id, which here can only be
        // "1", sorts by completion count.
        if (itemFilter.getId().equals("0")) {
            sortByReceipt = "desc";
            sortByComplete = "";
            sortText = "按接单数量排序";
        } else {
            sortByReceipt = "";
            sortByComplete = "desc";
            sortText = "按完成数量排序";
        }
        // Reloads so rows arrive in the new order and the rebuilt title row shows the new
        // sortText.
        loadStatistic(statisticType);
    }

    @Override
    protected void onReload2(View view) {
        // On retry from the load-service error view, this runs lazyInit again, which repeats the
        // request with the current filters.
        super.onReload2(view);
        lazyInit();
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first load uses the field defaults: current month, no target ids, and sorting by
        // receipt count.
        loadStatistic(statisticType);
    }

    /**
     * Each LiveEventBus observer is tied to this fragment's lifecycle. The keys must match those
     * the pickers and the parent screen post: department_selected, stores, select_supplier_res,
     * statistic_date_change and click_filter.
     */
    @Override
    public void initListener() {
        //选择筛选类型
        mBinding.tvSelectFilter.setOnClickListener(this::showFilterPopup);
        //选择部门
        LiveEventBus.get()
                .with("department_selected", List.class)
                .observe(this, this::onDepartmentSelected);
        //选择客户
        LiveEventBus.get()
                .with( "stores", EventBusEntity.class)
                .observe(this, this::onStoresSelected);
        //选择供应商
        LiveEventBus.get()
                .with( "select_supplier_res", List.class)
                .observe(this, this::onSupplierSelected);
        //选择统计周期
        LiveEventBus.get().with("statistic_date_change", StatisticDate.class).observe(this, this::onDateChanged);

        //筛选排序
        LiveEventBus.get().with("click_filter", Integer.class).observe(this, this::onFilterClick);
        //排序弹框
        sortPop = new EnergyCustomPop(requireActivity(), "排序", sortFilters, this::onSortSelected);
        //选择目标对象
        mBinding.tvDepartment.setOnClickListener(this::onSelectTargetClick);
    }

    @Override
    protected FilterBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching, because the fragment framework adds the returned root view
        // itself.
        return FilterBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Draws the first cycle label with type 2 and the current month, matching the defaults of
        // dateType and date.
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
        // Falls back to 1, work orders, when the argument has no "type" entry.
        statisticType = getArguments().getInt("type", 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration2(getActivity()));
        // The adapter starts empty; each successful response replaces its data through setNewData.
        adapter = new WorkloadStatisticAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);
        viewModel = getViewModel(WorkloadStatisticViewModel.class);
        // The order of these entries is the order the sort popup lists them in, and their ids are
        // the values applySort compares.
        sortFilters.add(new ItemFilter("按接单数量排序", "0"));
        sortFilters.add(new ItemFilter("按完成数量排序", "1"));

        initFilterPopup();
    }

    /**
     * For each kind, existing observers are removed before a new one is added, so repeated calls
     * do not stack observers and render the same result several times. The request is then sent
     * with every filter field, including the ids of target kinds that are not selected.
     */
    private void loadStatistic(int type) {
        if (type == 1) {//工单统计

            viewModel.getOrderStatisticData().removeObservers(this);
            viewModel.getOrderStatisticData().observe(this, resData -> {
                showOrderData(resData);
            });
            viewModel.loadOrderStatisticData(getBaseLoadService(), dateType, date, departmentIds, sortByReceipt, sortByComplete,selectFilterType,customerIds,supplierIds);

        } else if (type == 2) {
            // Tend data also passes the type on, so showTendData can stamp it on each staff row.
            viewModel.getTendDataStatisticData().removeObservers(this);
            viewModel.getTendDataStatisticData().observe(this, resData -> {
                showTendData(type, resData);
            });
            viewModel.loadTendStatisticData(getBaseLoadService(), dateType, date, departmentIds, sortByReceipt, sortByComplete,selectFilterType,customerIds,supplierIds);

        }else if (type == 3) {//巡检统计
            viewModel.getPatrolDataStatisticData().removeObservers(this);
            viewModel.getPatrolDataStatisticData().observe(this, resData -> {
                showPatrolData(resData);
            });
            viewModel.loadPatrolStatisticData(getBaseLoadService(), dateType, date, departmentIds, sortByReceipt, sortByComplete,selectFilterType,customerIds,supplierIds);

        }

    }

    /**
     * Positions 0, 1 and 2 of these labels are the cases handled in onFilterTypeSelected. The null
     * check builds the popup only once, even if initView runs again.
     */
    private void initFilterPopup() {
        List<String> list = new ArrayList<>();
        list.add("员工");
        list.add("客户");
        list.add("供应商");

        if (filterPop == null) {
            filterPop = new ListBottomPopup(getActivity(), list, this::onFilterTypeSelected);
        }
    }

    //筛选类型（员工/客户/供应商）选择回调
    private void onFilterTypeSelected(int position) {
        // Switching the target kind clears only that kind's ids and resets the label to its
        // all-items text before reloading; ids kept for the other kinds are still sent.
        if (position == 0) {    //员工
            mBinding.tvSelectFilter.setText("员工");
            mBinding.tvDepartment.setText("所有部门");
            selectFilterType = "1";
            departmentIds = "";
            loadStatistic(statisticType);
        } else if (position == 1) {    //客户
            mBinding.tvSelectFilter.setText("客户");
            mBinding.tvDepartment.setText("所有机构");
            selectFilterType = "3";
            customerIds = "";

            loadStatistic(statisticType);
        } else {    //供应商
            mBinding.tvSelectFilter.setText("供应商");
            mBinding.tvDepartment.setText("所有机构");
            selectFilterType = "7";
            supplierIds = "";

            loadStatistic(statisticType);
        }
        // Dismissed after the reload has been requested, whichever option was picked.
        filterPop.dismiss();
    }

    private void showOrderData(OrderEntity entity) {
        // A return code of "0" means success. The whole row list is rebuilt, so earlier rows never
        // linger after a filter change.
        if ("0".equals(entity.getReturncode())) {
            List<MultiItemEntity> dataStatistics = new ArrayList();
            // Row order is fixed: two TYPE_MAIN1 rows around two TYPE_MAIN2 rows, then the sort header,
            // then one row holding the whole staff list.
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN1,
                    "接单数量",
                    entity.getData().getWorkorder_receipt_num(),
                    "人均接单数量",
                    entity.getData().getWorkorder_receipt_average()
            ));
            // The trailing 1 and 2 tell the two TYPE_MAIN2 rows apart.
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN2,
                    "完成数量",
                    entity.getData().getWorkorder_complete_num(),
                    "完成率",
                    entity.getData().getWorkorder_complete_rate(),
                    1
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN2,
                    "超时数量",
                    entity.getData().getWorkorder_timeout_num(),
                    "超时率",
                    entity.getData().getWorkorder_timeout_rate(),
                    2
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN1,
                    "累计工时（小时）",
                    entity.getData().getWork_hour(),
                    "人均工时（小时）",
                    entity.getData().getWork_hour_average()
            ));
            // The title row carries the current sortText, so the header always names the order the
            // staff list was requested in.
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_TITLE,
                    sortText,
                    statisticType
            ));
            // Copies each staff entry field by field into the adapter's StaffStatistic. An empty
            // staff list still adds the list row, only with no staff in it.
            List<StatisticItem.StaffStatistic> datas = new ArrayList<>();
            for (int j = 0; j < entity.getData().getLists().size(); j++) {
                StatisticItem.StaffStatistic staffStatistic = new StatisticItem.StaffStatistic();
                staffStatistic.setHead_pic(entity.getData().getLists().get(j).getHead_pic());
                staffStatistic.setName(entity.getData().getLists().get(j).getName());
                staffStatistic.setMan_hour(entity.getData().getLists().get(j).getMan_hour());
                staffStatistic.setMan_hour_day(entity.getData().getLists().get(j).getMan_hour_day());
                staffStatistic.setWorkorder_num_day(entity.getData().getLists().get(j).getWorkorder_num_day());
                staffStatistic.setComplete_num(entity.getData().getLists().get(j).getComplete_num());
                staffStatistic.setReceipt_num(entity.getData().getLists().get(j).getReceipt_num());
                staffStatistic.setTimeout_num(entity.getData().getLists().get(j).getTimeout_num());
                staffStatistic.setTimeout_rate(entity.getData().getLists().get(j).getTimeout_rate());
                staffStatistic.setComplete_num_rate(entity.getData().getLists().get(j).getComplete_num_rate());
                datas.add(staffStatistic);
            }
            dataStatistics.add(new StatisticItem(StatisticItem.TYPE_LIST, datas, statisticType));
            adapter.setNewData(dataStatistics);
        } else {
            // On failure the server message is toasted and the load service switches to its empty
            // view.
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        }
    }


    private void showTendData(int counterType, TendEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<MultiItemEntity> dataStatistics = new ArrayList();
            // The first figure joins two values with a slash; for example, a receipt count of 12
            // and a total of 30 show as "12/30".
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN1,
                    "接单数量/总工单数",
                    entity.getData().getTendorder_receipt_num() + "/" + entity.getData().getTendorder_number(),
                    "人均接单数量",
                    entity.getData().getTendorder_receipt_average()
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN2,
                    "完成数量",
                    entity.getData().getTendorder_complete_num(),
                    "完成率",
                    entity.getData().getTendorder_complete_rate(),
                    1
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN2,
                    "超时数量",
                    entity.getData().getTendorder_timeout_num(),
                    "超时率",
                    entity.getData().getTendorder_timeout_rate(),
                    2
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN1,
                    "累计工时（小时）",
                    entity.getData().getWork_hour(),
                    "人均工时（小时）",
                    entity.getData().getWork_hour_average()
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_TITLE,
                    sortText,
                    statisticType
            ));
            List<StatisticItem.StaffStatistic> datas = new ArrayList<>();
            for (int j = 0; j < entity.getData().getLists().size(); j++) {
                StatisticItem.StaffStatistic staffStatistic = new StatisticItem.StaffStatistic();
                staffStatistic.setHead_pic(entity.getData().getLists().get(j).getHead_pic());
                staffStatistic.setName(entity.getData().getLists().get(j).getName());
                staffStatistic.setMan_hour(entity.getData().getLists().get(j).getMan_hour());
                staffStatistic.setMan_hour_day(entity.getData().getLists().get(j).getMan_hour_day());
                // The Tend per-day count goes into the work-order per-day slot, so the adapter
                // reads one field for every kind.
                staffStatistic.setWorkorder_num_day(entity.getData().getLists().get(j).getTendorder_num_day());
                staffStatistic.setComplete_num(entity.getData().getLists().get(j).getComplete_num());
                staffStatistic.setReceipt_num(entity.getData().getLists().get(j).getReceipt_num());
                staffStatistic.setTimeout_num(entity.getData().getLists().get(j).getTimeout_num());
                staffStatistic.setTimeout_rate(entity.getData().getLists().get(j).getTimeout_rate());
                staffStatistic.setComplete_num_rate(entity.getData().getLists().get(j).getComplete_num_rate());
                // Only Tend rows get a type set; counterType arrives from loadStatistic and is 2
                // here.
                staffStatistic.setType(counterType);
                datas.add(staffStatistic);
            }
            dataStatistics.add(new StatisticItem(StatisticItem.TYPE_LIST, datas, statisticType));
            adapter.setNewData(dataStatistics);
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        }
    }


    private void showPatrolData(PatrolEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<MultiItemEntity> dataStatistics = new ArrayList();
            // Same "received/expected" joining as the Tend header, built from the patrol counts.
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN1,
                    "已接任务数量/应接任务数量",
                    entity.getData().getPatrolpool_receipt_num() + "/" + entity.getData().getPatrolpool_number(),
                    "人均接单数量",
                    entity.getData().getPatrolpool_receipt_average()
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN2,
                    "完成数量",
                    entity.getData().getPatrolpool_complete_num(),
                    "完成率",
                    entity.getData().getPatrolpool_complete_rate(),
                    1
            ));
            // For patrols the second TYPE_MAIN2 row shows missed inspections where the other kinds
            // show timeouts.
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN2,
                    "漏检数量",
                    entity.getData().getPatrolpool_missed_num(),
                    "漏检率",
                    entity.getData().getPatrolpool_missed_rate(),
                    2
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_MAIN1,
                    "累计工时（小时）",
                    entity.getData().getWork_hour(),
                    "人均巡时（小时）",
                    entity.getData().getWork_hour_average()
            ));
            dataStatistics.add(new StatisticItem(
                    StatisticItem.TYPE_TITLE,
                    sortText,
                    statisticType
            ));
            List<StatisticItem.StaffStatistic> datas = new ArrayList<>();
            for (int j = 0; j < entity.getData().getLists().size(); j++) {
                StatisticItem.StaffStatistic staffStatistic = new StatisticItem.StaffStatistic();
                staffStatistic.setHead_pic(entity.getData().getLists().get(j).getHead_pic());
                staffStatistic.setName(entity.getData().getLists().get(j).getName());
                staffStatistic.setMan_hour(entity.getData().getLists().get(j).getMan_hour());
                staffStatistic.setMan_hour_day(entity.getData().getLists().get(j).getMan_hour_day());
                // The patrol per-day count fills the shared work-order per-day slot.
                staffStatistic.setWorkorder_num_day(entity.getData().getLists().get(j).getPatrolorder_num_day());
                staffStatistic.setComplete_num(entity.getData().getLists().get(j).getComplete_num());
                staffStatistic.setReceipt_num(entity.getData().getLists().get(j).getReceipt_num());
                // The missed count fills the timeout-count slot, matching the missed row shown
                // above.
                staffStatistic.setTimeout_num(entity.getData().getLists().get(j).getMissed_num());
                staffStatistic.setTimeout_rate(entity.getData().getLists().get(j).getTimeout_rate());
                staffStatistic.setComplete_num_rate(entity.getData().getLists().get(j).getComplete_num_rate());
                datas.add(staffStatistic);
            }
            dataStatistics.add(new StatisticItem(StatisticItem.TYPE_LIST, datas, statisticType));
            adapter.setNewData(dataStatistics);
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        }
    }

    //选择目标对象（员工/客户/供应商）
    private void onSelectTargetClick(View v) {
        // Branches on the visible label that onFilterTypeSelected sets. A label matching none of
        // the three kinds does nothing.
        if (mBinding.tvSelectFilter.getText().toString().trim().equals("员工")) {
            // An empty list on the sticky key makes the department picker open with nothing
            // preselected. Its result comes back through department_selected.
            LiveEventBus.get()
                    .with("sticky_department")
                    .post(new ArrayList<TreeNode>());
            Intent intent = new Intent(getActivity(), SelectDepartmentActivity.class);
            intent.putExtra("selectType", SelectType.RADIO);
            startActivity(intent);
        }else if (mBinding.tvSelectFilter.getText().toString().trim().equals("客户") ){
            // The previous customer choice is posted as the picker's preselection, and the result
            // returns on the stores key.
            LiveEventBus.get().with("sticky_account").post(customerFilters);
            Intent intent = new Intent(getActivity(), SelectCustomersActivity.class);
            intent.putExtra("selectType",SelectType.RADIO);
            startActivity(intent);
        }else if (mBinding.tvSelectFilter.getText().toString().trim().equals("供应商")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectType", SelectType.RADIO);
            // The previous supplier choice is posted before navigation. This target is opened by
            // route path, with the selection mode carried in a Bundle rather than an Intent extra.
            LiveEventBus.get().with("sticky_select_supplier").post(supplierFilters);
            ArouterNavigator.navigation("/parts/MeterDetailActivity",bundle);
        }
    }

    /**
     * Stores the kind under "type", the key initView reads; a fragment created another way falls
     * back to work orders only if it still has an arguments bundle.
     */
    public static WorkloadTendStatisticFragment newInstance(int type) {
        WorkloadTendStatisticFragment fragment = new WorkloadTendStatisticFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


}
