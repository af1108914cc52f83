/*
 * Lists the device's non-system apps. onCreate snapshots the installed packages and starts
 * LoadAppsTask, which builds an AppItem for each user package on a worker thread and then posts
 * message 0 to uiHandler. On the main thread, the handler attaches an AdAppListAdapter over
 * userAppItems, or shows the empty-list text when no user app was found. onPreExecute shows the
 * loading indicator and onPostExecute hides it.
 */
package com.valtetor.assistant.android.activities;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.info.AppState;

import com.assistant.android.permission.manager.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import permission.ui.AdAppListAdapter;

import model.AppItem;

public class InstallApps_Acticvity extends Activity {

    public RecyclerView appRecyclerView;
    public TextView noAppsText;
    public PackageManager packageManager;
    public AdAppListAdapter appAdapter;
    public List<PackageInfo> installedPackages;
    public AppItem currentApp;
    public AVLoadingIndicatorView loadingIndicator;
    public ArrayList<Object> allAppItems = new ArrayList<>();
    public ArrayList<Object> userAppItems = new ArrayList<>();
    public ArrayList userPackageInfos = new ArrayList<>();

    /**
     * Created in a field initializer on the main thread, so it handles messages on the main
     * looper. Message 0 builds the list and message 99 hides the loading indicator.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            int what = message.what;
            if (what == 0) {
                try {
                    // With zero user apps, the RecyclerView is never set up and only noAppsText
                    // becomes visible.
                    if (userAppItems.size() > 0) {
                        // The view is looked up here rather than in onCreate, so it is bound only
                        // once there is data to show.
                        appRecyclerView = findViewById(R.id.apps_recyclerview);
                        appRecyclerView.setHasFixedSize(true);
                        appRecyclerView.setLayoutManager(new LinearLayoutManager(InstallApps_Acticvity.this));
                        // The adapter receives the userAppItems list that the task filled.
                        appAdapter = new AdAppListAdapter(InstallApps_Acticvity.this, userAppItems);
                        appRecyclerView.setAdapter(appAdapter);
                    } else
                        noAppsText.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (what == 99)
                loadingIndicator.setVisibility(View.GONE);
        }
    };



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_install_apps);
        loadingIndicator = findViewById(R.id.apps_av_loading);
        // Hidden at first; LoadAppsTask.onPreExecute shows it once execute is called.
        loadingIndicator.setVisibility(View.GONE);
        packageManager = getPackageManager();
        installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        noAppsText = findViewById(R.id.notext);
        // Hidden until the handler finds no user apps.
        noAppsText.setVisibility(View.GONE);
        ((RelativeLayout) findViewById(R.id.rel_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        // Started after installedPackages and packageManager are set, because doInBackground reads
        // both.
        new LoadAppsTask().execute(new String[0]);
        FrameLayout frameLayout = findViewById(R.id.ad_layout);
        AdManager.getInstance(this).loadBannerAd(this, frameLayout, findViewById(R.id.shimmerLayout));
    }

    public final class LoadAppsTask extends AsyncTask {
        @Override      public final void onPreExecute() {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override      public final Object doInBackground(Object[] objArr) {
            try {
                // Clearing first means a repeated run does not append duplicates to the lists.
                userPackageInfos.clear();
                allAppItems.clear();
                userAppItems.clear();
                for (PackageInfo packageInfo : installedPackages) {
                    // FLAG_SYSTEM is bit 0, so this is true exactly when the system bit is set.
                    boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
                    if (!isSystemApp) {
                        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
                        String packageName = packageInfo.packageName;
                        // Stays empty if the lookup throws NameNotFoundException.
                        String versionName = "";
                        try {
                            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
                        } catch (PackageManager.NameNotFoundException unused) {
                        }
                        String installDate = AppState.formatDate(packageInfo.firstInstallTime);
                        String updateDate = AppState.formatDate(packageInfo.lastUpdateTime);
                        Drawable applicationIcon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
                        currentApp = new AppItem();
                        currentApp.appName = appName.trim();
                        currentApp.packageName = packageName.trim();
                        currentApp.versionName = versionName;
                        currentApp.installDate = installDate.trim();
                        currentApp.updateDate = updateDate.trim();
                        currentApp.icon = applicationIcon;
                        currentApp.packageInfo = packageInfo;
                        allAppItems.add(currentApp);
                        userAppItems.add(currentApp);
                        userPackageInfos.add(packageInfo);
                    }
                }
                // Asks the main thread to show the list. If any exception occurs before this
                // point, no message is sent and the screen shows neither the list nor the empty
                // text.
                uiHandler.sendMessage(uiHandler.obtainMessage(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override      public final void onPostExecute(Object obj) {
            // Runs on the main thread after doInBackground returns, whether the scan succeeded or
            // not.
            loadingIndicator.setVisibility(View.GONE);
        }
    }


}
