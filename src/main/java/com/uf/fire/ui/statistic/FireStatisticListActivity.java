/*
 * Shows a paged alarm list in a window sized as a bottom panel, filtered by values passed in the
 * launching intent's extras. initView turns the extras into a FireFilterRes and builds the list
 * adapter. When a close reason is passed, it also builds a flexbox row of close-reason chips.
 * initListener then wires paging and clicks onto that adapter, and initData loads the first page.
 * Every load sends pageIndex, pageSize and the shared filter through FireViewModule, and the
 * observer replaces or appends rows depending on pageIndex; chip clicks change the filter's close
 * state and reload from page 1.
 */
package com.uf.fire.ui.statistic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.repair.adapter.FireListAdapter;
import app.fire.StatisticListBinding;
import app.util.DrawableUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.widget.DividerItemDecoration2;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.fire.R;
import com.uf.fire.entity.FireFilterRes;
import com.uf.fire.entity.FireListEntity;
import com.uf.fire.entity.FireStatisticOverViewEntity;
import com.uf.fire.ui.DalreNexActivity;
import com.uf.fire.viewmodule.FireViewModule;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fire/FireStatisticListActivity")
public class FireStatisticListActivity extends BaseActivity<StatisticListBinding> {

    private FireStatisticOverViewEntity.DataEntity.CloseReasonEntity closeReason;
    /**
     * Filter values read from the extras; Bundle.getString yields null for a missing key, so any
     * of these may become null, which the TextUtils.isEmpty checks below treat like empty.
     */
    private String startTime = "", endTime = "", state = "", partId = "", fireClassId = "", fireTypeId = "", placeId = "",
            turnWorkorder = "", turnApproval = "", isOvertime = "";
    private FireListAdapter listAdapter;
    /**
     * One-based page number: it is 1 for a replacing load, load-more increments it, and a failed
     * later page winds it back.
     */
    protected int pageIndex = 1;
    private FireFilterRes filter;
    private BaseQuickAdapter filterAdapter;

    @Override
    public StatisticListBinding getViewBinding() {
        return StatisticListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        loadFireList();
    }

