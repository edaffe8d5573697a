/*
 * Shows alarm records for one statistic drill-down in a window that covers 90% of the screen
 * height and is anchored to the bottom. initView reads the filter criteria from the intent extras,
 * turns the date extra into a start and end time in epoch seconds, and builds one FireFilterRes
 * that every page request reuses. Paging runs through the adapter's load-more callback, not
 * through the refresh layout. loadList asks FireViewModule for the current page and handles the
 * result in its live-data observer. Tapping a row opens DalreNexActivity with that alarm's id.
 */
package com.uf.firenew.ui.statistic;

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
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.firenew.R;
import com.uf.firenew.entity.FireFilterRes;
import com.uf.firenew.entity.FireListEntity;
import com.uf.firenew.ui.DalreNexActivity;
import com.uf.firenew.viewmodule.FireViewModule;

import dalrenex.AlarmListAdapter;

import app.firenew.binding.StatisticListBinding;

import java.util.ArrayList;

/**
 * 描述：统计报警列表
 */
@Route(path = "/firenew/FireStatisticListActivity")
public class FireStatisticListActivity extends BaseActivity<StatisticListBinding> {

    /**
     * Created in initView; initListener attaches listeners to it, so it relies on initView having
     * run first.
     */
    private AlarmListAdapter adapter;

    /**
     * Built once in initView; each page request sends this same filter with only the page number
     * changing.
     */
    private FireFilterRes filter;

    private final int[] colors = new int[]{R.color.color_42a8ff,
                                           R.color.color_42a8ff,
                                           R.color.color_86e3bb,
                                           R.color.color_ffe660,
                                           R.color.color_ffb470,
                                           R.color.color_f86b65,
                                           R.color.color_f67ac0,
                                           R.color.color_ac83f7,
                                           R.color.color_d456d4,
                                           R.color.color_ffce76,
                                           R.color.color_81c7fc,
                                           R.color.color_00aed7,
                                           R.color.color_00add4,
                                           R.color.color_4fc5e1,
                                           R.color.color_04b49c,
                                           R.color.color_62d256,
                                           R.color.color_b7ecb1,
                                           R.color.color_f54f45,
                                           R.color.color_ff7f3d,
                                           R.color.color_ff9b3d,
                                           R.color.color_ceb2fa,
                                           R.color.color_ac83f7,
                                           R.color.color_9932ff,
                                           R.color.color_008aff};
    /**
     * One-based page number. Page 1 replaces the list; higher pages append to it.
     */
    protected int               page     = 1;

    /**
     * Both times are always set on the filter, even when they stay empty because no extras were
     * passed.
     */
    private String startTime     = "", endTime = "";
    /**
     * closeState starts as null and the rest as empty strings. Extras that are missing also give
     * null, and TextUtils.isEmpty skips both cases when the filter is built.
     */
    private String closeState, state = "", partsType = "", fireClassId = "", fireTypeId = "", placeId = "", turnWorkorder = "", turnApproval = "", isOvertime = "";

