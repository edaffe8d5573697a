/*
 * Shows the user's attendance for one month: summary counts plus a list of groups of day rows,
 * each group drawn by its own nested RecyclerView. month starts at the current "yyyy-MM" and
 * changes through the date picker, and each change reloads the list through loadMonthData. Tapping
 * a clock-in or clock-out cell opens CheckinginDetailActivity when the cell has an application id,
 * otherwise AddOrLeaveActivity to apply for the missing punch. An "order_refresh" event with value
 * true, posted after an action on a detail screen, also reloads the month.
 */
package com.uf.checkingin.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checkingin.databinding.MyCheckingInBinding;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.checkingin.R;
import com.uf.checkingin.entity.MyCheckinginEntity;
import com.uf.checkingin.viewmodule.CheckinginViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.util.StatisticUtils;

/**
 * 我的考勤
 **/
public class MyCheckinginActivity extends BaseActivity<MyCheckingInBinding> {
    /**
     * Outer list: each element is a list of ListsEntity day rows. The same instance backs
     * listAdapter.
     */
    private List monthLists = new ArrayList();
    /**
     * Month sent with each request in "yyyy-MM" form.
     */
    private String month = "";
    private BaseQuickAdapter listAdapter;

    @Override
    public void initData() {
        loadMonthData();
    }

