/*
 * Shows banner and interstitial ads for the app's screens through one shared manager. getInstance
 * creates the manager and starts the ads SDK, then loadBannerAd sizes a banner and loads it into a
 * container, while loadInterstitial fetches a full-screen ad into interstitialAd. showInterstitial
 * shows that stored ad only once loadCount is past its threshold and reports the outcome through
 * an AdCallback. After the ad is dismissed it resets the count and loads the next ad. The static
 * MyApplication.adShowing flag is true while a full-screen ad is on screen, and BannerAdListener
 * sets it too.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.MyApplication;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.MobileAdsClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdManager {
    public InterstitialAd interstitialAd;
    public Context context;
    /**
     * Starts at 4, so the first showInterstitial call raises it to 5 and can show an ad at once if
     * one is already loaded.
     */
    public int loadCount = 4;
    public static AdManager instance;

    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Each call hands the one manager its caller's Context, so showInterstitial casts the screen
     * that asks to Activity.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
            // SDK initialization runs only when the manager is first created, and NoOpAdCallback
            // ignores the completion status.
            MobileAdsClient.getInstance()
                    .initialize(context, NoOpAdCallback.instance);
        }
        instance.context = context;
        return instance;
    }


    public void loadBannerAd(Activity startActivity, FrameLayout adViewContainer, View dummyAdView) {
        // The banner view is built on the given Activity and added to the container before it is
        // sized and loaded.
        AdView adView = new AdView(startActivity);
        adView.setAdUnitId(context.getResources().getString(R.string.banner_ad_unit_id));
        adViewContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Display display = startActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Despite its name, this holds the screen width in dp; for example, 1080 px at density 3.0
        // gives 360.
        int density = (int) (outMetrics.widthPixels / outMetrics.density);
        AdSize adSize = AdSize.BANNER;
        Context context=
                startActivity.getApplicationContext() != null ? startActivity.getApplicationContext() : startActivity;
        Resources resources = context.getResources();
        int heightUnityScaled;
        // outMetrics is replaced here by the application resources' metrics, whose height in dp
        // caps the banner; missing resources or configuration give the -1 sentinel.
        if (resources == null || (outMetrics = resources.getDisplayMetrics()) == null ||
                resources.getConfiguration() == null) {
            heightUnityScaled = -1;
        } else {
            heightUnityScaled = Math.round((float) outMetrics.heightPixels / outMetrics.density);
        }

        if (heightUnityScaled == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Worked case: a width of 360 dp and a height of 640 dp give maxHeight min(90, 96) =
            // 90, heightForWidth round(360/320*50) = 56, and a final height of max(min(56, 90),
            // 50) = 56.
            int maxHeight = Math.min(90, Math.round((float) heightUnityScaled * 0.15f));
            int heightForWidth;
            if (density > 655) {
                heightForWidth = Math.round(density / 728.0f * 90.0f);
            } else if (density > 632) {
                heightForWidth = 81;
            } else if (density > 526) {
                heightForWidth = Math.round(density / 468.0f * 60.0f);
            } else if (density > 432) {
                heightForWidth = 68;
            } else {
                heightForWidth = Math.round(density / 320.0f * 50.0f);
            }
            // The height never exceeds maxHeight unless maxHeight is below 50, because the 50 dp
            // floor is applied last.
            int height = Math.max(Math.min(heightForWidth, maxHeight), 50);
            adSize = new AdSize(density, height);
        }

        // The flag is set on every path, including the INVALID size.
        adSize.anchoredAdaptive = true;
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        // BannerAdListener hides the placeholder view on a successful load and the whole container
        // on a failed one.
        adView.setAdListener(new BannerAdListener(dummyAdView, adViewContainer));
    }



    public void showInterstitial(AdCallback callback) {

        loadCount = loadCount + 1;
        android.util.Log.d("LoadAdmobAds", "loadInterstitial: " + loadCount);
        // With no ad ready, the caller is told at once and a load is started so that a later call
        // can succeed.
        if (interstitialAd == null) {
            callback.onAdFailed();
            loadInterstitial();
        } else if (loadCount > 4) { // only shown after more than four requests since the last dismissal
            interstitialAd.show((Activity) context);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdShowedFullScreenContent() {
                    MyApplication.adShowing = true;
                    callback.onAdShown();
                    // Clearing the reference once the ad is shown means later calls report failure
                    // until the load started on dismissal completes.
                    interstitialAd = null;
                    android.util.Log.d("LoadAdmobAds", "The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {

                    android.util.Log.d("LoadAdmobAds", "The ad was dismissed.");
                    // After this reset, the next four calls raise the count to 1 through 4 and
                    // fail; the fifth reaches 5 and can show an ad again.
                    loadCount = 0;
                    MyApplication.adShowing = false;
                    callback.onAdClosed();
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    android.util.Log.d("LoadAdmobAds", "The ad failed to show.");
                    callback.onAdFailed();
                    MyApplication.adShowing = false;
                }
            });
        }
        else callback.onAdFailed();
    }

    /**
     * The load is asynchronous, and interstitialAd is filled only when onAdLoaded fires, so
     * showInterstitial may still find it null.
     */
    public void loadInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(context,
                context.getResources()
                        .getString(R.string.interstitial_ad_unit_id),
                adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        android.util.Log.i("LoadAdmobAds", error.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        AdManager.this.interstitialAd = loadedAd;
                        android.util.Log.i("LoadAdmobAds", "onAdLoaded");
                    }
                });
    }


}
