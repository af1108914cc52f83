/*
 * Checks that PermissionGroupHelper returns a permission's group labels in order, with
 * GET_ACCOUNTS in two groups and INTERNET in none, so callers get an empty list rather than null.
 */
package permissions;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionGroupHelperTest {
    /** A permission in two groups (Contacts first), and one in none. */
    @Test
    public void groupsOfAPermission() {
        Context context = RuntimeEnvironment.getApplication();
        // The order matters: Contacts comes before Accounts.
        assertEquals(List.of("Contacts", "Accounts"), PermissionGroupHelper.getPermissionGroups(context, "android.permission.GET_ACCOUNTS"));
        assertEquals(List.of(), PermissionGroupHelper.getPermissionGroups(context, "android.permission.INTERNET"));
    }
}
