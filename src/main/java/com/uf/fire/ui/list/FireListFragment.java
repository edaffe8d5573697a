/*
 * Shows one paged, pull-to-refresh list of fire records, filtered by status, sort and the current
 * user's role, and lets the user select rows to close them together. initView turns the from,
 * state and sort arguments into a FireFilterRes and builds the adapter. lazyInit starts the first
 * load, and initListener wires refresh, load-more, item taps and the LiveEventBus events sent by
 * FireListActivity. Each load asks FireViewModule for a page, and an observer then replaces or
 * appends rows depending on page. The page field, the filter and the editMode flag are shared by
 * all of these callbacks.
 */
package com.uf.fire.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fire.FireListBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.fire.R;
import com.uf.fire.entity.FireFilterRes;
import com.uf.fire.entity.FireListEntity;
import com.uf.fire.ui.FireCloseActivity;
import com.uf.fire.ui.DalreNexActivity;
import com.uf.fire.viewmodule.FireViewModule;

import app.common.PrefsCache;

import app.repair.adapter.FireListAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import ui.dialog.DetailDialog;

public class FireListFragment extends BaseFragment<FireListBinding> implements FireListAdapter.OnFireItemClickListener {

    /**
     * Status list sent in the server filter, such as "2,3" or "4", taken from the "state"
     * argument.
     */
    private String state;
    /**
     * Picks which user-id field the filter sets; together with state "4", from "1" also turns
     * selection off.
     */
    private String from;
    /**
     * 1-based page number. Refresh, search and order_refresh reset it to 1, load-more increments
     * it, and a failed later page steps it back.
     */
    protected int page = 1;
    protected FireListAdapter adapter;
    private FireFilterRes filter;
    /**
     * True while show_edit is on; item taps then toggle selection instead of opening the detail
     * screen.
     */
    private boolean editMode;

