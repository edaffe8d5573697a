/*
 * Shows one maintenance task pool: a header with the task's details and a list of its orders,
 * fetched by poolId, with in-list search, place filtering and a batch-operation panel. initData
 * registers an observer and sends the request. The callback stamps a place name onto the data,
 * caches the last successful non-search response, and hands off to showMessage, which rebuilds the
 * list with a leading summary row plus either the header (normal) or no header (searching). The
 * search and batch panels are fragments added under the tag CLOSE while the main layout is hidden;
 * a CLOSE event removes that fragment and shows the main layout again. Place, search result,
 * refresh and finish events drive further reloads through initData.
 */
package com.uf.maintenance.ui.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.OrderSearch;
import com.uf.commonlibrary.ui.OrderListSearchFragment;
import com.uf.commonlibrary.ui.entity.EventBusEntity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.maintenance.R;
import com.uf.maintenance.entity.TaskMessage;
import com.uf.maintenance.ui.MaintenanceDetailActivity;
import com.uf.maintenance.viewmodule.TaskMessageViewModule;

import java.util.ArrayList;
import java.util.List;

import maintenance.binding.TaskMassageBinding;
import app.common.Constants2;
import app.routing.ArouterNavigator;

@Route(path = "/maintenance/TaskMessageActivity")
public class TaskMessageActivity extends BaseActivity<TaskMassageBinding> {
    /**
     * Values posted on the CLOSE channel; CLOSE is also the tag of the overlay fragment that a
     * CLOSE event removes.
     */
    public static final String CLOSE = "close";
    public static final String FINISH = "finish";
    public static final String FINISH_AND_REFRESH = "finishAndRefresh";
    /**
     * An empty searchText means normal mode. acceptUids and manageUserIds come from the last shown
     * response and are passed to BashOptFragment.
     */
    private String poolId, searchText = "", acceptUids = "", manageUserIds = "";
    /**
     * An empty placeId means no place filter, and the data is then labelled "所有位置".
     */
    private String placeId = "", placeName = "";
    /**
     * The latest successful response received while not searching; exiting a search redraws from
     * it without a request.
     */
    private TaskMessage taskMessage;
    private TaskMessageAdapter adapter;
    /**
     * orderLists is the adapter data: a summary row at index 0, then the orders.
     * selectedOrderLists is what gets posted on "show_selected".
     */
    private List orderLists = new ArrayList();
    private List selectedOrderLists = new ArrayList();
    /**
     * Replaced by every showHeader call and removed from the adapter while searching.
     */
    private View headerView;
    /**
     * The "from" extra, defaulting to 1; 2 sends isAccept 1 and limits the selection to orders in
     * state "1".
     */
    private int fromSource;

    @Override
    protected void reload(View v) {
        super.reload(v);
        initData();
    }

    @Override
    public void initData() {
        // For example, "from" = 2 gives isAccept 1; 1 or any other value gives 0. The request uses
        // the current poolId, searchText and placeId.
        int isAccept = fromSource == 2 ? 1 : 0;
        TaskMessageViewModule viewModule = getViewModel(TaskMessageViewModule.class);
        viewModule.getMessageData().observe(this, new Observer<TaskMessage>() {
            @Override
            public void onChanged(@Nullable TaskMessage taskMessage) {
                // With a place chosen, its name labels the data and every order; otherwise the
                // label is "所有位置", applied only when the data is non-empty.
                if (!TextUtils.isEmpty(placeId) && ObjectUtils.isNotEmpty(taskMessage.getData())) {
                    taskMessage.getData().setCustomPositionName(placeName);
                    for (TaskMessage.DataEntity.OrderListsEntity dataEntity : taskMessage.getData().getOrder_lists()
                            ) {
                        dataEntity.setTempPositionName(placeName);
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(taskMessage.getData())) {
                        taskMessage.getData().setCustomPositionName("所有位置");
                        for (TaskMessage.DataEntity.OrderListsEntity dataEntity : taskMessage.getData().getOrder_lists()
                                ) {
                            dataEntity.setTempPositionName("所有位置");
                        }
                    }
                }
                // The latest successful non-search response is kept. Leaving a search redraws this
                // copy.
                if (TextUtils.isEmpty(searchText) && Constants2.SUCCESS.equals(taskMessage.getReturncode())) {
                    TaskMessageActivity.this.taskMessage = taskMessage;
                }
                // Every response goes to showMessage, including failures, which only show the
                // return message as a toast.
                showMessage(taskMessage);
            }
        });
        viewModule.getMessage(this, poolId, searchText, placeId, isAccept);
    }

