/*
 * Lists events matching filters passed in the intent extras, in a window shaped like a bottom
 * sheet. initView turns the extras into an EventFilterRes and creates the adapter, so it has to
 * run before initListener and initData, which use both. initData requests page 1, and each
 * load-more request bumps pageNo and requests again with the same filter. Results arrive through
 * the view model's event list live data, and the return code decides between showing data, an
 * empty view or a toast. Tapping an item opens EventDetailActivity for that event's id.
 */
package com.uf.event.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.event.R;
import com.uf.event.entity.EventFilterRes;
import com.uf.event.entity.EventList;
import com.uf.event.ui.EventDetailActivity;
import com.uf.event.viewmodule.EventViewModel;

import java.util.ArrayList;

import app.event.EventOrderAdapter;

import event.binding.StatisticListBinding;

@Route(path = "/event/EventStatisticListActivity")
public class EventStatisticListActivity extends BaseActivity<StatisticListBinding> {
    private String eventType;

    private String eventState;

    private String closeState;

    /**
     * 开始日期
     */
    private String startTime = "";

    /**
     * 结束日期
     */
    private String endTime = "";

    /**
     * 当前页码
     */
    protected int pageNo = 1;

    private EventFilterRes filterRes;
    /**
     * 适配器
     */
    private EventOrderAdapter adapter;

    /**
     * 确认转工单
     */
    private String turnWorkorder = "";

    /**
     *转审批
     */
    private String turnApproval = "";
    /**
     *是否超时
     */
    private String isOvertime = "";

    private String relevantType;

    private String relevantId;

    /**
     * 事件来源，-1 表示不筛选
     */
    private int eventFrom = -1;

    private String poolType;

