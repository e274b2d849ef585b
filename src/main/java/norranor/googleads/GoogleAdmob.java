/*
 * Exposes banner, interstitial and rewarded video ads from the Google Mobile Ads SDK as App
 * Inventor blocks. Each banner load destroys the previous AdView, builds a new one of the
 * requested size, inserts it as the first child of a chosen arrangement and starts an asynchronous
 * request. Interstitial and rewarded loads each keep one ad object in a field, which the matching
 * Show block later reads, so a Load must come before its Show. Every SDK listener callback goes to
 * a @SimpleEvent method that raises the block event of the same name through EventDispatcher,
 * carrying any error code or reward data.
 */
package norranor.googleads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;

/**
 * These annotations list the component as a non-visible extension, declare the SDK's AdActivity in
 * the manifest with a translucent theme and the config changes it handles itself, and request
 * network permissions.
 */
@DesignerComponent(
    version = 1,
    category = ComponentCategory.EXTENSION,
    description = "Telegram : <a href=https://profile.example/ExampleChannel>Click Here!</a>",
    iconName = "https://icons.example/googleadmob.png",
    nonVisible = true)
@SimpleObject(external = true)
@UsesActivities(activities = {@ActivityElement(name = "com.google.android.gms.ads.AdActivity"
        , exported = "false"
        , theme = "@android:style/Theme.Translucent"
        , configChanges = "keyboard|keyboardHidden|orientation|screenLayout|uiMode|screenSize|smallestScreenSize")
})

@UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.ACCESS_NETWORK_STATE, android.permission.ACCESS_MOCK_LOCATION")

public class GoogleAdmob extends AndroidViewComponent {

    // The container passed to the constructor; its form and context are read once there.
    protected final ComponentContainer container;

    // Context for every AdView, InterstitialAd and MobileAds call below.
    private Activity activity;
    // The current banner, or null before the first banner load; removeBanner and destroyad act on
    // whatever it holds.
    private AdView adView;
    // Ad unit id used by every LoadBannerAd branch; set through the adUnitId property.
    // LoadCustomizedBanner takes its own id and ignores this one.
    private String adid;
    private Context context;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    // Set by LoadInterstitialAd and read by ShowInterstitialAd; each load replaces the reference
    // with a new object.
    private InterstitialAd mInterstitialAd;
    // Set by LoadRewardedAd and read by ShowRewardedAd; null until the first load.
    private RewardedVideoAd mRewardedVideoAd;
    private static final String LOG_TAG = "";

    private boolean testMode;
    private View view;
    private Activity Acty;
    private String adUnitId;
    private Form form;
    private static final String TAG = "InterstitialAd";
    private boolean Validate = true;
    // When true, Validate returns true without checking the package name.
    private boolean isRepl = false;
    // Overwritten by a_Key; the constructor logs the value it holds at that point.
    public String license = "LinearLayout";

    // Copies the form and context out of the container so later calls need no container lookups.
    public GoogleAdmob(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = container.$context();
        // Default unit id for LoadBannerAd, which applies when the adUnitId property is never set.
        this.adid = "ca-app-pub-3940256099942544/6300978111";

        this.container = container;
        if (form instanceof ReplForm) {
            isRepl = true;
        }
        context = container.$context();
        Log.d(LOG_TAG, license);
        // The cast needs the container's context to be an Activity; any other Context type throws
        // ClassCastException here, during construction.
        Acty = (Activity) context;
    }

    // Replaces license; a value set here is only seen by code that reads license after this call.
    public void a_Key(String a_ky) {
        license = a_ky;
    }

