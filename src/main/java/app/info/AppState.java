/*
 * Process-wide static state that screens share: the package manager handle, the installed package
 * list, the search text, a scanned app with its permission entries, the current package and
 * counters for user, system and risk-rated apps. Nothing here fills or resets these values, so
 * callers must set them before reading them.
 */
package app.info;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AppState extends Application {
	/**
	 * A new SimpleDateFormat is built on every call, so no formatter instance is shared between
	 * threads; the pattern gives day-month-year with 24-hour time in the default time zone.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(long t) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
		return dateFormat.format(new Date(t));
	}

	public static PackageManager packageManagerRef;
	public static List<PackageInfo> installedPackages;
	/**
	 * Starts as an empty string rather than null.
	 */
	public static String searchText = "";

	public static model.AppItem scannedApp;
	public static ArrayList<model.PermissionItem> permissionEntries = new ArrayList<>();

	public static ArrayList<Object> pendingItems = new ArrayList<>();

	public static PackageInfo currentPackage = null;
	public static int userAppCount = 0;
	public static int systemAppCount = 0;
	public static int lowRiskCount = 0;
	public static int highRiskCount = 0;
	public static ArrayList appList = new ArrayList<Object>();
}
