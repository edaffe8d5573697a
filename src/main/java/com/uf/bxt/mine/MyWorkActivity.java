/*
 * Shows a work summary table for one month: accepted, completed and man-hour figures per work
 * category plus a total. initView sets the current month as date and sets its neighbours. It also
 * builds a one-item adapter whose row is a TableView. getData fetches the month from
 * ScoreViewModel and replaces that one item. The left and right labels and the date popup shift
 * date, lastMonth and nextMonth the same way as the score screen, and the right label never moves
 * past the current month.
 */
package com.uf.bxt.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.R;
import com.uf.bxt.mine.entity.MyWorkEntity;
import com.uf.bxt.mine.viewmodel.ScoreViewModel;
import com.uf.commonlibrary.BaseActivity;
import com.uf.commonlibrary.popupwindow.ShowDatePopup;
import com.uf.commonlibrary.widget.CustomLoadMoreView;
import com.uf.commonlibrary.widget.TableView;
import com.uf.commonlibrary.widget.ToastUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.binding2.CalendarBinding;

import app.util.StringUtils2;

public class MyWorkActivity extends BaseActivity<CalendarBinding> {
    private BaseQuickAdapter workAdapter;
    private SimpleDateFormat sdf;
    /**
     * date is the month on screen in sdf's yyyy-MM form; lastMonth and nextMonth are rewritten
     * together with it before each fetch.
     */
    private String currentMonth, lastMonth, nextMonth, date;
    private int optionMonth, currentTime, lastTime, nextTime;
    private ShowDatePopup datePopup;

    @Override
    public void initData() {
        getData();
    }

    /**
     * The response holds a single DataDTO, so it is wrapped in a one-element list; setNewData
     * replaces the whole adapter content, giving exactly one table row. A non-"0" return code only
     * shows the message and keeps the old table.
     */
    private void getData() {
        ScoreViewModel viewModel = getViewModel(ScoreViewModel.class);
        viewModel.getWorkData(this, date).observe(this, data -> {
            if ("0".equals(data.getReturncode())) {
                List<MyWorkEntity.DataDTO> list = new ArrayList<>();
                list.add(data.getData());
                workAdapter.setNewData(list);
            } else ToastUtils2.show(MyWorkActivity.this, data.getReturnmsg());
        });
    }

