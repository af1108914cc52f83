/*
 * Launches the splash screen against the sample apps and checks that it fills the static AppState
 * counters and permission list, then starts the home screen. Background work is given time to run
 * by alternating real sleeps with advances of the main looper until an activity start is recorded.
 */
package com.valtetor.assistant.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;
import app.info.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** The splash scans the installed packages into AppState and opens Home. */
    @Test
    public void launchScansPackagesAndOpensHome() throws Exception {
        // AppState fields are static, so they are zeroed and emptied before launch; the exact
        // counts asserted below only hold from a clean start.
        AdManager.instance = null;
        AppState.userAppCount = AppState.systemAppCount = AppState.highRiskCount = AppState.lowRiskCount = 0;
        AppState.permissionEntries.clear();
        SampleApps.install(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // Each round sleeps 20 ms of real time for other threads and runs 100 ms of main-looper
        // time, for up to 200 rounds; the loop stops at the first recorded activity start, and if
        // none comes, next stays null and the assertion below fails.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // four sample user apps and this app; two sample system apps
        assertEquals(5, AppState.userAppCount);
        assertEquals(2, AppState.systemAppCount);
        // Dialer is expected among the entries marked excluded, as a system app.
        assertTrue(AppState.permissionEntries.stream().anyMatch(e -> e.appName.equals("Dialer") && e.excluded));
    }
}
