/*
 * Loads installed packages off the main thread and lists the system ones. onCreate wires the views
 * and starts LoadAppsTask. Its background step fills systemAppItems through toAppItem, and its
 * post step swaps the spinner for the list or the no-apps text. toAppItem is static and also
 * builds the high risk screen's rows.
 */
package com.valtetor.assistant.android.activities;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.info.AppState;

import com.assistant.android.permission.manager.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import model.AppItem;
import permission.ui.AdAppAdapter;

/**
 * Lists the installed packages that carry the system flag, or shows the no-apps text when there
 * are none. A row opens AppApkInfoActivity for that app.
 */
public class SystemApps_Acticvity extends Activity {

    public RecyclerView appRecyclerView;
    public TextView noAppsText;
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * Written in doInBackground and read in onPostExecute, which runs after it on the main thread.
     */
    public ArrayList<Object> systemAppItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_install_apps);
        loadingIndicator = findViewById(R.id.apps_av_loading);
        noAppsText = findViewById(R.id.notext);
        appRecyclerView = findViewById(R.id.apps_recyclerview);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.rel_back).setOnClickListener(view -> onBackPressed());
        new LoadAppsTask().execute(new String[0]);
        FrameLayout frameLayout = findViewById(R.id.ad_layout);
        AdManager.getInstance(this).loadBannerAd(this, frameLayout, findViewById(R.id.shimmerLayout));
    }

    /** The row AdAppAdapter shows for an installed package. */
    public static AppItem toAppItem(PackageManager packageManager, PackageInfo packageInfo) {
        AppItem item = new AppItem();
        // Trimmed, matching the trim used by the high risk screen's name comparison.
        item.appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString().trim();
        item.packageName = packageInfo.packageName;
        item.versionName = packageInfo.versionName;
        // Both dates go through AppState.formatDate, using the epoch milliseconds that the package
        // info carries.
        item.installDate = AppState.formatDate(packageInfo.firstInstallTime);
        item.updateDate = AppState.formatDate(packageInfo.lastUpdateTime);
        item.icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        item.packageInfo = packageInfo;
        return item;
    }

    public final class LoadAppsTask extends AsyncTask {
        @Override
        public final void onPreExecute() {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public final Object doInBackground(Object[] objArr) {
            PackageManager packageManager = getPackageManager();
            // Flag 0 requests no extra details such as permissions.
            for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                // The reverse of the high risk screen's test: a set FLAG_SYSTEM bit keeps the
                // package here.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    systemAppItems.add(toAppItem(packageManager, packageInfo));
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object obj) {
            loadingIndicator.setVisibility(View.GONE);
            // The no-apps text is only ever made visible here. When there are items, the adapter
            // is set and the text keeps its layout state.
            if (systemAppItems.isEmpty()) {
                noAppsText.setVisibility(View.VISIBLE);
            } else {
                appRecyclerView.setAdapter(new AdAppAdapter(SystemApps_Acticvity.this, systemAppItems));
            }
        }
    }
}
