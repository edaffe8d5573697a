// Stands in for NCalendar's com.necer.calendar.BaseCalendar (not served): one month page as a grid
// of day cells (weeks start on Sunday), drawn by a CalendarPainter. A tap selects a day (a day of
// the previous or next month turns the page to it); toLastPager/toNextPager turn the page and
// select today in today's month, else the 1st; jumpDate shows and selects a date. Every change is
// reported to the OnCalendarChangedListener, the first page once it is attached (INITIALIZE).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.CalendarAttrs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends View implements ICalendar {

    private static final int COLUMNS = 7;

    private final CalendarAttrs attrs;
    private final GestureDetector gestureDetector;
    private final RectF cell = new RectF();
    private CalendarPainter painter;
    private OnCalendarChangedListener listener;
    private LocalDate pagerDate;
    private LocalDate selectedDate;
    private boolean scrollEnable = true;

    protected BaseCalendar(Context context, CalendarAttrs attrs) {
        super(context);
        this.attrs = attrs;
        LocalDate today = new LocalDate();
        this.pagerDate = today.withDayOfMonth(1);
        this.selectedDate = today;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            // A horizontal fling turns the page at once here. NCalendar's BaseCalendar is a
            // ViewPager and slides between month pages.
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!scrollEnable || e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    toNextPager();
                } else {
                    toLastPager();
                }
                return true;
            }
        });
        setClickable(true);
        post(() -> notifyChange(DateChangeBehavior.INITIALIZE));
    }

    @Override
    public CalendarAttrs getAttrs() {
        return attrs;
    }

    @Override
    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.painter = calendarPainter;
        invalidate();
    }

    @Override
    public CalendarPainter getCalendarPainter() {
        if (painter == null) {
            painter = new InnerPainter(getContext(), this);
        }
        return painter;
    }

    @Override
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void jumpDate(String formatDate) {
        LocalDate date;
        try {
            date = new LocalDate(formatDate);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("jumpDate的参数需要正确的年月日数据 (yyyy-MM-dd): " + formatDate, e);
        }
        show(date, DateChangeBehavior.API);
    }

    @Override
    public void toLastPager() {
        turnPage(pagerDate.minusMonths(1));
    }

    @Override
    public void toNextPager() {
        turnPage(pagerDate.plusMonths(1));
    }

    @Override
    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    private void turnPage(LocalDate month) {
        LocalDate today = new LocalDate();
        boolean todayMonth = month.getYear() == today.getYear() && month.getMonthOfYear() == today.getMonthOfYear();
        show(todayMonth ? today : month.withDayOfMonth(1), DateChangeBehavior.PAGE);
    }

    private void show(LocalDate date, DateChangeBehavior behavior) {
        pagerDate = date.withDayOfMonth(1);
        selectedDate = date;
        requestLayout();
        invalidate();
        notifyChange(behavior);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, pagerDate.getYear(), pagerDate.getMonthOfYear(), selectedDate, behavior);
        }
    }

    /** The first date of the grid: the Sunday on or before the 1st of the month. */
    private LocalDate firstCellDate() {
        // The week always starts on Sunday in this stub. NCalendar has an attribute that starts it
        // on Monday.
        int dayOfWeek = pagerDate.getDayOfWeek() % 7; // Joda: Monday 1 .. Sunday 7
        return pagerDate.minusDays(dayOfWeek);
    }

    private int rows() {
        int cells = pagerDate.getDayOfWeek() % 7 + pagerDate.dayOfMonth().getMaximumValue();
        return (cells + COLUMNS - 1) / COLUMNS;
    }

    private void onTap(float x, float y) {
        int rows = rows();
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) rows;
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        int column = Math.min(COLUMNS - 1, Math.max(0, (int) (x / cellWidth)));
        int row = Math.min(rows - 1, Math.max(0, (int) (y / cellHeight)));
        LocalDate date = firstCellDate().plusDays(row * COLUMNS + column);
        if (date.getMonthOfYear() == pagerDate.getMonthOfYear() && date.getYear() == pagerDate.getYear()) {
            selectedDate = date;
            invalidate();
            notifyChange(DateChangeBehavior.CLICK);
        } else {
            show(date, DateChangeBehavior.CLICK_PAGE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (50 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rowHeight * rows(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CalendarPainter calendarPainter = getCalendarPainter();
        List<LocalDate> selected = new ArrayList<>(Collections.singletonList(selectedDate));
        LocalDate today = new LocalDate();
        int rows = rows();
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) rows;
        LocalDate date = firstCellDate();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < COLUMNS; column++) {
                cell.set(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
                // This stub never calls onDrawDisableDate. NCalendar uses it for dates outside the
                // range set with setDateInterval, and this stub has no such range.
                if (date.getMonthOfYear() != pagerDate.getMonthOfYear()) {
                    calendarPainter.onDrawLastOrNextMonth(canvas, cell, date, selected);
                } else if (date.equals(today)) {
                    calendarPainter.onDrawToday(canvas, cell, date, selected);
                } else {
                    calendarPainter.onDrawCurrentMonthOrWeek(canvas, cell, date, selected);
                }
                date = date.plusDays(1);
            }
        }
    }
}
