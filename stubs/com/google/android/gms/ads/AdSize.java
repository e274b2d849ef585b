/* Stand-in for the Google Mobile Ads SDK (an ad service, not served by any reachable registry): only
 * what GoogleAdmob uses. No network: MobileAds.serve decides each load, and callbacks are made at once
 * on the calling thread. */
package com.google.android.gms.ads;

/** A size in dp; negative values stand for the sizes that follow the screen. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    /** Full width, automatic height. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize FLUID = new AdSize(-3, -4);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
