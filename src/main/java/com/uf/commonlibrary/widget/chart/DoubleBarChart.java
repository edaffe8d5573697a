/*
 * Draws one column per ChartValue item, with two bars side by side, and reports which item's
 * column a tap lands in. setData copies the values and colours and requests a redraw. onDraw
 * scales every bar against a rounded top taken from ChartScaleUtils and rebuilds the groups list
 * of tap areas. onTouchEvent tests an up event against those areas, so taps only work after a
 * draw.
 */
package com.uf.commonlibrary.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 双柱图：每个横轴点并排两根柱子（左值、右值），点柱子回调其序号
 */
public class DoubleBarChart extends View {
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ChartValue> data = new ArrayList<>();
    /**
     * One full-height hit rectangle per item, refilled on each draw so it matches the last layout
     * drawn.
     */
    private final List<RectF> groups = new ArrayList<>();
    private final RectF rect = new RectF();
    private String unit = "";
    private OnItemBarClickListener listener;

    public DoubleBarChart(Context context) {
        this(context, null);
    }

    public DoubleBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(ContextCompat.getColor(context, R.color.gray));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param leftColor  左柱颜色
     * @param rightColor 右柱颜色
     */
    public void setData(List<ChartValue> values, int leftColor, int rightColor, String unit) {
        // The list is copied, so later changes to the caller's list are not drawn until setData
        // runs again.
        data.clear();
        if (values != null) {
            data.addAll(values);
        }
        leftPaint.setColor(leftColor);
        rightPaint.setColor(rightColor);
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    public void setOnItemBarClickListener(OnItemBarClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        groups.clear();
        if (data.isEmpty()) {
            return;
        }
        // max starts at 0, so negative values never lower the scale.
        float max = 0;
        for (ChartValue v : data) {
            max = Math.max(max, Math.max(v.getLeftNum(), v.getRightNum()));
        }
        int scale = ChartScaleUtils.getScale(max);
        // E.g. max 345: scale is 2, 3.45 rounds up to 4, so top is 400 and the tallest bar fills
        // most of the plot height.
        float top = (float) (ChartScaleUtils.getRangeTop((float) (max / Math.pow(10, scale))) * Math.pow(10, scale));
        if (top <= 0) {
            top = 1;
        }
        // Two text heights are kept below the bars for the x labels.
        float labelHeight = textPaint.getTextSize() * 2;
        float chartHeight = getHeight() - getPaddingTop() - getPaddingBottom() - labelHeight;
        float groupWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) data.size();
        // Each column is four bar widths: a gap, the left bar, the right bar, a gap. A width of
        // 400 with four items gives columns of 100 and bars of 25.
        float barWidth = groupWidth / 4;
        float bottom = getPaddingTop() + chartHeight;
        for (int i = 0; i < data.size(); i++) {
            ChartValue v = data.get(i);
            float left = getPaddingLeft() + groupWidth * i + barWidth;
            // Height is in proportion to top: a value of 200 against a top of 400 fills half of
            // chartHeight.
            rect.set(left, bottom - chartHeight * v.getLeftNum() / top, left + barWidth, bottom);
            canvas.drawRect(rect, leftPaint);
            rect.set(left + barWidth, bottom - chartHeight * v.getRightNum() / top, left + 2 * barWidth, bottom);
            canvas.drawRect(rect, rightPaint);
            // Drawn at the shared edge of the two bars; the paint is centre-aligned, so the label
            // sits centred under the pair.
            canvas.drawText(v.getxLabel() == null ? "" : v.getxLabel(), left + barWidth, bottom + labelHeight * 0.7f, textPaint);
            groups.add(new RectF(getPaddingLeft() + groupWidth * i, getPaddingTop(), getPaddingLeft() + groupWidth * (i + 1), bottom));
        }
        // The unit text sits at the top left of the plot.
        canvas.drawText(unit, getPaddingLeft() + textPaint.getTextSize() * 2, getPaddingTop() + textPaint.getTextSize(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down event is what lets this view receive the matching up event.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            for (int i = 0; i < groups.size(); i++) {
                // The first column that contains the point wins; a tap outside every column falls
                // through to the default handling.
                if (groups.get(i).contains(event.getX(), event.getY())) {
                    listener.onClick(i);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
