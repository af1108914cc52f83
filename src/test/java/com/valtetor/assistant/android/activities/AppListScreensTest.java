/*
 * Tests the system-app and high-risk list screens against sample apps installed into the package
 * manager. The lists fill from background work, so each test builds the activity and polls with
 * waitFor until the loading indicator is gone. It then reads the shown texts by walking the view
 * tree, and taps a row to check that AppApkInfoActivity starts and that AppState.currentPackage
 * holds the tapped package. The static helpers waitFor, texts and item are also used by the other
 * screen tests in this package. setUp clears the static ad and app state first, so entries from an
 * earlier test can't leak in.
 */
package com.valtetor.assistant.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdManager;
import app.info.AppState;
import com.assistant.android.permission.manager.R;
import data.PermissionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class AppListScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AdManager.instance, permissionEntries and currentPackage are static, so they keep their
        // values between tests unless they are cleared here.
        AdManager.instance = null;
        AppState.permissionEntries.clear();
        AppState.currentPackage = null;
        SampleApps.install(app);
    }

    /** The system apps are listed, and a row opens its permissions. */
    @Test
    public void systemAppsListedAndRowOpensPermissions() throws Exception {
        SystemApps_Acticvity screen = Robolectric.buildActivity(SystemApps_Acticvity.class).setup().get();
        waitFor(() -> screen.loadingIndicator.getVisibility() == View.GONE);
        List<String> texts = texts(screen.appRecyclerView);
        assertTrue(texts.contains("Dialer") && texts.contains("Clock"));
        // Notes and Permission Manager are user apps, so their absence shows that the list holds
        // system apps only.
        assertFalse(texts.contains("Notes") || texts.contains("Permission Manager"));

        item(screen.appRecyclerView, "Dialer").performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppApkInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.system.dialer", AppState.currentPackage.packageName);
    }

    /** The user apps holding a not-excluded risky group, or the no-apps text. */
    @Test
    public void highRiskAppsListed() throws Exception {
        // This screen is built before any addItem call fills AppState.permissionEntries, so its
        // list is empty and the no-apps text shows.
        HighRiskyAppActivity empty = Robolectric.buildActivity(HighRiskyAppActivity.class).setup().get();
        waitFor(() -> empty.loadingIndicator.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.emptyText.getVisibility());

        // a user app labelled like the system Dialer, whose Contacts entry is excluded
        SampleApps.installApp(app, "com.example.dialer.copy", "Dialer", false, new String[0]);
        // Both are set before addItem runs, in the same way as the scan helper in
        // HomeActivityTest.
        PermissionHelper.activity = empty;
        AppState.packageManagerRef = app.getPackageManager();
        String[][] scanned = {{"Contacts Book", "com.example.contacts"}, {"Messenger", "com.example.sms"},
                {"Camera Plus", "com.example.camera"}, {"Notes", "com.example.notes"}, {"Dialer", "com.example.system.dialer"}};
        // The third argument is true only for the Dialer entry, which marks it as the system app.
        for (String[] a : scanned) PermissionHelper.addItem(a[0], a[1], a[0].equals("Dialer"), null);

        HighRiskyAppActivity screen = Robolectric.buildActivity(HighRiskyAppActivity.class).setup().get();
        waitFor(() -> screen.loadingIndicator.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.emptyText.getVisibility());
        List<String> texts = texts(screen.appRecyclerView);
        assertTrue(texts.contains("Contacts Book") && texts.contains("Messenger"));
        // Dialer's absence covers both the system Dialer entry and the user copy installed above
        // with the same label.
        assertFalse(texts.contains("Camera Plus") || texts.contains("Notes") || texts.contains("Dialer"));
        item(screen.appRecyclerView, "Messenger").performClick();
        assertEquals(AppApkInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("com.example.sms", AppState.currentPackage.packageName);
    }

    /** Runs the main looper while background work finishes. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds of a 20 ms sleep, about five seconds in total. Each round idles
        // the main looper so that results posted from background threads are delivered.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a timeout fails with a message instead of passing
        // silently.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The non-empty texts shown under view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A null view list means only the texts are collected.
        collect(view, out, null);
        return out;
    }

    /** The nearest tappable view around the text. */
    static View item(View list, String text) {
        List<View> found = new ArrayList<>();
        collect(list, new ArrayList<>(), found);
        // Takes the first text view in tree order whose text matches exactly. findFirst().get()
        // throws if none matches.
        View v = found.stream().filter(t -> ((TextView) t).getText().toString().equals(text)).findFirst().get();
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static void collect(View v, List<String> out, List<View> views) {
        // Empty text views are left out of both lists, so texts and views stay aligned index by
        // index.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
            if (views != null) views.add(v);
        }
        // Walks depth first with the children in layout order, so the texts come out in view-tree
        // order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, views);
        }
    }
}
