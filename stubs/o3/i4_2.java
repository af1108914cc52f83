// Stands in for the ads SDK's request converter; the request data needs no conversion here.
package o3;

import android.content.Context;

public final class i4_2 {
    public static final i4_2 a = new i4_2();

    public p2_2 convert(Context context, p2_2 requestData) {
        return requestData;
    }
}
