/*
 * Tests the home screen and provides two helpers that the other screen tests use. scanSampleApps
 * resets the static AppState and ad state, installs the sample packages, and calls
 * PermissionHelper.addItem for four user apps and one system app. next idles the main looper and
 * returns the class name of the next started activity. The test checks the four counters, the
 * counts of a second instance, the permission flags gathered for one app, that each tile opens its
 * screen after an ad load, that settings opens without one, and that back leaves only on a second
 * press before the pending exit is cleared.
 */
package com.valtetor.assistant.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import app.ads.AdManager;
import app.info.AppState;
import com.assistant.android.permission.manager.R;
import data.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /** Fills AppState as the splash scan does, from the installed sample apps. */
    static void scanSampleApps() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager.instance = null;
        // All four counters are zeroed in one chained assignment, so counts from an earlier test
        // don't add to this scan's counts.
        AppState.userAppCount = AppState.systemAppCount = AppState.highRiskCount = AppState.lowRiskCount = 0;
        AppState.permissionEntries.clear();
        AppState.searchText = "";
        AppState.currentPackage = null;
        SampleApps.install(app);
        AppState.packageManagerRef = app.getPackageManager();
        // The activity is built but not created, so addItem gets an activity reference without any
        // lifecycle running.
        PermissionHelper.activity = Robolectric.buildActivity(Activity.class).get();
        String[][] apps = {{"Contacts Book", "com.example.contacts"}, {"Messenger", "com.example.sms"},
                {"Camera Plus", "com.example.camera"}, {"Notes", "com.example.notes"}};
        for (String[] a : apps) PermissionHelper.addItem(a[0], a[1], false, null);
        // Passing true for the system flag counts this app among the system apps and keeps it out
        // of the user lists.
        PermissionHelper.addItem("Dialer", "com.example.system.dialer", true, null);
    }

    static String next() {
        // Idling first lets a start that was posted, for example after an ad step, reach
        // startActivity before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Counters, the risk split, every tile through the interstitial gate, settings at once, back twice. */
    @Test
    public void homeCountsOpensTilesAndLeavesOnSecondBack() throws Exception {
        scanSampleApps();
        // These two counters are set directly here. The screen computes the risk split in the
        // background, and its two parts must add up to the five user apps.
        AppState.userAppCount = 5;
        AppState.systemAppCount = 2;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppListScreensTest.waitFor(() -> AppState.highRiskCount + AppState.lowRiskCount == 5);
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = {R.id.installed_app_count_txt, R.id.system_app_count_txt, R.id.highrisk_app_count_txt, R.id.lowrisk_app_count_txt};
        // The two high-risk apps are Contacts Book and Messenger. The three low-risk apps are
        // Camera Plus, Notes and Permission Manager, matching the lists in the other screen tests.
        String[] counts = {"5", "2", "2", "3"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(counts[i], ((TextView) home.findViewById(ids[i])).getText().toString());
        }
        // created again, as after a rotation: the new scan shows the same counts
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CountDownLatch scanned = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in the order they were submitted. So when this
        // task counts down, the scan queued by the second instance has finished, and idling then
        // delivers its results.
        AsyncTask.SERIAL_EXECUTOR.execute(scanned::countDown);
        scanned.await();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", again.highRiskCountText.getText().toString());
        assertEquals("3", again.lowRiskCountText.getText().toString());
        // camera and location carry the instant flag beside dangerous
        home.collectPermissions("Camera Plus", "com.example.camera", null);
        // Two items are gathered for Camera Plus, and both carry the dangerous flag.
        assertEquals(List.of(true, true), HomeActivity.permissionItems.stream().map(item -> item.dangerous).collect(Collectors.toList()));

        Object[][] tiles = {{R.id.rel_install, InstallApps_Acticvity.class}, {R.id.rel_uninstalled_app, MainActivity.class},
                {R.id.rel_his_app, HistoryActivity.class}, {R.id.rel_system, SystemApps_Acticvity.class},
                {R.id.rel_all_per, AllPermissionListActivity.class}, {R.id.high_risk_apps, HighRiskyAppActivity.class},
                {R.id.low_risk_apps, LowRiskyAppActivity.class}, {R.id.deviceInfo, DeviceInfoActivity.class},
                {R.id.osInfo, OsActivity.class}};
        for (Object[] tile : tiles) {
            // Each tile click must request an interstitial, which shows up as a change in
            // loadCount, before its screen is started.
            int requests = AdManager.instance.loadCount;
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), next());
            assertTrue(AdManager.instance.loadCount != requests);
        }
        int requests = AdManager.instance.loadCount;
        home.findViewById(R.id.setting_img).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The count is unchanged, so settings opens without the ad step.
        assertEquals(requests, AdManager.instance.loadCount);

        home.onBackPressed();
        assertEquals("Tab again to exit", ShadowToast.getTextOfLatestToast());
        // After two seconds the pending exit is cleared, so the next back press only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(home.exitPending);
        home.onBackPressed();
        // This first press after the reset arms the exit again without leaving. The immediate
        // second press then moves the task to the back.
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }
}
