package org.telegram.ui.ActionBar;

import java.util.HashMap;

/**
 * The colours of the current theme by key; the default theme is the only one.
 */
public class Theme {

    private static final HashMap<String, Integer> defaultColors = new HashMap<>();

    static {
        defaultColors.put("actionBarDefault", 0xff527da3);
    }

    public static int getColor(String key) {
        return defaultColors.get(key);
    }
}
