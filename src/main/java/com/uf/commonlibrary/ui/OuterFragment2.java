/*
 * Shows a paged list of people (user_type "3") that can be picked one at a time or several at
 * once, plus a store filter whose choice reloads the list. initView reads the fragment arguments
 * and builds the adapter over peopleList. initData and initListener both use mAdapter, so they
 * depend on initView having run first. initData sends the request through ChoosePeopleViewModel
 * and merges the preselected people into the rows it gets back. Clicks and the LiveEventBus
 * channels "index_click", "select_people_confirm2" and "search_people2" edit the shared
 * choosePeopleList. Each of those handlers then posts that list on "change_people2".
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.uf.commonlibrary.ui.entity.OuterEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectOuterModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.filter2.FilterGroup;

import app.ui.binding.EmployeeFragmentBinding;

import app.common.PermissionCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class OuterFragment2 extends BaseFragment<EmployeeFragmentBinding> {

    /**
     * Page 1 replaces the adapter's rows and any later page appends to them; onFilterSelected sets
     * this back to 1.
     */
    private int page = 1;
    /**
     * Sent as "pagesize" alongside "page" in initData.
     */
    private int pageSize = 15;

    //用于标记选择的人,
    private String selectedIds = "";

    //用于标记选择的人,
    private String storesUserIds = "";

    /**
     * Read from the "notids" argument and sent as "not_ids".
     */
    private String notIds = "";

    /**
     * Sent as "is_repair"; nothing in this class changes it.
     */
    private String isRepair = "0";

    //是否空闲
    private String isFree = "";

    private String subgroupId = "";

    //来源页面
    private String fromWhere = "";

    /**
     * Read from the "need_zong" argument and passed through unchanged as "need_zong".
     */
    private String needZong = "";

    /**
     * Starts empty and is set by onFilterSelected to the value the filter reports as name; sent as
     * "stores_id".
     */
    private String storesId = "";
    private String workorderId = "";
    private String tendOrderId = "";
    private String eventId = "";
    private String alarmId = "";
    private String fireId = "";

    /**
     * Serialized to JSON as "where_or" only when fromWhere is "AddEventActivity"; initView first
     * copies its stores_user_ids into its ids.
     */
    private ChoosePeopleBean notes;

    private Boolean flagFalse = false;

    private ChooseRepairerAdapter mAdapter;
    private List<ChooseRepairerEntity.DataEntity> peopleList;
    /**
     * The current selection, which other screens read through the "change_people2" posts. The bus
     * handlers can replace it with a list they receive.
     */
    private List<ChooseRepairerEntity.DataEntity> choosePeopleList;
    SelectType chooseType;

    /**
     * Looked up in the host activity, not in this fragment's binding; its left drawable shows the
     * checked or unchecked select-all state.
     */
    private TextView selectText;

    /**
     * Read only when fromWhere is "EventDetailActivity"; its result becomes selectedIds.
     */
    private WorkBookJsonEntity.DataEntity.RecordJsonEntity event_json;

    EmployeeFilterRes filterRes;

    /**
     * handleStores appends options to its getStoresData list, adding an all-option with id "0"
     * each time it succeeds.
     */
    EmployeeFilterDataStore filterDataStore = new EmployeeFilterDataStore();

    @Override
    protected EmployeeFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EmployeeFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initLoadService(View rootView) {
        // Passes refreshLayout so the load-state callbacks, such as EmptyCallback, replace only
        // the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    public void initData() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("is_repair", isRepair);
        params.put("workorder_id", workorderId);//工单
        params.put("tend_order_id", tendOrderId);//保养
        params.put("event_id", eventId);
        params.put("alarm_id", alarmId);
        params.put("fire_id", fireId);//火警
        params.put("ids", selectedIds);
        params.put("not_ids", notIds);
        params.put("user_type", "3");
        params.put("search_name", "");
        params.put("stores_id", storesId);
        params.put("factory_id", "");
        params.put("is_free", isFree);// 是否空闲
        params.put("subgroup_id", subgroupId);
        params.put("need_zong", needZong);
        if (fromWhere.equals("AddEventActivity")){
            params.put("where_or",GsonUtils.toJson(notes));
        }
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        ChoosePeopleViewModel chooseWorkerViewModel = getViewModel(ChoosePeopleViewModel.class);

        // Drops the earlier observer before adding a new one. initData runs again on each filter
        // change and reload, and stacked observers would each re-run the merge for the same
        // result.
        chooseWorkerViewModel.getRepairerData().removeObservers(this);
        chooseWorkerViewModel.getRepairerData().observe(this, new Observer<ChooseRepairerEntity>() {

            @Override
            public void onChanged(ChooseRepairerEntity dataEntity) {
                // "0" means rows came back, "002" means nothing was found, and any other code
                // shows returnmsg as a toast.
                if ("0".equals(dataEntity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        mAdapter.setNewData(dataEntity.getData());
                    } else {
                        mAdapter.addData(dataEntity.getData());
                    }
                    // From here on, peopleList is the adapter's own list, so changing its entries
                    // changes the rows shown.
                    peopleList = mAdapter.getData();
                    //如果默认的选择人不为空
                    if (!ObjectUtils.isEmpty(choosePeopleList)) {
                        for (int i = 0; i < choosePeopleList.size(); i++) {
                            for (int k = 0; k < peopleList.size(); k++) {
                                if (choosePeopleList.get(i).getId().equals(peopleList.get(k).getId())) {
                                    if (choosePeopleList.get(i).isSelected()) {
                                        peopleList.get(k).setSelected(true);
                                        choosePeopleList.remove(i);
                                        choosePeopleList.add(i, peopleList.get(k));
                                        mAdapter.notifyItemChanged(k);
                                    }
                                }
                            }
                        }
                    }
                    mAdapter.loadMoreComplete();
                } else {
                    // An empty first page clears the rows and shows the empty state; an empty
                    // later page only marks the end of loading.
                    if ("002".equals(dataEntity.getReturncode())) {
                        if (page == 1) {
                            mAdapter.setNewData(dataEntity.getData());
                            peopleList = mAdapter.getData();
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            mAdapter.loadMoreEnd(false);
                        }
                    } else {
                        ToastUtils2.show(getActivityContext(), dataEntity.getReturnmsg());
                    }
                }
            }
        });

        chooseWorkerViewModel.loadRepairerData(getActivity(), loadService, params);
    }

    @Override
    public void initListener() {

        // Position 1 is the select-all toggle. Checking it selects every loaded row and makes
        // choosePeopleList exactly those rows. Unchecking it deselects them all and empties the
        // list.
        LiveEventBus.get().with("index_click",
                ChooseRepairerAllEntity.class).observe(this, new androidx.lifecycle.Observer<ChooseRepairerAllEntity>() {
            @Override
            public void onChanged(ChooseRepairerAllEntity item) {
                if (item.getPosition() == 1) {
                    if (item.ismSelected()) {
                        selectText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
                        // Clearing first keeps rows that were already chosen from being added a
                        // second time.
                        choosePeopleList.clear();
                        for (ChooseRepairerEntity.DataEntity dateEntity : peopleList) {
                            dateEntity.setSelected(true);
                            choosePeopleList.add(dateEntity);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        selectText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
                        choosePeopleList.clear();
                        for (ChooseRepairerEntity.DataEntity dataEntity : peopleList) {
                            dataEntity.setSelected(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    LiveEventBus.get().with("change_people2").post(choosePeopleList);
                }
            }
        });
        // Takes the posted list as the new selection. Each loaded row whose id matches an entry is
        // replaced by that entry object, keeping the entry's selected flag. Example: if the posted
        // entry with id "7" is unselected, row j with id "7" becomes that unselected object and is
        // redrawn.
        LiveEventBus.get().with("select_people_confirm2",
                List.class).observe(this, new androidx.lifecycle.Observer<List>() {
            @Override
            public void onChanged(List list) {
                choosePeopleList = list;
                for (int i = 0; i < choosePeopleList.size(); i++) {
                    for (int j = 0; j < peopleList.size(); j++) {
                        if (choosePeopleList.get(i).getId().equals((peopleList.get(j).getId()))) {
                            if (choosePeopleList.get(i).isSelected()) {
                                peopleList.remove(j);
                                choosePeopleList.get(i).setSelected(true);
                                peopleList.add(j, choosePeopleList.get(i));
                                mAdapter.notifyItemChanged(j);
                            } else {
                                peopleList.remove(j);
                                choosePeopleList.get(i).setSelected(false);
                                peopleList.add(j, choosePeopleList.get(i));
                                mAdapter.notifyItemChanged(j);
                            }
                        }
                    }
                }
                LiveEventBus.get().with("change_people2").post(choosePeopleList);
            }
        });
        // Handled exactly like "select_people_confirm2": the posted list becomes the selection and
        // rows with matching ids are replaced by its entries.
        LiveEventBus.get().with("search_people2",
                List.class).observe(this, new androidx.lifecycle.Observer<List>() {
            @Override
            public void onChanged(List list) {
                choosePeopleList = list;
                for (int i = 0; i < choosePeopleList.size(); i++) {
                    for (int j = 0; j < peopleList.size(); j++) {
                        if (choosePeopleList.get(i).getId().equals((peopleList.get(j).getId()))) {
                            if (choosePeopleList.get(i).isSelected()) {
                                peopleList.remove(j);
                                choosePeopleList.get(i).setSelected(true);
                                peopleList.add(j, choosePeopleList.get(i));
                                mAdapter.notifyItemChanged(j);
                            } else {
                                peopleList.remove(j);
                                choosePeopleList.get(i).setSelected(false);
                                peopleList.add(j, choosePeopleList.get(i));
                                mAdapter.notifyItemChanged(j);

                            }
                        }
                    }
                }
                LiveEventBus.get().with("change_people2").post(choosePeopleList);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In RADIO mode the clicked row becomes the only entry in choosePeopleList, and
                // adapter.setSelection(position) marks it in the adapter.
                if (chooseType == SelectType.RADIO) {
                    ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) adapter.getItem(position);
                    if (!dataEntity.isSelected()) {
                        dataEntity.getId();
                    }
                    choosePeopleList.clear();
                    choosePeopleList.add(dataEntity);
                    mAdapter.setSelection(position);
                } else {
                    // In any other mode a click toggles the row and adds it to or removes it from
                    // choosePeopleList.
                    if (!peopleList.get(position).isSelected()) {
                        peopleList.get(position).setSelected(true);
                        peopleList.get(position).setPosition(position);
                        mAdapter.notifyItemChanged(position);
                        choosePeopleList.add(peopleList.get(position));
                    } else {
                        peopleList.get(position).setSelected(false);
                        peopleList.get(position).setPosition(position);
                        mAdapter.notifyItemChanged(position);
                        // Removal goes by equals on DataEntity. This finds the entry when the row
                        // and the entry are the same object, which the id merges in initData and
                        // the bus handlers set up.
                        choosePeopleList.remove(peopleList.get(position));
                    }
                }
                // Every click, in either mode, posts the whole current selection.
                LiveEventBus.get().with("change_people2").post(choosePeopleList);
            }
        });
    }

    @Override
    public void initView() {
        filterRes = filterDataStore.getRes();

        // The store list is requested independently of the arguments read below.
        loadStores();

        peopleList = new ArrayList<>();
        // Arguments come from the bundle given to newInstance; the keys read here are the ones
        // callers must supply.
        chooseType = (SelectType) getArguments().getSerializable("chooseType");
        choosePeopleList = (List<ChooseRepairerEntity.DataEntity>) getArguments().getSerializable("choosePeopleList");
        selectedIds = getArguments().getString("ids");
        storesUserIds = getArguments().getString("stores_user_ids");
        notIds = getArguments().getString("notids");
        fromWhere = getArguments().getString("mFromWhere");
        needZong = getArguments().getString("need_zong");
        workorderId = getArguments().getString("workorder_id");
        tendOrderId = getArguments().getString("tend_order_id");
        eventId = getArguments().getString("event_id");
        alarmId = getArguments().getString("alarm_id");
        fireId = getArguments().getString("fire_id");
        notes = (ChoosePeopleBean) getArguments().getSerializable("peopleBean");
        event_json = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) getArguments().getSerializable("event_json");
        // where_or then carries the stores_user_ids value under ids.
        if (ObjectUtils.isNotEmpty(notes))
            notes.setIds(notes.getStores_user_ids());

        selectText = getActivity().findViewById(R.id.tvSelect);
        // Coming from an event detail, the store filter is hidden and the preselection comes from
        // the event's result.
        if (fromWhere.equals("EventDetailActivity")) {
            mBinding.popFilter.setVisibility(View.GONE);
            selectedIds = event_json.getResult();
        }
        // A non-empty stores_user_ids argument wins over both the "ids" argument and the event
        // result.
        if (!TextUtils.isEmpty(storesUserIds)){
            selectedIds = storesUserIds;
        }

        if (ObjectUtils.isEmpty(choosePeopleList)) {
            choosePeopleList = new ArrayList<>();
        }
        // Every person passed in starts selected, which is the flag the merge in initData checks.
        for (int i = 0; i < choosePeopleList.size(); i++) {
            choosePeopleList.get(i).setSelected(true);
        }
        // Pull-to-refresh and load-more are both off, so the list changes only when initData runs.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        int layoutId = R.layout.item_choose_people;
        // A holder of permission code "551100" gets a different row layout; the adapter receives
        // it either way.
        if (PermissionCodes.hasPermission("551100")) {
            layoutId = R.layout.item_choose_people_checkingin;
        }
        mAdapter = new ChooseRepairerAdapter(fromWhere, layoutId, peopleList, chooseType);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext(),
                getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    /**
     * The bundle becomes the arguments that initView reads.
     */
    public static OuterFragment2 newInstance(Context context, Bundle bundle) {
        OuterFragment2 mFragment = new OuterFragment2();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    private void setFilterListener() {
        mBinding.popFilter.setOnSelectedListener((position, optionPosition, name) -> {
            onFilterSelected(position, optionPosition, name);
        });
    }

    private void loadStores() {
        SelectOuterModel viewModel = getViewModel(SelectOuterModel.class);
        // Requests page 1 with a size of 1000 so the store options arrive in one response.
        viewModel.getData(getActivity(), "", "",1,1000).observe(this, entity -> {
            handleStores(entity);
        });
    }

    private void handleStores(OuterEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            List<FilterGroup> filters = new ArrayList<>();
            filterDataStore.getStoresData().add(new ItemFilter("全部", "0"));
            if (ObjectUtils.isNotEmpty(entity.getData())) {
                for (OuterEntity.DataEntity dataEntity : entity.getData()) {
                    filterDataStore.getStoresData().add(new ItemFilter(dataEntity.getStores_name(), dataEntity.getId()));
                }
            }
            filters.add(new FilterGroup("所属机构", false, filterDataStore.getStoresData(), true));

            mBinding.popFilter.setData(filters);
            // The selection listener is attached only after the options have been set.
            setFilterListener();
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }

    /**
     * 筛选条件选中后从第一页重新加载
     */
    private void onFilterSelected(int filterPosition, int optionPosition, String name) {
        page = 1;
        storesId = name;
        initData();
    }

    /**
     * Checks mBinding for null first, unlike dismissAll below.
     */
    private void dismissPopFilter() {
        if (mBinding != null) {
            mBinding.popFilter.dismissAll();
        }
    }

    public void dismissAll() {
        mBinding.popFilter.dismissAll();
    }

    @Override
    protected void onReload2(View view) {
        super.onReload2(view);
        // Reloads with the current page and storesId.
        initData();
    }

    @Override
    public void onPause() {
        // Closes any open filter popups before the fragment pauses.
        dismissPopFilter();

        super.onPause();
    }

    /**
     * A single pick made on another tab unmarks this tab's; the rows show it once this tab is
     * shown again.
     */
    @Override
    protected void onVisible() {
        mAdapter.notifyDataSetChanged();
    }
}
