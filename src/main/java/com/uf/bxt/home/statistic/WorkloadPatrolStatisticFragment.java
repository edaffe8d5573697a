/*
 * Shows one workload statistics page, picked by the "type" argument: 1 loads order data, 2 tend
 * data, 3 patrol data. Date, filter kind, department/customer/supplier ids and sort order live in
 * fields. LiveEventBus events, the filter-kind popup and the sort popup update those fields, and
 * each change calls loadData(type). loadData re-subscribes to the matching view-model LiveData and
 * requests data with every field. The bind method then rebuilds the whole adapter list from the
 * response: summary cards, a title row and one staff list row.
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
import com.uf.commonlibrary.widget.ListItemDecoration;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.FilterBinding;
import app.routing.ArouterNavigator;
import app.util.StatisticUtils;
import app.util.StringUtils2;

/**
 * 巡检工作量统计
 */
public class WorkloadPatrolStatisticFragment extends BaseFragment<FilterBinding> {
    WorkloadStatisticViewModel viewModel;
    /**
     * "2" matches the cycle kind used for the initial tvTime label in initView, so the first
     * request and the label agree.
     */
    String dateType = String.valueOf(2);
    String date = StatisticUtils.getDatePatternMonth();
    String weekText = "";
    /**
     * Joined by StringUtils2.listToString from the picked department ids; onFilterTypeChanged
     * resets it to empty.
     */
    private String departmentIds = "";
    /**
     * Overwritten from the arguments in initView; any value other than 1, 2 or 3 makes loadData do
     * nothing.
     */
    private int type=1;
    WorkloadStatisticAdapter adapter;
    private ListBottomPopup listPopup;
    private EnergyCustomPop customPop;
    /**
     * Filled in initView with two entries whose ids "0" and "1" are what applySort tests.
     */
    List sortFilters = new ArrayList<>();
    /**
     * Text for the title row built by each bind method; applySort keeps it equal to the label of
     * the chosen sort entry.
     */
    private String sortLabel = "\u6309\u63a5\u5355\u6570\u91cf\u6392\u5e8f";
    /**
     * Exactly one of countSortOrder and completeSortOrder holds "desc" and the other is empty; it
     * starts with count-descending.
     */
    private String countSortOrder = "desc";
    private String completeSortOrder="";
    private List<ItemFilter> supplierFilters = new ArrayList<>();//当前选择的供应商对象
    private List<ItemFilter>  customerFilters = new ArrayList<>();
    /**
     * onFilterTypeChanged sets "1", "3" or "7" for popup positions 0, 1 and 2.
     */
    private String filterType = "1";//默认是员工类型
    private String customerIds = "";//选中的客户
    private String supplierIds = ""; //供应商id
    @Override
    public void initListener() {
        mBinding.tvSelectFilter.setOnClickListener(this::showFilterPopup);
        // Results of the pickers opened here come back through the bus observers registered below,
        // which are bound to this fragment's lifecycle.
        bindDepartmentClick();
        //选择部门
        LiveEventBus.get().with("department_selected", List.class)
                .observe(this, this::onDepartmentSelected);
        //选择客户
        LiveEventBus.get().with("stores", EventBusEntity.class)
                .observe(this,this::onStoreSelected);
        //接收选择供应商事件
        LiveEventBus.get().with("select_supplier_res", List.class)
                .observe(this,this::onSupplierSelected);
        //时间选择事件
        LiveEventBus.get().with("statistic_date_change", StatisticDate.class)
                .observe(this, this::onDateChanged);
        //点击筛选
        LiveEventBus.get().with("click_filter", Integer.class)
                .observe(this, this::onClickFilter);
        // Lists sortFilters; picking an entry reaches applySort through onSortItemSelected.
        customPop = new EnergyCustomPop(requireActivity(),"\u6392\u5e8f", sortFilters, this::onSortItemSelected);
    }

    private void bindDepartmentClick(){
        //是否选择员工
        mBinding.tvDepartment.setOnClickListener(view -> openSelector(view));
    }

