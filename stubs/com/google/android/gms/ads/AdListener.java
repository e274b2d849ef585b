/* Stand-in for the Google Mobile Ads SDK (an ad service, not served by any reachable registry): only
 * what GoogleAdmob uses. No network: MobileAds.serve decides each load, and callbacks are made at once
 * on the calling thread. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
