// Stands in for kotlinx's EventLoop, as CommonUtils.resumeCancellable uses it: while a resume
// runs on this thread (between f0 and c0), further resumes are queued by e0() and then run one
// at a time by i0(), so they do not nest.
package z9;

import java.util.ArrayDeque;

public class o0_2 {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private int running;

    public boolean g0() {
        return running > 0;
    }

    public void e0(Runnable task) {
        queue.add(task);
    }

    public void f0(boolean unconfined) {
        running++;
    }

    public void c0(boolean unconfined) {
        running--;
    }

    /** Runs the next queued task; false when there was none. */
    public boolean i0() {
        Runnable task = queue.poll();
        if (task == null) return false;
        task.run();
        return true;
    }
}
