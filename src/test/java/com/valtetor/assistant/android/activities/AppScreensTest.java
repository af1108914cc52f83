/*
 * Tests the installed-apps list and the app-details screen after scanSampleApps fills AppState
 * from the sample packages. The list test waits for the adapter, reads the app name from each row,
 * and taps one row to open AppApkInfoActivity for that package. The details helper builds
 * AppDetailsActivity for a package name and collects each two-cell row into a label-to-value map,
 * together with the action bar title. It then presses the launch button, so every call also
 * exercises launching. Only the SMS sample gets a launcher activity, so its launch starts that
 * activity while the notes launch ends in a toast.
 */
package com.valtetor.assistant.android.activities;

import static com.valtetor.assistant.android.activities.HomeActivityTest.next;
import static com.valtetor.assistant.android.activities.HomeActivityTest.scanSampleApps;
import static com.valtetor.assistant.android.activities.AppListScreensTest.waitFor;
import static com.valtetor.assistant.android.activities.PermissionScreensTest.rows;
import static com.valtetor.assistant.android.activities.PermissionScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.info.AppState;
import com.assistant.android.permission.manager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    @Before
    public void scan() {
        scanSampleApps();
    }

    /** The installed list holds the user apps alone; a row opens that app's permissions. */
    @Test
    public void installedAppsListUserAppsAndOpenOne() throws Exception {
        InstallApps_Acticvity screen = Robolectric.buildActivity(InstallApps_Acticvity.class).setup().get();
        // The adapter is only assigned once loading finishes, so its presence marks a filled list.
        waitFor(() -> screen.appAdapter != null);
        List<String> names = texts(screen.appRecyclerView, R.id.appname);
        // Five names are expected: the four sample user apps plus Permission Manager, with the
        // system Dialer absent.
        assertEquals(5, names.size());
        assertTrue(names.containsAll(List.of("Contacts Book", "Messenger", "Camera Plus", "Notes", "Permission Manager")));
        // The rows come in the same order as the names, so indexOf maps a name to its row.
        rows(screen.appRecyclerView).get(names.indexOf("Messenger")).findViewById(R.id.app_row_main_layout).performClick();
        assertEquals(AppApkInfoActivity.class.getName(), next());
        assertEquals("com.example.sms", AppState.currentPackage.packageName);
    }

    private static Map<String, String> details(String packageName) {
        AppDetailsActivity screen = Robolectric.buildActivity(AppDetailsActivity.class,
                new Intent().putExtra("package_name", packageName)).setup().get();
        Map<String, String> shown = new HashMap<>();
        // Each row is a group whose first child is the label and whose second child is the value.
        // The label becomes the map key.
        for (View row : rows((RecyclerView) screen.findViewById(R.id.rv_app_detail))) {
            ViewGroup cells = (ViewGroup) row;
            shown.put(((TextView) cells.getChildAt(0)).getText().toString(), ((TextView) cells.getChildAt(1)).getText().toString());
        }
        // The action bar title is stored under the extra key "title", next to the row labels.
        shown.put("title", String.valueOf(screen.getActionBar().getTitle()));
        // Pressed after the rows are read, so the caller can then check either the started
        // activity or the toast.
        screen.findViewById(R.id.fab).performClick();
        return shown;
    }

    /** The details rows of a package, the launch button, and the toast when the app can't be launched. */
    @Test
    public void appDetailsShowRowsAndLaunch() throws Exception {
        ComponentName main = new ComponentName("com.example.sms", "com.example.sms.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registers an activity answering MAIN with the LAUNCHER category for the SMS sample, so
        // its launch button has a target. The notes sample gets none.
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);

        Map<String, String> shown = details("com.example.sms");
        assertEquals("Messenger", shown.get("title"));
        assertEquals("1.0", shown.get("version name"));
        assertEquals("com.example.sms", shown.get("package name"));
        assertEquals("2.44 MB", shown.get("apk size"));
        assertEquals("[unavailable]", shown.get("installer"));
        // Each permission is written as a dash, the name and a newline, and this includes the last
        // one.
        assertEquals("-android.permission.SEND_SMS\n-android.permission.READ_PHONE_STATE\n", shown.get("permissions"));
        assertEquals(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());

        // With no requested permissions, the row holds the fixed text. The launch attempt for this
        // package fails, and the toast it leaves is checked next.
        assertEquals("no permissions", details("com.example.notes").get("permissions"));
        assertEquals("unable to open this application", ShadowToast.getTextOfLatestToast());
    }
}
