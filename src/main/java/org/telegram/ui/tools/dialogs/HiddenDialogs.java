package org.telegram.ui.tools.dialogs;

import android.content.Context;

import org.telegram.ui.LaunchActivity;

/**
 * The dialog ids that the user marked, one key each in the preferences file "hidden_dialogs".
 */
public class HiddenDialogs {

    public static boolean contains(String dialogId) {
        return LaunchActivity.thiscontext.getSharedPreferences("hidden_dialogs", Context.MODE_PRIVATE).contains(dialogId);
    }
}
