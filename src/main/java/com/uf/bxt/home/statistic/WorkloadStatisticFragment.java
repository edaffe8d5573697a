/*
 * Shows work-order workload statistics as summary cards followed by a per-person list, filtered by
 * a date period, a filter type (staff, customer or supplier) with its chosen department, customer
 * or supplier, and a sort choice. Selections arrive through LiveEventBus channels or the two
 * popups, update the fields below, and then call loadData. loadData re-subscribes to the view
 * model's order LiveData and sends the request. showOrderData turns the response into
 * StatisticItem rows for the adapter. Nothing loads unless statisticType is 1.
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.bxt.home.entity.OrderEntity;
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
import com.uf.commonlibrary.widget.ListDividerDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.FilterBinding;
import app.routing.ArouterNavigator;
import app.util.StatisticUtils;
import app.util.StringUtils2;

public class WorkloadStatisticFragment extends BaseFragment<FilterBinding> {

    /**
     * Assigned in initView; loadData dereferences it, so no load may run before initView.
     */
    WorkloadStatisticViewModel viewModel;
    WorkloadStatisticAdapter adapter;

    /**
     * 工作量的类型
     * 1 : 工单
     */
    private int statisticType = 1;

    /**
     * "2" together with the current month from getDatePatternMonth is the starting period, the
     * same one initView shows with the literal 2; onDateChanged replaces all three fields.
     */
    String dateType = String.valueOf(2);
    String date = StatisticUtils.getDatePatternMonth();
    String weekText = "";
    /**
     * Joined ids from onDepartmentSelected; reset to "" when the label goes back to "所有部门".
     */
    private String departmentIds = "";//部门

    private EnergyCustomPop sortPopup;
    /**
     * Filled with ids "0" and "1" in initView; sortPopup is built around this list.
     */
    List sortFilters = new ArrayList<>();//排序
    /**
     * Shown as the title row. sortOrder and sortField are sent as receipt_num and complete_num,
     * and applySort always leaves exactly one of them set to "desc".
     */
    private String sortLabel = "按接单数量排序";
    private String sortOrder = "desc";
    private String sortField = "";
    /**
     * Last supplier selection, posted back on the sticky channel when the picker opens again.
     */
    private List supplierFilters = new ArrayList<>();//供应商
    private List customerFilters = new ArrayList<>();//客户


    /**
     * 筛选类型
     * 1：员工
     * 3：客户
     * 7：供应商
     */
    private String userType = "1";
    /**
     * Created once by initFilterPopup; showFilterPopup relies on it being non-null.
     */
    private ListBottomPopup filterPopup;
    private String customerIds = "";//客户id
    private String supplierIds = "";//供应商id


    /**
     * Also reached from onReload2, so a reload repeats the load with the current filters.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadData(statisticType);
    }

    @Override
    public void initListener() {
        mBinding.tvSelectFilter.setOnClickListener(view -> showFilterPopup(view));
        // Delivers TreeNode items from the department picker.
        LiveEventBus.get().with("department_selected", List.class).observe(this, nodes -> onDepartmentSelected(nodes));
        LiveEventBus.get().with("stores", EventBusEntity.class).observe(this, eventBusEntity -> onStoresSelected(eventBusEntity));
        LiveEventBus.get().with("select_supplier_res", List.class)
                .observe(this, items -> onSuppliersSelected(items));

        LiveEventBus.get().with("statistic_date_change", StatisticDate.class).observe(this, statisticDate -> onDateChanged(statisticDate));

        // Only index 1 opens the sort popup; every other index is ignored.
        LiveEventBus.get().with("click_filter", Integer.class)
                .observe(this, clickedIndex -> onFilterClick(clickedIndex));

        sortPopup = new EnergyCustomPop(requireActivity(), "排序", sortFilters, (popupItemBean, position) -> onSortSelected(popupItemBean, position));

        mBinding.tvDepartment.setOnClickListener(view -> onDepartmentClick(view));
    }

    /**
     * Picks the picker from the current filter label set by onFilterTypeSelected; any other text
     * does nothing. The staff branch posts an empty list, so the department picker opens with no
     * preselection. The customer and supplier branches pass the current selection back.
     */
    private void onDepartmentClick(View view) {
        if (mBinding.tvSelectFilter.getText().toString().trim().equals("员工")) {//部门
            LiveEventBus
                    .get()
                    .with("sticky_department")
                    .post(new ArrayList<>());
            Intent intent = new Intent(getActivity(), SelectDepartmentActivity.class);
            intent.putExtra("selectType", SelectType.RADIO);
            startActivity(intent);
        } else if (mBinding.tvSelectFilter.getText().toString().trim().equals("客户")) {
            LiveEventBus
                    .get()
                    .with("sticky_account")
                    .post(customerFilters);
            Intent intent = new Intent(getActivity(), SelectCustomersActivity.class);
            intent.putExtra("selectType", SelectType.RADIO);
            startActivity(intent);

        } else if (mBinding.tvSelectFilter.getText().toString().trim().equals("供应商")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectType", SelectType.RADIO);
            LiveEventBus
                    .get()
                    .with("sticky_select_supplier")
                    .post(supplierFilters);
            // The supplier picker is opened by route path with the bundle, not by Intent.
            ArouterNavigator.navigation("/parts/MeterDetailActivity", bundle);
        }
    }

    /**
     * position is unused; only the item's id decides the sort.
     */
    private void onSortSelected(ItemFilter popupItemBean, int position) {
        applySort(popupItemBean);
    }

    private void onFilterClick(Integer clickedIndex) {
        if (clickedIndex == 1) {
            sortPopup.showPopupWindow();
        }
    }

    private void onDateChanged(StatisticDate statisticDate) {
        dateType = String.valueOf(statisticDate.getDateType());
        date = statisticDate.getDate();
        weekText = statisticDate.getWeekText();
        // dateType came from an int, so parseInt always round-trips it.
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), Integer.parseInt(dateType), date, weekText));
        loadData(statisticType);
    }


    /**
     * The parameter shadows the field, so the field is overwritten first, even when the later
     * check fails.
     */
    private void onSuppliersSelected(List supplierFilters) {
        List ids = new ArrayList<>();
        this.supplierFilters = supplierFilters;
        for (ItemFilter item : (List<ItemFilter>) supplierFilters) {
            ids.add(item.getId());
        }
        // Refreshes only when the list is non-empty and the first item has a name. The label shows
        // only that first name, but the ids of all items are joined. Example: suppliers A (id 5)
        // and B (id 9) give the label "A" and supplierIds from [5, 9].
        if (ObjectUtils.isNotEmpty(this.supplierFilters)&&!TextUtils.isEmpty(((ItemFilter) this.supplierFilters.get(0)).getName())){
            mBinding.tvDepartment.setText(((ItemFilter) this.supplierFilters.get(0)).getName());
            supplierIds = StringUtils2.listToString(ids);
            loadData(statisticType);
        }

    }

    /**
     * Same flow as onSuppliersSelected without the name check; an empty selection leaves the label
     * and customerIds unchanged and skips the load.
     */
    private void onStoresSelected(EventBusEntity eventBusEntity) {
        List ids = new ArrayList<>();
        customerFilters = eventBusEntity.getItemFilters();
        for (ItemFilter item : (List<ItemFilter>) customerFilters) {
            ids.add(item.getId());
        }
        if (ObjectUtils.isNotEmpty(customerFilters)){
            mBinding.tvDepartment.setText(((ItemFilter) customerFilters.get(0)).getName());
            customerIds = StringUtils2.listToString(ids);
            loadData(statisticType);
        }
    }

    /**
     * A returncode of "0" means success. It builds four summary cards, a title row carrying
     * sortLabel, and one list row holding every person. Any other code shows the server message
     * and switches the load service to the empty page.
     */
    private void showOrderData(int type,OrderEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<StatisticItem> items = new ArrayList<>();
            items.add(new StatisticItem(StatisticItem.TYPE_MAIN1, "接单数量",
                    entity.getData().getWorkorder_receipt_num(), "人均接单数量", entity.getData().getWorkorder_receipt_average()));

            // The trailing 1 and 2 tell the completion card apart from the timeout card within
            // TYPE_MAIN2.
            items.add(new StatisticItem(StatisticItem.TYPE_MAIN2, "完成数量",
                    entity.getData().getWorkorder_complete_num(), "完成率", entity.getData().getWorkorder_complete_rate(), 1));

            items.add(new StatisticItem(StatisticItem.TYPE_MAIN2, "超时数量",
                    entity.getData().getWorkorder_timeout_num(), "超时率", entity.getData().getWorkorder_timeout_rate(), 2));

            items.add(new StatisticItem(StatisticItem.TYPE_MAIN1, "累计工时（小时）",
                    entity.getData().getWork_hour(), "人均工时（小时）", entity.getData().getWork_hour_average()));

            items.add(new StatisticItem(StatisticItem.TYPE_TITLE, sortLabel, statisticType));

            List<StatisticItem.StaffStatistic> statisticList = new ArrayList<>();
            // Each person's fields are copied one by one into a StaffStatistic, and the type is
            // stamped on each row.
            for (int i = 0; i < entity.getData().getLists().size(); i++) {
                StatisticItem.StaffStatistic staffStatistic = new StatisticItem.StaffStatistic();
                staffStatistic.setHead_pic(entity.getData().getLists().get(i).getHead_pic());
                staffStatistic.setName(entity.getData().getLists().get(i).getName());
                staffStatistic.setMan_hour(entity.getData().getLists().get(i).getMan_hour());
                staffStatistic.setMan_hour_day(entity.getData().getLists().get(i).getMan_hour_day());
                staffStatistic.setWorkorder_num_day(entity.getData().getLists().get(i).getWorkorder_num_day());

                staffStatistic.setComplete_num(entity.getData().getLists().get(i).getComplete_num());
                staffStatistic.setReceipt_num(entity.getData().getLists().get(i).getReceipt_num());
                staffStatistic.setTimeout_num(entity.getData().getLists().get(i).getTimeout_num());
                staffStatistic.setTimeout_rate(entity.getData().getLists().get(i).getTimeout_rate());
                staffStatistic.setComplete_num_rate(entity.getData().getLists().get(i).getComplete_num_rate());
                staffStatistic.setType(type);
                statisticList.add(staffStatistic);
            }
            items.add(new StatisticItem(StatisticItem.TYPE_LIST, statisticList, statisticType));

            // Replaces all rows, so every response redraws the full list.
            adapter.setNewData(items);
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void initView() {
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));
        // Read after the time label is set; a missing argument falls back to 1, the only type
        // loadData handles.
        statisticType = getArguments().getInt("type", 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.addItemDecoration(new ListDividerDecoration(getActivity()));
        adapter = new WorkloadStatisticAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);
        viewModel = getViewModel(WorkloadStatisticViewModel.class);

        // These ids must match the "0" check in applySort.
        sortFilters.add(new ItemFilter("按接单数量排序", "0"));
        sortFilters.add(new ItemFilter("按完成数量排序", "1"));
        initFilterPopup();
    }

    private void initFilterPopup() {
        List<String> filters = new ArrayList<>();
        // List order fixes the positions 0, 1 and 2 that onFilterTypeSelected maps to filter
        // types.
        filters.add("员工");
        filters.add("客户");
        filters.add("供应商");

        // The null check keeps a second initView call from building another popup.
        if (filterPopup == null) {
            filterPopup = new ListBottomPopup(getActivity(), filters, position -> onFilterTypeSelected(position));
        }
    }

    public static WorkloadStatisticFragment newInstance(int type) {
        WorkloadStatisticFragment fragment = new WorkloadStatisticFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void applySort(ItemFilter res) {
        // Example: id "0" gives sortOrder "desc" and sortField "", so receipt_num=desc and
        // complete_num= are sent. Any other id swaps the two.
        if (res.getId().equals("0")) {//接单数量排序
            sortOrder = "desc";
            sortField = "";
            sortLabel = "按接单数量排序";
        } else {//完成数量排序
            sortOrder = "";
            sortField = "desc";
            sortLabel = "按完成数量排序";
        }
        loadData(statisticType);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);
        lazyInit();
    }

    @Override
    protected FilterBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FilterBinding.inflate(inflater, container, false);
    }

    private void loadData(int type) {
        if (type == 1) {
            // Replaces the observer on every call, before the request starts.
            viewModel.getOrderStatisticData().removeObservers(this);
            // A newly added observer receives the LiveData's stored value once the owner is
            // active, so the previous response is drawn again until the new one is posted.
            viewModel.getOrderStatisticData().observe(this, e -> showOrderData(type,e));
            // The mapping is positional: sortOrder→receipt_num, sortField→complete_num,
            // customerIds→stores_ids, supplierIds→factory_ids.
            viewModel.loadOrderStatisticData(getBaseLoadService(), dateType, date, departmentIds,
                    sortOrder, sortField, userType, customerIds, supplierIds);
        }
    }

    private void showFilterPopup(View v) {
        filterPopup.showPopupWindow();
    }

    /**
     * 0：员工
     * 1：客户
     * 2：供应商
     */
    private void onFilterTypeSelected(int position) {
        // Only the chosen type's ids are cleared; the other two id fields keep their values and go
        // out with the request.
        if (position == 0) {
            mBinding.tvSelectFilter.setText("员工");
            mBinding.tvDepartment.setText("所有部门");
            userType = "1";
            departmentIds="";
            loadData(statisticType);
        } else if (position == 1) {
            mBinding.tvSelectFilter.setText("客户");
            mBinding.tvDepartment.setText("所有机构");
            userType = "3";
            customerIds="";
            loadData(statisticType);
        } else {
            mBinding.tvSelectFilter.setText("供应商");
            mBinding.tvDepartment.setText("所有机构");
            userType = "7";
            supplierIds="";
            loadData(statisticType);
        }
        // Dismissed after the load has started, whatever the position.
        filterPopup.dismiss();
    }

    /**
     * Has no empty check. An empty list sends an empty departmentIds and sets the label to
     * whatever listToString returns for no names.
     */
    private void onDepartmentSelected(List nodes) {
        List ids = new ArrayList<>();
        List names = new ArrayList<>();
        for (TreeNode node : (List<TreeNode>) nodes) {
            ids.add(node.getId());
            names.add(node.getName());
        }
        mBinding.tvDepartment.setText(StringUtils2.listToString(names));
        this.departmentIds = StringUtils2.listToString(ids);
        loadData(statisticType);
    }

}
