/*
 * Draws a pie or donut chart of PieItem values, with optional leader lines and labels, a hollow
 * centre showing the total and a caption, tap-to-select highlighting, and a grow-in animation.
 * setDataList sums the values and decides whether wedges or one full disk are drawn, and
 * onSizeChanged derives the radius and the two bounding rectangles. onDraw moves the origin to the
 * content centre and calls drawPie, which rebuilds the hit regions on every pass. onTouchEvent
 * tests a press against the regions from the last draw, updates the selection toggle and redraws,
 * while startAnimation scales every sweep through animationProgress.
 */
package com.uf.commonlibrary.widget.chart;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.uf.commonlibrary.R;

import java.util.ArrayList;
import java.util.List;

public class PieChartFetchColor extends View {
  /**
   * Extra radius, 5dp, given to touchRect, so the selected wedge is drawn this much larger while
   * its toggle is on.
   */
  public final int TOUCH_OFFSET = SizeUtils.dp2px(5);
  /**
   * Raw list whose elements are cast to PieItem on each use; it stays null until setDataList, and
   * onDraw returns early while it is null.
   */
  private List dataList;// 数据列表
  /**
   * Recomputed in setDataList and used as the divisor for both sweep angles and label percentages.
   */
  private float total;// 数据总和

  private Paint fillPaint;
  private Paint linePaint;
  private Paint textPaint;
  private Paint middleTextPaint;

  private float radius;// 饼形图半径
  private float outerLineGap = SizeUtils.dp2px(20);// 外部线条距离饼形图距离
  private float labelLength = SizeUtils.dp2px(60);// 文字线条长度
  private float innerLineGap = SizeUtils.dp2px(7);// 内部小圆点距离饼形图距离
  private float textGap = SizeUtils.dp2px(2);// 文字间隙
  private int zeroCount;// 0数据

  private Rect textBounds = new Rect();
  private boolean showNum;// 是否显示数量
  private boolean showMiddleText;// 是否显示中间文字
  private boolean showMiddleValue;// 是否显示中间数字
  private boolean hollow = true;// 是否空心
  private boolean drawLine;// 是否画线
  private String middleText;// 圆中间文字

  private RectF outerRect;// 饼图外部区域
  private RectF touchRect;// 触摸阴影区域
  private int contentWidth;
  private int contentHeight;


  /**
   * Index into dataList, or -1 for none; in single-disk mode drawPie itself sets it to the one
   * drawn item.
   */
  private int selectedIndex = -1;// 选中项
  /**
   * Holds one MyRegion per nonzero wedge, rebuilt on each drawPie; a region's position is its
   * dataList index, not its place in this list.
   */
  private List regions = new ArrayList<>();
  private int lastSelectedIndex = -1;
  /**
   * Flips on repeated presses of the same index; the selected wedge uses touchRect only while this
   * is true and lastSelectedIndex matches.
   */
  private boolean selectedToggle = false;
  private Path path;
  /**
   * False when exactly one value is positive; the item is then drawn as a whole circle and no hit
   * regions are recorded.
   */
  private boolean drawSectors = true;// 绘制扇形
  private float animationProgress = 1.0f;
  private OnPieItemClickListener listener;
  private int decimalPlaces = 2;// 小数点几位
  /**
   * Running downward shift for stacked small labels on each side, reset to 20dp at the start of
   * every drawPie and grown by 25dp per stacked label.
   */
  private int rightLabelOffset;
  private int leftLabelOffset;
  private boolean isZeroDrawable;// 是否显示无数据

  public PieChartFetchColor(Context context) {
    this(context, null);
  }

