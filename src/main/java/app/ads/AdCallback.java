package app.ads;

/**
 * What a screen does around an interstitial: when it shows, when it closes, and when none shows.
 */
public interface AdCallback {
    void onAdShown();

    void onAdClosed();

    void onAdFailed();
}
