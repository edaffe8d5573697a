/*
 * Plots a line chart from values stored per x label. setValue supplies the map, the labels and the
 * y levels. onDraw draws one guide line per level, then a dot for each label whose value parses as
 * a number, joining consecutive plotted dots. The first and last y levels set the vertical range,
 * so levels are expected in ascending order. In WORK mode, guide lines equal to max or min are
 * drawn red; the month text is appended to the x label at selectIndex.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A line chart of a device parameter: one point per x label (the value stored under that label),
 * horizontal guide lines at the given y levels, and for a working value the limits drawn in red.
 */
public class ChartView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint limitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartType type = LineChartType.STATE;
    /**
     * Values are looked up by the x label string, and any value whose String form parses as a
     * float can be plotted.
     */
    private Map<?, ?> valueMap;
    private List<String> xLabels = new ArrayList<>();
    private List<Integer> yLevels = new ArrayList<>();
    private Integer max;
    private Integer min;
    private int selectIndex = -1;
    private String month = "";

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0x2e, 0x7c, 0xf6));
        linePaint.setStrokeWidth(4f);
        gridPaint.setColor(Color.LTGRAY);
        limitPaint.setColor(Color.RED);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(24f);
    }

    public void setValue(LineChartType type, Map<?, ?> map, List<String> xLabels, List<Integer> yLevels) {
        this.type = type;
        this.valueMap = map;
        this.xLabels = xLabels;
        this.yLevels = yLevels;
        this.max = null;
        this.min = null;
        invalidate();
    }

    /**
     * The limits are stored after the base overload has reset them to null, so they must come
     * second; onDraw reads them when it runs.
     */
    public void setValue(LineChartType type, Map<?, ?> map, List<String> xLabels, List<Integer> yLevels, int max, int min) {
        setValue(type, map, xLabels, yLevels);
        this.max = max;
        this.min = min;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public void setMonth(String month) {
        this.month = month == null ? "" : month;
        invalidate();
    }

    private float valueAt(String label) {
        Object v = valueMap == null ? null : valueMap.get(label);
        try {
            // A missing key or a non-numeric value gives NaN. onDraw skips that label, and the
            // line runs from the previous plotted point straight to the next one.
            return v == null ? Float.NaN : Float.parseFloat(String.valueOf(v));
        } catch (NumberFormatException e) {
            return Float.NaN;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (yLevels == null || yLevels.isEmpty() || xLabels == null || xLabels.isEmpty()) {
            return;
        }
        float pad = 40f;
        float w = getWidth() - 2 * pad;
        float h = getHeight() - 2 * pad;
        float low = yLevels.get(0);
        float high = yLevels.get(yLevels.size() - 1);
        // Equal first and last levels would divide by zero, so span falls back to 1.
        float span = high == low ? 1f : high - low;
        for (Integer level : yLevels) {
            // Example: with levels 0 to 100, h 400 and pad 40, level 25 maps to y = 40 + 400 - 100
            // = 340, measured up from the bottom.
            float y = pad + h - (level - low) / span * h;
            Paint p = type == LineChartType.WORK && (level.equals(max) || level.equals(min)) ? limitPaint : gridPaint;
            canvas.drawLine(pad, y, pad + w, y, p);
            canvas.drawText(String.valueOf(level), 0, y, textPaint);
        }
        // A single label gets step 0 and is drawn at the left padding.
        float step = xLabels.size() > 1 ? w / (xLabels.size() - 1) : 0;
        float lastX = Float.NaN;
        float lastY = Float.NaN;
        for (int i = 0; i < xLabels.size(); i++) {
            float x = pad + i * step;
            canvas.drawText(xLabels.get(i) + (i == selectIndex ? month : ""), x, getHeight() - 4f, textPaint);
            float v = valueAt(xLabels.get(i));
            if (Float.isNaN(v)) {
                continue;
            }
            float y = pad + h - (v - low) / span * h;
            canvas.drawCircle(x, y, 6f, linePaint);
            if (!Float.isNaN(lastX)) {
                canvas.drawLine(lastX, lastY, x, y, linePaint);
            }
            lastX = x;
            lastY = y;
        }
    }
}
