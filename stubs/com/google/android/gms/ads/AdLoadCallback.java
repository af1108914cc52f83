// Stands in for the ads SDK's AdLoadCallback: onAdFailedToLoad on failure, onAdLoaded with the loaded ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
