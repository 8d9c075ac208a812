/*
 * Turns an epoch-millisecond time into a localized relative phrase. The elapsed time is sorted
 * into buckets by thresholds such as 45 seconds, 90 seconds and 45 minutes, then wrapped in
 * optional prefix and suffix strings. The Context used for resources is taken from
 * LaunchActivity.thiscontext on the first call and kept in a static field.
 */
package org.telegram.ui.tools.timeago;

import android.content.Context;
import android.content.res.Resources;

import com.idenegar.gram.R;

import java.util.Date;

import org.telegram.ui.LaunchActivity;

public class TimeAgoFormatter {

    /**
     * Cached on the first call and reused on every later call, even if LaunchActivity.thiscontext
     * changes.
     */
    protected static Context appContext;

    public static String formatTimeAgo(long milliseconds) {
        Date now = new Date();
        // A time in the future gives a negative length; the Math.abs below makes it read the same
        // as a past time.
        long lengthInMilliseconds = now.getTime() - milliseconds;

        if (appContext == null) {
            appContext = LaunchActivity.thiscontext;
        }

        Resources resources = appContext.getResources();
        String prefix = resources.getString(R.string.time_ago_prefix);
        String suffix = resources.getString(R.string.time_ago_suffix);

        String agoString;

        // whole seconds, truncated before the unit conversions below
        double seconds = Math.abs(lengthInMilliseconds) / 1000;
        // Example: 3 h 20 min elapsed gives 12000 seconds, 200 minutes and about 3.33 hours, which
        // falls in the hours < 24 branch and rounds to 3 hours.
        double minutes = seconds / 60.0;
        double hours = minutes / 60.0;
        double days = hours / 24.0;
        double years = days / 365.0;

        if (seconds < 45) {
            agoString = resources.getString(R.string.time_ago_seconds, (int) Math.round(seconds));
        } else if (seconds < 90) {
            agoString = resources.getString(R.string.time_ago_minute, 1);
        } else if (minutes < 45) {
            agoString = resources.getQuantityString(R.plurals.time_ago_minutes, (int) Math.round(minutes), (int) Math.round(minutes));
        } else if (minutes < 90) {
            agoString = resources.getString(R.string.time_ago_hour, 1);
        } else if (hours < 24) {
            agoString = resources.getQuantityString(R.plurals.time_ago_hours, (int) Math.round(hours), (int) Math.round(hours));
        } else if (hours < 42) {
            agoString = resources.getString(R.string.time_ago_day, 1);
        } else if (days < 30) {
            agoString = resources.getQuantityString(R.plurals.time_ago_days, (int) Math.round(days), (int) Math.round(days));
        } else if (days < 45) {
            agoString = resources.getString(R.string.time_ago_month, 1);
        } else if (days < 365) {
            // Months are counted as 30 days, so 100 days rounds to 3 months.
            agoString = resources.getQuantityString(R.plurals.time_ago_months, (int) Math.round(days / 30.0), (int) Math.round(days / 30.0));
        } else if (years < 1.5) {
            agoString = resources.getString(R.string.time_ago_year, 1);
        } else {
            agoString = resources.getQuantityString(R.plurals.time_ago_years, (int) Math.round(years), (int) Math.round(years));
        }

        StringBuilder result = new StringBuilder();
        if (prefix != null && prefix.length() > 0) {
            result.append(prefix).append(" ");
        }
        result.append(agoString);
        if (suffix != null && suffix.length() > 0) {
            result.append(" ").append(suffix);
        }

        // The prefix and suffix are joined with spaces only when they are non-empty, and trim
        // strips any whitespace left at the ends by those resource strings.
        return result.toString().trim();
    }
}
