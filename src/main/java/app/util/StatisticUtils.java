/*
 * Helpers for statistics screens. Popups let the user pick year or month, temperature or humidity,
 * or a date, and each choice becomes a StatisticType event sent to an OnStatisticSelectedListener.
 * Text builders turn dotted dates ("yyyy.MM", "yyyy.MM.dd") into labels with year, month and day
 * markers, into range text, and into start or end timestamps. Comparison ratios become percentage
 * text with an up or down arrow, drawn by CenteredImageSpan. Date types 1 and 2 are year and
 * month. Types 3 and 4 are parsed like day-level dates, while the cycle builders read type 3 as a
 * comma-separated pair and type 4 as the custom text passed in.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uf.commonlibrary.R;
import com.uf.commonlibrary.bean.StatisticType;
import com.uf.commonlibrary.popupwindow.CustomDateSelect;
import com.uf.commonlibrary.popupwindow.StatisticSelectDateTypePop;
import com.uf.commonlibrary.popupwindow.StatisticShowDatePop;

import app.wheel.WheelUtils;
import datetime.util.CurrentDateUtils;
import order.filter.FilterUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Calendar;

/**
 * 折线统计 工具类
 */

public class StatisticUtils {

    /**
     * The month pattern also formats the current month, which is compared with currentDate to
     * detect the current month, so dates must use the same dotted form.
     */
    public static final String DATE_PATTERN_MONTH = "yyyy.MM";
    public static final String DATE_PATTERN_DAY = "yyyy.MM.dd";
    public static final int DATE_TYPE_YEAR = 1;
    public static final int DATE_TYPE_MONTH = 2;

    /**
     * 显示日期类型
     */
    public static void showDateTypePop(Context context, OnStatisticSelectedListener selectedListener) {
        // The Boolean reported by the popup is passed on unchanged as isYear.
        StatisticSelectDateTypePop datePop = new StatisticSelectDateTypePop(
            context,
            context.getString(R.string.energy_type_year),
            context.getString(R.string.energy_type_month),
            (((Boolean isYear) -> {
                notifyYearOrMonthSelected(context, selectedListener, isYear);
            }))
        );
        datePop.showPopupWindow();
    }

    /**
     * 显示温度或湿度选择
     */
    public static void showTmOrHmPop(Context context, OnStatisticSelectedListener selectedListener) {
        StatisticSelectDateTypePop datePop = new StatisticSelectDateTypePop(
            context,
            context.getString(R.string.energy_temperature),
            context.getString(R.string.energy_humidity),
            (((Boolean isTm) -> {
                notifyTemperatureOrHumiditySelected(context, selectedListener, isTm);
            }))
        );
        datePop.showPopupWindow();
    }

    /**
     * 显示日期选择的Pop
     */
    public static void showDatePop(Context context, int dataType, boolean filter,
        OnStatisticSelectedListener selectedListener) {
        // Only the selected date string comes back from the popup; the dataType given here is
        // added when the event is built.
        StatisticShowDatePop showDatePop = new StatisticShowDatePop(context, 1, filter, date -> notifyDateSelected(dataType,
            selectedListener, date));
        showDatePop.showPopupWindow();
    }

    /**
     * Event type 1 marks an option choice. The dateType field carries the choice: temperature is
     * stored as DATE_TYPE_YEAR (1) and humidity as DATE_TYPE_MONTH (2), so listeners must read it
     * as that flag here.
     */
    private static void notifyTemperatureOrHumiditySelected(Context context, OnStatisticSelectedListener selectedListener,
        Boolean isTm) {
        StatisticType statisticType = new StatisticType();
        if (isTm) {
            statisticType.setDateType(DATE_TYPE_YEAR);
            statisticType.setDataTypeName(context.getString(R.string.energy_temperature));
        } else {
            statisticType.setDateType(DATE_TYPE_MONTH);
            statisticType.setDataTypeName(context.getString(R.string.energy_humidity));
        }
        statisticType.setEventType(1);
        selectedListener.selected(statisticType);
    }

