// Stands in for the ads SDK's app-open load listener wrapper.
package u4;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class ok {
    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public ok(AppOpenAd.AppOpenAdLoadCallback loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
    }
}
