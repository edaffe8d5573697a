/*
 * Loads a paged alarm list from FireViewModule, filtered by one shared FireFilterRes that collects
 * the time range, place, state, classification, keyword, sort, manager and excluded-id settings.
 * Each filter change writes into filterRes, sets pageNum back to 1 and calls loadFireList.
 * Pull-to-refresh also resets pageNum, load-more increments it, and the list observer reads
 * pageNum to decide whether to replace or append rows. filterRes and adapter are created in
 * initView and used by every handler and observer, so those depend on initView having run.
 * Keywords arrive either from the local search box or through the "search_result" bus event.
 */
package com.uf.fire.ui.list;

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

import app.common.PermissionCodes;
import app.common.PrefsCache;
import app.dialog.DialogCallbackAdapter;
import app.fire.FireApplyListBinding;
import app.repair.adapter.FireListAdapter;
import app.routing.ArouterNavigator;
import app.util.DrawableUtils;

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
import com.uf.fire.R;
import com.uf.fire.entity.FireClassifyEntity;
import com.uf.fire.entity.FireFilterRes;
import com.uf.fire.entity.FireListEntity;
import com.uf.fire.ui.DalreNexActivity;
import com.uf.fire.viewmodule.FireViewModule;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import order.filter.FilterUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm list with time, place, state and classification filters. With "from" 1 it is a pick-one
 * list: taps only mark a row, and the back button posts it on "repeatEvent". Otherwise a tap opens
 * DalreNexActivity.
 */
public class ApplyFireListFragment extends BaseFragment<FireApplyListBinding> implements FireListAdapter.OnFireItemClickListener {

    /**
     * One-based page index. Page 1 replaces the adapter data and later pages append. A failed
     * later page steps it back by one.
     */
    protected int pageNum = 1;

    protected FireListAdapter adapter;
    private DatePickerDialog dateDialog;
    private OrderFilterPop timePop;
    private OrderFilterPop positionPop;
    private OrderFilterPop statePop;
    private OrderFilterPop classifyPop;
    private FireFilterRes filterRes;
    private List classifyList;//报警类型数据
    /**
     * Set only in pick mode when a row is tapped. It stays null until then, and onBackClick posts
     * it as it is.
     */
    private FireListEntity.DataEntity selectedData;

    private int fromType;
    private String fireId = "";

    private String placeId = "";
    private String placeName = "";
    /**
     * Filled by onClassifyLoaded with an all entry at position 0 followed by one entry per
     * classification. classifyPop is built over this same list.
     */
    private List filterItems = new ArrayList();


    /**
     * Posts the current selection, which may be null, on "repeatEvent" and then finishes the
     * hosting activity.
     */
    private void onBackClick(View view) {
        LiveEventBus.get().with("repeatEvent").post(selectedData);
        getActivity().finish();
    }

    /**
     * Reacts only to the IME search action: it stores the keyword, restarts at page 1 and hides
     * the keyboard. It returns false in every case, so the editor's own action handling is not
     * consumed.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.etSearch.clearFocus();
            String keyword = mBinding.etSearch.getText().toString();
            filterRes.setSearchName(keyword);
            pageNum = 1;
            loadFireList();
            KeyboardUtils.hideSoftInput(requireActivity());

        }
        return false;
    }

    /**
     * The place id is written into the filter even when it is empty, which clears the place
     * filter. An empty name puts back the default "位置" label.
     */
    private void onPlaceSelected(EventBusEntity usedPlaceEntity) {


        placeId = usedPlaceEntity.getId();
        placeName = usedPlaceEntity.getName();
        String positionText = TextUtils.isEmpty(placeName) ? "位置" : placeName;
        mBinding.tvPosition.setText(positionText);

        filterRes.setPlaceId(placeId);

        pageNum = 1;
        loadFireList();

    }

