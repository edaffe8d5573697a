/*
 * Extends the calendar library's change listener with one callback reporting the calendar, page
 * position, page count, the page's initial date and the change behavior.
 */
package calendar.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * 日历改变监听
 */
public interface CalendarChangeListener extends OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int currPagerPosition, int total, LocalDate pagerInitialDate, DateChangeBehavior dateChangeBehavior);
}
