/*
 * Feeds one EventCell a series of EventInfo values, with the second argument running from 1 to 4.
 * It checks the texts of its children: 1 is the user's name, 2 the new value or status, 3 the old
 * value and 4 the time. User 42 is registered with a name; user 43 is not, and its name is
 * expected empty. Measured at 480 px wide, the cell is expected to be 104 dp tall.
 */
package org.telegram.ui.tools.events;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.idenegar.gram.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesController;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.LaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class EventCellTest {

    /**
     * The child at that index must be a TextView.
     */
    private static String text(EventCell cell, int child) {
        return ((TextView) cell.getChildAt(child)).getText().toString();
    }

    @Test
    public void showsEachEventTypeForKnownAndUnknownUsers() {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TLRPC.User user = new TLRPC.User();
        user.first_name = "Ann";
        user.last_name = "Lee";
        MessagesController.getInstance().users.put(42, user);
        // Epoch milliseconds passed as a decimal string. The expected text uses SimpleDateFormat
        // with no zone set, so it follows the default time zone.
        long time = 1767225600000L;
        EventCell cell = new EventCell(activity, 0);

        cell.setData(new EventInfo(1L, 1, null, "1", 42, false, String.valueOf(time)));
        assertEquals("Ann Lee", text(cell, 1));
        assertEquals(activity.getString(R.string.get_online), text(cell, 2));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd - HH:mm").format(new Date(time)), text(cell, 4));
        // A time string of "0" is expected to leave the time text empty.
        cell.setData(new EventInfo(2L, 1, null, "0", 42, false, "0"));
        assertEquals(activity.getString(R.string.get_offline), text(cell, 2));
        assertEquals("", text(cell, 4));
        // Names join first and last with ";;;" and are expected back as "first - last" after the
        // label.
        cell.setData(new EventInfo(3L, 2, "Ann;;;Lee", "Ann;;;Ray", 42, false, "0"));
        assertEquals(activity.getString(R.string.new_name) + " Ann - Ray", text(cell, 2));
        assertEquals(activity.getString(R.string.old_name) + " Ann - Lee", text(cell, 3));
        cell.setData(new EventInfo(4L, 3, null, null, 42, false, "0"));
        assertEquals(activity.getString(R.string.changed_photo), text(cell, 2));
        cell.setData(new EventInfo(5L, 4, "+100", "+200", 43, false, "0"));
        assertEquals("", text(cell, 1));
        assertEquals(activity.getString(R.string.new_phone) + " +200", text(cell, 2));
        assertEquals(activity.getString(R.string.old_phone) + " +100", text(cell, 3));

        // An UNSPECIFIED height spec lets the cell choose its own height.
        cell.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(AndroidUtilities.dp(104), cell.getMeasuredHeight());
    }
}
