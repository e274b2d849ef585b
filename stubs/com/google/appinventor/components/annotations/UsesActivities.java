/* Stand-in for App Inventor's runtime (the host program, not served by any reachable registry):
 * only what GoogleAdmob uses. */
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;

public @interface UsesActivities {
    ActivityElement[] activities();
}
