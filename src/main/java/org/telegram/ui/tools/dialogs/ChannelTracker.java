package org.telegram.ui.tools.dialogs;

import android.content.Context;

import org.telegram.ui.LaunchActivity;

/**
 * The dialog ids that the user marked, one key each in the preferences file "tracked_channels".
 */
public class ChannelTracker {

    public static boolean contains(String dialogId) {
        return LaunchActivity.thiscontext.getSharedPreferences("tracked_channels", Context.MODE_PRIVATE).contains(dialogId);
    }
}