    /**
     * Chooses the picker by the text shown in tvSelectFilter, which onFilterTypeChanged sets to
     * one of the three popup labels. The strings must match those labels exactly; if none matches,
     * the click does nothing. Each branch posts on a sticky channel before opening its screen. The
     * department branch posts an empty list, while the customer and supplier branches post the
     * current selection.
     */
    private void openSelector(View view) {
        if (mBinding.tvSelectFilter.getText().toString().trim().equals("\u5458\u5de5")){
            //部门
            LiveEventBus.get().with("sticky_department")
                    .post(new ArrayList<>());
            Intent intent = new Intent(getActivity(), SelectDepartmentActivity.class);
            intent.putExtra("selectType", SelectType.RADIO);
            startActivity(intent);
        }else if (mBinding.tvSelectFilter.getText().toString().trim().equals("\u5ba2\u6237")){
            //客户
            LiveEventBus.get().with("sticky_account")
                    .post(customerFilters);
            Intent intent = new Intent(getActivity(), SelectCustomersActivity.class);
            intent.putExtra("selectType", SelectType.RADIO);
            startActivity(intent);
        }else if (mBinding.tvSelectFilter.getText().toString().trim().equals("\u4f9b\u5e94\u5546")){
            Bundle bundle = new Bundle();
            // The supplier picker is reached through an ARouter path with a Bundle, not an Intent,
            // so selectType travels as a Serializable.
            bundle.putSerializable("selectType", SelectType.RADIO);
            LiveEventBus.get().with("sticky_select_supplier")
                    .post(supplierFilters);
            ArouterNavigator.navigation("/parts/MeterDetailActivity", bundle);
        }
    }
    /**
     * 显示类型筛选弹框
     */
    private void showFilterPopup(View view) {
     // listPopup is created by initFilterPopup in initView, so this needs initView to have run
     // first.
     listPopup.showPopupWindow();
    }

    /**
     * 部门选择回调
     */
    private void onDepartmentSelected(List<TreeNode> treeNodeList) {
        List<String> idsList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        for (TreeNode node:treeNodeList) {
            idsList.add(node.getId());
            nameList.add(node.getName());
        }
        mBinding.tvDepartment.setText(StringUtils2.listToString(nameList));
        departmentIds = StringUtils2.listToString(idsList);
        loadData(type);
    }
    /**
     * 客户选择回调
     */
    private void onStoreSelected(EventBusEntity entity) {
        List<String> idsList = new ArrayList<>();
        // customerFilters is replaced even by an empty selection. The label, ids and reload below
        // change only when the selection is non-empty, and the label shows just the first
        // customer's name.
        customerFilters = entity.getItemFilters();
        for (ItemFilter item:customerFilters) {
            idsList.add(item.getId());
        }
        if(ObjectUtils.isNotEmpty(customerFilters)){
            mBinding.tvDepartment.setText(customerFilters.get(0).getName());
            customerIds = StringUtils2.listToString(idsList);
            loadData(type);
        }
    }
    /**
     * 供应商回调
     */
    private void onSupplierSelected(List<ItemFilter> filters) {
        List<String> idsList = new ArrayList<>();
        supplierFilters = filters;
        for (ItemFilter filter:filters) {
            idsList.add(filter.getId());
        }
        // Besides being non-empty, the first supplier must have a name; otherwise the label, ids
        // and reload stay as they were.
        if(ObjectUtils.isNotEmpty(supplierFilters) && !TextUtils.isEmpty(supplierFilters.get(0).getName())){
            mBinding.tvDepartment.setText(supplierFilters.get(0).getName());
            supplierIds = StringUtils2.listToString(idsList);
            loadData(type);
        }
    }

