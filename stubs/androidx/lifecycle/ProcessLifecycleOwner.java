// Stands in for the lifecycle library's ProcessLifecycleOwner: an observer's onStart runs each time
// an activity starts while none was started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final ProcessLifecycle lifecycle = new ProcessLifecycle();

    public static LifecycleOwner get() {
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    final class ProcessLifecycle extends Lifecycle {
        /** The observer is the application, whose activities are followed. */
        @Override
        public void addObserver(LifecycleObserver observer) {
            ((Application) observer).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                int started;

                @Override
                public void onActivityStarted(Activity activity) {
                    // Only onStart is called, and only for starts after registration, while the
                    // real owner also replays the current state to a new observer and sends its
                    // other events.
                    if (started++ == 0) {
                        ((DefaultLifecycleObserver) observer).onStart(ProcessLifecycleOwner.this);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    started--;
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            // Throws, while the real lifecycle removes the observer.
            throw new UnsupportedOperationException();
        }

        @Override
        public State getCurrentState() {
            throw new UnsupportedOperationException();
        }
    }
}
