/*
 * Builds the cards of the home statistics list: a multi-type RecyclerView adapter turns each
 * StatisticCell into a work order, event/workload/patrol/maintenance/parts, fire, alarm, approval,
 * energy, stores or quality card. convert casts the item and hands it to bindItem, which sets the
 * shared title row and then dispatches on the view type to one binder per card. Binders read the
 * cell's nested TabStatistic data, fill text views, feed pie and line charts and build small
 * nested adapters for number rows. Title bar taps are reported to the registered
 * OnStatisticClickListener with the row position. Taps on slices, totals and per-type slots open
 * list screens through ARouter, passing start and end times as Unix seconds.
 */
package com.uf.bxt.home.statistic;

import com.uf.bxt.R;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.bxt.home.entity.TabStatistic;
import com.uf.commonlibrary.widget.StatisticItemLayout;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.commonlibrary.widget.chart.PieChartFetchColor;
import com.uf.commonlibrary.widget.chart.PieItem;
import com.uf.commonlibrary.widget.chart.SevenDayLineCharView2;

import datetime.util.CurrentDateUtils;
import datetime.util.DateUtils;
import app.util.StatisticUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * View types must be registered in the constructor before binding. Items are StatisticCell objects
 * that carry their own view type, title, icon, route and statistic payload.
 */
