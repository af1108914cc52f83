package com.valtetor.assistant.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdManager;
import app.info.AppState;
import com.assistant.android.permission.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Job 1: the splash scans the installed packages into AppState and opens Home, whose counters show the scan. */
    @Test
    public void launchScansPackagesAndOpensHome() throws Exception {
        AdManager.instance = null;
        AppState.totalCount = AppState.selectedCount = AppState.scanCount = AppState.updateCount = 0;
        AppState.historyEntries.clear();
        SampleApps.install(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // four sample user apps and this app; two sample system apps
        assertEquals(5, AppState.totalCount);
        assertEquals(2, AppState.selectedCount);
        assertTrue(AppState.historyEntries.stream().anyMatch(e -> e.appName.equals("Dialer") && e.excluded));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        AppListScreensTest.waitFor(() -> AppState.scanCount + AppState.updateCount == 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) home.findViewById(R.id.installed_app_count_txt)).getText().toString());
        assertEquals("2", ((TextView) home.findViewById(R.id.system_app_count_txt)).getText().toString());
        // Contacts Book and Messenger hold Contacts, SMS or Telephone entries; the other three don't
        assertEquals("2", ((TextView) home.findViewById(R.id.highrisk_app_count_txt)).getText().toString());
        assertEquals("3", ((TextView) home.findViewById(R.id.lowrisk_app_count_txt)).getText().toString());
    }
}
