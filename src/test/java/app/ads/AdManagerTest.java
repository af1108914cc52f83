/*
 * Robolectric tests of AdManager's interstitial pacing, of showing an interstitial on the screen
 * that asks for it, and of adaptive banner sizing. Each step idles the main looper so that posted
 * load and show callbacks run before the checks. Callbacks append S, C or F as they fire, so one
 * string captures the whole sequence.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void interstitialShowsOnlyPastFourRequests() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager manager = new AdManager(activity);
        StringBuilder heard = new StringBuilder();
        AdCallback callback = new AdCallback() {
            public void onAdShown() { heard.append('S'); }
            public void onAdClosed() { heard.append('C'); }
            public void onAdFailed() { heard.append('F'); }
        };
        manager.showInterstitial(callback); // nothing loaded: the caller goes on, a load starts
        shadowOf(Looper.getMainLooper()).idle();
        manager.showInterstitial(callback); // the fifth request since the start: shown, then closed
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 5; i++) {
            manager.showInterstitial(callback); // four go on without it, the fifth shows it
        }
        shadowOf(Looper.getMainLooper()).idle();
        // F for the first request, SC for the second, four Fs, then SC again.
        assertEquals("FSCFFFFSC", heard.toString());
    }

    @Test
    public void interstitialShowsOnTheScreenThatAsks() {
        // Clears the shared singleton so the load below runs on a fresh manager built from the
        // application context.
        AdManager.instance = null;
        AdManager.getInstance(RuntimeEnvironment.getApplication()).loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder heard = new StringBuilder();
        // Asking through an Activity must show the already loaded ad on that screen. SC means it
        // was shown and then closed.
        AdManager.getInstance(screen).showInterstitial(new AdCallback() {
            public void onAdShown() { heard.append('S'); }
            public void onAdClosed() { heard.append('C'); }
            public void onAdFailed() { heard.append('F'); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SC", heard.toString());
    }

    @Test
    public void adaptiveBannerSizeFollowsTheScreen() {
        assertBanner("w400dp-h800dp-mdpi", 400, 63); // height from the width
        assertBanner("w700dp-h400dp-mdpi", 700, 60); // capped at 15% of the screen height
    }

    /**
     * At mdpi one dp is one pixel. The 400 by 800 case therefore expects 400x63, and the 700 by
     * 400 case expects 700x60, which is 15% of 400.
     */
    private static void assertBanner(String qualifiers, int width, int height) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View placeholder = new View(activity);
        new AdManager(activity).loadBannerAd(activity, container, placeholder);
        shadowOf(Looper.getMainLooper()).idle();
        View banner = container.getChildAt(0);
        // Zero specs are UNSPECIFIED, so the banner reports its own size.
        banner.measure(0, 0);
        assertEquals(width, banner.getMeasuredWidth());
        assertEquals(height, banner.getMeasuredHeight());
        assertEquals(View.GONE, placeholder.getVisibility());
    }
}
