/* Stand-in for App Inventor's runtime (the host program, not served by any reachable registry):
 * only what GoogleAdmob uses. */
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();
    ComponentCategory category();
    String description();
    String iconName();
    boolean nonVisible();
}
