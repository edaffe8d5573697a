/*
 * Draws PieItem values as a ring of colored slices around the content center and lets a press on
 * the ring enlarge one slice. setDataList stores the items, sums their values into total and
 * allocates sweepAngles, and onSizeChanged sets the radius and both arc rectangles. onDraw moves
 * the origin to the content center and drawPies paints the slices clockwise from 0°, recording
 * each sweep, then covers the middle with a white circle and optional text. onTouchEvent turns a
 * press into an angle and a distance, maps the angle to a slice through the recorded sweeps, and
 * updates the highlight state before redrawing.
 */
package com.uf.commonlibrary.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;

import java.util.List;

public class HollowPieChart extends View {

    public interface OnPieItemClickListener {

    }

    //内容宽度
    private int contentWidth;
    //内容高度
    private int contentHeight;


    //各个部分占比，每一部分有一个单独的对象
    private List<PieItem> dataList;
    //总计
    private float total;
    //圆半径，小于视图一半
    private float radius;
    //每个部分对应的角度
    private float[] sweepAngles;
    //0的个数
    private int zeroCount = 0;
    //中心圆点占总半径的比例
    private float holeRatio;
    //绘图的矩形范围
    private RectF outerRect;
    //高亮的外接矩形
    private RectF highlightRect;
    //填充的画笔
    private Paint  fillPaint;
    //文字的画笔
    private Paint  textPaint;
    
    //是否显示中间的文字
    private boolean showMiddleText = true;
    //选中的项
    private int     selectedIndex = -1;

    //之前选中的项，用来判断是否需要切换高亮
    private int lastSelectedIndex = -1;
    //是否切换高亮
    private boolean selectedToggled = false;
    //高亮范围粗细
    private float   highlightWidth  = SizeUtils.dp2px(3);
    
    public HollowPieChart(Context context) {
        this(context, null);
    }
    
    public HollowPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public HollowPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
    