    /**
     * Event type 2 marks a date pick and carries the date string with the dataType given to
     * showDatePop.
     */
    private static void notifyDateSelected(int dataType, OnStatisticSelectedListener selectedListener, String date) {
        StatisticType statisticType = new StatisticType();
        statisticType.setDate(date);
        statisticType.setDateType(dataType);
        statisticType.setEventType(2);
        selectedListener.selected(statisticType);
    }

    /**
     * Only the month choice also sets a date, the current month as "yyyy.MM"; the year choice
     * leaves the date unset.
     */
    private static void notifyYearOrMonthSelected(Context context, OnStatisticSelectedListener selectedListener,
        Boolean isYear) {
        StatisticType statisticType = new StatisticType();
        if (isYear) {
            statisticType.setDateType(DATE_TYPE_YEAR);
            statisticType.setDataTypeName(context.getString(R.string.energy_type_year));
        } else {
            statisticType.setDateType(DATE_TYPE_MONTH);
            statisticType.setDataTypeName(context.getString(R.string.energy_type_month));
            String time = TimeUtils.millis2String(System.currentTimeMillis(), DATE_PATTERN_MONTH);
            statisticType.setDate(time);
        }
        statisticType.setEventType(1);
        selectedListener.selected(statisticType);
    }

    /**
     * getUpOrDown parses anOrMom as a float, so here it must be "-" or a plain number without "%".
     */
    public static void setAnOrMom(Context context, TextView tvAnOrMom, int strId, String anOrMom) {
        SpannableString spanBuilder = getCompareText(context, strId, anOrMom, StatisticUtils.getUpOrDown(anOrMom));
        tvAnOrMom.setText(spanBuilder);
    }

