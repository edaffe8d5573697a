/*
 * Shows one statistic as a vertically centered card on a gray rounded background. The card holds a
 * title with a colored icon from DrawableUtils.getRoundDrawable2, a value, and an optional divider
 * and percent text. The constructor reads the StatisticChartDetailView attributes, inflates
 * statistic_chart_item into itself and keeps its four child views. The setters then replace text
 * and compound drawables on those views.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.uf.commonlibrary.R;

import app.util.DrawableUtils;

/**
 * @description 统计图表细节视图
 */
public class StatisticChartDetailFetchColorView extends LinearLayout {

    /**
     * Kept for the drawable and color lookups the setters do after construction.
     */
    private Context context;

    private TextView titleView;
    private TextView valueView;
    private View dividerView;
    private TextView percentView;
    /**
     * Icon size from icon_size, default 8, passed again each time a setter rebuilds the icon.
     */
    private int iconSize;

    public StatisticChartDetailFetchColorView(Context context) {
        this(context, null);
    }

    public StatisticChartDetailFetchColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are no title, color_4A81fb as the icon source, icon size 8 and no percent row. The
     * TypedArray is recycled once these values are read.
     */
    public StatisticChartDetailFetchColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        TypedArray ta =
            context.obtainStyledAttributes(attrs, R.styleable.StatisticChartDetailView, defStyle, 0);
        String title = ta.getString(R.styleable.StatisticChartDetailView_title);
        int drawableId =
            ta.getResourceId(R.styleable.StatisticChartDetailView_title_color, R.color.color_4A81fb);

        // 图标大小

        iconSize = ta.getInteger(R.styleable.StatisticChartDetailView_icon_size, 8);
        boolean isNeed = ta.getBoolean(R.styleable.StatisticChartDetailView_need_percent, false);

        ta.recycle();
        setOrientation(VERTICAL);
        setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        setGravity(Gravity.CENTER);
        setBackground(ContextCompat.getDrawable(context, R.drawable.shape_rectangle_bg_gray_radius_5dp));
        // Inflating with this view as root and attach set to true places the item views directly
        // under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.statistic_chart_item, this, true);
        titleView = findViewById(R.id.tv_title);
        valueView = findViewById(R.id.tv_value);
        dividerView = findViewById(R.id.vDivider);
        percentView = findViewById(R.id.tv_percent);
        titleView.setText(title);
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            DrawableUtils.getRoundDrawable2(context, drawableId, 10, iconSize), null, null, null);
        titleView.setCompoundDrawablePadding(SizeUtils.dp2px(6));
        // Divider and percent are only switched to visible here; without need_percent they keep
        // whatever visibility the layout gives them.
        if (isNeed) {
            dividerView.setVisibility(VISIBLE);
            percentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces the value only; title and icon stay.
     */
    public void setContent(String content) {
        valueView.setText(content);
    }

    /**
     * Always puts the gray right arrow at the end of the title, opposite the icon built from
     * resId.
     */
    public void setContentAllArrow(String title, String content, int resId) {
        titleView.setText(title);
        valueView.setText(content);
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            DrawableUtils.getRoundDrawable2(context, resId, 10, iconSize),
            null,
            ContextCompat.getDrawable(AppUtils.getApplicationContext(), R.mipmap.right_arrow_gray),
            null);
        titleView.setCompoundDrawablePadding(SizeUtils.dp2px(6));
    }

    /**
     * The arrow appears only for "库存不足" and "库存过多". "有库存" and "无库存" get the icon alone, and any
     * other title keeps the drawables already set. title must be non-null because equals is called
     * on it.
     */
    public void setContentArrow(String title, String content, int resId) {
        titleView.setText(title);
        valueView.setText(content);
        if (title.equals("有库存")) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.getRoundDrawable2(context, resId, 10, iconSize), null, null, null);
        } else if (title.equals("无库存")) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.getRoundDrawable2(context, resId, 10, iconSize), null, null, null);
        } else if (title.equals("库存不足")) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.getRoundDrawable2(context, resId, 10, iconSize),
                null,
                ContextCompat.getDrawable(AppUtils.getApplicationContext(), R.mipmap.right_arrow_gray),
                null);
        } else if (title.equals("库存过多")) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableUtils.getRoundDrawable2(context, resId, 10, iconSize),
                null,
                ContextCompat.getDrawable(AppUtils.getApplicationContext(), R.mipmap.right_arrow_gray),
                null);
        }
        titleView.setCompoundDrawablePadding(SizeUtils.dp2px(6));
    }

    /**
     * Writes prefix and percent as one spanned text, and only the percent part gets
     * home_item_text1, since SpanUtils styles the last appended piece.
     */
    public void setPercent(String prefix, String percent) {
        SpanUtils.with(percentView)
            .append(prefix)
            .append(percent)
            .setForegroundColor(ContextCompat.getColor(context, R.color.home_item_text1))
            .create();
    }

    /**
     * Changes title and value but leaves the current icon and arrow.
     */
    public void setContent(String title, String content) {
        titleView.setText(title);
        valueView.setText(content);
    }

    /**
     * Replaces the icon and sets no end drawable, which removes any arrow set earlier.
     */
    public void setContent(String title, String content, int resId) {
        titleView.setText(title);
        valueView.setText(content);
        titleView.setCompoundDrawablesWithIntrinsicBounds(
            DrawableUtils.getRoundDrawable2(context, resId, 10, iconSize), null, null, null);
        titleView.setCompoundDrawablePadding(SizeUtils.dp2px(6));
    }
}
