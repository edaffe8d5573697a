package week;

import java.util.Date;

/**
 * Date checks of the week picker.
 */
public class WeekUtils {

    /** Whether the time lies within [begin, end], both ends included. */
    public static boolean isEffectiveDate(Date time, Date begin, Date end) {
        return !time.before(begin) && !time.after(end);
    }
}
