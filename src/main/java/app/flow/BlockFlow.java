/*
 * Wraps a function of a collector and a continuation as this flow's block; the constructor stores
 * the wildcard-typed argument through an unchecked raw cast.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockFlow<T> extends BaseFlow<T> {
    public BlockFlow(Function2<? super FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = (Function2<FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    public final Function2<FlowCollector<? super T>,
    Continuation<? super Unit>,
    Object> block;
}