    @Override
    public void initListener() {
        // Pull-to-refresh and the layout's own load-more are turned off; paging comes only from
        // the adapter's load-more listener below.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);

        // listAdapter is created in initView, so initView must run before this method or this call
        // dereferences null.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The progress bar is suppressed for the next page; loadFireList sets
                // mIsShowProgressBar back to true after sending the request.
                pageIndex++;
                mIsShowProgressBar = false;
                initData();
            }
        }, mBinding.recyclerview);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle1 = new Bundle();
                // Only the clicked row's id is passed to the detail screen, under the key "id".
                bundle1.putString("id", listAdapter.getData().get(position).getId());
                startActivity(DalreNexActivity.class, bundle1);
            }
        });
        mBinding.tvCancel.setOnClickListener(this::closePage);
    }

    @Override
    public void initView() {
        mBinding.tvTitle.setText("报警列表");
        // Without extras, startTime and endTime stay empty strings and no other filter field is
        // set.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            partId = getIntent().getExtras().getString("partId");
            state = getIntent().getExtras().getString("state");
            fireClassId = getIntent().getExtras().getString("fireClassId");
            fireTypeId = getIntent().getExtras().getString("fireTypeId");
            placeId = getIntent().getExtras().getString("placeId");
            turnWorkorder = getIntent().getExtras().getString("turnWorkorder");
            turnApproval = getIntent().getExtras().getString("turnApproval");
            isOvertime = getIntent().getExtras().getString("isOvertime");
            closeReason = (FireStatisticOverViewEntity.DataEntity.CloseReasonEntity) getIntent().getExtras().getSerializable("closeState");

            // date is either the marker "trendpop", which means explicit startTime and endTime
            // extras are used, or a label to be parsed.
            String date = getIntent().getExtras().getString("date");
            if ("trendpop".equals(date)) {
                startTime = getIntent().getExtras().getString("startTime");
                endTime = getIntent().getExtras().getString("endTime");
            } else {
                // Parsing expects text of the form "label：yyyy.MM.dd-yyyy.MM.dd" with a full-width
                // colon and an optional parenthesised suffix on the end day; the part after the
                // colon is split on "-" into the start and end days.
                String[] dates = date.split("：")[1].split("-");
                // The start day gets the time "00:00:00", is converted to epoch milliseconds and
                // is divided by 1000, so the filter carries seconds as a string.
                startTime = String.valueOf(TimeUtils.string2Millis(dates[0] + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
                // A suffix such as "(...)" is cut at the first "(" before parsing, and the end
                // becomes the last second of that day, 23:59:59.
                if (dates[1].contains("(")) {
                    endTime = String.valueOf(TimeUtils.string2Millis(dates[1].substring(0, dates[1].indexOf("(")) + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
                } else {
                    endTime = String.valueOf(TimeUtils.string2Millis(dates[1] + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
                }
            }
        }

        filter = new FireFilterRes();
        filter.setStartTime(startTime);
        filter.setEndTime(endTime);

        if (!TextUtils.isEmpty(state)) {
            filter.setState(state);
        }

        // A close reason forces state to "4", overriding any state extra, and sets the close state
        // to the reason's own id.
        if (ObjectUtils.isNotEmpty(closeReason)) {  //关闭筛选
            filter.setCloseState(closeReason.getClose_result_id());
            filter.setState("4");

            List<FireStatisticOverViewEntity.DataEntity.CloseReasonEntity.ListsEntity> filterItems = new ArrayList<>();
            // The first chip stands for the whole reason: it reuses the parent id, prefixes the
            // name with "全部", shows the parent's total and starts selected; sub-reasons follow it.
            filterItems.add(new FireStatisticOverViewEntity.DataEntity.CloseReasonEntity.ListsEntity(closeReason.getClose_result_id(), "全部" + closeReason.getClose_result_name()
                    , closeReason.getNum(), true));
            if (ObjectUtils.isNotEmpty(closeReason.getLists())) {
                filterItems.addAll(closeReason.getLists());
            }

            mBinding.rvFilter.setVisibility(View.VISIBLE);
            //关闭原因筛选列表
            filterAdapter = new BaseQuickAdapter<FireStatisticOverViewEntity.DataEntity.CloseReasonEntity.ListsEntity, BaseViewHolder>(R.layout.item_filter_name1, filterItems) {
                @Override
                protected void convert(BaseViewHolder helper, FireStatisticOverViewEntity.DataEntity.CloseReasonEntity.ListsEntity item) {
                    bindFilterItem(helper, item);
                }

                protected void bindFilterItem(BaseViewHolder helper, FireStatisticOverViewEntity.DataEntity.CloseReasonEntity.ListsEntity item) {
                    TextView tvName = helper.getView(R.id.tv_name);
                    helper.setText(R.id.tv_name, item.getClose_result_name() + " " + item.getNum());
                    //圆点颜色
                    if (helper.getBindingAdapterPosition() == 0) {
                        // The first chip, the overall entry, gets no dot.
                        tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        // The other chips get a round dot colored by position modulo 24, the
                        // length of colors, so position 25 wraps to colors[1].
                        tvName.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(FireStatisticListActivity.this, colors[helper.getBindingAdapterPosition() % 24], 10, 8), null, null, null);
                    }

                    // Selection is held in each item's select flag, which only the chip click
                    // handler changes.
                    if (item.isSelect()) {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireStatisticListActivity.this, R.color.tab_color_blue));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_rectangle_2dp_light_blue);
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(FireStatisticListActivity.this, R.color.gray));
                        helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_rectangle_2dp_bg_gray);
                    }
                }
            };

            // A wrapping row layout lets chips flow onto extra lines when they don't fit the
            // width.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
            manager.setFlexWrap(FlexWrap.WRAP);
            manager.setAlignItems(AlignItems.STRETCH);
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.FLEX_START);
            mBinding.rvFilter.setLayoutManager(manager);
            mBinding.rvFilter.setAdapter(filterAdapter);

            filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Afterwards exactly one item is selected, and notifyDataSetChanged redraws
                    // the colors of every chip.
                    for (int i = 0; i < filterItems.size(); i++) {
                        filterItems.get(i).setSelect(i == position ? true : false);
                    }
                    filterAdapter.notifyDataSetChanged();

                    // Choosing the first chip restores the parent reason's id, so the list again
                    // covers the whole reason.
                    filter.setCloseState(filterItems.get(position).getClose_result_id());

                    // Resetting to page 1 makes the response replace the list instead of appending
                    // to it.
                    pageIndex = 1;
                    loadFireList();
                }
            });


        }

        // Only non-empty values are set, so absent extras leave these filter fields unset.
        if (!TextUtils.isEmpty(partId)) {
            filter.setPartsType(partId);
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

        filter.setSortId("1");

        // The window is 90% of the app screen height, full width and anchored to the bottom, and a
        // touch outside it closes the activity.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.height = (int) (ScreenUtils.getAppScreenHeight() * 0.9);
        attributes.width = ScreenUtils.getAppScreenWidth();
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setFinishOnTouchOutside(true);

        // The adapter starts empty; the first successful response fills it through setNewData.
        listAdapter = new FireListAdapter(R.layout.fire_item_list, new ArrayList<>(), true);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration2(this));
        mBinding.recyclerview.setAdapter(listAdapter);
    }

    /**
     * There are 24 dot colors, indexed by chip position modulo 24; indexes 0 and 1 share a color,
     * and index 0 is never drawn because the first chip has no dot.
     */
    private final int colors[] = {R.color.color_42a8ff, R.color.color_42a8ff, R.color.color_86e3bb, R.color.color_ffe660, R.color.color_ffb470,
            R.color.color_f86b65, R.color.color_f67ac0, R.color.color_ac83f7, R.color.color_d456d4, R.color.color_ffce76, R.color.color_81c7fc, R.color.color_00aed7,
            R.color.color_00add4, R.color.color_4fc5e1, R.color.color_04b49c, R.color.color_62d256, R.color.color_b7ecb1, R.color.color_f54f45, R.color.color_ff7f3d, R.color.color_ff9b3d,
            R.color.color_ceb2fa, R.color.color_ac83f7, R.color.color_9932ff, R.color.color_008aff};

    /*调用列表接口*/
    private void loadFireList() {
        FireViewModule module = getViewModel(FireViewModule.class);
        // The observer reads pageIndex when the result arrives to decide whether it replaces or
        // extends the list.
        module.getFireListData().observe(this, new Observer<FireListEntity>() {
            @Override
            public void onChanged(FireListEntity fireListEntity) {
                // Return code "0" is success and "002" is the no-data case; any other code shows
                // the server message.
                if ("0".equals(fireListEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        listAdapter.setNewData(fireListEntity.getData());
                    } else {
                        listAdapter.addData(fireListEntity.getData());
                    }

                    // A page shorter than pageSize is the last one; when that is the first page
                    // with fewer than 4 rows, loadMoreEnd(true) hides the end footer, and
                    // otherwise the footer shows that nothing more remains.
                    if (fireListEntity.getData().size() < pageSize) {
                        listAdapter.loadMoreEnd(pageIndex == 1 && fireListEntity.getData().size() < 4 ? true : false);
                    } else {
                        listAdapter.loadMoreComplete();
                    }

                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    mBinding.llNoData.setVisibility(View.GONE);

                } else if ("002".equals(fireListEntity.getReturncode())) {
                    /*暂无数据*/
                    if (pageIndex == 1) {
                        // On page 1, no data swaps the list for the empty view; on later pages it
                        // only ends load-more.
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        listAdapter.loadMoreEnd(false);
                    }

                } else {
                    ToastUtils2.show(FireStatisticListActivity.this, fireListEntity.getReturnmsg());
                    // This undoes the load-more increment so the next attempt asks for the same
                    // page; a failed first page only shows the toast.
                    if (pageIndex > 1) {
                        pageIndex--;
                        listAdapter.loadMoreFail();
                    }
                }
            }
        });
        // The request goes out after the observer is attached, so that observer handles its
        // response.
        module.loadFireData(getBaseLoadService(), pageIndex, pageSize,filter);
        // This restores the progress bar for later loads after the load-more listener turned it
        // off for this one.
        mIsShowProgressBar = true;
    }

    private void closePage(View view) {
        finish();
        // Closing uses the popup enter and exit animations, matching the bottom-panel window.
        overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also closes with the popup animation, and the key event still passes on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.popwindow_enter, R.anim.popwindow_exit);
        }
        return super.onKeyDown(keyCode, event);
    }
}
