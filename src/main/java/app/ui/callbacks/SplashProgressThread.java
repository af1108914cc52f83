/*
 * Background thread that fills the splash progress bar in 100 steps of 120 ms, about twelve
 * seconds in total.
 */
package app.ui.callbacks;

import com.valtetor.assistant.android.activities.SplashActivity;

public final class SplashProgressThread extends Thread {
    public final SplashActivity activity;

    public SplashProgressThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Fills the splash progress bar from 1 to 100, one step every 120 ms.
        for (int progress = 1; progress <= 100; progress++) {
            // A failed step, such as an interrupted sleep, is printed and the loop carries on, so
            // interrupting the thread does not end it early.
            try {
                activity.progressBar.setProgress(progress);
                Thread.sleep(120L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
