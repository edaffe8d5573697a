/*
 * Decides whether quiet hours apply, using the no_disturb flag and the from_time and to_time
 * strings in the clean_info preferences. These values are read lazily into static fields.
 */
package com.uf.commonlibrary.push;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PushTimeManager {
    private static String sFromTime;
    private static String sToTime;
    private static int sIsNoDisturb;

    /**
     * Returns true when secondTime is at or before firstTime after both are parsed with pattern.
     * If parsing fails, a message is printed and the comparison uses whatever the calendars then
     * hold.
     */
    public static boolean compareTime(String firstTime, String secondTime, String pattern) {
        boolean flag = false;
        DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar firstTimeCal = Calendar.getInstance();
        Calendar secondTimeCal = Calendar.getInstance();

        try {
            firstTimeCal.setTime(format.parse(firstTime));
            secondTimeCal.setTime(format.parse(secondTime));
        } catch (ParseException e) {
            System.err.println("格式不正确");
        }

        int result = secondTimeCal.compareTo(firstTimeCal);
        if (result <= 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * The result is not zero-padded, so 9:05 becomes "9:5"; the lenient "HH:mm" parse in
     * compareTime still reads it as 09:05.
     */
    private static String getCurrentTime() {
        Calendar cal = Calendar.getInstance();
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int m = cal.get(Calendar.MINUTE);
        return h + ":" + m;
    }

    /**
     * Re-read while empty. Once a non-empty value is cached it stays for the life of the process,
     * so later preference changes are not seen.
     */
    private static String getFromTime() {
        if (TextUtils.isEmpty(sFromTime)) {
            sFromTime = SPUtils.getInstance("clean_info").getString("from_time", "");
        }
        return sFromTime;
    }

    private static String getToTime() {
        if (TextUtils.isEmpty(sToTime)) {
            sToTime = SPUtils.getInstance("clean_info").getString("to_time", "");
        }
        return sToTime;
    }

    /**
     * True when from ≤ now ≤ to. For example, with from 12:00 and to 14:00, at 13:30 both
     * comparisons hold.
     */
    public static boolean isInTimeRange() {

        return compareTime(getCurrentTime(), getFromTime(), "HH:mm") && compareTime(getToTime(), getCurrentTime(), "HH:mm");
    }

    /**
     * Only a stored value of 0 makes this return true. Since 0 is also the not-yet-loaded marker,
     * it is re-read on every call.
     */
    public static boolean isNoDisturb() {
        if (sIsNoDisturb == 0) {
            sIsNoDisturb = SPUtils.getInstance("clean_info").getInt("no_disturb", 0);
        }
        return sIsNoDisturb == 0;
    }
}
