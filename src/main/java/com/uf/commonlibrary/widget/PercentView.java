/*
 * Paints a pill-shaped track over its full size, then a fill whose width is the set fraction of
 * it, in one solid colour or, once setGradientColor is called, a three-stop gradient across the
 * fill.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.uf.commonlibrary.R;

/**
 * 横向百分比条：底色上按比例（0-1）画出进度，可设渐变色
 */
public class PercentView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float scales;
    private int[] gradient;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.color_edf4ff));
        fgPaint.setColor(ContextCompat.getColor(context, R.color.tab_color_blue));
    }

    public void setScales(float scales) {
        // Clamped to 0 to 1: 1.4 becomes 1 and -0.2 becomes 0.
        this.scales = Math.max(0, Math.min(1, scales));
        invalidate();
    }

    /**
     * 三个颜色资源：起、中、止
     */
    public void setGradientColor(int startColor, int centerColor, int endColor) {
        // Takes colour resource ids and resolves them here; with no positions given, the three
        // stops spread evenly.
        gradient = new int[]{ContextCompat.getColor(getContext(), startColor),
                ContextCompat.getColor(getContext(), centerColor), ContextCompat.getColor(getContext(), endColor)};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height as radius rounds both ends fully.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        float right = getWidth() * scales;
        // At 0 only the track is drawn.
        if (right <= 0) {
            return;
        }
        rect.set(0, 0, right, getHeight());
        if (gradient != null) {
            // The shader is rebuilt each draw so its span matches the fill: at width 300 and
            // scales 0.5 it runs over 0 to 150, so the whole gradient shows even on a short fill.
            fgPaint.setShader(new LinearGradient(0, 0, right, 0, gradient, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRoundRect(rect, radius, radius, fgPaint);
    }
}
