/*
 * Callback receiving a calendar, its current date and the list of selected dates.
 */
package calendar.listener;

import com.necer.calendar.BaseCalendar;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 日期改变监听
 */
public interface MwDateChangeListener {

    void onMwDateChange(BaseCalendar calendar, LocalDate currentDate, List<LocalDate> selectedDates);
}
