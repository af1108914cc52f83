// Stands in for the binding helper CommonUtils calls: w() applies the binding to the target on
// the executor.
package u4;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class fz1 {
    public static void w(t6.b_2 target, Consumer<t6.b_2> binding, Executor executor) {
        executor.execute(() -> binding.accept(target));
    }
}
