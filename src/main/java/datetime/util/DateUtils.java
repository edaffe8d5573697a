/*
 * Converts between date strings and epoch times using the patterns yyyy-MM-dd and yyyy-MM-dd
 * HH:mm, and computes the first and last millisecond of a month. Each call builds a new
 * SimpleDateFormat, so no formatter state is shared between calls.
 */
package datetime.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static String buildPattern(boolean showTime) {
        if (showTime) {
            return "yyyy-MM-dd HH:mm";
        }
        return "yyyy-MM-dd";
    }
    private static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * Returns 0 instead of throwing when the text is null or does not match the pattern, so a
     * result of 0 also marks a failed parse.
     */
    private static long parseTime(String timeStr, String pattern) {
        long timeMillis;
        try {
            timeMillis = new SimpleDateFormat(pattern, Locale.CHINA).parse(timeStr).getTime();
        } catch (Throwable e) {
            return 0;
        }
        return timeMillis;
    }

    /**
     * Returns seconds, not milliseconds, as a string, parsed in the default locale. Any parse
     * failure prints the stack trace and yields an empty string.
     */
    public static String date2TimeStamp(String date_str, String patten){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(patten);
            return String.valueOf(sdf.parse(date_str).getTime()/1000);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Long getMonthBegin(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = format.parse(date);
        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY,0);              //将小时至0
        c.set(Calendar.MINUTE, 0);                  //将分钟至0
        c.set(Calendar.SECOND, 0);                  //将秒至0
        c.set(Calendar.MILLISECOND, 0);             //将毫秒至0
        return c.getTimeInMillis();
    }


    /**
     * getActualMaximum finds the real last day, so a 30-day month ends on day 30 and February on
     * day 28 or 29. The time is set to 23:59:59.999 in the default time zone. A malformed string
     * throws ParseException.
     */
    public static Long getMonthEnd(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = format.parse(date);
        Calendar c = Calendar.getInstance();
        c.setTime(date1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY,23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTimeInMillis();
    }
    public static String long2Str(long dateLong, boolean showTime) {
        return formatTime(dateLong, buildPattern(showTime));
    }

    public static long str2Long(String dateStr, boolean showTime) {
        return parseTime(dateStr, buildPattern(showTime));
    }
}
