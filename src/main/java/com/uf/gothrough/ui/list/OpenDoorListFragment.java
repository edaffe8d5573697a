/*
 * Shows the paged list of single open-door reminders, always querying with level "1" and, after a
 * search, with search_name. The first load runs in lazyInit. Later loads come from
 * pull-to-refresh, load-more, the "search_result" and "order_refresh" event channels, and
 * onReload2, all through the base loadList. Tapping a row opens the notice editor for that entry.
 * If the row's remind_time is above zero, a dialog instead offers the record list for that
 * reminder's id.
 */
package com.uf.gothrough.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.gothrough.R;
import com.uf.gothrough.entity.OpenDoorListEntity;
import com.uf.gothrough.ui.OpenNoticeActivity;
import ui.dialog.DetailDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.WeakHashMap;

public class OpenDoorListFragment extends BaseDoorListFragment {

    /**
     * Created in initView. lazyInit and every listener use it, so they depend on initView having
     * run.
     */
    private WeakHashMap queryParams;
    private String state = "";

    public static OpenDoorListFragment newInstance(String state) {
        OpenDoorListFragment fragment = new OpenDoorListFragment();
        Bundle args = new Bundle();
        args.putString("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // The first page loads here rather than in initData, which is empty.
        loadList(queryParams);
    }

    @Override
    public void initListener() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                isShowProgressBar = false;
                loadList(queryParams);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                isShowProgressBar = false;
                loadList(queryParams);
            }
        }, mBinding.recycleview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // 没有提醒记录，才能编辑
                if (Integer.parseInt(((OpenDoorListEntity.DataEntity)adapter.getData().get(position)).getRemind_time()) > 0) {
                    new DetailDialog(getActivity(), "当前提醒记录已发送，不支持编辑\n是否查看提醒记录", (dialog, isPositiveButton) -> {
                        if (isPositiveButton) {
                            Bundle bundle = new Bundle();
                            // AlreadyRemindListActivity reads this "id" and sends it as
                            // open_remind_id.
                            bundle.putString("id", ((OpenDoorListEntity.DataEntity)adapter.getData().get(position)).getId());
                            startActivity(AlreadyRemindListActivity.class, bundle);
                        }
                        dialog.dismiss();
                    }).setNegativeButton(getString(R.string.cancel))
                            .setPositiveButton("查看提醒记录")
                            .setNegativeColor(true)
                            .show();
                } else {
                    Bundle data = new Bundle();
                    data.putString("type", "2");
                    // Type "2" marks editing of the tapped row, which is passed whole as a
                    // Serializable.
                    data.putSerializable("entity", (Serializable) adapter.getData().get(position));
                    startActivity(OpenNoticeActivity.class, data);
                }
            }
        });

        LiveEventBus.get().with("search_click", Integer.class).observe(this,  new Observer<Integer>() {

            @Override
            public void onChanged(Integer type) {
                // Type 0 comes from the activity's search button, and 6 is also accepted. The
                // reply is tagged 7 and carries the current search text, which is null before any
                // search.
                if (type == 0 || type == 6) {
                    LiveEventBus.get().with("stick_search").post(new OrderSearch(7, (String) queryParams.get("search_name")));
                }
            }
        });

        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this,  new Observer<OrderSearch>() {

            @Override
            public void onChanged(OrderSearch orderSearch) {
                // Only results tagged 7 apply, so searches meant for other lists are ignored. Each
                // search restarts at page 1.
                if (orderSearch.getType() == 7) {
                    queryParams.put("search_name", orderSearch.getSearchName());
                    pageIndex = 1;
                    loadList(queryParams);
                }
            }
        });

        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // A true value reloads from page 1 with the current filters. A false value does
                // nothing.
                if (refresh) {
                    pageIndex = 1;
                    loadList(queryParams);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        queryParams = new WeakHashMap<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            state = bundle.getString("state");
        }

        // Every request from this fragment carries level "1".
        queryParams.put("level", "1");
    }

    @Override
    protected void onReload2(View v) {
        // Reload repeats the current pageIndex instead of resetting it to 1.
        loadList(queryParams);
    }

    @Override
    public void initData() {

    }
}