  public PieChartFetchColor(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PieChartFetchColor(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieChart, defStyleAttr, 0);
    showNum = a.getBoolean(R.styleable.PieChart_showNum, false);
    showMiddleText = a.getBoolean(R.styleable.PieChart_showMiddleText, false);
    showMiddleValue = a.getBoolean(R.styleable.PieChart_showMiddleValue, true);
    drawLine = a.getBoolean(R.styleable.PieChart_isDrawableLine, true);
    isZeroDrawable = a.getBoolean(R.styleable.PieChart_isZeroDrawable, true);
    // Falls back to a library string resource when the middleText attribute is absent.
    int stringId = a.getResourceId(R.styleable.PieChart_middleText, com.uf.commonlibrary.R.string.statistic_order_num);
    middleText = context.getString(stringId);
    a.recycle();
    initPaints();
  }

  /**
   * 绘制圆形图
   */
  private void drawCenter(Canvas canvas) {
    // A white halo at alpha 50, 5dp wider than the inner disk, is drawn first; the opaque disk of
    // three fifths of the radius then hides the wedge centres, e.g. radius 100 gives a disk of 60.
    fillPaint.setColor(Color.WHITE);
    fillPaint.setAlpha(50);
    canvas.drawCircle(0, 0, (radius / 5 * 3) + SizeUtils.dp2px(5), fillPaint);
    fillPaint.setAlpha(255);
    canvas.drawCircle(0, 0, radius / 5 * 3, fillPaint);
    if (showMiddleText) {
      if (showMiddleValue) {
        middleTextPaint.setTextSize(SizeUtils.dp2px(16));
        middleTextPaint.setColor(ContextCompat.getColor(getContext(), com.uf.commonlibrary.R.color.black));
        // The total is truncated to an int and centred horizontally, with its baseline on the
        // chart centre.
        canvas.drawText(String.valueOf((int) total), -middleTextPaint.measureText(String.valueOf((int) total)) / 2, 0, middleTextPaint);
      }
      middleTextPaint.setTextSize(SizeUtils.dp2px(12));
      middleTextPaint.setColor(ContextCompat.getColor(getContext(), com.uf.commonlibrary.R.color.gray));
      // The caption sits 16dp below the total's baseline when the value is shown, otherwise its
      // baseline is offset by half its measured height.
      canvas.drawText(middleText, -middleTextPaint.measureText(middleText) / 2, showMiddleValue ? SizeUtils.dp2px(16) : textHeight(middleText) / 2, middleTextPaint);
    }
  }

