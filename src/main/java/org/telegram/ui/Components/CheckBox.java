package org.telegram.ui.Components;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows the check mark drawable that it is given.
 */
public class CheckBox extends ImageView {

    public CheckBox(Context context, int resId) {
        super(context);
        setImageResource(resId);
    }
}
