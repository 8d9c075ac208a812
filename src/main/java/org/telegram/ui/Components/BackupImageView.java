package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import org.telegram.tgnet.TLRPC;

/**
 * An image view with rounded corners.
 */
public class BackupImageView extends ImageView {

    public BackupImageView(Context context) {
        super(context);
    }

    public void setRoundRadius(final int value) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), value);
            }
        });
        setClipToOutline(true);
    }

    /**
     * Shows thumb. The photo that path names is a file on the messaging server, which is not part
     * of this app, so it is never loaded here.
     */
    public void setImage(TLRPC.FileLocation path, String filter, Drawable thumb) {
        setImageDrawable(thumb);
    }
}