    @Override
    public void initListener() {
        bindClicks();
        // Bound to this activity's lifecycle; only a true value triggers a reload.
        LiveEventBus
                .get()
                .with("order_refresh", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSuccess) {
                        if (isSuccess) {
                            //操作成功后，刷新数据
                            loadMonthData();
                        }
                    }
                });
    }

    //获取列表
    private void loadMonthData() {
        CheckinginViewModel viewModel = getViewModel(CheckinginViewModel.class);
        viewModel.getMyCheckinginData().observe(this, new Observer<MyCheckinginEntity>() {
            @Override
            public void onChanged(MyCheckinginEntity it) {
                if ("0".equals(it.getReturncode())) {
                    // Clearing before adding makes each successful load replace the month instead
                    // of appending to it.
                    monthLists.clear();
                    List<List<MyCheckinginEntity.DataEntity.ListsEntity>> lists = it.getData().getLists();
                    monthLists.addAll(lists);
                    listAdapter.setNewData(monthLists);
                    //统计情况
                    mBinding.tvTime.setText(it.getData().getDate_search());
                    mBinding.tvTimes.setText("本月应打卡次数：" + it.getData().getShould_num());
                    mBinding.v1.setText(it.getData().getNormal_num());
                    mBinding.v2.setText(it.getData().getLate_num());
                    mBinding.v3.setText(it.getData().getEarly_num());
                    mBinding.v4.setText(it.getData().getOver_range_num());
                    mBinding.v5.setText(it.getData().getLost_num());
                    mBinding.v6.setText(it.getData().getWait_num());
                } else if ("002".equals(it.getReturncode())) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    ToastUtils2.show(MyCheckinginActivity.this, it.getReturnmsg());
                }
            }
        });
        // Fired after the observer is attached, with the month currently selected.
        viewModel.loadMyData(getBaseLoadService(), month);
    }

    @Override
    public MyCheckingInBinding getViewBinding() {
        return MyCheckingInBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText("我的考勤");
        month = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM");
        // Each outer row's layout holds an inner RecyclerView, and every bind gives it a new
        // adapter over that group's day rows.
        listAdapter = new BaseQuickAdapter<List, BaseViewHolder>(R.layout.checkingin_item_part, monthLists) {
            @Override
            protected void convert(BaseViewHolder helper, List item) {
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                BaseQuickAdapter adapter1 = new BaseQuickAdapter<MyCheckinginEntity.DataEntity.ListsEntity, BaseViewHolder>(R.layout.checkingin_item_classes, item) {
                    @Override
                    protected void convert(BaseViewHolder helper, MyCheckinginEntity.DataEntity.ListsEntity item) {
                        helper.setText(R.id.tvv1, item.getDate());
                        helper.setText(R.id.tvv2, item.getShift_name());
                        if (!TextUtils.isEmpty(item.getTime_name())) {
                            // With this adapter's setGone, true shows the view and false hides it,
                            // so the bracketed text only appears when it has content.
                            helper.setGone(R.id.tvv2b, true);
                            helper.setText(R.id.tvv2b, "(" + item.getTime_name() + ")");
                        } else helper.setGone(R.id.tvv2b, false);
                        helper.setText(R.id.tvv3, item.getTo_work());
                        if (!TextUtils.isEmpty(item.getTo_work_desc())) {
                            helper.setGone(R.id.tvv3b, true);
                            helper.setText(R.id.tvv3b, "(" + item.getTo_work_desc() + ")");
                        } else helper.setGone(R.id.tvv3b, false);
                        //样式
                        styleStatus(1, item.getTo_work_state(), item, helper.getView(R.id.tvv3));

                        helper.setText(R.id.tvv4, item.getOff_work());
                        if (!TextUtils.isEmpty(item.getOff_work_desc())) {
                            helper.setGone(R.id.tvv4b, true);
                            helper.setText(R.id.tvv4b, "(" + item.getOff_work_desc() + ")");
                        } else helper.setGone(R.id.tvv4b, false);
                        //样式
                        styleStatus(2, item.getOff_work_state(), item, helper.getView(R.id.tvv4));
                        helper.setText(R.id.tvv5, item.getOvertime_num());
                    }
                };
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Rows are recycled, so the count check stops a divider being added again each
                // time the row is rebound.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new DividerItemDecoration2(mContext, getResources().getDimensionPixelSize(R.dimen.dp_0_5), false));
                recyclerView.setAdapter(adapter1);
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Same guard for the outer list, in case initView runs again on the same binding.
        if (mBinding.recyclerview.getItemDecorationCount() == 0)
            mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this, false));
        mBinding.recyclerview.setAdapter(listAdapter);
    }

    //按打卡状态设置文字颜色，并设置点击事件
    private void styleStatus(int type, String state, MyCheckinginEntity.DataEntity.ListsEntity item, TextView textView) {
        // States "11" and "21" get one color, and "12", "14", "15", "23", "24" and "25" get the
        // other. Any other state leaves the current text color unchanged.
        switch (state) {
            case "11":
            case "21":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.home_item_text1));
                break;
            case "12":
            case "14":
            case "15":
            case "23":
            case "24":
            case "25":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_ff8300));
                break;
            default:
                break;
        }
        //点击打开申请详情，或打开补卡页面
        textView.setOnClickListener(v -> {
            openRecord(type, item, v);
        });
    }

    //类型1上班卡2下班卡
    private void openRecord(int type, MyCheckinginEntity.DataEntity.ListsEntity item, View view) {
        Bundle bundle = new Bundle();
        if (type == 1) {//上班卡
            // An apply id of "0" means no application exists. The id is compared with equals, so
            // it must be non-null.
            if (!item.getTo_work_apply_id().equals("0")) {//有申请id，跳详情
                bundle.putString("id", item.getTo_work_apply_id());
                bundle.putInt("type", type);
                startActivity(CheckinginDetailActivity.class, bundle);
            } else {//无申请id，去补卡页面
                // "from" "3" with the card type and the whole day row lets AddOrLeaveActivity
                // prefill a missed-punch application.
                bundle.putString("from", "3");
                bundle.putInt("type", type);
                //type为1，补上班卡，2，补下班卡
                bundle.putSerializable("entity", item);
                startActivity(AddOrLeaveActivity.class, bundle);
            }
        } else {//下班卡
            if (!item.getOff_work_apply_id().equals("0")) {//有申请id，跳详情
                bundle.putString("id", item.getOff_work_apply_id());
                bundle.putInt("type", type);
                startActivity(CheckinginDetailActivity.class, bundle);
            } else {//无申请id，去补卡页面
                bundle.putString("from", "3");
                bundle.putInt("type", type);
                //type为1，补上班卡，2，补下班卡
                bundle.putSerializable("entity", item);
                startActivity(AddOrLeaveActivity.class, bundle);
            }
        }
    }

    private void bindClicks() {
        mBinding.titleBar.rlBack.setOnClickListener(v -> onBackClick(v));
        mBinding.tvTime.setOnClickListener(v -> onDateClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDateClick(View v) {
        StatisticUtils.showDatePop(this, 1, true, it -> onDateSelected(it));
    }

    //选择时间
    private void onDateSelected(StatisticType it) {
        month = it.getDate();
        // Dots from the picker are replaced with dashes so the value matches the "yyyy-MM" form
        // used at startup.
        month = month.replace(".", "-");
        mBinding.tvTime.setText(month);
        // Reloads through initData with the new month; the observer replaces the list and the
        // summary counts.
        initData();
    }


}
