/*
 * Shows a paged list of events for the current user and reloads it whenever a filter changes.
 * `initView` builds one `EventFilterRes` request from the fragment arguments, and every filter
 * source writes into that object, sets `page` back to 1 and calls `loadEventList`. The filter
 * sources are the type, category and date popups, the department picker, the separate filter
 * screen and the search channel. `loadEventList` registers an observer on the view model's list
 * data, then asks the view model to load `page` with `filterRes`. The reply either replaces or
 * extends the adapter's data, depending on `page`. LiveEventBus channels tie the list to other
 * screens for filtering, searching, refreshing, and selecting events for batch handling.
 */
package com.uf.event.ui.list;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.SelectDepartmentActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.event.R;
import com.uf.event.entity.EventCategoryEntity;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.entity.EventList;
import com.uf.event.entity.EventTypeEntity;
import com.uf.event.ui.EventDetailActivity;
import com.uf.event.ui.EventFilterActivity;
import com.uf.event.ui.HandleEventActivity;
import com.uf.event.ui.list.filter.EventFilterDataStore;
import com.uf.event.viewmodule.EventViewModel;

import app.event.EventOrderAdapter;
import app.dialog.DialogCallbackAdapter;
import event.binding.EventListBinding2;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import ui.dialog.DetailDialog;
import order.filter.FilterUtils;
import app.common.PrefsCache;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class EventListFragment extends BaseFragment<EventListBinding2> implements EventOrderAdapter.OnOrderClickListener {

    /**
     * One-based page number shared by every load. Filter changes and pull-to-refresh set it to 1,
     * load-more increments it before requesting, and a failed later page decrements it so the next
     * attempt asks for the same page again.
     */
    protected int page = 1;

    protected EventOrderAdapter eventAdapter;

    /**
     * Copied from the arguments in `initView` and used both as a request field and, together with
     * `eventState`, to pick which user-id field is filled.
     */
    private String state;
    /**
     * Toggled by the `show_edit` channel; while true, tapping a row flips its selection instead of
     * opening the detail screen.
     */
    private boolean selectMode;
    private String eventState;

    /**
     * Raw lists filled asynchronously by `loadEvents` and `loadCategories`, which run only in the
     * default `eventState` branch. Each popup reads its list once, on first open, with a cast to
     * the matching entity type.
     */
    private ArrayList eventTypes = new ArrayList();
    private ArrayList eventCategories = new ArrayList();

    /**
     * Created on the first tap of the time filter and set back to null by its destroy callback, so
     * the next tap builds a fresh picker.
     */
    private DatePickerDialog dateDialog;
    private OrderFilterPop departmentPop;
    private OrderFilterPop typePop;
    private OrderFilterPop categoryPop;

    /**
     * Wraps `filterRes` for the filter screen. `onFilterConfirmed` replaces both fields together,
     * so the request object and the store never diverge.
     */
    private EventFilterDataStore filterDataStore;
    private EventFilterRes filterRes;

    /**
     * Everything is passed through arguments and read back in `initView`; `sort` becomes the
     * request's sort id.
     */
    public static EventListFragment newInstance(String eventState, String state, String sort) {
        EventListFragment fragment = new EventListFragment();
        Bundle bundle = new Bundle();

        bundle.putString("eventState", eventState);
        bundle.putString("state", state);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected EventListBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EventListBinding2.inflate(inflater, container, false);
    }

    @Override
    protected void initLoadService(View mainView) {
        // The load service is attached to the refresh layout rather than the whole root view, so
        // the empty and error states cover just the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page is requested here, not in `initView`, so the load starts only when the
        // base class runs lazy initialisation.
        loadEventList();
    }

    @Override
    public void initView() {
        // `eventState` chooses which request field carries the current user id and whether the
        // filter bar is visible. For example, "2" with state "40" fills `approvalDoUserId`, and
        // "2" with any other state fills `approvalUserId`. With "4", `submitType` becomes "2" for
        // state "40", an empty string for "50", and "1" otherwise. Only the final branch shows the
        // filter bar and fetches the type and category lists.
        state = getArguments().getString("state");
        String sortId = getArguments().getString("sort");
        filterRes = new EventFilterRes();
        filterRes.setSortId(sortId);
        filterRes.setState(state);
        eventState = getArguments().getString("eventState");
        if ("1".equals(eventState)) {
            mBinding.llFilter.setVisibility(View.GONE);
            filterRes.setUserId(PrefsCache.get().getsUserId());
        } else if ("2".equals(eventState)) {
            mBinding.llFilter.setVisibility(View.GONE);
            if ("40".equals(state)) {
                filterRes.setApprovalDoUserId(PrefsCache.get().getsUserId());
            } else {
                filterRes.setApprovalUserId(PrefsCache.get().getsUserId());
            }
        } else if ("3".equals(eventState)) {
            mBinding.llFilter.setVisibility(View.GONE);
            filterRes.setAssignUserId(PrefsCache.get().getsUserId());
        } else if ("4".equals(eventState)) {
            if ("40".equals(state)) {
                filterRes.setSubmitType("2");
            } else if ("50".equals(state)) {
                filterRes.setSubmitType("");
            } else {
                filterRes.setSubmitType("1");
            }
            mBinding.llFilter.setVisibility(View.GONE);
            filterRes.setPostManId(PrefsCache.get().getsUserId());
        } else {
            mBinding.llFilter.setVisibility(View.VISIBLE);
            filterRes.setHandleUserId(PrefsCache.get().getsUserId());
            loadEvents();
            loadCategories();
        }

        // The store is built after `filterRes` is fully populated, so the filter screen receives
        // the initial values.
        filterDataStore = new EventFilterDataStore();
        filterDataStore.setRes(filterRes);
        // `initListener` attaches listeners to `eventAdapter`, so the adapter must exist before it
        // runs.
        eventAdapter = new EventOrderAdapter(R.layout.event_item_list, new ArrayList());
        eventAdapter.addOnClickListener(this);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(eventAdapter);
    }

    @Override
    protected void onReload2(View v) {
        loadEventList();
    }

    @Override
    public void initListener() {

        mBinding.ivFilter.setOnClickListener(this::onFilterClick);

        mBinding.llTime.setOnClickListener(this::showDatePop);

        mBinding.llType.setOnClickListener(this::showTypePop);

        mBinding.llCategory.setOnClickListener(this::showCategoryPop);

        mBinding.llDepartment.setOnClickListener(this::onDepartmentClick);

        // The refresh layout handles only pull-to-refresh; paging is driven by the adapter's
        // load-more listener bound to the recycler view.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Suppresses the progress indicator for this pull-triggered load; `loadEventList`
                // sets the flag back to true once the request has been issued.
                isShowProgressBar = false;
                loadEventList();
            }
        });
        eventAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request. If the request fails, the response handler
                // steps it back.
                ++page;
                isShowProgressBar = false;
                loadEventList();
            }
        }, mBinding.recycleview);

        eventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectMode) {
                    // Only events whose state is "10" or "20" can be selected for batch handling;
                    // tapping any other row shows a toast and leaves its selection unchanged.
                    if ("20".equals(eventAdapter.getData().get(position).getEvent_state()) || "10".equals(eventAdapter.getData().get(position).getEvent_state())) {
                        eventAdapter.getData().get(position).setSelect(!eventAdapter.getData().get(position).isSelect());
                        eventAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtils2.show(getActivityContext(), getString(R.string.event_close_fail));
                    }
                } else {
                    // Outside select mode a tap opens the detail screen with that event's id.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", eventAdapter.getData().get(position).getId());
                    startActivity(EventDetailActivity.class, bundle);
                }
            }
        });

        //筛选确认后的事件
        LiveEventBus.get().with("eventFilterConfirm", EventFilterDataStore.class).observe(this, this::onFilterConfirmed);

        //修改部门筛选的事件
        LiveEventBus.get().with("department_selected", List.class).observe(this, this::onDepartmentSelected);

        //点击搜索后的事件
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Answers a search tap by posting the current search text, tagged 7, so the search
                // screen can show what is already applied.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(7, filterRes.getSearchName()));

            }
        });

        //检索
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Results carrying other type tags are ignored. A matching result replaces the
                // search text and reloads from the first page.
                if (orderSearch.getType() == 7) {
                    filterRes.setSearchName(orderSearch.getSearchName());
                    page = 1;
                    loadEventList();
                }
            }
        });

        //刷新事件
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // Only a true payload reloads, starting again from page 1.
                if (isRefresh) {
                    page = 1;
                    loadEventList();
                }
            }
        });

        //显示选择图标
        LiveEventBus.get().with("show_edit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEdit) {
                // For `eventState` "1" with state "40", select mode is never entered. The
                // batch-submit handler below uses the same guard.
                if ("1".equals(eventState) && "40".equals(state)) {
                    return;
                }
                eventAdapter.showSelect(isEdit);
                selectMode = isEdit;
            }
        });

        //选择后的点击回调
        LiveEventBus.get().with("event_submit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if ("1".equals(eventState) && "40".equals(state)) {
                        return;
                    }

                    // Collects the ids of selected rows among the rows loaded so far; `num` always
                    // ends equal to `ids.size()` and fills the count in the confirmation text.
                    List<String> ids = new ArrayList<>();
                    int num = 0;
                    for (EventList.DataEntity dataEntity:eventAdapter.getData()) {

                        if(dataEntity.isSelect()){
                            ids.add(dataEntity.getId());
                            num += 1;
                        }
                    }

                    // With at least one selection, a confirmation dialog is shown; with none, a
                    // toast asks the user to select events.
                    if (ObjectUtils.isNotEmpty(ids)){
                        new DetailDialog(getActivityContext(), getString(R.string.event_is_close, num), (dialog, confirm) ->
                                openHandleEvent(ids, dialog, confirm))
                                .setNegativeButton(getString(R.string.cancel))
                                .setPositiveButton(getString(R.string.confirm))
                                .show();
                    } else {
                        ToastUtils2.show(getActivityContext(), getString(R.string.event_please_select));
                    }

                }
            }

            // On confirm, all ids are joined into one string and passed under "id" to the handling
            // screen; the dialog is dismissed on both confirm and cancel.
            private void openHandleEvent(List<String> ids, Dialog dialog, boolean confirm) {

                if (confirm) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", StringUtils2.listToString(ids));
                    startActivity(HandleEventActivity.class, bundle);
                }

                dialog.dismiss();

            }
        });
    }

    private void loadCategories() {
        // Runs once from `initView`. A successful reply is appended to `eventCategories` for the
        // category popup to read later.
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        viewModel.getCategoryData(getActivityContext()).observe(this, eventCategoryEntity -> {
            onCategoryLoaded(eventCategoryEntity);
        });
    }

    private void loadEvents() {
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        // Runs once from `initView`. A successful reply is appended to `eventTypes` for the type
        // popup to read later.
        viewModel.getData(getActivityContext(), 0, 23, 0).observe(this,
                eventTypeEntity -> {
             onTypeLoaded(eventTypeEntity);
        });
    }

    private void onCategoryLoaded(EventCategoryEntity eventCategoryEntity) {
        // A return code of "0" marks success here, as in the list loader; any other code leaves
        // the list empty.
        if ("0".equals(eventCategoryEntity.getReturncode())) {
            eventCategories.addAll(eventCategoryEntity.getData());
        }
    }

    private void onTypeLoaded(EventTypeEntity eventTypeEntity) {
        if ("0".equals(eventTypeEntity.getReturncode())) {
            eventTypes.addAll(eventTypeEntity.getData());
        }
    }

    private void onFilterClick(View v) {
        // The current store is posted on `eventFilterClick` before the filter screen starts, so
        // that screen can read the active filters. A confirmed result comes back through the
        // `eventFilterConfirm` observer into `onFilterConfirmed`.
        Bundle bundle = new Bundle();
        bundle.putString("from", "1");
        LiveEventBus.get().with("eventFilterClick").post(filterDataStore);
        startActivity(EventFilterActivity.class, bundle);
    }

    private void onDepartmentClick(View v) {

        // Open popups are closed before leaving for the department picker.
        if (departmentPop != null && departmentPop.isShow()) {
            departmentPop.dismiss();
        }

        if (typePop != null && typePop.isShow()) {
            typePop.dismiss();
        }

        // An empty list is posted on the sticky department channel before the picker opens, in
        // single-select mode. The chosen nodes come back on `department_selected`.
        LiveEventBus.get().with("sticky_department").post(new ArrayList<TreeNode>());
        Intent intent = new Intent(getActivityContext(), SelectDepartmentActivity.class);
        intent.putExtra("selectType", SelectType.RADIO);
        startActivity(intent);

    }

    private void onFilterConfirmed(EventFilterDataStore dataStore) {
        // The popup callbacks read the `filterRes` field each time they fire, so after this swap
        // later popup selections write into the new request object. The filter icon shows the
        // selected state only when a department id is set.
        page = 1;
        filterDataStore = dataStore;
        filterRes = dataStore.getRes();
        loadEventList();

        if(TextUtils.isEmpty(filterRes.getDepartmentId())){
            mBinding.ivFilter.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.event_unselected));
        }else{
            mBinding.ivFilter.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.event_selected));
        }
    }

    private void onDepartmentSelected(List departments) {
        // Copies the untyped list into a typed one and uses only its first node, for both the
        // label and the department id.
        List<TreeNode> list = new ArrayList<>();
        list.addAll(departments);
        mBinding.tvDepartment.setText(list.get(0).getTrueName());
        filterRes.setDepartmentId(list.get(0).getId());
        page = 1;
        loadEventList();
    }

    private void loadEventList() {
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        // Result handling, by return code. Code "0" replaces the data on page 1 and appends it on
        // later pages. A reply shorter than `pageSize` ends paging; for example, 3 rows on page 1
        // calls `loadMoreEnd(true)`, which hides the end footer because 3 < 4. A full page calls
        // `loadMoreComplete` so the next page can be requested. Code "002" on page 1 clears the
        // list and shows the empty state; on a later page it just ends paging. Any other code
        // shows the server message, and on a later page it rolls `page` back and marks load-more
        // as failed.
        viewModel.getEventListData().observe(this, new Observer<EventList>() {
            @Override
            public void onChanged(EventList eventList) {
                if ("0".equals(eventList.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        eventAdapter.setNewData(eventList.getData());
                    } else {
                        eventAdapter.addData(eventList.getData());
                    }
                    if (eventList.getData().size() < pageSize) {
                        eventAdapter.loadMoreEnd(page == 1 && eventList.getData().size() < 4);
                    } else {
                        eventAdapter.loadMoreComplete();
                    }

                } else if ("002".equals(eventList.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        eventAdapter.setNewData(eventList.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        eventAdapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(getActivity(), eventList.getReturnmsg());
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        --page;
                        eventAdapter.loadMoreFail();
                    }
                }
            }
        });

        // The request goes out only after the observer is registered, using the current `page` and
        // filters. The progress flag is then restored for the next load.
        viewModel.loadEventData(getBaseLoadService(), page, pageSize, filterRes);
        isShowProgressBar = true;
    }

    @SuppressLint("ResourceType")
    private void showCategoryPop(View v) {

        // Built once and cached. Entry 0 means all categories with id "0", entry 1 means no
        // category with id "-1", and the loaded categories follow. Later changes to
        // `eventCategories` do not reach an existing popup.
        if (categoryPop == null) {
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter(getString(R.string.all), "0"));
            items.add(new ItemFilter("无类别", "-1"));
            for (EventCategoryEntity.DataEntity entity : (ArrayList<EventCategoryEntity.DataEntity>) eventCategories) {
                items.add(new ItemFilter(entity.getName(), entity.getId()));
            }
            items.get(0).setSelected(true);
            categoryPop = new PopFactory.PopBuilder(getActivity())
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String name) {
                            super.setItemText(position, name);
                            // Position 0 restores the default label; any other position shows the
                            // chosen entry's name. In both cases the string the popup reports is
                            // stored as the category id and the list reloads from page 1.
                            if (position == 0) {
                                mBinding.tvCategory.setText(R.string.event_category);
                            } else {
                                mBinding.tvCategory.setText(items.get(position).getName());
                            }
                            filterRes.setCategoryId(name);
                            page = 1;
                            loadEventList();

                        }

                        @Override
                        public void onDismiss() {
                            // Restores the label's normal look when the popup closes, undoing the
                            // highlight from `setTextColor`.
                            FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvCategory);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), items));
        }
        // `FilterUtils` decides whether to open or close this popup against the other filter
        // popups, then the category label is highlighted.
        FilterUtils.showOrDismiss(categoryPop, departmentPop, typePop, null);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvCategory);
    }

    private void showDatePop(View v) {

        if (dateDialog == null) {
            // The selectable range runs from the start of 2000 to the end of 2070, with the
            // current time as the initial value.
            dateDialog = new DatePickerDialog(getActivity(), true, false, "2000-01-01", "2070-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
            dateDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                //数据得到
                @SuppressLint("SetTextI18n")
                @Override
                public void onSelectFinished(String startText, String endText) {

                    // Each selected day is parsed with the shared year-month-day format and
                    // converted from milliseconds to epoch seconds, because the request carries
                    // times as seconds in strings.
                    filterRes.setStartTime(String.valueOf(TimeUtils.string2Millis(startText, FilterUtils.getYMDFormat()) / 1000L));
                    filterRes.setEndTime(String.valueOf(TimeUtils.string2Millis(endText, FilterUtils.getYMDFormat()) / 1000L));

                    // The label shows the start and end on two lines, with hyphens replaced by
                    // dots.
                    String date = startText.replace("-", ".") + "\n" + endText.replace("-", ".");
                    mBinding.tvTime.setText(date);

                    page = 1;
                    loadEventList();

                }
            });
            dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvTime);
                }
            });
            dateDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    // Destroying the picker clears the time filter and restores the default label.
                    // Setting the field to null makes the next tap build a new picker; the list
                    // then reloads from page 1.
                    dateDialog = null;
                    filterRes.setStartTime("");
                    filterRes.setEndTime("");
                    mBinding.tvTime.setText(R.string.event_add_time);
                    page = 1;
                    loadEventList();

                }
            });
        }
        // Showing is skipped if the picker is already open, so a repeated tap does not open it
        // twice.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }

        FilterUtils.showOrDismiss(departmentPop, typePop, categoryPop, null);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvTime);
    }


    private void showTypePop(View v) {
        // Same pattern as the category popup, but with only one fixed "all" entry, id "0",
        // followed by the loaded types.
        if (typePop == null) {
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter(getString(R.string.all), "0"));
            for (EventTypeEntity.DataEntity entity : (ArrayList<EventTypeEntity.DataEntity>) eventTypes) {
                items.add(new ItemFilter(entity.getName(), entity.getId()));
            }
            items.get(0).setSelected(true);
            typePop = new PopFactory.PopBuilder(getActivity())
                    .atView(v)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String name) {

                            super.setItemText(position, name);
                            // Position 0 restores the default type label. The reported string
                            // becomes the request's event type, and the list restarts at page 1.
                            if (position == 0) {
                                mBinding.tvType.setText(R.string.event_type);
                            } else {
                                mBinding.tvType.setText(items.get(position).getName());
                            }

                            filterRes.setEventType(name);
                            page = 1;
                            loadEventList();

                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvType);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), items));
        }

        FilterUtils.showOrDismiss(typePop, departmentPop, categoryPop, null);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvType);

    }

    @Override
    public void onClick(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(EventDetailActivity.class, bundle);
    }

    @Override
    public void initData() {

    }
}
