// Stands in for the ads SDK's banner listener; the banner stand-in calls d() once loaded.
package h3;

import com.google.android.gms.ads.LoadAdError;

public abstract class d_2 {
    public void D() {
    }

    public void a() {
    }

    public void b(LoadAdError error) {
    }

    /** The banner has loaded. */
    public void d() {
    }
}
