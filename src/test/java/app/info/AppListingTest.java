/*
 * Installs the sample apps under Robolectric and checks AppListing's result for each stored
 * sort_type. Also checks that HistoryLoader returns an empty list when nothing is stored.
 */
package app.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import testsupport.SampleApps;

@RunWith(RobolectricTestRunner.class)
public class AppListingTest {
    /** The six sort_type orders over the user apps, this app and the system apps left out. */
    @Test
    public void userAppsInEachSortOrder() {
        Application app = RuntimeEnvironment.getApplication();
        SampleApps.install(app);
        // The four user apps expected. The six lists below are indexed by sort_type minus one.
        String c = "Contacts Book", m = "Messenger", p = "Camera Plus", n = "Notes";
        List<?>[] orders = {List.of(p, c, m, n), List.of(n, m, p, c), List.of(n, m, c, p),
                List.of(c, p, m, n), List.of(n, p, c, m), List.of(m, c, p, n)};
        for (int sort = 1; sort <= 6; sort++) {
            // commit writes synchronously, so listUserApps reads the new sort_type.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("sort_type", sort).commit();
            List<String> names = AppListing.listUserApps(app).stream().map(a -> a.appName).collect(Collectors.toList());
            assertEquals("sort_type " + sort, orders[sort - 1], names);
        }
    }

    /** Nothing stored reads as an empty list. */
    @Test
    public void noStoredHistoryReadsEmpty() {
        assertTrue(HistoryLoader.loadHistory(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
