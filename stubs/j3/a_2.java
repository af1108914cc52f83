// Stands in for the ads SDK's app-open ad; it shows as the interstitial stand-in does.
package j3;

import android.app.Activity;

public class a_2 extends t3.a_2 {
    public void d(Activity activity) {
        e(activity);
    }

    /** The app-open load callback. */
    public abstract static class a_3 extends t3.b_2 {
    }
}
