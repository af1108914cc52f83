/*
 * Runs the splash screen: a full-screen, title-less layout with a progress bar, a consent
 * information update requested in the background through the shared ConsentChecker, and ad setup
 * once the checker reports ready. initialize starts the ads SDK and loads an interstitial, and its
 * flag lets it run only once per instance. LoadInstalledAppsTask reads every installed package
 * with its permissions into the shared AppState lists and PermissionHelper, then shows the
 * interstitial with a SplashNavigationListener. In onCreate, window features are set before the
 * content view, and the update flag is set under the lock before the update task is queued.
 */
package com.valtetor.assistant.android.activities;

import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.gms.internal.consent_sdk.ConsentUpdateLoader;
import com.google.android.gms.internal.consent_sdk.ConsentUpdateTask;

import app.ads.AdManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.assistant.android.permission.manager.R;

import consent.ConsentChecker;

import consentflow.ErrorCallback;
import consentflow.LoadCallback;

import model.AppItem;
import data.PermissionHelper;

import app.info.AppState;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.callbacks.SplashLoadListener;
import app.ui.callbacks.SplashNavigationListener;

import com.google.android.gms.ads.internal.client.MobileAdsClient;

import com.google.android.ump.ConsentRequestParameters;

public class SplashActivity extends Activity {

	public ProgressBar progressBar;
	/**
	 * Per-instance flag for initialize; getAndSet reads and flips it in one atomic step, so of any
	 * number of concurrent callers exactly one sees false.
	 */
	public final AtomicBoolean initialized = new AtomicBoolean(false);

	public static final int defaultFlag = 0;

	public final void initialize() {
		// The first call sees false and goes on; every later call, from any thread, sees true and
		// returns.
		if (initialized.getAndSet(true)) {
			return;
		}
		// Initialize the ads SDK
		MobileAdsClient.getInstance().initialize(this, null);

		// Load Interstitial
        AdManager.getInstance(this).loadInterstitial();
	}

	// Activity - Class [Overrides]
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Initialization
		super.onCreate(savedInstanceState);
		// Sub-Initialization
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature above has to run before setContentView, or the framework throws;
		// the fullscreen flag hides the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Content View
		setContentView(R.layout.activity_splash);

		// Initialize views
		progressBar = findViewById(R.id.progBar);
		// set progressbar customization
		progressBar.setMax(100);

		// The application context is used because the checker is stored in a static field and
		// outlives this activity.
		Context applicationContext = getApplicationContext();

		// Create the shared consent helper on first use
		if (ConsentChecker.instance == null) {
			ConsentChecker.instance = new ConsentChecker(applicationContext);
		}
		ConsentChecker consentChecker = ConsentChecker.instance;
		// The same listener is given to both callbacks below, so success and failure of the update
		// lead to one decision point.
		SplashLoadListener consentDecision = new SplashLoadListener(this, consentChecker);

		// Request a consent information update in the background
		ConsentRequestParameters requestParameters = new ConsentRequestParameters(new ConsentRequestParameters.Builder());
		ConsentInformationImpl consentInformation = consentChecker.consentInformation;
		LoadCallback loadCallback = new LoadCallback(this, consentDecision);
		ErrorCallback errorCallback = new ErrorCallback(consentDecision);
		// updating is set under the consent information's lock before the task is queued, so code
		// that takes the same lock sees the update as in progress.
		synchronized (consentInformation.lock) {
			consentInformation.updating = true;
		}
		ConsentUpdateLoader consentLoader = consentInformation.updateLoader;
		// The update runs on the loader's executor with this activity, the default parameters
		// built above and both callbacks; onCreate does not wait for it.
		consentLoader.executor.execute(new ConsentUpdateTask(consentLoader, this, requestParameters, loadCallback, errorCallback));