public class HomeStatisticAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Receives the row position when a card's title bar is tapped. Every on…Click helper calls it
     * without a null check, so setCallBack has to run before the list can be tapped.
     */
    private OnStatisticClickListener callBack;

    /**
     * Maps each StatisticCell type to a layout resource id. TYPE_SECOND, TYPE_FIRE, TYPE_FIRE_NEW
     * and TYPE_APPROVAL register the same id, so those four card kinds share one layout. That is
     * why their binders switch sections on and off with setGone instead of relying on separate
     * layouts.
     */
    public HomeStatisticAdapter(List<StatisticCell> data) {
        super(data);
        //头部
        addItemType(StatisticCell.TYPE_TIME, 2131494048);
        //工单
        addItemType(StatisticCell.TYPE_REPAIR, 2131494044);
        //事务、仓储等通用卡片
        addItemType(StatisticCell.TYPE_SECOND, 2131494046);
        //消防
        addItemType(StatisticCell.TYPE_FIRE, 2131494046);
        //报警
        addItemType(StatisticCell.TYPE_FIRE_NEW, 2131494046);
        //审批
        addItemType(StatisticCell.TYPE_APPROVAL, 2131494046);
        //能耗
        addItemType(StatisticCell.TYPE_ENERGY, 2131494037);
        //仓储管理
        addItemType(StatisticCell.TYPE_SHOP, 2131494047);
        //品质管理
        addItemType(StatisticCell.TYPE_QUALITY, 2131494043);
    }

    /**
     * Replaces any earlier listener. The value is read at tap time, not at bind time, so the
     * latest listener set receives clicks even on rows bound before it.
     */
    public void setCallBack(OnStatisticClickListener callBack) {
        this.callBack = callBack;
    }

    /**
     * Called for every bind, including when a recycled holder is reused. Every view a card uses is
     * therefore written again here or in the type binder. A type that matches no case keeps only
     * the title row.
     */
    protected void bindItem(BaseViewHolder holder, StatisticCell cell) {
        // The time header layout has no tv_title, so only the other types get a title. The icon id
        // sits on the left of the text with 4 dp padding; an icon id of 0 shows no drawable.
        if (holder.getItemViewType() != StatisticCell.TYPE_TIME) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            tvTitle.setText(cell.getTitle());
            int icon = cell.getIcon();
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            tvTitle.setCompoundDrawablePadding(SizeUtils.dp2px(4));
        }
        // Dispatches on the holder's view type, which BaseMultiItemQuickAdapter derives from the
        // item, so the binder always matches the layout registered for that type.
        switch (holder.getItemViewType()) {
            case StatisticCell.TYPE_TIME:
                holder.setText(R.id.tv_time, cell.getRefreshTime());
                break;
            case StatisticCell.TYPE_REPAIR:
                bindWorkorderCard(holder, cell);
                break;
            case StatisticCell.TYPE_SECOND:
                bindEventCard(holder, cell);
                break;
            case StatisticCell.TYPE_ENERGY:
                bindEnergyCard(holder, cell);
                break;
            case StatisticCell.TYPE_APPROVAL:
                bindApprovalCard(holder, cell);
                break;
            case StatisticCell.TYPE_FIRE_NEW:
                bindAlarmCard(holder, cell);
                break;
            case StatisticCell.TYPE_FIRE:
                bindFireCard(holder, cell);
                break;
            case StatisticCell.TYPE_SHOP:
                bindStoresCard(holder, cell);
                break;
            case StatisticCell.TYPE_QUALITY:
                bindQualityCard(holder, cell);
                break;
            default:
        }
    }

    /**
     * rank is the row position in the energy list, and positions 0 to 3 match the order
     * bindEnergyCard adds electric, water, gas and hot values. Reordering energyData without
     * reordering these cases puts the wrong icon on a row. Any other position leaves the image
     * unchanged.
     */
    private void setRankIcon(int rank, ImageView rankIcon) {
        switch (rank) {
            case 0:
                rankIcon.setImageResource(R.mipmap.energy_label_ele);
                break;
            case 1:
                rankIcon.setImageResource(R.mipmap.energy_label_water);
                break;
            case 2:
                rankIcon.setImageResource(R.mipmap.energy_label_gas);
                break;
            case 3:
                rankIcon.setImageResource(R.mipmap.energy_label_hot);
                break;
        }
    }

    /**
     * The base adapter is raw-typed, so every item arrives as Object. Anything that is not a
     * StatisticCell fails with ClassCastException here.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (StatisticCell) item);
    }

    /**
     * 绑定工作工单卡片
     */
    private void bindWorkorderCard(BaseViewHolder holder, StatisticCell cell) {
        // Builds the today pie chart from waiting, handling and complete counts, plus the month
        // total row with year-on-year and chain ratios. Title bar taps go to the callback; slice
        // and month taps open the repair statistic list.
        LinearLayout layout = holder.getView(R.id.titleBar);
        PieChart chartWorkorder = holder.getView(R.id.pie_chart);
        holder.setText(R.id.tv_statistic, cell.getStatisticName());
        // Index i colours slice i. These are colour resource ids handed straight to PieItem, not
        // resolved colour ints.
        int[] colorArray = new int[]{R.color.color_01c390, R.color.color_ff875b, R.color.color_4a81fa};
        //饼状图
        List<PieItem> pieList = new ArrayList<>();
        // Walks statistic → data → workorder → this_day with no null checks, so the payload must
        // contain a workorder section for this card type.
        TabStatistic.DataEntity.WorkorderEntity.ThisDayEntity thisDay = cell.getStatistic().getData().getWorkorder().getThis_day();
        // The fourth PieItem argument is the comma-separated state filter that a slice tap sends
        // as the "state" extra. The waiting slice sends "1", the handling slice "2,3,4" and the
        // complete slice "5,6". getFloatNum turns the string counts into slice values.
        pieList.add(new PieItem(mContext.getString(2131822309), StatisticUtils.getFloatNum(thisDay.getWaiting_lists()), colorArray[0], "1"));
        pieList.add(new PieItem(mContext.getString(2131822306), StatisticUtils.getFloatNum(thisDay.getHandle()), colorArray[1], "2,3,4"));
        pieList.add(new PieItem(mContext.getString(2131822305), StatisticUtils.getFloatNum(thisDay.getComplete()), colorArray[2], "5,6"));
        chartWorkorder.setDataList(pieList);
        chartWorkorder.setShowMiddleText(true);
        chartWorkorder.setShowNum(true);
        // The anonymous listener captures pieList, so pos indexes the slices built in this bind
        // call.
        chartWorkorder.setOnItemPieClickListener(new PieChart.OnPieItemClickListener() {
            @Override
            public void onClick(int pos, boolean select) {
                // -1 means no slice was hit, and it is skipped so pieList.get never receives an
                // invalid index.
                if (pos != -1) {
                    // Today's range in seconds. The start is the getDatePatternDay string plus
                    // 00:00:00, and the end is today's yyyy.MM.dd plus 23:59:59, both parsed with
                    // the same pattern. If the day string does not match yyyy.MM.dd, blankj's
                    // string2Millis returns -1, and -1 / 1000 gives "0" through integer division.
                    String startTime = String.valueOf(TimeUtils.string2Millis(StatisticUtils.getDatePatternDay() + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
                    String endTime = String.valueOf(TimeUtils.string2Millis(CurrentDateUtils.getCurData("yyyy.MM.dd") + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
                    // Opens the repair list filtered by the tapped slice's state string and
                    // today's range. The transition id is the enter animation, and 0 means no exit
                    // animation.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/RepairStatisticListActivity")
                            .withString("state", pieList.get(pos).getState())
                            .withString("startTime", startTime).withString("endTime", endTime)
                            .withTransition(2130772036, 0)
                            .navigation(mContext);
                }
            }
        });
        // The title bar reports this row's position to the callback rather than navigating by
        // itself.
        layout.setOnClickListener(v -> {
            onWorkorderClick(holder, v);
        });
        //工单信息
        TabStatistic.DataEntity.WorkorderEntity.ThisMonthEntity thisMonth = cell.getStatistic().getData().getWorkorder().getThis_month();
        // The month summary view reuses the statistic_item_all widget. The empty third argument is
        // passed as is to setContent.
        StatisticItemLayout monthInfo = holder.getView(R.id.statistic_item_all);
        // Passes the month total, year-on-year ratio and chain ratio strings from this_month
        // unchanged.
        monthInfo.setContent(mContext.getString(2131822308), thisMonth.getTotal(), "", thisMonth.getYear_on_year(), thisMonth.getChain_ratio());
        // Opens the repair list for the current month with a fixed closeState of "1"; see
        // openWorkorderMonthList.
        monthInfo.setOnClickListener(v -> {
            openWorkorderMonthList(v);
        });
    }

    /**
     * 绑定品质管理卡片
     */
    private void bindQualityCard(BaseViewHolder holder, StatisticCell cell) {
        // Builds a pie chart whose slices, colours and state codes come entirely from the server's
        // pool_lists, then fills the total and three counts of reform tasks.
        LinearLayout layout = holder.getView(R.id.titleBar);
        PieChartFetchColor chartQuality = holder.getView(R.id.pie_chart);
        chartQuality.setMiddleText("检查任务");
        //饼状图
        List<PieItem> pieList = new ArrayList<>();
        TabStatistic.DataEntity.QualityEntity quality = cell.getStatistic().getData().getQuality();
        // One slice per pool entry in list order. An empty list gives an empty chart.
        for (int i = 0; i < quality.getPool_lists().size(); i++) {
            // Each entry's colour string goes through Color.parseColor, which accepts #RRGGBB or
            // #AARRGGBB and a set of colour names. Any other value throws IllegalArgumentException
            // and aborts the bind.
            int color = Color.parseColor(quality.getPool_lists().get(i).getColor());
            pieList.add(new PieItem(quality.getPool_lists().get(i).getState_name(), StatisticUtils.getFloatNum(quality.getPool_lists().get(i).getNum()), color, quality.getPool_lists().get(i).getState()));
        }
        chartQuality.setDataList(pieList);
        chartQuality.setShowMiddleText(true);
        chartQuality.setShowNum(true);
        chartQuality.setOnItemPieClickListener(new PieChartFetchColor.OnPieItemClickListener() {
            @Override
            public void onClick(int pos, boolean select) {
            }
        });

        layout.setOnClickListener(v -> {
            onQualityClick(holder, v);
        });
        //检查任务
        TextView totalTV = holder.getView(R.id.tv_num_total_month);
        TextView firstTV = holder.getView(R.id.tv1);
        TextView secondTV = holder.getView(R.id.tv2);
        TextView thirdTV = holder.getView(R.id.tv3);
        // Reads reform_lists indexes 0, 1 and 2 directly, so the payload must hold at least three
        // entries. Fewer throws IndexOutOfBoundsException.
        totalTV.setText(quality.getReform_num());
        firstTV.setText(quality.getReform_lists().get(0).getNum());
        secondTV.setText(quality.getReform_lists().get(1).getNum());
        thirdTV.setText(quality.getReform_lists().get(2).getNum());

    }

    /**
     * 绑定事件卡片
     */
    private void bindEventCard(BaseViewHolder holder, StatisticCell cell) {
        // Shared binder for TYPE_SECOND cards. The cell's toWhere route decides which sections of
        // the shared layout show. In setGone, true shows a view and false removes it with GONE.
        LinearLayout layout = holder.getView(R.id.titleBar);
        layout.setOnClickListener(v -> {
            onEventClick(holder, v);
        });

        // Event route: shows the seven-day line chart and hides the statistic name, cl_root and
        // the month in/out label, then fills the chart from new_event.
        if (TextUtils.equals("/event/EventStatisticActivity", cell.getToWhere())) {
            holder.setGone(R.id.tv_statistic, false);
            holder.setGone(R.id.llLineChart, true);
            holder.setGone(R.id.cl_root, false);
            holder.setGone(R.id.tv_month_in_out, false);
            holder.setText(R.id.tvTitle, "近7天事务趋势");
            setEventLineChart(holder, cell);
        } else if (TextUtils.equals("/parts/PartsStatisticActivity", cell.getToWhere())) {
            // Parts route: shows the statistic name, the cl_root block and a month in/out label
            // taken from a string resource. The all-number text comes from depot wm_money, and the
            // line chart stays hidden.
            holder.setGone(R.id.tv_statistic, true);
            holder.setText(R.id.tv_statistic, cell.getStatisticName());
            holder.setGone(R.id.llLineChart, false);
            holder.setGone(R.id.cl_root, true);
            holder.setGone(R.id.tv_month_in_out, true);
            // This setText overload takes a string resource id, not a literal.
            holder.setText(R.id.tv_month_in_out, 2131822281);
            holder.setText(R.id.tv_all_num, cell.getStatistic().getData().getDepot().getWm_money());
        } else {
            // Workload, patrol, maintenance and other routes show only the statistic name. They
            // hide every optional section, including fire_today_month, which the fire and alarm
            // cards turn on in the same shared layout.
            holder.setGone(R.id.tv_statistic, true);
            holder.setText(R.id.tv_statistic, cell.getStatisticName());

            holder.setGone(R.id.llLineChart, false);
            holder.setGone(R.id.fire_today_month, false);
            holder.setGone(R.id.tv_month_in_out, false);
            holder.setGone(R.id.cl_root, false);
        }

        // Runs for every route. Routes without a case in bindBottomList skip the number grid
        // entirely.
        bindBottomList(holder, cell);
    }

    /**
     * 绑定底部列表-普通列表
     */
    private void bindBottomList(BaseViewHolder holder, StatisticCell cell) {
        // Builds a one-row grid of title/number pairs under the card, chosen by the cell's route
        // string. The alarm and fire binders call it too; their routes hit no case, so it returns
        // early for them.
        RecyclerView topListView = holder.getView(R.id.rl_number);
        List<StatisticPair> data = new ArrayList<>();
        TabStatistic.DataEntity dataEntity = cell.getStatistic().getData();
        // A switch on a String compares with equals, so a null toWhere throws NullPointerException
        // before any case is tested.
        switch (cell.getToWhere()) {
            case "/event/EventStatisticActivity":
                data.add(new StatisticPair(mContext.getString(2131822424), dataEntity.getNew_event().getThis_day_num()));
                data.add(new StatisticPair(mContext.getString(2131822279), dataEntity.getNew_event().getThis_month_num()));
                break;
            case "/uf/WorkloadStatisticActivity":
                data.add(new StatisticPair(mContext.getString(2131822151), dataEntity.getWorkload().getWorkorder()));
                data.add(new StatisticPair(mContext.getString(2131822171), dataEntity.getWorkload().getTend()));
                data.add(new StatisticPair(mContext.getString(2131822157), dataEntity.getWorkload().getPatrol()));
                break;
            case "/patrol/PatrolStatisticActivity":
                data.add(new StatisticPair(mContext.getString(2131822309), dataEntity.getPatrol().getWaiting_lists()));
                data.add(new StatisticPair(mContext.getString(2131822306), dataEntity.getPatrol().getHandle()));
                break;
            case "/maintenance/MaintenanceStatisticActivity":
                data.add(new StatisticPair(mContext.getString(2131822309), dataEntity.getTend().getWaiting_lists()));
                data.add(new StatisticPair(mContext.getString(2131822306), dataEntity.getTend().getHandle()));
                break;
            case "/parts/PartsStatisticActivity":
                data.add(new StatisticPair(mContext.getString(2131822350), dataEntity.getDepot().getThis_month_outmoney()));
                data.add(new StatisticPair(mContext.getString(2131822349), dataEntity.getDepot().getThis_month_inmoney()));
                break;
            default:
        }
        // With no pairs, no layout manager or adapter is set, so the grid keeps whatever it held
        // before. This also keeps GridLayoutManager from receiving a span count of 0, which it
        // rejects.
        if (data.size() == 0) return;
        // One column per pair, so every pair fits in a single row. Workload gives 3 columns;
        // event, patrol, maintenance and parts give 2.
        topListView.setLayoutManager(new GridLayoutManager(mContext, data.size()));
        // A new nested adapter is created on each bind. It is built over the freshly collected
        // list and the layout id given here.
        BaseQuickAdapter topListAdapter = new BaseQuickAdapter<StatisticPair, BaseViewHolder>(2131494045, data) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticPair item) {
                convertStatisticItem(helper, item);
            }

            private void convertStatisticItem(BaseViewHolder holder, StatisticPair item) {
                // Colours are set on every bind of a nested cell so recycled cells never keep
                // another card's colours.
                holder.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.home_item_text4));
                holder.setTextColor(R.id.tv_num, ContextCompat.getColor(mContext, R.color.home_item_text1));
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_num, item.getNum());
            }
        };
        // Tap handling depends only on the parent cell's route and the tapped index. Routes not
        // listed here ignore taps.
        topListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Event grid: index 0 opens today's event list and index 1 this month's, both with
                // an empty type filter.
                if (cell.getToWhere().equals("/event/EventStatisticActivity")) {//事务统计列表
                    if (position == 0) {//本日
                        openDayList("", "/event/EventStatisticListActivity");
                    } else if (position == 1) {//本月
                        openMonthList("", "/event/EventStatisticListActivity");
                    }
                } else if (cell.getToWhere().equals("/patrol/PatrolStatisticActivity")) {
                    // Patrol grid: index 0 sends state "1,2" and index 1 state "3", with the end
                    // time set to now in seconds and no start time.
                    String closeState = "";
                    if (position == 0) {
                        closeState = "1,2";
                    } else if (position == 1) {
                        closeState = "3";
                    }
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/patrol/PatrolStatisticListActivity")
                            .withString("endTime", String.valueOf(System.currentTimeMillis() / 1000))
                            .withString("state", closeState)
                            .withTransition(2130772036, 0)
                            .navigation(mContext);
                } else if (cell.getToWhere().equals("/maintenance/MaintenanceStatisticActivity")) {
                    // Maintenance grid: index 0 sends "1" and index 1 "2,3". Start and end are
                    // both the current time in seconds, read by two separate calls.
                    String closeState = "";
                    if (position == 0) {
                        closeState = "1";
                    } else if (position == 1) {
                        closeState = "2,3";
                    }
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/maintenance/WbStatisticListActivity")
                            .withString("startTime", String.valueOf(System.currentTimeMillis() / 1000))
                            .withString("endTime", String.valueOf(System.currentTimeMillis() / 1000))
                            .withString("state", closeState)
                            .withTransition(2130772036, 0)
                            .navigation(mContext);
                }
            }
        });

        // The adapter is attached last, after its click listener, so the first tap already routes
        // correctly.
        topListView.setAdapter(topListAdapter);
    }

    /**
     * Opens a list screen for the current month. type is sent as "fireClassId", and an empty
     * string means no class filter. The start is StatisticUtils.monthTimeInMillis() in seconds.
     */
    private void openMonthList(String type, String url) {
        String startTime = String.valueOf(StatisticUtils.monthTimeInMillis() / 1000);
        String endTime = "";
        // The month end comes from parsing the current date string. On ParseException the trace is
        // printed, endTime stays "", and navigation goes ahead with an empty end time.
        try {
            endTime = String.valueOf(DateUtils.getMonthEnd(CurrentDateUtils.getCurData()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "date" is always "trendpop". Every list opener here sends the same transition animation
        // ids.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(url)
                .withString("fireClassId", type)
                .withString("date", "trendpop")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    /**
     * Same extras as openMonthList but for today. The start is the getDatePatternDay string at
     * 00:00:00 and the end is today at 23:59:59, each divided by 1000, so 86,399,999 ms becomes
     * 86399 s through truncation.
     */
    private void openDayList(String type, String url) {
        String startTime = String.valueOf(TimeUtils.string2Millis(StatisticUtils.getDatePatternDay() + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
        String endTime = String.valueOf(TimeUtils.string2Millis(CurrentDateUtils.getCurData("yyyy.MM.dd") + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(url)
                .withString("fireClassId", type)
                .withString("date", "trendpop")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    /**
     * 事务趋势折线图
     */
    public void setEventLineChart(BaseViewHolder holder, StatisticCell cell) {
        // Turns new_event seven_days_lists into parallel value and label lists for the line chart.
        // The list must be non-null, and an empty list gives empty series.
        List<TabStatistic.DataEntity.NewEventEntity.SevenDaysListsEntity> days_lists = cell.getStatistic().getData().getNew_event().getSeven_days_lists();
        ArrayList<Integer> integers = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < days_lists.size(); i++) {
            TabStatistic.DataEntity.NewEventEntity.SevenDaysListsEntity lists = days_lists.get(i);
            // Each num must be a plain decimal integer string. "12" becomes 12, while "12.0" or ""
            // throws NumberFormatException and aborts the bind.
            integers.add(Integer.parseInt(lists.getNum()));
            strings.add(lists.getX_time());
        }
        // The layout holds two chart views. This path shows chart with its own colours and hides
        // chart2, while the fire and alarm paths do the reverse, so both visibilities are set on
        // every bind.
        SevenDayLineCharView2 statisticsLineChart = holder.getView(R.id.chart);
        statisticsLineChart.setVisibility(View.VISIBLE);
        SevenDayLineCharView2 statisticsLineChartRed = holder.getView(R.id.chart2);
        statisticsLineChartRed.setVisibility(View.GONE);
        statisticsLineChart.setPaintColor("#4C93FF");
        statisticsLineChart.setShadowColor("#D7F5F0");
        statisticsLineChart.updateTime(integers, strings);
    }

    /**
     * 消防趋势折线图
     */
    public void setFireLineChart(BaseViewHolder holder, StatisticCell cell) {
        // Same conversion as setEventLineChart, reading fire last_day_lists, with the same
        // integer-string rule for num. Output goes to chart2, and chart is hidden.
        List<TabStatistic.DataEntity.FireEntity.LastDayListsEntity> days_lists = cell.getStatistic().getData().getFire().getLast_day_lists();
        ArrayList<Integer> integers = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < days_lists.size(); i++) {
            TabStatistic.DataEntity.FireEntity.LastDayListsEntity lists = days_lists.get(i);
            integers.add(Integer.parseInt(lists.getNum()));
            strings.add(lists.getX_time());
        }
        SevenDayLineCharView2 statisticsLineChart = holder.getView(R.id.chart);
        statisticsLineChart.setVisibility(View.GONE);
        SevenDayLineCharView2 statisticsLineChartRed = holder.getView(R.id.chart2);
        statisticsLineChartRed.setVisibility(View.VISIBLE);
        statisticsLineChartRed.setPaintColor("#FF5B34");
        statisticsLineChartRed.setShadowColor("#FF704E");
        statisticsLineChartRed.updateTime(integers, strings);
    }

    /**
     * 报警趋势折线图
     */
    public void setAlarmLineChart(BaseViewHolder holder, StatisticCell cell) {
        // Alarm variant reading alarm trend_lists. It uses chart2 with the same paint and shadow
        // colours as the fire chart.
        List<TabStatistic.DataEntity.AlarmEntity.TrendListsEntity> trend_lists = cell.getStatistic().getData().getAlarm().getTrend_lists();
        ArrayList<Integer> integers = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < trend_lists.size(); i++) {
            TabStatistic.DataEntity.AlarmEntity.TrendListsEntity lists = trend_lists.get(i);
            integers.add(Integer.parseInt(lists.getNum()));
            strings.add(lists.getX_time());
        }
        SevenDayLineCharView2 statisticsLineChart = holder.getView(R.id.chart);
        statisticsLineChart.setVisibility(View.GONE);
        SevenDayLineCharView2 statisticsLineChartRed = holder.getView(R.id.chart2);
        statisticsLineChartRed.setVisibility(View.VISIBLE);
        statisticsLineChartRed.setPaintColor("#FF5B34");
        statisticsLineChartRed.setShadowColor("#FF704E");
        statisticsLineChartRed.updateTime(integers, strings);
    }

    /**
     * Fills the approval card's month block: a fixed title, the total in a colour resource and
     * three fixed labels with the values of states 1, 2 and 3 in that order.
     */
    public void setApprovalViewValue(BaseViewHolder holder, StatisticCell cell) {
        // The today block is removed because approval data only has month figures.
        holder.setGone(R.id.llToday, false);
        TextView tvTitle = holder.getView(R.id.tv_total_title2);
        TextView tvTotal = holder.getView(R.id.tv_num_total_month);
        TextView firstTV = holder.getView(R.id.tv_month_value1);
        TextView secondTV = holder.getView(R.id.tv_month_value2);
        TextView thirdTV = holder.getView(R.id.tv_month_value3);
        TextView tvFirstTV = holder.getView(R.id.tv_title1_month);
        TextView tvSecondTV = holder.getView(R.id.tv_title2_month);
        TextView tvThirdTV = holder.getView(R.id.tv_title3_month);
        tvTitle.setText("本月审批单总数");
        tvTotal.setText(cell.getStatistic().getData().getApproval().getTotal_num());
        tvTotal.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color_blue));
        tvFirstTV.setText("审批中");
        tvSecondTV.setText("审批通过");
        tvThirdTV.setText("审批未通过");
        firstTV.setText(cell.getStatistic().getData().getApproval().getState1());
        secondTV.setText(cell.getStatistic().getData().getApproval().getState2());
        thirdTV.setText(cell.getStatistic().getData().getApproval().getState3());
    }

    /**
     * Fills the today and month totals and up to three per-type slots for the alarm card, and
     * wires every total and slot to its list screen. Slot taps reread the cell at tap time and
     * check the list size again.
     */
    public void setAlarmViewValue(BaseViewHolder holder, StatisticCell cell) {
        TextView tvDayTOTAL = holder.getView(R.id.tv_num_total_today);
        TextView tvTOTALFirst = holder.getView(R.id.tv_today_value1);
        TextView tvTOTALSecond = holder.getView(R.id.tv_today_value2);
        TextView tvTOTALThird = holder.getView(R.id.tv_today_value3);
        TextView tvDayFirst = holder.getView(R.id.tv_title1_today);
        TextView tvDaySecond = holder.getView(R.id.tv_title2_today);
        TextView tvDayThird = holder.getView(R.id.tv_title3_today);
        TextView tvMonthTOTAL = holder.getView(R.id.tv_num_total_month);
        TextView tvMonthFirst = holder.getView(R.id.tv_month_value1);
        TextView tvMonthSecond = holder.getView(R.id.tv_month_value2);
        TextView tvMonthThird = holder.getView(R.id.tv_month_value3);
        TextView tvMonthFirstTitle = holder.getView(R.id.tv_title1_month);
        TextView tvMonthSecondTitle = holder.getView(R.id.tv_title2_month);
        TextView tvMonthThirdTitle = holder.getView(R.id.tv_title3_month);
        tvDayTOTAL.setText(cell.getStatistic().getData().getAlarm().getThis_day_num());
        tvMonthTOTAL.setText(cell.getStatistic().getData().getAlarm().getThis_month_num());
        // Today and month totals open the /firenew list without a type filter. Each slot opens the
        // same list filtered by that slot's entry id.
        holder.getView(R.id.ll_num_total_today).setOnClickListener(v -> {
            openFireDayList(v);
        });
        holder.getView(R.id.ll_num_total_month).setOnClickListener(v -> {
            openFireMonthList(v);
        });
        holder.getView(R.id.ll_today1).setOnClickListener(v -> {
            openAlarmDayFirst(cell, v);
        });
        holder.getView(R.id.ll_today2).setOnClickListener(v -> {
            openAlarmDaySecond(cell, v);
        });
        holder.getView(R.id.ll_today3).setOnClickListener(v -> {
            openAlarmDayThird(cell, v);
        });
        holder.getView(R.id.ll_month1).setOnClickListener(v -> {
            openAlarmMonthFirst(cell, v);
        });
        holder.getView(R.id.ll_month2).setOnClickListener(v -> {
            openAlarmMonthSecond(cell, v);
        });
        holder.getView(R.id.ll_month3).setOnClickListener(v -> {
            openAlarmMonthThird(cell, v);
        });

        // Slots follow list order: with 3 or more entries the first three fill slots 1 to 3. With
        // 1 or 2 entries only those slots are written, and the others are left as they are. A null
        // or empty list writes no slot.
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_day_lists())) {
            // Entries past the third are never shown.
            if (cell.getStatistic().getData().getAlarm().getThis_day_lists().size() >= 3) {
                tvDayFirst.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getType_name());
                tvTOTALFirst.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getNum());
                tvDaySecond.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(1).getType_name());
                tvTOTALSecond.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(1).getNum());
                tvDayThird.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(2).getType_name());
                tvTOTALThird.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(2).getNum());
            } else {
                // The size checks are exclusive: exactly 1 fills slot 1 and exactly 2 fills slots
                // 1 and 2.
                if (cell.getStatistic().getData().getAlarm().getThis_day_lists().size() == 1) {
                    tvDayFirst.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getType_name());
                    tvTOTALFirst.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getNum());
                }
                if (cell.getStatistic().getData().getAlarm().getThis_day_lists().size() == 2) {
                    tvDayFirst.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getType_name());
                    tvTOTALFirst.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getNum());
                    tvDaySecond.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(1).getType_name());
                    tvTOTALSecond.setText(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(1).getNum());
                }
            }

        }
        // Same slot rule as the day block, applied to this_month_lists.
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_month_lists())) {
            if (cell.getStatistic().getData().getAlarm().getThis_month_lists().size() >= 3) {
                tvMonthFirstTitle.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getType_name());
                tvMonthFirst.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getNum());
                tvMonthSecondTitle.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(1).getType_name());
                tvMonthSecond.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(1).getNum());
                tvMonthThirdTitle.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(2).getType_name());
                tvMonthThird.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(2).getNum());
            } else {
                if (cell.getStatistic().getData().getAlarm().getThis_month_lists().size() == 1) {
                    tvMonthFirstTitle.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getType_name());
                    tvMonthFirst.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getNum());
                }
                if (cell.getStatistic().getData().getAlarm().getThis_month_lists().size() == 2) {
                    tvMonthFirstTitle.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getType_name());
                    tvMonthFirst.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getNum());
                    tvMonthSecondTitle.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(1).getType_name());
                    tvMonthSecond.setText(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(1).getNum());
                }
            }

        }
    }

    /**
     * Fire-card counterpart of setAlarmViewValue. It reads the fire section, uses getName instead
     * of getType_name, and routes to /fire instead of /firenew.
     */
    public void setFireViewValue(BaseViewHolder holder, StatisticCell cell) {
        TextView tvDayTOTAL = holder.getView(R.id.tv_num_total_today);
        TextView tvTOTALFirst = holder.getView(R.id.tv_today_value1);
        TextView tvTOTALSecond = holder.getView(R.id.tv_today_value2);
        TextView tvTOTALThird = holder.getView(R.id.tv_today_value3);
        TextView tvDayFirst = holder.getView(R.id.tv_title1_today);
        TextView tvDaySecond = holder.getView(R.id.tv_title2_today);
        TextView tvDayThird = holder.getView(R.id.tv_title3_today);
        TextView tvMonthTOTAL = holder.getView(R.id.tv_num_total_month);
        TextView tvMonthFirst = holder.getView(R.id.tv_month_value1);
        TextView tvMonthSecond = holder.getView(R.id.tv_month_value2);
        TextView tvMonthThird = holder.getView(R.id.tv_month_value3);
        TextView tvMonthFirstTitle = holder.getView(R.id.tv_title1_month);
        TextView tvMonthSecondTitle = holder.getView(R.id.tv_title2_month);
        TextView tvMonthThirdTitle = holder.getView(R.id.tv_title3_month);
        tvDayTOTAL.setText(cell.getStatistic().getData().getFire().getThis_day_num());
        tvMonthTOTAL.setText(cell.getStatistic().getData().getFire().getThis_month_num());
        // Totals open the /fire list unfiltered; see openFireTypeDayList and
        // openFireTypeMonthList.
        holder.getView(R.id.ll_num_total_today).setOnClickListener(v -> {
            openFireTypeDayList(v);
        });
        holder.getView(R.id.ll_num_total_month).setOnClickListener(v -> {
            openFireTypeMonthList(v);
        });
        holder.getView(R.id.ll_today1).setOnClickListener(v -> {
            openFireDayTypeFirst(cell, v);
        });
        holder.getView(R.id.ll_today2).setOnClickListener(v -> {
            openFireDayTypeSecond(cell, v);
        });
        holder.getView(R.id.ll_today3).setOnClickListener(v -> {
            openFireDayTypeThird(cell, v);
        });
        holder.getView(R.id.ll_month1).setOnClickListener(v -> {
            openFireMonthTypeFirst(cell, v);
        });
        holder.getView(R.id.ll_month2).setOnClickListener(v -> {
            openFireMonthTypeSecond(cell, v);
        });
        holder.getView(R.id.ll_month3).setOnClickListener(v -> {
            openFireMonthTypeThird(cell, v);
        });

        // Fills up to three day slots by the same 3+/2/1 rule as the alarm card, using the fire
        // day type lists.
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_day_type_lists())) {
            if (cell.getStatistic().getData().getFire().getThis_day_type_lists().size() >= 3) {
                tvDayFirst.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getName());
                tvTOTALFirst.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getNum());
                tvDaySecond.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(1).getName());
                tvTOTALSecond.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(1).getNum());
                tvDayThird.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(2).getName());
                tvTOTALThird.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(2).getNum());
            } else {
                if (cell.getStatistic().getData().getFire().getThis_day_type_lists().size() == 1) {
                    tvDayFirst.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getName());
                    tvTOTALFirst.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getNum());
                }
                if (cell.getStatistic().getData().getFire().getThis_day_type_lists().size() == 2) {
                    tvDayFirst.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getName());
                    tvTOTALFirst.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getNum());
                    tvDaySecond.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(1).getName());
                    tvTOTALSecond.setText(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(1).getNum());
                }
            }

        }
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_month_type_lists())) {
            if (cell.getStatistic().getData().getFire().getThis_month_type_lists().size() >= 3) {
                tvMonthFirstTitle.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getName());
                tvMonthFirst.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getNum());
                tvMonthSecondTitle.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(1).getName());
                tvMonthSecond.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(1).getNum());
                tvMonthThirdTitle.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(2).getName());
                tvMonthThird.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(2).getNum());
            } else {
                if (cell.getStatistic().getData().getFire().getThis_month_type_lists().size() == 1) {
                    tvMonthFirstTitle.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getName());
                    tvMonthFirst.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getNum());
                }
                if (cell.getStatistic().getData().getFire().getThis_month_type_lists().size() == 2) {
                    tvMonthFirstTitle.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getName());
                    tvMonthFirst.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getNum());
                    tvMonthSecondTitle.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(1).getName());
                    tvMonthSecond.setText(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(1).getNum());
                }
            }

        }
    }

    /**
     * Today's unfiltered alarm list on the /firenew route. Unlike openDayList it sends no
     * "fireClassId" extra at all, rather than an empty one.
     */
    private void openFireDayList(View v) {
        String startTime = String.valueOf(TimeUtils.string2Millis(StatisticUtils.getDatePatternDay() + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
        String endTime = String.valueOf(TimeUtils.string2Millis(CurrentDateUtils.getCurData("yyyy.MM.dd") + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/firenew/FireStatisticListActivity")
                .withString("date", "trendpop")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    /**
     * Month version of openFireDayList. A ParseException on the month end leaves endTime empty and
     * still navigates.
     */
    private void openFireMonthList(View v) {
        String startTime = String.valueOf(StatisticUtils.monthTimeInMillis() / 1000);
        String endTime = "";
        try {
            endTime = String.valueOf(DateUtils.getMonthEnd(CurrentDateUtils.getCurData()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/firenew/FireStatisticListActivity")
                .withString("date", "trendpop")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    /**
     * Opens today's /firenew list filtered by the first entry's id. An empty or null list makes
     * the tap do nothing.
     */
    private void openAlarmDayFirst(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_day_lists())) {
            openDayList(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(0).getId(), "/firenew/FireStatisticListActivity");
        }
    }

    /**
     * The size > 1 guard makes a tap on slot 2 do nothing when there is no second entry, even
     * though the slot stays clickable.
     */
    private void openAlarmDaySecond(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_day_lists()) && cell.getStatistic().getData().getAlarm().getThis_day_lists().size() > 1) {
            openDayList(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(1).getId(), "/firenew/FireStatisticListActivity");
        }
    }

    private void openAlarmDayThird(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_day_lists()) && cell.getStatistic().getData().getAlarm().getThis_day_lists().size() > 2) {
            openDayList(cell.getStatistic().getData().getAlarm().getThis_day_lists().get(2).getId(), "/firenew/FireStatisticListActivity");
        }

    }

    /**
     * Month counterparts use openMonthList with the same per-slot size guards: slot 1 needs a
     * non-empty list, slot 2 more than 1 entry, slot 3 more than 2.
     */
    private void openAlarmMonthFirst(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_month_lists())) {
            openMonthList(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(0).getId(), "/firenew/FireStatisticListActivity");
        }
    }

    private void openAlarmMonthSecond(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_month_lists()) && cell.getStatistic().getData().getAlarm().getThis_month_lists().size() > 1) {
            openMonthList(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(1).getId(), "/firenew/FireStatisticListActivity");
        }
    }

    private void openAlarmMonthThird(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getAlarm().getThis_month_lists()) && cell.getStatistic().getData().getAlarm().getThis_month_lists().size() > 2) {
            openMonthList(cell.getStatistic().getData().getAlarm().getThis_month_lists().get(2).getId(), "/firenew/FireStatisticListActivity");
        }
    }

    /**
     * 绑定报警卡片
     */
    private void bindAlarmCard(BaseViewHolder holder, StatisticCell cell) {
        // Shows the line chart section and fire_today_month and hides the statistic name, then
        // fills values, then the chart. bindBottomList runs last, and its route check decides
        // whether a grid appears.
        LinearLayout layout = holder.getView(R.id.titleBar);
        layout.setOnClickListener(v -> {
            onAlarmClick(holder, v);
        });
        // The trend title is a fixed string set on every bind because the event card writes a
        // different title into the same shared view.
        holder.setGone(R.id.tv_statistic, false);
        holder.setGone(R.id.llLineChart, true);
        holder.setText(R.id.tvTitle, "近24小时报警趋势");
        holder.setGone(R.id.fire_today_month, true);
        setAlarmViewValue(holder, cell);
        setAlarmLineChart(holder, cell);
        bindBottomList(holder, cell);
    }

    /**
     * 绑定消防卡片
     */
    private void bindFireCard(BaseViewHolder holder, StatisticCell cell) {
        // Same structure as bindAlarmCard but fed from the fire section and the /fire routes.
        LinearLayout layout = holder.getView(R.id.titleBar);
        layout.setOnClickListener(v -> {
            onFireClick(holder, v);
        });

        holder.setGone(R.id.tv_statistic, false);
        holder.setGone(R.id.llLineChart, true);
        // The same fixed trend title as the alarm card.
        holder.setText(R.id.tvTitle, "近24小时报警趋势");
        holder.setGone(R.id.fire_today_month, true);
        setFireViewValue(holder, cell);
        setFireLineChart(holder, cell);
        bindBottomList(holder, cell);
    }

    /**
     * 绑定仓储管理卡片
     */
    private void bindStoresCard(BaseViewHolder holder, StatisticCell cell) {
        // Fills eight count fields from stores_manage state getters. The mapping is not numeric
        // order: tv1 to tv4 take states 11, 12, 10 and 13, and tv5 to tv8 take 21, 22, 20 and 23.
        LinearLayout layout = holder.getView(R.id.titleBar);
        layout.setOnClickListener(v -> {
            onStoresClick(holder, v);
        });
        // All values are passed as returned; the card has no click targets apart from the title
        // bar.
        holder.setText(R.id.tv1, cell.getStatistic().getData().getStores_manage().getState11());
        holder.setText(R.id.tv2, cell.getStatistic().getData().getStores_manage().getState12());
        holder.setText(R.id.tv3, cell.getStatistic().getData().getStores_manage().getState10());
        holder.setText(R.id.tv4, cell.getStatistic().getData().getStores_manage().getState13());
        holder.setText(R.id.tv5, cell.getStatistic().getData().getStores_manage().getState21());
        holder.setText(R.id.tv6, cell.getStatistic().getData().getStores_manage().getState22());
        holder.setText(R.id.tv7, cell.getStatistic().getData().getStores_manage().getState20());
        holder.setText(R.id.tv8, cell.getStatistic().getData().getStores_manage().getState23());
    }


    /**
     * 绑定审批卡片
     */
    private void bindApprovalCard(BaseViewHolder holder, StatisticCell cell) {
        // Hides the statistic name and line chart, shows fire_today_month, then fills the month
        // block through setApprovalViewValue, which also removes llToday.
        LinearLayout layout = holder.getView(R.id.titleBar);
        layout.setOnClickListener(v -> {
            onApprovalClick(holder, v);
        });
        holder.setGone(R.id.tv_statistic, false);
        holder.setGone(R.id.llLineChart, false);
        holder.setGone(R.id.fire_today_month, true);
        setApprovalViewValue(holder, cell);
    }

    /**
     * Reads the position at tap time, so the reported index follows later inserts and removals.
     * RecyclerView returns NO_POSITION (-1) while the row is being removed.
     */
    private void onWorkorderClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    /**
     * Month list for the repair route. Besides the time range it always sends closeState "1". Its
     * ParseException handling matches openMonthList.
     */
    private void openWorkorderMonthList(View v) {
        String startTime = String.valueOf(StatisticUtils.monthTimeInMillis() / 1000);
        String endTime = "";
        try {
            endTime = String.valueOf(DateUtils.getMonthEnd(CurrentDateUtils.getCurData()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This route receives "closeState" here, while slice taps on the same route send "state".
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/repair/RepairStatisticListActivity")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withString("closeState", "1")
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    private void onQualityClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    /**
     * 绑定能耗卡片
     */
    private void bindEnergyCard(BaseViewHolder holder, StatisticCell cell) {
        // Builds four fixed rows (electric, water, gas, hot) in a vertical nested list. Each row
        // shows its title, value and an icon picked by row position.
        LinearLayout layout = holder.getView(R.id.titleBar);
        layout.setOnClickListener(v -> {
            onEnergyClick(holder, v);
        });
        holder.setText(R.id.tv_statistic, cell.getStatisticName());
        //能耗数据列表
        RecyclerView energyView = holder.getView(R.id.rl_number);
        // A new layout manager and adapter are set on each bind, replacing whatever a recycled
        // holder had.
        energyView.setLayoutManager(new LinearLayoutManager(mContext));
        TabStatistic.DataEntity.SubDataEntity energy = cell.getStatistic().getData().getEnergy();
        List<StatisticPair> energyData = new ArrayList<>();
        // The order of these four adds is the order setRankIcon assumes: 0 electric, 1 water, 2
        // gas, 3 hot.
        energyData.add(new StatisticPair(mContext.getString(2131822378), energy.getElectric_num()));
        energyData.add(new StatisticPair(mContext.getString(2131822382), energy.getWater_num()));
        energyData.add(new StatisticPair(mContext.getString(2131822379), energy.getGas_num()));
        energyData.add(new StatisticPair(mContext.getString(2131822380), energy.getHot_num()));
        // Nested rows use their own layout resource id, separate from the outer card layouts.
        BaseQuickAdapter energyAdapter = new BaseQuickAdapter<StatisticPair, BaseViewHolder>(2131494038, energyData) {
            @Override
            protected void convert(BaseViewHolder helper, StatisticPair item) {
                convertStatisticItem(helper, item);
            }

            private void convertStatisticItem(BaseViewHolder holder, StatisticPair item) {
                holder.setText(R.id.tv_all_cost, item.getTitle());
                holder.setText(R.id.tv_num, item.getNum());
                ImageView rankIcon = holder.getView(R.id.iv_label);
                // The nested holder's own adapter position, 0 to 3, selects the icon. It is -1
                // only when the holder is not bound, and in that case setRankIcon changes nothing.
                setRankIcon(holder.getAdapterPosition(), rankIcon);
            }
        };
        energyView.setAdapter(energyAdapter);
    }

    /**
     * Energy, approval, alarm and fire title taps all do the same thing: report the row's current
     * absolute position to callBack.
     */
    private void onEnergyClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    private void onApprovalClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    private void onAlarmClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    private void onFireClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    /**
     * Opens today's /fire list filtered by the first fire type's id when the list is non-empty.
     * The second and third variants add size > 1 and size > 2 guards.
     */
    private void openFireDayTypeFirst(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_day_type_lists())) {
            openDayList(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(0).getId(), "/fire/FireStatisticListActivity");
        }
    }

    private void openFireDayTypeSecond(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_day_type_lists()) && cell.getStatistic().getData().getFire().getThis_day_type_lists().size() > 1) {
            openDayList(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(1).getId(), "/fire/FireStatisticListActivity");
        }
    }

    private void openFireDayTypeThird(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_day_type_lists()) && cell.getStatistic().getData().getFire().getThis_day_type_lists().size() > 2) {
            openDayList(cell.getStatistic().getData().getFire().getThis_day_type_lists().get(2).getId(), "/fire/FireStatisticListActivity");
        }
    }

    /**
     * Month versions of the fire type slot taps. They go through openMonthList, so an unparseable
     * month end gives an empty endTime.
     */
    private void openFireMonthTypeFirst(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_month_type_lists())) {
            openMonthList(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(0).getId(), "/fire/FireStatisticListActivity");
        }
    }

    private void openFireMonthTypeSecond(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_month_type_lists()) && cell.getStatistic().getData().getFire().getThis_month_type_lists().size() > 1) {
            openMonthList(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(1).getId(), "/fire/FireStatisticListActivity");
        }
    }

    private void openFireMonthTypeThird(StatisticCell cell, View v) {
        if (ObjectUtils.isNotEmpty(cell.getStatistic().getData().getFire().getThis_month_type_lists()) && cell.getStatistic().getData().getFire().getThis_month_type_lists().size() > 2) {
            openMonthList(cell.getStatistic().getData().getFire().getThis_month_type_lists().get(2).getId(), "/fire/FireStatisticListActivity");
        }
    }

    /**
     * Today's /fire list without a type filter. The range is built like openDayList's, but no
     * "fireClassId" extra is sent.
     */
    private void openFireTypeDayList(View v) {
        String startTime = String.valueOf(TimeUtils.string2Millis(StatisticUtils.getDatePatternDay() + " 00:00:00", "yyyy.MM.dd HH:mm:ss") / 1000);
        String endTime = String.valueOf(TimeUtils.string2Millis(CurrentDateUtils.getCurData("yyyy.MM.dd") + " 23:59:59", "yyyy.MM.dd HH:mm:ss") / 1000);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fire/FireStatisticListActivity")
                .withString("date", "trendpop")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    /**
     * Month counterpart for the /fire route, with the same empty endTime fallback on
     * ParseException.
     */
    private void openFireTypeMonthList(View v) {
        String startTime = String.valueOf(StatisticUtils.monthTimeInMillis() / 1000);
        String endTime = "";
        try {
            endTime = String.valueOf(DateUtils.getMonthEnd(CurrentDateUtils.getCurData()) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fire/FireStatisticListActivity")
                .withString("date", "trendpop")
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withTransition(2130772036, 0)
                .navigation(mContext);
    }

    /**
     * Event and stores title taps report the position in the same way as the other cards.
     */
    private void onEventClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    private void onStoresClick(BaseViewHolder holder, View v) {
        callBack.onClick(holder.getAbsoluteAdapterPosition());
    }

    /**
     * Callback contract for the hosting screen. Positions are adapter positions in this list and
     * may include the time header row.
     */
    public interface OnStatisticClickListener {
        /**
         * Invoked from every card's title bar tap with the row's absolute adapter position.
         */
        void onClick(int pos);

        /**
         * Part of the contract implementers must provide.
         */
        void onItemClick(int pos);
    }
}
