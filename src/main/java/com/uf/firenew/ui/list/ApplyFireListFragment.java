/*
 * Shows a paged list of alarm records and narrows it by search text, time range, place, state and
 * a separate filter page. All of these write into one FireFilterRes request object. Every change
 * resets page to 1 and calls loadFireList, whose observer replaces or appends adapter data
 * depending on page and then ends pull-to-refresh or load-more. Other screens reach it through
 * LiveEventBus keys: it posts the filter store and the picked row, and it receives place, filter,
 * search and refresh events. With the "from" argument equal to 1 it works as a picker, where
 * tapping a row selects it and going back posts that row. initView has to run before initListener
 * and lazyInit, because both use the adapter and request object it creates.
 */
package com.uf.firenew.ui.list;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.SelectType;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.pop.PopFactory;
import com.uf.commonlibrary.widget.pop.view.OrderFilterPop;
import com.uf.commonlibrary.widget.treeview.TreeNode;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.entity.FireListEntity;
import com.uf.firenew.ui.DalreNexActivity;
import com.uf.firenew.ui.FireFilterActivity;
import com.uf.firenew.ui.list.filter.FireFilterDataStore;
import com.uf.firenew.viewmodule.FireViewModule;

import dalrenex.AlarmListAdapter;
import app.firenew.binding.ApplyFireListBinding;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;
import app.dialog.DialogCallbackAdapter;
import order.filter.FilterUtils;
import app.routing.ArouterNavigator;
import app.util.DrawableUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 报警列表fragment
 */
