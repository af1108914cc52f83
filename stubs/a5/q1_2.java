// Stands in for the consent SDK's update loader and the executor it runs on.
package a5;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class q1_2 {
    final l1_2 information;
    public final Executor c = AsyncTask.THREAD_POOL_EXECUTOR;

    q1_2(l1_2 consentInformation) {
        information = consentInformation;
    }
}