    /**
     * 加载列表数据
     */
    private void loadData() {
        FireViewModule viewModel = getViewModel(FireViewModule.class);
        // Registers the result observer before requesting the page. The observer reads page when
        // the result arrives, so page must already hold the number that was requested.
        viewModel.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity entity) {
                // Return code "0" is success: page 1 replaces the rows and stops the refresh
                // spinner, and later pages append.
                if ("0".equals(entity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    // A page shorter than pageSize counts as the last one. The end footer is
                    // hidden only when page 1 has fewer than 4 rows: 3 rows on page 1 gives
                    // loadMoreEnd(true), while 3 rows on page 2 gives loadMoreEnd(false).
                    if (entity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(page == 1 && entity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if("002".equals(entity.getReturncode())){
                    // "002" shows the empty view only on the first page. On a later page the rows
                    // already loaded stay and load-more ends.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(entity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                }else {
                    // Any other code shows the server message. A failed later page steps the
                    // number back, so a failed page 3 sets page to 2 and the next load-more asks
                    // for page 3 again.
                    ToastUtils2.show(getActivity(),entity.getReturnmsg());
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        viewModel.loadFireData(getBaseLoadService(), page, pageSize, filter);
        // Set only after the request starts, so only the refresh and load-more listeners, which
        // clear it just before calling, start a request with it false.
        isShowProgressBar = true;
    }

    @Override
    protected void initLoadService(View view) {
        // Registers the refresh layout, not the given view, as the target of the base load
        // service.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        // The first load runs on lazy initialisation, not in initView.
        super.lazyInit();
        // 加载数据
        loadData();
    }

    @Override
    public void initListener() {
        // Load-more on the refresh layout is off because the adapter's load-more listener below
        // drives paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // 设置刷新监听器
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isShowProgressBar = false;
                loadData();
            }
        });

        // 设置加载更多监听器
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (editMode) {
                    // In edit mode only rows whose fire_state is "1" or "2" can be selected; any
                    // other row shows a failure toast and stays unselected. A selectable row flips
                    // its flag and only that row is redrawn.
                    if (!"2".equals(FireListFragment.this.adapter.getData().get(position).getFire_state()) && !"1".equals(FireListFragment.this.adapter.getData().get(position).getFire_state())) {
                        ToastUtils2.show(getActivityContext(), getString(R.string.fire_close_fail));
                        return;
                    }
                    FireListFragment.this.adapter.getData().get(position).setSelect(!FireListFragment.this.adapter.getData().get(position).isSelect());
                    FireListFragment.this.adapter.notifyItemChanged(position);
                } else {
                    // Outside edit mode a tap opens the detail screen with the row id, the same as
                    // the adapter's onClick callback.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", FireListFragment.this.adapter.getData().get(position).getId());
                    startActivity(DalreNexActivity.class, bundle);
                }
            }
        });
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Answers the activity's search button by posting type 7 with the current search
                // name; the page index carried by the event is not read.
                LiveEventBus.get().with("stick_search").post(new OrderSearch(7, filter.getSearchName()));
            }
        });
        LiveEventBus.get()
                .with("search_result", OrderSearch.class)
                .observe(this, new Observer<OrderSearch>() {
                    @Override
                    public void onChanged(OrderSearch orderSearch) {
                        // Only type 7 results belong to this list; the name goes into the filter
                        // and the list reloads from page 1.
                        if (orderSearch.getType() == 7) {
                            filter.setSearchName(orderSearch.getSearchName());
                            page = 1;
                            loadData();
                        }
                    }
                });
        LiveEventBus.get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            page = 1;
                            loadData();
                        }
                    }
                });
        LiveEventBus.get()
                .with("show_edit", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean integer) {
                        // The list with from "1" and state "4" ignores edit mode, so its rows
                        // never show selection marks or become selectable.
                        if (!("1".equals(from) && "4".equals(state))) {
                            adapter.showSelect(integer);
                            editMode = integer;
                        }
                    }
                });
        LiveEventBus.get()
                .with("event_submit", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean integer) {
                        if (integer) {
                            if ("1".equals(from) && "4".equals(state)) {
                                return;
                            }
                            // Collects the ids of selected rows in list order; closeCount equals
                            // the number of ids and fills the confirmation text.
                            List<String> ids = new ArrayList<>();
                            int closeCount = 0;
                            for (FireListEntity.DataEntity datum : adapter.getData()) {
                                if (datum.isSelect()) {
                                    ids.add(datum.getId());
                                    closeCount++;
                                }
                            }
                            if (ObjectUtils.isNotEmpty(ids)) {
                                new DetailDialog(getActivityContext(), getString(R.string.fire_is_close,
                                        closeCount), (dialog, confirm) -> {
                                    if (confirm) {
                                        Bundle bundle = new Bundle();
                                        // The ids go to FireCloseActivity as one string built by
                                        // StringUtils2.listToString, together with type 8.
                                        bundle.putString("id", StringUtils2.listToString(ids));
                                        bundle.putInt("type", 8);
                                        startActivity(FireCloseActivity.class, bundle);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
                            }else {
                                // Confirming with nothing selected only shows a prompt.
                                ToastUtils2.show(getActivityContext(),getString(R.string.fire_please_select));
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        state = getArguments().getString("state");
        String order = getArguments().getString("sort");
        filter = new FireFilterRes();
        filter.setSortId(order);
        filter.setState(state);
        from = getArguments().getString("from");
        // Puts the PrefsCache user id into one field chosen by from: "1" sets userId, "2" sets
        // approvalDoUserId for state "4" and approvalUserId otherwise, "3" sets handleUserId, "4"
        // sets copyUserId, and anything else, null included, sets assignedUid.
        if ("1".equals(from)) {
            filter.setUserId(PrefsCache.get().getsUserId());
        } else if ("2".equals(from)) {
            if ("4".equals(state)) {
                filter.setApprovalDoUserId(PrefsCache.get().getsUserId());
            } else {
                filter.setApprovalUserId(PrefsCache.get().getsUserId());
            }

        } else if ("3".equals(from)) {
            filter.setHandleUserId(PrefsCache.get().getsUserId());
        } else if ("4".equals(from)) {
            filter.setCopyUserId(PrefsCache.get().getsUserId());
        } else {
            filter.setAssignedUid(PrefsCache.get().getsUserId());
        }


        adapter = new FireListAdapter(R.layout.fire_item_list, new ArrayList<>());
        // The adapter's item callbacks arrive in onClick.
        adapter.addOnClickListener(this);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);
    }

    @Override
    protected void onReload2(View v) {
        // Retries with the current page number and filter.
        loadData();
    }

    @Override
    public void onClick(String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("id", uuid);
        startActivity(DalreNexActivity.class, bundle);
    }

    @Override
    protected FireListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireListBinding.inflate(inflater, container, false);
    }

    /**
     * Parameters are in the order from, state, sort; FireListActivity passes its own state as from
     * and a status list as state.
     */
    public static FireListFragment newInstance(String from, String state, String sort) {
        FireListFragment fragment = new FireListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("state", state);
        bundle.putString("sort", sort);
        fragment.setArguments(bundle);
        return fragment;
    }
}
