/* Stand-in for App Inventor's runtime (the host program, not served by any reachable registry):
 * only what GoogleAdmob uses. */
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Hands the event to the blocks of the screen that the component is on. */
    public static boolean dispatchEvent(AndroidViewComponent component, String eventName, Object... args) {
        return component.form.dispatchEvent(component, eventName, args);
    }
}
