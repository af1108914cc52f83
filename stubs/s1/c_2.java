// Stands in for a database open helper, as CommonUtils makes one: its configuration b_2 and the
// factory c_3 that builds a helper from it.
package s1;

import android.content.Context;

public interface c_2 {
    final class b_2 {
        public Context a;
        public String b;
        public Object c;
        public boolean d;
        public boolean e;
    }

    interface c_3 {
        c_2 b(b_2 configuration);
    }
}
