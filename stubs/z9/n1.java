// Stands in for kotlinx's ThreadLocalEventLoop, the holder of each thread's event loop: a() gives
// the current thread's loop.
package z9;

public final class n1 {
    public static final n1 a = new n1();
    private static final ThreadLocal<o0_2> loops = ThreadLocal.withInitial(o0_2::new);

    public static o0_2 a() {
        return loops.get();
    }
}
