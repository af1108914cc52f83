/*
 * Declares one entry point, collect, which takes the receiving collector and a continuation and
 * returns Object.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Поток значений, передаваемых коллектору.
 */
public interface Flow<T> {
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> cont);
}
