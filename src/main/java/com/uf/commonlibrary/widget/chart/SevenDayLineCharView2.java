/*
 * Draws a smoothed line chart of integer values over a row of text labels, with a gradient fill
 * under the curve and a grey baseline. updateTime stores the data and requests a redraw, and
 * onMeasure caches the view size. Each onDraw pass recomputes the scaled maximum, the scales and
 * the point positions, in that order, and then draws. drawCurve builds the curve in the shared
 * Path, and drawGradient then closes that same path. linePaint is created only in setPaintColor,
 * so that call must come before data is drawn.
 */
package com.uf.commonlibrary.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SevenDayLineCharView2 extends View {
    private Paint linePaint;
    private Paint valuePaint;
    private Paint labelPaint;
    private Paint circleStrokePaint;
    private Paint circleFillPaint;
    private Paint gradientPaint;
    private Paint fillPaint;
    private Path path;
    /**
     * Scales half the gap between a point's neighbours to give its control-point offset; 0 puts
     * the control points on the endpoints, which gives straight segments.
     */
    private float smoothness = 0.36f; // 平滑程度
    private float bottomMargin;
    private ArrayList<Integer> values;
    private ArrayList<String> labels;
    private float viewHeight;
    private float viewWidth;
    private float xStep;
    private float yScale;
    private float maxValue;
    private ArrayList<PointF> points;
    private String lineColor = "#4C93FF";
    private String shadowColor = "#D7F5F0";
    private int clicked;
    private OnItemBarClickListener itemClickListener;
    private GestureDetector gestureDetector;
    public static final int INVALID_POSITION = -1;
    private Paint gridPaint;

    public SevenDayLineCharView2(Context context) {
        super(context);
        initPaints(context);
    }

    public SevenDayLineCharView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * 填充曲线与横坐标之间的颜色
     *
     * @param canvas
     * @param pointList
     */

    private void drawGradient(Canvas canvas, List pointList) {
        // The gradient spans the full measured height and blends lineColor into shadowColor, then
        // into near-white, at stops of 50%, 65% and 85%. The path still holds the stroked curve,
        // and the two lines down to the bottom margin under the last and first points close it
        // into the fill area.
        LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f, getMeasuredHeight(), new int[]{Color.parseColor(lineColor),Color.parseColor(shadowColor),Color.parseColor("#F9FEFD")}, new float[]{0.5f,0.65f,0.85f}, Shader.TileMode.REPEAT);
        gradientPaint.setShader(linearGradient);
        if (pointList.size() > 0) {
            if (points != null && points.size() > 0) {
                // 封闭
                path.lineTo(points.get(pointList.size() - 1).x, viewHeight - bottomMargin);
                path.lineTo(points.get(0).x, viewHeight - bottomMargin);
                // 连接第一个数据点
                path.close();
                canvas.drawPath(path, gradientPaint);
            }
        }
    }
    /**
     * 绘制基准线
     *
     * @param canvas
     */

    private void drawBaseline(Canvas canvas) {
        // Sits 15dp above the bottom, raised by half the height of "0" measured at gridPaint's
        // text size.
        Rect rect = new Rect();
        gridPaint.getTextBounds("0", 0, "0".length(), rect);
        canvas.drawLine(0, viewHeight - dp2px(15f) - rect.height() / 2, viewWidth, viewHeight - dp2px(15f) - rect.height() / 2, gridPaint);
    }

    private void initPaints(Context context) {
        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#FF5B34"));
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(dp2px(getContext(), 12f));
        valuePaint.setStrokeWidth(dp2px(getContext(), 1f));

        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#CBF2ED"));
        fillPaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#959FAC"));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dp2px(getContext(), 11f));

        // 大圆
        circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleStrokePaint.setColor(Color.parseColor("#FF5B34"));
        circleStrokePaint.setStrokeWidth(dp2px(getContext(), 2f));
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        // 小圆
        circleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleFillPaint.setColor(Color.WHITE);
        circleFillPaint.setStyle(Paint.Style.FILL);
        // 曲线下方的渐变填充
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(0x50FFFFFF);
        gradientPaint.setStyle(Paint.Style.FILL);
        bottomMargin = dp2px(35f);
        //基准网格线的画笔
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔的样式："STROKE"-线，"FILL"-填充
        gridPaint.setStyle(Paint.Style.STROKE);
        // 设置画笔笔刷类型
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔颜色
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        // 设置画笔宽度
        gridPaint.setStrokeWidth(dp2px(0.5f));

        path = new Path();
    }




    /**
     * maxValue already holds 1.2 times the largest value, so with non-negative data the loop
     * leaves it unchanged. If every value is 0, maxValue stays 0 and yScale is 0, so the points lie
     * on the bottom line.
     */
    private void computeScales() {
        for (int i = 0; i < values.size(); i++) {
            if (maxValue <= values.get(i)) {
                maxValue = values.get(i);
            }
        }
        Rect rect = new Rect();
        // rect is a fresh, empty Rect, so its height is 0. Example: viewHeight 400, bottomMargin
        // 70 and maxValue 60 give yScale 330/60 = 5.5.
        yScale = maxValue == 0 ? 0 : (viewHeight - bottomMargin - rect.height() * 2) / maxValue;
        // computePoints advances each index by 5 steps, so the points sit 5% of the width apart.
        xStep = viewWidth / 100f;
    }

    /**
     * 绘制曲线/曲线标点
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {
        if (points == null || points.size() == 0) {
            return;
        }
        //暂存数据点的列表
        List<PointF> pointList= new ArrayList<>();
        pointList.addAll(points);
        path.reset();
        //移动到起点
        path.moveTo(pointList.get(0).x, pointList.get(0).y);
        // These are zero for the first segment, so its start control point is the first data point
        // itself.
        float lastControlPointX = 0;
        float lastControlPointY = 0;
        PointF p1, p0;
        for (int i = 1; i < pointList.size(); i++) {
            //获取第i个点坐标
            p1 = pointList.get(i);
            //获取第i-1个点坐标
            p0 = pointList.get(i - 1);
            //当前点为p0
            PointF point0 = p0;
            //控制点的x坐标
            float startControlPointX = point0.x + lastControlPointX;
            //控制点的y坐标
            float startControlPointY = point0.y + lastControlPointY;
            //结束点为p1
            PointF point1 = p1;

            //计算下一次的贝塞尔曲线控制点
            if (i + 1 < pointList.size()) {
                //下一个结束点
                p1 = pointList.get(i + 1);
            }
            // p1 now holds point i+1 if it exists, so the offset is half the span from point i-1
            // to i+1 times smoothness. On the last segment p1 is still point i. The same offset is
            // subtracted for this end control and added at the next segment's start, which keeps
            // the tangent continuous.
            lastControlPointX = (p1.x - p0.x) / 2 * smoothness;
            lastControlPointY = (p1.y - p0.y) / 2 * smoothness;

            //结束点的控制点
            float endControlPointX = point1.x - lastControlPointX;
            float endControlPointY = point1.y - lastControlPointY;
            // If the start control point is level with the end point, the end control is levelled
            // too, so the segment stays flat.
            if (startControlPointY == point1.y) {
                endControlPointY = startControlPointY;
            }
            //绘制三次贝塞尔曲线
            path.cubicTo(startControlPointX, startControlPointY, endControlPointX, endControlPointY, point1.x, point1.y);
        }
        canvas.drawPath(path, linePaint);
        //绘制分割后的数据点
        for (int i = 0; i < pointList.size(); i++) {
            // Values, markers and labels appear only at indices 0, 3, 6 and so on; labels needs at
            // least as many entries as values.
            if (i % 3 == 0) {
                //数据点
                float newX = pointList.get(i).x;
                float newY = pointList.get(i).y;
                //上方数据
                String text = String.valueOf((int) (values.get(i)));
                Rect rect = new Rect();
                valuePaint.getTextBounds(text, 0, text.length(), rect);
                // The text is centred on the point, with its baseline 6dp above it.
                canvas.drawText(text, newX - rect.width() / 2, newY - dp2px(6f), valuePaint);
                // 外圆
                canvas.drawCircle(newX, newY, dp2px(3f), circleStrokePaint);
                // 里圆
                canvas.drawCircle(newX, newY, dp2px(2f), circleFillPaint);
                //底部日期文本
                Rect rect1 = new Rect();
                labelPaint.getTextBounds(labels.get(i), 0, labels.get(i).length(), rect1);
                canvas.drawText(labels.get(i), newX - rect1.width() / 2, viewHeight - dp2px(2f), labelPaint);
            }
        }
        // Must come after the stroke, because it extends and closes the shared path.
        drawGradient(canvas, pointList);
        drawBaseline(canvas);
    }



    /**
     * Example with xStep 10 and a 26px offset: point 3 lands at x 10 + 150 + 26 = 186. With
     * viewHeight 400, yScale 5.5 and bottomMargin 70, the value 50 maps to y 400 - 275 - 70 = 55.
     */
    private void computePoints() {
        int offsetX = dp2px(13f);
        points = new ArrayList<>();
        //避免数据点贴边
        for (int i = 0; i < values.size(); i++) {
            float xPos = xStep;
            float yPos = viewHeight - values.get(i) * yScale;
            points.add(new PointF(xPos + i * 5 * xStep + offsetX, yPos - bottomMargin));
        }
    }



    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 35dp at density 2.75
     * is 96.25, giving 96.
     */
    public int dp2px(final float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Starts at 0, so an empty or all-negative list yields 0. Otherwise it stores and returns 1.2
     * times the largest entry; for example, 10 and 50 give 60.
     */
    public float getMaxTime(List<Integer> data) {
        maxValue = 0f;
        for (int i = 0; i < data.size(); i++) {
            if (maxValue < data.get(i)) {
                maxValue = data.get(i);
            }
        }
        return maxValue = (float) (maxValue * 1.2);
    }

    /**
     * The order matters: computeScales reads maxValue, and computePoints reads yScale and xStep.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values == null || labels == null) {
            return;
        }
        maxValue = getMaxTime(values);
        computeScales();
        computePoints();
        drawCurve(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    /**
     * These four actions are consumed by returning true, so the view keeps receiving the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setClicked(int clicked) {
        this.clicked = clicked;
    }

    public void setOnItemBarClickListener(OnItemBarClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Takes effect at the next draw, where it sets both the stroke and the gradient's top colour.
     */
    public void setPaintColor(String color){
        lineColor = color;
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔颜色
        linePaint.setColor(Color.parseColor(color));
        //定义画笔宽度
        linePaint.setStrokeWidth(dp2px(getContext(), 2f));
        //画笔风格是线条
        linePaint.setStyle(Paint.Style.STROKE);
        //设置笔刷样式
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setShadowColor(String color){
        this.shadowColor = color;
    }

    /**
     * Both lists are kept even when empty or null, but a redraw is requested only if both are
     * non-empty.
     */
    public void updateTime(ArrayList<Integer> data, ArrayList<String> mXVals) {
        this.values = data;
        this.labels = mXVals;
        if (values == null || values.size() == 0) {
            return;
        }
        if (labels == null || labels.size() == 0) {
            return;
        }
        invalidate(); //更新视图
    }

    public int dp2px(Context context, final float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
