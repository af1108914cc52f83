/*
 * Checks PermissionHelper.addItem, which appends entries to the static AppState.permissionEntries
 * list. The expected result is one entry per requested permission that falls in a group, with the
 * app's granted state, the dangerous protection level and the system flag carried over. Apps are
 * installed through SampleApps, and one permission's protection level is then overridden so that
 * the dangerous flag can be seen both set and unset.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PermissionInfo;

import app.info.AppState;
import model.PermissionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    /**
     * Turns an entry into one line, such as "com.example.fit Sensors granted" for a granted
     * permission that is not dangerous and not excluded.
     */
    private static String describe(PermissionItem item) {
        return item.packageName + " " + item.permissionGroup + (item.granted ? " granted" : "")
                + (item.dangerous ? " dangerous" : "") + (item.excluded ? " excluded" : "");
    }

    /** One entry per grouped permission: granted, dangerous, the system flag as excluded; nothing for an app without any. */
    @Test
    public void addItemRecordsGroupedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // The entry list is static, so it is emptied first; the exact list below depends on that.
        AppState.permissionEntries.clear();
        SampleApps.install(app);
        // Fit requests INTERNET and BODY_SENSORS and is granted only BODY_SENSORS; INTERNET
        // belongs to no group and yields no entry.
        SampleApps.installApp(app, "com.example.fit", "Fit", false,
                new String[]{"android.permission.INTERNET", "android.permission.BODY_SENSORS"}, "android.permission.BODY_SENSORS");
        // Replacing the dangerous info that SampleApps registered with a normal one makes Fit's
        // Sensors entry come out without "dangerous".
        PermissionInfo normal = new PermissionInfo();
        normal.name = "android.permission.BODY_SENSORS";
        normal.protectionLevel = PermissionInfo.PROTECTION_NORMAL;
        shadowOf(app.getPackageManager()).addPermissionInfo(normal);
        // addItem reads the static activity field, so it is set before the calls.
        PermissionHelper.activity = Robolectric.buildActivity(Activity.class).get();

        PermissionHelper.addItem("Contacts Book", "com.example.contacts", false, null);
        PermissionHelper.addItem("Dialer", "com.example.system.dialer", true, null);
        PermissionHelper.addItem("Fit", "com.example.fit", false, null);
        // Notes and Gone add nothing: the expected list below has no entries for either.
        PermissionHelper.addItem("Notes", "com.example.notes", false, null);
        PermissionHelper.addItem("Gone", "com.example.gone", false, null);

        List<String> entries = AppState.permissionEntries.stream().map(PermissionHelperTest::describe).collect(Collectors.toList());
        assertEquals(List.of("com.example.contacts Contacts granted dangerous", "com.example.contacts Camera dangerous",
                "com.example.system.dialer Telephone dangerous excluded", "com.example.system.dialer Contacts granted dangerous excluded",
                "com.example.fit Sensors granted"), entries);
        // Each entry also carries the PackageInfo of its own package.
        assertTrue(AppState.permissionEntries.stream().allMatch(e -> e.packageInfo.packageName.equals(e.packageName)));
    }
}
