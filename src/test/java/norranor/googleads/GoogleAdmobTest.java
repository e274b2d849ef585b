/*
 * Tests GoogleAdmob on a screen opened under Robolectric, judging each block by the events the
 * screen records and by the views left in the arrangement. The @Before method builds a fresh
 * screen, arrangement and component for each test, so every test starts with an empty event list
 * and an arrangement with no children. Loads are decided at once on the calling thread by
 * MobileAds.serve, so assertions can follow the block calls directly. Code 0 means the SDK was
 * never initialized for the application context, and code 1 means the unit id did not match the
 * ca-app-pub-digits/digits pattern.
 */
package norranor.googleads;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.util.Collections;
import java.util.List;

import norranor.googleads.GoogleAdmobExample.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdmobTest {
    private static final String APP_ID = "ca-app-pub-3940256099942544~3347511713";
    private static final String DEFAULT_UNIT = "ca-app-pub-3940256099942544/6300978111";
    private static final String OTHER_UNIT = "ca-app-pub-3940256099942544/2934735716";
    /**
     * AdView.performClick on a loaded banner calls onAdClicked, onAdOpened, onAdLeftApplication
     * and onAdClosed in that order, and this is the matching order of screen events.
     */
    private static final List<String> CLICK = List.of(
            "BannerAdClicked", "BannerAdOpened", "BannerAdLeftApplication", "BannerAdClosed");

    private Screen screen;
    private AndroidViewComponent arrangement;
    private ViewGroup layout;
    private GoogleAdmob admob;

    @Before
    public void openScreen() {
        screen = GoogleAdmobExample.openScreen();
        arrangement = GoogleAdmobExample.arrangement(screen);
        layout = (ViewGroup) arrangement.getView();
        admob = new GoogleAdmob(screen);
    }

    /**
     * The cast fails if the child at index is not an AdView. The tests only read index 0 after a
     * banner load.
     */
    private AdView banner(int index) {
        return (AdView) layout.getChildAt(index);
    }

    @Test
    public void bannerGoesAboveTheArrangementsComponentsAndReportsItsClick() {
        // The TextView is added first, so a banner at index 0 with two children shows the banner
        // was put above the existing component.
        layout.addView(new TextView(screen));
        admob.InitializeSDK(APP_ID);
        admob.LoadBannerAd(arrangement, "Smart");

        AdView banner = banner(0);
        assertEquals(2, layout.getChildCount());
        assertEquals(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals(DEFAULT_UNIT, banner.getAdUnitId());
        assertEquals(MATCH_PARENT, banner.getLayoutParams().width);
        assertEquals(WRAP_CONTENT, banner.getLayoutParams().height);
        assertEquals(List.of("BannerAdLoaded"), screen.events);
        // The load event is cleared so that only the click's events are compared.
        screen.events.clear();
        banner.performClick();
        assertEquals(CLICK, screen.events);
    }

    @Test
    public void eachBannerNameGivesItsSizeAndAnUnknownNameNothing() {
        // names and sizes are parallel arrays. For example, "Wide" at index 4 expects 320 by 150.
        String[] names = {"Banner", "Medium", "Large", "Full", "Wide", "Lead", "Search", "My", "Native", "Custom"};
        int[][] sizes = {{320, 50}, {300, 250}, {320, 100}, {468, 60}, {320, 150}, {350, 50}, {400, 50},
                {320, 250}, {350, 300}, {250, 250}};
        admob.InitializeSDK(APP_ID);
        for (int i = 0; i < names.length; i++) {
            admob.LoadBannerAd(arrangement, names[i]);
            assertEquals(names[i], sizes[i][0], banner(0).getAdSize().getWidth());
            assertEquals(names[i], sizes[i][1], banner(0).getAdSize().getHeight());
        }
        admob.LoadBannerAd(arrangement, "Flu");
        assertEquals(AdSize.FLUID, banner(0).getAdSize());
        admob.LoadBannerAd(arrangement, "Smart");
        assertEquals(AdSize.SMART_BANNER, banner(0).getAdSize());

        // Lowercase "smart" is expected to be an unknown name, so nothing new loads and banner(0)
        // is still the earlier Smart banner.
        admob.LoadBannerAd(arrangement, "smart");
        assertEquals(AdSize.SMART_BANNER, banner(0).getAdSize());
        assertEquals(1, layout.getChildCount());
        // The ten names plus "Flu" and "Smart" make 12 loads. The thirteenth call, "smart", adds
        // no event.
        assertEquals(Collections.nCopies(12, "BannerAdLoaded"), screen.events);
    }

    @Test
    public void adUnitIdIsTheUnitOfTheNextBanner() {
        admob.InitializeSDK(APP_ID);
        admob.adUnitId(OTHER_UNIT);
        // The unit set here is used by the next LoadBannerAd, as the following check shows.
        assertEquals(OTHER_UNIT, admob.getadUnitId());
        admob.LoadBannerAd(arrangement, "Banner");
        assertEquals(OTHER_UNIT, banner(0).getAdUnitId());

        // An empty unit fails the pattern in MobileAds.serve, which gives error code 1.
        admob.adUnitId("");
        admob.LoadBannerAd(arrangement, "Banner");
        assertEquals(List.of("BannerAdLoaded", "BannerAdFailedToLoad [1]"), screen.events);
    }

    @Test
    public void bannerBeforeInitializeSDKFailsToLoad() {
        // Without InitializeSDK, serve finds no initialized application context and reports code
        // 0.
        admob.LoadBannerAd(arrangement, "Banner");
        assertEquals(List.of("BannerAdFailedToLoad [0]"), screen.events);
    }

    @Test
    public void customizedBannerHasItsOwnUnitAndSize() {
        admob.InitializeSDK(APP_ID);
        admob.LoadCustomizedBanner(OTHER_UNIT, arrangement, 300, 75);

        AdView banner = banner(0);
        assertEquals(OTHER_UNIT, banner.getAdUnitId());
        assertEquals(300, banner.getAdSize().getWidth());
        assertEquals(75, banner.getAdSize().getHeight());
        // The customized banner takes its own unit without changing the adUnitId property.
        assertEquals(DEFAULT_UNIT, admob.getadUnitId());
        assertEquals(List.of("BannerAdLoaded"), screen.events);
    }

    @Test
    public void aNewBannerReplacesThePreviousOneAndDestroyadDestroysIt() {
        admob.InitializeSDK(APP_ID);
        admob.LoadBannerAd(arrangement, "Banner");
        AdView first = banner(0);
        admob.LoadCustomizedBanner(OTHER_UNIT, arrangement, 300, 75);
        assertEquals(1, layout.getChildCount());
        screen.events.clear();
        // The replaced banner is no longer a child and reports nothing when clicked.
        first.performClick();
        assertEquals(List.of(), screen.events);

        banner(0).performClick();
        assertEquals(CLICK, screen.events);
        screen.events.clear();
        // After destroyad the banner stays in the layout. A click then reports nothing, because
        // destroy clears the loaded flag and the listener.
        admob.destroyad();
        banner(0).performClick();
        assertEquals(List.of(), screen.events);
    }

    @Test
    public void interstitialLoadsAndShows() {
        admob.InitializeSDK(APP_ID);
        admob.LoadInterstitialAd("ca-app-pub-3940256099942544/1033173712");
        admob.ShowInterstitialAd();
        // The failed load leaves the ad unloaded, so the second ShowInterstitialAd adds no events.
        admob.LoadInterstitialAd("");
        admob.ShowInterstitialAd();
        assertEquals(List.of("InterstitialAdLoaded", "InterstitialAdOpened", "InterstitialAdClosed",
                "InterstitialAdFailedToLoad [1]"), screen.events);
    }

    @Test
    public void rewardedVideoLoadsShowsAndRewards() {
        admob.InitializeSDK(APP_ID);
        admob.LoadRewardedAd("ca-app-pub-3940256099942544/5224354917");
        admob.ShowRewardedAd();
        admob.LoadRewardedAd("");
        admob.ShowRewardedAd();
        // The reward type and amount come from RewardedVideoAd.REWARD. Show fires its five
        // callbacks in this order only while loaded.
        assertEquals(List.of("RewardedAdLoaded", "RewardedAdOpened", "RewardedAdStarted", "RewardedAdCompleted",
                "RewardedAdOnReward [coins, 10]", "RewardedAdClosed", "RewardedAdFailedToLoad [1]"), screen.events);
    }

    @Test
    public void consentEventsReachTheScreen() {
        // These blocks send their events without InitializeSDK, each with its argument as given.
        admob.onConsent(true);
        admob.ConsentError("no consent form");
        admob.ConsentReady();
        assertEquals(List.of("onConsent [true]", "ConsentError [no consent form]", "ConsentReady"), screen.events);
    }

    @Test
    public void userNameIsThePackageNameAndValidateRefusesIt() {
        // Robolectric's default application package is what UserName reports here.
        assertEquals("org.robolectric.default", admob.UserName());
        assertFalse(admob.Validate());
        admob.a_Key("LinearLayout");
        assertFalse(admob.Validate());
    }
}
