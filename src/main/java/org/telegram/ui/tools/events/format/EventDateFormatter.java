/*
 * Formats event dates: whole calendar dates through CalendarDateFormat, and numbers zero-padded to
 * a minimum width.
 */
package org.telegram.ui.tools.events.format;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.telegram.ui.tools.calendar.CalendarDateFormat;

public class EventDateFormatter {

    /**
     * The pattern is paddingLength zeros, which sets a minimum digit count without truncating: 7
     * with length 2 gives "07", and 123 stays "123".
     */
    public static String formatPadded(int number, int paddingLength) {
        char[] zeros = new char[paddingLength];
        Arrays.fill(zeros, '0');
        return new DecimalFormat(String.valueOf(zeros)).format(number);
    }

    public static String formatDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new CalendarDateFormat(c).format();
    }
}
