// Stands in for the ads SDK's load callback: m() on failure, o() with the loaded ad.
package t3;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    public abstract void m(LoadAdError error);

    public abstract void o(Object ad);
}
