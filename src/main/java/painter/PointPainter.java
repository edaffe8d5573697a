/*
 * Draws each day cell through the library's default painter, then adds a small dot under days that
 * appear in a list of date strings. setPointList replaces the list as a whole. The dot is drawn
 * only from the two overrides here, for today and for days of the current month or week.
 */
package painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.ICalendar;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The calendar's day cells with a dot under each day that has records (alarms, readings).
 */
public class PointPainter extends InnerPainter {
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> pointList = new ArrayList<>();

    public PointPainter(Context context, ICalendar calendar) {
        super(context, calendar);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(mAttrs.selectCircleColor);
    }

    /**
     * The days that get a dot, as "yyyy-MM-dd", and the records of each day keyed the same way.
     */
    public void setPointList(List<String> pointList, Map<String, ?> dataMap) {
        // A null list is swapped for an empty one so that drawPoint can call contains without a
        // null check.
        this.pointList = pointList == null ? new ArrayList<>() : pointList;
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        super.onDrawToday(canvas, rectF, localDate, selectedDateList);
        drawPoint(canvas, rectF, localDate);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        super.onDrawCurrentMonthOrWeek(canvas, rectF, localDate, selectedDateList);
        drawPoint(canvas, rectF, localDate);
    }

    private void drawPoint(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Joda's LocalDate.toString gives yyyy-MM-dd, so list entries must use exactly that form.
        // The lookup is a linear scan for each cell.
        if (!pointList.contains(localDate.toString())) {
            return;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        // Offsets scale with screen density: at density 2 the dot sits 12 px above the cell bottom
        // with a 5 px radius.
        canvas.drawCircle(rectF.centerX(), rectF.bottom - 6 * density, 2.5f * density, pointPaint);
    }
}
