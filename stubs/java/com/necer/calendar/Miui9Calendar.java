// Stands in for NCalendar's com.necer.calendar.Miui9Calendar (not served): a vertical layout with
// the month calendar on top and the views the layout puts inside it below (they do not fold into a
// week row here). Calendar calls go to the month calendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarAttrs;

public class Miui9Calendar extends LinearLayout implements ICalendar {

    private final CalendarAttrs attrs = new CalendarAttrs();
    private final MonthCalendar monthCalendar;

    public Miui9Calendar(Context context) {
        this(context, null);
    }

    public Miui9Calendar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public Miui9Calendar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        // This stub reads no calendar attributes from the XML. The sizes are fixed here from the
        // display density, while NCalendar reads them from the layout's attributes.
        float density = context.getResources().getDisplayMetrics().density;
        attrs.solarTextSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        attrs.selectCircleRadius = 18 * density;
        attrs.pointSize = 2 * density;
        monthCalendar = new MonthCalendar(context, attrs);
        addView(monthCalendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public CalendarAttrs getAttrs() {
        return attrs;
    }

    @Override
    public void setCalendarPainter(CalendarPainter calendarPainter) {
        monthCalendar.setCalendarPainter(calendarPainter);
    }

    @Override
    public CalendarPainter getCalendarPainter() {
        return monthCalendar.getCalendarPainter();
    }

    @Override
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        monthCalendar.setOnCalendarChangedListener(listener);
    }

    @Override
    public void jumpDate(String formatDate) {
        monthCalendar.jumpDate(formatDate);
    }

    @Override
    public void toLastPager() {
        monthCalendar.toLastPager();
    }

    @Override
    public void toNextPager() {
        monthCalendar.toNextPager();
    }

    @Override
    public void setScrollEnable(boolean scrollEnable) {
        monthCalendar.setScrollEnable(scrollEnable);
    }

    @Override
    public void notifyCalendar() {
        monthCalendar.notifyCalendar();
    }
}
