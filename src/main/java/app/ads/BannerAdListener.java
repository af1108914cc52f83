/*
 * Reacts to banner events: a loaded banner hides the placeholder view it was given, and a failed
 * load hides the whole container. Opening and closing the ad set and clear the shared
 * MyApplication.adShowing flag.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.valtetor.assistant.android.MyApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final View view;
    public final FrameLayout layout;

    public BannerAdListener(View view, FrameLayout layout) {
        this.view = view;
        this.layout = layout;
    }
    @Override
    public final void onAdOpened() {
        MyApplication.adShowing = true;
    }

    @Override
    public final void onAdClosed() {
        MyApplication.adShowing = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        view.setVisibility(View.GONE);
    }
}