public class ApplyFireListFragment extends BaseFragment<ApplyFireListBinding>
        implements AlarmListAdapter.OnAlarmClickListener {


    /**
     * Holds the rows on screen; it is created in initView, and every load result goes through it.
     */
    protected AlarmListAdapter fireListAdapter;

    /**
     * A 1-based page number sent with each request. Any filter change sets it back to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    protected int page = 1;
    private String selectedIds = "";
    /**
     * Copied from the "from" argument. A value of 1 makes row taps select instead of opening the
     * detail page and shows the bottom bar.
     */
    private int selectMode;
    private FireFilterDataStore filterDataStore;
    /**
     * The last row tapped in picker mode. It stays null until a row is tapped and is posted as it
     * is on back.
     */
    private FireListEntity.DataEntity selectedItem;
    /**
     * The request parameters for every load. After a filter-page confirm this is the store's
     * object, not the one made in initView.
     */
    private FireFilterRes fireFilterRes;
    private DatePickerDialog timeDialog;
    private OrderFilterPop dateFilterPop;
    private OrderFilterPop placeFilterPop;
    private OrderFilterPop stateFilterPop;
    private String placeId="";
    /**
     * The place picked through the "place" event; an empty name makes the bar fall back to its
     * default label.
     */
    private String placeName = "";

    private void onFilterClick(View view) {
        Bundle bundle = new Bundle();
        // The current store goes out on "fireFilterClick" before FireFilterActivity starts, so
        // that page can begin from the list's present choices.
        LiveEventBus.get().with("fireFilterClick").post(filterDataStore);
        startActivity(FireFilterActivity.class, bundle);
    }

    private void onBackClick(View view) {
        // This is posted even when no row was picked, and in that case receivers get null.
        LiveEventBus.get().with("repeatEvent").post(selectedItem);
        getActivity().finish();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads. Returning false leaves every editor action to the
        // default handling as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            String trim = mBinding.etSearch.getText().toString();
            fireFilterRes.setSearchName(trim);
            page = 1;
            loadFireList();
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        return false;
    }

    private void onPlaceSelected(EventBusEntity bean) {
        placeId = bean.getId();
        placeName = bean.getName();
        String positionText = TextUtils.isEmpty(placeName) ? "位置" : placeName;
        mBinding.tvPosition.setText(positionText);
        // The place id goes into the request, while the name is used only for the label.
        fireFilterRes.setPlaceId(placeId);
        page = 1;
        loadFireList();

    }

    /**
     * fireFilterRes is replaced by the store's own object here, the filter page's copy of the
     * list's own, so search, time, state and place values set on the bar carry over.
     */
    private void onFilterConfirmed(FireFilterDataStore data) {
        page = 1;
        filterDataStore = data;
        fireFilterRes = filterDataStore.getRes();
        // Only the first chosen device is sent. With none chosen the device id is cleared, so an
        // earlier choice does not linger.
        if (filterDataStore.getmDeviceSelected().size() > 0) {
            fireFilterRes.setDeviceId(filterDataStore.getmDeviceSelected().get(0).getId());
        } else {
            fireFilterRes.setDeviceId("");
        }
        // The sort id is forced to "1" on every confirm, which replaces the value that came from
        // the "sort" argument.
        fireFilterRes.setSortId("1");
        loadFireList();
    }

    /**
     * Each call registers an observer on the new LiveData that getFireListData makes, tied to
     * this fragment's lifecycle, so only the latest one receives. The observer reads page when the
     * result arrives, not when the request was made.
     */
    private void loadFireList() {
        FireViewModule alarmModule = getViewModel(FireViewModule.class);
        alarmModule.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListBeanBaseResponse) {
                // Return code "0" means rows came back and "002" means none. Any other code is an
                // error, and its message is shown as a toast.
                if ("0".equals(fireListBeanBaseResponse.getReturncode())) {
                    // Page 1 replaces the list and closes the refresh spinner; later pages append.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        fireListAdapter.setNewData(fireListBeanBaseResponse.getData());
                    } else {
                        fireListAdapter.addData(fireListBeanBaseResponse.getData());
                    }
                    // A page shorter than pageSize is the last one. loadMoreEnd gets true, which
                    // hides the footer, only when the first page itself has fewer than four rows.
                    // For example, page 1 with 3 rows hides the footer, while page 2 with 3 rows
                    // shows the end marker.
                    if (fireListBeanBaseResponse.getData().size() < pageSize) {
                        fireListAdapter.loadMoreEnd(page == 1 && fireListBeanBaseResponse.getData().size() < 4 ? true : false);
                    } else {
                        fireListAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(fireListBeanBaseResponse.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        fireListAdapter.setNewData(fireListBeanBaseResponse.getData());
                        // On the first page an empty result swaps in the empty-state view; on
                        // later pages it only ends load-more.
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        fireListAdapter.loadMoreEnd(false);
                    }
                } else {
                    mBinding.refreshLayout.finishRefresh();
                    // This undoes the increment from onLoadMoreRequested, so a retry asks for the
                    // same page. For example, a failed page 3 leaves page at 2, and the next
                    // load-more requests 3 again. A failed page 1 stays at 1.
                    if (page > 1) {
                        page--;
                        fireListAdapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivity(), fireListBeanBaseResponse.getReturnmsg());
                }
            }
        });

        // Sends the request with the current page and filter; the result comes back through the
        // observer registered above.
        alarmModule.loadFireData(getBaseLoadService(), page, pageSize, fireFilterRes);
        // Refresh and load-more clear this flag just before calling, and it is set back to true
        // here once the request has been sent.
        isShowProgressBar = true;

    }

    private void showTimePicker(View view) {
        // The dialog is built once and kept until its destroy listener clears the field.
        if (timeDialog == null) {
            // It opens on today's date as formatted by DateUtils.long2Str.
            timeDialog = new DatePickerDialog(getActivity(), true, false, "2000-01-01", "2070-12-31", DateUtils.long2Str(System.currentTimeMillis(), true), true);
            timeDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onSelectFinished(String beginTime, String endTime) {
                    //开始时间转成秒，截止时间取当天23:59:59并转成秒
                    long startTimestamp = TimeUtils.string2Millis(beginTime, FilterUtils.getYMDFormat()) / 1000L;
                    long endTimestamp = TimeUtils.string2Millis(endTime + " " + "23:59:59") / 1000L;
                    fireFilterRes.setStartTime(String.valueOf(startTimestamp));
                    fireFilterRes.setEndTime(String.valueOf(endTimestamp));
                    // The label shows dates with dots instead of dashes, one date a line.
                    String realStartTime = beginTime.replace("-", ".");
                    String realEndTime = endTime.replace("-", ".");
                    String selected = realStartTime + "\n" + realEndTime;
                    mBinding.tvTime.setText(selected);
                    page = 1;
                    loadFireList();
                }
            });
            timeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // On dismiss the time label returns to its idle style.
                    FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvTime);
                }
            });
            timeDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    // Clearing the field makes the next tap build a new dialog. The time range is
                    // also dropped, and the list reloads with no time limit.
                    timeDialog = null;
                    fireFilterRes.setStartTime("");
                    fireFilterRes.setEndTime("");
                    mBinding.tvTime.setText("报警时间");
                    page = 1;
                    loadFireList();
                }
            });
        }
        if (!timeDialog.isShowing()) timeDialog.show();
        FilterUtils.showOrDismiss(dateFilterPop, placeFilterPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvTime);
    }

    private void showPlacePicker(View view) {

        // While placeFilterPop is null, a tap opens the place selection page with this class name
        // as "from". The choice comes back on the "place" event handled by onPlaceSelected.
        if (placeFilterPop == null) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "ApplyFireListFragment");
            ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
        }
        FilterUtils.showOrDismiss(placeFilterPop, stateFilterPop);
    }

    private void showStatePicker(View view) {
        if (stateFilterPop == null) {
            // Each item pairs a label with a state code. The last one carries two codes, "4,5", as
            // one comma-separated string.
            List<ItemFilter> items = new ArrayList<>();
            items.add(new ItemFilter("全部","0"));
            items.add(new ItemFilter("待领取","1"));
            items.add(new ItemFilter("处理中","2"));
            items.add(new ItemFilter("审核中","3"));
            items.add(new ItemFilter("已处理","4,5"));

            // The first entry, covering all states, starts selected.
            items.get(0).setSelected(true);

            stateFilterPop = new PopFactory.PopBuilder(getActivity()).atView(view)
                    .autoOpenSoftInput(false).dismissOnTouchOutside(false).
                            setPopupCallback(new DialogCallbackAdapter() {
                                @Override
                                public void setItemText(int pos, String text) {
                                    super.setItemText(pos, text);
                                    // Position 0 restores the bar's default label instead of
                                    // showing the "all" item's name.
                                    if (pos == 0) {
                                        mBinding.tvState.setText("状态");
                                    } else {
                                        mBinding.tvState.setText(items.get(pos).getName());
                                    }
                                    // The text handed to setItemText becomes the state filter as
                                    // given.
                                    fireFilterRes.setState(text);
                                    page = 1;
                                    loadFireList();
                                }

                                @Override
                                public void onDismiss() {
                                    FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvState);
                                }
                            })
                    .asCustom(new OrderFilterPop(getActivityContext(), items));
        }

        FilterUtils.showOrDismiss(stateFilterPop, placeFilterPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvState);
    }

    /**
     * Packs the arguments that initView reads: the state, the sort id under "sort", the selected
     * ids under "id" and the mode under "from".
     */
    public static ApplyFireListFragment newInstance(String state, String sortId, int from,String selectedIds) {
        ApplyFireListFragment fragment = new ApplyFireListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        bundle.putString("sort", sortId);
        bundle.putString("id", selectedIds);
        bundle.putInt("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ApplyFireListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ApplyFireListBinding.inflate(inflater, container, false);
    }

    /**
     * desc    : 重写 initLoadService，加载状态挂在 refreshLayout 上
     */
    @Override
    protected void initLoadService(View view) {
        // The load-state view wraps refreshLayout, not the whole fragment view passed in.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        // The first load runs here, and it depends on the fireFilterRes and fireListAdapter that
        // initView sets up.
        super.lazyInit();
        //获取报警列表
        loadFireList();
    }

    @Override
    public void initListener() {
        mBinding.llTime.setOnClickListener(v -> showTimePicker(v));
        mBinding.llPosition.setOnClickListener(v -> showPlacePicker(v));
        mBinding.llState.setOnClickListener(v -> showStatePicker(v));
        mBinding.ivFilter.setOnClickListener(v -> onFilterClick(v));
        // Paging is driven by the adapter's load-more footer, so the refresh layout only handles
        // pull-down.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isShowProgressBar = false;
                loadFireList();
            }
        });

        fireListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, and the error branch of loadFireList lowers
                // it again if the load fails.
                page++;
                isShowProgressBar = false;
                loadFireList();
            }
        }, mBinding.recycleview);

        fireListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In picker mode a tap marks the row and keeps it for onBackClick. Otherwise it
                // opens the detail page with the row's id.
                if (selectMode == 1) {
                    fireListAdapter.setSelection(position);
                    selectedItem = fireListAdapter.getData().get(position);
                } else {
                    Bundle bundle = new Bundle();
                    String id = fireListAdapter.getData().get(position).getId();
                    bundle.putString("id", id);
                    startActivity(DalreNexActivity.class, bundle);
                }
            }
        });


        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Answers "search_click" by posting type 7 with the current search text on
                // "stick_search", so the search screen can show that text.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(7, fireFilterRes.getSearchName()));
            }
        });


        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Only results tagged 7, the type this fragment posts, are applied.
                if (orderSearch.getType() == 7) {
                    fireFilterRes.setSearchName(orderSearch.getSearchName());
                    page = 1;
                    loadFireList();
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored.
                if (aBoolean) {
                    page = 1;
                    loadFireList();
                }
            }
        });

        mBinding.btnLeft.setOnClickListener(v -> onBackClick(v));
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, bean -> onPlaceSelected(bean));
        LiveEventBus.get().with("fireFilterConfirm", FireFilterDataStore.class).observe(this, data -> onFilterConfirmed(data));
    }

    @Override
    public void initView() {
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(requireContext(), R.color.home_item_bg, 20));
        String state = getArguments().getString("state");
        String sort = getArguments().getString("sort");
        selectMode = getArguments().getInt("from");
        // selectedIds goes to the adapter and, in picker mode, into the request through setNotIds.
        selectedIds = getArguments().getString("id");
        filterDataStore = new FireFilterDataStore();
        // The request object belongs to the store, so changes made on the bar are carried along
        // when the store is posted to the filter page.
        fireFilterRes = filterDataStore.getRes();
        fireFilterRes.setSortId(sort);

        fireFilterRes.setState(state);
        mBinding.llFilter.setVisibility(View.VISIBLE);
        // The manager user id is always sent empty.
        fireFilterRes.setManageUserId("");


        // Rows are single-choice (RADIO) and receive selectedIds. Child clicks inside a row come
        // back to onClick on this fragment.
        fireListAdapter = new AlarmListAdapter(R.layout.firenew_item_list, new ArrayList(), SelectType.RADIO,selectedIds);
        fireListAdapter.addOnClickListener(this);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(fireListAdapter);

        // Picker mode turns on row selection and shows the bottom bar.
        if (selectMode == 1) {
            fireListAdapter.showSelect(true);
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            fireFilterRes.setNotIds(selectedIds);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onReload2(View view) {
        // Retries with whatever page value is current.
        loadFireList();
    }

    @Override
    public void onClick(String id) {
        // Opens the detail page for the id the adapter reports, the same as a row tap outside
        // picker mode.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(DalreNexActivity.class, bundle);
    }

}
