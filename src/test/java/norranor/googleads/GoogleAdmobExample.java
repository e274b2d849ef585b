package norranor.googleads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens a screen as App Inventor does, puts GoogleAdmob on it and calls its blocks with
 * Google's public test ids. Run it with {@code mvn -B -q test -Dtest=GoogleAdmobExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleAdmobExample {
    /** A screen whose blocks print each event they receive, with its arguments. */
    public static class Screen extends Form {
        final List<String> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(AndroidViewComponent component, String eventName, Object... args) {
            // A no-argument event is kept as its bare name, others as the name plus the argument
            // list, e.g. "BannerAdFailedToLoad [1]". The tests compare these strings.
            String event = args.length == 0 ? eventName : eventName + " " + Arrays.toString(args);
            events.add(event);
            System.out.println(event);
            return true;
        }
    }

    /** Opens a screen, as App Inventor does for each screen of the app. */
    static Screen openScreen() {
        // setup() takes the activity through create, start and resume, so the screen is running
        // before any component is built on it.
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    /** Gives the screen a vertical arrangement as its content: the component the banner blocks take. */
    static AndroidViewComponent arrangement(Screen screen) {
        LinearLayout layout = new LinearLayout(screen);
        screen.setContentView(layout);
        return new AndroidViewComponent(screen) {
            @Override
            public View getView() {
                return layout;
            }
        };
    }

    @Test
    public void run() {
        Screen screen = openScreen();
        AndroidViewComponent arrangement = arrangement(screen);
        GoogleAdmob admob = new GoogleAdmob(screen);

        // The SDK must be initialized first; a banner loaded before this fails with error 0.
        admob.InitializeSDK("ca-app-pub-3940256099942544~3347511713");
        // The banner becomes the arrangement's first child, which is the view the next line
        // clicks.
        admob.LoadBannerAd(arrangement, "Smart");
        ((ViewGroup) arrangement.getView()).getChildAt(0).performClick();
        admob.LoadInterstitialAd("ca-app-pub-3940256099942544/1033173712");
        admob.ShowInterstitialAd();
        admob.LoadRewardedAd("ca-app-pub-3940256099942544/5224354917");
        admob.ShowRewardedAd();
    }
}
