/* Stand-in for the Google Mobile Ads SDK (an ad service, not served by any reachable registry): only
 * what GoogleAdmob uses. No network: MobileAds.serve decides each load, and callbacks are made at once
 * on the calling thread. */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
