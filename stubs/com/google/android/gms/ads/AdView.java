/* Stand-in for the Google Mobile Ads SDK (an ad service, not served by any reachable registry): only
 * what GoogleAdmob uses. No network: MobileAds.serve decides each load, and callbacks are made at once
 * on the calling thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner. A click on a loaded one opens its page outside the app, and the user comes back. */
public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        loaded = MobileAds.serve(getContext(), adUnitId, adListener::onAdLoaded, adListener::onAdFailedToLoad);
    }

    /**
     * Here one click runs all four callbacks at once; the real SDK calls them as the user acts.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (loaded) {
            adListener.onAdClicked();
            adListener.onAdOpened();
            adListener.onAdLeftApplication();
            adListener.onAdClosed();
        }
        return loaded;
    }

    public void destroy() {
        loaded = false;
        adListener = null;
    }
}
