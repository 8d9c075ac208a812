package org.telegram.ui.tools.calendar;

import java.util.Calendar;
import java.util.Locale;

/**
 * The date of a calendar as text: year/month/day, zero padded, e.g. 2026/03/05.
 */
public class CalendarDateFormat {

    private final Calendar calendar;

    public CalendarDateFormat(Calendar calendar) {
        this.calendar = calendar;
    }

    public String format() {
        return String.format(Locale.US, "%04d/%02d/%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