    @Override
    public void initListener() {
        //日期点击
        mBinding.tvMiddleMonth.setOnClickListener(v -> datePopup.showPopupWindow());

        // The old date must be stored in nextMonth before the next line assigns date = lastMonth
        // and derives the new lastMonth from it; reordering would lose the old month.
        mBinding.tvLeftMonth.setOnClickListener(v -> {
            nextTime = StringUtils2.getTime(nextMonth = date, false);
            lastTime = StringUtils2.getTime(lastMonth = StringUtils2.getMonth(date = lastMonth, sdf, -1), false);
            mBinding.tvMiddleMonth.setText(date);
            mBinding.tvLeftMonth.setText(lastTime + getString(R.string.record_month));
            mBinding.tvRightMonth.setText(nextTime + getString(R.string.record_month));
            getData();
        });
        // Same bound as the score screen: with a year part equal to today's, a shown month 4
        // advances when currentTime is 5, while 5 does not because 6 > 5. An earlier year part
        // always advances; a later one never does.
        mBinding.tvRightMonth.setOnClickListener(v -> {
            int time = StringUtils2.getTime(date, false);//选择时间月份
            int time1 = StringUtils2.getTime(date, true);//选择时间年份
            if (time1 == optionMonth) {
                if (time + 1 <= currentTime) {
                    lastTime = StringUtils2.getTime(lastMonth = date, false);
                    nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date = nextMonth, sdf, 1), false);
                    mBinding.tvMiddleMonth.setText(date);
                    mBinding.tvLeftMonth.setText(lastTime + getString(R.string.record_month));
                    mBinding.tvRightMonth.setText(nextTime + getString(R.string.record_month));
                    getData();
                }
            } else if (time1 < optionMonth) {
                lastTime = StringUtils2.getTime(lastMonth = date, false);
                nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date = nextMonth, sdf, 1), false);
                mBinding.tvMiddleMonth.setText(date);
                mBinding.tvLeftMonth.setText(lastTime + getString(R.string.record_month));
                mBinding.tvRightMonth.setText(nextTime + getString(R.string.record_month));
                getData();
            }
        });
    }

    @Override
    public void initView() {
        mBinding.titleBar.tvTitle.setText(getString(R.string.record_my_work));
        // All month strings here are produced and parsed with this yyyy-MM format in the device
        // locale.
        sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        currentMonth = TimeUtils.getNowString(sdf);
        optionMonth = StringUtils2.getTime(currentMonth, true);//取出当前月份年份
        currentTime = StringUtils2.getTime(currentMonth, false);//取出当前月份
        mBinding.tvMiddleMonth.setText(date = currentMonth);
        lastTime = StringUtils2.getTime(lastMonth = StringUtils2.getMonth(date, sdf, -1), false);
        nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date, sdf, 1), false);
        mBinding.tvLeftMonth.setText(lastTime + getString(R.string.record_month));
        mBinding.tvRightMonth.setText(nextTime + getString(R.string.record_month));
        workAdapter = new BaseQuickAdapter<MyWorkEntity.DataDTO, BaseViewHolder>(R.layout.item_my_work, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, MyWorkEntity.DataDTO item) {
                // Builds five rows in a fixed order, each with a category label then accept,
                // complete and man-hours. The rows come from workorder, tend, patrol and meter,
                // and the total row is last.
                List<String[]> mList = new ArrayList<>();
                String[] mHeader = new String[]{"工单", item.getWorkorder().getAccept(), item.getWorkorder().getComplete(), item.getWorkorder().getMan_hours()};
                String[] mInspect = new String[]{"维保", item.getTend().getAccept(), item.getTend().getComplete(), item.getTend().getMan_hours()};
                String[] mDetect = new String[]{"巡检", item.getPatrol().getAccept(), item.getPatrol().getComplete(), item.getPatrol().getMan_hours()};
                String[] mMeter = new String[]{"抄表", item.getMeter().getAccept(), item.getMeter().getComplete(), item.getMeter().getMan_hours()};
                String[] mFooter = new String[]{"总计", item.getTotal().getAccept(), item.getTotal().getComplete(), item.getTotal().getMan_hours()};
                mList.add(mHeader);
                mList.add(mInspect);
                mList.add(mDetect);
                mList.add(mMeter);
                mList.add(mFooter);
                TableView tableView = helper.getView(R.id.table_view);
                // Contents are cleared first so rebinding the same view does not add the rows
                // twice. The four weights match the four header columns, giving the label column
                // half the width of each figure column.
                tableView.clearTableContents()
                        .setColumnWeights(1, 2, 2, 2)
                        .setHeader("分类", "接单数", "完成数", "工时")
                        .addContents(mList).setFooter(true).refreshTable();
            }
        };
        workAdapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(workAdapter);
        initDatePopup();
    }

    @Override
    public CalendarBinding getViewBinding() {
        return CalendarBinding.inflate(getLayoutInflater());
    }


    /**
     * 日期弹窗
     */
    private void initDatePopup() {
        // Created once. The picked month string becomes date, its neighbours are recomputed from
        // it, the table is refetched and the popup closes.
        if (datePopup == null) {
            datePopup = new ShowDatePopup(this, yearStr -> {
                date = yearStr;
                lastTime = StringUtils2.getTime(lastMonth = StringUtils2.getMonth(yearStr, sdf, -1), false);
                nextTime = StringUtils2.getTime(nextMonth = StringUtils2.getMonth(date, sdf, 1), false);
                mBinding.tvMiddleMonth.setText(date);
                mBinding.tvLeftMonth.setText(lastTime + getString(R.string.record_month));
                mBinding.tvRightMonth.setText(nextTime + getString(R.string.record_month));
                getData();
                datePopup.dismiss();
            });
        }
    }
}