    /**
     * A raw ratio is turned into an absolute percentage: "-0.3" becomes "30%", and the sign is
     * shown by the arrow instead. A value of "-" or one that already contains "%" is kept as it
     * is. The arrow is drawn over the first character of the formatted string.
     */
    public static SpannableString getCompareText(Context context, String anOrMom, String upOrDown) {
        if (!anOrMom.contains("%")) {
            if ("-".equals(anOrMom)) {
                anOrMom = "-";
            } else {
                anOrMom = StatisticUtils.getIntDecimal100(anOrMom) + "%";
            }
        }
        String compareStr = context.getString(R.string.energy_energy_rate, anOrMom);

        SpannableString spanBuilder = new SpannableString(compareStr);
        Drawable drawable = null;
        // "1" gives the up arrow and "-1" the down arrow. Any other value returns the text with no
        // icon.
        if ("1".equals(upOrDown)) {
            drawable = context.getResources().getDrawable(R.mipmap.energy_compare_up);
        } else if ("-1".equals(upOrDown)) {
            drawable = context.getResources().getDrawable(R.mipmap.energy_compare_down);
        } else {
            return spanBuilder;
        }
        // ImageSpan draws using the drawable's bounds, so they must be set: 8 by 9 dp starting at
        // 0,0.
        drawable.setBounds(0, 0, SizeUtils.dp2px(8), SizeUtils.dp2px(9));
        ImageSpan span = new CenteredImageSpan(drawable);
        spanBuilder.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    public static SpannableString getCompareText(Context context, int strId, String anOrMom, String upOrDown) {
        if (anOrMom.contains("%")) {
        } else {
            if ("-".equals(anOrMom)) {
                anOrMom = "-";
            } else {
                anOrMom = StatisticUtils.getIntDecimal100(anOrMom) + "%";
            }
        }
        String compareStr = context.getString(strId, anOrMom);
        // The arrow covers the character two places before the value, which assumes the value ends
        // the string. Example: a string of length 10 ending in "12.5%" (length 5) gives start 3
        // and end 4, while the value starts at index 5.
        int start = compareStr.length() - anOrMom.length() - 2;
        int end = start + 1;
        SpannableString spanBuilder = new SpannableString(compareStr);
        Drawable drawable = null;
        if ("1".equals(upOrDown)) {
            drawable = context.getResources().getDrawable(R.mipmap.energy_compare_up);
        } else if ("-1".equals(upOrDown)) {
            drawable = context.getResources().getDrawable(R.mipmap.energy_compare_down);
        } else {
            return spanBuilder;
        }
        drawable.setBounds(0, 0, SizeUtils.dp2px(8), SizeUtils.dp2px(9));
        ImageSpan span = new CenteredImageSpan(drawable);
        spanBuilder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanBuilder;
    }

    /**
     * 取绝对值并转成百分比数值
     */
    public static String getIntDecimal100(String str) {
        // Empty input and "-" count as 0. The absolute value is multiplied by 100 and formatted
        // with the default locale, at most three decimals and with grouping: "-0.1234" becomes
        // "12.34", and "12.5" becomes "1,250" in locales that group with commas.
        str = TextUtils.isEmpty(str) ? "0" : str;
        BigDecimal decimal = "-".equals(str) ? new BigDecimal(0) : new BigDecimal(str).abs();
        decimal = decimal.multiply(new BigDecimal(100));
        NumberFormat numberInstance = NumberFormat.getInstance();
        return numberInstance.format(decimal.floatValue());
    }

    /**
     * 转成 float，"-" 和空值按 0 处理
     */
    public static float getFloatDecimal(String str) {
        str = TextUtils.isEmpty(str) ? "0" : str;
        // Unlike getIntDecimal100, the sign is kept and there is no scaling. Text that is not a
        // number makes BigDecimal throw NumberFormatException.
        BigDecimal decimal = "-".equals(str) ? new BigDecimal(0) : new BigDecimal(str);
        return decimal.floatValue();
    }

    /**
     * Grouping commas are removed first, so "1,250.5" gives 1250.5, which also reads the output of
     * getIntDecimal100. Null and "-" give 0.
     */
    public static float getFloatNum(String floatStr) {
        if (floatStr == null) {
            return 0;
        }
        if (TextUtils.equals("-", floatStr)) {
            return 0f;
        }
        if (floatStr.contains(",")) {
            floatStr = floatStr.replace(",", "");
        }
        return Float.parseFloat(floatStr);
    }

    /**
     * 得到比较的标识 -1 1
     */
    public static String getUpOrDown(String str) {
        // "-" and zero both give "", which means no arrow. A positive value gives "1" and a
        // negative one "-1".
        if ("-".equals(str)) {
            return "";
        }
        float f = Float.parseFloat(str);
        if (f > 0f) {
            return "1";
        } else if (f < 0f) {
            return "-1";
        } else {
            return "";
        }
    }

    /**
     * Gives the first day of the current month at 00:00:00 in the default time zone. The
     * millisecond field is not set, so it keeps its current value; the two add(…, 0) calls change
     * nothing.
     */
    public static Long monthTimeInMillis() {
        Calendar cal_1 = Calendar.getInstance();// 获取当前日期
        cal_1.add(Calendar.YEAR, 0);
        cal_1.add(Calendar.MONTH, 0);
        cal_1.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        cal_1.set(Calendar.HOUR_OF_DAY, 0);
        cal_1.set(Calendar.MINUTE, 0);
        cal_1.set(Calendar.SECOND, 0);
        return cal_1.getTimeInMillis();
    }

    /**
     * month is 1–12; any other value returns 30. February has 29 days in a leap year of the
     * Gregorian rule.
     */
    public static int getDay(int year, int month) {
        int days;
        // Gregorian leap rule: a year divisible by 4 but not by 100, or divisible by 400. So 2000
        // is a leap year and 1900 is not.
        boolean flag = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 10:
            case 12:
            case 7:
            case 8:
                days = 31;
                break;
            case 2:
                if (flag) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            default:
                days = 30;
        }
        return days;
    }