  /**
   * 绘制饼形图
   */
  private void drawPie(Canvas canvas) {
    zeroCount = 0;
    float tempAngle = 0;// 累计角度
    regions.clear();
    leftLabelOffset = SizeUtils.dp2px(20);
    rightLabelOffset = SizeUtils.dp2px(20);
    for (int i = 0; i < dataList.size(); i++) {
      // Zero values get no wedge, region or label but are counted so an all-zero list can show the
      // placeholder.
      if (((PieItem) dataList.get(i)).getValue() != 0) {
        fillPaint.setColor(((PieItem) dataList.get(i)).getColor());
        linePaint.setColor(((PieItem) dataList.get(i)).getColor());
        // Example: value 25 of total 100 gives 90 degrees, then minus the 1-degree gap is 89,
        // multiplied by animationProgress.
        float sweepAngle = (((PieItem) dataList.get(i)).getValue() / total * 360f);
        // 每个扇形之间留1度间隙
        sweepAngle = (sweepAngle - 1) * animationProgress;
        if (drawSectors) {
          // Starting at the centre makes arcTo add a straight edge to the arc start, so the filled
          // path forms a wedge.
          path.moveTo(0, 0);
          if (selectedIndex == i) {
            if (lastSelectedIndex == selectedIndex && selectedToggle) {
              path.arcTo(touchRect, tempAngle, sweepAngle);
            } else {
              path.arcTo(outerRect, tempAngle, sweepAngle);
            }
          } else {
            path.arcTo(outerRect, tempAngle, sweepAngle);
          }
          // Region.setPath needs a clip region, so the path's bounds are used to build one.
          RectF rectF = new RectF();
          path.computeBounds(rectF, true);
          MyRegion pathRegion = new MyRegion();
          pathRegion.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
          pathRegion.setPosition(i);
          regions.add(pathRegion);
          canvas.drawPath(path, fillPaint);
          // Cleared so the next wedge starts from an empty path.
          path.reset();
        } else {
          // Single positive item: a full disk at 96% of the radius normally, or the full radius
          // when the toggle is on.
          selectedIndex = i;
          if (lastSelectedIndex == selectedIndex && selectedToggle) {
            canvas.drawCircle(0, 0, radius, fillPaint);
          } else {
            canvas.drawCircle(0, 0, radius * 0.96f, fillPaint);
          }
        }
        // 连接线
        float cx = (radius + innerLineGap) * cosDeg(tempAngle + sweepAngle / 2);
        float cy = (radius + innerLineGap) * sinDeg(tempAngle + sweepAngle / 2);
        float x1 = (radius + outerLineGap) * cosDeg(tempAngle + sweepAngle / 2);
        float y1 = (radius + outerLineGap) * sinDeg(tempAngle + sweepAngle / 2);
        // The next wedge starts after this scaled sweep plus 1 degree, e.g. progress 0.5 on 89
        // degrees gives 44.5, so the next starts 45.5 later and the animation fills the circle
        // progressively.
        tempAngle += (sweepAngle + 1);
        if (drawLine) {
          canvas.drawCircle(cx, cy, SizeUtils.dp2px(2), linePaint);
          canvas.drawLine(cx, cy, x1, y1, linePaint);
          double first = total == 0 ? 0 : ((PieItem) dataList.get(i)).getValue() / total * 100;
          double firstRectangle = ChartScaleUtils.round(first, decimalPlaces);
          double second;
          // Compares with the previous item, wrapping to the last one for index 0, to detect
          // neighbouring small slices.
          if (i - 1 >= 0) {
            second = total == 0 ? 0 : ((PieItem) dataList.get(i - 1)).getValue() / total * 100;
          } else {
            second = total == 0 ? 0 : ((PieItem) dataList.get(dataList.size() - 1)).getValue() / total * 100;
          }
          double secondRectangle = ChartScaleUtils.round(second, decimalPlaces);
          String name = ((PieItem) dataList.get(i)).getName();
          String num = String.valueOf((int) ((PieItem) dataList.get(i)).getValue());
          if (!showNum) {
            num = firstRectangle + "%";
          }
          // atan2 returns (-180, 180]; points above the centre (cy < 0) are shifted into [180,
          // 360), e.g. cx = -10, cy = -10 gives -135, then 225.
          float angle = (float) Math.toDegrees(Math.atan2(cy, cx));// 获取角度
          if ((cx < 0 && cy < 0) || (cx > 0 && cy < 0)) {
            angle += 360;
          }
          // Angles from 90 to 270 are the left half, so the label runs leftward from the bend
          // point.
          if ((angle % 360) >= 90 && (angle % 360) <= 270) {
            // When both this and the previous slice are under 10%, the line is dropped by the
            // running offset to avoid overlapping labels, and the offset then grows for the next
            // one on this side.
            if (firstRectangle < 10 && secondRectangle < 10) {
              canvas.drawLine(x1, y1, x1, leftLabelY(y1), linePaint);
              canvas.drawLine(x1, leftLabelY(y1), x1 - labelLength, leftLabelY(y1), linePaint);
              // The number is drawn below the horizontal line and the name above it, both starting
              // at the line's far end.
              canvas.drawText(num, x1 - labelLength, leftLabelY(y1) + textGap + textHeight(num), textPaint);
              canvas.drawText(name, x1 - labelLength, leftLabelY(y1) + textGap - textHeight(name) / 2, textPaint);
              leftLabelOffset += SizeUtils.dp2px(25);
            } else {
              canvas.drawLine(x1, y1, x1 - labelLength, y1, linePaint);
              canvas.drawText(num, x1 - labelLength, y1 + textGap + textHeight(num), textPaint);
              canvas.drawText(name, x1 - labelLength, y1 + textGap - textHeight(name) / 2, textPaint);
            }
          } else {
            if (firstRectangle < 10 && secondRectangle < 10) {
              canvas.drawLine(x1, y1, x1, rightLabelY(y1), linePaint);
              canvas.drawLine(x1, rightLabelY(y1), x1 + labelLength, rightLabelY(y1), linePaint);
              // Right-side text is right-aligned by subtracting its measured width from the line's
              // end.
              canvas.drawText(num, x1 + labelLength - textPaint.measureText(num), rightLabelY(y1) + textGap + textHeight(num), textPaint);
              canvas.drawText(name, x1 + labelLength - textPaint.measureText(name), rightLabelY(y1) + textGap - textHeight(name) / 2, textPaint);
              rightLabelOffset += SizeUtils.dp2px(25);
            } else {
              canvas.drawLine(x1, y1, x1 + labelLength, y1, linePaint);
              canvas.drawText(num, x1 + labelLength - textPaint.measureText(num), y1 + textGap + textHeight(num), textPaint);
              canvas.drawText(name, x1 + labelLength - textPaint.measureText(name), y1 + textGap - textHeight(name) / 2, textPaint);
            }
          }
        }
      } else {
        zeroCount++;
      }
    }

    // This also covers an empty list, since size and zeroCount are both 0.
    if (dataList.size() == zeroCount && isZeroDrawable) {
      fillPaint.setColor(ContextCompat.getColor(getContext(), com.uf.commonlibrary.R.color.color_e4efff));
      canvas.drawCircle(0, 0, radius, fillPaint);
    }
    // Drawn last so the centre disk covers the inner ends of every wedge.
    if (hollow) {
      drawCenter(canvas);
    }
  }

