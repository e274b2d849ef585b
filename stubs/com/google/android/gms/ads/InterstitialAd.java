/* Stand-in for the Google Mobile Ads SDK (an ad service, not served by any reachable registry): only
 * what GoogleAdmob uses. No network: MobileAds.serve decides each load, and callbacks are made at once
 * on the calling thread. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad: shown once it is loaded, then dismissed by the user. */
public final class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        loaded = MobileAds.serve(context, adUnitId, adListener::onAdLoaded, adListener::onAdFailedToLoad);
    }

    /**
     * Here closed follows opened at once; the real ad waits until the user dismisses it.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            adListener.onAdOpened();
            adListener.onAdClosed();
        }
    }
}
