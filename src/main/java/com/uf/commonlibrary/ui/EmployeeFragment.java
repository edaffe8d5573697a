/*
 * Shows a paged list of employees for picking one person or several, with filters for department,
 * profession, shift and free status. initView reads the argument bundle into the request fields
 * and starts the filter chain, which loads professions, then shifts, and only then fills the popup
 * and binds its listeners. initData builds the request from those fields and asks
 * ChoosePeopleViewModel to load a page. Its single observer merges each page with selectedPeople
 * by id. Selection is shared with other screens through LiveEventBus: item clicks and the incoming
 * bus handlers update peopleList and selectedPeople, then post the list as change_people1.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ChoosePeopleBean;
import com.uf.commonlibrary.bean.EmployeeFilterDataStore;
import com.uf.commonlibrary.bean.EmployeeFilterRes;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.adapter.ChooseRepairerAdapter;
import com.uf.commonlibrary.ui.entity.ChooseRepairerAllEntity;
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.MajorEntity;
import com.uf.commonlibrary.ui.entity.ShiftListsEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectMajorViewModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.SelectPop;
import com.uf.commonlibrary.widget.treeview.TreeNode;

import app.filter2.FilterGroup;

import app.common.PermissionCodes;

import app.ui.binding.EmployeeFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.util.StringUtils2;

/**
 * Fields hold the current request filters and paging. Filter handlers change a field, reset
 * pageIndex to 1 and call initData again, so the first page of the new result replaces the list.
 */
public class EmployeeFragment extends BaseFragment<EmployeeFragmentBinding> {
    private ChooseRepairerAdapter adapter;
    /**
     * Raw lists of ChooseRepairerEntity.DataEntity. After the first response, peopleList is the
     * adapter's own data list, so click positions and bus handlers index exactly the rows on
     * screen.
     */
    private List peopleList, selectedPeople;

    private Boolean allSelected = Boolean.FALSE;
    private TextView selectView;
    /**
     * One-based page number sent as "page". The load-more listener increments it, and each filter
     * change sets it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    SelectType selectType;
    /**
     * Sent as ids and not_ids. A non-empty ids also turns paging off, because initListener
     * registers load more only when ids is empty.
     */
    private String ids = "", notIds = "";
    /**
     * Never changed here, so is_repair is always sent as "0".
     */
    private String isRepair = "0";
    private String isFree = "";
    private String professionId = "";
    private String departmentIds = "";
    private String shiftId = "";
    private String fromWhere = "";
    private String needZong = "";
    private String workorderId = "";
    private String tendOrderId = "";
    private String eventId = "";
    private String alarmId = "";
    private String fireId = "";
    private ChoosePeopleBean peopleBean;
    private WorkBookJsonEntity.DataEntity.RecordJsonEntity eventJson;
    private List<TreeNode> departmentNodes = new ArrayList<>();
    /**
     * Holds the profession and shift option lists shown in the popup, and through filterRes the
     * values last picked in it.
     */
    EmployeeFilterDataStore filterDataStore = new EmployeeFilterDataStore();
    EmployeeFilterRes filterRes;