  private float leftLabelY(float y1) {
    return y1 + leftLabelOffset;
  }

  private float rightLabelY(float y1) {
    return y1 + rightLabelOffset;
  }

  private float textHeight(String text) {
    // Measures the text's actual glyph bounds with textPaint, so the height depends on the
    // characters, not just the font size.
    textPaint.getTextBounds(text, 0, text.length(), textBounds);
    return textBounds.height();
  }

  private void initPaints() {
    outerRect = new RectF();
    touchRect = new RectF();
    // 填充
    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    // 线
    linePaint = new Paint();
    linePaint.setAntiAlias(true);
    linePaint.setStyle(Paint.Style.FILL);
    linePaint.setStrokeWidth(2);
    linePaint.setColor(Color.BLACK);
    // 文字
    textPaint = new Paint();
    textPaint.setAntiAlias(true);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextSize(SizeUtils.applyDimension(12, TypedValue.COMPLEX_UNIT_SP));
    textPaint.setColor(ContextCompat.getColor(getContext(), com.uf.commonlibrary.R.color.home_item_text1));
    // 中间的文字
    middleTextPaint = new Paint();
    middleTextPaint.setAntiAlias(true);
    middleTextPaint.setStyle(Paint.Style.FILL);
    middleTextPaint.setTextSize(SizeUtils.applyDimension(18, TypedValue.COMPLEX_UNIT_SP));

    path = new Path();
  }

  private float cosDeg(double degValue) {
    return (float) Math.cos(Math.toRadians(degValue));
  }

  private float sinDeg(double degValue) {
    return (float) Math.sin(Math.toRadians(degValue));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (dataList == null) {
      return;
    }
    canvas.translate(contentWidth >> 1, contentHeight >> 1);
    drawPie(canvas);
  }

