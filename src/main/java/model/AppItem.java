package model;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * One installed app as the app lists show it.
 */
public class AppItem {
    public String appName;
    public String packageName;
    public String versionName;
    public String installDate;
    public String updateDate;
    public Drawable icon;
    public PackageInfo packageInfo;
}
