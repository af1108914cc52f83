// Stands in for the ads SDK's app-open loader: a load delivers a new ad by a post to the main thread.
package o3;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

import u4.ok;

public final class p0_2 {
    ok listener;

    public void Z1(ok loadListener) throws RemoteException {
        listener = loadListener;
    }

    public void loadAd(p2_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> listener.loadCallback.onAdLoaded(new AppOpenAd()));
    }
}
