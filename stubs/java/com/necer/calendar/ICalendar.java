// Stands in for NCalendar's com.necer.calendar.ICalendar (not served): the calls a calendar takes.
package com.necer.calendar;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarAttrs;

public interface ICalendar {

    CalendarAttrs getAttrs();

    void setCalendarPainter(CalendarPainter calendarPainter);

    CalendarPainter getCalendarPainter();

    void setOnCalendarChangedListener(OnCalendarChangedListener listener);

    /** Shows the month of the date ("yyyy-MM-dd") and selects it. */
    void jumpDate(String formatDate);

    void toLastPager();

    void toNextPager();

    void setScrollEnable(boolean scrollEnable);

    /** Redraws, e.g. after a painter's data changed. */
    void notifyCalendar();
}
