/* Stand-in for App Inventor's runtime (the host program, not served by any reachable registry):
 * only what GoogleAdmob uses. */
package com.google.appinventor.components.runtime;

/** The live-testing screen. */
public class ReplForm extends Form {
}
