/*
 * Draws a horizontally scrollable bar chart, with each bar stacked from one segment per color when
 * more than one color is given. setData stores the entries, derives the y-axis top (scaleMax) from
 * the largest entry sum, and requests a redraw, while onSizeChanged supplies chartHeight. Each
 * onDraw recomputes the layout, clamps scrollOffset, draws the grid and labels, then draws the
 * bars and saves their screen edges in barLefts and barRights for the x labels and for tap
 * hit-testing. Drags change scrollOffset directly, flings feed it through the Scroller in
 * computeScroll, and single taps found by the GestureDetector select and highlight a bar.
 */
package com.uf.commonlibrary.widget.chart;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    private Context context;
    private int width;
    private int height;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int barWidth;
    private int barSpacing;
    private int paddingBottom;
    private int paddingTop;
    private int paddingRight;
    private int xLabelHeight;
    private int chartHeight;

    /**
     * Holds color resource ids rather than color values, because drawBars passes each one through
     * ContextCompat.getColor. One entry gives plain bars and more entries give stacked bars, so
     * each entry's y values must have at least that many items.
     */
    private int [] barColors;// array colors of Rect(example :: red,blue,green...)
    private int chartBottom;
    private float maxSum;//max sum of a Rect
    /**
     * Value drawn at the top grid line; a value equal to scaleMax maps to chartHeight pixels.
     */
    private float scaleMax;

    // Horizontal offset of the Y axis line
    private int axisOffset;

    // The distance in pixels a user must move before we recognize a scroll
    private int touchSlop;
    /**
     * Last horizontal step in pixels added to scrollOffset, from either a drag or one fling frame.
     */
    private float scrollDelta = 0;

    private int maxFlingVelocity;
    private int contentWidth;//The content width must drawn
    private int visibleWidth;//visible width
    private List data; // user input data
    private String axisTitle;// name of X axis
    private float originX;// start X point
    /**
     * Screen x of each bar's left and right edge from the latest drawBars pass, already shifted by
     * scrollOffset. drawXLabels and getBarIndexAt both read these, so both rely on a prior draw.
     */
    private List barLefts = new ArrayList();
    private List barRights = new ArrayList();

    /**
     * Pixels the bars are shifted left; after clampScrollOffset it lies between 0 and contentWidth
     * - visibleWidth, or is 0 when the content fits.
     */
    private float scrollOffset;
    private Paint axisPaint;
    private Paint gridPaint;
    private Paint labelPaint;
    private Paint valuePaint;
    private Paint barPaint;
    private Paint highlightPaint;// background for touch to display
    private Rect barRect;
    private Rect highlightRect;
    private RectF chartRect;//frame of canvas to be drawn

    private OnItemBarClickListener clickListener;

    private GestureDetector gestureDetector;

    private boolean hasClicked;// in order to refresh the screen
    private int clickedIndex;// the position has been clicked by user

    /**
     * Last finger x during a drag, or the last Scroller x during a fling, so each step adds only
     * the change since the previous one.
     */
    private float lastTouchX;
    private float downY;
    private VelocityTracker velocityTracker;
    private Scroller scroller;

    /**
     * Growth factor for bar heights; the default of 1 draws full-height bars until startAnimation
     * runs it from 0 to 1.
     */
    private float animatedFraction = 1.0f;
    private TimeInterpolator interpolator = new DecelerateInterpolator();
    public static final int INVALID_POSITION = -1;

    public BarChart(Context context) {
        super(context);
        init(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Returns the largest getSum in the list. The list must not be empty because its first entry
     * seeds the maximum, and setData only calls this for a non-empty list.
     */
    private float findMaxSum(List dataSet) {
        float maxVal = ((BarChartEntry) dataSet.get(0)).getSum();
        for (BarChartEntry entry : (List<BarChartEntry>) dataSet) {
            if (entry.getSum() > maxVal) {
                maxVal = entry.getSum();
            }
        }
        return maxVal;
    }

    /**
     * Caps the offset first and floors it second, so short content always ends at 0: with
     * contentWidth 476 and visibleWidth 700 the cap gives -224, which the floor then turns into 0.
     */
    private void clampScrollOffset() {
        if (scrollOffset > contentWidth - visibleWidth) {
            scrollOffset = contentWidth - visibleWidth;
        }
        if (scrollOffset < 0) {
            scrollOffset = 0;
        }
    }

    private void drawBars(Canvas canvas) {

        // Rebuilt on every draw so the indices stay aligned with data after setData changes its
        // size.
        barLefts.clear();
        barRights.clear();

        // Single-color bars keep this bottom, but stacked bars move it for each segment, so it is
        // reset on every pass.
        barRect.bottom = chartBottom;
        int sum = 0;
        for (int i = 0; i < data.size(); i++) {
            // Code for single color element bar chart
            if(barColors.length == 1) {
                barPaint.setColor(ContextCompat.getColor(getContext(), barColors[0]));
                // Bar i starts after i bars and i + 1 gaps: with barWidth 8, barSpacing 36 and
                // originX 0 at density 1, bar 2 begins at 16 + 108 = 124 minus scrollOffset. Its
                // height is chartHeight * value / scaleMax, scaled by animatedFraction.
                barRect.left = (int) (originX + barWidth * i + barSpacing * (i + 1) - scrollOffset);
                barRect.top = chartBottom - (int) (chartHeight * (((BarChartEntry) data.get(i)).getyValue()[0] / scaleMax) * animatedFraction);
                barRect.right = barRect.left + barWidth;
                canvas.drawRect(barRect, barPaint);
            }
            // Code for multiple color element bar chart
            else {
                barRect.left = (int) (originX + barWidth * i + barSpacing * (i + 1) - scrollOffset);
                barRect.right = barRect.left + barWidth;
                // sum stacks the segment heights in pixels at full size; scaling both it and each
                // segment by animatedFraction makes the whole stack grow together. Example: with
                // chartHeight 240, scaleMax 100 and values 20 and 30, the first segment spans 48
                // px above chartBottom and the second spans the next 72 px.
                sum = 0;
                // Logic for differentiating the different element in the BarChartEntry element
                for(int j = 0; j < barColors.length; j++) {
                    barPaint.setColor(ContextCompat.getColor(getContext(), barColors[j]));
                    barRect.bottom = (int) (chartBottom - sum * animatedFraction);
                    sum +=(int) (chartHeight * (((BarChartEntry) data.get(i)).getyValue()[j] / scaleMax));
                    barRect.top = (int) (barRect.bottom - chartHeight * (((BarChartEntry) data.get(i)).getyValue()[j] / scaleMax) * animatedFraction);
                    canvas.drawRect(barRect, barPaint);
                }
            }
            barLefts.add(barRect.left);
            barRights.add(barRect.right);
        }
        // Drawn after the bars so the translucent black covers the selected bar.
        if (hasClicked) {
            updateHighlightRect(clickedIndex);
            canvas.drawRect(highlightRect, highlightPaint);
        }
    }

    // set only one highlightRect and it moves when we click different position
    private void updateHighlightRect(int clickedIndex) {
        // The index is checked against the current data size, so a selection beyond the list
        // leaves the rectangle where it was. The highlight spans the entry's full sum height and
        // ignores animatedFraction.
        if (clickedIndex < data.size()) {
            highlightRect.left = (int) (originX + barWidth * clickedIndex + barSpacing * (clickedIndex + 1) - scrollOffset);
            highlightRect.right = highlightRect.left + barWidth;
            highlightRect.bottom = chartBottom;
            highlightRect.top = chartBottom - (int) (chartHeight * (((BarChartEntry) data.get(clickedIndex)).getSum() / scaleMax));
        }
    }

    //x,y axis
    private void drawGrid(Canvas canvas) {
        // Six horizontal lines split chartHeight into five equal bands, so chartHeight 240 gives a
        // line every 48 px. The bottom line uses the solid axis paint and the others use the
        // dashed grid paint, and every branch draws the same lines whatever maxSum is.
        float lineGap = chartHeight / 5f;
        if (maxSum > 1) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - lineGap * i;
                canvas.drawLine(originX + axisOffset, y, width - rightMargin - paddingRight, y, (i == 0) ? axisPaint : gridPaint);
            }
        } else if (maxSum > 0 && maxSum <= 1) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - lineGap * i;
                canvas.drawLine(originX + axisOffset, y, width - rightMargin - paddingRight, y, (i == 0) ? axisPaint : gridPaint);
            }

        } else {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - lineGap * i;
                canvas.drawLine(originX + axisOffset, y, width - rightMargin - paddingRight, y, (i == 0) ? axisPaint : gridPaint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        // Draws the top value as a whole number above the plot, and the axis title right of the
        // plot on the baseline of the first x-label row.
        canvas.drawText(String.valueOf((int) scaleMax), originX, topMargin / 2, valuePaint);
        canvas.drawText(axisTitle, width - rightMargin - paddingRight + 10, height - xLabelHeight * 2 / 3, valuePaint);
    }

    private void drawXLabels(Canvas canvas) {
        String label;
        float labelX;
        String sub1, sub2;

        for (int i = 0; i < data.size(); i++) {
            label = ((BarChartEntry) data.get(i)).getxLabel();
            // Labels of up to three characters sit on one row, while longer ones are split after
            // the third character onto a second, lower row in the x-label band. Each row is
            // centered on its bar: with a text width of 20 and barWidth 8, the text starts 6 px
            // left of the bar.
            if(label.length() <= 3) {
                labelX = (int) barLefts.get(i) - (labelPaint.measureText(label) - barWidth) / 2;
                canvas.drawText(label, labelX, height - xLabelHeight * 2 / 3, labelPaint);
            } else {
                sub1 = label.substring(0, 3);
                sub2 = label.substring(3, label.length());

                labelX = (int) barLefts.get(i) - (labelPaint.measureText(sub1) - barWidth) / 2;
                canvas.drawText(sub1, labelX, height - xLabelHeight * 2 / 3, labelPaint);

                labelX = (int) barLefts.get(i) - (labelPaint.measureText(sub2) - barWidth) / 2;
                canvas.drawText(sub2, labelX, height - xLabelHeight / 3, labelPaint);
            }
        }
    }

    private void computeScale(float dataMax) {
        // Splits dataMax into a power of ten from ChartScaleUtils.getScale and a normalized value,
        // passes the normalized value to getRangeTop, and scales the result back by the same
        // power. originX is also reset to leftMargin here.
        double digitCount = ChartScaleUtils.getScale(dataMax);
        float fixedMax = (float) (dataMax / Math.pow(10, digitCount));
        scaleMax = (float) (ChartScaleUtils.getRangeTop(fixedMax) * Math.pow(10, digitCount));
        originX = leftMargin;
    }

    private int getBarIndexAt(float touchX, float touchY) {
        if (data != null) {
            // Each bar accepts taps within 6 dp beyond either edge. Only x is tested, bars are
            // checked in order so the first match wins, and -1 equals INVALID_POSITION.
            float gap = 6f;
            for (int i = 0; i < data.size(); i++) {
                float left = (int) barLefts.get(i);
                float right = (int) barRights.get(i);
                if (left - SizeUtils.dp2px(gap) <= touchX && touchX <= right + SizeUtils.dp2px(gap)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void init(Context ctx) {
        context = ctx;
        // Sizes are given in dp and converted to pixels once, here.
        barWidth = SizeUtils.dp2px(8);
        barSpacing = SizeUtils.dp2px(36);
        topMargin = SizeUtils.dp2px(30);
        xLabelHeight = SizeUtils.dp2px(30);
        rightMargin = SizeUtils.dp2px(20);
        axisOffset = SizeUtils.dp2px(1);

        //获取认为是触发滚动事件的最小距离
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();

        //初始化Scroller用来滚动
        scroller = new Scroller(ctx);
        //允许定义的最大投掷速度, 以像素/秒为单位
        maxFlingVelocity = ViewConfiguration.get(ctx).getScaledMaximumFlingVelocity();

        // The detector only recognizes taps; dragging and flinging are handled in onTouchEvent.
        gestureDetector = new GestureDetector(ctx, new BarChartGestureListener());

        axisPaint = new Paint();
        axisPaint.setColor(ContextCompat.getColor(context, R.color.line_gray));
        axisPaint.setStrokeWidth(SizeUtils.dp2px(1));

        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(context, R.color.line_gray));
        gridPaint.setStrokeWidth(SizeUtils.dp2px((float) 0.5));
        // Dashes and gaps are both 2 dp long.
        gridPaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(2),SizeUtils.dp2px(2),SizeUtils.dp2px(2),SizeUtils.dp2px(2)}, 0));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(SizeUtils.dp2px(12));
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.dp2px(12));
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));

        barPaint = new Paint();
        // init runs from the constructors before setData can set barColors, so the parsed default
        // color applies until drawBars sets a color for each bar.
        if(barColors != null && barColors.length > 0) {
            barPaint.setColor(ContextCompat.getColor(ctx, barColors[0]));
        } else {
            barPaint.setColor(Color.parseColor("#4C93FF"));
        }

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        // Alpha 120 out of 255 keeps the bar visible under the highlight.
        highlightPaint.setAlpha(120);

        barRect = new Rect(0, 0, 0, 0);
        highlightRect = new Rect(0, 0, 0, 0);

        chartRect = new RectF(0f, 0f, 0, 0);
    }

    private void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void getArea() {
        // Content spans every bar with one gap each, plus a trailing gap: 10 bars with barWidth 8
        // and barSpacing 36 at density 1 give 10 * 44 + 36 = 476 px after originX. This runs on
        // every draw, so changes to size or data take effect without extra calls.
        contentWidth = (int) (originX + (barSpacing + barWidth) * data.size() + barSpacing);
        visibleWidth = width - leftMargin - rightMargin;
        chartBottom = height - xLabelHeight - paddingBottom;

        chartRect = new RectF(originX, paddingTop, width - paddingRight - rightMargin, height - paddingBottom);
    }

    /**
     * Called while the view draws. During a fling it adds the Scroller's x change since the last
     * frame to scrollOffset and posts another redraw, and onDraw then clamps the result; the
     * direction matches dragging because onTouchEvent starts the fling with the reversed velocity.
     */
    @Override
    public void computeScroll() {
        //获得Scroller的计算偏移量
        if (scroller.computeScrollOffset()) {
            //更新当前计算出来的scrollX位置
            scrollDelta = scroller.getCurrX() - lastTouchX;
            scrollOffset += scrollDelta;
            lastTouchX = scroller.getCurrX();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data != null && !data.isEmpty()) {
            // set boundary of chart bottom top left right
            getArea();

            // Do not scroll over bounds
            clampScrollOffset();

            // Layout and clamping come first because the grid, bars and labels all read
            // chartBottom, visibleWidth and scrollOffset.
            drawGrid(canvas);
            drawAxisLabels(canvas);

            // clip area of canvas
            canvas.clipRect(chartRect.left, chartRect.top, chartRect.right, chartRect.bottom + chartRect.height());
            // The clip hides bars scrolled past originX or the right margin, and its bottom is
            // stretched by the chart height so the x labels below chartBottom stay visible. The
            // grid and axis labels are drawn before the clip so the title outside the plot is not
            // cut.
            drawBars(canvas);
            // Must follow drawBars because it reads the bar edges just stored. The Y axis line is
            // drawn last and reaches 10 px above the top grid line.
            drawXLabels(canvas);

            // draw Y axis
            // axisOffset 是指Y轴的X轴起点到getPaddingLeft的距离
            canvas.drawLine(originX - getPaddingLeft() + axisOffset, chartBottom,
                    originX - getPaddingLeft() + axisOffset, chartBottom - chartHeight - 10, axisPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
        // Plot height left after padding, the x-label band and topMargin: a 300 px view without
        // padding at density 1 gives 300 - 30 - 30 = 240.
        chartHeight = height - getPaddingTop() - getPaddingBottom() - xLabelHeight - topMargin;

        paddingBottom = getPaddingBottom();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
    }

    /**
     * Dragging left makes lastTouchX - currentX positive, which raises scrollOffset and shifts the
     * bars left; clamping waits until onDraw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // On down, any running fling stops and velocity tracking restarts for the new
                // gesture.
                lastTouchX = event.getX();
                downY = event.getY();
                //如果我们在执行动画，立即停止
                scroller.abortAnimation();
                //重新设置VelocityTracker
                resetVelocityTracker();
                velocityTracker.addMovement(event);

                break;
            case MotionEvent.ACTION_MOVE:

                float currentX = event.getX();
                scrollDelta = lastTouchX - currentX;
                scrollOffset += scrollDelta;
                lastTouchX = currentX;

                invalidate();
                velocityTracker.addMovement(event);

                float moveY = event.getY();
                // keep the parent from intercepting while the drag stays mostly horizontal
                if (Math.abs(downY - moveY) < touchSlop * 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
            case MotionEvent.ACTION_UP:
                //如果我们滑动、改变滚动位置,更新投掷速度追踪器
                velocityTracker.addMovement(event);
                //计当前的速度
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                //根据X轴的速度、方向等滑动控制
                int velocityX = (int) velocityTracker.getXVelocity();
                // Velocity is in pixels per second, capped at maxFlingVelocity. The fling starts
                // at the finger's x with half the reversed velocity and no bounds, leaving the
                // range limits to clampScrollOffset.
                velocityTracker.clear();

                //启动投掷,这样我们可以抛弃速度跟踪器来跟踪的投掷动作
                //减速慢下来
                scroller.fling((int) event.getX(), (int) event.getY(), -velocityX / 2, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                //invalidate()是为重绘、回调等
                invalidate();
                // computeScroll measures the first fling step from this x, which matches the
                // fling's start x.
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel releases the tracker, and the next down obtains a new one.
                recycleVelocityTracker();
                break;
            default:
                // Other actions, such as extra pointers, go to the base class and skip the gesture
                // detector.
                return super.onTouchEvent(event);
        }

        // Down, move, up and cancel reach the detector after the scroll handling, so taps are
        // recognized alongside dragging; returning true keeps the following events coming.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        return true;
    }

    /**
     * Only stores the selection, so callers must invalidate to show the highlight.
     */
    public void setClicked(int clickedIndex) {
        hasClicked=true;
        this.clickedIndex=clickedIndex;
    }

    /**
     * For a null or empty list, the previous maxSum and scaleMax stay and onDraw draws nothing.
     * Every call clears the highlight and resets clickedIndex to 0.
     */
    public void setData(List<BarChartEntry> data,int[] colors, String title,String unit) {
        this.data = data;
        barColors = colors;

        axisTitle=title;
        if (data != null && data.size() > 0) {
            maxSum = findMaxSum(data);
            computeScale(maxSum);
        }
        hasClicked=false;
        clickedIndex=0;
        postInvalidate();
    }

    public void setOnItemBarClickListener(OnItemBarClickListener listener) {
        this.clickListener = listener;
    }

    public void startAnimation() {
        // Each call starts a new 2 s animator that grows the bars from zero to full height with
        // deceleration; the highlight is not scaled.
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        progressAnimator.setDuration(2000);
        progressAnimator.setInterpolator(interpolator);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.start();
    }

    /**
     * 处理点击、手势的情形,会调用我们实现的接口
     */
    private class BarChartGestureListener implements GestureDetector.OnGestureListener {
        /**
         * Returning true on down lets the detector go on to report onSingleTapUp.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {//点击事件
            // A tapped bar is selected and highlighted only when a listener is set.
            int index = getBarIndexAt(e.getX(), e.getY());
            if (index != INVALID_POSITION && clickListener != null) {
                clickListener.onClick(index);
                setClicked(index);
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e, MotionEvent e1, float distanceX, float distanceY) {
            // Scrolling and flinging are handled in onTouchEvent, so both callbacks here decline.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}
