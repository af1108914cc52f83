// Stands in for the ads SDK's flags.
package u4;

import android.content.Context;

public final class tp {
    public static final jp ka = new jp(Boolean.FALSE);

    /** Readies the flags; these stand-ins read their defaults, so there is nothing to do. */
    public static void a(Context context) {
    }
}
