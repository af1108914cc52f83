// Stands in for the ads SDK's own binding helper, as CommonUtils calls it: bind() applies the
// binding to the target on the executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class BindingHelper {
    public static void bind(BindingTarget target, Consumer<BindingTarget> binding, Executor executor) {
        executor.execute(() -> binding.accept(target));
    }
}
