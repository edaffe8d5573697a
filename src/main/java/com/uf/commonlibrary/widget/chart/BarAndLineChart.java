/*
 * Draws a horizontally scrollable bar chart, with plain or stacked bars, and one or more dashed
 * lines on top, plus grid lines, value labels, x labels and a highlight on a tapped bar. setData
 * stores the entries, makes one Path per line series and derives scaleMax and the line's min/max
 * range; onSizeChanged supplies the view size and chartHeight, so both must happen before a useful
 * draw. Each onDraw resets the paths, recomputes the content area, clamps scrollOffset, then draws
 * grid, labels, bars, x labels and lines, with the bars also recording their x positions and
 * extending the line paths. Dragging changes scrollOffset directly, a fling continues it through
 * the Scroller in computeScroll, and taps are matched to bars using the positions recorded by the
 * last draw.
 */
package com.uf.commonlibrary.widget.chart;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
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
import java.util.LinkedList;
import java.util.List;

/**
 * description: 柱状图加折线图
 */
public class BarAndLineChart extends View {

    /**
     * 是否展示百分比
     */
    private final boolean showPercent;
    /**
     * Holds BarChartEntry objects that are cast at each use; when it is null or empty, onDraw
     * draws nothing.
     */
    private List data;
    private int barGap;
    private int viewWidth;
    private int barWidth;
    private int viewHeight;
    /**
     * One colour draws plain bars. Any other length stacks one segment per colour, reading
     * getyValue()[j] for each j, so each entry needs at least as many values as there are colours.
     */
    private int[] barColors;//柱状图颜色数组
    private int topMargin;
    private int bottomMargin;
    private int paddingLeft;//柱状图开始的地方
    private float originX;//原点的x坐标
    private Paint barPaint;//画柱状图的画笔

    /**
     * Gap between originX and the vertical axis and grid line start.
     */
    private int axisOffset;//坐标轴相对于最左侧的偏移量

    private int paddingRight;
    /**
     * Largest getSum() over the entries, set in setData.
     */
    private float dataMax;
    /**
     * Value of the top grid line; bar heights are chartHeight times value divided by scaleMax.
     */
    private int scaleMax;
    private String unit;
    private float scrollDelta = 0;
    /**
     * One List<Float> per series, indexed by bar, so each series is read at every bar index.
     */
    private List lineValues;//折线数据
    private int[] lineColors;
    private List<Integer> barLefts = new ArrayList<>();//每根柱子的左侧x坐标
    private List<Integer> barRights = new ArrayList<>();//每根柱子的右侧x坐标
    /**
     * One Path per series, created in setData and cleared and rebuilt on every draw.
     */
    private List<Path> linePaths = new LinkedList<>();
    private Paint gridPaint;
    private Paint textPaint;
    private Paint linePaint;
    private Paint highlightPaint;
    private boolean hasClicked;
    /**
     * When it is non-empty, [0] is used as the line maximum and [1] as the minimum, in place of
     * the computed range.
     */
    private int[] fixedRange;//坐标轴值
    private int contentWidth;//滑动内容的宽度
    private int visibleWidth;//可见宽度
    /**
     * Pixels the content is shifted left; clampScrollOffset keeps it between 0 and contentWidth -
     * visibleWidth at each draw.
     */
    private float scrollOffset;//横向滑动的偏移量
    /**
     * Runs from 0 to 1 during startAnimation and scales bar heights and line y coordinates.
     */
    private float animProgress = 1.0f;//柱子生长动画系数
    private float minValue;//最小值
    private float maxValue;//最大值
    private RectF chartRect;//画折线的矩形区域
    private int paddingBottom;
    private int paddingTop;
    private int clickedIndex;//被点击的柱状图的索引值
    /**
     * Pixel height of the plotting area, set in onSizeChanged.
     */
    private int chartHeight;//折线图所占高度
    private int chartBottom;//表格底部y坐标
    private Rect barRect;
    private Rect highlightRect;
    private int rightMargin;
    private int touchSlop;
    private Scroller scroller;
    private int maxFlingVelocity;
    private GestureDetector gestureDetector;
    private VelocityTracker velocityTracker;
    private OnItemBarClickListener itemClickListener;
    private float lastTouchX;
    private TimeInterpolator interpolator=new DecelerateInterpolator();
    private float downY;
    /**
     * Set to false by clampScrollOffset while the content is pinned at either edge.
     */
    boolean canScrollParent=true;
    public static final int INVALID_POSITION = -1;
    public BarAndLineChart(Context context) {
        this(context, null);
    }

