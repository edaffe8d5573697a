/*
 * Draws a circular progress ring: a full background circle, then an arc starting at the bottom and
 * sweeping clockwise in proportion to the percentage, then the percentage text centred inside.
 * Colours, the radius value and the gradient flag come from XML attributes or setters. onMeasure
 * forces a square whose side is the measured width, so the centre and bounds can be derived from
 * the width alone. onSizeChanged clears the cached arc bounds and builds the vertical gradient,
 * which onDraw applies to the arc when gradient mode is on.
 */
package com.uf.commonlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;

public class CirclePercentView extends View {


    private Paint strokePaint, textPaint;
    /**
     * Vertical start-to-end gradient, null until the first size change; it is rebuilt when either
     * end colour changes after layout.
     */
    private LinearGradient shader;

    /**
     * Computed once when the class loads and used as the default radius attribute.
     */
    public static final int WIDTH_RADIUS_RATIO = SizeUtils.dp2px(8);
    private RectF arcBounds;
    private int textHeight;

    public CirclePercentView(Context context) {
        super(context);
        initPaints(context);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read with defaults from library colours, and the array is recycled right
        // after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0);
        bgColor = typedArray.getColor(R.styleable.CirclePercentView_circleBgColor, ContextCompat.getColor(context, R.color.repair_progress));
        progressColor = typedArray.getColor(R.styleable.CirclePercentView_circleProgressColor, ContextCompat.getColor(context, R.color.tab_color_blue));
        radius = typedArray.getInt(R.styleable.CirclePercentView_circleRadius, WIDTH_RADIUS_RATIO);
        gradientEnabled = typedArray.getBoolean(R.styleable.CirclePercentView_circleIsGradient, false);
        startColor = typedArray.getColor(R.styleable.CirclePercentView_circleStartColor, ContextCompat.getColor(context, R.color.tab_color_blue));
        endColor = typedArray.getColor(R.styleable.CirclePercentView_circleEndColor, ContextCompat.getColor(context, R.color.repair_progress));
        typedArray.recycle();
        initPaints(context);
    }

    private void initPaints(Context context) {
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(progressColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(16));
        // Runs after the text size is set, because the measured height depends on it.
        measureTextHeight();
    }

    /**
     * Measures the exact text that onDraw prints; a float prints with a decimal, so 42 gives
     * "42.0%".
     */
    private void measureTextHeight() {
        Rect bound = new Rect();
        String text = percentage + "%";
        textPaint.getTextBounds(text, 0, text.length(), bound);
        textHeight = bound.bottom - bound.top;
    }


    /**
     * 进度条背景色
     */
    private int bgColor;

    /**
     * 进度条进度颜色
     */
    private int progressColor;

    /**
     * 进度条半径
     */
    private int radius;

    /**
     * 进度条渐变色
     */
    private boolean gradientEnabled;
    private int startColor;
    private int endColor;

    /**
     * 进度条百分比
     */
    private float percentage;

    /**
     * Kept from shrinking so it can still be called by name, as a property animator does. Redraws
     * at once with re-measured text.
     */
    @Keep
    public void setPercentage(float percentage) {
        this.percentage = percentage;
        measureTextHeight();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;//获取圆心的横坐标
        int centerY = getHeight() / 2;//获取圆心的纵坐标
        int lineWidth = SizeUtils.dp2px(8); //圆环的宽度

        strokePaint.setStrokeWidth(lineWidth);
        // Clears any gradient left from the previous frame so the background circle uses the plain
        // colour.
        strokePaint.setShader(null);
        strokePaint.setColor(bgColor);

        // The view is square, so centerX also serves as the vertical centre; the radius is inset
        // by half the stroke so the ring stays inside the view.
        canvas.drawCircle(centerX, centerX, centerX - lineWidth / 2, strokePaint);

        if (arcBounds == null) {
            // Insetting by half the stroke keeps the whole stroke inside the view: width 200px and
            // lineWidth 24px give bounds 12..188. The bounds are built on the first draw after each
            // size change.
            arcBounds = new RectF(lineWidth / 2, lineWidth / 2, centerX * 2 - lineWidth / 2, centerX * 2 - lineWidth / 2);//用于定义的圆弧的形状和大小的界限
        }

        if (gradientEnabled) {
            strokePaint.setShader(shader);
        } else {
            strokePaint.setColor(progressColor);
        }
        // Android measures angles clockwise from 3 o'clock, so 90 starts at 6 o'clock; 3.6 maps
        // 0–100 onto 0–360 degrees, so 25 sweeps 90 degrees.
        canvas.drawArc(arcBounds, 90f, percentage * 3.6f, false, strokePaint);

        // The text is drawn from its baseline, so adding half its height puts its middle near the
        // centre.
        canvas.drawText(percentage + "%", centerX, centerY + textHeight / 2, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Height is set to the width, keeping the ring circular whatever height the layout asked
        // for.
        setMeasuredDimension(measuredWidth, measuredWidth);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forces onDraw to rebuild the arc bounds for the new size.
        arcBounds = null;
        //渐变
        shader = new LinearGradient(
                getWidth(), 0f, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
    }

    /**
     * 设置进度条背景色
     *
     * @param bgColor 进度条背景色
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * 设置进度条结束颜色
     *
     * @param endColor 进度条结束颜色
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
        rebuildShader();
    }

    /**
     * 设置是否渐变
     *
     * @param gradientEnabled 是否渐变,渐变请让gradient=true，并且同时设置颜色
     */
    public void setGradient(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
    }

    /**
     * 设置进度颜色
     *
     * @param progressColor 进度颜色
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        textPaint.setColor(progressColor);
        invalidate();
    }

    /**
     * 圆环半径
     *
     * @param radius 圆环半径
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * 进度条起始颜色
     *
     * @param startColor 进度条起始颜色
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
        rebuildShader();
    }

    /**
     * Skips the rebuild before layout; onSizeChanged then builds the gradient from the current
     * colours.
     */
    private void rebuildShader() {
        if (getWidth() > 0) {
            shader = new LinearGradient(
                    getWidth(), 0f, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.MIRROR);
            invalidate();
        }
    }
}
