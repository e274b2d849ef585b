/* Stand-in for App Inventor's runtime (the host program, not served by any reachable registry):
 * only what GoogleAdmob uses. */
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** A screen: an Activity that holds its components and where its blocks receive their events. */
public class Form extends Activity implements ComponentContainer {
    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    /** Hands an event to the screen's blocks; a screen with blocks for it overrides this. */
    public boolean dispatchEvent(AndroidViewComponent component, String eventName, Object... args) {
        return false;
    }
}