    /**
     * Splits on "-", not ".". "yyyy-MM-dd" gives year 年 month 月 day 日, and a year on its own gives
     * just year 年.
     */
    public static String getStatisticDate(Context context, String currentDate) {
        StringBuilder stringBuilder = new StringBuilder();
        String[] datetype = currentDate.split("-");
        stringBuilder.append(datetype[0]).append("年");
        if (datetype.length > 1) {
            stringBuilder.append(datetype[1]).append("月");
        }
        if (datetype.length > 2) {
            stringBuilder.append(datetype[2]).append("日");
        }

        return stringBuilder.toString();
    }

    public static String getStatisticDate(int dataType, String currentDate) {
        return getStatisticDate(dataType, currentDate, false);
    }

    public static String getStatisticDate(int dataType, String currentDate, boolean withWeek) {
        StringBuilder stringBuilder = new StringBuilder();
        switch (dataType) {
            // For the year type the date must be "yyyy.MM" and both year and month are shown. A
            // bare "yyyy" gives an empty string.
            case DATE_TYPE_YEAR:
                String[] datetype = currentDate.split("\\.");
                if (datetype.length > 1) {
                    String month = datetype[1];
                    stringBuilder.append(datetype[0]).append("年");
                    stringBuilder.append(month).append("月");
                }
                break;
            case DATE_TYPE_MONTH:
            case 3:
            case 4:
                // Types 2, 3 and 4 need a full "yyyy.MM.dd"; with fewer parts no date text is
                // added.
                String[] split = currentDate.split("\\.");
                if (split.length > 2) {
                    stringBuilder.append(split[0]).append("年");
                    stringBuilder.append(split[1]).append("月");
                    stringBuilder.append(split[2]).append("日");
                }
                if (withWeek) {
                    // The weekday is worked out from the labelled string built so far, and it is
                    // appended only when withWeek is true.
                    stringBuilder.append(WheelUtils.dateToWeek(stringBuilder.toString()));
                }
                break;
            default:
                break;
        }
        return stringBuilder.toString();
    }

