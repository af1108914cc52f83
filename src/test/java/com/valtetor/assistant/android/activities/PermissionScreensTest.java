/*
 * Tests the permission screens after scanSampleApps has filled AppState. The category test taps
 * the Contacts card, which sets AppState.searchText and shows an indicator. It advances the clock
 * two seconds for the delayed start, builds the per-permission app list from the captured intent,
 * and opens an app from a row's switch. The app-permissions test reads one package's groups, their
 * checked state and colour, then goes through the confirm dialog, its don't-show-again box and the
 * settings page, and checks the empty text for a package with no permissions. The rows and texts
 * helpers are also used by AppScreensTest.
 */
package com.valtetor.assistant.android.activities;

import static com.valtetor.assistant.android.activities.HomeActivityTest.next;
import static com.valtetor.assistant.android.activities.HomeActivityTest.scanSampleApps;
import static com.valtetor.assistant.android.activities.AppListScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    @Before
    public void scan() {
        scanSampleApps();
    }

    static List<View> rows(RecyclerView list) {
        // The list's first child is the group that holds the rows. Each of its children is one
        // row, in layout order.
        ViewGroup column = (ViewGroup) list.getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++) rows.add(column.getChildAt(i));
        return rows;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Each row must contain a TextView with the given id, or getText throws on the null
        // result.
        for (View row : rows(list)) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return texts;
    }

    /** A card sets the search text, and after the indicator its app list opens; a row's switch opens that app. */
    @Test
    public void categoryCardListsItsAppsAndOpensOne() throws Exception {
        AllPermissionListActivity categories = Robolectric.buildActivity(AllPermissionListActivity.class).setup().get();
        categories.findViewById(R.id.menu_contact_card_view).performClick();
        assertEquals("Contacts", AppState.searchText);
        assertEquals(View.VISIBLE, categories.loadingIndicator.getVisibility());
        // The next screen only starts after a delay, so the looper clock moves two seconds before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Perticular_permission_App_Activity.class.getName(), open.getComponent().getClassName());

        // Building from the captured intent passes on whatever the card put into it.
        Perticular_permission_App_Activity list = Robolectric.buildActivity(Perticular_permission_App_Activity.class, open).setup().get();
        waitFor(() -> list.adapter != null);
        assertEquals("Contacts", ((TextView) list.findViewById(R.id.per_name_txt)).getText().toString());
        // the system Dialer holds Contacts too, but is left out
        assertEquals(List.of("Contacts Book"), texts(list.recyclerView, R.id.per_name_txt));
        // In this list the toggle opens the app's page instead of changing a permission.
        rows(list.recyclerView).get(0).findViewById(R.id.permission_toggle).performClick();
        assertEquals(AppApkInfoActivity.class.getName(), next());
        assertEquals("com.example.contacts", AppState.currentPackage.packageName);
    }

    /** An app's groups with granted and dangerous, the confirm dialog, the settings page; or the no-permissions text. */
    @Test
    public void appPermissionsOpenSettingsAfterConfirm() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // AppApkInfoActivity is built with no intent, so the package to show is set in AppState
        // before building.
        AppState.currentPackage = pm.getPackageInfo("com.example.contacts", 0);
        AppApkInfoActivity info = Robolectric.buildActivity(AppApkInfoActivity.class).setup().get();
        assertEquals("Contacts Book", info.appNameView.getText().toString());
        assertEquals(List.of("Contacts", "Camera"), texts(info.permissionRecyclerView, R.id.per_name_txt));
        List<View> rows = rows(info.permissionRecyclerView);
        Switch contacts = rows.get(0).findViewById(R.id.permission_toggle);
        // A checked switch means the group is granted: Contacts is granted for this sample and
        // Camera is not.
        assertTrue(contacts.isChecked());
        assertFalse(((Switch) rows.get(1).findViewById(R.id.permission_toggle)).isChecked());
        int red = info.getColor(R.color.material_red);
        // Red marks a dangerous group whether or not it is granted.
        assertEquals(red, ((TextView) rows.get(0).findViewById(R.id.per_name_txt)).getCurrentTextColor());
        // Camera is dangerous with the instant flag
        assertEquals(red, ((TextView) rows.get(1).findViewById(R.id.per_name_txt)).getCurrentTextColor());
        assertEquals(View.GONE, info.noPermissionsTextView.getVisibility());

        // The first tap opens the confirm dialog instead of the settings page, and nothing starts
        // until the user confirms.
        contacts.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Ticking the box before pressing yes records don't-show-again, which the second tap below
        // relies on.
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.dialog_conform_btn_yes).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this package through a package: URI.
        assertEquals("package:com.example.contacts", settings.getDataString());
        // "don't show again": the next tap goes straight to the settings page
        contacts.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // The latest dialog is still the same object, so the second tap showed no new dialog.
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        AppState.currentPackage = pm.getPackageInfo("com.example.notes", 0);
        AppApkInfoActivity none = Robolectric.buildActivity(AppApkInfoActivity.class).setup().get();
        assertEquals(View.VISIBLE, none.noPermissionsTextView.getVisibility());
    }

    /** The low-risk list holds the user apps with no Contacts, SMS, Telephone or Storage entry; a row opens the app. */
    @Test
    public void lowRiskListsSafeAppsAndOpensOne() throws Exception {
        LowRiskyAppActivity low = Robolectric.buildActivity(LowRiskyAppActivity.class).setup().get();
        waitFor(() -> low.appAdapter != null);
        List<String> names = texts(low.appRecyclerView, R.id.appname);
        // Three user apps remain: Camera Plus, Notes and Permission Manager. Contacts Book and
        // Messenger hold risky groups and appear in the high-risk list instead.
        assertEquals(3, names.size());
        assertTrue(names.containsAll(List.of("Camera Plus", "Notes", "Permission Manager")));
        rows(low.appRecyclerView).get(names.indexOf("Notes")).findViewById(R.id.app_row_main_layout).performClick();
        assertEquals(AppApkInfoActivity.class.getName(), next());
        assertEquals("com.example.notes", AppState.currentPackage.packageName);
    }
}
