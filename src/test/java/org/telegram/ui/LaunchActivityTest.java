/*
 * Checks that creating LaunchActivity stores the application object itself, not the activity, in
 * the static thiscontext. assertSame compares references.
 */
package org.telegram.ui;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void startKeepsTheApplicationContext() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertSame(RuntimeEnvironment.getApplication(), LaunchActivity.thiscontext);
    }
}
