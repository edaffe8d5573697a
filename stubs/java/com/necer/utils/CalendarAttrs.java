// Stands in for NCalendar's calendar attributes (com.necer.utils.CalendarAttrs, not served): the
// colours and sizes the painters read; public fields, as the code sets them directly.
package com.necer.utils;

import android.graphics.Color;

public class CalendarAttrs {

    public int solarTextColor = Color.rgb(0x33, 0x33, 0x33);
    public float solarTextSize;
    public int todaySolarTextColor = Color.rgb(0xE9, 0x4A, 0x3F);
    public int selectCircleColor = Color.rgb(0x3F, 0x7C, 0xF5);
    public int selectSolarTextColor = Color.WHITE;
    public float selectCircleRadius;
    /** Alpha (0 to 255) of the days of the previous and next month. */
    public int alphaColor = 90;
    public int pointColor = Color.rgb(0xE9, 0x4A, 0x3F);
    public float pointSize;
    /** Whether holiday and workday marks are drawn; this calendar has no holiday data. */
    public boolean showHolidayWorkday = true;
}
