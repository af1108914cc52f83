/*
 * Builds a list of user-installed apps on a background AsyncTask and shows the ones whose label is
 * not in a set of names drawn from permission entries. For each non-system package, doInBackground
 * builds an AppItem and calls collectPermissions, which sorts each requested permission by group,
 * grant state and dangerous protection and appends entries through addPermissionEntry. The
 * background pass then gathers names from AppState.permissionEntries into riskyPermissionNames and
 * copies the apps not named there into filteredApps. It then posts message 0 to uiHandler, which
 * runs on the main thread and either shows the empty text or binds an AdAppAdapter.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.info.AppState;

import permissions.PermissionGroupHelper;

import com.assistant.android.permission.manager.R;
import com.wang.avi.AVLoadingIndicatorView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import permission.ui.AdAppAdapter;

import model.AppItem;
import model.PermissionItem;

/**
 * Lists user-installed apps, leaving out any app whose label appears as a non-excluded Contacts,
 * SMS, Telephone or Storage entry in AppState.permissionEntries.
 */
public class LowRiskyAppActivity extends BaseActivity {
    public RecyclerView appRecyclerView;
    public TextView emptyText;
    /**
     * Static, so every instance shares it. collectPermissions clears it before each app and
     * addPermissionEntry appends to it, so after the loop it holds at most the entries of the last
     * app processed. The filter pass reads AppState.permissionEntries, not this list.
     */
    public static ArrayList<PermissionItem> permissionEntries = new ArrayList<>();
    public AdAppAdapter appAdapter;
    public ArrayList<PermissionItem> permissionItems = new ArrayList<>();
    /**
     * Reassigned to a fresh AppItem for each user package in the loop, so afterwards it refers to
     * the last one built.
     */
    public AppItem currentApp;