    @Override
    public void initListener() {
        bindClickListeners();
        // The summary row at index 0 is also built as an OrderListsEntity, so the cast holds for
        // every item in the data list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",
                        ((TaskMessage.DataEntity.OrderListsEntity) TaskMessageActivity.this.adapter.getData().get(position)).getId());
                startActivity(MaintenanceDetailActivity.class, bundle);
            }
        });
        //关闭fragment
        LiveEventBus.get().with(CLOSE, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String tag) {
                // Strings other than the three constants are ignored.
                if (CLOSE.equals(tag)) {
                    Fragment closeFragment = getSupportFragmentManager().findFragmentByTag(CLOSE);
                    if (closeFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(closeFragment).commit();
                    }
                    mBinding.llMain.setVisibility(View.VISIBLE);
                } else if (FINISH.equals(tag)) {
                    finish();
                } else if (FINISH_AND_REFRESH.equals(tag)) {
                    initData();
                }
            }
        });
        LiveEventBus.get().with("place", EventBusEntity.class).observe(this, new Observer<EventBusEntity>() {
            @Override
            public void onChanged(@Nullable EventBusEntity event) {
                // Both place fields are set before initData, so the new request and its labels use
                // the chosen place.
                placeId = event.getId();
                placeName = event.getName();
                initData();
            }
        });

        //列表内的查询
        LiveEventBus.get().with("search_result", OrderSearch.class).observe(this, new Observer<OrderSearch>() {
            @Override
            public void onChanged(@Nullable OrderSearch orderSearch) {
                // Type 21 pairs with the OrderSearch posted in onSearchClick. An empty result
                // clears searchText but does not reload, so the shown list stays until the next
                // load.
                if (orderSearch.getType() == 21) {
                    searchText = orderSearch.getSearchName();
                    if (!TextUtils.isEmpty(searchText)) {
                        initData();
                    }
                }
            }
        });
        // Leaving a search clears the text first, so showMessage takes the normal branch and
        // restores the header; without a cached response it requests again.
        adapter.setExitSearchListener(new TaskMessageAdapter.ExitSearchListener() {
            @Override
            public void click() {
                searchText = "";
                if (taskMessage != null) {
                    showMessage(taskMessage);
                } else {
                    initData();
                }
            }
        });
        adapter.setPositionClickListener(new TaskMessageAdapter.PositionClickListener() {
            @Override
            public void positionClick() {
                //选择位置
                ArouterNavigator.navigation("/repair/SelectPlaceActivity", new Bundle());
            }
        });
        // Only a true value reloads.
        LiveEventBus.get().with("order_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    initData();
                }
            }
        });
    }

    private void bindClickListeners() {
        mBinding.rlBatch.setOnClickListener(v -> onBatchClick(v));
        mBinding.titleBar.tvRightText.setOnClickListener(v -> onSearchClick(v));
    }

    /**
     * The batch fragment gets the id of the last item in the adapter data; because the summary row
     * sits at index 0, that is the last order, or the summary row itself when there are no orders.
     * The fragment is tagged CLOSE so a CLOSE event can remove it and show llMain again.
     */
    private void onBatchClick(View v) {
        //批量操作
        LiveEventBus.get().with("show_selected").post(selectedOrderLists);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_bash,
                        BashOptFragment.newInstance(acceptUids, manageUserIds,
                                ((TaskMessage.DataEntity.OrderListsEntity) adapter.getData().get(adapter.getData().size() - 1)).getId()), TaskMessageActivity.CLOSE)
                .commit();
        mBinding.llMain.setVisibility(View.GONE);
    }

    private void onSearchClick(View v) {
        // Shares the CLOSE tag with the batch panel, and posts the current search text tagged 21
        // so the search fragment can show it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_bash, OrderListSearchFragment.newInstance(), TaskMessageActivity.CLOSE).commit();
        LiveEventBus.get().with("stick_search").post(new OrderSearch(21, searchText));
        mBinding.llMain.setVisibility(View.GONE);
    }

    /**
     * On success, both lists are cleared before refilling, so repeated responses do not pile up.
     * For example, with "from" = 2 and orders in states "1", "0", "1", selectedOrderLists gets two
     * entries and orderLists gets the summary row plus three orders, four items in all.
     */
    private void showMessage(TaskMessage taskMessage) {
        if (Constants2.SUCCESS.equals(taskMessage.getReturncode())) {
            if (TextUtils.isEmpty(searchText)) {
                adapter.setSearching(false);
                showHeader(taskMessage.getData());
            } else {
                adapter.setSearching(true);
                adapter.removeHeaderView(headerView);
            }
            acceptUids = taskMessage.getData().getAccept_uids();
            manageUserIds = taskMessage.getData().getManage_user_ids();
            selectedOrderLists.clear();
            orderLists.clear();
            if (fromSource == 2) {
                for (TaskMessage.DataEntity.OrderListsEntity entity : taskMessage.getData().getOrder_lists()) {
                    if ("1".equals(entity.getState())) {
                        selectedOrderLists.add(entity);
                    }
                }
            } else {
                selectedOrderLists.addAll(taskMessage.getData().getOrder_lists());
            }
            orderLists.addAll(taskMessage.getData().getOrder_lists());
            // The summary row is added at index 0 after the orders, carrying the free count, total
            // count and position name.
            orderLists.add(0, new TaskMessage.DataEntity.OrderListsEntity(1, taskMessage.getData().getTend_order_num_free(), taskMessage.getData().getTend_order_num(),
                    taskMessage.getData().getCustomPositionName()));
            adapter.setNewData(orderLists);
        } else {
            ToastUtils2.show(getApplicationContext(), taskMessage.getReturnmsg());
        }

    }


    //显示头布局
    private void showHeader(TaskMessage.DataEntity dataEntity) {
        // The old header is removed before a new one is inflated, so the list never shows two
        // headers.
        if (headerView != null) {
            adapter.removeHeaderView(headerView);
        }
        headerView = LayoutInflater.from(this).inflate(R.layout.wb_task_message_header, null);
        LinearLayout container = headerView.findViewById(R.id.ll_container);
        // The tag holds the expanded state, starting as true (expanded).
        container.setTag(true);
        // Visible first and then hidden when either check below fails.
        mBinding.rlBatch.setVisibility(View.VISIBLE);
        if ("已超时".equals(dataEntity.getState_name())) {
            // The batch button is shown again at the start of each header build and hidden here
            // when needed.
            mBinding.rlBatch.setVisibility(View.GONE);
        }
        TextView tvName = headerView.findViewById(R.id.tv_task_name);
        tvName.setText(dataEntity.getTask_name());
        TextView tvDepartment = headerView.findViewById(R.id.tv_department);
        tvDepartment.setText(dataEntity.getDepartment_name());
        TextView tvType = headerView.findViewById(R.id.tv_type);
        tvType.setText(dataEntity.getTend_type_name());
        TextView tvDes = headerView.findViewById(R.id.tv_des);
        if (TextUtils.isEmpty(dataEntity.getTask_desc())) {
            tvDes.setText(R.string.nothing);
        } else {
            tvDes.setText(dataEntity.getTask_desc());
        }
        TextView tvStartTime = headerView.findViewById(R.id.tvStartTime);
        tvStartTime.setText(dataEntity.getStart_date());
        TextView tvEndTime = headerView.findViewById(R.id.tvEndTime);
        tvEndTime.setText(dataEntity.getEnd_date());
        TextView tvNum = headerView.findViewById(R.id.tv_num);
        tvNum.setText(dataEntity.getTend_order_num());
        // The batch button stays visible only when both counts are non-empty and the free count
        // parses to a non-zero number; for example "0" parses to 0.0 and hides it, while "3" keeps
        // it. A free count that is not numeric makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(dataEntity.getTend_order_num()) && !TextUtils.isEmpty(dataEntity.getTend_order_num_free())
                && Double.parseDouble(dataEntity.getTend_order_num_free()) != 0) {
        } else {
            mBinding.rlBatch.setVisibility(View.GONE);
        }

        TextView tvClose = headerView.findViewById(R.id.tv_close);
        TextView tvLeftName = headerView.findViewById(R.id.tv_left_name);

        // This one params object is mutated on every toggle. Collapsing swaps CENTER_IN_PARENT for
        // ALIGN_PARENT_END and expanding swaps back, with the same 15dp end margin each time.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvClose.getLayoutParams();
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the detail container and shows the left name with the expand
                // text and icon; expanding reverses each of these steps.
                if ((boolean) container.getTag()) {
                    tvLeftName.setVisibility(View.VISIBLE);
                    container.setVisibility(View.GONE);
                    container.setTag(false);
                    tvClose.setText(getString(R.string.wb_task_msg_expend));
                    tvClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_expend, 0);
                    params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_END, R.id.tv_close);
                    params.setMargins(0, 0, SizeUtils.dp2px(15), 0);
                    tvClose.setLayoutParams(params);
                } else {
                    tvLeftName.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    container.setTag(true);
                    tvClose.setText(getString(R.string.wb_task_msg_close));
                    tvClose.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.wb_task_close, 0);
                    params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.tv_close);
                    params.setMargins(0, 0, SizeUtils.dp2px(15), 0);
                    tvClose.setLayoutParams(params);
                }
            }
        });
        // Added only after all fields are filled.
        adapter.addHeaderView(headerView);
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("维保任务");
        mBinding.titleBar.tvRightText.setBackgroundResource(R.mipmap.icon_search);
        // poolId and "from" are read here, where the request and fromSource checks will find them;
        // "from" defaults to 1.
        poolId = getIntent().getStringExtra("poolId");
        fromSource = getIntent().getIntExtra("from", 1);
        adapter = new TaskMessageAdapter(new ArrayList());
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycleView.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recycleView.setAdapter(adapter);
    }

    @Override
    public TaskMassageBinding getViewBinding() {
        return TaskMassageBinding.inflate(getLayoutInflater());
    }
}
