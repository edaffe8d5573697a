/*
 * Shows a paged event list filtered by category, time range, type, search text and a separate
 * filter screen; in mode 1 it also lets the user pick one event and send it back. Every filter
 * writes into one request object, filterRes, then resets pageIndex to 1 and calls loadList, which
 * attaches an observer to the view model and requests that page. Page 1 replaces the adapter rows
 * and later pages append to them. Category and type options are requested in initView and copied
 * into their pop-ups the first time each is opened. Other screens reach it through event bus keys
 * for search, refresh and filter confirmation.
 */
package com.uf.event.ui.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.event.R;
import com.uf.event.entity.EventCategoryEntity;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.entity.EventList;
import com.uf.event.entity.EventTypeEntity;
import com.uf.event.ui.EventDetailActivity;
import com.uf.event.ui.EventFilterActivity;
import com.uf.event.ui.list.filter.EventFilterDataStore;
import com.uf.event.viewmodule.EventViewModel;

import app.event.EventOrderAdapter;
import event.binding.ApplyEventListBinding2;
import app.dialog.DialogCallbackAdapter;
import app.common.PermissionCodes;
import app.common.PrefsCache;
import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;
import order.filter.FilterUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.DrawableUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ApplyEventListFragment extends BaseFragment<ApplyEventListBinding2> implements EventOrderAdapter.OnOrderClickListener {

    /**
     * 1-based page number; load-more increments it, and it is rolled back when a later page fails
     * or comes back empty, so the next load-more asks for the same page again.
     */
    protected int pageIndex = 1;

    protected EventOrderAdapter adapter;


    private EventFilterRes filterRes;
    private EventFilterDataStore filterStore;

    // 筛选用的pop
    private OrderFilterPop categoryPop, statePop, typePop, sortPop;

    /**
     * Raw lists filled by the type and category requests and cast back to their entity types when
     * the pop-ups are built.
     */
    private ArrayList typeList = new ArrayList<>();
    private ArrayList categoryList = new ArrayList<>();

    // 时间选择的dialog
    private DatePickerDialog dateDialog;
    /**
     * Copy of the "from" argument; 1 turns on selection mode.
     */
    private int mode;
    /**
     * Row last tapped in selection mode; it stays null until a row is tapped.
     */
    private EventList.DataEntity selectedItem;
    private String eventId = "";

    private void observeCategories() {
        getViewModel(EventViewModel.class).getCategoryData(getActivityContext()).observe(this, entity -> handleCategoryResult(entity));
    }

    private void loadEventTypes() {
        // The last-but-one argument is 0 when the user holds permission "520401" and 23 otherwise.
        int hasPermission = PermissionCodes.hasPermission("520401") ? 0 : 23;
        getViewModel(EventViewModel.class).getData(getActivityContext(), 0, hasPermission, 0).observe(this, entity -> handleTypeResult(entity));
    }

    /**
     * A failed category request leaves the list empty without notice, while a failed type request
     * shows its message.
     */
    private void handleCategoryResult(EventCategoryEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            categoryList.addAll(entity.getData());
        }
    }

    private void handleTypeResult(EventTypeEntity entity) {
        if ("0".equals(entity.getReturncode())) {
            typeList.addAll(entity.getData());
        } else {
            ToastUtils2.show(getActivity(), entity.getReturnmsg());
        }
    }


    /**
     * The current store is posted before the filter screen starts, so that screen can read the
     * active choices; the chosen result returns on "eventFilterConfirm".
     */
    private void onFilterClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "2");

        LiveEventBus.get().with("eventFilterClick").post(filterStore);

        startActivity(EventFilterActivity.class, bundle);
    }

    /**
     * Replaces both the store and the request object with the returned ones, then reloads from
     * page 1. The filter icon reflects only whether a department id is set, not the other fields.
     */
    private void onFilterConfirmed(EventFilterDataStore store) {
        pageIndex = 1;
        filterStore = store;
        filterRes = filterStore.getRes();

        loadList();
        if (TextUtils.isEmpty(filterRes.getDepartmentId())) {
            mBinding.ivFilter.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.event_unselected));
        } else {
            mBinding.ivFilter.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.event_selected));
        }
    }

    /**
     * Posts the selected row on "repeatEvent" (null if none was tapped), then closes the host
     * activity.
     */
    private void onBackClick(View view) {
        LiveEventBus.get().with("repeatEvent").post(selectedItem);
        getActivity().finish();
    }

    /**
     * Always returns false, so the editor's default action handling still runs after a search.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            String searchname = mBinding.etSearch.getText().toString();
            filterRes.setSearchName(searchname);
            pageIndex = 1;
            loadList();
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        return false;
    }

    private void loadList() {
        EventViewModel eventViewModel = getViewModel(EventViewModel.class);

        // The observer is attached on every call and branches on the return code: "0", "002", or
        // anything else.
        eventViewModel.getEventListData().observe(this, new Observer<EventList>() {
            @Override
            public void onChanged(EventList eventList) {
                if ("0".equals(eventList.getReturncode())) {
                    // Page 1 also ends the pull-to-refresh animation and replaces all rows; any
                    // later page is appended.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(eventList.getData());
                    } else {
                        adapter.addData(eventList.getData());
                    }
                    // A page shorter than pageSize is treated as the last one. The argument is
                    // true only for a first page under 4 rows: 3 rows on page 1 give true, while 5
                    // rows on page 1 or 3 rows on page 2 give false.
                    if (eventList.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && eventList.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(eventList.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(eventList.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivity(), eventList.getReturnmsg());
                }
            }
        });
        // The request is sent only after the observer is attached, and filterRes carries every
        // active filter.
        eventViewModel.loadEventData(getBaseLoadService(), pageIndex, pageSize, filterRes);
        // Refresh and load-more clear this flag just before calling loadList; setting it back here
        // means a load started by any other trigger begins with it set.
        isShowProgressBar = true;
    }

    /**
     * initView reads these arguments back: state and sort seed the filter, from sets mode, and the
     * id goes to the adapter and, in mode 1, to the excluded-ids filter.
     */
    public static ApplyEventListFragment newInstance(String state, String sort, int from,String eventId) {
        ApplyEventListFragment fragment = new ApplyEventListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        bundle.putString("sort", sort);
        bundle.putString("id", eventId);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ApplyEventListBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ApplyEventListBinding2.inflate(inflater, container, false);
    }

    @Override
    protected void initLoadService(View view) {
        // The refresh layout is registered instead of the passed view, so load states are shown
        // over the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // The first page is requested here, not in initView.
        loadList();
    }

    /**
     * Uses filterStore, filterRes and adapter, which are created in initView, so initView must run
     * before this method.
     */
    @Override
    public void initListener() {
        // 类别
        mBinding.llCategory.setOnClickListener(view -> showCategoryPop(view));
        // 时间
        mBinding.llTime.setOnClickListener(view -> showTimePicker(view));
        // 类型
        mBinding.llType.setOnClickListener(view -> showTypePop(view));

        if (filterStore.getStateData().isEmpty()) {
            // Fills the state options only when they are empty, pairing each label in the state
            // array resource with the codes "0" to "50" in order.
            FilterUtils.setCustomOrderList(getResources().getStringArray(R.array.event_state_data), new String[]{"0","10","20","30","40","50"}, filterStore.getStateData());
        }
        mBinding.ivFilter.setOnClickListener(view -> onFilterClick(view));

        // The layout only handles pull-to-refresh; load-more is driven by the adapter listener
        // below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isShowProgressBar = false;
                loadList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                isShowProgressBar = false;
                loadList();
            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // In mode 1 a tap only marks the row and keeps it for the back button; in any
                // other mode it opens the detail screen.
                if(mode == 1){
                    adapter.setSelection(i);
                    selectedItem = adapter.getData().get(i);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", adapter.getData().get(i).getId());
                    startActivity(EventDetailActivity.class, bundle);
                }
            }
        });
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer o) {
                // Answers a search tap by posting the current search text tagged 7; the result
                // listener below ignores any other tag.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(7, filterRes.getSearchName()));
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch o) {
                if (o.getType() != 7) return;
                filterRes.setSearchName(o.getSearchName());
                pageIndex = 1;
                loadList();
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // Only a true value reloads; false is ignored.
                if (refresh) {
                    pageIndex = 1;
                    loadList();
                }
            }
        });


        LiveEventBus.get().with("eventFilterConfirm", EventFilterDataStore.class).observe(this, eventFilterDataStore -> onFilterConfirmed(eventFilterDataStore));

        mBinding.btnLeft.setOnClickListener(view -> onBackClick(view));
        mBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(view, actionId, event));
    }

    @Override
    public void initView() {

        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(requireContext(), R.color.home_item_bg, 20));

        String state = getArguments().getString("state");
        String sort = getArguments().getString("sort");
        mode = getArguments().getInt("from");
        eventId = getArguments().getString("id");

        filterStore = new EventFilterDataStore();
        filterRes = filterStore.getRes();
        filterRes.setSortId(sort);
        filterRes.setState(state);

        // With permission "520401" the manager id is sent empty; otherwise it is the user id
        // stored in the "clean_info" preferences.
        if (PermissionCodes.hasPermission("520401")) {
            filterRes.setManageUserId("");
        } else {
            filterRes.setManageUserId(SPUtils.getInstance("clean_info").getString("user_id"));
        }

        mBinding.llFilter.setVisibility(View.VISIBLE);
        // The handle user id is always the cached user id, whatever the permission.
        filterRes.setHandleUserId(PrefsCache.get().getsUserId());

        loadEventTypes();
        observeCategories();

        // Single-choice selection; eventId is handed to the adapter along with the empty row list.
        adapter = new EventOrderAdapter(R.layout.event_item_list, new ArrayList(), SelectType.RADIO, eventId);
        adapter.addOnClickListener(this);

        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);

        // Selection mode shows the check marks and the bottom bar, and passes eventId as the
        // excluded-ids filter.
        if(mode == 1){
            adapter.showSelect(true);
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            filterRes.setNotIds(eventId);
        }
    }

    @Override
    protected void onReload2(View view) {
        // Reloads the current page with the filters unchanged.
        loadList();
    }

    @Override
    public void initData() {

    }

    /**
     * Adapter click callback registered in initView; it opens the detail screen for the given id.
     */
    @Override
    public void onClick(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(EventDetailActivity.class, bundle);
    }

    // 类别的popup
    private void showCategoryPop(View view) {
        // Built once, on the first tap, from the categories loaded by then; categories that arrive
        // later are not added. The two fixed entries, all ("0") and no category ("-1"), come
        // first, so category rows start at position 2.
        if (categoryPop == null) {
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter(getString(R.string.all), "0"));
            items.add(new ItemFilter("无类别", "-1"));

            for (EventCategoryEntity.DataEntity category : (ArrayList<EventCategoryEntity.DataEntity>) categoryList) {
                items.add(new ItemFilter(category.getName(), category.getId()));
            }
            items.get(0).setSelected(true);

            categoryPop = new PopFactory.PopBuilder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void id(int pos, String id) {
                            super.id(pos, id);
                            // Position 0 restores the default label; the id is still sent, "0" for
                            // all.
                            if (pos == 0) {
                                mBinding.tvCategory.setText(R.string.event_category);
                            } else {
                                mBinding.tvCategory.setText(items.get(pos).getName());
                            }
                            filterRes.setCategoryId(id);
                            pageIndex = 1;
                            loadList();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvCategory);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), items));
        }
        FilterUtils.showOrDismiss(categoryPop, statePop, typePop, null);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvCategory);
    }

    // 时间选择的dialog
    private void showTimePicker(View view) {
        // Created once with fixed bounds and today's date as the default, then reused on later
        // taps.
        if (dateDialog == null) {
            dateDialog = new DatePickerDialog(getActivity(), true, false,
                    "2000-01-01", "2070-12-31",
                    DateUtils.long2Str(System.currentTimeMillis(), true), true
            );
            dateDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onSelectFinished(String fromDate, String toDate) {
                    // Each chosen day is parsed with the year-month-day format and divided by 1000
                    // to give epoch seconds, which are sent as strings.
                    long startTime = TimeUtils.string2Millis(fromDate, FilterUtils.getYMDFormat()) / 1000;
                    long endTime = TimeUtils.string2Millis(toDate, FilterUtils.getYMDFormat()) / 1000;

                    filterRes.setStartTime(String.valueOf(startTime));
                    filterRes.setEndTime(String.valueOf(endTime));

                    // Every "-" becomes ".", so YYYY-MM-DD is shown as YYYY.MM.DD, one date a line.
                    String dateStr = fromDate.replace("-", ".") + "\n" + toDate.replace("-", ".");
                    mBinding.tvTime.setText(dateStr);

                    pageIndex = 1;
                    loadList();
                }
            });
            dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvTime);
                }
            });
            // When the dialog is destroyed the reference is dropped so the next tap builds a new
            // one; both times are cleared, the label is reset and page 1 is reloaded.
            dateDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    dateDialog = null;
                    filterRes.setStartTime("");
                    filterRes.setEndTime("");
                    mBinding.tvTime.setText(R.string.event_add_time);

                    pageIndex = 1;
                    loadList();
                }
            });
        }
        // A tap while the dialog is already open does not show it again.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }
        FilterUtils.showOrDismiss(statePop, typePop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvTime);
    }

    private void showTypePop(View view) {
        // Built once, as the category pop-up is, but only the all entry ("0") comes before the
        // types.
        if (typePop == null) {
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter(getString(R.string.all), "0"));

            for (EventTypeEntity.DataEntity type : (ArrayList<EventTypeEntity.DataEntity>) typeList) {
                items.add(new ItemFilter(type.getName(), type.getId()));
            }
            items.get(0).setSelected(true);

            typePop = new PopFactory.PopBuilder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void id(int pos, String id) {
                            super.id(pos, id);
                            // Position 0 restores the default label; its id "0" is still sent as
                            // the type filter.
                            if (pos == 0) {
                                mBinding.tvType.setText(R.string.event_type);
                            } else {
                                mBinding.tvType.setText(items.get(pos).getName());
                            }
                            filterRes.setEventType(id);
                            pageIndex = 1;
                            loadList();
                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvType);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), items));
        }
        FilterUtils.showOrDismiss(typePop, sortPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvType);
    }
}
