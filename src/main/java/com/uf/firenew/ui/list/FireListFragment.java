/*
 * Shows a paged list of alarm records filtered for the current user, and lets the user pick
 * records to close in bulk. initView builds a FireFilterRes from the fragment arguments and sets
 * up the adapter. lazyInit fires the first request, and loadData sends the page in pageIndex
 * through FireViewModule and applies the reply to the adapter. Pull-to-refresh, load-more, retry
 * and several LiveEventBus events all set pageIndex and call loadData again, so pageIndex and
 * filter are the state they share. Select mode and bulk submit are driven by the show_edit and
 * event_submit events.
 */
package com.uf.firenew.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.entity.FireListEntity;
import com.uf.firenew.ui.FireCloseActivity;
import com.uf.firenew.ui.DalreNexActivity;
import com.uf.firenew.viewmodule.FireViewModule;

import app.common.PrefsCache;

import dalrenex.AlarmListAdapter;

import app.firenew.binding.FireListBinding;

import ui.dialog.DetailDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FireListFragment extends BaseFragment<FireListBinding> implements AlarmListAdapter.OnAlarmClickListener {

    /**
     * 1-based number of the page being requested. Load-more raises it before requesting, and the
     * reply handler lowers it again when a later page comes back empty or fails, so it points back
     * at the last page shown.
     */
    protected int pageIndex = 1;
    /**
     * True while the list is in multi-select mode, as set by the show_edit event; it decides
     * whether a row tap toggles selection or opens the detail screen.
     */
    private boolean selectMode;
    protected AlarmListAdapter adapter;
    private String state, from;
    /**
     * Query sent with every page request; it is built in initView and afterwards changed only by a
     * search result.
     */
    private FireFilterRes filter;


    /**
     * The values go into the argument Bundle so they survive re-creation; initView reads all three
     * back.
     */
    public static FireListFragment newInstance(String from, String state, String sort) {
        FireListFragment fragment = new FireListFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("state", state);
        args.putString("sort", sort);
        fragment.setArguments(args);
        return fragment;
    }


    private void loadData() {
        FireViewModule viewModule = getViewModel(FireViewModule.class);
        viewModule.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListEntity) {
                // Return code "0" means rows came back: page 1 replaces the list and ends the
                // refresh animation, while later pages append.
                if ("0".equals(fireListEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(fireListEntity.getData());
                    } else {
                        adapter.addData(fireListEntity.getData());
                    }
                    // A page shorter than pageSize is the last one. With pageSize 10, a first page
                    // of 3 rows calls loadMoreEnd(true), which hides the end footer. A first page
                    // of 7 rows, or any short later page, calls loadMoreEnd(false) and shows it.
                    if (fireListEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(pageIndex == 1 && fireListEntity.getData().size() < 4 );
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(fireListEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(fireListEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        pageIndex--;
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code shows the server message; a failed later page rolls pageIndex
                    // back, so the next load-more retries the same page.
                    ToastUtils2.show(getActivity(), fireListEntity.getReturnmsg());
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // The request reads pageIndex and filter as they are now, so callers set pageIndex before
        // calling; the flag is set back to true only after sending.
        viewModule.loadFireData(getBaseLoadService(), pageIndex, pageSize, filter);
        isShowProgressBar = true;
    }

    @Override
    protected void initLoadService(View view) {
        // Load states such as empty and error are attached to the refresh layout rather than to
        // the view passed in.
        super.initLoadService(mBinding.refreshLayout);
        includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Paging is handled by the adapter's load-more listener below, so the refresh layout only
        // does pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, with isShowProgressBar cleared for this request.
                pageIndex = 1;
                isShowProgressBar = false;
                loadData();
            }

        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before the request; the reply handler lowers it again
                // if that page is empty or fails.
                pageIndex++;
                isShowProgressBar = false;
                loadData();
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In select mode only rows whose alarm_state is "1" or "2" can be toggled; any
                // other state shows a toast and leaves the row as it is.
                if (selectMode) {
                    if (!"2".equals(FireListFragment.this.adapter.getData().get(position).getAlarm_state())&&
                            !"1".equals(FireListFragment.this.adapter.getData().get(position).getAlarm_state())){
                        ToastUtils2.show(getActivityContext(), getString(R.string.firenew_close_fail));
                    }else {
                        FireListFragment.this.adapter.getData().get(position).setSelect(!FireListFragment.this.adapter.getData().get(position).isSelect());
                        FireListFragment.this.adapter.notifyItemChanged(position);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", FireListFragment.this.adapter.getData().get(position).getId());
                    startActivity(DalreNexActivity.class, bundle);
                }

            }
        });
        LiveEventBus.get().with("search_click", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Answers a search click by posting the current search name as an OrderSearch of
                // type 7, the type this fragment accepts back on search_result.
                LiveEventBus.get().with("stick_search")
                        .post(new OrderSearch(7, filter.getSearchName()));
            }
        });
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Results of other types are ignored; a type 7 result replaces the search name and
                // reloads from page 1.
                if (orderSearch.getType() == 7) {
                    filter.setSearchName(orderSearch.getSearchName());
                    pageIndex = 1;
                    loadData();
                }
            }
        });
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // Reloads from page 1 only when the posted value is true.
                if (isRefresh) {
                    pageIndex = 1;
                    loadData();
                }
            }
        });

        LiveEventBus.get().with("show_edit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Select mode is refused only when from is "1" and state is "4"; every other
                // combination passes.
                if (!"1".equals(from) || !"4".equals(state))
                {
                    adapter.showSelect(show);
                    selectMode = show;
                }


            }
        });
        LiveEventBus.get().with("event_submit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Uses the same from/state rule as show_edit, then gathers the ids of the selected
                // rows, so size ends equal to id.size().
                if (b && (!"1".equals(from) || !"4".equals(state))) {
                    List<String> id = new ArrayList<>();
                    int size = 0;
                    for (FireListEntity.DataEntity item : adapter.getData())
                        if (item.isSelect()) {
                            id.add(item.getId());
                            size++;
                        }
                    // With at least one id, a dialog shows the count; on confirm the ids are
                    // joined by StringUtils2.listToString and FireCloseActivity opens with type 8.
                    // With none, a toast asks for a selection.
                    if (ObjectUtils.isNotEmpty(id)) {
                        new DetailDialog(getActivityContext(), getString(R.string.firenew_is_close, size),
                                (dialog, isPositive) -> {
                                    if (isPositive) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", StringUtils2.listToString(id));
                                        bundle.putInt("type", 8);
                                        startActivity(FireCloseActivity.class, bundle);
                                    }
                                    dialog.dismiss();
                                }).setNegativeButton(getString(R.string.cancel))
                                .setPositiveButton(getString(R.string.confirm)).show();
                    } else {
                        ToastUtils2.show(getActivityContext(), getString(R.string.firenew_please_select));
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        state = getArguments().getString("state");
        String sort = getArguments().getString("sort");
        filter = new FireFilterRes();
        filter.setSortId(sort);
        filter.setState(state);
        from = getArguments().getString("from");
        // from picks which user field gets the current user id: "1" setUserId, "2"
        // setApprovalUserId (or setApprovalDoUserId when state is "4"), "3" setHandleUserId, "4"
        // setCopyUserId, and any other value, null included, setAssignedUid.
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
        adapter = new AlarmListAdapter(R.layout.firenew_item_list, new ArrayList<>());
        // Registers this fragment for the adapter's onClick(String) callback.
        adapter.addOnClickListener(this);
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mBinding.recycleview.addItemDecoration(new DividerItemDecoration2(getActivityContext()));
        mBinding.recycleview.setAdapter(adapter);

    }


    @Override
    protected void onReload2(View v) {
        // Retry repeats the request for the current pageIndex and filter.
        loadData();
    }

    @Override
    public void onClick(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startActivity(DalreNexActivity.class, bundle);
    }

    @Override
    protected FireListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FireListBinding.inflate(inflater, container, false);
    }
}
