/*
 * Drives the app-list screen, the uninstall screen and the history screen in Robolectric against
 * the sample apps. The app-list tests reuse the polling and row helpers from AppListScreensTest
 * and read the selection count from the screen's total text and action bar title. The uninstall
 * test plays the package installer by answering each uninstall request by hand, and the history
 * tests read and write the stored history through AppListing and HistoryLoader. This shows that a
 * completed uninstall is recorded and a cleared history stays empty.
 */
package com.valtetor.assistant.android.activities;

import static com.valtetor.assistant.android.activities.AppListScreensTest.item;
import static com.valtetor.assistant.android.activities.AppListScreensTest.texts;
import static com.valtetor.assistant.android.activities.AppListScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ads.AdManager;
import app.info.AppListing;
import app.info.HistoryLoader;
import com.assistant.android.permission.manager.R;
import model.HistoryItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class UninstallerTest {
    /**
     * The Robolectric application, shared by the package manager, preferences and started-activity
     * checks below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The ad singleton is static, so it is cleared before each test, and the sample apps are
        // installed again.
        AdManager.instance = null;
        SampleApps.install(app);
    }

    /**
     * Runs the full lifecycle and then polls until the adapter field is set, because the listing
     * is loaded asynchronously and the recycler assertions need it.
     */
    private MainActivity start() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen.appAdapter != null);
        return screen;
    }

    /**
     * Joins the two labels into one string, so a screen with no selection out of four apps reads
     * "0 of 4 total apps".
     */
    private String count(MainActivity screen) {
        return screen.totalText.getText() + " of " + screen.getActionBar().getTitle();
    }

    /** Select all toggles, the count follows, uninstall carries the selected packages or says none are. */
    @Test
    public void selectCountAndUninstallRequest() throws Exception {
        // taps before the listing has reached the screen are let go
        MainActivity early = Robolectric.buildActivity(MainActivity.class).create().get();
        // The activity is only created, so no listing has arrived yet; both taps must start
        // nothing.
        early.findViewById(R.id.iv_select_all).performClick();
        early.findViewById(R.id.btn_uninstall).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        MainActivity screen = start();
        // Only the four sample user apps are listed, in name order.
        assertEquals(Arrays.asList("Camera Plus", "Contacts Book", "Messenger", "Notes"), texts(screen.appsRecycler));
        assertEquals("0 of 4 total apps", count(screen));
        // the button under its caption is laid out at the caption's size, so it shows and takes taps
        View selectAll = screen.findViewById(R.id.iv_select_all);
        assertTrue(selectAll.getWidth() > 0 && selectAll.getHeight() > 0);
        // With nothing selected, select all checks all four rows.
        selectAll.performClick();
        assertEquals("4 of 4 total apps", count(screen));
        // Unchecking one row's checkbox lowers the count from 4 to 3.
        item(screen.appsRecycler, "Messenger").findViewById(R.id.checkBox).performClick();
        assertEquals("3 of 4 total apps", count(screen));
        // one still selected: select all clears them all
        screen.findViewById(R.id.iv_select_all).performClick();
        assertEquals("0 of 4 total apps", count(screen));

        // With no selection, uninstall shows a toast and starts no activity.
        screen.findViewById(R.id.btn_uninstall).performClick();
        assertEquals("no apps selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Notes is tapped before Contacts Book, but the extra lists the packages in list order, so
        // contacts comes first.
        item(screen.appsRecycler, "Notes").findViewById(R.id.checkBox).performClick();
        item(screen.appsRecycler, "Contacts Book").findViewById(R.id.checkBox).performClick();
        screen.findViewById(R.id.btn_uninstall).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(UninstallAppsActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(Arrays.asList("com.example.contacts", "com.example.notes"), request.getStringArrayListExtra("app_list"));

        // A tap on the row itself, not its checkbox, opens the details screen for that package.
        item(screen.appsRecycler, "Notes").performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("com.example.notes", details.getStringExtra("package_name"));
    }

    /** The sort choice is stored and applied, the search box filters by name, list_type 1 gives rows. */
    @Test
    public void sortStoredAndAppliedAndSearchFilters() throws Exception {
        // The layout choice is stored before the screen starts, so the screen reads it on
        // creation; with value 1, each item is a horizontal LinearLayout.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("list_type", 1).commit();
        MainActivity screen = start();
        assertEquals(LinearLayout.HORIZONTAL,
                ((LinearLayout) item(screen.appsRecycler, "Notes")).getOrientation());

        screen.findViewById(R.id.iv_sort).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing by date and applying stores sort_type 2, re-sorts the list in the order the
        // sample install ages give, and closes the dialog.
        dialog.findViewById(R.id.rb_date).performClick();
        dialog.findViewById(R.id.btn_apply).performClick();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("sort_type", 0));
        assertEquals(Arrays.asList("Notes", "Messenger", "Camera Plus", "Contacts Book"), texts(screen.appsRecycler));
        assertFalse(dialog.isShowing());

        screen.findViewById(R.id.iv_sort).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The reopened dialog shows the stored choice as checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_date)).isChecked());
        // Size descending is stored as 6 and orders the rows by the sample apk sizes, largest
        // first.
        dialog.findViewById(R.id.rb_size_descending).performClick();
        dialog.findViewById(R.id.btn_apply).performClick();
        assertEquals(6, PreferenceManager.getDefaultSharedPreferences(app).getInt("sort_type", 0));
        assertEquals(Arrays.asList("Messenger", "Contacts Book", "Camera Plus", "Notes"), texts(screen.appsRecycler));

        // The upper-case query matches "Messenger", so the name filter ignores case; an empty
        // query brings back all four rows.
        screen.searchView.setQuery("MES", false);
        assertEquals(Arrays.asList("Messenger"), texts(screen.appsRecycler));
        screen.searchView.setQuery("", false);
        assertEquals(4, texts(screen.appsRecycler).size());
    }

    /** Each package gone after its request joins the stored history; one still installed doesn't. */
    @Test
    public void uninstallWritesRemovedAppsToHistory() {
        // One older entry is stored first, so the test can check that new entries are appended
        // after it.
        List<HistoryItem> old = new ArrayList<>(Arrays.asList(new HistoryItem("Old", "com.example.old", 1L)));
        AppListing.saveHistory(app, old);
        Intent intent = new Intent(app, UninstallAppsActivity.class)
                .putStringArrayListExtra("app_list", new ArrayList<>(Arrays.asList("com.example.notes", "com.example.sms")));
        Activity screen = Robolectric.buildActivity(UninstallAppsActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // The screen asks for one uninstall at a time, starting with the first package of the
        // extra.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, request.getAction());
        assertEquals("package:com.example.notes", request.getDataString());
        // The package is removed before RESULT_OK is delivered, so the screen finds it gone and
        // records it.
        shadowOf(app.getPackageManager()).removePackage("com.example.notes");
        shadow.receiveResult(request, Activity.RESULT_OK, null);

        request = shadow.getNextStartedActivityForResult().intent;
        assertEquals("package:com.example.sms", request.getDataString());
        // Cancelling leaves com.example.sms installed, so it must not reach the history.
        shadow.receiveResult(request, Activity.RESULT_CANCELED, null);

        // After the last answer, the screen finishes; the history holds the old entry, then Notes,
        // dated within the last minute.
        assertTrue(screen.isFinishing());
        List<HistoryItem> history = HistoryLoader.loadHistory(app);
        assertEquals(2, history.size());
        assertEquals("Old", history.get(0).appName);
        assertEquals("Notes com.example.notes", history.get(1).appName + " " + history.get(1).packageName);
        assertTrue(System.currentTimeMillis() - history.get(1).date < 60_000);
    }

    /** The history is listed with its count; no keeps it, yes clears it. */
    @Test
    public void historyListedAndCleared() {
        // Two stored entries give the title "History (2)".
        AppListing.saveHistory(app, Arrays.asList(new HistoryItem("Notes", "com.example.notes", 1L),
                new HistoryItem("Messenger", "com.example.sms", 2L)));
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TextView empty = screen.findViewById(R.id.notext);
        // The texts come in view order, so index 1 is the first entry's package line, which begins
        // with its package name.
        List<String> rows = texts(screen.findViewById(R.id.rv_history));
        assertEquals("Notes", rows.get(0));
        assertTrue(rows.get(1).startsWith("com.example.notes"));
        assertEquals("Messenger", rows.get(2));
        assertEquals("History (2)", screen.getActionBar().getTitle());
        assertFalse(empty.isShown());

        screen.findViewById(R.id.btn_clear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and keeps both stored entries.
        dialog.findViewById(R.id.dialog_conform_btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, HistoryLoader.loadHistory(app).size());

        screen.findViewById(R.id.btn_clear).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Yes empties the stored history, the list and the title count, and shows the empty-state
        // text.
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, HistoryLoader.loadHistory(app).size());
        assertEquals(0, texts(screen.findViewById(R.id.rv_history)).size());
        assertEquals("History (0)", screen.getActionBar().getTitle());
        assertTrue(empty.isShown());
    }
}
