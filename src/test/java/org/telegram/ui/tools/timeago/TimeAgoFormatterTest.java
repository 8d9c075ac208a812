/*
 * Checks the English text for one age in each unit, from seconds to years, counted back from the
 * current time. LaunchActivity is started first, which sets LaunchActivity.thiscontext.
 */
package org.telegram.ui.tools.timeago;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class TimeAgoFormatterTest {

    private static String ago(long seconds) {
        return TimeAgoFormatter.formatTimeAgo(System.currentTimeMillis() - seconds * 1000);
    }

    @Test
    public void formatsEachRange() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        long day = 24 * 60 * 60;
        assertEquals("10 seconds ago", ago(10));
        assertEquals("5 minutes ago", ago(5 * 60));
        assertEquals("3 hours ago", ago(3 * 60 * 60));
        assertEquals("3 days ago", ago(3 * day));
        // An age of 100 days is expected to read as 3 months, and 1095 days as 3 years.
        assertEquals("3 months ago", ago(100 * day));
        assertEquals("3 years ago", ago(3 * 365 * day));
    }
}
