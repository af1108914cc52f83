/*
 * Looks up single facts about one package by name and wraps each one as an InfoRow of label and
 * text. Every getter takes a type flag: 0 picks the first variant (APK path, first install, min
 * SDK, version name), and any other value picks the second. Each call queries the PackageManager
 * again, so the results follow the package's current install state. A package that is not found
 * gives "[unavailable]" or a zero fallback instead of an exception.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.DateFormat;

import model.InfoRow;

public final class PackageDetails {
	public String packageName;
	public PackageManager packageManager;

	public PackageDetails(final Context context, final String packageName) {
		packageManager = context.getPackageManager();
		this.packageName = packageName;
	}

	public final InfoRow getPathInfo(int type) {
		String path;
		try {
			ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
			// publicSourceDir is the APK path and dataDir is the private data directory.
			path = (type == 0 ? info.publicSourceDir : info.dataDir);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			path = "[unavailable]";
		}
		return new InfoRow((type == 0 ? "apk path" : "data path"), path);
	}

	public final InfoRow getInstallTimeInfo(int type) {
		// Stays 0 when the lookup fails, which formats as time zero rather than as unavailable.
		long timeInMillis = 0L;
		try {
			timeInMillis = (type == 0 ? packageManager.getPackageInfo(packageName, 0).firstInstallTime : packageManager.getPackageInfo(packageName, 0).lastUpdateTime);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Formatted in the device's default locale date-time style.
		return new InfoRow((type == 0 ? "first install" : "last updated"), DateFormat.getDateTimeInstance().format(Long.valueOf(timeInMillis)));
	}

	public final InfoRow getSdkInfo(int type) {
		// 0 doubles as the failure marker and is shown as "[unavailable]".
		int version = 0;
		try {
			ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
			version = (type == 0 ? info.minSdkVersion : info.targetSdkVersion);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return new InfoRow((type == 0 ? "min sdk" : "target sdk"), (version == 0 ? "[unavailable]" : String.valueOf(version)));
	}

	public final InfoRow getVersionInfo(int type) {
		String version;
		try {
			// Only the chosen branch of the ternary runs, so the package is looked up once; the
			// version code becomes its decimal string.
			version = (type == 0 ? packageManager.getPackageInfo(packageName, 0).versionName : String.valueOf(packageManager.getPackageInfo(packageName, 0).versionCode));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			version = "[unavailable]";
		}

		return new InfoRow((type == 0 ? "version name" : "version code"), version);
	}
}
