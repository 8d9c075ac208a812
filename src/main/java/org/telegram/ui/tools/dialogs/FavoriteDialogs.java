package org.telegram.ui.tools.dialogs;

import android.content.Context;

import org.telegram.ui.LaunchActivity;

/**
 * The dialog ids that the user marked, one key each in the preferences file "favorite_dialogs".
 */
public class FavoriteDialogs {

    public static boolean contains(String dialogId) {
        return LaunchActivity.thiscontext.getSharedPreferences("favorite_dialogs", Context.MODE_PRIVATE).contains(dialogId);
    }
}