    /**
     * 查询报警列表
     */
    private void loadList() {

        FireViewModule tasksViewModule = getViewModel(FireViewModule.class);
        tasksViewModule.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListEntity) {
                // On code "002" the empty view is shown only for page 1. A later page with that
                // code leaves the list as it is and ends load-more.
                if ("0".equals(fireListEntity.getReturncode())) {
                    // A return code of "0" is success: page 1 finishes the refresh and replaces
                    // the rows, and any later page appends its rows.
                    if (page == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(fireListEntity.getData());
                    } else {
                        adapter.addData(fireListEntity.getData());
                    }
                    // A page shorter than pageSize means no more data. loadMoreEnd(true) hides the
                    // end footer only when the first page has fewer than 4 rows; for example, a
                    // first page of 3 rows hides it, while a short second page shows it.
                    if (fireListEntity.getData().size() < pageSize) {
                        adapter.loadMoreEnd(page == 1 && fireListEntity.getData().size() < 4);
                    } else {
                        adapter.loadMoreComplete();
                    }
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);
                } else if ("002".equals(fireListEntity.getReturncode())) {
                    if (page == 1) {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    // Any other code shows the server message. On a later page it undoes the
                    // increment made in onLoadMoreRequested and marks the load as failed, so the
                    // same page can be requested again.
                    ToastUtils2.show(FireStatisticListActivity.this, fireListEntity.getReturnmsg());
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }
            }
        });
        // The request is sent only after the observer is attached, and its result arrives through
        // the observed live data.
        tasksViewModule.loadFireData(getBaseLoadService(), page, pageSize, filter);
        // Load-more sets this flag to false before calling initData, and it is set back to true
        // after each request is sent, so only load-more requests run with it false.
        mIsShowProgressBar = true;
    }

    @Override
    public void initData() {
        loadList();
    }

    @Override
    public void initListener() {


        // The refresh layout's own pull-to-refresh and load-more are turned off, so the adapter's
        // load-more listener bound to the RecyclerView is the only paging trigger.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request; a failed request steps it back.
                page = page + 1;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from the activity's adapter field, because the callback parameter of the
                // same name hides it; position indexes that adapter's data.
                bundle.putString("id", FireStatisticListActivity.this.adapter.getData().get(position).getId());
                startActivity(DalreNexActivity.class, bundle);
            }
        });

        mBinding.tvCancel.setOnClickListener((v) -> {
            exitWithAnimation(v);
        });

    }


    @Override
    public void initView() {

        mBinding.tvTitle.setText("报警列表");

        // Without extras, every criterion keeps its default and the time range stays empty.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            partsType = getIntent().getExtras().getString("partId");
            state = getIntent().getExtras().getString("state");
            fireClassId = getIntent().getExtras().getString("fireClassId");
            fireTypeId = getIntent().getExtras().getString("fireTypeId");
            placeId = getIntent().getExtras().getString("placeId");
            turnWorkorder = getIntent().getExtras().getString("turnWorkorder");
            turnApproval = getIntent().getExtras().getString("turnApproval");
            isOvertime = getIntent().getExtras().getString("isOvertime");
            closeState = getIntent().getExtras().getString("closeState");

            String dateStr = getIntent().getExtras().getString("date");
            // The value "trendpop" means the caller passed startTime and endTime directly as
            // extras.
            if ("trendpop".equals(dateStr)) { //从弹窗跳转
                startTime = getIntent().getExtras().getString("startTime");
                endTime = getIntent().getExtras().getString("endTime");
            } else {
                // Otherwise the date extra must look like "label：yyyy.MM.dd-yyyy.MM.dd", split on
                // a full-width colon. If the colon or the hyphen is missing, the array index below
                // goes out of bounds.
                dateStr = dateStr.split("：")[1];
                String st[] = dateStr.split("-");
                // The start is midnight of the first day, converted from milliseconds to whole
                // seconds and kept as a string.
                startTime = String.valueOf(
                        TimeUtils.string2Millis(st[0] + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
                // Week labels carry a parenthesised suffix after the end date. It is cut off
                // before parsing, and the end is taken as 23:59:59 of that day so the last day is
                // included.
                if (st[1].contains("(")) { //处理周数据的格式
                    endTime = String.valueOf(TimeUtils.string2Millis(
                            st[1].substring(0, st[1].indexOf("(")) + " 23:59:59", "yyyy.MM" + ".dd HH:mm:ss") / 1000);
                } else {
                    endTime = String.valueOf(
                            TimeUtils.string2Millis(st[1] + " 23:59:59", "yyyy.MM" + ".dd HH:mm:ss") / 1000);
                }
            }
        }

        filter = new FireFilterRes();
        filter.setStartTime(startTime);
        filter.setEndTime(endTime);
        if (!TextUtils.isEmpty(state)) {
            filter.setState(state);
        }

        if (!TextUtils.isEmpty(closeState)) {
            filter.setCloseState(closeState);
        }

        if (!TextUtils.isEmpty(partsType)) {
            filter.setPartsType(partsType);
        }

        if (!TextUtils.isEmpty(fireClassId)) {
            filter.setFireClass(fireClassId);
        }

        if (!TextUtils.isEmpty(fireTypeId)) {
            filter.setFireType(fireTypeId);
        }

        if (!TextUtils.isEmpty(placeId)) {
            filter.setPlaceIds(placeId);
        }

        if (!TextUtils.isEmpty(turnWorkorder)) {
            filter.setTurnWorkorder(turnWorkorder);
        }

        if (!TextUtils.isEmpty(turnApproval)) {
            filter.setTurnApproval(turnApproval);
        }

        if (!TextUtils.isEmpty(isOvertime)) {
            filter.setIsOvertime(isOvertime);
        }
        // Every request asks for sort order "1".
        filter.setSortId("1");

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On a screen 2000 px tall, this gives a window 1800 px tall that spans the full width and
        // sits at the bottom.
        params.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        params.width = ScreenUtils.getAppScreenWidth();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Touching outside the shortened window closes the activity.
        setFinishOnTouchOutside(true);
        adapter = new AlarmListAdapter(R.layout.firenew_item_list, new ArrayList<>(), true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity with the popup exit animation, and the key event is still
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitWithAnimation(View v) {
        // Uses the same close animation as the back key, so both ways out look alike.
        this.finish();
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public StatisticListBinding getViewBinding() {
        return StatisticListBinding.inflate(getLayoutInflater());
    }


}
