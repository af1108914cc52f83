// Stands in for the ads SDK's app-open load listener wrapper.
package u4;

import j3.a_2;

public final class ok {
    public final a_2.a_3 a;

    public ok(a_2.a_3 loadCallback, String adUnitId) {
        a = loadCallback;
    }
}
