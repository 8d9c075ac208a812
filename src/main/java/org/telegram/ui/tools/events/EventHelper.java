/*
 * Declares an initialize hook whose body is empty, so calling it does nothing.
 */
package org.telegram.ui.tools.events;

public class EventHelper {
    public static void initialize() {
    }
}
