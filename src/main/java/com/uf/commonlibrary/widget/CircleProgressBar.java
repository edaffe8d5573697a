/*
 * Draws a grey full ring and, over it, a blue arc of the given sweep starting at twelve o'clock,
 * with the text centred inside. Each update stores the values and invalidates the view.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise by the given sweep (0-360 degrees) with a text in its middle.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Arc length in degrees, drawn clockwise from -90, so 90 fills the top-right quarter.
     */
    private int sweep;
    private String text = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(int sweep, String text) {
        this.sweep = sweep;
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke scales with the view: a 120 px view gets a 10 px stroke, and below 48 px the
        // 4 px floor applies. The oval is inset by the stroke width, and the text size is three
        // strokes.
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#1D7FFD"));
        canvas.drawArc(oval, -90, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(stroke * 3);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#333333"));
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + stroke, paint);
    }
}
