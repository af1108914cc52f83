/*
 * Checks the two information screens against values that the test controls or reads from the
 * platform. The device test writes the secure Android id before building the screen, then compares
 * each text view with the matching Build field. The OS test expects the API level the runner
 * emulates, its code name, the version string resource and the release date text. The ad manager
 * singleton is cleared before each test, so an instance from an earlier test is not reused.
 */
package com.valtetor.assistant.android.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import app.ads.AdManager;
import com.assistant.android.permission.manager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Before
    public void freshAds() {
        AdManager.instance = null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The device screen shows the build's model, maker, board, hardware and the Android id. */
    @Test
    public void deviceInfoShowsTheBuild() {
        // The id is written through the content resolver before setup, and the screen shows it
        // after being created.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "9774d56d682e549c");
        DeviceInfoActivity screen = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        assertEquals(Build.MODEL, text(screen, R.id.txt_model));
        assertEquals(Build.MANUFACTURER, text(screen, R.id.txt_manufacutrer));
        assertEquals(Build.BOARD, text(screen, R.id.txt_device_board));
        assertEquals(Build.HARDWARE, text(screen, R.id.txt_hardware));
        assertEquals("9774d56d682e549c", text(screen, R.id.txt_android_id));
    }

    /** The OS screen names the running level, its SDK code name, its version name and release date. */
    @Test
    public void osInfoNamesTheRunningLevel() {
        OsActivity screen = Robolectric.buildActivity(OsActivity.class).setup().get();
        // All four expectations hold only while the runner emulates API level 35. A different SDK
        // level changes each of them.
        assertEquals("35", text(screen, R.id.tv_api_level));
        assertEquals("VANILLA_ICE_CREAM", text(screen, R.id.tv_sdk_name));
        assertEquals(screen.getString(R.string.Android15), text(screen, R.id.tv_version_name));
        // The date is appended directly to the label resource, with no separator added by the
        // test.
        assertEquals(screen.getString(R.string.release_date) + "July 18, 2024", text(screen, R.id.tv_release_date));
    }
}
