/*
 * Shows a pageable list of people from ChoosePeopleViewModel, lets the user pick one (radio) or
 * several, and posts the current selection on the "change_people3" event bus channel after every
 * change. initView reads the launch arguments, flags the people passed in as selected, builds the
 * adapter and requests the supplier list that fills the filter popup. initData turns the argument
 * fields into a request map and re-registers the response observer. Picking a supplier in the
 * popup resets to page 1 and reloads with that id as factory_id. selectedPeople and peopleList are
 * shared by the click handler, the response observer and the bus callbacks, which match entries by
 * id.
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

import app.ui.binding.EmployeeFragmentBinding;
import app.common.PermissionCodes;
import app.filter2.FilterGroup;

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
import com.uf.commonlibrary.ui.entity.SupplierEntity;
import com.uf.commonlibrary.ui.entity.WorkBookJsonEntity;
import com.uf.commonlibrary.ui.viewmodel.ChoosePeopleViewModel;
import com.uf.commonlibrary.ui.viewmodel.SelectSupplierModel;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class SupplierFragment2 extends BaseFragment<EmployeeFragmentBinding> {
    SelectType selectType;
    EmployeeFilterRes filterRes;
    /**
     * Holds the supplier entries for the filter popup; showSuppliers appends to its stores list.
     */
    EmployeeFilterDataStore filterDataStore = new EmployeeFilterDataStore();
    private ChooseRepairerAdapter adapter;
    /**
     * Page 1 takes the replace path in the response observer; any other value appends.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * The list posted on "change_people3"; the bus callbacks replace it with the list they
     * receive, so it can be the instance another screen posted.
     */
    private List<ChooseRepairerEntity.DataEntity> selectedPeople;
    private List<ChooseRepairerEntity.DataEntity> peopleList;
    private ChoosePeopleBean peopleBean;
    private WorkBookJsonEntity.DataEntity.RecordJsonEntity eventJson;
    private String ids = "", factoryUserIds = "", notIds = "", isRepair = "0",isFree = "",subgroupId = "",fromWhere = "",needZong = "";
    private String factoryId = "";
    private String workOrderId = "";
    private String tendOrderId = "";
    private String eventId = "";
    private String alarmId = "";
    private String fireId = "";

    private TextView selectText;

    /**
     * The context is not used; the bundle becomes the arguments that initView reads by key.
     */
    public static SupplierFragment2 newInstance(Context context, Bundle extras) {
        SupplierFragment2 fragment = new SupplierFragment2();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected EmployeeFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EmployeeFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Checks mBinding for null, whereas dismissAll dereferences it directly.
     */
    private void dismissPopups() {
        if (mBinding != null)
            mBinding.popFilter.dismissAll();
    }

    public void dismissAll() {
        mBinding.popFilter.dismissAll();
    }

    /**
     * The response is observed with this fragment as lifecycle owner and handed to showSuppliers.
     */
    private void requestSuppliers() {
        getViewModel(SelectSupplierModel.class)
                .getData(getActivity(), "").observe(this, this::showSuppliers);
    }

    @Override
    protected void initLoadService(View view) {
        // Binds the loading, empty and error states to refreshLayout, so EmptyCallback in initData
        // covers only the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding=true;
    }

    private void showSuppliers(SupplierEntity data) {
        // The filter is built only for return code "0". An "all" entry with id "0" goes in first,
        // so two suppliers give three entries and an empty data list still gives one.
        if ("0".equals(data.getReturncode())) {
            List<FilterGroup> filterGroups = new ArrayList<>();
            filterDataStore.getStoresData().add(new ItemFilter("全部", "0"));
            if (ObjectUtils.isNotEmpty(data.getData())) {
                for (int i = 0; i < data.getData().size(); i++) {
                    ItemFilter itemFilter = new ItemFilter(data.getData().get(i).getFactory_name(), data.getData().get(i).getId());
                    filterDataStore.getStoresData().add(itemFilter);
                }
            }
            FilterGroup filterGroup = new FilterGroup("供应商机构", false, filterDataStore.getStoresData(), true);
            filterGroups.add(filterGroup);
            mBinding.popFilter.setData(filterGroups);
            // The listener is attached only after the popup has its data.
            setFilterListener();
        }
    }

    @Override
    public void initData() {
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("is_repair", isRepair);
        //工单id
        map.put("workorder_id", workOrderId);
        //维保计划id
        map.put("tend_order_id", tendOrderId);
        //事项id
        map.put("event_id", eventId);
        //告警id
        map.put("alarm_id", alarmId);
        map.put("fire_id", fireId);
        //已选维修人员ID
        map.put("ids", ids);
        //排除的人员ID
        map.put("not_ids", notIds);
        map.put("user_type", "7");
        //按姓名搜索
        map.put("search_name", "");
        //按机构搜索（机构Id）
        map.put("stores_id", "");
        //按机构搜索（机构Id）
        map.put("factory_id", this.factoryId);
        map.put("is_free", isFree);
        map.put("subgroup_id", subgroupId);
        map.put("need_zong", needZong);
        // where_or is sent only when opened from AddEventActivity; peopleBean is serialized to
        // JSON after initView copied its factory user ids into its ids.
        if (fromWhere.equals("AddEventActivity")) {
            map.put("where_or", GsonUtils.toJson(peopleBean));
        }
        //页码
        map.put("page", String.valueOf(page));
        //每页条数
        map.put("pagesize", String.valueOf(pageSize));
        ChoosePeopleViewModel viewModel = getViewModel(ChoosePeopleViewModel.class);
        // Observers are removed first because initData runs again on each filter change and on
        // reload; without this, one response would be handled once per earlier call.
        viewModel.getRepairerData().removeObservers(this);
        viewModel.getRepairerData().observe(this, new Observer<ChooseRepairerEntity>() {
            @Override
            public void onChanged(ChooseRepairerEntity data) {
                if ("0".equals(data.getReturncode())) {
                    // Page 1 stops the refresh indicator and replaces the rows; later pages
                    // append.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(data.getData());
                    } else {
                        adapter.addData(data.getData());
                    }
                    // setNewData swaps the adapter's list, so peopleList is re-read to point at
                    // the rows on screen.
                    peopleList = adapter.getData();
                    // Re-ticks rows that were selected before, matching by id, and puts the
                    // fetched row object into selectedPeople at the same index so both lists share
                    // it. Example: selectedPeople [id 5, selected] and row 3 with id 5 give row 3
                    // ticked and selectedPeople[0] set to row 3's object.
                    if (!ObjectUtils.isEmpty(selectedPeople)) {
                        for (int i = 0; i < selectedPeople.size(); i++) {
                            for (int j = 0; j < peopleList.size(); j++) {
                                if (selectedPeople.get(i).getId().equals(peopleList.get(j).getId())) {
                                    if (selectedPeople.get(i).isSelected()) {
                                        peopleList.get(j).setSelected(true);
                                        selectedPeople.remove(i);
                                        selectedPeople.add(i, peopleList.get(j));
                                        adapter.notifyItemChanged(j);
                                    }
                                }
                            }
                        }
                    }
                    adapter.loadMoreComplete();
                } else if ("002".equals(data.getReturncode())) {  //没有更多页
                    if (page == 1) {
                        adapter.setNewData(data.getData());
                        peopleList = adapter.getData();
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }

                } else {
                    // Any other code only shows the server message; rows are left as they were.
                    ToastUtils2.show(getActivityContext(), data.getReturnmsg());
                }
            }
        });
        viewModel.loadRepairerData(getActivity(), loadService, map);
    }

    @Override
    public void initListener() {
        //全选
        LiveEventBus.get().with("index_click", ChooseRepairerAllEntity.class).observe(this, this::onSelectAllClick);
        //选择确定
        LiveEventBus.get().with("select_people_confirm3", List.class).observe(this, this::syncConfirmedPeople);
        //搜索回调
        LiveEventBus.get().with("search_people3", List.class).observe(this, this::syncSearchedPeople);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Radio mode replaces the whole selection with the tapped item and lets the
                // adapter mark that one row.
                if (selectType == SelectType.RADIO) {
                    ChooseRepairerEntity.DataEntity dataEntity = (ChooseRepairerEntity.DataEntity) quickAdapter.getItem(position);

                    if (!dataEntity.isSelected()) {
                        dataEntity.getId();
                    }
                    selectedPeople.clear();
                    selectedPeople.add(dataEntity);

                    adapter.setSelection(position);
                } else {
                    // Multi mode toggles the row's flag, stores its position, redraws that row,
                    // and adds or removes that row object in selectedPeople.
                    if (!peopleList.get(position).isSelected()) {
                        peopleList.get(position).setSelected(true);
                        peopleList.get(position).setPosition(position);
                        adapter.notifyItemChanged(position);
                        selectedPeople.add(peopleList.get(position));
                    } else {
                        peopleList.get(position).setSelected(false);
                        peopleList.get(position).setPosition(position);
                        adapter.notifyItemChanged(position);
                        selectedPeople.remove(peopleList.get(position));
                    }
                }
                // The full selection is posted after every tap in either mode.
                LiveEventBus.get().with("change_people3").post(selectedPeople);
            }
        });
    }

    @Override
    public void initView() {
        filterRes = filterDataStore.getRes();
        requestSuppliers();
        peopleList = new ArrayList();
        // Arguments must be set, as newInstance does; they are dereferenced without a check.
        selectType = (SelectType) getArguments().getSerializable("chooseType");
        selectedPeople = (List) getArguments().getSerializable("choosePeopleList");
        ids = getArguments().getString("ids");
        factoryUserIds = getArguments().getString("factory_user_ids");
        notIds = getArguments().getString("notids");
        fromWhere = getArguments().getString("mFromWhere");
        needZong = getArguments().getString("need_zong");
        workOrderId = getArguments().getString("workorder_id");
        tendOrderId = getArguments().getString("tend_order_id");
        eventId = getArguments().getString("event_id");
        alarmId = getArguments().getString("alarm_id");
        fireId = getArguments().getString("fire_id");
        peopleBean = (ChoosePeopleBean) getArguments().getSerializable("peopleBean");
        eventJson = (WorkBookJsonEntity.DataEntity.RecordJsonEntity) getArguments().getSerializable("event_json");
        selectText = getActivity().findViewById(R.id.tvSelect);
        if(ObjectUtils.isNotEmpty(peopleBean)){
            peopleBean.setIds(peopleBean.getFactory_user_ids());
        }

        // From EventDetailActivity the filter popup is hidden and ids come from the event JSON
        // result; a non-empty factory_user_ids then overrides ids in any case.
        if(fromWhere.equals("EventDetailActivity")){
            mBinding.popFilter.setVisibility(View.GONE);
            ids = eventJson.getResult();
        }
        if(!TextUtils.isEmpty(factoryUserIds)){
            ids = factoryUserIds;
        }

        // A missing list becomes empty; every passed-in person is flagged selected so the id
        // matching in initData ticks them on the first page.
        if (ObjectUtils.isEmpty(selectedPeople)) {
            selectedPeople = new ArrayList<>();
        }
        for (int i = 0; i < selectedPeople.size(); i++) {
            selectedPeople.get(i).setSelected(true);
        }


        // Refresh and load-more gestures are off, so requests come only from initData, the filter
        // and reload.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.recyclerview.setHasFixedSize(true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        int itemLayout = R.layout.item_choose_people;
        // The alternate row layout is used when this permission code check passes.
        if (PermissionCodes.hasPermission("551100"))
            itemLayout = R.layout.item_choose_people_checkingin;
        // The adapter starts on peopleList; the first setNewData in initData replaces that list.
        adapter = new ChooseRepairerAdapter(fromWhere,itemLayout,peopleList,selectType);
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(getActivityContext(), getActivityContext().getResources().getDimensionPixelSize(R.dimen.dp_1), null));
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void onSelectAllClick(ChooseRepairerAllEntity chooseRepairerAllEntity) {
        // Select-all ticks every loaded row and rebuilds selectedPeople from them; unselect clears
        // every flag and the list. The icon on the activity's tvSelect view follows the state.
        if (chooseRepairerAllEntity.getPosition() == 2) {
            if (chooseRepairerAllEntity.ismSelected()) {
                selectText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_checked, 0, 0, 0);
                selectedPeople.clear();
                for (ChooseRepairerEntity.DataEntity datum : peopleList) {
                    datum.setSelected(true);
                    selectedPeople.add(datum);
                }
                adapter.notifyDataSetChanged();
            } else {
                selectText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_multiple_unchecked, 0, 0, 0);
                selectedPeople.clear();
                for (ChooseRepairerEntity.DataEntity datum : peopleList) {
                    datum.setSelected(false);
                }
                adapter.notifyDataSetChanged();
            }
            LiveEventBus.get().with("change_people3").post(selectedPeople);
        }
    }


    /**
     * Takes the confirmed list from another screen as the selection. Each loaded row whose id
     * appears in it is replaced by the incoming object carrying its own flag; for example an
     * incoming id 5 with selected false replaces row 3 (id 5) with that unticked object.
     */
    private  void syncConfirmedPeople(List<ChooseRepairerEntity.DataEntity> ids) {
        selectedPeople=ids;
        for (int i = 0; i < selectedPeople.size(); i++) {
            for (int j = 0; j < peopleList.size(); j++) {
                if (selectedPeople.get(i).getId().equals(peopleList.get(j).getId())) {
                    if (selectedPeople.get(i).isSelected()) {
                        peopleList.remove(j);
                        selectedPeople.get(i).setSelected(true);
                        peopleList.add(j, selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    } else {
                        peopleList.remove(j);
                        selectedPeople.get(i).setSelected(false);
                        peopleList.add(j, selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    }
                }
            }
        }
        LiveEventBus.get().with("change_people3").post(selectedPeople);
    }


    /**
     * Same reconciliation as syncConfirmedPeople, for the list posted by search.
     */
    private  void syncSearchedPeople(List<ChooseRepairerEntity.DataEntity> id) {
        selectedPeople=id;
        for (int i = 0; i < selectedPeople.size(); i++) {
            for (int j = 0; j < peopleList.size(); j++) {
                if (selectedPeople.get(i).getId().equals(peopleList.get(j).getId())) {
                    if (selectedPeople.get(i).isSelected()) {
                        peopleList.remove(j);
                        selectedPeople.get(i).setSelected(true);
                        peopleList.add(j, selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    } else {
                        peopleList.remove(j);
                        selectedPeople.get(i).setSelected(false);
                        peopleList.add(j, selectedPeople.get(i));
                        adapter.notifyItemChanged(j);
                    }
                }
            }
        }
        LiveEventBus.get().with("change_people3").post(selectedPeople);
    }

    /**
     * val is the id of the picked supplier entry ("0" for the all entry) and becomes factory_id;
     * page resets to 1 so the response replaces the list.
     */
    private void applyFilter(int col, int i, String val) {
        page = 1;
        factoryId = val;
        initData();
    }

    private void setFilterListener() {
        mBinding.popFilter.setOnSelectedListener((col, i, val) -> applyFilter(col, i, val));
    }

    @Override
    protected void onReload2(View v) {
        // The reload action of the load service view reruns the request with the current filter.
        super.onReload2(v);
        initData();
    }



    @Override
    public void onPause() {
        // Open filter popups are closed before the fragment pauses.
        dismissPopups();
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
