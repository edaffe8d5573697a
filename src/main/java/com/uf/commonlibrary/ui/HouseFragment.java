/*
 * Shows a list of selectable people, fetched with user_type "8", where the user picks one in radio
 * mode or several otherwise, and keeps that selection in step with other screens through
 * LiveEventBus. initView reads the Bundle arguments, marks any preselected people as selected and
 * builds the adapter over the repairers list. initData sends the query through
 * ChoosePeopleViewModel and, on each result, links preselected people to the matching loaded rows.
 * The "select_people_confirm4" and "search_people4" events replace the selection and overwrite
 * matching rows, and every change is posted back on "change_people4". A supplier filter can reset
 * to page 1 and reload with a factory id, although initView hides it.
 */
package com.uf.commonlibrary.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.uf.commonlibrary.ui.entity.ChooseRepairerEntity;
import com.uf.commonlibrary.ui.entity.SupplierEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectSupplierModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.filter2.FilterGroup;

import app.ui.binding.EmployeeFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class HouseFragment extends BaseFragment<EmployeeFragmentBinding> {

    EmployeeFilterRes filterRes;
    SelectType chooseType;
    /**
     * Holds the supplier filter items; onSupplierLoaded appends to its stores list, which is never
     * cleared in this class.
     */
    EmployeeFilterDataStore filterDataStore = new EmployeeFilterDataStore();
    /**
     * Page 1 replaces the adapter data and any other page appends to it; only onFilterSelected
     * resets it.
     */
    private int page = 1;
    private int pageSize = 15;
    private ChooseRepairerAdapter adapter;
    /**
     * Sent as "ids"; initView replaces it with factoryUserIds when that argument is non-empty.
     */
    private String ids = "";
    private String factoryUserIds = "";
    private String notIds = "";
    private String isRepair = "0";
    private String isFree = "";
    private String subgroupId = "";
    // 当前activity的区分
    private String fromWhere = "";
    private String needZong = "";
    /**
     * Starts as the list handed to the adapter and is reassigned to adapter.getData() after each
     * load, so index j here is adapter position j, which notifyItemChanged(j) relies on.
     */
    private List repairers;
    /**
     * Raw list of ChooseRepairerEntity.DataEntity that is posted as-is on "change_people4", so
     * listeners receive this same list object.
     */
    private List selectedPeople;

    private String factoryId = "";

    /*传过来的参数*/
    private String workorderId = "";       // 工单id
    private String tendOrderId = "";       // 保养单id
    private String eventId = "";           // 事务提醒id
    private String alarmId = "";           // 报警id
    private String fireId = "";            // 火警id
    private ChoosePeopleBean peopleBean;
    private WorkBookJsonEntity.DataEntity.RecordJsonEntity eventJson;

    // 刷新已选人数据
    @SuppressWarnings("unchecked")
    private void refreshSelectedPeople(List data) {
        // The incoming list becomes the selection, and each row whose id matches an entry is
        // swapped, in place, for that entry object with its own selected flag kept. Example:
        // incoming [A(id 5, selected)] and rows [B(3), A'(5)] puts A at row 1 and redraws row 1.
        // Removing and then adding at j keeps the list size and every other row's position
        // unchanged.
        selectedPeople = data;
        for (int i = 0; i < selectedPeople.size(); i++) {
            for (int j = 0; j < repairers.size(); j++) {
                if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).getId().equals(((ChooseRepairerEntity.DataEntity) repairers.get(j)).getId())) {
                    if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()) {
                        repairers.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(true);
                        repairers.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    } else {
                        repairers.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(false);
                        repairers.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    }
                }
            }
        }

        // Echoes the merged selection so screens listening on "change_people4" see the same list.
        LiveEventBus.get().with("change_people4").post(selectedPeople);
    }

    // 刷新查询到的人员数据
    @SuppressWarnings("unchecked")
    private void refreshSearchedPeople(List data) {
        // Same merge as refreshSelectedPeople, but fed by search results instead of a confirm
        // event.
        selectedPeople = data;
        for (int i = 0; i < selectedPeople.size(); i++) {
            for (int j = 0; j < repairers.size(); j++) {
                if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).getId().equals(((ChooseRepairerEntity.DataEntity) repairers.get(j)).getId())) {
                    if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()) {
                        repairers.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(true);
                        repairers.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    } else {
                        repairers.remove(j);
                        ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(false);
                        repairers.add(j, (ChooseRepairerEntity.DataEntity) selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    }
                }
            }
        }


        LiveEventBus.get().with("change_people4").post(selectedPeople);
    }

    /**
     * Any choice restarts at page 1 and reloads with text as factory_id; selectIndex and
     * selectPosition are not used.
     */
    private void onFilterSelected(int selectIndex, int selectPosition, String text) {
        page = 1;
        factoryId = text;
        initData();
    }

    private void setFilterListener() {
        // Registered only once supplier data has been set, so no selection can fire on an empty
        // filter.
        mBinding.popFilter.setOnSelectedListener(this::onFilterSelected);
    }

    /**
     * The returned fragment depends on the bundle carrying the keys that initView reads;
     * getArguments() is non-null because of this call.
     */
    public static HouseFragment newInstance(Context context, Bundle bundle) {
        HouseFragment instance = new HouseFragment();
        instance.setArguments(bundle);
        return instance;
    }

    private void dismissFilter() {
        // Guarded so that a call made while no binding exists does nothing.
        if (mBinding != null) mBinding.popFilter.dismissAll();
    }

    private void loadSupplierData() {
        SelectSupplierModel viewModel = getViewModel(SelectSupplierModel.class);

        // Observed with this fragment as lifecycle owner, so the callback stops once the fragment
        // is destroyed.
        viewModel.getData(getActivity(), "").observe(this, this::onSupplierLoaded);
    }

    private void onSupplierLoaded(SupplierEntity result) {
        // Only return code "0" builds the filter; any other code leaves it without data or a
        // listener.
        if ("0".equals(result.getReturncode())) {

            List<FilterGroup> filters = new ArrayList<>();
            // An "all" entry with id "0" goes first, followed by one entry per supplier with its
            // factory name and id.
            filterDataStore.getStoresData().add(new ItemFilter("全部", "0"));
            if (ObjectUtils.isNotEmpty(result.getData())) {
                for (SupplierEntity.DataEntity repairer : result.getData()) {
                    filterDataStore.getStoresData().add(new ItemFilter(repairer.getFactory_name(), repairer.getId()));
                }
            }
            filters.add(new FilterGroup("供应商机构", false, filterDataStore.getStoresData(), true));

            mBinding.popFilter.setData(filters);

            setFilterListener();
        }
    }

    public void dismissAll() {
        mBinding.popFilter.dismissAll();
    }

    @Override
    protected void initLoadService(View view) {
        // Loading, empty and error states are drawn over refreshLayout rather than over the view
        // that was passed in.
        super.initLoadService(mBinding.refreshLayout);
        super.includeViewBinding = true;
    }

    @Override
    public void initData() {
        // Every key is put on each call, including empty strings and any nulls read from the
        // arguments.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("is_repair", isRepair);
        params.put("workorder_id", workorderId);
        params.put("tend_order_id", tendOrderId);
        params.put("event_id", eventId);
        params.put("alarm_id", alarmId);
        params.put("fire_id", fireId);
        params.put("ids", ids);
        params.put("not_ids", notIds);
        params.put("user_type", "8");
        params.put("search_name", "");
        params.put("stores_id", "");
        params.put("factory_id", factoryId);
        params.put("is_free", isFree);
        params.put("subgroup_id", subgroupId);
        params.put("need_zong", needZong);


        // Only the AddEventActivity caller adds where_or, which is peopleBean serialized by Gson.
        if (fromWhere.equals("AddEventActivity")) {
            params.put("where_or", com.blankj.utilcode.util.GsonUtils.toJson(peopleBean));
        }
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));

        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);

        // A new observer is attached to the view model's LiveData on each call; its callback
        // handles the three return-code cases.
        viewModel.getRepairerData().observe(this, new Observer<ChooseRepairerEntity>() {
            @Override
            public void onChanged(ChooseRepairerEntity chooseRepairerEntity) {
                if ("0".equals(chooseRepairerEntity.getReturncode())) {
                    // For page 1 the refresh indicator is closed and the rows are replaced; other
                    // pages append.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(chooseRepairerEntity.getData());
                    } else {
                        adapter.addData(chooseRepairerEntity.getData());
                    }
                    // From here on repairers and the adapter share one list, so index-based edits
                    // touch the rows that are shown.
                    repairers = adapter.getData(); // 为什么这样，因为这里repairers要成为全局的为后面改选中状态用

                    // Each selected entry whose id matches a loaded row flags that row and is
                    // swapped for the row object, so the selection and the list share one object
                    // and a later click that removes repairers.get(i) removes the same entry.
                    if (!ObjectUtils.isEmpty(selectedPeople)) {
                        for (int i = 0; i < selectedPeople.size(); i++) {
                            for (int j = 0; j < repairers.size(); j++) {
                                if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).getId().equals(((ChooseRepairerEntity.DataEntity) repairers.get(j)).getId())) {
                                    if (((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).isSelected()) {
                                        ((ChooseRepairerEntity.DataEntity) repairers.get(j)).setSelected(true);
                                        selectedPeople.remove(i);
                                        selectedPeople.add(i, (ChooseRepairerEntity.DataEntity) repairers.get(j));
                                        adapter.notifyItemChanged(j);
                                    }
                                }
                            }
                        }
                    }
                    // Lets the adapter accept another load-more request.
                    adapter.loadMoreComplete();

                } else if ("002".equals(chooseRepairerEntity.getReturncode())) {
                    // 已经没有更多了  不需要请求
                    if (page == 1) {
                        // "002" on page 1 clears the list and shows EmptyCallback; on later pages
                        // it only marks the list as ended.
                        adapter.setNewData(chooseRepairerEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code shows the server message and leaves the list unchanged.
                    com.uf.commonlibrary.widget.ToastUtils2.show(getActivityContext(), chooseRepairerEntity.getReturnmsg());

                }
            }
        });
        // Runs after the observer is attached so that its result reaches onChanged.
        viewModel.loadRepairerData(getActivity(), loadService, params);
    }

    @Override
    public void initListener() {

        // 监听确认的事件
        LiveEventBus.get()
                .with("select_people_confirm4", List.class)
                .observe(HouseFragment.this, list -> refreshSelectedPeople(list));

        // 监听查询到的人员数据
        LiveEventBus.get()
                .with("search_people4", List.class)
                .observe(HouseFragment.this, list -> refreshSearchedPeople(list));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A null chooseType fails this test and falls through to multi-select.
                if (chooseType == SelectType.RADIO) {
                    ChooseRepairerEntity.DataEntity repairer = (ChooseRepairerEntity.DataEntity) baseQuickAdapter.getItem(i);
                    if (!repairer.isSelected()) {
                        repairer.getId();
                    }
                    // Radio mode clears the selection and keeps only the tapped row, and
                    // setSelection lets the adapter mark that row.
                    selectedPeople.clear();
                    selectedPeople.add(repairer);
                    adapter.setSelection(i);
                } else {
                    // Multi-select toggles the tapped row, records its position, redraws it and
                    // adds it to or removes it from the selection.
                    if (!((ChooseRepairerEntity.DataEntity) repairers.get(i)).isSelected()) {
                        ((ChooseRepairerEntity.DataEntity) repairers.get(i)).setSelected(true);
                        ((ChooseRepairerEntity.DataEntity) repairers.get(i)).setPosition(i);
                        adapter.notifyItemChanged(i);
                        selectedPeople.add((ChooseRepairerEntity.DataEntity) repairers.get(i));
                    } else {
                        ((ChooseRepairerEntity.DataEntity) repairers.get(i)).setSelected(false);
                        ((ChooseRepairerEntity.DataEntity) repairers.get(i)).setPosition(i);
                        adapter.notifyItemChanged(i);
                        selectedPeople.remove(repairers.get(i));
                    }
                }
                // Posted after every tap in both modes.
                LiveEventBus.get().with("change_people4").post(selectedPeople);
            }
        });
    }

    // 设置传递设值
    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        // Runs after the binding exists, because mBinding is used below; getArguments() must be
        // non-null.
        filterRes = filterDataStore.getRes();
        loadSupplierData();
        repairers = new ArrayList<>();
        // A missing chooseType stays null, which makes the click handler use multi-select.
        chooseType = (SelectType) getArguments().getSerializable("chooseType");
        selectedPeople = (List) getArguments().getSerializable("choosePeopleList");
        ids = getArguments().getString("ids");
        factoryUserIds = getArguments().getString("factory_user_ids");
        notIds = getArguments().getString("notids");
        fromWhere = getArguments().getString("mFromWhere");
        needZong = getArguments().getString("need_zong");
        workorderId = getArguments().getString("workorder_id");
        tendOrderId = getArguments().getString("tend_order_id");
        eventId = getArguments().getString("event_id");
        alarmId = getArguments().getString("alarm_id");
        fireId = getArguments().getString("fire_id");
        peopleBean = (ChoosePeopleBean) getArguments().getSerializable("peopleBean");
        eventJson = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) getArguments().getSerializable("event_json");
        // The filter is hidden here even though loadSupplierData above still fills it.
        mBinding.popFilter.setVisibility(View.GONE);
        // A non-empty factory_user_ids argument takes the place of ids in the request.
        if (!TextUtils.isEmpty(factoryUserIds)) {
            ids = factoryUserIds;
        }
        // 没有选的人
        if (ObjectUtils.isEmpty(selectedPeople)) {
            // Null or empty input becomes a fresh mutable list so that clicks can add and clear.
            selectedPeople = new ArrayList();
        }
        // Flags every preselected entry so that the isSelected check in initData's match loop
        // succeeds.
        for (int i = 0; i < selectedPeople.size(); i++) {
            ((ChooseRepairerEntity.DataEntity) selectedPeople.get(i)).setSelected(true);
        }
        // With refresh and load-more both off, the list normally shows page 1 only.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter wraps the repairers list created above, before any data has loaded.
        adapter = new ChooseRepairerAdapter(fromWhere, R.layout.item_choose_people, repairers, chooseType);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View v) {
        super.onReload2(v);

        // Retrying from an error state reloads with the current page and factory id.
        initData();
    }


    @Override
    public void onPause() {
        dismissFilter();

        super.onPause();
    }

    @Override
    protected EmployeeFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EmployeeFragmentBinding.inflate(inflater, container, false);
    }
}
