// Stands in for NCalendar's default painter com.necer.painter.InnerPainter (not served): the day
// number, a filled circle behind the selected day, today's number in its own colour, and the days
// of the previous and next month faded. App painters may extend it and draw on top.
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.ICalendar;
import com.necer.utils.CalendarAttrs;

import java.util.List;

import org.joda.time.LocalDate;

public class InnerPainter implements CalendarPainter {

    protected final Context mContext;
    protected final ICalendar mCalendar;
    protected final CalendarAttrs mAttrs;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(Context context, ICalendar calendar) {
        this.mContext = context;
        this.mCalendar = calendar;
        this.mAttrs = calendar.getAttrs();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        if (selectedDateList.contains(localDate)) {
            drawSelected(canvas, rectF, localDate, 255);
        } else {
            drawText(canvas, rectF, localDate, mAttrs.todaySolarTextColor, 255);
        }
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        if (selectedDateList.contains(localDate)) {
            drawSelected(canvas, rectF, localDate, 255);
        } else {
            drawText(canvas, rectF, localDate, mAttrs.solarTextColor, 255);
        }
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        drawText(canvas, rectF, localDate, mAttrs.solarTextColor, mAttrs.alphaColor);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawText(canvas, rectF, localDate, mAttrs.solarTextColor, mAttrs.alphaColor);
    }

    protected void drawSelected(Canvas canvas, RectF rectF, LocalDate localDate, int alpha) {
        mCirclePaint.setColor(mAttrs.selectCircleColor);
        mCirclePaint.setAlpha(alpha);
        float radius = Math.min(mAttrs.selectCircleRadius, Math.min(rectF.width(), rectF.height()) / 2);
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), radius, mCirclePaint);
        drawText(canvas, rectF, localDate, mAttrs.selectSolarTextColor, alpha);
    }

    /**
     * Only the day number is drawn. NCalendar's InnerPainter also draws lunar text, the points set
     * with setPointList and holiday and workday marks, which this stub leaves out even though
     * mAttrs holds their colours and sizes.
     */
    protected void drawText(Canvas canvas, RectF rectF, LocalDate localDate, int color, int alpha) {
        mTextPaint.setColor(color);
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(mAttrs.solarTextSize);
        float baseline = rectF.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(), baseline, mTextPaint);
    }
}
