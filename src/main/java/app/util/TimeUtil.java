/*
 * Computes the first and last second of the current day, week, month and year in the device's
 * default time zone, as Unix seconds. Every public method goes through startOf, which zeroes the
 * time of day and moves to the first day of the period. The end methods step one period forward
 * from that start and take off one second, so each range includes both ends.
 */
package app.util;

import java.util.Calendar;

/**
 * Bounds of the current day, week, month and year as Unix timestamps in seconds, as the record
 * lists send them.
 */
public class TimeUtil {

    private static long seconds(Calendar c) {
        return c.getTimeInMillis() / 1000;
    }

    /**
     * field picks the period. Any value other than the three Calendar constants handled here, such
     * as the -1 the day methods pass, leaves the date at today.
     */
    private static Calendar startOf(int field) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.WEEK_OF_YEAR) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if (field == Calendar.MONTH) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        } else if (field == Calendar.YEAR) {
            c.set(Calendar.DAY_OF_YEAR, 1);
        }
        return c;
    }

    private static long endOf(int field) {
        Calendar c = startOf(field);
        // -1 names no Calendar field, so the day case advances DAY_OF_MONTH instead. For a month,
        // the first of the month at 00:00:00 becomes the first of the next month, and minus one
        // second gives 23:59:59 on the month's last day.
        c.add(field == -1 ? Calendar.DAY_OF_MONTH : field, 1);
        return seconds(c) - 1;
    }

    public static long startOfTodDay() {
        return seconds(startOf(-1));
    }

    public static long endOfTodDay() {
        return endOf(-1);
    }

    public static long getWeekStartTimestamp() {
        return seconds(startOf(Calendar.WEEK_OF_YEAR));
    }

    public static long getWeekEndTimestamp() {
        return endOf(Calendar.WEEK_OF_YEAR);
    }

    public static long startOfMonth() {
        return seconds(startOf(Calendar.MONTH));
    }

    public static long endOfMonth() {
        return endOf(Calendar.MONTH);
    }

    public static long getYearStartTimestamp() {
        return seconds(startOf(Calendar.YEAR));
    }

    public static long getYearEndTimestamp() {
        return endOf(Calendar.YEAR);
    }
}
