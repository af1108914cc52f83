// Stands in for the ads SDK's holder of its initialisation status.
package s3;

import u4.vq1;

public final class f_2 {
    public static final vq1 b = new vq1();
}