    /**
     * The bundle supplies every argument initView reads: chooseType, choosePeopleList, ids,
     * notids, mFromWhere and the related ids.
     */
    public static EmployeeFragment newInstance(Context context, Bundle bundle) {
        EmployeeFragment instance = new EmployeeFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected EmployeeFragmentBinding getViewBinding(LayoutInflater inflater,
                                                     ViewGroup container) {
        return EmployeeFragmentBinding.inflate(inflater, container, false);
    }

    public void dismissAll() {
        mBinding.popFilter.dismissAll();
    }

    /**
     * Load-state callbacks such as the empty view are attached to refreshLayout, so they cover the
     * list area rather than the whole fragment.
     */
    @Override
    protected void initLoadService(View rootView) {
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initView() {
        // 初始化数据
        filterRes = filterDataStore.getRes();
        // Starts the asynchronous filter loading first. The popup is filled later, from the
        // observers, once both responses have arrived.
        loadDepartmentFilter();

        peopleList = new ArrayList<>();
        selectType = (SelectType) getArguments().getSerializable("chooseType");
        selectedPeople = (List) getArguments().getSerializable("choosePeopleList");
        ids = getArguments().getString("ids");
        notIds = getArguments().getString("notids");
        fromWhere = getArguments().getString("mFromWhere");
        needZong = getArguments().getString("need_zong");
        tendOrderId = getArguments().getString("tend_order_id");
        eventId = getArguments().getString("event_id");
        alarmId = getArguments().getString("alarm_id");
        fireId = getArguments().getString("fire_id");
        peopleBean = (ChoosePeopleBean) getArguments().getSerializable("peopleBean");
        eventJson = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) getArguments().getSerializable("event_json");
        // The select-all icon lives in the host activity's layout. onIndexClick and
        // setUncheckedIcon change its drawable.
        selectView = getActivity().findViewById(R.id.tvSelect);
        // mFromWhere must be present, since equals is called on it. Approval screens hide the
        // filter bar entirely.
        if (fromWhere.equals("ApprovalDetailActivity") ||
                fromWhere.equals("SelectApprovalDetailActivity") ||
                fromWhere.equals("SelectApprovalActivity")
        ) {
            //审批隐藏筛选
            mBinding.popFilter.setVisibility(View.GONE);
        }
        // Only these order detail sources pass a work order id. For any other source workorderId
        // stays "", and that is what is sent.
        if (fromWhere.equals("OrderDetailActivity_3") ||
                fromWhere.equals("OrderDetailActivity_4") ||
                fromWhere.equals("OrderDetailActivity_10") ||
                fromWhere.equals("OrderDetailActivity_29")) {
            workorderId = getArguments().getString("workorder_id");
        }
        // The event screen hides filters and takes ids from the event JSON result, so this source
        // needs an event_json argument. A non-empty result also disables paging.
        if (fromWhere.equals("EventDetailActivity")) {
            mBinding.popFilter.setVisibility(View.GONE);
            ids = eventJson.getResult();
        }

        // Preselected people are flagged selected, so that when a page arrives, initData's merge
        // can find them and mark the matching rows.
        if (ObjectUtils.isEmpty(selectedPeople)) {
            selectedPeople = new ArrayList<>();
        }
        for (int i = 0; i < selectedPeople.size(); i++) {
            ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(true);
        }
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        int mItemLayoutId;
        // The permission code only decides which item layout the adapter inflates for each row.
        if (PermissionCodes.hasPermission("551100")) {
            mItemLayoutId = R.layout.item_choose_people_checkingin;
        } else {
            mItemLayoutId = R.layout.item_choose_people;
        }
        // The adapter gets the empty list created above. The response observer later reassigns
        // peopleList to adapter.getData().
        adapter = new ChooseRepairerAdapter(fromWhere, mItemLayoutId, peopleList, selectType);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(
                getActivityContext(), getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        initData();
    }


    @Override
    public void initData() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("is_repair", isRepair);
        params.put("workorder_id", workorderId);
        params.put("tend_order_id", tendOrderId);
        params.put("event_id", eventId);
        params.put("alarm_id", alarmId);
        params.put("fire_id", fireId);
        params.put("ids", ids);
        params.put("not_ids", notIds);
        params.put("user_type", "1");
        params.put("search_name", "");
        params.put("stores_id", "");
        params.put("factory_id", "");
        params.put("is_free", isFree);
        params.put("department_ids", departmentIds);
        params.put("subgroup_id", professionId);
        params.put("shift_id", shiftId);
        params.put("need_zong", needZong);
        // Only AddEventActivity sends where_or, which is the peopleBean argument serialized to
        // JSON.
        if (fromWhere.equals("AddEventActivity")) {
            params.put("where_or", GsonUtils.toJson(peopleBean));
        }
        params.put("page", "" + pageIndex);
        params.put("pagesize", "" + pageSize);
        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        // initData runs again for every page and every filter change. The check keeps a single
        // observer; without it each response would be handled once per earlier call.
        if (!viewModel.getRepairerData().hasObservers()) {
        viewModel.getRepairerData().observe(EmployeeFragment.this, (ChooseRepairerEntity entity) -> {
            // Return code "0" is success. The first page replaces the adapter data and later pages
            // are appended.
            if ("0".equals(entity.getReturncode())) {
                if (pageIndex == 1) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewData(entity.getData());
                } else {
                    adapter.addData(entity.getData());
                }
                peopleList = adapter.getData();
                // Each still-selected preselected entry is matched to a loaded row by id. The row
                // is marked selected, and the entry in selectedPeople is swapped for that row's
                // object, so a later click removes the same instance. Example: selectedPeople
                // holds A with id 5, and row 3 has id 5; row 3 becomes selected, selectedPeople[0]
                // becomes row 3's object, and item 3 is redrawn.
                if (!ObjectUtils.isEmpty(selectedPeople)) {
                    for (int i = 0; i < selectedPeople.size(); i++) {
                        for (int j = 0; j < peopleList.size(); j++) {
                            if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i))
                                    .getId().equals(((ChooseRepairerEntity.DataEntity) peopleList.get(j)).getId())) {
                                if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()) {
                                    ((ChooseRepairerEntity.DataEntity) peopleList.get(j)).setSelected(true);
                                    selectedPeople.remove(i);
                                    selectedPeople.add(i, (ChooseRepairerEntity.DataEntity) peopleList.get(j));
                                    adapter.notifyItemChanged(j);
                                }
                            }
                        }
                    }
                }
                // Lets the adapter request the next page on further scrolling.
                adapter.loadMoreComplete();
            } else if ("002".equals(entity.getReturncode())) {
                if (pageIndex == 1) {
                    adapter.setNewData(entity.getData());
                    peopleList = adapter.getData();
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                // Any other code only shows the server message; the list is left unchanged.
                ToastUtils2.show(getActivityContext(), entity.getReturnmsg());
            }
        });
        }
        // A request is made on every call, even though the observer is registered only once.
        viewModel.loadRepairerData(getActivity(), loadService, params);
    }

    @Override
    public void initListener() {
        // The payload is ignored; this event only resets the select-all icon to unchecked.
        LiveEventBus.get().with("clear_all_selected_btn", Boolean.class).observe(this, (aBoolean) -> {
            setUncheckedIcon(aBoolean);
        });
        LiveEventBus.get().with("index_click", ChooseRepairerAllEntity.class).observe(this, (entity) -> {
            onIndexClick(entity);
        });


        LiveEventBus.get().with("select_people_confirm1", List.class).observe(this, (newSelectedPeople) -> {
            onSelectPeopleConfirm(newSelectedPeople);
        });
        LiveEventBus.get().with("search_people1", List.class).observe(this, (newSelectedPeople) -> {
            onSearchPeople(newSelectedPeople);
        });

        // With no fixed ids, reaching the end of the list loads the next page. With ids set, there
        // is no paging.
        if (TextUtils.isEmpty(ids)) {
            adapter.setOnLoadMoreListener(() -> {
                pageIndex++;
                initData();
            }, mBinding.recyclerview);
        }
        LiveEventBus.get().with("department_selected", List.class).observe(this, (departments) ->
                onDepartmentSelected(departments));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // In radio mode selectedPeople is reduced to the clicked item, and the adapter handles
            // the highlight. In the other mode the row's flag is toggled, its position recorded,
            // and the row added to or removed from selectedPeople.
            if (selectType == SelectType.RADIO) {
                ChooseRepairerEntity.DataEntity ent = (ChooseRepairerEntity.DataEntity) adapter.getItem(position);
                selectedPeople.clear();
                selectedPeople.add(ent);
                this.adapter.setSelection(position);
            } else {
                if (((ChooseRepairerEntity.DataEntity) peopleList.get(position)).isSelected()) {
                    ((ChooseRepairerEntity.DataEntity) peopleList.get(position)).setSelected(false);
                    ((ChooseRepairerEntity.DataEntity) peopleList.get(position)).setPosition(position);
                    this.adapter.notifyItemChanged(position);
                    selectedPeople.remove(peopleList.get(position));
                } else {
                    ((ChooseRepairerEntity.DataEntity) peopleList.get(position)).setSelected(true);
                    ((ChooseRepairerEntity.DataEntity) peopleList.get(position)).setPosition(position);
                    this.adapter.notifyItemChanged(position);
                    selectedPeople.add((ChooseRepairerEntity.DataEntity) peopleList.get(position));
                }
            }
            // Posts the shared selectedPeople list itself, not a copy, after each click.
            LiveEventBus.get().with("change_people1").post(selectedPeople);
        });
    }

    // 加载部门列表
    private void loadDepartmentFilter() {
        // Department must stay the first group. Title position 0 opens the department picker, and
        // onDepartmentSelected writes its title at index 0.
        List<FilterGroup> data = new ArrayList<>();
        data.add(new FilterGroup("部门", false, true));
        loadMajorFilter(data);
    }

    /**
     * On response, "全部" with id "0" is added first and then each subgroup, and the profession
     * group is appended at index 1. Only then is the shift request chained, and it always gets
     * hasMajor true.
     */
    private void loadMajorFilter(List<FilterGroup> list) {
        SelectMajorViewModel selectMajorVM = getViewModel(SelectMajorViewModel.class);
        selectMajorVM.getMajorData().observe(this, (MajorEntity entity) -> {
            filterDataStore.getProfessionData().add(new ItemFilter("全部", "0"));
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                for (MajorEntity.DataEntity datum : entity.getData()) {
                    filterDataStore.getProfessionData().add(new ItemFilter(datum.getSubgroup(), datum.getId()));
                }
            }
            list.add(new FilterGroup("专业", false, filterDataStore.getProfessionData(), true));
            loadShiftFilter(list, true);
        });
        selectMajorVM.getMajor(getActivity());
    }

    /**
     * The shift group is appended only when shifts came back. Either way the popup data and both
     * listeners are set only here, after the two responses.
     */
    private void loadShiftFilter(List<FilterGroup> list, boolean hasMajor) {
        SelectMajorViewModel selectMajorVM = getViewModel(SelectMajorViewModel.class);
        selectMajorVM.getShiftData().observe(this, (ShiftListsEntity entity) -> {
            filterDataStore.getShiftData().add(new ItemFilter("全部", "0"));
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                for (ShiftListsEntity.DataEntity datum : entity.getData()) {
                    filterDataStore.getShiftData().add(new ItemFilter(datum.getName(), datum.getId()));
                }
                list.add(new FilterGroup("班次", false, filterDataStore.getShiftData(), true));
            }
            mBinding.popFilter.setData(list);
            bindFilterListener(hasMajor);
            bindTitleClickListener();
        });
        selectMajorVM.getShift(getActivity());
    }

    /**
     * Only the department title reacts. It posts an empty list on sticky_department before opening
     * the picker in radio mode.
     */
    private void bindTitleClickListener() {
        mBinding.popFilter.setOnTitleClickListener(new SelectPop.OnTitleClickListener() {
            @Override
            public void onClick(int position) {
                if (position == 0) {
                    LiveEventBus.get().with("sticky_department").post(new ArrayList<TreeNode>());
                    Intent intent = new Intent(getActivity(), SelectDepartmentActivity.class);
                    intent.putExtra("selectType", SelectType.RADIO);
                    EmployeeFragment.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * With true, the reported type is the group index: 1 for profession and 2 for shift. The other
     * mapping expects 0 for profession, 1 for free status and 2 for shift.
     */
    private void bindFilterListener(boolean hasFilterPermission) {
        if (hasFilterPermission) {
            mBinding.popFilter.setOnSelectedListener((type, position, name) -> {
                onProfessionSelected(type, position, name);
            });
        } else {
            mBinding.popFilter.setOnSelectedListener((type, position, name) -> {
                onFilterSelected(type, position, name);
            });
        }
    }

    /**
     * Whatever filterRes returns after the update becomes professionId and shiftId, sent as
     * subgroup_id and shift_id. Department clicks at type 0 fall through and only reload.
     */
    private void onProfessionSelected(int type, int position, String name) {
        switch (type) {
            case 1:
                filterRes.setProfession(name);
                break;
            case 2:
                filterRes.setShift(name);
                break;
        }
        pageIndex = 1;
        professionId = filterRes.getProfession();
        shiftId = filterRes.getShift();
        initData();
    }

    /**
     * Same reset and reload as onProfessionSelected, but for the three-group layout, which also
     * fills is_free.
     */
    private void onFilterSelected(int type, int position, String name) {
        switch (type) {
            case 0:
                filterRes.setProfession(name);
                break;
            case 1:
                filterRes.setIsFree(name);
                break;
            case 2:
                filterRes.setShift(name);
                break;
        }
        pageIndex = 1;
        isFree = filterRes.getIsFree();
        professionId = filterRes.getProfession();
        shiftId = filterRes.getShift();
        initData();
    }

    /**
     * department_selected delivers TreeNodes. Their ids are joined into department_ids and their
     * names into the title of group 0, and the list reloads from page 1.
     */
    private void onDepartmentSelected(List data) {
        departmentNodes = data;
        List<String> depIds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (TreeNode departmentNode : departmentNodes) {
            depIds.add(departmentNode.getId());
            names.add(departmentNode.getName());
        }
        departmentIds = StringUtils2.listToString(depIds);
        mBinding.popFilter.changeTitle(StringUtils2.listToString(names), 0);
        pageIndex = 1;
        initData();
    }

    /**
     * The incoming list replaces selectedPeople. Every loaded row whose id matches an entry is
     * replaced in place by that entry, keeping the entry's own flag. Example: incoming B with id 7
     * and not selected, and row 2 has id 7; row 2 becomes B, shown unselected.
     */
    private void onSearchPeople(List data) {
        selectedPeople = data;
        for (int i = 0; i < selectedPeople.size(); i++) {
            for (int j = 0; j < peopleList.size(); j++) {
                if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i))
                        .getId().equals(((ChooseRepairerEntity.DataEntity) peopleList.get(j)).getId())) {
                    if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()) {
                        peopleList.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(true);
                        peopleList.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    } else {
                        peopleList.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(false);
                        peopleList.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    }
                }
            }
        }
        // The merged selection is posted back so other tabs see it.
        LiveEventBus.get().with("change_people1").post(selectedPeople);
    }

    /**
     * Same merge as onSearchPeople, but driven by select_people_confirm1.
     */
    private void onSelectPeopleConfirm(List data) {
        selectedPeople = data;
        for (int i = 0; i < selectedPeople.size(); i++) {
            for (int j = 0; j < peopleList.size(); j++) {
                if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i))
                        .getId().equals(((ChooseRepairerEntity.DataEntity) peopleList.get(j)).getId())) {
                    if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()) {
                        peopleList.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(true);
                        peopleList.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);

                    } else {
                        peopleList.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(false);
                        peopleList.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    }
                }
            }
        }
        LiveEventBus.get().with("change_people1").post(selectedPeople);
    }

    /**
     * Only index entry 0 acts. Selecting it flags every loaded row and rebuilds selectedPeople
     * from those rows alone; rows on pages not yet loaded are not included. Clearing it unflags
     * all rows and empties the list.
     */
    private void onIndexClick(ChooseRepairerAllEntity entity) {
        if (entity.getPosition() == 0) {
            if (entity.ismSelected()) {
                selectView.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_multiple_checked, 0, 0, 0);
                selectedPeople.clear();
                // The loop variable shadows the field name, so inside the loop peopleList is a
                // single row.
                for (ChooseRepairerEntity.DataEntity peopleList : (Iterable<ChooseRepairerEntity.DataEntity>) peopleList) {
                    peopleList.setSelected(true);
                    selectedPeople.add(peopleList);
                }
                adapter.notifyDataSetChanged();
            } else {
                selectView.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.ic_multiple_unchecked, 0, 0, 0);
                selectedPeople.clear();
                for (ChooseRepairerEntity.DataEntity peopleList : (Iterable<ChooseRepairerEntity.DataEntity>) peopleList) {
                    peopleList.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
            LiveEventBus.get().with("change_people1").post(selectedPeople);
        }
    }

    /**
     * The parameter is not read; the icon is always set to unchecked.
     */
    private void setUncheckedIcon(Boolean selectType) {
        selectView.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_multiple_unchecked, 0, 0, 0);
    }

    /**
     * The binding may already be gone when this runs, so it is checked before the popups are
     * dismissed.
     */
    private void dismissFilterPop() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    /**
     * Open filter popups are closed whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        dismissFilterPop();
        super.onPause();
    }

    /**
     * A single pick made on another tab unmarks this tab's; the rows show it once this tab is
     * shown again.
     */
    @Override
    protected void onVisible() {
        adapter.notifyDataSetChanged();
    }
}