    public AVLoadingIndicatorView loadingIndicator;
    public List<PackageInfo> installedPackages;
    public PackageManager packageManager;
    /**
     * appItems and appEntries both receive the same AppItem for each user app; the filter pass
     * reads appEntries.
     */
    public ArrayList<Object> appItems = new ArrayList<>();
    public ArrayList<Object> appEntries = new ArrayList<>();
    /**
     * Filled from appEntries by the background pass and bound to the adapter by uiHandler once
     * message 0 arrives on the main thread.
     */
    public ArrayList<Object> filteredApps = new ArrayList<>();
    /**
     * Static list of app labels to leave out. Each name is added once, and the filter checks
     * against it by exact, case-sensitive match.
     */
    public static ArrayList<String> riskyPermissionNames = new ArrayList<>();
    /**
     * Raw list holding the PackageInfo of each user app, in the order getInstalledPackages
     * returned them.
     */
    public ArrayList appInfos = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_low_risky_applist);
        packageManager = getPackageManager();
        // GET_PERMISSIONS fills requestedPermissions for each
        // package.
        installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        emptyText = findViewById(R.id.notext);
        loadingIndicator = findViewById(R.id.apps_av_loading);
        loadingIndicator.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(view -> onBackPressed());
        appRecyclerView = findViewById(R.id.allapp_recycler_view);
        appRecyclerView.setHasFixedSize(true);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Loading runs off the main thread. Results come back through uiHandler, not through the
        // task's result, which is always null.
        new LoadAppsTask().execute(new String[0]);


        FrameLayout bannerContainer = findViewById(R.id.ad_layout);
        AdManager adManager = AdManager.getInstance(this);
        View shimmer = findViewById(R.id.shimmerLayout);
        adManager.loadBannerAd(this, bannerContainer, shimmer);

    }


    /**
     * Raw AsyncTask, so params and result are plain Object. onPostExecute hides the loader after
     * doInBackground returns, including when its body threw and was caught.
     */
    public final class LoadAppsTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public Object doInBackground(Object[] params) {
            try {
                // Clears the collected lists so a rerun starts from empty ones.
                appInfos.clear();
                appItems.clear();
                appEntries.clear();
                riskyPermissionNames.clear();
                permissionItems.clear();

                for (PackageInfo packageInfo : LowRiskyAppActivity.this.installedPackages) {
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    // A nonzero AND means the FLAG_SYSTEM bit is set, so the package is a system
                    // app and is skipped; only packages without that bit are listed.
                    boolean isSystemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    if (!isSystemApp) {
                        String appName = LowRiskyAppActivity.this.packageManager.getApplicationLabel(applicationInfo).toString();
                        String packageName = packageInfo.packageName;
                        String installDate = AppState.formatDate(packageInfo.firstInstallTime);
                        String updateDate = AppState.formatDate(packageInfo.lastUpdateTime);
                        String version = "";
                        // A second lookup with flags 0 reads versionName. If the package is gone
                        // by then, NameNotFoundException is swallowed and version keeps its
                        // initial value.
                        try {
                            version = LowRiskyAppActivity.this.getPackageManager().getPackageInfo(packageName, 0).versionName;
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        Drawable applicationIcon = LowRiskyAppActivity.this.packageManager.getApplicationIcon(packageInfo.applicationInfo);

                        currentApp = new AppItem();
                        // Name, package and dates are trimmed; the filter pass later compares the
                        // trimmed name.
                        currentApp.appName = appName.trim();
                        currentApp.packageName = packageName.trim();
                        currentApp.versionName = version;
                        currentApp.installDate = installDate.trim();
                        currentApp.updateDate = updateDate.trim();
                        currentApp.icon = applicationIcon;
                        currentApp.packageInfo = packageInfo;

                        appItems.add(currentApp);
                        appEntries.add(currentApp);
                        appInfos.add(packageInfo);

                        // Runs once per user app and rebuilds permissionEntries for that app
                        // alone.
                        collectPermissions(appName, packageName, applicationIcon);

                    }
                }

                // Collects each app name once when its entry is in one of the four groups,
                // compared case-insensitively, and is not excluded.
                for (int i = 0; i < AppState.permissionEntries.size(); i++) {
                    boolean function = AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("Contacts")
                            || AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("SMS")
                            || AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("Telephone")
                            || AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase("Storage");

                    if (function) {
                        boolean function2 = !AppState.permissionEntries.get(i).excluded;
                        if (function2) {
                            boolean function3 = !LowRiskyAppActivity.riskyPermissionNames.contains(AppState.permissionEntries.get(i).appName);
                            if (function3) {
                                LowRiskyAppActivity.riskyPermissionNames.add(AppState.permissionEntries.get(i).appName);
                            }
                        }

                    }
                }

                // An app is kept unless its trimmed label equals one of the collected names
                // exactly. For example, label "Notes" is dropped if riskyPermissionNames holds
                // "Notes" but kept if it holds only "notes".
                for (int i = 0; i < appEntries.size(); i++) {
                    final AppItem appItem = (AppItem) appEntries.get(i);
                    boolean function = !riskyPermissionNames.contains(appItem.appName.trim());
                    if (function) {
                        filteredApps.add(appItem);
                    }
                }
                // Posting hands the result to the main thread, where views may be touched. If any
                // earlier step throws, the catch skips this post and nothing is bound, though
                // onPostExecute still hides the loader.
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs the
     * activity, which is the main thread, so handleMessage may update views.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            int what = message.what;
            if (what == 0) {
                try {
                    // With no apps left, the empty text shows. The loader is hidden here only in
                    // the other branch; onPostExecute hides it in both cases.
                    if (filteredApps == null || filteredApps.isEmpty()) {
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        loadingIndicator.setVisibility(View.GONE);
                        appAdapter = new AdAppAdapter(LowRiskyAppActivity.this, filteredApps);
                        appRecyclerView.setAdapter(appAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 99) {
                loadingIndicator.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Reloads the package with GET_PERMISSIONS and appends one entry for each requested permission
     * that maps to at least one group, using only the first group. The two checks give four cases,
     * passed as isDangerous then isGranted: granted and dangerous (true, true), granted only
     * (false, true), dangerous only (true, false), and neither (false, false). The returned string
     * comes from a builder nothing appends to, and the caller ignores it.
     */
    public final String collectPermissions(String appName, String packageName, Drawable drawable) {
        LowRiskyAppActivity.permissionEntries.clear();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            // A package that requests no permissions has a null requestedPermissions array, so
            // this line throws and the outer catch ends the method with no entries for that app.
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                String permission = packageInfo.requestedPermissions[i];
                // A failure for one permission, such as NameNotFoundException from
                // getPermissionInfo, falls to the inner catch and skips only that permission.
                try {
                    ArrayList groups = (ArrayList) PermissionGroupHelper.getPermissionGroups(this, permission);
                    if (groups.size() != 0) {
                        if (AppState.packageManagerRef.checkPermission(permission, packageInfo.packageName) == PackageManager.PERMISSION_GRANTED) {
                            // The base protection level counts as dangerous whatever flag bits the
                            // level also carries.
                            if (AppState.packageManagerRef.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                                addPermissionEntry(packageInfo, appName, (String) groups.get(0), packageName, true, true, drawable);
                            } else {
                                addPermissionEntry(packageInfo, appName, (String) groups.get(0), packageName, false, true, drawable);
                            }
                        } else if (AppState.packageManagerRef.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS) {
                            addPermissionEntry(packageInfo, appName, (String) groups.get(0), packageName, true, false, drawable);
                        } else {
                            addPermissionEntry(packageInfo, appName, (String) groups.get(0), packageName, false, false, drawable);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // Skip a permission that cannot be resolved and go on with the next
                    continue;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Static, so it runs without an instance and writes to the shared static permissionEntries.
     * The entry keeps references to the caller's PackageInfo and icon.
     */
    public static void addPermissionEntry(PackageInfo packageInfo, String appName, String permissionGroup, String packageName, boolean isDangerous, boolean isGranted, Drawable icon) {
        PermissionItem item = new PermissionItem();
        item.appName = appName;
        item.permissionGroup = permissionGroup;
        item.packageName = packageName;
        item.dangerous = isDangerous;
        item.granted = isGranted;
        // Every new entry starts excluded.
        item.excluded = true;
        item.packageInfo = packageInfo;
        item.icon = icon;

        permissionEntries.add(item);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item opens AppApkInfoActivity and then still falls through to the superclass
        // handler, whose result is returned.
        if (id == android.R.id.home) {
            startActivity(new Intent(this, AppApkInfoActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