  @Override
  protected void onSizeChanged(int currentWidth, int currentHeight, int oldw, int oldh) {
    super.onSizeChanged(currentWidth, currentHeight, oldw, oldh);
    contentWidth = currentWidth - getPaddingLeft() - getPaddingRight();
    contentHeight = currentHeight - getPaddingTop() - getPaddingBottom();
    // Example: 400 by 300 content gives 300 / 2 = 150 and a radius of 105 with lines, or 138
    // without; the halving is integer division.
    radius = (float) ((Math.min(contentWidth, contentHeight) / 2) * (drawLine ? 0.7 : 0.92));
    outerRect.left = -radius;
    outerRect.top = -radius;
    outerRect.right = radius;
    outerRect.bottom = radius;
    touchRect.left = -radius - TOUCH_OFFSET;
    touchRect.top = -radius - TOUCH_OFFSET;
    touchRect.right = radius + TOUCH_OFFSET;
    touchRect.bottom = radius + TOUCH_OFFSET;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Shifts the press to the same centre-based coordinates that onDraw uses through its
        // translate.
        float centerX = event.getX() - contentWidth / 2f;
        float centerY = event.getY() - contentHeight / 2f;
        if (drawSectors) {
          // The loop stops at the first region containing the point, while each miss before that
          // resets the index to -1, so a press outside all wedges ends at -1; with no regions the
          // selection is left unchanged.
          for (int i = 0; i < regions.size(); i++) {
            MyRegion pathRegion = (MyRegion) regions.get(i);
            if (pathRegion.contains((int) centerX, (int) centerY)) {
              selectedIndex = pathRegion.getPosition();
              break;
            } else {
              selectedIndex = -1;
            }
          }
        }
        // Pressing the same index again, including -1 for outside presses, alternates the toggle,
        // while a new index turns the toggle on and is remembered.
        if (lastSelectedIndex == selectedIndex) {
          selectedToggle = !selectedToggle;
        } else {
          selectedToggle = true;
          lastSelectedIndex = selectedIndex;
        }
        invalidate();
        if (listener != null) {
          listener.onClick(selectedIndex, selectedToggle);
        }
        break;
    }
    // Returning false on a down press means the view receives no further events from that gesture.
    return selectedIndex != -1;
  }

  public void setDataList(List<PieItem> dataList) {
    this.dataList = dataList;
    total = 0;
    int count = 0;
    // A null list throws here; negative values lower the total but do not count as positive items.
    for (PieItem pieItem : dataList) {
      total += pieItem.getValue();
      if (pieItem.getValue() > 0) {
        count++;
      }
    }
    // Example: values 0, 5, 0 give count 1, so the item is drawn as a full disk.
    drawSectors = count != 1;
    invalidate();
  }

  public void setDrawLine(boolean drawLine) {
    // Only read on later draws, and the radius factor that depends on it is recomputed only in
    // onSizeChanged.
    this.drawLine = drawLine;
  }

  public void setHollow(boolean hollow) {
    this.hollow = hollow;
  }

  public void setMiddleText(String middleText) {
    this.middleText = middleText;
  }

  public void setShowMiddleText(boolean showMiddleText) {
    this.showMiddleText = showMiddleText;
  }

  public void setOnItemPieClickListener(OnPieItemClickListener listener) {
    this.listener = listener;
  }

  public void setScale(int decimalPlaces) {
    this.decimalPlaces = decimalPlaces;
  }

  public void startAnimation(int durationMillis) {
    // Each call starts a new animator that sweeps the progress from 0 to 1 and redraws on every
    // frame.
    ValueAnimator animationAnimator = ValueAnimator.ofFloat(0, 1f);
    animationAnimator.setDuration(durationMillis);
    animationAnimator.setInterpolator(interpolator);
    animationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        animationProgress = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animationAnimator.start();
  }



  /**
   * Gives a decelerating curve, so the wedges grow quickly at first and slow near the end.
   */
  private TimeInterpolator interpolator = new DecelerateInterpolator();

  public void setShowNum(boolean showNum) {
    this.showNum = showNum;
  }

  /**
   * A Region that also carries the dataList index of the wedge it was built from.
   */
  static class MyRegion extends Region {
    private int position;

    public int getPosition() {
      return position;
    }

    public void setPosition(int position) {
      this.position = position;
    }
  }

  public interface OnPieItemClickListener {
    /**
     * Receives the selected index, or -1, and the current value of selectedToggle.
     */
    void onClick(int position, boolean hollow);
  }
}