    public static void setTextDrawable(Context context, TextView textView, int color) {
        textView.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getRoundDrawable(context, color,
            2, 8), null, null, null);
        textView.setCompoundDrawablePadding(SizeUtils.dp2px(5F));
    }

    /**
     * Turns a dotted date into a timestamp string through FilterUtils. When startOrEnd is true it
     * gives the start of the period at 00:00:00; when false it gives the end at 23:59:59.
     */
    public static String getFilterDate(int dataType, String currentDate, boolean startOrEnd) {
        //当前日期
        StringBuilder stringBuilder = new StringBuilder();
        String[] split;
        switch (dataType) {
            case DATE_TYPE_YEAR:
                split = currentDate.split("\\.");
                if (split.length > 1) {
                    String month = split[1];
                    stringBuilder.append(split[0]).append(".");
                    stringBuilder.append(month).append(".");
                    if (startOrEnd) {
                        stringBuilder.append("01 00:00:00");
                        return FilterUtils.getTimeStampWithStart(stringBuilder.toString());
                    } else {
                        // The last day comes from getDay. Example: month 02 in a leap year ends at
                        // ".02.29 23:59:59".
                        stringBuilder.append(getDay(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                        stringBuilder.append(" 23:59:59");
                        return FilterUtils.getTimeStampWithEnd(stringBuilder.toString());
                    }
                } else {
                    // A bare "yyyy" for the year type covers the whole year, from .01.01 00:00:00
                    // to .12.31 23:59:59.
                    if (startOrEnd) {
                        stringBuilder.append(split[0]).append(".01.01 00:00:00");
                        return FilterUtils.getTimeStampWithStart(stringBuilder.toString());
                    } else {
                        stringBuilder.append(split[0]).append(".12.31 23:59:59");
                        return FilterUtils.getTimeStampWithEnd(stringBuilder.toString());
                    }
                }
            case DATE_TYPE_MONTH:
            case 3:
            case 4:
                split = currentDate.split("\\.");
                // A full day for types 2, 3 or 4 covers that single day.
                if (split.length > 2) {
                    stringBuilder.append(split[0]).append(".");
                    stringBuilder.append(split[1]).append(".");
                    stringBuilder.append(split[2]);
                    if (startOrEnd) {
                        stringBuilder.append(" 00:00:00");
                        return FilterUtils.getTimeStampWithStart(stringBuilder.toString());
                    } else {
                        stringBuilder.append(" 23:59:59");
                        return FilterUtils.getTimeStampWithEnd(stringBuilder.toString());
                    }
                } else {
                    stringBuilder.append(split[0]).append(".");
                    stringBuilder.append(split[1]).append(".");
                }
                // Only the month type turns "yyyy.MM" into a month range. Types 3 and 4 fall
                // through to the empty result.
                if (dataType == DATE_TYPE_MONTH && split.length > 1) {
                    if (startOrEnd) {
                        stringBuilder.append("01 00:00:00");
                        return FilterUtils.getTimeStampWithStart(stringBuilder.toString());
                    } else {
                        stringBuilder.append(getDay(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                        stringBuilder.append(" 23:59:59");
                        return FilterUtils.getTimeStampWithEnd(stringBuilder.toString());
                    }
                }
                break;
            default:
                break;
        }
        // An unknown type, or type 3 or 4 without a day part, gives an empty string.
        return "";
    }

    /**
     * Builds the displayed range text: "yyyy" for the year type gives "yyyy.01.01-yyyy.12.31".
     * Type 3 joins a comma-separated pair with "-", type 4 returns customDate as it is, and other
     * types give "".
     */
    public static String getTimeCycle(Context context, int dataType, String currentDate, String customDate) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isCurrentMonth = false;
        if (dataType == DATE_TYPE_MONTH && currentDate.equals(getDatePatternMonth())) { //当月
            isCurrentMonth = true;
        }
        switch (dataType) {
            case DATE_TYPE_YEAR:
                stringBuilder.append(currentDate).append(".01.01");
                stringBuilder.append("-");
                stringBuilder.append(currentDate).append(".12.31");
                break;
            case DATE_TYPE_MONTH:
                String[] split = currentDate.split("\\.");
                // The current month runs from its first day to today ("yyyy.MM.dd"). Any other
                // month ends on its last day, which comes from CustomDateSelect.getDay rather than
                // this class's getDay.
                if (isCurrentMonth) {
                    stringBuilder.append(currentDate).append(".01");
                    stringBuilder.append("-").append(CurrentDateUtils
                        .getCurData(DATE_PATTERN_DAY));
                } else {
                    stringBuilder.append(currentDate).append(".01");
                    stringBuilder.append("-").append(currentDate).append(".");
                    // The last day is added as a plain int, such as 31, after the dotted month.
                    stringBuilder.append(CustomDateSelect.getDay(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                }
                break;
            case 4:
                if (customDate != null) {
                    stringBuilder.append(customDate);
                }
                break;
            case 3:
                String[] split1 = currentDate.split(",");
                if (split1.length > 1) {
                    stringBuilder.append(split1[0]);
                    stringBuilder.append("-");
                    stringBuilder.append(split1[1]);
                }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds the same range text as getTimeCycle, then puts it into the statistic_cycle string
     * resource. Keep the two builders in step when changing either one.
     */
    public static String getStatisticCycle(Context context, int dataType, String currentDate, String customDate) {
        String[] split;
        StringBuilder stringBuilder = new StringBuilder();
        boolean isCurrentMonth = false;
        if (dataType == DATE_TYPE_MONTH && currentDate.equals(getDatePatternMonth())) { //当月
            isCurrentMonth = true;
        }
        switch (dataType) {
            case DATE_TYPE_YEAR:
                stringBuilder.append(currentDate).append(".01.01");
                stringBuilder.append("-");
                stringBuilder.append(currentDate).append(".12.31");
                break;
            case DATE_TYPE_MONTH:
                split = currentDate.split("\\.");
                if (isCurrentMonth) {
                    stringBuilder.append(currentDate).append(".01");
                    stringBuilder.append("-").append(CurrentDateUtils
                        .getCurData(DATE_PATTERN_DAY));
                } else {
                    stringBuilder.append(currentDate).append(".01");
                    stringBuilder.append("-").append(currentDate).append(".");
                    stringBuilder.append(CustomDateSelect.getDay(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
                }
                break;
            case 4:
                if (customDate != null) {
                    stringBuilder.append(customDate);
                }
                break;
            case 3:
                String[] split1 = currentDate.split(",");
                if (split1.length > 1) {
                    stringBuilder.append(split1[0]);
                    stringBuilder.append("-");
                    stringBuilder.append(split1[1]);
                }
        }
        return context.getString(R.string.statistic_cycle, stringBuilder.toString());
    }

    /**
     * Formats the current time with the device's default time zone, the same form isCurrentMonth
     * checks compare against.
     */
    public static String getDatePatternMonth() {
        return TimeUtils.millis2String(System.currentTimeMillis(), DATE_PATTERN_MONTH);
    }

    public static String getDatePatternDay() {
        return TimeUtils.millis2String(System.currentTimeMillis(), DATE_PATTERN_DAY);
    }

    /**
     * 选中回调
     */
    public interface OnStatisticSelectedListener {
        void selected(StatisticType statisticType);
    }

    /**
     * Centres the icon vertically on the text's font metrics, not on the baseline, so the arrow
     * sits in the middle of the line.
     */
    public static class CenteredImageSpan extends ImageSpan {

        /**
         * Weak cache of the drawable; it is fetched again from getDrawable once the reference has
         * been cleared.
         */
        private WeakReference<Drawable> drawableRef;

        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        // 弱引用缓存 drawable
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = drawableRef;
            Drawable d = null;

            if (wr != null) {
                d = wr.get();
            }

            if (d == null) {
                d = getDrawable();
                drawableRef = new WeakReference<Drawable>(d);
            }

            return d;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
            int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getCachedDrawable();
            // save and restore keep the translation from affecting anything drawn after this span.
            canvas.save();

            // y plus descent is the bottom of the text. Taking off half the text height gives its
            // centre line, and taking off half the icon height gives the icon's top. Example: y
            // 100, ascent -30, descent 8, icon 24 tall gives 108, 89 and then 77, so the icon
            // spans 77 to 101, centred at 89.
            int transY = y + paint.getFontMetricsInt().descent;
            canvas.translate(x, transY -
                (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent) /
                    2 - (b.getBounds().bottom - b.getBounds().top) / 2);//绘制图片位移一段距离
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
            int start, int end,
            Paint.FontMetricsInt fm) {
            // Reads getDrawable directly instead of the cache; both return the drawable passed in.
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            // When the layout asks for metrics, the line's ascent and descent are set to the
            // icon's height centred on the text centre. Example: ascent -30, descent 8 gives
            // centre -11; an icon 24 tall then gives -23 and 1.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int centerY = fmPaint.ascent + (fmPaint.descent - fmPaint.ascent) / 2;
                int halfH = (rect.bottom - rect.top) / 2;
                fm.top = fm.ascent = centerY - halfH;
                fm.bottom = fm.descent = centerY + halfH;
            }
            // Width is bounds.right, which equals the icon width because the bounds start at 0.
            return rect.right;
        }
    }

}
