/*
 * Holds a week's number and its first and last day, all fixed at construction; toString prints
 * only month and day of each bound, so the year never shows.
 */
package week;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One week of a year: its number and its first and last day. Shown as "MM.dd - MM.dd".
 */
public class WeekInfo {
    private final int weekNum;
    private final Date weekBeginDate;
    private final Date weekEndDate;

    public WeekInfo(int weekNum, Date weekBeginDate, Date weekEndDate) {
        this.weekNum = weekNum;
        this.weekBeginDate = weekBeginDate;
        this.weekEndDate = weekEndDate;
    }

    /**
     * Returned as text for display: week 7 gives "7".
     */
    public String getWeekNum() {
        return String.valueOf(weekNum);
    }

    public Date getWeekBeginDate() {
        return weekBeginDate;
    }

    public Date getWeekEndDate() {
        return weekEndDate;
    }

    @Override
    public String toString() {
        SimpleDateFormat format = new SimpleDateFormat("MM.dd", Locale.CHINA);
        return format.format(weekBeginDate) + " - " + format.format(weekEndDate);
    }
}
