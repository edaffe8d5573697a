/*
 * Fills a horizontal row with equal-width centred text cells, the title in one colour and each
 * value after it in blue, rebuilding them all on every setContent call.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

/**
 * 统计的一行：标题和若干数值，平分一行。五个值为标题、数值、比率、同比、环比；四个值（标题、数值、同比、环比）时比率一列空着
 */
public class StatisticItemLayout extends LinearLayout {

    public StatisticItemLayout(Context context) {
        this(context, null);
    }

    public StatisticItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setContent(String title, String... values) {
        // Old cells go first, so a repeated call replaces rather than appends.
        removeAllViews();
        addCell(title, R.color.home_item_text1);
        // Any number of values is accepted; the row just splits into more or fewer equal columns.
        for (String value : values) {
            addCell(value, R.color.tab_color_blue);
        }
    }

    public void setContent(String title, String value, String yearOnYear, String chainRatio) {
        // An empty string takes the rate slot so the year-on-year and chain columns line up with
        // five-value rows.
        setContent(title, value, "", yearOnYear, chainRatio);
    }

    private void addCell(String text, int colorRes) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
