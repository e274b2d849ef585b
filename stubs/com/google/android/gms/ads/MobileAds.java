/* Stand-in for the Google Mobile Ads SDK (an ad service, not served by any reachable registry): only
 * what GoogleAdmob uses. No network: MobileAds.serve decides each load, and callbacks are made at once
 * on the calling thread. */
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.IntConsumer;

public final class MobileAds {
    private static final Set<Context> initialized = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Map<Context, RewardedVideoAd> rewardedVideoAds = new WeakHashMap<>();

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        // The application code is ignored here; the real SDK takes it as the app's AdMob id.
        initialized.add(context.getApplicationContext());
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedVideoAds.computeIfAbsent(context.getApplicationContext(), RewardedVideoAd::new);
    }

    /**
     * The serving rule of every kind of ad: calls loaded, or failed with the error code that the load
     * ends in, and tells whether the ad is loaded.
     */
    public static boolean serve(Context context, String adUnitId, Runnable loaded, IntConsumer failed) {
        if (!initialized.contains(context.getApplicationContext())) {
            failed.accept(AdRequest.ERROR_CODE_INTERNAL_ERROR);
        } else if (adUnitId == null || !adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
            failed.accept(AdRequest.ERROR_CODE_INVALID_REQUEST);
        } else {
            loaded.run();
            return true;
        }
        return false;
    }
}
