/*
 * Shows a bottom popup with a pie chart of PieItem values, a two-column legend of the same items,
 * and summary rows whose labels and values depend on fromType. A legend tap or the check button
 * then becomes an ARouter navigation to a patrol, maintenance or repair order list. Each
 * constructor sets fromType, the date range and optionally patrolStep before the views are set up,
 * because the summary branches and the legend's click wiring read them. A legend tap goes through
 * onItemClick, which clears the state fields, maps the tapped position to a state code by fromType
 * and calls arrangeData. The check button clears the states and navigates without one.
 * setDeviceSystem, setFaultType and setSubgroup must be called before a tap for their filters to
 * be forwarded.
 */
package com.uf.commonlibrary.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.ItemFilter;
import com.uf.commonlibrary.widget.chart.PieChart;
import com.uf.commonlibrary.widget.chart.PieItem;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

import app.util.StatisticUtils;
import app.util.DrawableUtils;

/**
 * Describe 饼状图详情Pop
 */
public class StatisticPiePop extends BasePopupWindow {
    /**
     * The FROM_* codes pick the summary layout in the constructors and also the state mapping and
     * the route in onItemClick and arrangeData. FROM_SOURCE and FROM_ORDER_DEVICE also disable
     * legend taps and hide the check button.
     */
    public static final int FROM_TIME_OUT = 100;
    public static final int FROM_OVER_VIEW = 101;
    public static final int FROM_SOURCE = 102;
    public static final int FROM_PATROL = 103;
    public static final int FROM_WB_TIME_OUT = 104;
    public static final int FROM_WB_ALL = 105;
    public static final int FROM_WB_OBJECT = 106;
    public static final int FROM_WB_RANK_DETAIL = 107;
    public static final int FROM_ORDER_DEVICE = 108;
    public static final int FROM_CL_TIME_OUT = 109;
    /**
     * These four state filters are sent as extras. clear() resets all of them to "", and each
     * non-default case in onItemClick sets exactly one, so after a tap at most one is non-empty.
     */
    private String orderState = "";
    private String pauseState = "";
    private String objectState = "";
    private String timeoutState = "";
    /**
     * Set by every constructor and forwarded unchanged by every route.
     */
    private String filterDateStart = "";
    private String filterDateEnd = "";
    /**
     * The constructor without fromFlagType runs with this FROM_OVER_VIEW default, because it never
     * assigns fromType.
     */
    private int fromType = FROM_OVER_VIEW;
    /**
     * These optional filters are set through the setters and forwarded as Serializable extras. The
     * patrol route takes only faultType, and the last route takes none of them.
     */
    private ItemFilter faultType;
    private ItemFilter deviceSystem;
    private ItemFilter subgroup;
    private int patrolStep; //巡检步骤，点击条目时据此确定工单状态

