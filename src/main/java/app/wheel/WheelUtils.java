package app.wheel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the wheel pickers.
 */
public class WheelUtils {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The day of the week of a "yyyy年MM月dd日" date: "2024年03月04日" -> "星期一". A text that is no
     * such date gives "".
     */
    public static String dateToWeek(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(date);
            if (d == null) {
                return "";
            }
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }
}
