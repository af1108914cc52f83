// Stands in for the database open helper CommonUtils builds, holding the five configuration fields
// (context, name, callback and two flags) it is given.
package t1;

import android.content.Context;

public final class d_2 implements s1.c_2 {
    public final Context a;
    public final String b;
    public final Object c;
    public final boolean d;
    public final boolean e;

    public d_2(Context a, String b, Object c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