    // Looks up this app's own PackageInfo and returns its package name. Any exception from the
    // lookup is swallowed, and the method then returns an empty string.
    public String UserName() {
        String nm = "";
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            nm = pkg.packageName;
        } catch (Exception e) {
        }
        return nm;
    }

    // Returns true in the REPL. Otherwise it upper-cases the package name and checks for
    // "LINEARLAYOUT". For example, "com.demo.linearlayout.app" becomes "COM.DEMO.LINEARLAYOUT.APP"
    // and yields true, while "com.demo.app" yields false. Any exception leaves the result false.
    public boolean Validate() {
        boolean vl = false;
        try {
            if (isRepl) {
                vl = true;
            } else {
                String ky = (String) "LinearLayout";
                // ky holds a non-empty literal, so the reference test against "" is true and the
                // first branch of the ternary is always taken.
                vl = ((ky != "") ? UserName().toUpperCase().contains("LinearLayout".toUpperCase()) : false);
            }
        } catch (Exception e) {
        }
            return vl;

    }

    // Returns the view field; banners are attached to the arrangement passed to each load call,
    // not to this view.
    @Override
    public View getView() {
            return view;

    }

    // Destroys the most recent banner from LoadBannerAd or LoadCustomizedBanner; each load has
    // already removed the one before. Calling this before any banner load throws
    // NullPointerException because adView is still null.
    @SimpleFunction
    public void destroyad() {
        adView.destroy();
    }

    // adView is the only reference to a banner, so the previous one is taken out of its layout and
    // destroyed before a new one replaces it.
    private void removeBanner() {
        // adView is null before the first load, so there is then nothing to detach or destroy.
        if (adView != null) {
            // The banner is taken out of its parent first, so that no layout keeps a destroyed
            // view among its children.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adView.destroy();
        }
    }

    // The designer shows this default in the property box; setting the property only changes which
    // unit later banner loads request.
    @DesignerProperty(
            defaultValue = "ca-app-pub-3940256099942544/6300978111",
            editorType = DesignerProperty.PROPERTY_TYPE_STRING)
    @SimpleProperty
    public void adUnitId(String adid) {
        this.adid = adid;
    }

    // Returns the unit id that the next LoadBannerAd call will use.
    @SimpleProperty
    public String getadUnitId() {
        return adid;
    }


    // Matches bannerType with case-sensitive equals; a string that matches no branch, such as
    // "smart", does nothing and keeps the current banner. A null bannerType throws
    // NullPointerException before any branch runs.
    @SimpleFunction(description = "Smart,Banner,Flu,Lead,Search,Custom,Medium,Full,Wide,Custom,Native,My,Large")
    public void LoadBannerAd(final AndroidViewComponent viewContainer, final String bannerType) {
        // Every branch removes the previous banner and creates a new AdView. A repeated call
        // therefore replaces the banner rather than adding a second one.
        if ((bannerType).equals("Smart")) {
            // Removing first keeps at most one banner alive: the old AdView is out of its layout
            // and destroyed before the new one is assigned.
            removeBanner();
            adView = new AdView(activity);
            // SMART_BANNER lets the SDK fit the width to the screen and choose the height.
            adView.setAdSize(AdSize.SMART_BANNER);
            // Uses adid, so the adUnitId property must be set before this call to request a unit
            // other than the default.
            adView.setAdUnitId(adid);
            // Each SDK callback goes to the Banner event method of the same meaning;
            // onAdFailedToLoad passes its error code unchanged.
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            // A fresh request with no targeting is built for each load.
            adRequest = new AdRequest.Builder().build();
            // The arrangement's view is cast to ViewGroup; a component whose view is not a
            // ViewGroup throws ClassCastException here.
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            // Index 0 makes the banner the first child of the arrangement. It spans the full
            // width, and its height wraps the ad.
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Loading is asynchronous; the result arrives later as BannerAdLoaded or
            // BannerAdFailedToLoad through the listener above.
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Banner")) {
            removeBanner();
            adView = new AdView(activity);
            // BANNER is the standard 320x50 dp size.
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            // Inserted at index 0, as in the other branches.
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Medium")) {
            removeBanner();
            adView = new AdView(activity);
            // MEDIUM_RECTANGLE is 300x250 dp.
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Large")) {
            removeBanner();
            adView = new AdView(activity);
            // LARGE_BANNER is 320x100 dp.
            adView.setAdSize(AdSize.LARGE_BANNER);
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Full")) {
            removeBanner();
            adView = new AdView(activity);
            // FULL_BANNER is 468x60 dp.
            adView.setAdSize(AdSize.FULL_BANNER);
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Wide")) {
            removeBanner();
            adView = new AdView(activity);
            // The AdSize constructor takes width then height in dp, so "Wide" requests a 320x150
            // slot.
            adView.setAdSize(new AdSize(320, 150));
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Lead")) {
            removeBanner();
            adView = new AdView(activity);
            // "Lead" requests 350 dp wide by 50 dp high.
            adView.setAdSize(new AdSize(350, 50));
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Search")) {
            removeBanner();
            adView = new AdView(activity);
            // "Search" requests 400x50 dp, wider than a 320x50 BANNER.
            adView.setAdSize(new AdSize(400, 50));
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Flu")) {
            removeBanner();
            adView = new AdView(activity);
            // FLUID lets the ad set its own height to fit its content inside the full-width slot.
            adView.setAdSize(AdSize.FLUID);
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("My")) {
            removeBanner();
            adView = new AdView(activity);
            // "My" requests 320x250 dp.
            adView.setAdSize(new AdSize(320, 250));
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Native")) {
            removeBanner();
            adView = new AdView(activity);
            // "Native" still builds an AdView banner, here with a fixed 350x300 dp size.
            adView.setAdSize(new AdSize(350, 300));
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.loadAd(adRequest);
        } else if ((bannerType).equals("Custom")) {
            removeBanner();
            adView = new AdView(activity);
            // "Custom" uses a fixed 250x250 dp size; for caller-chosen sizes there is
            // LoadCustomizedBanner.
            adView.setAdSize(new AdSize(250, 250));
            adView.setAdUnitId(adid);
            adView.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    BannerAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errCode) {
                    BannerAdFailedToLoad(errCode);
                }

                @Override
                public void onAdOpened() {
                    BannerAdOpened();
                }

                @Override
                public void onAdClicked() {
                    BannerAdClicked();
                }

                @Override
                public void onAdLeftApplication() {
                    BannerAdLeftApplication();
                }

                @Override
                public void onAdClosed() {
                    BannerAdClosed();
                }

            });
            adRequest = new AdRequest.Builder().build();
            ViewGroup formLayout = (ViewGroup) viewContainer.getView();
            if (adView.getParent() != null) {
                formLayout.removeView(adView);
            }
            formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Reached only when bannerType is exactly "Custom"; no branch follows, so any other
            // string leaves adView and the layout as they were.
            adView.loadAd(adRequest);
        }
    }

    @SimpleFunction
    public void InitializeSDK(String id) {
        // Passes the given application id to MobileAds.initialize, with the activity as context.
        MobileAds.initialize(activity, id);
    }

    // Works like a LoadBannerAd branch, but takes the size from Width and Height in dp and the
    // unit from its own parameter. For example, 300 and 100 request a 300x100 dp banner. The
    // earlier banner is still replaced, since adView is shared with LoadBannerAd.
    @SimpleFunction
    public void LoadCustomizedBanner(String adUnitId, final AndroidViewComponent viewContainer
            , final int Width, final int Height) {
        removeBanner();
        adView = new AdView(activity);
        adView.setAdSize(new AdSize(Width, Height));
        // This is the parameter, which shadows the field of the same name; adid is not consulted.
        adView.setAdUnitId(adUnitId);
        // Raises the same Banner events as LoadBannerAd, so handler blocks cannot tell which load
        // produced them.
        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                BannerAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                BannerAdFailedToLoad(errCode);
            }

            @Override
            public void onAdOpened() {
                BannerAdOpened();
            }

            @Override
            public void onAdClicked() {
                BannerAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                BannerAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                BannerAdClosed();
            }

        });
        adRequest = new AdRequest.Builder().build();
        ViewGroup formLayout = (ViewGroup) viewContainer.getView();
        if (adView.getParent() != null) {
            formLayout.removeView(adView);
        }
        // Placed first in the arrangement, at full width, like the other banners.
        formLayout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.loadAd(adRequest);
    }

    @SimpleFunction
    public void LoadInterstitialAd(String adUnitId) {
        // A new InterstitialAd is created on each call; the previous object is dropped from the
        // field, with no destroy step.
        mInterstitialAd = new InterstitialAd(activity);
        // Each callback is forwarded to the Interstitial event of the same meaning, with any error
        // code passed unchanged.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                InterstitialAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errCode) {
                InterstitialAdFailedToLoad(errCode);
            }

            @Override
            public void onAdOpened() {
                InterstitialAdOpened();
            }

            @Override
            public void onAdClicked() {
                InterstitialAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
                InterstitialAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                InterstitialAdClosed();
            }

        });
        // The unit id is set before loadAd, since the request needs it.
        mInterstitialAd.setAdUnitId(adUnitId);
        // Asynchronous; InterstitialAdLoaded signals when the ad can be shown.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @SimpleFunction
    public void ShowInterstitialAd() {
        // Needs a prior LoadInterstitialAd call; before one, mInterstitialAd is null and this
        // throws NullPointerException.
        mInterstitialAd.show();
    }

    @SimpleFunction
    public void LoadRewardedAd(String adUnitId) {
        // The SDK returns one shared rewarded instance per app, so each call installs a new
        // listener on that same object.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Passes the reward's type string and integer amount to RewardedAdOnReward; for
                // example, a reward of 10 "coins" arrives as ("coins", 10).
                RewardedAdOnReward(rewardItem.getType(), rewardItem.getAmount());
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                RewardedAdLeftApplication();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                RewardedAdClosed();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                RewardedAdFailedToLoad(errorCode);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                RewardedAdLoaded();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                RewardedAdOpened();
            }

            @Override
            public void onRewardedVideoStarted() {
                RewardedAdStarted();
            }

            @Override
            public void onRewardedVideoCompleted() {
                RewardedAdCompleted();
            }
        });
        // The rewarded API takes the unit id as a loadAd argument instead of a setter, so each
        // load may use a different unit.
        mRewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
    }

    @SimpleFunction
    public void ShowRewardedAd() {
        // Needs a prior LoadRewardedAd; before one, mRewardedVideoAd is null and this throws
        // NullPointerException.
        mRewardedVideoAd.show();
    }

    @SimpleEvent
    public void BannerAdLoaded() {
        // The event name passed to dispatchEvent must match the method name, or no block handler
        // receives it; the same holds for every event method below.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "BannerAdLoaded");
    }

    @SimpleEvent
    public void BannerAdFailedToLoad(int errCode) {
        // errCode is the SDK's load error code, passed on unchanged as the block's parameter.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "BannerAdFailedToLoad", errCode);
    }

    @SimpleEvent
    public void BannerAdOpened() {
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "BannerAdOpened");
    }

    @SimpleEvent
    public void BannerAdClicked() {
        // Raised from the banner listener's onAdClicked, for whichever banner load created the
        // current AdView.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "BannerAdClicked");
    }

    @SimpleEvent
    public void BannerAdLeftApplication() {
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "BannerAdLeftApplication");
    }

    @SimpleEvent
    public void BannerAdClosed() {
        // Fired when the user returns from an opened banner ad.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "BannerAdClosed");
    }

    @SimpleEvent
    public void InterstitialAdLoaded() {
        // Raised once the interstitial from the latest LoadInterstitialAd call is ready to show.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "InterstitialAdLoaded");
    }

    @SimpleEvent
    public void InterstitialAdFailedToLoad(int errCode) {
        // Carries the SDK's error code from the interstitial load.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "InterstitialAdFailedToLoad", errCode);
    }

    @SimpleEvent
    public void InterstitialAdOpened() {
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "InterstitialAdOpened");
    }

    @SimpleEvent
    public void InterstitialAdClicked() {
        // Raised from the interstitial listener's onAdClicked.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "InterstitialAdClicked");
    }

    @SimpleEvent
    public void InterstitialAdLeftApplication() {
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "InterstitialAdLeftApplication");
    }

    @SimpleEvent
    public void InterstitialAdClosed() {
        // Fired when the shown interstitial is dismissed; another LoadInterstitialAd is needed
        // before showing one again.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "InterstitialAdClosed");
    }

    @SimpleEvent
    public void RewardedAdOnReward(String type, int amount) {
        // Arguments follow the parameter order, type first and then amount, which matches the
        // block's parameters.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdOnReward", type, amount);
    }

    @SimpleEvent
    public void RewardedAdLeftApplication() {
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdLeftApplication");
    }

    @SimpleEvent
    public void RewardedAdClosed() {
        // Fired when the rewarded video is dismissed, whether or not RewardedAdOnReward fired
        // before it.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdClosed");
    }

    @SimpleEvent
    public void RewardedAdFailedToLoad(int errCode) {
        // Carries the SDK's error code from the rewarded load.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdFailedToLoad", errCode);
    }

    @SimpleEvent
    public void RewardedAdLoaded() {
        // Raised once the rewarded video can be shown with ShowRewardedAd.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdLoaded");
    }

    @SimpleEvent
    public void RewardedAdOpened() {
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdOpened");
    }

    @SimpleEvent
    public void RewardedAdStarted() {
        // Raised when the rewarded video starts playing.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdStarted");
    }

    @SimpleEvent
    public void RewardedAdCompleted() {
        // Raised when the video plays to its end.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "RewardedAdCompleted");
    }

    @SimpleEvent
    public void onConsent(boolean consentGranted) {
        // Passes consentGranted to the block handler as its single boolean parameter.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "onConsent", consentGranted);
    }

    @SimpleEvent
    public void ConsentError(String errorDescription) {
        // Passes errorDescription to the block handler unchanged.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "ConsentError", errorDescription);
    }

    @SimpleEvent
    public void ConsentReady() {
        // Carries no arguments; only the event name reaches the handler.
        EventDispatcher.dispatchEvent(GoogleAdmob.this, "ConsentReady");
    }
}