        // If the checker already reports ready, the ads SDK is started now, without waiting for
        // the update to finish.
        if (consentChecker.isReady()) {
            initialize();
        }

	}

	@Override
	public final void onStart() {
		// Super - onStart()
		super.onStart();
		// Set in onStart so that immersive mode with hidden navigation applies each time the
		// screen becomes visible, not only when it is first created.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	@SuppressLint("StaticFieldLeak")
	public final class LoadInstalledAppsTask extends AsyncTask<String, Integer, String> {
		public LoadInstalledAppsTask() {
		}

		public void onPreExecute() {
		}

		public void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
		}

		public String doInBackground(String... strings) {
			// Stores this activity in a static field of PermissionHelper, which then serves as the
			// source of resources and the package manager below.
			PermissionHelper.activity = SplashActivity.this;
			PermissionHelper.activity.getResources().getStringArray(R.array.All_Permission);
			AppState.packageManagerRef = PermissionHelper.activity.getPackageManager();
			// GET_PERMISSIONS fills each PackageInfo's requested permissions, so the stored
			// PackageInfo objects carry that data.
			AppState.installedPackages = AppState.packageManagerRef
					.getInstalledPackages(PackageManager.GET_PERMISSIONS);

			for (PackageInfo packageInfo : AppState.installedPackages) {
				// Packages with FLAG_SYSTEM count toward systemAppCount and are added with true.
				// All others count toward userAppCount and are added with false.
				if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {

					// The counters are only incremented in this method, never reset, so they keep
					// growing across runs of the task.
					AppState.systemAppCount++;

					String userinstalledApkName = AppState.packageManagerRef.getApplicationLabel
							(packageInfo.applicationInfo).toString();
					String userinstalledpackagename = packageInfo.packageName;

					String userinstalledapkInstallDateTime =
							AppState.formatDate(packageInfo.firstInstallTime);

					String userinstalledapkLastInstallDateTime =
							AppState.formatDate(packageInfo.lastUpdateTime);

					Drawable userinstalledappIcon =
							AppState.packageManagerRef.getApplicationIcon(packageInfo.applicationInfo);

					// Store the system app's properties
					AppState.scannedApp = new AppItem();
					// Name and package are trimmed for the AppItem, while PermissionHelper.addItem
					// below gets the untrimmed values.
					AppState.scannedApp.appName = userinstalledApkName.trim();
					AppState.scannedApp.packageName = userinstalledpackagename.trim();
					AppState.scannedApp.installDate = userinstalledapkInstallDateTime.trim();
					AppState.scannedApp.updateDate = userinstalledapkLastInstallDateTime.trim();
					AppState.scannedApp.icon = userinstalledappIcon;
					AppState.scannedApp.packageInfo = packageInfo;
					// Add the item to the app lists
					AppState.pendingItems.add(AppState.scannedApp);
					// This method appends to pendingItems, as an AppItem, and to appList, as the
					// raw PackageInfo, once each per package in the same order.
					AppState.appList.add(packageInfo);

					PermissionHelper.addItem(userinstalledApkName, userinstalledpackagename, true, userinstalledappIcon);
				} else {
					AppState.userAppCount++;
					String userinstalledApkName = AppState.packageManagerRef.getApplicationLabel
							(packageInfo.applicationInfo).toString();
					String userinstalledpackagename = packageInfo.packageName;

					String userinstalledVersion = "";
					// Queries the package again with flags 0 only to read versionName. If the
					// package is gone since the first query, the NameNotFoundException is
					// swallowed and the version stays the empty string.
					try {
						userinstalledVersion = PermissionHelper.activity.getPackageManager().
								getPackageInfo(userinstalledpackagename, 0).versionName;
					} catch (PackageManager.NameNotFoundException e) {

					}

					String userinstalledapkInstallDateTime =
							AppState.formatDate(packageInfo.firstInstallTime);

					String userinstalledapkLastInstallDateTime =
							AppState.formatDate(packageInfo.lastUpdateTime);

					Drawable userinstalledappIcon =
							AppState.packageManagerRef.getApplicationIcon(packageInfo.applicationInfo);

					// Store the user-installed app's properties
					AppState.scannedApp = new AppItem();
					AppState.scannedApp.appName = userinstalledApkName.trim();
					AppState.scannedApp.packageName = userinstalledpackagename.trim();
					// Only user apps get versionName; the system branch leaves that field at its
					// AppItem default.
					AppState.scannedApp.versionName = userinstalledVersion;
					AppState.scannedApp.installDate = userinstalledapkInstallDateTime.trim();
					AppState.scannedApp.updateDate = userinstalledapkLastInstallDateTime.trim();
					AppState.scannedApp.icon = userinstalledappIcon;
					AppState.scannedApp.packageInfo = packageInfo;
					// Add the item to the app lists
					AppState.pendingItems.add(AppState.scannedApp);
					AppState.appList.add(packageInfo);

					PermissionHelper.addItem(userinstalledApkName, userinstalledpackagename, false, userinstalledappIcon);
				}
			}
			return null;
		}

		public @SuppressLint("StringFormatInvalid") void onPostExecute(String result) {

			// Runs on the main thread after the scan and shows the interstitial, with the
			// SplashNavigationListener as the callback for what follows the ad.
			AdManager.getInstance(SplashActivity.this).showInterstitial(new SplashNavigationListener(SplashActivity.this));

		}
	}

}
