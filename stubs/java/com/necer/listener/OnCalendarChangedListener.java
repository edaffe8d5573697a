// Stands in for NCalendar's com.necer.listener.OnCalendarChangedListener (not served): called with
// the calendar, the year and month (1 to 12) of the shown page, the chosen date and what changed it.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {

    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