    private void drawPies(Canvas canvas) {
        float startAngle = 0;
        for (int i = 0; i < dataList.size(); i++) {
            // Each slice gives up 1° of its proportional share as a gap; for values 30 and 10
            // (total 40) the sweeps are 269 and 89.
            float sweepAngle = dataList.get(i).getValue() / total * 360 - 1;
            fillPaint.setColor(ContextCompat.getColor(getContext(), dataList.get(i).getColor()));
            //如果选中了，画大
            if (selectedIndex == i) {
                //第一次或者没切换，重新绘图
                if (lastSelectedIndex != selectedIndex || !selectedToggled) {
                    canvas.drawArc(outerRect, startAngle, sweepAngle, true, fillPaint);
                } else {
                    //切换高亮
                    canvas.drawArc(highlightRect, startAngle, sweepAngle, true, fillPaint);
                }
            } else {
                //正常绘图
                canvas.drawArc(outerRect, startAngle, sweepAngle, true, fillPaint);
            }
            // Stored for findIndexByAngle, so hit testing uses the angles of the latest draw.
            sweepAngles[i] = sweepAngle;
            // Adding the gap back places the next slice after it: in the example above the second
            // slice starts at 270°.
            startAngle += sweepAngle + 1;
        }
        //绘制中心区域补空
        fillPaint.setColor(Color.WHITE);
        // 绘制中间空白
        canvas.drawCircle(0, 0, radius * holeRatio, fillPaint);
        //绘制文本
        if (showMiddleText) {
            textPaint.setTextSize(SizeUtils.dp2px(17));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.home_item_text1));
            // CENTER alignment on textPaint centers the text on the origin; the total is truncated
            // to an int.
            canvas.drawText(String.valueOf((int) total), 0, 0, textPaint);
            textPaint.setTextSize(SizeUtils.dp2px(15));
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.home_item_text4));
            // The label's baseline sits 16dp below the total's baseline, placing it under the
            // number.
            canvas.drawText("工单数量", 0, 0 + SizeUtils.dp2px(16), textPaint);
        }
    }

    //根据角度确定区间（累计角度含1°间隔）
    private int findIndexByAngle(float x) {
        // An angle beyond the summed sweeps falls to the last slice.
        int result = sweepAngles.length - 1;
        float total = 0;
        for (int i = 0; i < sweepAngles.length; i++) {
            // Sums the stored sweeps together with the 1° gap after each slice, matching the
            // start angles used when drawing. If the angle exceeds the sum, the last slice is used.
            total += sweepAngles[i] + 1;
            // With sweeps 269 and 89, an angle of 100 stops at the first sum (270) and gives index
            // 0, while 300 passes it and stops at 360, giving index 1.
            if (x <= total) {
                result = i;
                break;
            }
        }
        return result;
    }
    
    private void initPaints() {
        //绘制外环
        outerRect = new RectF();
        highlightRect = new RectF();
        //饼图画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        //中内文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Returning here also keeps drawPies from dividing by a zero total.
        if (dataList == null || total == 0) {
            return;
        }
        // Every later coordinate, including the rectangles set in onSizeChanged, is relative to
        // this center.
        canvas.translate(getPaddingLeft() + contentWidth / 2F, getPaddingTop() + contentHeight / 2f);
        drawPies(canvas);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //初始化尺寸
        contentWidth = w - getPaddingLeft() - getPaddingRight();
        contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Integer division happens before the 0.9 factor: a 201×300 content area gives 201/2 =
        // 100, so the radius is 90.
        radius = (float) (Math.min(contentWidth, contentHeight) / 2 * 0.9);  //半径
        outerRect.left = -radius;
        outerRect.top = -radius;
        outerRect.right = radius;
        outerRect.bottom = radius;
        // Wider by highlightWidth on every side, so a highlighted slice sticks out 3dp beyond the
        // others.
        highlightRect.left = -radius - highlightWidth;
        highlightRect.top = -radius - highlightWidth;
        highlightRect.right = radius + highlightWidth;
        highlightRect.bottom = radius + highlightWidth;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取点击坐标x（相对于绘图中心）
            float x = event.getX() - getPaddingLeft() - contentWidth / 2f;
            //获取点击坐标y（相对于绘图中心）
            float y = event.getY() - getPaddingTop() - contentHeight / 2f;
            //本次点击的角度
            float angle = (float) Math.toDegrees(Math.atan2(y, x));
            //角度调整：点击点在上半部分（y为负）时，角度加上360°。
            if ((x < 0 && y < 0) || (x > 0 && y < 0)) {
                // atan2 gives -180..0 for points above the center because screen y grows downward;
                // adding 360 maps them to 180..360, matching the clockwise angles used by drawArc.
                angle += 360;
            }
            //点击点距圆心的距离
            float distance = (float) Math.sqrt(y * y + x * x);
            //如果点击的不是内环，返回
            if (distance >= radius + highlightWidth * 2
                    || distance <= radius * holeRatio - 2 * highlightWidth) {
                // Presses nearer than radius*holeRatio−2*highlightWidth or farther than
                // radius+2*highlightWidth are not counted as slice taps, so the hit band is
                // slightly wider than the drawn ring.
                return super.onTouchEvent(event);
            }
            if (sweepAngles != null) {
                selectedIndex = findIndexByAngle(angle);
                // Tapping the slice that was tapped last flips its enlarged state, while a
                // different slice becomes lastSelectedIndex and is enlarged at once.
                if (lastSelectedIndex == selectedIndex) {
                    selectedToggled = !selectedToggled;
                } else {
                    selectedToggled = true;
                    lastSelectedIndex = selectedIndex;
                }
                invalidate();
            }
        }
        return super.onTouchEvent(event);
    }
    
    /**
     * 设置数据列表
     *
     * @param dataList  数据列表
     * @param holeRatio 内环占比（半径为基准）
     */
    public void setDataList(List<PieItem> dataList, float holeRatio) {
        this.dataList = dataList;
        this.holeRatio = holeRatio;
        total = 0;
        // The sum feeds both the slice proportions and the center text.
        for (PieItem item : dataList) {
            total += item.getValue();
            if (item.getValue() == 0) {
                zeroCount++;
            }
        }
        // A fresh zero array sized to the list, filled on the next draw.
        sweepAngles = new float[this.dataList.size()];
        invalidate();
    }
    
    public void setOnPieItemClickListener(OnPieItemClickListener onPieItemClickListener) {

    }

    public void setShowMiddleText(boolean showMiddleText) {
        this.showMiddleText = showMiddleText;
    }
}
