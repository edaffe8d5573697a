// Stands in for NCalendar's com.necer.enumeration.DateChangeBehavior (not served): what changed
// the calendar's date.
package com.necer.enumeration;

public enum DateChangeBehavior {
    /** The calendar showed its first page. */
    INITIALIZE,
    /** A date of the shown month was tapped. */
    CLICK,
    /** The page was turned (toLastPager / toNextPager). */
    PAGE,
    /** The code jumped to a date (jumpDate). */
    API,
    /** A date of the previous or next month was tapped, which turns the page. */
    CLICK_PAGE
}
