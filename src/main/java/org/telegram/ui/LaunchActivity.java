package org.telegram.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.telegram.ui.tools.events.EventHelper;

/**
 * The app's launcher: keeps the application context for the code that has no context of its own,
 * and runs the start-up.
 */
public class LaunchActivity extends Activity {

    public static Context thiscontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thiscontext = getApplicationContext();
        EventHelper.initialize();
    }
}
