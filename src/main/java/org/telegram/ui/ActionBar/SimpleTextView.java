package org.telegram.ui.ActionBar;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * A text view that shows its text on one line, cut with an ellipsis when it is too long.
 */
public class SimpleTextView extends TextView {

    public SimpleTextView(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
