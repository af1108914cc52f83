// Stands in for a job, as CommonUtils reads it from a context: a() tells whether it is still
// active, G() gives the cause of its cancellation.
package z9;

import java.util.concurrent.CancellationException;

public interface y0_2 {
    boolean a();

    CancellationException G();

    /** The context key a job is stored under. */
    final class b_2 {
        public static final b_2 s = new b_2();

        private b_2() {
        }
    }
}
