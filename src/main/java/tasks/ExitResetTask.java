package tasks;

import com.valtetor.assistant.android.activities.HomeActivity;

/**
 * Posted by HomeActivity's first back press; when it runs, a later press needs confirming again.
 */
public final class ExitResetTask implements Runnable {
    public final HomeActivity activity;

    public ExitResetTask(HomeActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.exitPending = false;
    }
}