    /**
     * 统计时间选择器变化回调
     * @param date 统计时间
     */
    private void onDateChanged(StatisticDate date) {
        // Stored as a string because it is sent to the view model as a string, and parsed back to
        // int for the label.
        dateType = String.valueOf(date.getDateType());
        this.date = date.getDate();
        weekText = date.getWeekText();
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle(getActivity(),
                Integer.parseInt(dateType), this.date, weekText));
        loadData(type);
    }

    /**
     * 排序点击事件
     */
    private void onClickFilter(Integer position){
        // Only position 3 opens the sort popup; every other position is ignored.
        if (position == 3){
            customPop.showPopupWindow();
        }
    }

    /**
     * 点击弹框筛选的item
     */
    private void onSortItemSelected(ItemFilter itemFilter,int position) {
        // The entry's id alone decides the sort; position is not used.
        applySort(itemFilter);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadData(type);
    }

    @Override
    public void initView() {
        mBinding.tvTime.setText(StatisticUtils.getStatisticCycle( getActivity(),2, StatisticUtils.getDatePatternMonth(), ""));
        // Requires arguments, so the fragment must be created through newInstance; a missing key
        // falls back to 1 (order data).
        type = getArguments().getInt("type",1);
        // 创建 LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.addItemDecoration(new ListItemDecoration(getActivity()));
        adapter = new WorkloadStatisticAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);
        viewModel = getViewModel(WorkloadStatisticViewModel.class);
        // Order matters only for display; applySort keys on the ids "0" and "1", not on position.
        sortFilters.add(new ItemFilter("\u6309\u63a5\u5355\u6570\u91cf\u6392\u5e8f", "0"));
        sortFilters.add(new ItemFilter("\u6309\u5b8c\u6210\u6570\u91cf\u6392\u5e8f", "1"));
        initFilterPopup();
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


    /**
     * 巡检统计数据
     */
    private void bindPatrolData(int type,PatrolEntity entity){
        if (!"0".equals(entity.getReturncode())) {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        } else {
            //统计数据
            List<StatisticItem> items = new ArrayList<>();
            // The value is a concatenated string, e.g. 12 received of 40 total gives "12/40".
            StatisticItem item1 = new StatisticItem(StatisticItem.TYPE_MAIN1, "\u5df2\u63a5\u4efb\u52a1\u6570\u91cf/\u603b\u4efb\u52a1\u6570",
                    entity.getData().getPatrolpool_receipt_num() + "/" +
                            entity.getData().getPatrolpool_number(), "\u4eba\u5747\u63a5\u5355\u6570\u91cf",
                    entity.getData().getPatrolpool_receipt_average());

            StatisticItem item2 = new StatisticItem(StatisticItem.TYPE_MAIN2, "\u5b8c\u6210\u6570\u91cf",
                    entity.getData().getPatrolpool_complete_num(), "\u5b8c\u6210\u7387", entity.getData().getPatrolpool_complete_rate(), 1);
            StatisticItem item3 = new StatisticItem(StatisticItem.TYPE_MAIN2, "\u6f0f\u68c0\u6570\u91cf",
                    entity.getData().getPatrolpool_missed_num(), "\u6f0f\u68c0\u7387", entity.getData().getPatrolpool_missed_rate(), 2);
            StatisticItem itemTab = new StatisticItem(StatisticItem.TYPE_TITLE,sortLabel,this.type);
            items.add(item1);items.add(item2);items.add(item3);items.add(itemTab);
            List<StatisticItem.StaffStatistic> list = new ArrayList<>();
            // One StaffStatistic per server row; an empty list still adds the list row, with no
            // staff.
            for(int i=0;i<entity.getData().getLists().size();i++){
                StatisticItem.StaffStatistic staffStatistic = new StatisticItem.StaffStatistic();
                staffStatistic.setHead_pic(entity.getData().getLists().get(i).getHead_pic());
                staffStatistic.setName(entity.getData().getLists().get(i).getName());
                staffStatistic.setMan_hour(entity.getData().getLists().get(i).getMan_hour());
                staffStatistic.setMan_hour_day(entity.getData().getLists().get(i).getMan_hour_day());
                // Patrol values go into the shared order-named fields: the patrol per-day count
                // into workorder_num_day and the missed count into timeout_num.
                staffStatistic.setWorkorder_num_day(entity.getData().getLists().get(i).getPatrolorder_num_day());
                staffStatistic.setComplete_num(entity.getData().getLists().get(i).getComplete_num());
                staffStatistic.setReceipt_num(entity.getData().getLists().get(i).getReceipt_num());
                staffStatistic.setTimeout_num(entity.getData().getLists().get(i).getMissed_num());
                staffStatistic.setTimeout_rate(entity.getData().getLists().get(i).getTimeout_rate());
                staffStatistic.setComplete_num_rate(entity.getData().getLists().get(i).getComplete_num_rate());
                // Only the patrol binder sets the staff type, using the type passed from loadData.
                staffStatistic.setType(type);
                list.add(staffStatistic);
            }
            StatisticItem itemChart = new StatisticItem(StatisticItem.TYPE_LIST,list,this.type);
            items.add(itemChart);
            adapter.setNewData(items);
        }
    }

    /**
     * 维修统计数据
     */
    private void bindOrderData(OrderEntity entity){
        if (!"0".equals(entity.getReturncode())) {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        } else {
            //统计数据
            List<StatisticItem> items = new ArrayList<>();
            StatisticItem item1 = new StatisticItem(StatisticItem.TYPE_MAIN1, "\u63a5\u5355\u6570\u91cf",
                    entity.getData().getWorkorder_receipt_num(), "\u4eba\u5747\u63a5\u5355\u6570\u91cf",
                    entity.getData().getWorkorder_receipt_average());

            StatisticItem item2 = new StatisticItem(StatisticItem.TYPE_MAIN2, "\u5b8c\u6210\u6570\u91cf",
                    entity.getData().getWorkorder_complete_num(), "\u5b8c\u6210\u7387", entity.getData().getWorkorder_complete_rate(), 1);
            StatisticItem item3 = new StatisticItem(StatisticItem.TYPE_MAIN2, "\u8d85\u65f6\u6570\u91cf",
                    entity.getData().getWorkorder_timeout_num(), "\u8d85\u65f6\u7387", entity.getData().getWorkorder_timeout_rate(), 2);
            StatisticItem item4 = new StatisticItem(StatisticItem.TYPE_MAIN1, "\u7d2f\u8ba1\u5de5\u65f6\uff08\u5c0f\u65f6\uff09",
                    entity.getData().getWork_hour(), "\u4eba\u5747\u5de5\u65f6\uff08\u5c0f\u65f6\uff09",
                    entity.getData().getWork_hour_average());
            StatisticItem itemTab = new StatisticItem(StatisticItem.TYPE_TITLE,sortLabel,this.type);
            items.add(item1);items.add(item2);items.add(item3);items.add(item4);items.add(itemTab);
            List<StatisticItem.StaffStatistic> list = new ArrayList<>();
            for(int i=0;i<entity.getData().getLists().size();i++){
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
                list.add(staffStatistic);
            }
            StatisticItem itemChart = new StatisticItem(StatisticItem.TYPE_LIST,list,this.type);
            items.add(itemChart);
            adapter.setNewData(items);
        }
    }

    /**
     * 保养统计数据
     */
    private void bindTendData(TendEntity entity){
        if (!"0".equals(entity.getReturncode())) {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
            loadService.showCallback(EmptyCallback.class);
        } else {
            //统计数据
            List<StatisticItem> items = new ArrayList<>();
            StatisticItem item1 = new StatisticItem(StatisticItem.TYPE_MAIN1, "\u63a5\u5355\u6570\u91cf",
                    entity.getData().getTendorder_receipt_num(), "\u4eba\u5747\u63a5\u5355\u6570\u91cf",
                    entity.getData().getTendorder_receipt_average());

            StatisticItem item2 = new StatisticItem(StatisticItem.TYPE_MAIN2, "\u5b8c\u6210\u6570\u91cf",
                    entity.getData().getTendorder_complete_num(), "\u5b8c\u6210\u7387", entity.getData().getTendorder_complete_rate(), 1);
            StatisticItem item3 = new StatisticItem(StatisticItem.TYPE_MAIN2, "\u8d85\u65f6\u6570\u91cf",
                    entity.getData().getTendorder_timeout_num(), "\u8d85\u65f6\u7387", entity.getData().getTendorder_timeout_rate(), 2);
            StatisticItem item4 = new StatisticItem(StatisticItem.TYPE_MAIN1, "\u7d2f\u8ba1\u5de5\u65f6\uff08\u5c0f\u65f6\uff09",
                    entity.getData().getWork_hour(), "\u4eba\u5747\u5de5\u65f6\uff08\u5c0f\u65f6\uff09",
                    entity.getData().getWork_hour_average());
            StatisticItem itemTab = new StatisticItem(StatisticItem.TYPE_TITLE,sortLabel,this.type);
            items.add(item1);items.add(item2);items.add(item3);items.add(item4);items.add(itemTab);
            List<StatisticItem.StaffStatistic> list = new ArrayList<>();
            for(int i=0;i<entity.getData().getLists().size();i++){
                StatisticItem.StaffStatistic staffStatistic = new StatisticItem.StaffStatistic();
                staffStatistic.setHead_pic(entity.getData().getLists().get(i).getHead_pic());
                staffStatistic.setName(entity.getData().getLists().get(i).getName());
                staffStatistic.setMan_hour(entity.getData().getLists().get(i).getMan_hour());
                staffStatistic.setMan_hour_day(entity.getData().getLists().get(i).getMan_hour_day());
                staffStatistic.setWorkorder_num_day(entity.getData().getLists().get(i).getTendorder_num_day());
                staffStatistic.setComplete_num(entity.getData().getLists().get(i).getComplete_num());
                staffStatistic.setReceipt_num(entity.getData().getLists().get(i).getReceipt_num());
                staffStatistic.setTimeout_num(entity.getData().getLists().get(i).getTimeout_num());
                staffStatistic.setTimeout_rate(entity.getData().getLists().get(i).getTimeout_rate());
                staffStatistic.setComplete_num_rate(entity.getData().getLists().get(i).getComplete_num_rate());
                list.add(staffStatistic);
            }
            StatisticItem itemChart = new StatisticItem(StatisticItem.TYPE_LIST,list,this.type);
            items.add(itemChart);
            adapter.setNewData(items);
        }
    }

    /**
     * Position 0 maps to filterType "1", 1 to "3", and anything else to "7". Only the id field of
     * the newly chosen kind is cleared; ids left from other kinds are still sent by loadData.
     */
    private void onFilterTypeChanged(int position) {
        if (position == 0){
            mBinding.tvSelectFilter.setText("\u5458\u5de5");
            mBinding.tvDepartment.setText("\u6240\u6709\u90e8\u95e8");
            filterType = "1";
            departmentIds = "";
            loadData(type);
        }else if(position == 1){
            mBinding.tvSelectFilter.setText("\u5ba2\u6237");
            mBinding.tvDepartment.setText("\u6240\u6709\u673a\u6784");
            filterType = "3";
            customerIds = "";
            loadData(type);
        } else {
            mBinding.tvSelectFilter.setText("\u4f9b\u5e94\u5546");
            mBinding.tvDepartment.setText("\u6240\u6709\u673a\u6784");
            filterType = "7";
            supplierIds = "";
            loadData(type);
        }
        listPopup.dismiss();
    }

    /**
     * Removing observers before observing again keeps repeated calls from stacking observers, so
     * each response is bound once. Each branch then requests data with the same filter fields.
     */
    private void  loadData(int type){
        if(type == 1){
            viewModel.getOrderStatisticData().removeObservers(WorkloadPatrolStatisticFragment.this);
            viewModel.getOrderStatisticData().observe(WorkloadPatrolStatisticFragment.this, this::bindOrderData);
            viewModel.loadOrderStatisticData(getBaseLoadService(), dateType, date, departmentIds,countSortOrder,completeSortOrder,filterType,customerIds,supplierIds);
        }else if(type == 2){
            viewModel.getTendDataStatisticData().removeObservers(WorkloadPatrolStatisticFragment.this);
            viewModel.getTendDataStatisticData().observe(WorkloadPatrolStatisticFragment.this, this::bindTendData);
            viewModel.loadTendStatisticData(getBaseLoadService(), dateType, date, departmentIds,countSortOrder,completeSortOrder,filterType,customerIds,supplierIds);
        }else if(type == 3){
            viewModel.getPatrolDataStatisticData().removeObservers(WorkloadPatrolStatisticFragment.this);
            // The lambda passes the type argument through, so bindPatrolData can stamp it on each
            // staff row.
            viewModel.getPatrolDataStatisticData().observe(WorkloadPatrolStatisticFragment.this, entity -> bindPatrolData(type,entity));
            viewModel.loadPatrolStatisticData(getBaseLoadService(), dateType, date, departmentIds,countSortOrder,completeSortOrder,filterType,customerIds,supplierIds);
        }
    }

    private void initFilterPopup() {
        List<String> strings = new ArrayList<>();
        strings.add("\u5458\u5de5");
        strings.add("\u5ba2\u6237");
        strings.add("\u4f9b\u5e94\u5546");
        // The null check keeps a single popup. The order of the three labels must match the
        // positions handled in onFilterTypeChanged and the texts compared in openSelector.
        if (listPopup == null) {
            listPopup = new ListBottomPopup(getActivity(), strings,
                    this::onFilterTypeChanged);
        }
    }

    /**
     * The flag is stored under "type"; WorkloadStatisticActivity passes 3.
     */
    public static WorkloadPatrolStatisticFragment newInstance(int flag) {
        WorkloadPatrolStatisticFragment fragment = new WorkloadPatrolStatisticFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Id "0" sorts by count descending; any other id sorts by the completion side descending. The
     * label and orders change before loadData, so the reload and its title row reflect the new
     * sort.
     */
    private void applySort(ItemFilter sortEntity) {
        if (sortEntity.getId().equals("0")) {
            countSortOrder = "desc";
            completeSortOrder = "";
            sortLabel ="\u6309\u63a5\u5355\u6570\u91cf\u6392\u5e8f";
        }else{
            completeSortOrder = "desc";
            countSortOrder = "";
            sortLabel = "\u6309\u5b8c\u6210\u6570\u91cf\u6392\u5e8f";
        }
        loadData(type);
    }
}
