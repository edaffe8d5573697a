/*
 * Shows the records linked to one device, whose id comes from the "id" argument, in a paged list
 * of 20 rows per request, filtered by record type and date range. The fields pageIndex,
 * recordType, startTimeStamp and endTimeStamp hold the current query. The type popup, the date
 * dialog, the filter event, pull-to-refresh and retry each change that state, reset to page 1
 * where they reload, and call loadRecords. loadRecords sends the query through DeviceViewModel and
 * writes the reply into the adapter. Tapping a row opens a detail screen chosen by the current
 * record type. The adapter and popup are built in initView, so the listener and load steps rely on
 * it having run first.
 */
package com.uf.device.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.AboutRecordEntity;
import com.uf.device.entity.DeviceFilterEntity;
import com.uf.device.viewmodel.DeviceViewModel;

import app.common.Constants2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import datetime.util.CurrentDateUtils;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;

import app.device.databinding.FrgAboutRecordBinding;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.StatisticUtils;
import app.util.DrawableUtils;

/**
 * 关于设备记录
 */
public class AboutRecordFragment extends BaseFragment<FrgAboutRecordBinding> {

    /**
     * Popup labels in a fixed order. A label's index is the popup position that selectRecordType
     * maps to a recordType code, and onFilterChanged reads indexes 0 to 2 from it.
     */
    private List recordTypeNames = new ArrayList();
    private ListBottomPopup filterPopup;
    /**
     * One-based page number, sent as "page" with each request.
     */
    private int pageIndex =1;

    /**
     * Record type code sent as "type": 5 repair orders, 4 maintenance, 3 patrol, 2 state changes,
     * 1 parameter changes. The default of 5 matches the first label.
     */
    private int recordType = 5;

    /**
     * Start and end of the range in epoch seconds as strings. initView replaces these empty
     * defaults before the first load.
     */
    private String startTimeStamp="";
    private String endTimeStamp="";
    private BaseQuickAdapter adapter;

    private String recordId;

    /**
     * 下拉刷新
     */
    private void resetAndLoad(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout){
        // The refresh layout parameter is not used. Going back to page 1 makes the reply replace
        // the list instead of adding to it.
        pageIndex = 1;
        loadRecords();
    }

