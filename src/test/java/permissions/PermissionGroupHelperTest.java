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
    /** A grouped permission, one in two groups (Contacts first), and one in none. */
    @Test
    public void groupsOfAPermission() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(List.of("SMS"), PermissionGroupHelper.getPermissionGroups(context, "android.permission.SEND_SMS"));
        assertEquals(List.of("Telephone"), PermissionGroupHelper.getPermissionGroups(context, "android.permission.CALL_PHONE"));
        assertEquals(List.of("Contacts", "Accounts"), PermissionGroupHelper.getPermissionGroups(context, "android.permission.GET_ACCOUNTS"));
        assertEquals(List.of(), PermissionGroupHelper.getPermissionGroups(context, "android.permission.INTERNET"));
    }
}
