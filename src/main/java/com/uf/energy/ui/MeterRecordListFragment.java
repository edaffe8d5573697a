/*
 * Paged list of one meter's reading records, optionally filtered by a date range. newInstance
 * passes the meter id and details in the arguments, and initView builds the adapter from the
 * details' meter type and prepayment. initData observes the view model's record list and requests
 * the page held in pageIndex. Pull-to-refresh, a retry from the error view and a newly chosen date
 * range reset pageIndex to 1, and the adapter's load-more listener increments it. The response
 * handler replaces the list on page 1 and appends on later pages, and tapping a record opens
 * EnergyRecordActivity.
 */
package com.uf.energy.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.uf.commonlibrary.BaseFragment;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.http.bxt.ErrorCallback;
import com.uf.commonlibrary.http.bxt.LoadingCallback;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.energy.R;
import com.uf.energy.entity.EnergyDetailEntity;
import com.uf.energy.entity.EnergyRecordListEntity;
import com.uf.energy.viewmodel.EnergyViewModel;

import java.util.ArrayList;
import java.util.List;

import datetime.util.DateUtils;
import datetime.util.DatePickerDialog;

import app.energy.binding.EnergyRecordBinding2;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MeterRecordListFragment extends BaseFragment<EnergyRecordBinding2> {
    private String meterId;
    private EnergyDetailEntity.DataEntity meterDetail;
    private EnergyRecordAdapter recordAdapter;
    /**
     * Holds only the most recently received page, not the whole list.
     */
    private List records;
    private DatePickerDialog datePicker;
    /**
     * Empty strings mean no date filter; they are sent as they are with every request.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * One-based. A value of 1 marks a fresh load that replaces the adapter data, and higher values
     * append.
     */
    protected int pageIndex = 1;


    public static MeterRecordListFragment newInstance(String id,
                                                      EnergyDetailEntity.DataEntity data) {
        MeterRecordListFragment fragment = new MeterRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initLoadService(View view) {
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(mBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onReload2(v);
                        // Resets to the first page before reloading, so the retry from the error
                        // view starts over.
                        MeterRecordListFragment.this.pageIndex = 1;
                        initData();
                    }
                });
        includeViewBinding = true;
    }

    @Override
    public void initData() {
        EnergyViewModel viewModel = getViewModel(EnergyViewModel.class);
        viewModel.getRecordList().observe(this, new Observer<EnergyRecordListEntity>() {
            @Override
            public void onChanged(EnergyRecordListEntity energyRecordListEntity) {
                if ("0".equals(energyRecordListEntity.getReturncode())) {
                    records = energyRecordListEntity.getData();
                    // Page 1 replaces the data and ends the pull-to-refresh animation; later pages
                    // append.
                    if (pageIndex == 1) {
                        mBinding.refreshLayout.finishRefresh();
                        recordAdapter.setNewData(records);
                    } else {
                        recordAdapter.addData(records);
                    }
                    //数据不足
                    if (energyRecordListEntity.getData().size() < pageSize) {
                        // A page shorter than pageSize is treated as the last one. The argument
                        // hides the load-more footer only when the first page has fewer than 4
                        // records: a first page of 3 passes true, a first page of 5 that is still
                        // below pageSize passes false, and any later short page passes false.
                        recordAdapter.loadMoreEnd(pageIndex == 1 && energyRecordListEntity.getData().size() < 4);
                    } else {
                        recordAdapter.loadMoreComplete();
                    }
                } else if ("002".equals(energyRecordListEntity.getReturncode())) {
                    if (pageIndex == 1) {
                        recordAdapter.setNewData(energyRecordListEntity.getData());
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        recordAdapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils2.show(getActivityContext(), energyRecordListEntity.getReturnmsg());
                }
            }
        });
        // The page index and size go out as strings, together with the meter id and the dates,
        // which may be empty.
        viewModel.loadRecordLilstData(loadService, meterId, startDate, endDate, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    public void initListener() {
        mBinding.tvSelectTime.setOnClickListener(this::onDateFilterClick);
        // Paging is driven by the adapter's load-more listener on the RecyclerView, so the refresh
        // layout handles only pull-to-refresh.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                initData();
            }
        });
        // recordAdapter is created in initView and must already exist when this runs.
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex += 1;
                initData();
            }
        }, mBinding.recycleview);
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ((EnergyRecordListEntity.DataEntity) recordAdapter.getData().get(position)).getId());
                // meter_type and prepayment must be numeric strings, since Integer.parseInt throws
                // on anything else.
                bundle.putInt("type", Integer.parseInt(meterDetail.getMeter_type()));
                bundle.putInt("prepayment", Integer.parseInt(meterDetail.getPrepayment()));
                startActivity(EnergyRecordActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        meterId = getArguments().getString("id");
        meterDetail = (EnergyDetailEntity.DataEntity) getArguments().getSerializable("data");
        //设置布局管理器
        mBinding.recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter takes the meter type and prepayment as raw strings and starts with an empty
        // list.
        recordAdapter = new EnergyRecordAdapter(R.layout.energy_item_meter_record, meterDetail.getMeter_type(), meterDetail.getPrepayment(), new ArrayList<>());
        //设置适配器
        mBinding.recycleview.setAdapter(recordAdapter);
    }

    @Override
    protected EnergyRecordBinding2 getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return EnergyRecordBinding2.inflate(inflater, container, false);
    }

    private void onDateFilterClick(View v) {
        showDatePicker();
    }

    private void showDatePicker() {
        if (datePicker == null) {
            // The dialog is created once and reused while it exists. It spans 2008-01-01 to
            // 2030-12-31 and starts at today's date as formatted by DateUtils.
            String currentDate = DateUtils.long2Str(System.currentTimeMillis(), false);
            datePicker = new DatePickerDialog(getActivity(), true, false, "2008-01-01", "2030-12-31", currentDate, true);
            datePicker.setOnDateSelectFinished(this::onDateSelected);
            datePicker.setOnDismissListener(MeterRecordListFragment::onDatePickerDismiss);
            // When the dialog is destroyed, the filter is cleared and the reference dropped, so
            // the next click builds a new dialog.
            datePicker.setDialogDestroy(this::resetDateFilter);
        }
        if (!datePicker.isShowing()) {
            datePicker.show();
        }
    }

    /**
     * 重置日期筛选信息
     */
    private void resetDateFilter() {
        // Clears the label and both dates without requesting data, so the list keeps its last
        // results until the next load.
        mBinding.tvSelectTime.setText("请选择时间");
        startDate = "";
        endDate = "";
        datePicker = null;
    }

    /**
     * 日期选择完毕回调
     */
    private void onDateSelected(String start, String end) {
        startDate = start;
        endDate = end;
        mBinding.tvSelectTime.setText(start + " - " + end);
        // A new range starts over from the first page, so its result replaces the list.
        pageIndex = 1;
        initData();
    }

    /**
     * 处理日期选择对话框关闭
     *
     * @param dialog 对话框接口
     */
    private static void onDatePickerDismiss(DialogInterface dialog) {
    }
}
