/*
 * Pages through a server list of history records for one record id, with pull-to-refresh,
 * load-more and filtering. The "type" extra picks the mode: type 1 lists device history limited to
 * handle types "3,4,5" and opens a separate filter screen. Any other type lists run records, with
 * three tabs for handle types "1,2", "1" and "2" and a month picker. Every request goes through
 * loadData using the shared pageNum and filterRes, and each filter change resets pageNum to 1 so
 * handleHistoryResult replaces the list rather than appending to it. Tapping a row opens the
 * operator's profile or the linked order's detail page.
 */
package com.uf.device.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.http.bxt.EmptyCallback;
import com.uf.commonlibrary.popupwindow.ShowDatePopup;
import com.uf.commonlibrary.widget.ToastUtils2;
import com.uf.device.R;
import com.uf.device.entity.HistoryRecordEntity;
import com.uf.device.ui.list.filter.DeviceFilterDataStore;
import com.uf.device.ui.list.filter.DeviceFilterRes;
import com.uf.device.ui.list.filter.DeviceHistoryFilterActivity;
import com.uf.device.viewmodel.DeviceViewModel;

import java.util.ArrayList;
import java.util.Date;

import app.common.Constants2;
import app.device.databinding.HistoryBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import util.DateUtil;

/**
 * Receives row taps from the adapter through onClick and onOrderClick.
 */
