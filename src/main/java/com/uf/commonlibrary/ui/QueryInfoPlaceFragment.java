/*
 * Shows a place's records of one chosen kind within a date range, as a paged list. initView reads
 * the place id from the arguments, sets the range to the first of the current month through today,
 * builds the kind list from permission checks and creates the adapter; lazyInit issues the first
 * request, and the kind popup, the date picker and the load-more listener each reset or advance
 * pageNum and call loadRecords. Every response goes to handleRecordResult, which replaces the list
 * on page 1 and appends to it otherwise. recordType is shared state: it picks the request kind,
 * the row texts and the detail screen opened on click.
 */
package com.uf.commonlibrary.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.popupwindow.ListBottomPopup;
import com.uf.commonlibrary.ui.entity.PointRecordEntity;
import com.uf.commonlibrary.ui.viewmodel.ScanViewModel;
import com.uf.commonlibrary.widget.ToastUtils2;

import app.common.Constants2;
import app.common.PermissionCodes;

import app.ui.binding.QueryInfoPlaceBinding;

import app.util.DrawableUtils;
import app.util.StatisticUtils;

import datetime.util.CurrentDateUtils;
import datetime.util.DatePickerDialog;
import datetime.util.DateUtils;

import ui.dialog.DetailDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class QueryInfoPlaceFragment extends BaseFragment<QueryInfoPlaceBinding> {
    /**
     * Page to request next; 1 means replace the list, larger values append. Load-more raises it
     * before the request, and a failed later page lowers it again.
     */
    protected int pageNum = 1;
    private String placeId;
    /**
     * Range bounds as epoch seconds in string form, sent unchanged with each request; initView
     * sets them and the date picker overwrites them.
     */
    private String startTime="", endTime="";

    private BaseQuickAdapter recordAdapter;
    private List records = new ArrayList();
    /**
     * Display names of the record kinds the user may see, in a fixed order; its size decides
     * whether anything loads and whether the kind popup is created.
     */
    private List recordNames = new ArrayList();
    /**
     * Kind code sent to the server and read by the adapter: 1, 4 and 3 match the repair_record,
     * wb_record and patrol_index_record names, and any other name falls to 2.
     */
    private int recordType;
    /**
     * Created only when more than one kind name exists, so it stays null otherwise.
     */
    private ListBottomPopup recordPopup;

    private void onSelectTimeClick(View v) {
        showDatePicker();
    }

    /**
     * Maps the chosen name back to recordType with the same checks as initView, then restarts at
     * page 1 so the new kind replaces the list; e.g. names [patrol, event] and pos 1 give
     * recordType 2.
     */
    private void onRecordSelected(int pos) {
        mBinding.tvRecord.setText((CharSequence) recordNames.get(pos));
        if (getString(R.string.repair_record).equals(recordNames.get(pos))) {
            recordType = 1;
        } else if (getString(R.string.wb_record).equals(recordNames.get(pos))) {
            recordType = 4;
        } else if (getString(R.string.patrol_index_record).equals(recordNames.get(pos))) {
            recordType = 3;
        } else {
            recordType = 2;
        }

        pageNum = 1;
        loadRecords();
        recordPopup.dismiss();
    }

    private void showDatePicker() {
        String currentTime = TimeUtils.millis2String(System.currentTimeMillis(), Constants2.DATE_FORMAT_YMD);

        DatePickerDialog dateTimeDialog = new DatePickerDialog(getContext(), true, false, "2016-01-01", currentTime, DateUtils.long2Str(System.currentTimeMillis(), true), false);
        dateTimeDialog.setOnDateSelectFinished(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onSelectFinished(String start, String end) {
                String title = getString(R.string.select_time_name, start.replace("-", "."), end.replace("-", "."));
                mBinding.tvSelectTime.setText(title);

                // The start day begins at 00:00:00 and the end day ends at 23:59:59, so both whole
                // days are included; integer division of milliseconds by 1000 gives seconds, e.g.
                // 1700000000999 ms becomes "1700000000".
                startTime = String.valueOf(TimeUtils.string2Millis(start + " 00:00:00") / 1000);
                endTime = String.valueOf(TimeUtils.string2Millis(end + " 23:59:59") / 1000);

                // A new range starts over at page 1 so its results replace the list instead of
                // being appended.
                pageNum = 1;
                loadRecords();
            }
        });

        if (!dateTimeDialog.isShowing())
            dateTimeDialog.show();
    }

    public static QueryInfoPlaceFragment newInstance(Bundle bundle) {
        QueryInfoPlaceFragment queryInfoPlaceFragment = new QueryInfoPlaceFragment();
        queryInfoPlaceFragment.setArguments(bundle);
        return queryInfoPlaceFragment;
    }

    /**
     * Sends placeId, recordType, the time range, pageNum and pageSize to the view model and passes
     * each emitted result to handleRecordResult; the observer is bound to this fragment's
     * lifecycle.
     */
    private void loadRecords() {
        //执行网络请求
        getViewModel(ScanViewModel.class)
                .getPlaceRecord(getBaseLoadService(), placeId, String.valueOf(recordType),
                        startTime, endTime, pageNum, pageSize).observe(this, record -> handleRecordResult(record));
        // Set back to true after the request is issued, so only a caller that clears it just
        // before, such as the load-more listener, issues a request with it false.
        isShowProgressBar = true;
    }

    //处理详情信息
    private void handleRecordResult(PointRecordEntity recordEntity) {
        // Code "0" fills the list; "002" on page 1 clears it and shows the empty view, and on a
        // later page ends paging; any other code shows the returned message.
        if ("0".equals(recordEntity.getReturncode())) {
            mBinding.llNoData.setVisibility(View.GONE);
            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
                recordAdapter.setNewData(recordEntity.getData());
            } else {
                // The old last row is rebound after appending: convert hides the bottom line only
                // on the last position, so the former last row must show it again once rows follow
                // it; e.g. 10 rows and no header rebind index 9.
                int oldSize = recordAdapter.getData().size();
                recordAdapter.addData(recordEntity.getData());
                if (oldSize > 0) {
                    recordAdapter.notifyItemChanged(oldSize - 1 + recordAdapter.getHeaderLayoutCount());
                }
            }

            // A page shorter than pageSize means there is no more data. When page 1 itself has
            // fewer than 4 rows, loadMoreEnd(true) hides the end footer; otherwise the footer
            // shows the end state.
            if (recordEntity.getData().size() < pageSize) {
                if (pageNum == 1 && recordEntity.getData().size() < 4)
                    recordAdapter.loadMoreEnd(true);
                else
                    recordAdapter.loadMoreEnd(false);
            } else {
                recordAdapter.loadMoreComplete();
            }
        } else if ("002".equals(recordEntity.getReturncode())) {
            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
                recordAdapter.setNewData(recordEntity.getData());
                mBinding.llNoData.setVisibility(View.VISIBLE);
            } else {
                recordAdapter.loadMoreEnd(false);
            }
        } else {
            // Any other code shows the message. A failed further page is stepped back so it can be
            // requested again.
            ToastUtils2.show(getContext(), recordEntity.getReturnmsg());
            if (pageNum > 1) {
                pageNum--;
                recordAdapter.loadMoreFail();
            }
        }
    }

    /**
     * The popup exists only when initView found more than one kind, so this guard also keeps
     * recordPopup from being used while null. The arrow points up while the popup is open, and the
     * dismiss listener turns it back down.
     */
    private void onRecordClick(View view) {
        if (recordNames.size() > 1) {
            mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_black, 0);
            recordPopup.showPopupWindow();
        }
    }

    /**
     * 视图懒加载
     */
    @Override
    protected void lazyInit() {
        // With no permitted kinds, no request is made and only the empty view is shown.
        super.lazyInit();
        if (recordNames.size() > 0) {
            //执行网络请求
            loadRecords();
        } else {
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs recordAdapter, which initView creates; called before initView, this would throw
     * NullPointerException. Both gestures of the refresh layout are turned off, so paging comes
     * only from the adapter's load-more listener.
     */
    @Override
    public void initListener() {
        //隐藏头部和底部
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises the page before the request; handleRecordResult lowers it again if that
                // page fails.
                pageNum++;
                isShowProgressBar = false;
                loadRecords();
            }
        }, mBinding.recyclerview);

        mBinding.tvRecord.setOnClickListener(this::onRecordClick);
        mBinding.tvSelectTime.setOnClickListener(this::onSelectTimeClick);
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Place id sent with every request; it stays null when there are no arguments.
            placeId = bundle.getString("id");
        }

        // The default range runs from the first of the current month through today, in the dotted
        // pattern, and is converted to seconds the same way as a picker result.
        String startData = StatisticUtils.getDatePatternMonth() + ".01";
        String endData = CurrentDateUtils.getCurData("yyyy.MM.dd");

        startTime = String.valueOf(TimeUtils.string2Millis(startData + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
        endTime = String.valueOf(TimeUtils.string2Millis(endData + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);

        mBinding.tvSelectTime.setText(startData + "-" + endData);

        // Each granted permission adds one kind name, in this order, and the first entry becomes
        // the initial kind; e.g. if only the third and fourth codes are granted, the names are
        // [patrol, event] and recordType is 3.
        if (PermissionCodes.hasPermission("520100")) {
            recordNames.add(getString(R.string.repair_record));
        }
        if (PermissionCodes.hasPermission("520200")) {
            recordNames.add(getString(R.string.wb_record));
        }
        if (PermissionCodes.hasPermission("520300")) {
            recordNames.add(getString(R.string.patrol_index_record));
        }
        if (PermissionCodes.hasPermission("520400")) {
            recordNames.add(getString(R.string.event_record));
        }

        if (recordNames.size() > 0) {
            if (getString(R.string.repair_record).equals(recordNames.get(0))) {
                recordType = 1;
            } else if (getString(R.string.wb_record).equals(recordNames.get(0))) {
                recordType = 4;
            } else if (getString(R.string.patrol_index_record).equals(recordNames.get(0))) {
                recordType = 3;
            }else {
                recordType =2;
            }
            mBinding.tvRecord.setText((CharSequence) recordNames.get(0));
            if (recordNames.size() > 1) {
                mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                // Selecting an item passes its index into recordNames to onRecordSelected.
                recordPopup = new ListBottomPopup(getContext(), recordNames, pos -> {
                    onRecordSelected(pos);
                });

                recordPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.filter_arrow_down, 0);
                    }
                });
            }
        }

        // Rows are bound from records, which setNewData replaces and addData extends.
        recordAdapter = new BaseQuickAdapter<PointRecordEntity.DataEntity, BaseViewHolder>(R.layout.item_query_detail, records) {
            @Override
            protected void convert(BaseViewHolder helper, PointRecordEntity.DataEntity item) {
                // Hides the bottom connector on the last row and makes the top one invisible on
                // the first, so the line runs only between rows; both checks use
                // getAdapterPosition.
                if (helper.getAdapterPosition() == recordAdapter.getData().size() - 1) {
                    helper.setGone(R.id.tvBottomLine, false);
                } else {
                    helper.setGone(R.id.tvBottomLine, true);
                }

                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tvTopLine, false);
                } else {
                    helper.setVisible(R.id.tvTopLine, true);
                }

                helper.setText(R.id.tvTime, item.getCreate_time_name());

                TextView tvStatus = helper.getView(R.id.tvStatus);

                tvStatus.setBackground(DrawableUtils.getGradientDrawableLeftRadius(tvStatus.getContext(), R.color.tab_color_blue, R.color.color_3484ff, 4.0F));
                tvStatus.setText(item.getState_name());
                tvStatus.setVisibility(View.VISIBLE);

                // recordType picks which fields fill the name, description and person lines, and
                // kind 2 also hides the status label. Each person line shows the first entry of
                // getOpt_user_arr as department-name, or a fixed fallback text when that list is
                // empty.
                if (recordType == 1) {
                    helper.setText(R.id.tvName, item.getFaulttype_name());
                    helper.setText(R.id.tvDes, item.getCause());
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson, "报修人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson, "报修人：无");
                    }
                } else if (recordType == 3) {
                    helper.setText(R.id.tvName, item.getPatrol_task_name());
                    helper.setText(R.id.tvDes, "巡检线路：" + item.getPatrol_route_name());
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson, "巡检人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson, "巡检人：无");
                    }
                } else if (recordType == 2) {
                    tvStatus.setVisibility(View.GONE);
                    helper.setText(R.id.tvName, item.getPatrol_event_type_name());
                    helper.setText(R.id.tvDes, item.getEvent_more());
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson, "报事人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson, "报事人：无");
                    }
                } else {
                    helper.setText(R.id.tvName, item.getOrder_name());
                    helper.setText(R.id.tvDes, "维保类型："+item.getTend_type_name());
                    if (ObjectUtils.isNotEmpty(item.getOpt_user_arr())) {
                        helper.setText(R.id.tvPerson,  "处理人：" + item.getOpt_user_arr().get(0).getDepartment_name() + "-" + item.getOpt_user_arr().get(0).getName());
                    } else {
                        helper.setText(R.id.tvPerson,  "处理人：无");
                    }
                }

                helper.setOnClickListener(R.id.llInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen is chosen by recordType. Kind 4, and any other value
                        // not listed, opens the record screen only for states "4" or "5" and
                        // otherwise shows a message dialog.
                        if (recordType == 1) {
                            //查看报修工单
                            ARouter.getInstance()
                                    .build("/repair/OrderDetailActivity")
                                    .withString("id", item.getId())
                                    .navigation(getContext());
                        } else if (recordType == 3){
                            ARouter.getInstance().build("/patrol/PatrolRecordShowActivity")
                                    .withString("pointId", item.getId())
                                    .withString("taskPoolId", item.getPatrol_task_pool_id())
                                    .navigation(getContext());
                        } else if (recordType == 2) {
                            ARouter.getInstance().build("/event/EventDetailActivity")
                                    .withString("id", item.getId())
                                    .navigation(getContext());
                        } else {
                            if ("4".equals(item.getState()) || "5".equals(item.getState())) {
                                ARouter.getInstance()
                                        .build("/maintenance/MaintenanceRecordShowActivity")
                                        .withString("taskId", item.getId())
                                        .navigation(getContext());
                            } else {
                                new DetailDialog(getContext(), "无作业内容", (dialog, confirm) -> dialog.dismiss()).show();
                            }
                        }
                    }
                });

            }
        };

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerview.setAdapter(recordAdapter);
    }


    @Override
    protected QueryInfoPlaceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return QueryInfoPlaceBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {

    }

}
