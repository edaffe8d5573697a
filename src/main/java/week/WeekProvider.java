package week;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The weeks of a year, Monday to Sunday. The first week runs from 1 January to its Sunday and the
 * last from its Monday to 31 December, so every week lies within the year.
 */
public class WeekProvider {

    public static List<WeekInfo> getWeeksByYear(int year) {
        List<WeekInfo> weeks = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        int num = 1;
        while (day.get(Calendar.YEAR) == year) {
            Calendar begin = (Calendar) day.clone();
            // on to the Sunday of this week, or the last day of the year
            while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY && day.get(Calendar.DAY_OF_YEAR) < day.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            Calendar end = (Calendar) day.clone();
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            end.set(Calendar.MILLISECOND, 999);
            weeks.add(new WeekInfo(num++, begin.getTime(), end.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return weeks;
    }
}
