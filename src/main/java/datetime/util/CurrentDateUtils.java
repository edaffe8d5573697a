package datetime.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date, and now, as text.
 */
public class CurrentDateUtils {

    /** Today as "yyyy-MM-dd". */
    public static String getCurData() {
        return getCurData("yyyy-MM-dd");
    }

    /** Today in the given pattern, e.g. "yyyy.MM.dd". */
    public static String getCurData(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm". */
    public static String getCurTimeyyyyMMddHHmm() {
        return getCurData("yyyy-MM-dd HH:mm");
    }
}
