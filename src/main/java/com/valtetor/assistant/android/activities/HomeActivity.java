/*
 * Runs the home screen: it shows five counters taken from AppState, binds each menu tile to a
 * screen that opens after an interstitial ad, and starts a background scan of installed packages.
 * The scan builds an AppItem for every non-system package and passes each one through
 * collectPermissions, which records its requested permissions as static PermissionItem entries. It
 * then splits the user apps into high and low risk counts kept in AppState. Because the scan runs
 * off the main thread, the new counts reach the screen through updateHandler. Leaving the app
 * takes two back presses.
 */
package com.valtetor.assistant.android.activities;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdCallback;
import app.ads.AdManager;
import app.info.AppState;

import permissions.PermissionGroupHelper;

import com.assistant.android.permission.manager.R;
import com.valtetor.assistant.android.MyApplication;

import base.BaseActivity;

import tasks.ExitResetTask;

import model.AppItem;
import model.PermissionItem;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    /**
     * Bound in onCreate with findViewById; the click listeners and updateHandler assume these are
     * set before they run.
     */
    public TextView permissionCountText, installedCountText, systemAppCountText, lowRiskCountText, highRiskCountText;
    public RelativeLayout settingsLayout, deviceInfoLayout, osInfoLayout, installLayout, uninstalledLayout, historyLayout, systemLayout, allPermissionsLayout, highRiskLayout, lowRiskLayout;
    /**
     * packageManager and installedPackages are captured once in onCreate with GET_PERMISSIONS. The
     * scan walks that snapshot, so apps installed later appear only when this activity is created
     * again.
     */
    public PackageManager packageManager;
    public List<PackageInfo> installedPackages;
    public AppItem currentAppItem;
    /**
     * Static, so it is shared by every instance. Each collectPermissions call clears it first, so
     * it holds only the items of the package scanned most recently.
     */
    public static ArrayList<PermissionItem> permissionItems = new ArrayList<>();
    /**
     * Static list of app labels judged high risk. Each scan clears and rebuilds it, and the
     * contains checks keep each label in it once.
     */
    public static ArrayList<String> sensitivePermissionNames = new ArrayList<>();
    public ArrayList<PermissionItem> pendingItems = new ArrayList<>();
    /**
     * appItems and appItemList both receive the same AppItem for every user app. appItemList
     * drives the risk count loop.
     */
    public ArrayList<Object> appItems = new ArrayList<>();
    public ArrayList<Object> appItemList = new ArrayList<>();
    public ArrayList packageInfoList = new ArrayList<>();
    /**
     * Set by the first back press; a later press while it is true sends the task to the
     * background.
     */
    public boolean exitPending = false;

    @Override
    public final void onBackPressed() {
        // Second press: moveTaskToBack keeps the activity alive rather than finishing it, after
        // setting MyApplication.launchCount to 3.
        if (exitPending) {
            MyApplication.launchCount = 3;
            moveTaskToBack(true);
        } else {
            // First press: arms exitPending, shows the toast, and posts ExitResetTask, built with
            // this activity and 1, to run 2000 ms later.
            exitPending = true;
            Toast.makeText(this, "Tab again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ExitResetTask(this, 1), 2000);
        }
    }

    /**
     * Builds permissionItems for one package. Each requested permission that PermissionGroupHelper
     * maps to at least one group becomes an item under the first of those groups, flagged by
     * whether it is dangerous and whether it is granted.
     */
    public final void collectPermissions(String appName, String packageName, Drawable icon) {
        // Clearing here means the list reflects only this package, even when collectPermissions
        // runs once per app during a scan.
        permissionItems.clear();
        try {
            // If the package is gone, getPackageInfo throws NameNotFoundException. If the app
            // requests no permissions, requestedPermissions is null and reading its length throws.
            // In both cases the outer catch returns and the list stays empty.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                String permission = packageInfo.requestedPermissions[i];
                try {
                    // The cast assumes the helper returns an ArrayList. If it throws for this
                    // permission, the inner catch skips only this permission.
                    ArrayList<String> permissionGroups = (ArrayList<String>) PermissionGroupHelper.getPermissionGroups(this, permission);
                    // A permission with no group adds nothing to the list.
                    if (permissionGroups.size() != 0) {
                        // granted follows checkPermission. dangerous is true when the base
                        // protection level is PROTECTION_DANGEROUS, whatever flags it carries.
                        if (AppState.packageManagerRef.checkPermission(permission, packageInfo.packageName) == PackageManager.PERMISSION_GRANTED) {
                            // getPermissionInfo throws NameNotFoundException for a permission the
                            // system does not define. The inner catch then skips it. The four
                            // branches cover dangerous by granted; for example, a granted
                            // permission that is not dangerous passes (false, true).
                            if (AppState.packageManagerRef.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                                addPermissionItem(packageInfo, appName, permissionGroups.get(0), packageName, true, true, icon);
                            } else {
                                addPermissionItem(packageInfo, appName, permissionGroups.get(0), packageName, false, true, icon);
                            }
                        } else if (AppState.packageManagerRef.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                            addPermissionItem(packageInfo, appName, permissionGroups.get(0), packageName, true, false, icon);
                        } else {
                            addPermissionItem(packageInfo, appName, permissionGroups.get(0), packageName, false, false, icon);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A permission that fails is skipped, and the scan goes on with the next.
                    continue;
                }
            }
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
    }

    /**
     * Appends to the static list; every item is marked excluded.
     */
    public static void addPermissionItem(PackageInfo packageInfo, String appName, String groupName, String packageName, boolean isDangerous, boolean isGranted, Drawable icon) {
        // Parameter order is isDangerous before isGranted, and each call in collectPermissions
        // depends on that order.
        PermissionItem permissionItem = new PermissionItem();
        permissionItem.appName = appName;
        permissionItem.permissionGroup = groupName;
        permissionItem.packageName = packageName;
        permissionItem.dangerous = isDangerous;
        permissionItem.granted = isGranted;
        permissionItem.excluded = true;
        permissionItem.packageInfo = packageInfo;
        permissionItem.icon = icon;
        permissionItems.add(permissionItem);
    }
    /**
     * Created in a field initializer while the activity is built on the main thread, so it is
     * bound to the main looper. handleMessage therefore touches the views on the UI thread, even
     * though doInBackground sends the message. Any message code other than 0 is ignored.
     */
    public Handler updateHandler = new Handler() {
        @Override  public final void handleMessage(Message message) {
            if (message.what == 0) {
                try {
                    // Reads the AppState counts when the message is handled, so it shows whatever
                    // the scan has just written.
                    highRiskCountText.setText(String.valueOf(AppState.highRiskCount));
                    lowRiskCountText.setText(String.valueOf(AppState.lowRiskCount));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override      public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_home);
        packageManager = getPackageManager();
        installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        installedCountText = findViewById(R.id.installed_app_count_txt);
        systemAppCountText = findViewById(R.id.system_app_count_txt);
        permissionCountText = findViewById(R.id.permission_app_count_txt);
        highRiskCountText = findViewById(R.id.highrisk_app_count_txt);
        lowRiskCountText = findViewById(R.id.lowrisk_app_count_txt);
        // These values come from AppState before this activity's scan has run. They may be zero or
        // left from an earlier scan, and updateHandler replaces the two risk counts once the scan
        // finishes.
        installedCountText.setText(String.valueOf(AppState.userAppCount));
        systemAppCountText.setText(String.valueOf(AppState.systemAppCount));
        // Shows the constant 10, not a value computed from the scan.
        permissionCountText.setText(String.valueOf(10));
        highRiskCountText.setText(String.valueOf(AppState.highRiskCount));
        lowRiskCountText.setText(String.valueOf(AppState.lowRiskCount));
        settingsLayout = findViewById(R.id.setting_img);
        deviceInfoLayout = findViewById(R.id.deviceInfo);
        osInfoLayout = findViewById(R.id.osInfo);
        installLayout = findViewById(R.id.rel_install);
        uninstalledLayout = findViewById(R.id.rel_uninstalled_app);
        historyLayout = findViewById(R.id.rel_his_app);
        systemLayout = findViewById(R.id.rel_system);
        allPermissionsLayout = findViewById(R.id.rel_all_per);
        highRiskLayout = findViewById(R.id.high_risk_apps);
        lowRiskLayout = findViewById(R.id.low_risk_apps);
        // Each tile shows an interstitial and opens its screen from onAdClosed or onAdFailed, so
        // navigation still happens when no ad can be shown. onAdShown does nothing. The tiles
        // below follow the same pattern.
        installLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() {startActivity(new Intent(HomeActivity.this,  InstallApps_Acticvity.class));
            }
            @Override
            public void onAdFailed() {

                startActivity(new Intent(HomeActivity.this,  InstallApps_Acticvity.class));
            }
            @Override

            public void onAdShown() {

            }
        }));
        // The uninstalled-apps tile opens MainActivity.
        uninstalledLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }
            @Override
            public void onAdFailed() {

                startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }

            @Override
            public void onAdShown() {

            }
        }));
        historyLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, HistoryActivity.class));
            }
            @Override
            public void onAdFailed() {

                startActivity(new Intent(HomeActivity.this, HistoryActivity.class));
            }

            @Override
            public void onAdShown() {

            }
        }));
        systemLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, SystemApps_Acticvity.class));
            }
            @Override
            public void onAdFailed() {

                startActivity(new Intent(HomeActivity.this, SystemApps_Acticvity.class));
            }
            @Override
            public void onAdShown() {

            }
        }));
        allPermissionsLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, AllPermissionListActivity.class));
            }
            @Override
            public void onAdFailed() {
                startActivity(new Intent(HomeActivity.this, AllPermissionListActivity.class));
            }
            @Override
            public void onAdShown() {
            }
        }));
        highRiskLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, HighRiskyAppActivity.class));
            }
            @Override
            public void onAdFailed() {
                startActivity(new Intent(HomeActivity.this, HighRiskyAppActivity.class));
            }
            @Override
            public void onAdShown() {
            }
        }));
        lowRiskLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, LowRiskyAppActivity.class));
            }
            @Override
            public void onAdFailed() {
                startActivity(new Intent(HomeActivity.this, LowRiskyAppActivity.class));
            }
            @Override
            public void onAdShown() {
            }
        }));
        // Settings opens directly, with no interstitial.
        settingsLayout.setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, SettingsActivity.class)));
        deviceInfoLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, DeviceInfoActivity.class));
            }
            @Override
            public void onAdFailed() {
                startActivity(new Intent(HomeActivity.this, DeviceInfoActivity.class));
            }
            @Override
            public void onAdShown() {
            }
        }));
        osInfoLayout.setOnClickListener(v -> AdManager.getInstance(HomeActivity.this).showInterstitial(new AdCallback() {
            @Override
            public void onAdClosed() { startActivity(new Intent(HomeActivity.this, OsActivity.class));
            }
            @Override
            public void onAdFailed() {

                startActivity(new Intent(HomeActivity.this, OsActivity.class));
            }

            @Override
            public void onAdShown() {

            }
        }));
        // Started only after installedPackages and packageManager are assigned, because
        // doInBackground reads both. The empty String array is ignored.
        new LoadInstalledAppsTask().execute(new String[0]);
        // Preloads the interstitial that the tile listeners show.
        AdManager.getInstance(this).loadInterstitial();
        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
        // The banner goes into native_ad_layout, together with the shimmerLayout view.
        AdManager.getInstance(this).loadBannerAd(this, frameLayout, findViewById(R.id.shimmerLayout));
    }

    /**
     * A raw AsyncTask that does all its work in doInBackground. onPreExecute and onPostExecute are
     * empty, so the only result it reports is the message to updateHandler.
     */
    public final class LoadInstalledAppsTask extends AsyncTask {
        @Override      public final void onPreExecute() {
        }
        @Override      public final Object doInBackground(Object[] objArr) {
            try {
                // Clearing first keeps a second run from duplicating entries in the lists and
                // counts.
                AppState.highRiskCount = 0;
                AppState.lowRiskCount = 0;
                packageInfoList.clear();
                appItems.clear();
                appItemList.clear();
                sensitivePermissionNames.clear();
                pendingItems.clear();
                // Runs on a worker thread. It iterates the list captured in onCreate and, through
                // collectPermissions, writes to the static permissionItems.
                for (PackageInfo packageInfo : installedPackages) {
                    boolean isSystemApp;
                    // FLAG_SYSTEM is bit 0, so masking it yields 0 or 1, and comparing with 1 is a
                    // plain test of that bit.
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        isSystemApp = true;
                    } else {
                        isSystemApp = false;
                    }
                    if (!isSystemApp) {
                        // The untrimmed label is passed to collectPermissions, while the AppItem
                        // stores it trimmed. The risk loop compares collected names with the
                        // trimmed form.
                        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
                        String packageName = packageInfo.packageName;
                        // Keeps the empty default if the lookup throws. versionName can still end
                        // up null when the package declares no version.
                        String versionName = "";
                        try {
                            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                        // firstInstallTime and lastUpdateTime are epoch milliseconds, formatted by
                        // AppState.formatDate.
                        String installDate = AppState.formatDate(packageInfo.firstInstallTime);
                        String updateDate = AppState.formatDate(packageInfo.lastUpdateTime);
                        Drawable applicationIcon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
                        currentAppItem = new AppItem();
                        currentAppItem.appName = appName.trim();
                        currentAppItem.packageName = packageName.trim();
                        currentAppItem.versionName = versionName;
                        currentAppItem.installDate = installDate.trim();
                        currentAppItem.updateDate = updateDate.trim();
                        currentAppItem.icon = applicationIcon;
                        currentAppItem.packageInfo = packageInfo;
                        appItems.add(currentAppItem);
                        appItemList.add(currentAppItem);
                        packageInfoList.add(packageInfo);
                        // Refills permissionItems with only this app's items, replacing those of
                        // the previous app.
                        collectPermissions(appName, packageName, applicationIcon);
                    }
                }
                // Collect apps holding a sensitive permission group
                for (int i = 0; i < AppState.permissionEntries.size(); i++) {
                    // An app name is collected when any of its permission entries is in Contacts,
                    // SMS, Telephone or Storage (case ignored) and is not excluded. The contains
                    // check keeps each name once.
                    if ((AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("Contacts") || AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("SMS") || AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("Telephone") || AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("Storage")) && !AppState.permissionEntries.get(i).excluded && !sensitivePermissionNames.contains(AppState.permissionEntries.get(i).appName))
                        sensitivePermissionNames.add(AppState.permissionEntries.get(i).appName);
                }
                // Each user app adds one to exactly one counter, matched by trimmed label. For
                // example, 5 user apps with 2 collected labels add 2 to highRiskCount and 3 to
                // lowRiskCount. Apps sharing a label are counted alike.
                for (int i2 = 0; i2 < appItemList.size(); i2++) {
                    // Trimming the stored name matches how names are compared against
                    // sensitivePermissionNames. An app whose label never appears there counts as
                    // low risk.
                    if (sensitivePermissionNames.contains(((AppItem) appItemList.get(i2)).appName.trim()))
                        AppState.highRiskCount++;
                    else
                        AppState.lowRiskCount++;
                }
                // Sent only after both counts are final. If an exception is thrown earlier, no
                // message is sent and AppState keeps the partial counts.
                updateHandler.sendMessage(updateHandler.obtainMessage(0));
            } catch (Exception e) {e.printStackTrace();
            }
            // The result is unused, because onPostExecute does nothing.
            return null;
        }

        @Override      public final void onPostExecute(Object obj) {
        }
    }

}
