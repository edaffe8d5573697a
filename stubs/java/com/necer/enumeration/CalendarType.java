// Stands in for NCalendar's com.necer.enumeration.CalendarType (not served).
package com.necer.enumeration;

public enum CalendarType {
    MONTH,
    WEEK
}
