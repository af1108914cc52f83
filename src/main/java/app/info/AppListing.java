/*
 * Builds the list of user-installed apps and sorts it by the order stored under the "sort_type"
 * preference. System packages and this app's own package are left out. Each entry carries the
 * label, package name, icon, first install time and APK file size read from the PackageManager. It
 * also writes the history list as JSON under the "history_db" preference key, which is the same
 * key HistoryLoader reads back.
 */
package app.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.google.gson.Gson;

public final class AppListing {
	public static List<model.SelectableApp> listUserApps(Context context) {
		List<model.SelectableApp> result = new ArrayList<>();
		// Flag 0 asks for no extra package details; only the basic fields read below are used.
		List<PackageInfo> installedApps = context.getPackageManager().getInstalledPackages(0);

		for (int i = 0; i < installedApps.size(); i++) {
			PackageInfo packageInfo = installedApps.get(i);
			ApplicationInfo appInfo = packageInfo.applicationInfo;
			// Packages with FLAG_SYSTEM set are skipped, so they never appear in the result.
			if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				String appName = appInfo.loadLabel(context.getPackageManager()).toString();
				String packageName = packageInfo.packageName;
				Drawable icon = packageInfo.applicationInfo.loadIcon(context.getPackageManager());
				long firstInstallTime = packageInfo.firstInstallTime;
				String apkPath = packageInfo.applicationInfo.publicSourceDir;
				// File.length returns 0 when the path does not exist or cannot be read, so such an
				// app sorts as the smallest by size.
				long apkSize = new File(apkPath).length();

				model.SelectableApp selectableApp = new model.SelectableApp(appName, packageName, icon, firstInstallTime, apkSize);

				// The entry is built for every non-system package, but only added when it is not
				// this app itself.
				if (!packageName.equals(context.getPackageName())) {
					result.add(selectableApp);
				}
			}
		}

		// Sort codes: 1 (the default when unset) sorts by name A to Z, 2 newest install first, 3
		// name Z to A, 4 oldest install first and 5 smallest APK first; any other value falls
		// through to largest APK first.
		int sortMethod = PreferenceManager.getDefaultSharedPreferences(context).getInt("sort_type", 1);
		Collections.sort(result, sortMethod == 1 ? new Comparator<model.SelectableApp>() {
			@Override
			public int compare(model.SelectableApp app1, model.SelectableApp app2) {

				// String.compareTo is case-sensitive, so "Zoo" sorts before "apple" because
				// uppercase letters compare lower.
				return app1.appName.compareTo(app2.appName);
			}
		} : (sortMethod == 2) ? new Comparator<model.SelectableApp>() {
			@Override
			public int compare(model.SelectableApp appInfo1, model.SelectableApp appInfo2) {
				// The arguments are swapped to give descending install time.
				return Long.compare(appInfo2.installTime, appInfo1.installTime);
			}
		} : (sortMethod == 3) ? new Comparator<model.SelectableApp>() {
			@Override
			public int compare(model.SelectableApp appInfo1, model.SelectableApp appInfo2) {
				return appInfo2.appName.compareTo(appInfo1.appName);
			}
		} : (sortMethod == 4) ? new Comparator<model.SelectableApp>() {
			@Override
			public int compare(model.SelectableApp appInfo1, model.SelectableApp appInfo2) {
				return Long.compare(appInfo1.installTime, appInfo2.installTime);
			}
		} : (sortMethod == 5) ? new Comparator<model.SelectableApp>() {
			@Override
			public int compare(model.SelectableApp appInfo1, model.SelectableApp appInfo2) {
				return Long.compare(appInfo1.apkSize, appInfo2.apkSize);
			}
		} : new Comparator<model.SelectableApp>() {
			@Override
			public int compare(model.SelectableApp appInfo1, model.SelectableApp appInfo2) {
				return Long.compare(appInfo2.apkSize, appInfo1.apkSize);
			}
		});
		return result;
	}

	public static void saveHistory(Context context, List<model.HistoryItem> data) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The whole stored list is replaced on each call; apply updates the in-memory preferences
		// at once and writes to disk in the background.
		prefs.edit().putString("history_db", new Gson().toJson(data)).apply();
	}
}
