package model;

import android.graphics.drawable.Drawable;

/**
 * A user app in the uninstaller's list; selected marks it for removal.
 */
public class SelectableApp {
    public String appName;
    public String packageName;
    public Drawable icon;
    public long installTime;
    public long apkSize;
    public boolean selected;

    public SelectableApp(String appName, String packageName, Drawable icon, long installTime, long apkSize) {
        this.appName = appName;
        this.packageName = packageName;
        this.icon = icon;
        this.installTime = installTime;
        this.apkSize = apkSize;
    }
}
