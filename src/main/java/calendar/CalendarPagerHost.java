/*
 * Declares what a calendar pager host exposes to its pages: calendar type, pivot and initial
 * dates, distances from the top, the current pager's date lists, and hooks to update slide
 * distance and refresh the view.
 */
package calendar;

import com.necer.enumeration.CalendarType;

import java.util.List;

import org.joda.time.LocalDate;

public interface CalendarPagerHost {

    CalendarType getCalendarType();

    LocalDate getPivotDate();

    LocalDate getPagerInitialDate();

    int getPivotDistanceFromTop();

    int getDistanceFromTop(LocalDate currentDate);

    void updateSlideDistance(int slideDistance);

    LocalDate getCurrPagerFirstDate();

    List<LocalDate> getCurrPagerCheckDateList();

    List<LocalDate> getCurrPagerDateList();

    LocalDate getMiddleLocalDate();

    void notifyCalendarView();
}