    /**
     * This constructor takes no fromFlagType, so the body always runs the FROM_OVER_VIEW branch.
     * The summary shows pauseValue and completeValue through StatisticUtils with a "%" suffix,
     * legend rows can be tapped, and taps open the repair order list with order and pause states.
     */
    public StatisticPiePop(Context context, List<PieItem> list, String pauseValue, String completeValue, String timeData, String start, String end) {
        super(context);
        // The popup is anchored to the bottom and closes on a tap outside it as well as through
        // the fl_close button.
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        // Caps the popup at four fifths of the display height. The product is taken before the
        // integer division, so 2001 px gives 8004 / 5 = 1600.
        setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels * 4 / 5);
        setWidth(ScreenUtils.getAppScreenWidth());
        // setContentView must come before every findViewById below, because the views are looked
        // up in this layout.
        setContentView(R.layout.pop_statistic_pie);
        filterDateStart = start;
        filterDateEnd = end;
        TextView mTvPause = findViewById(R.id.tv_pause);
        TextView mTvPauseName = findViewById(R.id.pause);
        TextView mTvCompleteName = findViewById(R.id.complete);
        TextView mTvComplete = findViewById(R.id.tv_complete);
        TextView mTvDate = findViewById(R.id.tv_date);
        PieChart mChart = findViewById(R.id.pie_chart);
        View line = findViewById(R.id.line);
        // FROM_TIME_OUT shows both values exactly as passed, with no StatisticUtils formatting and
        // no "%" suffix.
        if (fromType == FROM_TIME_OUT) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setText(mTvCompleteName.getContext().getString(R.string.repair_time_on_percent));
            mTvPause.setText(pauseValue);
            mTvComplete.setText(completeValue);
            mChart.setDrawLine(true);//是否绘制连接线
            // Builds new LinearLayout params from the chart's current ones and overrides only the
            // height, which becomes 240 dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_WB_TIME_OUT) {
            // This branch expects a plain percent number, e.g. "45" becomes "0.45" before
            // StatisticUtils formats it. Anything non-numeric becomes "-".
            pauseValue = formatPercent(pauseValue);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_PATROL) {
            // FROM_PATROL relabels only the pause row; the complete row keeps the label from its
            // layout.
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.miss_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_WB_ALL) {
            // completeValue goes through formatPercent and is shown in the pause row under the
            // complete_percent label, while the complete row is hidden.
            completeValue = formatPercent(completeValue);
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.complete_percent));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
        }  else if (fromType == FROM_WB_RANK_DETAIL) {
            // Unlike FROM_WB_ALL and FROM_WB_TIME_OUT, FROM_WB_RANK_DETAIL passes the raw values
            // to StatisticUtils without formatPercent.
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_OVER_VIEW) {
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_ORDER_DEVICE) {
            // FROM_ORDER_DEVICE hides both summary rows and the divider line, but it skips the
            // setDrawLine call and the height change that the final branch makes.
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            // Every other code, including FROM_SOURCE, FROM_WB_OBJECT and FROM_CL_TIME_OUT, hides
            // the summary and uses the taller chart with setDrawLine(true).
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mChart.setDrawLine(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        }
        mTvDate.setText(timeData);
        // The same list feeds both the chart and the legend adapter, so legend positions follow
        // the list order that onItemClick maps to states.
        mChart.setDataList(list);

        RecyclerView recyclerView = findViewById(R.id.rl_detail);
        FrameLayout mFlClose = findViewById(R.id.fl_close);
        TextView mTvCheck = findViewById(R.id.tv_check_order);

        // INVISIBLE rather than GONE keeps the check button's space in the layout.
        if (fromType == FROM_SOURCE || fromType == FROM_ORDER_DEVICE){
            mTvCheck.setVisibility(View.INVISIBLE);
        }
        // With two columns, items fill each row left to right, so positions 0 and 1 share the
        // first row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(new BaseQuickAdapter<PieItem, BaseViewHolder>(R.layout.item_statistic_pie_pop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PieItem item) {
                helper.setText(R.id.tv_name, item.getName());
                // Legend rows become tappable links only outside FROM_SOURCE and
                // FROM_ORDER_DEVICE. For those two codes rows get no click listener and keep their
                // plain style.
                if (fromType != FROM_SOURCE && fromType != FROM_ORDER_DEVICE) {
                    TextView textView = helper.getView(R.id.tv_name);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(StatisticPiePop.this.getContext(), R.color.tab_color_blue));
                    textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(StatisticPiePop.this.getContext(), item.getColor(), 10,8), null, androidx.core.content.ContextCompat.getDrawable(StatisticPiePop.this.getContext(), R.mipmap.arrow_right_blue), null);
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
                    // The position is read when the row is tapped, not when it is bound, so a
                    // recycled holder reports its current row. RecyclerView.NO_POSITION (-1) falls
                    // into the default case of onItemClick.
                    helper.itemView.setOnClickListener(v -> StatisticPiePop.this.onItemClick(helper.getAdapterPosition()));
                }
                // The value is cast to int, which drops any fraction: 12.9 shows as "12".
                helper.setText(R.id.tv_num, String.valueOf((int) item.getValue()));
            }
        });
        //设置关闭按钮监听事件
        mFlClose.setOnClickListener(this::onCloseClick);
        // The check button is wired for every code, even though it is invisible for FROM_SOURCE
        // and FROM_ORDER_DEVICE.
        mTvCheck.setOnClickListener(this::onCheckClick);
    }

    /**
     * The only dismiss path besides an outside tap; navigating away does not dismiss the popup
     * here.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Clearing every state first means the check button opens the target list with only the date
     * range and whatever filters have been set.
     */
    private void onCheckClick(View view) {
        clear();
        arrangeData();
    }

    /**
     * Resets only the four state strings; fromType, the dates, patrolStep and the filter objects
     * keep their values.
     */
    private void clear() {
        orderState = "";
        pauseState = "";
        objectState = "";
        timeoutState = "";
    }

    /**
     * Chooses the route by fromType. FROM_PATROL goes to the patrol list, and the four WB codes go
     * to the maintenance list with from set to 1. FROM_OVER_VIEW goes to the repair order list
     * with order and pause states, and every other code goes to the repair order list with only
     * timeoutState and the dates. The extra keys are literal strings, so a renamed key arrives as
     * a different extra.
     */
    private void arrangeData() {
        if (fromType == FROM_PATROL) {
            ARouter.getInstance().build("/patrol/PatrolManagerActivity")
                    .withString("orderState", orderState)
                    .withSerializable("faultType", faultType)
                    .withString("filterDateStart", filterDateStart)
                    .withString("filterDateEnd", filterDateEnd)
                    .navigation();
        } else if (fromType == FROM_WB_ALL || fromType == FROM_WB_TIME_OUT
                || fromType == FROM_WB_OBJECT || fromType == FROM_WB_RANK_DETAIL) {
            // Rewrites the id on the same ItemFilter object the caller handed to setDeviceSystem,
            // so the caller sees "device_system_id" afterwards. A later tap then finds no
            // "deviceSystemId" to replace.
            if (deviceSystem!=null&&!TextUtils.isEmpty(deviceSystem.getId()) && deviceSystem.getId().equals("deviceSystemId")){
                deviceSystem.setId("device_system_id");//维保从图表跳转是设备系统id用“device_system_id”
            }
            ARouter.getInstance().build("/maintenance/MaintenanceManagerActivity")
                    .withInt("from", 1)
                    .withString("state", orderState)
                    .withString("object", objectState)
                    .withSerializable("faultType", faultType)
                    .withSerializable("deviceSystem", deviceSystem)
                    .withSerializable("subgroup", subgroup)
                    .withString("timeoutState", timeoutState)
                    .withString("filterDateStart", filterDateStart)
                    .withString("filterDateEnd", filterDateEnd)
                    .navigation();
        } else if (fromType == FROM_OVER_VIEW) {
            // Makes the same id rewrite as the maintenance branch before the repair order list is
            // opened.
            if (deviceSystem!=null&&!TextUtils.isEmpty(deviceSystem.getId()) && deviceSystem.getId().equals("deviceSystemId")){
                deviceSystem.setId("device_system_id");//维修从图表跳转是设备系统id用“device_system_id”
            }
            ARouter.getInstance().build("/repair/OrderManagerActivity")
                    .withString("orderState", orderState)
                    .withString("pauseState", pauseState)
                    .withString("filterDateStart", filterDateStart)
                    .withString("filterDateEnd", filterDateEnd)
                    .withSerializable("faultType", faultType)
                    .withSerializable("deviceSystem", deviceSystem)
                    .withSerializable("subgroup", subgroup)
                    .navigation();
        } else {
            // FROM_TIME_OUT, FROM_CL_TIME_OUT, FROM_SOURCE, FROM_ORDER_DEVICE and any unlisted
            // code land here. Only timeoutState is forwarded, so an orderState set by a tap is
            // dropped on this route.
            ARouter.getInstance()
                    .build("/repair/OrderManagerActivity")
                    .withString("timeoutState", timeoutState)
                    .withString("filterDateStart", filterDateStart)
                    .withString("filterDateEnd", filterDateEnd)
                    .navigation();
        }
    }

    /**
     * Maps the tapped legend position to one state code and then navigates. For example,
     * FROM_CL_TIME_OUT at position 1 sets timeoutState "3" and reaches the last route.
     * FROM_WB_OBJECT at position 2 sets objectState "3" for the maintenance route.
     */
    private void onItemClick(int position) {
        // All four state filters are reset here, so no value from an earlier click carries over.
        clear();
        switch (position) {
            case 0:
                // On the timeout codes, positions 0 and 1 set timeoutState: "2" and "1" for
                // FROM_TIME_OUT and FROM_WB_TIME_OUT, and "4" and "3" for FROM_CL_TIME_OUT.
                if (fromType == FROM_TIME_OUT || fromType == FROM_WB_TIME_OUT) {
                    timeoutState = "2";
                } else if(fromType == FROM_CL_TIME_OUT) {
                    timeoutState = "4";
                }else if (fromType == FROM_PATROL) {
                    orderState = "1";
                } else if (fromType == FROM_WB_OBJECT) {
                    objectState = "1";
                } else {
                    orderState = "1";
                }
                break;
            case 1:
                if (fromType == FROM_TIME_OUT || fromType == FROM_WB_TIME_OUT) {
                    timeoutState = "1";
                } else if (fromType == FROM_CL_TIME_OUT) {
                    timeoutState = "3";
                }else if (fromType == FROM_PATROL) {
                    orderState = "3";
                } else if (fromType == FROM_WB_OBJECT) {
                    objectState = "2";
                } else {
                    orderState = "2";
                }
                break;
            case 2:
                // patrolStep is 0 unless the nine-argument constructor set it. Step 1 widens this
                // position to "4,6", and any other step gives "4".
                if (fromType == FROM_PATROL) {
                    if (patrolStep == 1) {
                        orderState = "4,6";
                    } else {
                        orderState = "4";
                    }
                } else if (fromType == FROM_WB_OBJECT) {
                    objectState = "3";
                } else {
                    orderState = "3";
                }
                break;
            case 3:
                if (fromType == FROM_PATROL) {
                    // Step 2 adds "6" at this position, giving "6,7,8,9"; any other step gives
                    // "7,8,9".
                    if (patrolStep == 2) {
                        orderState = "6,7,8,9";
                    } else {
                        orderState = "7,8,9";
                    }
                } else if (fromType == FROM_WB_ALL || fromType == FROM_WB_RANK_DETAIL) {
                    orderState = "4,5";
                } else {
                    orderState = "4";
                }
                break;
            case 4:
                // Position 4 is order state "6" for these three codes but pause state "2" for the
                // rest. Only the FROM_OVER_VIEW route forwards pauseState.
                if (fromType == FROM_WB_ALL || fromType == FROM_WB_RANK_DETAIL
                        || fromType == FROM_PATROL) {
                    orderState = "6";
                } else {
                    pauseState = "2";
                }
                break;
            // Positions 5 to 7 set the same field for every code. Past position 7 nothing is set,
            // and arrangeData still runs with the cleared states.
            case 5:
                pauseState = "3";
                break;
            case 6:
                orderState = "5";
                break;
            case 7:
                orderState = "6";
                break;
            default:
                break;
        }
        // Runs for every position, including the default case.
        arrangeData();
    }

    /**
     * Accepts an optional sign, digits and an optional fraction, then divides by 100: "45.5" gives
     * "0.455" and "-3" gives "-0.03". Any other input, including "", "45%" or ".5", returns "-".
     */
    private String formatPercent(String percent) {
        if (Pattern.matches("^[-+]?[0-9]+(\\.[0-9]+)?$", percent)) {
            return String.valueOf(Double.parseDouble(percent) / 100);
        } else {
            return "-";
        }
    }

    /**
     * Stored by reference, so arrangeData may later change this object's id.
     */
    public void setDeviceSystem(ItemFilter deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    /**
     * Forwarded by every route except the last one.
     */
    public void setFaultType(ItemFilter faultType) {
        this.faultType = faultType;
    }

    /**
     * Forwarded only by the maintenance route and the FROM_OVER_VIEW repair route.
     */
    public void setSubgroup(ItemFilter subgroup) {
        this.subgroup = subgroup;
    }

    public StatisticPiePop(Context context, List<PieItem> list, String pauseValue, String completeValue, String timeData, String start, String end, int fromFlagType) {
        super(context);
        // fromType has to be assigned before the summary branches below, because every one of them
        // reads it.
        fromType = fromFlagType;
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels * 4 / 5);
        setWidth(ScreenUtils.getAppScreenWidth());
        setContentView(R.layout.pop_statistic_pie);
        filterDateStart = start;
        filterDateEnd = end;
        TextView mTvPause = findViewById(R.id.tv_pause);
        TextView mTvPauseName = findViewById(R.id.pause);
        TextView mTvCompleteName = findViewById(R.id.complete);
        TextView mTvComplete = findViewById(R.id.tv_complete);
        TextView mTvDate = findViewById(R.id.tv_date);
        PieChart mChart = findViewById(R.id.pie_chart);
        View line = findViewById(R.id.line);
        if (fromType == FROM_TIME_OUT) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setText(mTvCompleteName.getContext().getString(R.string.repair_time_on_percent));
            mTvPause.setText(pauseValue);
            mTvComplete.setText(completeValue);
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_WB_TIME_OUT) {
            pauseValue = formatPercent(pauseValue);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_PATROL) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.miss_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_WB_ALL) {
            completeValue = formatPercent(completeValue);
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.complete_percent));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
        }  else if (fromType == FROM_WB_RANK_DETAIL) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_OVER_VIEW) {
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_ORDER_DEVICE) {
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mChart.setDrawLine(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        }
        mTvDate.setText(timeData);
        mChart.setDataList(list);

        RecyclerView mRecyclerView = findViewById(R.id.rl_detail);
        FrameLayout mFlClose = findViewById(R.id.fl_close);
        TextView mTvCheck = findViewById(R.id.tv_check_order);

        // From here on the setup matches the first constructor, but the legend wiring now follows
        // fromFlagType instead of the default.
        if (fromType == FROM_SOURCE || fromType == FROM_ORDER_DEVICE){
            mTvCheck.setVisibility(View.INVISIBLE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(new BaseQuickAdapter<PieItem, BaseViewHolder>(R.layout.item_statistic_pie_pop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PieItem item) {
                helper.setText(R.id.tv_name, item.getName());
                if (fromType != FROM_SOURCE && fromType != FROM_ORDER_DEVICE) {
                    TextView textView = helper.getView(R.id.tv_name);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(StatisticPiePop.this.getContext(), R.color.tab_color_blue));
                    textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(StatisticPiePop.this.getContext(), item.getColor(), 10,8), null, androidx.core.content.ContextCompat.getDrawable(StatisticPiePop.this.getContext(), R.mipmap.arrow_right_blue), null);
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
                    // Taps are routed through the enclosing instance, so onItemClick sees this
                    // popup's fromType and date range.
                    helper.itemView.setOnClickListener(v -> StatisticPiePop.this.onItemClick(helper.getAdapterPosition()));
                }
                helper.setText(R.id.tv_num, String.valueOf((int) item.getValue()));
            }
        });
        mFlClose.setOnClickListener(this::onCloseClick);
        mTvCheck.setOnClickListener(this::onCheckClick);
    }

    /**
     * 带巡检步骤的详情，点击条目时按步骤确定工单状态
     */
    public StatisticPiePop(Context context, List<PieItem> list, String pauseValue, String completeValue, String timeData, String start, String end, int patrolStep, int fromFlagType) {
        super(context);
        // Both fields are set before the view setup: fromType picks the branches now, and
        // patrolStep is read later when a row is tapped.
        fromType = fromFlagType;
        // patrolStep is only read by onItemClick for FROM_PATROL at positions 2 and 3.
        this.patrolStep = patrolStep;//巡检步骤
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels * 4 / 5);
        setWidth(ScreenUtils.getAppScreenWidth());
        setContentView(R.layout.pop_statistic_pie);
        filterDateStart = start;
        filterDateEnd = end;
        TextView mTvPause = findViewById(R.id.tv_pause);
        TextView mTvPauseName = findViewById(R.id.pause);
        TextView mTvCompleteName = findViewById(R.id.complete);
        TextView mTvComplete = findViewById(R.id.tv_complete);
        TextView mTvDate = findViewById(R.id.tv_date);
        PieChart mChart = findViewById(R.id.pie_chart);
        View line = findViewById(R.id.line);
        if (fromType == FROM_TIME_OUT) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setText(mTvCompleteName.getContext().getString(R.string.repair_time_on_percent));
            mTvPause.setText(pauseValue);
            mTvComplete.setText(completeValue);
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_WB_TIME_OUT) {
            pauseValue = formatPercent(pauseValue);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_PATROL) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.miss_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_WB_ALL) {
            completeValue = formatPercent(completeValue);
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.complete_percent));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
        }  else if (fromType == FROM_WB_RANK_DETAIL) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_OVER_VIEW) {
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_ORDER_DEVICE) {
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mChart.setDrawLine(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        }
        mTvDate.setText(timeData);
        mChart.setDataList(list);

        RecyclerView mRecyclerView = findViewById(R.id.rl_detail);
        FrameLayout mFlClose = findViewById(R.id.fl_close);
        TextView mTvCheck = findViewById(R.id.tv_check_order);

        if (fromType == FROM_SOURCE || fromType == FROM_ORDER_DEVICE){
            mTvCheck.setVisibility(View.INVISIBLE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(new BaseQuickAdapter<PieItem, BaseViewHolder>(R.layout.item_statistic_pie_pop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PieItem item) {
                helper.setText(R.id.tv_name, item.getName());
                if (fromType != FROM_SOURCE && fromType != FROM_ORDER_DEVICE) {
                    TextView textView = helper.getView(R.id.tv_name);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(StatisticPiePop.this.getContext(), R.color.tab_color_blue));
                    textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(StatisticPiePop.this.getContext(), item.getColor(), 10,8), null, androidx.core.content.ContextCompat.getDrawable(StatisticPiePop.this.getContext(), R.mipmap.arrow_right_blue), null);
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
                    // With patrolStep set above, FROM_PATROL taps at positions 2 and 3 can resolve
                    // to the step-specific state lists.
                    helper.itemView.setOnClickListener(v -> StatisticPiePop.this.onItemClick(helper.getAdapterPosition()));
                }
                helper.setText(R.id.tv_num, String.valueOf((int) item.getValue()));
            }
        });
        mFlClose.setOnClickListener(this::onCloseClick);
        mTvCheck.setOnClickListener(this::onCheckClick);
    }

    /**
     * This constructor takes no summary values. FROM_TIME_OUT shows empty rows, and the two WB
     * branches pass "-" to StatisticUtils because the empty string fails the number pattern.
     */
    public StatisticPiePop(Context context, List<PieItem> list, String timeData, String start, String end, int fromFlagType) {
        super(context);
        // fromType comes from the argument, as in the eight-argument constructor.
        fromType = fromFlagType;
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(true);
        setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels * 4 / 5);
        setWidth(ScreenUtils.getAppScreenWidth());
        setContentView(R.layout.pop_statistic_pie);
        filterDateStart = start;
        filterDateEnd = end;
        //此构造不传入百分比数据，按空值处理
        String pauseValue = "";
        String completeValue = "";
        TextView mTvPause = findViewById(R.id.tv_pause);
        TextView mTvPauseName = findViewById(R.id.pause);
        TextView mTvCompleteName = findViewById(R.id.complete);
        TextView mTvComplete = findViewById(R.id.tv_complete);
        TextView mTvDate = findViewById(R.id.tv_date);
        PieChart mChart = findViewById(R.id.pie_chart);
        View line = findViewById(R.id.line);
        if (fromType == FROM_TIME_OUT) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setText(mTvCompleteName.getContext().getString(R.string.repair_time_on_percent));
            mTvPause.setText(pauseValue);
            mTvComplete.setText(completeValue);
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_WB_TIME_OUT) {
            pauseValue = formatPercent(pauseValue);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_PATROL) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.miss_percent));
            // Here and in the FROM_WB_RANK_DETAIL and FROM_OVER_VIEW branches, the empty string
            // goes to StatisticUtils.getIntDecimal100 without the formatPercent check.
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_WB_ALL) {
            completeValue = formatPercent(completeValue);
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.complete_percent));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
        } else if (fromType == FROM_WB_RANK_DETAIL) {
            mTvPauseName.setText(mTvPauseName.getContext().getString(R.string.repair_time_out_percent));
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
            mChart.setDrawLine(true);//是否绘制连接线
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        } else if (fromType == FROM_OVER_VIEW) {
            mTvComplete.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(completeValue), "%"));
            mTvPause.setText(String.format("%s%s", StatisticUtils.getIntDecimal100(pauseValue), "%"));
        } else if (fromType == FROM_ORDER_DEVICE) {
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            mTvCompleteName.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTvPauseName.setVisibility(View.GONE);
            mTvPause.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            mChart.setDrawLine(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mChart.getLayoutParams());
            layoutParams.height = SizeUtils.dp2px(240);
            mChart.setLayoutParams(layoutParams);
        }
        mTvDate.setText(timeData);
        mChart.setDataList(list);//显示饼状图

        RecyclerView mRecyclerView = findViewById(R.id.rl_detail);
        FrameLayout mFlClose = findViewById(R.id.fl_close);
        TextView mTvCheck = findViewById(R.id.tv_check_order);
        if (fromType == FROM_SOURCE || fromType == FROM_ORDER_DEVICE){
            mTvCheck.setVisibility(View.INVISIBLE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(new BaseQuickAdapter<PieItem, BaseViewHolder>(R.layout.item_statistic_pie_pop, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PieItem item) {
                helper.setText(R.id.tv_name, item.getName());
                if (fromType != FROM_SOURCE && fromType != FROM_ORDER_DEVICE) {
                    TextView textView = helper.getView(R.id.tv_name);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(StatisticPiePop.this.getContext(), R.color.tab_color_blue));
                    textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(StatisticPiePop.this.getContext(), item.getColor(), 10,8), null, androidx.core.content.ContextCompat.getDrawable(StatisticPiePop.this.getContext(), R.mipmap.arrow_right_blue), null);
                    textView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
                    helper.itemView.setOnClickListener(v -> StatisticPiePop.this.onItemClick(helper.getAdapterPosition()));
                }
                helper.setText(R.id.tv_num, String.valueOf((int) item.getValue()));
            }
        });
        mFlClose.setOnClickListener(this::onCloseClick);
        mTvCheck.setOnClickListener(this::onCheckClick);
    }
}
