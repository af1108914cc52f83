// Stands in for the executor CommonUtils binds on: f runs each task at once on the calling thread.
package u4;

import java.util.concurrent.Executor;

public final class x70 implements Executor {
    public static final x70 f = new x70();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
