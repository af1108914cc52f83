// Stands in for the ads SDK's AdRequest and its Builder.
package h3;

import o3.p2_2;

public final class f_2 {
    public final p2_2 a = new p2_2();

    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
