/*
 * Checks zero-padded year/month/day output, where GregorianCalendar's month 2 is March. Padding
 * widens but never cuts: 123 at width 2 stays 123.
 */
package org.telegram.ui.tools.events.format;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class EventDateFormatterTest {

    @Test
    public void formatsDatesAndPadsNumbers() {
        assertEquals("2026/03/05", EventDateFormatter.formatDate(new GregorianCalendar(2026, 2, 5, 9, 7).getTime()));
        assertEquals("05", EventDateFormatter.formatPadded(5, 2));
        assertEquals("123", EventDateFormatter.formatPadded(123, 2));
    }
}
