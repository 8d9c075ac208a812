/*
 * Converts dp to pixels by the system display density, and creates fonts from the app's assets.
 * Each font is kept in a cache keyed by asset path. Font loading reads assets through
 * LaunchActivity.thiscontext, so that activity must have been created first.
 */
package org.telegram.messenger;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.HashMap;

import org.telegram.ui.LaunchActivity;

public class AndroidUtilities {

    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static int dp(float value) {
        // Rounds up: at density 1.5, dp(3) is ceil(4.5) = 5 pixels.
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }

    /**
     * A font from the app's assets, made once and kept.
     */
    public static Typeface getTypeface(String assetPath) {
        // Holding the lock across the lookup and the put means callers on several threads asking
        // for one path all get the same Typeface.
        synchronized (typefaceCache) {
            Typeface typeface = typefaceCache.get(assetPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(LaunchActivity.thiscontext.getAssets(), assetPath);
                typefaceCache.put(assetPath, typeface);
            }
            return typeface;
        }
    }
}
