// Stands in for the consent SDK's consent information. Consent is not required here: once an
// update has finished, ads may be requested.
package a5;

import android.app.Activity;

import java.util.function.Consumer;

import com.google.android.ump.FormError;

public final class l1_2 {
    public final Object c = new Object();
    /** An update is under way. */
    public boolean d;
    public final q1_2 b = new q1_2(this);
    boolean updated;

    /** Whether ads may be requested. */
    public boolean a() {
        synchronized (c) {
            return updated;
        }
    }

    /** The consent form step: no form is required here, so it ends at once with no error. */
    public static void f(Activity activity, Consumer<FormError> onDismissed) {
        onDismissed.accept(null);
    }
}