public class HistoryRecordActivity extends BaseActivity<HistoryBinding>
        implements HistoryRecordAdapter.OnHistoryClickListener {
    // 1: device history list, otherwise: run record list
    private int type;

    /**
     * Record id from the "id" extra, sent with every request.
     */
    private String recordId;
    /**
     * Created once in initDatePopup and reused; opened by the title-bar button only in run-record
     * mode.
     */
    private ShowDatePopup datePopup;

    /**
     * One-based page index. It is reset to 1 on refresh and on every filter change, raised by
     * load-more, and stepped back when a later page fails.
     */
    private int pageNum = 1;
    private HistoryRecordAdapter adapter;
    /**
     * Replaced by the store the filter screen posts back. Field initializers run in order, so
     * filterRes below is taken from this initial store.
     */
    private DeviceFilterDataStore filterStore = new DeviceFilterDataStore();
    /**
     * Query conditions sent with each request. The tabs and month picker edit it in place, and
     * onFilterChanged swaps it for the new store's result.
     */
    private DeviceFilterRes filterRes = filterStore.getRes();

    @Override
    public void initData() {
    }

    private void loadData() {
        // The page size 10 is passed both to the request and to handleHistoryResult; the two must
        // stay equal or the last-page check goes wrong.
        ViewModelProviders.of(HistoryRecordActivity.this).get(DeviceViewModel.class).getHistoryData(
                loadService
                , recordId, filterRes, pageNum, 10).observe(
                this, data -> handleHistoryResult(10, data));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    private void onLoadMore() {
        pageNum = pageNum + 1;
        loadData();
    }

    private void onFilterChanged(DeviceFilterDataStore filterDataStore) {
        // Keeping the new store means the next trip to the filter screen starts from this
        // selection.
        filterStore = filterDataStore;
        pageNum = 1;
        filterRes = filterDataStore.getRes();
        loadData();
    }

    private void handleHistoryResult(int pageSize, HistoryRecordEntity data) {
        // On success, page 1 stops the refresh spinner and replaces the list, while later pages
        // append. A page shorter than pageSize, say 7 rows of 10, is the last one and ends
        // load-more. A full page of 10 keeps load-more open, and if the next page then comes back
        // as "002", that branch ends it.
        if ("0".equals(data.getReturncode())) {
            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(data.getData());
            } else {
                adapter.addData(data.getData());
            }
            if (data.getData().size() < pageSize) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
            }
        } else if ("002".equals(data.getReturncode())) {
            // On the first page, "002" clears the list and shows the empty view; on a later page
            // it only ends load-more.
            if (pageNum == 1) {
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewData(data.getData());
                loadService.showCallback(EmptyCallback.class);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            mBinding.refreshLayout.finishRefresh();
            // Any other code rolls back the page that failed, so a failed page 3 leaves pageNum at
            // 2 and the next load-more asks for page 3 again. The server's message is then shown.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
                adapter.loadMoreFail();
            }
            ToastUtils2.show(getApplicationContext(), data.getReturnmsg());
        }
    }

    @Override
    public void initListener() {
        // Paging comes from the adapter's load-more listener, so the refresh layout's own
        // load-more is turned off.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerview);
        // The filter screen sends its result as a DeviceFilterDataStore on this channel. Observing
        // with this activity ties the subscription to its lifecycle.
        LiveEventBus.get().with("device_history_res", DeviceFilterDataStore.class)
                .observe(this, this::onFilterChanged);
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.titleBar.tvRightText.setOnClickListener(this::onFilterClick);
        mBinding.tvAll.setOnClickListener(this::onAllTabClick);
        mBinding.tvParameter.setOnClickListener(this::onParameterTabClick);
        mBinding.tvState.setOnClickListener(this::onStateTabClick);
    }

    private void onFilterClick(View view) {
        if (type == 1) {
            // Posting before startActivity puts the current store on the channel before the filter
            // screen opens.
            LiveEventBus.get().with("sticky_device_history_filter")
                    .post(filterStore);
            startActivity(new Intent(this, DeviceHistoryFilterActivity.class));
        } else {
            datePopup.showPopupWindow();
        }
    }

    private void onAllTabClick(View view) {
        mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tvParameter.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        // Reloads only when the handle type changes; tapping the already selected tab just
        // repaints the colours. The other two tabs use the same check.
        if (!"1,2".equals(filterRes.getHandleType())) {
            filterRes.setHandleType("1,2");
            pageNum = 1;
            loadData();
        }
    }

    private void onParameterTabClick(View view) {
        mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        mBinding.tvParameter.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));

        if (!"1".equals(filterRes.getHandleType())) {
            filterRes.setHandleType("1");
            pageNum = 1;
            loadData();
        }
    }

    private void onStateTabClick(View view) {
        mBinding.tvAll.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        mBinding.tvParameter.setTextColor(ContextCompat.getColor(this, R.color.home_item_text1));
        mBinding.tvState.setTextColor(ContextCompat.getColor(this, R.color.tab_color_blue));
        if (!"2".equals(filterRes.getHandleType())) {
            filterRes.setHandleType("2");
            pageNum = 1;
            loadData();
        }
    }

    @Override
    public void initView() {
        // With no extras, type stays at its default 0 and the screen runs in run-record mode. With
        // extras but no "type" key, it falls back to 1.
        if (ObjectUtils.isNotEmpty(getIntent().getExtras())) {
            recordId = getIntent().getExtras().getString("id");
            type = getIntent().getExtras().getInt("type", 1);
        }
        if (type == 1) {
            mBinding.titleBar.tvTitle.setText(R.string.device_history);
            mBinding.titleBar.tvRightText.setBackground(
                    ContextCompat.getDrawable(this, R.mipmap.icon_filter));
            adapter = new HistoryRecordAdapter(R.layout.device_item_history,
                    new ArrayList<>(), 1);
            // The handle type is set before the first loadData so the very first page is already
            // filtered.
            filterRes.setHandleType("3,4,5");
            loadData();
        } else {
            mBinding.titleBar.tvTitle.setText(R.string.device_run_record);
            mBinding.titleBar.tvRightText.setBackground(
                    ContextCompat.getDrawable(this, R.mipmap.ic_select_date));
            // The tab row is made visible only in run-record mode.
            mBinding.llFilter.setVisibility(View.VISIBLE);
            adapter = new HistoryRecordAdapter(R.layout.device_item_record, new ArrayList<>(), 2);
            filterRes.setHandleType("1,2");
            loadData();
        }
        // Both branches create the adapter before this point. initListener also uses it, so
        // initView has to run first.
        adapter.addOnClickListener(this);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
        initLoadService(mBinding.refreshLayout);
        initDatePopup();
    }

    private void initDatePopup() {
        if (datePopup == null) {
            datePopup = new ShowDatePopup(this, this::onMonthSelected);
        }
    }

    @Override
    public void onClick(int position) {
        ARouter.getInstance().build("/app/PersonDetailActivity").withString(
                "id", adapter.getData().get(position).getOpt_uid()).navigation(this);
    }

    @Override
    public void onOrderClick(int position) {
        // The row's own type picks the detail page: 3 is patrol, 4 maintenance and 5 repair, and
        // any other value does nothing. This local type hides the field of the same name.
        String aboutId = adapter.getData().get(position).getAbout_id();
        int type = adapter.getData().get(position).getType();
        switch (type) {
            case 3:
                ARouter.getInstance()
                        .build("/patrol/PatrolDetailActivity")
                        .withString("id", aboutId)
                        .navigation(this);
                break;
            case 4:
                ARouter.getInstance()
                        .build("/maintenance/MaintenanceDetailActivity")
                        .withString("id", aboutId)
                        .navigation(this);
                break;
            case 5:
                ARouter.getInstance()
                        .build("/repair/OrderDetailActivity")
                        .withString("id", aboutId)
                        .navigation(this);
                break;
            default:
                break;
        }
    }

    private void onMonthSelected(String s) {
        // The selection is parsed as a year and month and widened to that month's first and last
        // day.
        Date date = TimeUtils.string2Date(s, Constants2.DATE_FORMAT_YM);
        Date startDate = DateUtil.getFirstDayOfMonth(date);
        Date endDate = DateUtil.getLastDayOfMonth(date);
        String startTime = TimeUtils.date2String(startDate);
        // The end is pinned to 23:59:59 of the last day so records from the whole final day fall
        // inside the range.
        String endTime = TimeUtils.date2String(endDate, Constants2.DATE_FORMAT_YMD) + " 23:59:59";
        LogUtils.d(startTime + "-------" + endTime);
        // Both bounds are sent as whole seconds since the epoch, as strings.
        filterRes.setHandleTimeStart(
                String.valueOf(TimeUtils.string2Millis(startTime) / 1000));
        filterRes.setHandleTimeEnd(
                String.valueOf(TimeUtils.string2Millis(endTime) / 1000));
        pageNum = 1;
        loadData();
        datePopup.dismiss();
    }

    @Override
    public HistoryBinding getViewBinding() {
        return HistoryBinding.inflate(getLayoutInflater());
    }
}
