// Stands in for the ads SDK's error log.
package s3;

import android.util.Log;

public final class l_2 {
    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
