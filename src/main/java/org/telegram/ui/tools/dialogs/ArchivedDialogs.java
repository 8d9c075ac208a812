package org.telegram.ui.tools.dialogs;

import android.content.Context;

import org.telegram.ui.LaunchActivity;

/**
 * The dialog ids that the user marked, one key each in the preferences file "archived_dialogs".
 */
public class ArchivedDialogs {

    public static boolean contains(String dialogId) {
        return LaunchActivity.thiscontext.getSharedPreferences("archived_dialogs", Context.MODE_PRIVATE).contains(dialogId);
    }
}
