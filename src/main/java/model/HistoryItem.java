package model;

/**
 * One uninstalled app in the stored history; date is when it was removed, in milliseconds.
 */
public class HistoryItem {
    public String appName;
    public String packageName;
    public long date;

    public HistoryItem(String appName, String packageName, long date) {
        this.appName = appName;
        this.packageName = packageName;
        this.date = date;
    }
}
