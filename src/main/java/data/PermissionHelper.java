package data;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;

import app.info.AppState;

import java.util.ArrayList;

import model.PermissionItem;
import permissions.PermissionGroupHelper;

/**
 * Fills AppState.permissionEntries with the grouped permissions of the apps the splash scans.
 */
public final class PermissionHelper {
    /**
     * Set by the splash before its scan; its resources and package manager are used here.
     */
    public static Activity activity;

    /**
     * Adds one item per requested permission that belongs to a group, labelled with the first
     * group only. excluded holds the system-app flag, so the lists leave system apps out. An app
     * that cannot be read or requests no permissions adds nothing.
     */
    public static void addItem(String appName, String packageName, boolean system, Drawable icon) {
        PackageManager packageManager = activity.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            if (packageInfo.requestedPermissions == null) {
                return;
            }
            for (String permission : packageInfo.requestedPermissions) {
                ArrayList<String> groups = (ArrayList<String>) PermissionGroupHelper.getPermissionGroups(activity, permission);
                if (groups.size() != 0) {
                    PermissionItem item = new PermissionItem();
                    item.appName = appName;
                    item.permissionGroup = groups.get(0);
                    item.packageName = packageName;
                    item.granted = packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
                    // A permission whose info is missing is skipped; the app's other ones still count.
                    try {
                        item.dangerous = packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        continue;
                    }
                    item.excluded = system;
                    item.packageInfo = packageInfo;
                    item.icon = icon;
                    AppState.permissionEntries.add(item);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