    @Override
    public void initData() {
        loadEventData();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and the refresh layout's own load-more are both off; paging is driven
        // only by the adapter's load-more listener.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The progress bar is suppressed for follow-up pages; loadEventData turns it back
                // on once the request is sent.
                pageNo++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getData().get(i).getId());
                bundle.putString("checkPower", "0");
                startActivity(EventDetailActivity.class, bundle);
            }
        });

        mBinding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText(R.string.event_list);
        // Extras that are absent leave their fields null (or -1 for eventFrom); the blank checks
        // further down then skip those filters.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            eventType = getIntent().getExtras().getString("eventType");
            poolType = getIntent().getExtras().getString("pool_type");
            relevantType = getIntent().getExtras().getString("relevant_type");
            relevantId = getIntent().getExtras().getString("relevant_id");
            eventFrom = getIntent().getExtras().getInt("eventFrom",-1);
            eventState = getIntent().getExtras().getString("eventState");
            closeState = getIntent().getExtras().getString("closeState");
            turnWorkorder = getIntent().getExtras().getString("turnWorkorder");
            turnApproval = getIntent().getExtras().getString("turnApproval");
            isOvertime = getIntent().getExtras().getString("isOvertime");
            String date = getIntent().getExtras().getString("date");
            // With "trendpop" the range comes from the startTime and endTime extras as given.
            // Otherwise date must be present and hold a label, a full-width colon and a start-end
            // range in yyyy.MM.dd form, with an optional parenthesised suffix after the end part.
            if("trendpop".equals(date)){
                startTime = getIntent().getExtras().getString("startTime");
                endTime = getIntent().getExtras().getString("endTime");
            }else {
                String str = date.split("：")[1];
                String[] dateStr = str.split("-");
                // The start becomes midnight of its day and the end 23:59:59 of its day, both in
                // epoch seconds (milliseconds divided by 1000), so the range covers both whole
                // days; anything from "(" on is cut from the end part before parsing.
                startTime = String.valueOf(TimeUtils.string2Millis(dateStr[0]+" 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
                if(dateStr[1].contains("(")){
                    endTime = String.valueOf(TimeUtils.string2Millis(dateStr[1].substring(0,dateStr[1].indexOf("(")) + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
                }else {
                    endTime = String.valueOf(TimeUtils.string2Millis(dateStr[1] + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
                }

            }

        }
        filterRes = new EventFilterRes();
        filterRes.setStartTime(startTime);
        filterRes.setEndTime(endTime);
        if(!TextUtils.isEmpty(eventType)){
            filterRes.setEventType(eventType);
        }
        if(!TextUtils.isEmpty(eventState)){
            filterRes.setState(eventState);
        }
        if(!TextUtils.isEmpty(closeState)){
            filterRes.setCloseState(closeState);
        }
        if(!TextUtils.isEmpty(turnWorkorder)){
            filterRes.setTurnWorkorder(turnWorkorder);
        }
        if(!TextUtils.isEmpty(turnApproval)){
            filterRes.setTurnApproval(turnApproval);
        }
        if(!TextUtils.isEmpty(isOvertime)){
            filterRes.setIsOvertime(isOvertime);
        }
        // eventFrom values 0 to 3 map to source codes "3", "2", "7" and "1"; any other value sets
        // no source.
        if(eventFrom!=-1){
            switch (eventFrom){
                case 0:
                    filterRes.setSource("3");
                    break;
                case 1:
                    filterRes.setSource("2");
                    break;
                case 2:
                    filterRes.setSource("7");
                    break;
                case 3:
                    filterRes.setSource("1");
                    break;
            }
        }
        if(!TextUtils.isEmpty(poolType)){
            filterRes.setPoolType(poolType);
        }
        if(!TextUtils.isEmpty(relevantType)){
            filterRes.setRelevantType(relevantType);
        }
        if(!TextUtils.isEmpty(relevantId)){
            filterRes.setRelevantId(relevantId);
        }
        // Sort id "1" is always sent, whatever the extras contain.
        filterRes.setSortId("1");
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is bottom-aligned, full width and 90% of the app screen height, e.g. 1800 px
        // on a 2000 px tall screen.
        lp.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9); // 高度设置为屏幕的0.9
        lp.width = ScreenUtils.getAppScreenWidth(); // 宽度设置为屏幕
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置适配器
        adapter = new EventOrderAdapter(R.layout.event_item_list, new ArrayList(), true);

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * 加载数据
     */
    private void loadEventData() {
        // Each call observes the event list live data and then fires a request for the current
        // pageNo with the inherited pageSize and the filterRes built in initView.
        EventViewModel viewModel = getViewModel(EventViewModel.class);
        viewModel.getEventListData().observe(this, new Observer<EventList>() {
            @Override
            public void onChanged(EventList eventList) {
                // Return code "0" means data: page 1 replaces the list and later pages append.
                // With a pageSize of 10, a first page of 3 items ends loading with the footer
                // hidden, while a first page of 7 ends it with the footer shown.
                if ("0".equals(eventList.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(eventList.getData());
                    } else {
                        adapter.addData(eventList.getData());
                    }
                    //单页请求结果数据大小< 每页大小 时加载完成
                    if (eventList.getData().size() < pageSize) {
                        //第一页数据少于4条时隐藏底部的没有更多
                        adapter.loadMoreEnd(pageNo == 1 && eventList.getData().size() < 4 ? true : false);
                    } else {
                        // A full page means more may follow, so the adapter is told this load
                        // finished and may ask for the next page.
                        adapter.loadMoreComplete();
                    }
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                } else if ("002".equals(eventList.getReturncode())) {
                    if (pageNo == 1) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(EventStatisticListActivity.this, eventList.getReturnmsg());
                    // Any other code shows the server message; on a later page pageNo is stepped
                    // back, so the retry asks for the same page again.
                    if (pageNo > 1) {
                        pageNo--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        viewModel.loadEventData(getBaseLoadService(), pageNo, pageSize, filterRes);
        mIsShowProgressBar = true;
    }

    /**
     * 退出事件
     */
    private void onCancelClick(View view) {
        finish();
        // Closing is paired with the popup enter and exit animations, the same as for the back
        // key.
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果是返回键,退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        // super.onKeyDown still runs after finish, so the default key handling also takes place.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public StatisticListBinding getViewBinding() {
        return StatisticListBinding.inflate(getLayoutInflater());
    }
}
