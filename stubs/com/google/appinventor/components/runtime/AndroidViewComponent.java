/* Stand-in for App Inventor's runtime (the host program, not served by any reachable registry):
 * only what GoogleAdmob uses. */
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent {
    final Form form;

    protected AndroidViewComponent(ComponentContainer container) {
        form = container.$form();
    }

    public abstract View getView();
}
