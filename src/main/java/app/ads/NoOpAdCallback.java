/*
 * Receives the ads SDK initialization result and ignores it; AdManager.getInstance passes the
 * single static instance to initialize.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpAdCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }

    public static final NoOpAdCallback instance = new NoOpAdCallback();
}
