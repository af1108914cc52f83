// Stands in for the ads SDK's background executor.
package s3;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
