package model;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * One permission group an app requests. excluded marks an entry that the lists leave out, such as
 * one of a system app.
 */
public class PermissionItem {
    public String appName;
    public String permissionGroup;
    public String packageName;
    public boolean dangerous;
    public boolean granted;
    public boolean excluded;
    public PackageInfo packageInfo;
    public Drawable icon;
}
