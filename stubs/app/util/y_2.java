// Stands in for kotlinx's ThreadContextKt, the thread-context helper CommonUtils.resumeCancellable
// calls around an inline resume: b() installs the continuation's element on this thread and returns
// what it replaced (a_5 when there is nothing to install), a() puts that back.
package app.util;

import kotlin.coroutines.CoroutineContext;

public final class y_2 {
    public static final Object a_5 = new Object();
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    public static Object b(CoroutineContext context, Object element) {
        if (element == null) return a_5;
        Object old = current.get();
        current.set(element);
        return old;
    }

    public static void a(CoroutineContext context, Object oldValue) {
        if (oldValue != a_5) current.set(oldValue);
    }
}
