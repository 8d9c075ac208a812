/*
 * Draws a circle with the name's first letter, upper-cased, centred on it in white. The circle's
 * colour comes from a fixed palette, picked by the formatted name's hash. setInfo stores the
 * colour and letter and asks for a redraw, and draw sizes the circle and text from the current
 * bounds. Alpha and colour filter are applied to both paints.
 */
package org.telegram.ui.Components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.telegram.messenger.ContactsController;
import org.telegram.tgnet.TLRPC;

/**
 * A round placeholder for a user without a photo: the first letter of the name on a colour that
 * the name picks.
 */
public class AvatarDrawable extends Drawable {

    private static final int[] colors = {0xffe56555, 0xfff28c48, 0xff8e85ee, 0xff76c84d, 0xff5fbed5, 0xff549cdd, 0xfff2749a};

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String letter = "";

    public AvatarDrawable() {
        textPaint.setColor(0xffffffff);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInfo(TLRPC.User user) {
        String name = ContactsController.formatName(user.first_name, user.last_name);
        // The remainder of hashCode by 7 lies in -6..6, and abs maps it into 0..6, so the index
        // stays in range for negative hashes. The same name always gets the same colour, and an
        // empty name (hash 0) gets the first.
        backgroundPaint.setColor(colors[Math.abs(name.hashCode() % colors.length)]);
        // Null or blank names give an empty string, so no letter is drawn.
        letter = name.length() > 0 ? name.substring(0, 1).toUpperCase() : "";
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The circle fits the shorter side: 100x60 bounds give radius 30, and the letter's text
        // size is set to that radius.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint);
        textPaint.setTextSize(radius);
        // Subtracting half of descent plus ascent (ascent is negative) moves the baseline so the
        // glyph's vertical middle sits on the centre.
        canvas.drawText(letter, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because everything outside the circle is left transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