    /**
     * 加载更多
     */
    private void loadNextPage(){
        // The page is raised before the request. If the server sends an error code, loadRecords
        // lowers it again so the same page is asked for next time.
        pageIndex++;
        loadRecords();

    }
    private void showRecordTypePopup(View view) {

        // Turns the label arrow up while the popup is open. The dismiss listener set in initView
        // turns it back down.
        if (recordTypeNames.size() > 0) {
            mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.uf.commonlibrary.R.mipmap.arrow_up_black, 0);
            filterPopup.showPopupWindow();

        }
    }

    private void onTimeSelectClick(View view) {
        // 点击时间选择
        showDateRangeDialog();
    }

    /**
     * Filter codes "1", "2" and "3" map to types 5, 4 and 3 and to labels 0 to 2. Any other code
     * keeps the type and label but still reloads from page 1.
     */
    private void onFilterChanged(DeviceFilterEntity event) {
        // 设备筛选条件改变
        if (event.getRecordType().equals("1")) {
            // 报单记录
            recordType = 5;
            mBinding.tvRecord.setText((CharSequence) recordTypeNames.get(0));
        } else if (event.getRecordType().equals("2")) {
            // 维保记录
            recordType = 4;
            mBinding.tvRecord.setText((CharSequence) recordTypeNames.get(1));
        } else if (event.getRecordType().equals("3")) {
            // 巡检记录
            recordType = 3;
            mBinding.tvRecord.setText((CharSequence) recordTypeNames.get(2));
        }
        pageIndex = 1;
        loadRecords();
    }

    /**
     * Popup positions 0 to 4 map to types 5, 4, 3, 1 and 2; for example, position 3 (parameter
     * changes) gives type 1. The popup is closed after the reload has started.
     */
    private void selectRecordType(int pos) {
        mBinding.tvRecord.setText((CharSequence) recordTypeNames.get(pos));
        // 0报单记录,1维保记录,2巡检记录,3参数变更,4状态变更
        if (pos == 0) {
            recordType = 5;
        } else if (pos == 1) {
            recordType = 4;
        } else if (pos == 2) {
            recordType = 3;
        } else if (pos == 3) {
            recordType = 1;
        } else if (pos == 4) {
            recordType = 2;
        }

        pageIndex = 1;
        loadRecords();

        filterPopup.dismiss();


    }

    /**
     * A return code of "0" means data, "002" means no data, and any other code is an error. Paging
     * stops when a reply holds fewer rows than the page size of 20.
     */
    private void loadRecords() {
        DeviceViewModel viewMode = getViewModel(DeviceViewModel.class);
        viewMode.getAboutRecordData().observe(this, new Observer<AboutRecordEntity>() {
            @Override
            public void onChanged(AboutRecordEntity abourRecordEntity) {
                if ("0".equals(abourRecordEntity.getReturncode())) {
                    if(pageIndex == 1){
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(abourRecordEntity.getData());
                    }

                    else{
                        // The old last row was drawn with its bottom line hidden. With 20 rows and
                        // no header, index 19 is redrawn after the add, and convert then shows its
                        // line because 19 is no longer the last index of 40.
                        int lastPosition = adapter.getData().size() - 1;
                        adapter.addData(abourRecordEntity.getData());
                        if (lastPosition >= 0) {
                            adapter.notifyItemChanged(lastPosition + adapter.getHeaderLayoutCount());
                        }
                    }
                    // A full page of exactly 20 keeps load-more open, so the next request may come
                    // back short or with "002", which ends it.
                    if(abourRecordEntity.getData().size()< 20){
                        adapter.loadMoreEnd(false);
                    }
                    else{
                        adapter.loadMoreComplete();
                    }
                } else if ("002".equals(abourRecordEntity.getReturncode())) {
                    // On page 1 the list is replaced with the reply's data and the empty screen is
                    // shown. On a later page, only load-more is ended.
                    if(pageIndex==1){
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewData(abourRecordEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    }
                    else{
                        adapter.loadMoreEnd(false); //默认为false，当上拉加载一次后调用,显示没有更多数据
                    }
                } else {
                    // Any other return code shows the server message and leaves the list as it
                    // was; a failed later page is asked for again on the next load-more.
                    mBinding.refreshLayout.finishRefresh();
                    if (pageIndex > 1) {
                        pageIndex--;
                        adapter.loadMoreComplete();
                    }
                    ToastUtils2.show(getActivityContext(), abourRecordEntity.getReturnmsg());
                }

            }
        });
        // The page size sent here must match the threshold of 20 used above, or paging would stop
        // too early or too late.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("type", String.valueOf(recordType));
        map.put("device_id", recordId);
        map.put("start_time", startTimeStamp);
        map.put("end_time", endTimeStamp);
        map.put("page", String.valueOf(pageIndex));
        map.put("pagesize", "20");
        viewMode.loadAboutRecordData(loadService, map);
    }


    private void showDateRangeDialog() {

        // The picker covers the days from 2018-01-01 up to today, and a new dialog is built on
        // each call.
        String currentTime = TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), true, false, "2018-01-01", currentTime,
                DateUtils.long2Str(System.currentTimeMillis(), true), false);

        datePickerDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String startTime, String endTime) {

                // The start is converted with the yyyy-MM-dd pattern. The end is moved to 23:59:59
                // of its day and divided by 1000, so the whole last day is included, in seconds.
                startTimeStamp = DateUtils.date2TimeStamp(startTime, "yyyy-MM-dd");
                endTimeStamp = String.valueOf(TimeUtils.string2Millis(endTime + " 23:59:59", "yyyy-MM-dd HH:mm:ss") / 1000);
                // The label shows both days with dots in place of dashes.
                String timeStr = getString(com.uf.commonlibrary.R.string.select_time_name, startTime.replace("-", "."), endTime.replace("-", "."));

                mBinding.tvSelectTime.setText(timeStr);
                pageIndex = 1;
                loadRecords();

            }
        });
        datePickerDialog.setDialogDestroy(new DatePickerDialog.DialogDestroyListener() {
            @Override
            public void onDialogDestroy() {

            }
        });
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    /**
     * The context is not used. The bundle must carry the device "id" that initView reads.
     */
    public static AboutRecordFragment newInstance(Context context, Bundle bundle) {

        AboutRecordFragment fragment = new AboutRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initLoadService(View view) {
        // The load service wraps the refresh layout, so empty and error screens cover only the
        // list area.
        super.initLoadService(mBinding.refreshLayout);
        this.includeViewBinding = true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
    }

    @Override
    public void initData() {
        // The first load uses type 5 and the range set in initView.
        loadRecords();
    }

    @Override
    public void initListener() {

        // Paging is handled by the adapter's load-more listener on the recycler view, not by the
        // refresh layout.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout ->resetAndLoad(refreshLayout));
        adapter.setOnLoadMoreListener(()-> loadNextPage(), mBinding.recyclerView);

        mBinding.tvRecord.setOnClickListener(view -> showRecordTypePopup(view));

        mBinding.tvSelectTime.setOnClickListener(view -> onTimeSelectClick(view));
        // 记录条目
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {

                // The action is chosen by the current recordType, not by the row. Type 1 passes
                // the whole row as "dataEntity", so the item must be Serializable. Type 2 does
                // nothing. Types 3 to 5 route by id strings read from the row.
                if(recordType==1){//参数记录
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataEntity", (Serializable) adapter.getData().get(position));
                    startActivity(ParamsRecordActivity.class, bundle);
                }
                else if(recordType==2){//状态记录

                }
                else if(recordType==3){//巡检记录
                    ARouter.getInstance().build("/patrol/PatrolRecordShowActivity")
                            .withString("pointId", ((AboutRecordEntity.DataEntity)adapter.getData().get(position)).getPatrol_point_id())
                            .withString("taskPoolId", ((AboutRecordEntity.DataEntity)adapter.getData().get(position)).getPatrol_task_pool_id()).navigation(getActivity());
                }
                else if(recordType==4){//维保记录
                    ARouter.getInstance().build("/maintenance/MaintenanceRecordShowActivity")
                            .withString("taskId", ((AboutRecordEntity.DataEntity)adapter.getData().get(position)).getId()).navigation(getActivity());
                }
                else if(recordType==5){//维修记录
                    ARouter.getInstance().build("/repair/OrderDetailActivity")
                            .withString("id", ((AboutRecordEntity.DataEntity)adapter.getData().get(position)).getId()).navigation(getActivity());
                }
            }
        });

        // 响应设备条件
        LiveEventBus.get().with("deviceRecordFilter", DeviceFilterEntity.class).observe(this, event -> {
            // 设备筛选条件改变
            onFilterChanged(event);
        });

    }

    @Override
    public void initView() {
        // The start is StatisticUtils.monthTimeInMillis() turned into seconds. The end is 23:59:59
        // of today, parsed with the same dotted pattern that getCurData is asked to format with.
        String time = StatisticUtils.monthTimeInMillis().longValue() / 1000 + "";

        startTimeStamp = time;
        endTimeStamp = String.valueOf(TimeUtils.string2Millis(CurrentDateUtils.getCurData("yyyy.MM.dd") + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        mBinding.tvSelectTime.setText(StatisticUtils.getTimeCycle(getActivity(), 2, StatisticUtils.getDatePatternMonth(), ""));

        // getArguments() is used without a check, so the fragment must be created with a bundle,
        // as newInstance does.
        recordId = getArguments().getString("id");//设备id


        // The order of these labels must stay in step with the position mapping in
        // selectRecordType and the indexes used in onFilterChanged.
        recordTypeNames.add("报单记录");
        recordTypeNames.add("维保记录");
        recordTypeNames.add("巡检记录");
        recordTypeNames.add("参数变更");
        recordTypeNames.add("状态变更");
        if (recordTypeNames.size() > 0) {
            mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
        }
        // Tapping an entry passes its position to selectRecordType, which reloads the list and
        // closes the popup.
        filterPopup = new ListBottomPopup(getActivity(), recordTypeNames, (position) -> {
            selectRecordType(position);
        });
        filterPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
            }
        });

        // Starts empty. Rows are drawn as a timeline: connector lines above and below, a time, an
        // optional state badge and three text lines.
        adapter = new BaseQuickAdapter<AboutRecordEntity.DataEntity,BaseViewHolder>(R.layout.device_item_about_record,new ArrayList()){

            @Override
            protected void convert(BaseViewHolder helper, AboutRecordEntity.DataEntity item){

                // The first row hides its top connector and the last data row hides its bottom
                // one. That is why appending a page redraws the old last row.
                int adapterPosition = helper.getAdapterPosition();
                if (adapterPosition == 0) {
                    helper.setVisible(R.id.tvTopLine, false);
                } else {
                    helper.setVisible(R.id.tvTopLine, true);
                }

                if (adapterPosition == adapter.getData().size() - 1) {
                    helper.setVisible(R.id.tvBottomLine, false);
                } else {
                    helper.setVisible(R.id.tvBottomLine, true);
                }

                /*记录类型 5报单记录,4维保记录,3巡检记录,2状态变更,1参数变更*/

                helper.setVisible(R.id.tv_state, true);
                // Each layout is chosen by the fragment's current recordType, so every visible row
                // is drawn as the type last selected.
                if(recordType==5){// 报单记录
                    helper.setText(R.id.tvTime, item.getFault_time_name());
                    TextView tvState = helper.getView(R.id.tv_state);
                    helper.setText(R.id.tv_state, item.getRepairstate_name());
                    tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                    helper.setText(R.id.tv_part1, item.getFaulttype_name());
                    helper.setText(R.id.tv_part2, item.getCause());
                    helper.setText(R.id.tv_part3, "报单人："+item.getOpt_user_name());
                }
                else if(recordType==4){//维保记录
                    helper.setText(R.id.tvTime, item.getStart_time_name());
                    TextView tvState = helper.getView(R.id.tv_state);
                    helper.setText(R.id.tv_state, item.getState_name());
                    tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                    helper.setText(R.id.tv_part1, item.getOrder_name());
                    helper.setText(R.id.tv_part2, "维保类型："+item.getOrder_desc());
                    helper.setText(R.id.tv_part3, "处理人："+item.getOpt_user_name());
                }
                else if(recordType==3){//巡检记录
                    helper.setText(R.id.tvTime, item.getCreate_time_name());
                    TextView tvState = helper.getView(R.id.tv_state);
                    helper.setText(R.id.tv_state, item.getState_name());
                    tvState.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvState.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4));
                    helper.setText(R.id.tv_part1, item.getTask_name());
                    helper.setText(R.id.tv_part2, "巡检线路："+item.getRoute_name());
                    helper.setText(R.id.tv_part3, "巡检人："+item.getOpt_user_name());
                }
                else if(recordType==2){//状态记录
                    helper.setText(R.id.tvTime, item.getCreate_time_name());
                    helper.setVisible(R.id.tv_state, false);
                    // Only the first parameter value is shown, so this needs a non-empty list.
                    helper.setText(R.id.tv_part1, item.getDevice_param_value().get(0));
                    helper.setText(R.id.tv_part2, item.getDesc());
                    helper.setText(R.id.tv_part3, "记录人："+item.getOpt_user_name());
                }
                else if(recordType==1){//参数记录
                    // Joins the titles with commas and no comma after the last. For example,
                    // ["A","B","C"] becomes "A,B,C", and an empty list leaves only the prefix.
                    List<String> params = item.getDevice_param_title();
                    StringBuilder paramStr = new StringBuilder();
                    for (int i = 0; i < params.size(); i++) {
                        String paramsTitle = params.get(i);
                        paramStr.append(paramsTitle);
                        // 显示,分隔符，最后一项不显示
                        if (item.getDevice_param_title().size() - 1 != i) {
                            paramStr.append(",");
                        }
                    }
                    helper.setText(R.id.tvTime,item.getCreate_time_name());
                    helper.setVisible(R.id.tv_state, false);
                    helper.setText(R.id.tv_part1,"参数：" + paramStr);
                    helper.setText(R.id.tv_part2,"备注："+item.getDesc());
                    helper.setText(R.id.tv_part3,"记录人："+item.getOpt_user_name());
                }
            }

        };
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter( adapter);
    }

    @Override
    protected void onReload2(View v) {
        // Retry from the load service asks for page 1 again with the current type and range.
        pageIndex = 1;
        loadRecords();
    }

    @Override
    protected FrgAboutRecordBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is not attached here; the fragment framework adds it to the container.
        return FrgAboutRecordBinding.inflate(inflater,container,false);
    }
}