    //加载报警类型
    private void onClassifyLoaded(FireClassifyEntity classifyEntity) {
        // Return code "0" means success. Any other code only shows returnmsg as a toast and leaves
        // filterItems unchanged.
        if ("0".equals(classifyEntity.getReturncode())) {
            classifyList = classifyEntity.getData();
            // The all entry has an empty id and is pre-selected at position 0, followed by each
            // classification's name and id in server order.
            filterItems.add(new ItemFilter("全部", ""));
            for (FireClassifyEntity.DataEntity s : (List<FireClassifyEntity.DataEntity>) classifyList) {
                filterItems.add(new ItemFilter(s.getName(), s.getId()));
            }
            ((ItemFilter) filterItems.get(0)).setSelected(true);
        } else {
            ToastUtils2.show(getActivity(), classifyEntity.getReturnmsg());
        }

    }

    private void loadClassifyData() {

        FireViewModule fireViewModule = getViewModel(FireViewModule.class);
        fireViewModule.getClassifyData(getActivity()).observe(this, this::onClassifyLoaded);
    }

    /**
     * Registers an observer on the list LiveData and then starts the request with the current
     * pageNum, pageSize and filterRes. The request must read pageNum before any later change,
     * because the observer uses the same field to decide between replacing and appending rows.
     */
    private void loadFireList() {
        FireViewModule fireViewModule = getViewModel(FireViewModule.class);
        fireViewModule.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListEntity) {
                if ("0".equals(fireListEntity.getReturncode())) {

                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(fireListEntity.getData());
                    } else {
                        adapter.addData(fireListEntity.getData());
                    }
                    // A page shorter than pageSize is the last one. loadMoreEnd(true), which hides
                    // BaseQuickAdapter's end footer, is used only when the first page has fewer
                    // than 4 rows. For example, a first page of 3 rows passes true, and a second
                    // short page passes false.
                    if (fireListEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd((pageNum == 1 && fireListEntity.getData().size() < 4));
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(fireListEntity.getReturncode())) {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(fireListEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    if (pageNum == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        // A failed later page steps pageNum back so the next load-more asks for
                        // the same page again. For example, page 3 fails, pageNum goes back to 2,
                        // and the next request increments it to 3 again.
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                    ToastUtils2.show(getActivity(), fireListEntity.getReturnmsg());
                }
            }
        });
        fireViewModule.loadFireData(getBaseLoadService(), pageNum, pageSize, filterRes);
        isShowProgressBar = true;
    }

    /**
     * The popup is built once on first tap and then reused, so it always shows the filterItems
     * list it was created with.
     */
    private void showClassifyPop(View view) {
        if (classifyPop == null) {
            classifyPop = new PopFactory.PopBuilder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String id) {
                            super.setItemText(position, id);
                            // Position 0 is the all entry, so the label goes back to "报警分类". Any
                            // other position shows that item's name, and its id becomes the fire
                            // class filter.
                            if (position == 0) {
                                mBinding.tvClassify.setText("报警分类");
                            } else {
                                mBinding.tvClassify.setText(((ItemFilter) filterItems.get(position)).getName());
                            }
                            filterRes.setFireClass(id);
                            pageNum = 1;
                            loadFireList();

                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvClassify);

                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), filterItems));

        }
        FilterUtils.showOrDismiss(classifyPop, statePop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvClassify);
    }

    private void showTimePicker(View view) {

        if (dateDialog == null) {

            // The date range runs from 2000-01-01 to 2070-12-31, and today's date from
            // DateUtils.long2Str is passed as the initial value.
            dateDialog = new DatePickerDialog(getActivity(), true, false, "2000-01-01", "2070-12-31",
                    DateUtils.long2Str(System.currentTimeMillis(), true), true);

            dateDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
                @Override
                public void onSelectFinished(String beginTime, String endTime) {
                    // Both ends are stored as Unix seconds, since dividing milliseconds by 1000
                    // turns 1,500,000 ms into 1500. The start is parsed with the year-month-day
                    // format, so it falls at the beginning of the day. The end has " 23:59:59"
                    // appended, so it covers the whole last day.
                    filterRes.setStartTime(String.valueOf(TimeUtils.string2Millis(beginTime, FilterUtils.getYMDFormat()) / 1000));
                    filterRes.setEndTime(String.valueOf(TimeUtils.string2Millis(endTime + " 23:59:59") / 1000));

                    // Shown with dots, so "yyyy-MM-dd" is displayed as "yyyy.MM.dd", one date a line.
                    String format = beginTime.replace("-", ".") + "\n" + endTime.replace("-", ".");
                    mBinding.tvTime.setText(format);
                    pageNum = 1;
                    loadFireList();
                }
            });
            dateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvTime);
                }
            });

            // On destroy the dialog reference is cleared so the next tap builds a new one. The
            // time filter and its label are reset, and the list reloads from page 1.
            dateDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
                @Override
                public void onDialogDestroy() {
                    dateDialog = null;
                    filterRes.setStartTime("");
                    filterRes.setEndTime("");
                    mBinding.tvTime.setText("报警时间");
                    pageNum = 1;
                    loadFireList();

                }
            });
        }

        // Skips show() when the dialog is already on screen.
        if (!dateDialog.isShowing()) {
            dateDialog.show();
        }

        FilterUtils.showOrDismiss(timePop, positionPop);

        FilterUtils.setTextColor(getActivityContext(), mBinding.tvTime);

    }

    /**
     * Opens the place-selection route with "from" set to this fragment's name. onPlaceSelected
     * handles the "place" bus event, which updates the position filter.
     */
    private void showPlacePicker(View view) {

        if (positionPop == null) {

            Bundle bundle = new Bundle();
            bundle.putString("from", "ApplyFireListFragment");
            //跳入选择位置页面
            ArouterNavigator.navigation("/repair/SelectPlaceActivity", bundle);
        }

        FilterUtils.showOrDismiss(positionPop, statePop);

    }

    private void showStatePop(View view) {
        if (statePop == null) {


            // The ids are the state values sent in the filter. "全部" sends "0", and "已处理" sends
            // "4,5", which covers two state codes with one entry.
            List items = new ArrayList();
            items.add(new ItemFilter("全部", "0"));
            items.add(new ItemFilter("待领取", "1"));
            items.add(new ItemFilter("处理中", "2"));
            items.add(new ItemFilter("审核中", "3"));
            items.add(new ItemFilter("已处理", "4,5"));

            ((ItemFilter) items.get(0)).setSelected(true);
            statePop = new PopFactory.PopBuilder(getActivity())
                    .atView(view)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(new DialogCallbackAdapter() {
                        @Override
                        public void setItemText(int position, String id) {
                            super.setItemText(position, id);
                            if (position == 0) {
                                mBinding.tvState.setText("状态");
                            } else {
                                mBinding.tvState.setText(((ItemFilter) items.get(position)).getName());
                            }
                            filterRes.setState(id);
                            pageNum = 1;
                            loadFireList();

                        }

                        @Override
                        public void onDismiss() {
                            FilterUtils.setDismissState(AppUtils.getApplicationContext(), mBinding.tvState);
                        }
                    })
                    .asCustom(new OrderFilterPop(getActivityContext(), items));

        }
        FilterUtils.showOrDismiss(statePop, classifyPop);
        FilterUtils.setTextColor(getActivityContext(), mBinding.tvState);

    }

    /**
     * Packs the arguments that initView reads back under the keys "state", "sort", "id" and
     * "from".
     */
    public static ApplyFireListFragment newInstance(String state, String sortId,int fromType,String fireId) {
        ApplyFireListFragment fragment = new ApplyFireListFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("sort", sortId);
        args.putString("id", fireId);
        args.putInt("from", fromType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected FireApplyListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireApplyListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initLoadService(View view) {
        // The load service is attached to refreshLayout instead of the view passed in, so loading,
        // empty and error states cover only the list area.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;


    }

    /**
     * The first page is requested here rather than in initView, which only prepares filterRes and
     * the adapter.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadFireList();
    }

    @Override
    public void initListener() {

        mBinding.llTime.setOnClickListener(this::showTimePicker);

        mBinding.llPosition.setOnClickListener(this::showPlacePicker);
        mBinding.llState.setOnClickListener(this::showStatePop);
        mBinding.llClassify.setOnClickListener(this::showClassifyPop);


        // Load-more is turned off on the refresh layout because paging is driven by the adapter's
        // load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNum = 1;
                isShowProgressBar = false;
                loadFireList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is incremented before the request, and the observer's failure branch
                // decrements it again.
                pageNum++;
                isShowProgressBar = false;
                loadFireList();

            }
        }, mBinding.recycleview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // In pick mode a tap only marks the row and remembers it for onBackClick.
                // Otherwise the tap opens DalreNexActivity with the row's id.
                if (fromType == 1){
                    ApplyFireListFragment.this.adapter.setSelection(position);

                    selectedData = ApplyFireListFragment.this.adapter.getData().get(position);
                }else {

                    Bundle bundle = new Bundle();
                    bundle.putString("id", ApplyFireListFragment.this.adapter.getData().get(position).getId());
                    startActivity(DalreNexActivity.class, bundle);
                }
            }
        });
        // "search_click" is answered with the current keyword on "stick_search", using type 7.
        // "search_result" applies a keyword only when its type is 7.
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                LiveEventBus.get().with("stick_search").post(new OrderSearch(7, filterRes.getSearchName()));

            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {

                if (orderSearch.getType() == 7) {
                    filterRes.setSearchName(orderSearch.getSearchName());
                    pageNum = 1;
                    loadFireList();
                }

            }
        });

        //刷新列表
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {

                // Only a true value reloads the list from page 1, and false is ignored.
                if (integer) {
                    pageNum = 1;

                    loadFireList();
                }

            }
        });

        mBinding.btnLeft.setOnClickListener(this::onBackClick);
        mBinding.etSearch.setOnEditorActionListener(this::onSearchAction);

        LiveEventBus.get().with("place", EventBusEntity.class).observe(this,
                this::onPlaceSelected);
    }

    @Override
    public void initView() {
        // Gives the search bar a rounded background with radius 20 in the home_item_bg color.
        mBinding.search.setBackground(DrawableUtils.getRoundDrawable(requireContext(), R.color.home_item_bg, 20));
        String state = getArguments().getString("state");
        String sort = getArguments().getString("sort");
        fromType = getArguments().getInt("from");
        fireId = getArguments().getString("id");
        filterRes = new FireFilterRes();
        filterRes.setSortId(sort);
        filterRes.setState(state);
        mBinding.llFilter.setVisibility(View.VISIBLE);

        // With permission code "521502" the manager filter is left empty. Otherwise it is set to
        // the user id stored in PrefsCache.
        if (PermissionCodes.hasPermission("521502")) {

            filterRes.setManageUserId("");
        }else {
            filterRes.setManageUserId(PrefsCache.get().getsUserId());
        }

        loadClassifyData();

        // The adapter is set to single (RADIO) selection and gets fireId along with an empty
        // starting list. This fragment also receives its child-click callbacks through onClick.
        adapter = new FireListAdapter(R.layout.fire_item_list, new ArrayList(), com.uf.commonlibrary.SelectType.RADIO,fireId);
        adapter.addOnClickListener(this);

        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));

        mBinding.recycleview.setAdapter(adapter);

        // Pick mode shows the selection marks and the bottom bar, and passes fireId to setNotIds
        // so that alarm is left out of the results.
        if (fromType == 1){
            adapter.showSelect(true);
            mBinding.llBottomOutBg.setVisibility(View.VISIBLE);
            filterRes.setNotIds(fireId);

        }
    }

    @Override
    public void initData() {

    }

    /**
     * Retries with the current pageNum and filters unchanged.
     */
    @Override
    protected void onReload2(View v) {
        loadFireList();
    }

    /**
     * Called by the adapter with an alarm id. It opens the same detail screen as a row tap in list
     * mode, and it does so in pick mode as well.
     */
    @Override
    public void onClick(String fireId) {

        Bundle bundle = new Bundle();
        bundle.putString("id", fireId);
        startActivity(DalreNexActivity.class, bundle);
    }
}
