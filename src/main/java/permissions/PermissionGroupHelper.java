package permissions;

import android.content.Context;

import com.assistant.android.permission.manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a platform runtime permission to the labels of the permission groups the app shows.
 */
public final class PermissionGroupHelper {
    // A group's label, and the names of its permissions after "android.permission.". Contacts
    // comes before Accounts, so GET_ACCOUNTS has Contacts as its first group.
    private static final int[] LABELS = {R.string.permission_name_contacts, R.string.permission_name_accounts,
            R.string.permission_name_calendar, R.string.permission_name_camera, R.string.permission_name_location,
            R.string.permission_name_microphone, R.string.permission_name_phone, R.string.permission_name_sensors,
            R.string.permission_name_sms, R.string.permission_name_storage};
    private static final String[] MEMBERS = {
            "READ_CONTACTS WRITE_CONTACTS GET_ACCOUNTS",
            "GET_ACCOUNTS",
            "READ_CALENDAR WRITE_CALENDAR",
            "CAMERA",
            "ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION ACCESS_BACKGROUND_LOCATION",
            "RECORD_AUDIO",
            "READ_PHONE_STATE READ_PHONE_NUMBERS CALL_PHONE ANSWER_PHONE_CALLS READ_CALL_LOG WRITE_CALL_LOG"
                    + " PROCESS_OUTGOING_CALLS ADD_VOICEMAIL USE_SIP ACCEPT_HANDOVER",
            "BODY_SENSORS BODY_SENSORS_BACKGROUND",
            "SEND_SMS RECEIVE_SMS READ_SMS RECEIVE_WAP_PUSH RECEIVE_MMS",
            "READ_EXTERNAL_STORAGE WRITE_EXTERNAL_STORAGE READ_MEDIA_IMAGES READ_MEDIA_VIDEO READ_MEDIA_AUDIO"
                    + " READ_MEDIA_VISUAL_USER_SELECTED"};

    /**
     * Returns an ArrayList of the labels of every group the permission is in, empty for a
     * permission in none.
     */
    public static List<String> getPermissionGroups(Context context, String permission) {
        ArrayList<String> groups = new ArrayList<>();
        for (int i = 0; i < LABELS.length; i++) {
            for (String name : MEMBERS[i].split(" ")) {
                if (permission.equals("android.permission." + name)) {
                    groups.add(context.getResources().getString(LABELS[i]));
                }
            }
        }
        return groups;
    }
}
