// Stands in for Play services' Preconditions: the argument and thread checks.
package l4;

import android.os.Looper;

public final class m_2 {
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