    public BarAndLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the isShowPercent attribute once, then initPaints converts the fixed dp sizes and
     * builds paints, scroller and gesture detector.
     */
    public BarAndLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.BarAndLineChart, defStyleAttr, 0);
        showPercent = typedArray.getBoolean(R.styleable.BarAndLineChart_isShowPercent, false);
        typedArray.recycle();
        initPaints(context);
    }

    //找到每个柱子总和的最大值
    private float findMaxSum(List<BarChartEntry> list) {
        // Needs a non-empty list; setData only calls it when size > 0.
        float max = list.get(0).getSum();
        for (BarChartEntry entry : list) {
            if (entry.getSum() > max) {
                max = entry.getSum();
            }
        }
        return max;
    }

    /**
     * 修正横向滑动的偏移量
     */
    private void clampScrollOffset() {
        // Example: contentWidth 500 and visibleWidth 300 allow 0..200, so 250 becomes 200. When
        // the content is narrower than the view, the upper bound is negative and the second check
        // then brings the offset to 0.
        canScrollParent=true;
        if (scrollOffset > contentWidth - visibleWidth) {
            scrollOffset = contentWidth - visibleWidth;
            canScrollParent=false;
        }
        if (scrollOffset < 0F) {
            scrollOffset = 0F;
            canScrollParent=false;
        }
    }

    /**
     * 画柱状图
     */
    private void drawBars(Canvas canvas) {
        barLefts.clear();
        barRights.clear();
        barRect.bottom=chartBottom;
        for (int i = 0; i < data.size(); i++) {
            if (barColors.length == 1) {//只有一个颜色的柱状图
                // Bar i starts after i bars and i+1 gaps, then moves left by scrollOffset. With
                // barWidth 8, barGap 16 and no scroll, bar 2 starts at originX + 16 + 48 = originX
                // + 64.
                barRect.left = (int) (originX + barWidth * i + barGap * (i + 1) - scrollOffset);

                barRect.top = chartBottom - (int) (chartHeight * (((BarChartEntry) data.get(i)).getyValue()[0] / scaleMax) * animProgress);
                barRect.right = barRect.left + barWidth;
                barPaint.setColor(barColors != null && barColors.length > 0 ? barColors[0] : Color.parseColor("#6FC5F4"));
                canvas.drawRect(barRect, barPaint);
            } else {//多颜色的柱状图
                // sum holds the unscaled pixel height of the segments already stacked, so each
                // segment sits on the ones below it. Example: segments of 100 and 60 px at
                // progress 0.5 span chartBottom-50..chartBottom and
                // chartBottom-80..chartBottom-50.
                int sum = 0;
                for (int j = 0; j < barColors.length; j++) {
                    barRect.left = (int) (originX + barWidth * i + barGap * (i + 1) - scrollOffset);

                    barPaint.setColor(barColors[j]);
                    barRect.bottom = (int) (chartBottom - (sum * animProgress));
                    sum += (int) (chartHeight * (((BarChartEntry) data.get(i)).getyValue()[j] / scaleMax));
                    barRect.top = (int) (barRect.bottom - (chartHeight * (((BarChartEntry) data.get(i)).getyValue()[j] / scaleMax) * animProgress));
                    barRect.right = barRect.left + barWidth;
                    canvas.drawRect(barRect, barPaint);
                }
            }

            //存下每根柱子的左右的坐标
            barLefts.add(barRect.left);
            barRights.add(barRect.right);


            // Adds this bar's centre to every line path, so the lines follow the scroll offset.
            updateLinePaths(i);
        }


        // Drawn after all bars so the translucent dark rectangle covers the clicked bar.
        if (hasClicked) {
            updateHighlight(clickedIndex);
            canvas.drawRect(highlightRect, highlightPaint);
        }

    }

    /**
     * 更新被点击的柱子的矩形区域
     *
     * @param index 柱子的索引值
     */
    private void updateHighlight(int index) {
        // Out-of-range indices leave highlightRect unchanged. The height uses getSum() without
        // animProgress, so it is the full height even mid-animation.
        if (index < data.size()) {
            highlightRect.left = (int) (originX + barWidth * index + barGap * (index + 1) - scrollOffset);
            highlightRect.right = highlightRect.left + barWidth;
            highlightRect.bottom = chartBottom;
            highlightRect.top = highlightRect.bottom - (int) (chartHeight * ((((BarChartEntry) data.get(index)).getSum() / scaleMax)));
        }
    }

    /**
     * 计算画折线的矩形区域
     */
    private void getArea() {
        //计算表格区域
        contentWidth = (int) (originX + (barGap + barWidth) * data.size() + barGap);
        visibleWidth = viewWidth - (paddingLeft + paddingRight + rightMargin);
        chartBottom = viewHeight - bottomMargin-paddingBottom;

      // Spans from originX to the right axis and is used as the clip for bars, labels and lines.
      chartRect = new RectF(originX, paddingTop, viewWidth - paddingRight - rightMargin, viewHeight-paddingBottom);
    }

    /**
     * 根据索引画折线，更新路径
     */
    private void updateLinePaths(int index) {
        for (int i = 0; i < linePaths.size(); i++) {
            Path linePath = linePaths.get(i);
            // Maps a value linearly from minValue..maxValue onto 0..chartHeight. Example: min 0,
            // max 100, value 25, chartHeight 400 gives y 100. The whole y coordinate, not only the
            // height, is then scaled by animProgress.
            float y=Math.abs((float) ((List) lineValues.get(i)).get(index)-minValue ) /( Math.abs(maxValue - minValue)) * (chartHeight);
            // The first bar starts a new subpath; later bars connect to it.
            if (index==0) {
                linePath.moveTo(barRect.left+barWidth/2,(chartBottom-y)*animProgress);
            } else {
                linePath.lineTo(barRect.left+barWidth/2, (chartBottom-y)*animProgress);
            }
        }
    }

    /**
     * 画网格线,根据最后的最大值计算
     */
    private void drawGridLines(Canvas canvas) {
        float periodY = chartHeight/ 5f;
        if (dataMax > 1) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * periodY;
                canvas.drawLine(originX + axisOffset, y, viewWidth - paddingRight - rightMargin, y, i == 0 ? textPaint : gridPaint);
            }
        } else if (dataMax > 0 && dataMax <= 1) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * periodY ;
                canvas.drawLine(originX + axisOffset, y, viewWidth - paddingRight - rightMargin, y, i == 0 ? textPaint : gridPaint);
            }
        } else {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i *periodY ;
                canvas.drawLine(originX + axisOffset, y, viewWidth - paddingRight - rightMargin, y, i == 0 ? textPaint : gridPaint);
            }
        }
    }

    //画折线上的最大值，最小值和单位，
    private void drawValueLabels(Canvas canvas) {
        // scaleMax with the unit goes at the top left, the line minimum at the bottom right and
        // the line maximum at the top right. The maximum is shifted left by its measured width so
        // that it ends at the right axis; with showPercent both values are cut to int and given
        // "%".
        canvas.drawText(scaleMax + unit, originX, topMargin/2, textPaint);
        canvas.drawText(showPercent ? (int) minValue + "%" : String.valueOf(minValue), viewWidth - rightMargin - paddingRight, viewHeight - bottomMargin * 2 / 3, textPaint);
        String maxLabel = showPercent ? (int) maxValue + "%" : String.valueOf(maxValue);
        canvas.drawText(maxLabel, viewWidth - rightMargin - paddingRight - textPaint.measureText(maxLabel), topMargin / 2, textPaint);
    }

    //画X轴标签
    private void drawXLabels(Canvas canvas) {
        for (int i = 0; i < data.size(); i++) {
            String xLabel = ((BarChartEntry) data.get(i)).getxLabel();
            // Labels longer than three characters are split after the third character into two
            // rows. Each row is centred on the bar; for example, text 30 px wide over an 8 px bar
            // starts 11 px left of the bar.
            if (xLabel.length() <= 3) {
                canvas.drawText(xLabel, barLefts.get(i) - (textPaint.measureText(xLabel) - barWidth) / 2, viewHeight - bottomMargin * 2 / 3, textPaint);
            } else {
                String xLabel1 = xLabel.substring( 0,3);
                String xLabel2 = xLabel.substring( 3,xLabel.length());
                canvas.drawText( xLabel1,  barLefts.get(i) - (textPaint.measureText( xLabel1) - barWidth) / 2, viewHeight - bottomMargin * 2 / 3, textPaint);
                canvas.drawText(xLabel2,  barLefts.get(i) - (textPaint.measureText(xLabel2) - barWidth) / 2, viewHeight - bottomMargin *  1/ 3, textPaint);
            }
        }
    }

    /**
     * 计算柱形图和网格线的最大值，以及折线的上下边界
     */
    private void updateScale(float max) {
        // 获取刻度量级
        double scale = ChartScaleUtils.getScale(max);
        // 获取刻度线top所表示的数值
        float rangeTop = (float) (max / Math.pow(10, scale));
        // max is divided by 10 to the power scale, passed through getRangeTop, then multiplied
        // back and cut to int to give scaleMax.
        rangeTop = ChartScaleUtils.getRangeTop(rangeTop);
        scaleMax = (int) (rangeTop * Math.pow(10, scale));
        // originX is only set here, so positions depend on setData having run.
        originX = paddingLeft;

        // A non-empty fixedRange wins. Otherwise the range comes from lineValues, and if both are
        // absent the previous min/max stay.
        if (fixedRange.length==0 && lineValues != null){
          maxValue = computeRangeValue(1);
          minValue = computeRangeValue(2);
        }else if (fixedRange.length!=0) {
             maxValue = fixedRange[0];
             minValue = fixedRange[1];
        }


    }

    /*
    计算上边界 或 下边界值 传1为上边界
     */
    private float computeRangeValue(int pos) {
        // Reads only the first series, so all lines share the range of series 0; pos 1 returns the
        // top and any other value returns the bottom.
        float max = (float) ((List) lineValues.get(0)).get(0);
        float min = (float) ((List) lineValues.get(0)).get(0);
        for (Float item : (List<Float>) lineValues.get(0)) {
            if (item > max) {
                max = item;
            }
            if (item < min) {
                min = item;
            }
        }
        int maxScale = ChartScaleUtils.getScale(Math.abs(max));
        int minScale = ChartScaleUtils.getScale(Math.abs(min));
        // Negative exponents are treated as 0, so small values are not scaled up.
        float preMax = (float) (max / Math.pow(10, maxScale < 0 ? 0 : maxScale));
        float preMin = (float) (min / Math.pow(10, minScale < 0 ? 0 : minScale));
        preMax = ChartScaleUtils.getRangeTop(Math.abs(preMax));

        float maxD = (float) (preMax * Math.pow(10, maxScale < 0 ? 0 : maxScale));

        // The normalized minimum is rounded down to an integer before it is scaled back.
        float minD = (float) (Math.abs(Math.floor(preMin)) * Math.pow(10, minScale < 0 ? 0 : minScale));


        // The sign is restored from the raw extreme. Example: when minScale is 0 or less, min -3.5
        // gives floor -4 and absolute value 4, so the result is -4.
        return pos != 1 ? (min >= 0 ? minD : -minD) : (max >= 0 ? maxD : -maxD);
    }

    //设置点击条目的监听器
    public void setOnItemBarClickListener(OnItemBarClickListener onItemBarClickListener) {
        this.itemClickListener = onItemBarClickListener;
    }

    //根据点击的x坐标计算索引值，根据索引判断点击区域
    private int findBarIndex(float x, float y) {
        // Uses the bar positions from the last draw, widened by 6dp on each side; the first match
        // wins and y is not used.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                float left = barLefts.get(i);
                float right = barRights.get(i);
                if (left - SizeUtils.dp2px(6) <= x && x <= right+ SizeUtils.dp2px(6)) {
                    return i;
                }
            }
        }
        return BarAndLineChart.INVALID_POSITION;
    }

    //初始化画笔和一些参数
    private void initPaints(Context context) {

        // Sizes are given in dp and converted to pixels through SizeUtils.
        barWidth = SizeUtils.dp2px(8);
        barGap = SizeUtils.dp2px(16);
        topMargin = SizeUtils.dp2px(30);
        bottomMargin = SizeUtils.dp2px(30);
        rightMargin = SizeUtils.dp2px(20);
        axisOffset = SizeUtils.dp2px(1);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // The detector is used only for taps; scrolling is handled in onTouchEvent.
        gestureDetector = new GestureDetector(context, new ChartGestureListener());

        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(context, R.color.line_gray));
        gridPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        gridPaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(2), SizeUtils.dp2px(2)}, 0f));

        textPaint = new Paint();
        textPaint.setAntiAlias(true); // 抗锯齿
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.gray));
        textPaint.setTextSize(SizeUtils.dp2px(12));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.energy_line_chart_path));
        linePaint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(2), SizeUtils.dp2px(2)}, 0f));

        barPaint = new Paint();
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        highlightPaint.setAlpha(120);

        barRect = new Rect(0, 0, 0, 0);
        highlightRect = new Rect(0, 0, 0, 0);

        chartRect = new RectF(0, 0, 0, 0);

    }

    /**
     * 确保有个速度跟踪器，如果没有就创建一个，否则就清空里面内容
     */
    private void ensureVelocityTracker() {
        // Called on each ACTION_DOWN so every gesture starts with an empty tracker.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }

    }

    /**
     * 接口回调，实时获取动画过程中的值
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        // Runs once per animation frame; invalidate redraws the bars at the new height.
        animProgress = ((Float) animation.getAnimatedValue()).floatValue();
        invalidate();

    }

    // 重置所有线条的路径
    private void resetLinePaths() {
        // Clears each path and reserves room for its point count before drawBars appends points
        // again.
        if (lineValues == null || linePaths.isEmpty()) {
            return;
        }

        for (int i = 0; i < linePaths.size(); i++) {
            Path path = linePaths.get(i);
            path.reset();
            path.incReserve(((List) lineValues.get(i)).size());
        }
    }

    /**
     * 回收速度跟踪器，并重新赋值为null
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // 计算偏移量和刷新ui
    @Override
    public void computeScroll() {
        // Scroller x values are treated like finger positions: the change since lastTouchX is
        // added to scrollOffset, and clamping waits for the next onDraw. postInvalidate keeps this
        // running until the fling ends.
        if (scroller.computeScrollOffset()) {
            scrollDelta = scroller.getCurrX() - lastTouchX;
            scrollOffset += scrollDelta;
            lastTouchX = scroller.getCurrX();
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.isEmpty()) {
            return;
        }
        // Order matters: paths must be empty before drawBars appends to them, and contentWidth
        // must be computed before the clamp uses it.
        resetLinePaths();
        getArea();
        clampScrollOffset();
        drawGridLines(canvas);
        drawValueLabels(canvas);

        canvas.save();
        // The clip extends below the chart by its own height, so x labels under chartBottom stay
        // visible while content scrolled past either axis is cut off.
        canvas.clipRect(chartRect.left, chartRect.top, chartRect.right, chartRect.bottom + chartRect.height());
        drawBars(canvas);
        drawXLabels(canvas);

        // lineColors needs one entry per series.
        for (int i = 0; i < linePaths.size(); i++) {
            linePaint.setColor(lineColors[i]);
            canvas.drawPath(linePaths.get(i), linePaint);
        }
        canvas.restore();



        //画坐标轴
        canvas.drawLine(originX + axisOffset, chartBottom , originX + axisOffset, chartBottom-chartHeight-10, textPaint);
        canvas.drawLine(viewWidth - paddingRight - rightMargin, chartBottom , viewWidth - paddingRight - rightMargin, chartBottom-chartHeight-10, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Example: height 600, no padding, and 90 px margins top and bottom leave 600 - 180 = 420.
        chartHeight = viewHeight - getPaddingTop() - getPaddingBottom() - bottomMargin - topMargin;
        paddingBottom=getPaddingBottom();
        paddingTop=getPaddingTop();
        paddingRight=getPaddingRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                downY = event.getY();
                scroller.abortAnimation();
                ensureVelocityTracker();
                velocityTracker.addMovement(event);
                break;

            case MotionEvent.ACTION_MOVE:
                float nowX = event.getX();
                // Positive when the finger moves left, which advances the content.
                float offsetX = lastTouchX - nowX;
                scrollDelta = offsetX;
                scrollOffset += scrollDelta;
                lastTouchX = nowX;
                invalidate();
                velocityTracker.addMovement(event);
                // While vertical movement stays under five touch slops, the parent may intercept
                // only at an edge; larger vertical movement always lets the parent intercept.
                if (Math.abs(downY-event.getY())<touchSlop*5) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollParent);
                }else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(event);
                // Velocity in pixels per second, capped at the system maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int vX =  (int)velocityTracker.getXVelocity();
                velocityTracker.clear();
                // Flings from the finger position at half the reversed velocity, with no x limit
                // and no y motion; lastTouchX is reset so computeScroll measures deltas from here.
                scroller.fling((int) event.getX(), (int) event.getY(), -vX / 2, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                invalidate();
                lastTouchX = event.getX();
                break;

            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;

            default:
                // Other actions go to the superclass and bypass the gesture detector.
                return super.onTouchEvent(event);
        }

        if (gestureDetector != null)
            gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Only sets the state; the highlight appears on the next draw.
     */
    public void setClicked(int index) {
        hasClicked = true;
        clickedIndex = index;
    }

    private class ChartGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Without a listener a tap neither notifies nor highlights.
            int index = findBarIndex(e.getX(), e.getY());
            if (index != BarAndLineChart.INVALID_POSITION && itemClickListener != null) {
                itemClickListener.onClick(index);
                setClicked(index);
                invalidate();
            }
            return true;
        }
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }
        @Override
        public void onLongPress(MotionEvent e) {
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
        @Override
        public void onShowPress(MotionEvent e) {

        }
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true lets the detector keep tracking the gesture so that it can report the
            // tap.
            return true;
        }

    }

    //外部提供的数据
    public void setData(List<BarChartEntry> list, int[] colors, String unit, List<List<Float>> lineDatas, int[] lineColors) {
        // An empty fixedRange makes updateScale compute the line range from the data.
        setData(list,colors,unit,lineDatas,lineColors,new int[0]);
    }
    //外部提供的数据
    public void setData(List<BarChartEntry> list, int[] colors, String unit, List<List<Float>> lineDatas, int[] lineColors,int[] fixedRange) {
        this.data = list;
        this.barColors = colors;
        this.lineColors = lineColors;
        this.unit = unit;
        lineValues = lineDatas;
        this.fixedRange=fixedRange;

        // 构建线的路径
        if (lineValues != null) {
            // One empty Path is created per series.
            linePaths.clear();
            for (List<Float> lineDatum : (List<List<Float>>) lineValues) {
                linePaths.add(new Path());
            }
        }

        // Scale and range are recomputed only for a non-empty list.
        if (list != null && list.size() > 0) {
            dataMax = findMaxSum(list);
            updateScale(dataMax);
        }
        //重置高亮标志
        hasClicked = false;
        clickedIndex = 0;
        invalidate();
    }

    /**
     * 执行柱状图生长的动画
     */
    public void startAnimation() {
        // Grows the bars and lines from 0 to full over 500 ms with deceleration.
        ValueAnimator va = ValueAnimator.ofFloat(0f,1f );
        va.setDuration(500);
        va.setInterpolator(interpolator);
        va.addUpdateListener(animation -> {
            onAnimationUpdate(animation);
        });
        va.start();
    }


}
