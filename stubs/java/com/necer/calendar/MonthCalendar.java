// Stands in for NCalendar's com.necer.calendar.MonthCalendar (not served): the month page that a
// Miui9Calendar shows (see BaseCalendar).
package com.necer.calendar;

import android.content.Context;

import com.necer.utils.CalendarAttrs;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, CalendarAttrs attrs) {
        super(context, attrs);
    }
}
