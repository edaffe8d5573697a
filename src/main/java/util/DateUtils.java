package util;

import java.util.Calendar;
import java.util.Date;

/**
 * The first and the last moment of a month.
 */
public class DateUtils {

    /** The first day of the month (1 to 12) of the year, at 00:00:00.000. */
    public static Date getSupportBeginDayofMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1, 0, 0, 0);
        return c.getTime();
    }

    /** The last day of the month (1 to 12) of the year, at 23:59:59.999. */
    public static Date getSupportEndDayofMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1, 23, 59, 59);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }
}
