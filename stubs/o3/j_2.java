// Stands in for the ads SDK's loader factory.
package o3;

import android.content.Context;

import u4.bz;

public final class j_2 {
    public j_2(s_2 client, Context context, j4_2 adSize, String adUnitId, bz adapterCreator) {
    }

    public p0_2 create(Context context, boolean remote) {
        return new p0_2();
    }
}
