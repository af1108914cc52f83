/*
 * Builds its list off the main thread. onCreate wires the views and starts LoadAppsTask. Its
 * background step matches installed packages against names taken from the permission entries, and
 * its post step swaps the spinner for either the list or the empty text. The layout is the low
 * risk screen's, so only the empty text is changed here.
 */
package com.valtetor.assistant.android.activities;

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

import base.BaseActivity;

import com.assistant.android.permission.manager.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import model.PermissionItem;
import permission.ui.AdAppAdapter;

/**
 * The counterpart of LowRiskyAppActivity: lists the user apps whose label is among the apps
 * holding a not-excluded Contacts, SMS, Telephone or Storage entry in AppState.permissionEntries.
 */
public class HighRiskyAppActivity extends BaseActivity {
    /**
     * Group names are lower-cased before the lookup, so a group stored as "Contacts" or "SMS"
     * still matches.
     */
    public static final List<String> RISKY_GROUPS = Arrays.asList("contacts", "sms", "telephone", "storage");

    public RecyclerView appRecyclerView;
    public TextView emptyText;
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * Filled in doInBackground and handed to the adapter in onPostExecute.
     */
    public ArrayList<Object> riskyApps = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_low_risky_applist);
        emptyText = findViewById(R.id.notext);
        emptyText.setText("No high risk apps");
        loadingIndicator = findViewById(R.id.apps_av_loading);
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        appRecyclerView = findViewById(R.id.allapp_recycler_view);
        appRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        new LoadAppsTask().execute(new String[0]);
        FrameLayout bannerContainer = findViewById(R.id.ad_layout);
        AdManager.getInstance(this).loadBannerAd(this, bannerContainer, findViewById(R.id.shimmerLayout));
    }

    public final class LoadAppsTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override
        public Object doInBackground(Object[] params) {
            ArrayList<String> riskyNames = new ArrayList<>();
            for (PermissionItem entry : AppState.permissionEntries) {
                // String.valueOf turns a null group into "null", which matches no risky group
                // instead of throwing.
                if (!entry.excluded && RISKY_GROUPS.contains(String.valueOf(entry.permissionGroup).toLowerCase(Locale.ROOT))) {
                    // The name is trimmed because the installed labels below are trimmed too. A
                    // repeated name is added again, which does not change the contains check.
                    riskyNames.add(entry.appName.trim());
                }
            }
            PackageManager packageManager = getPackageManager();
            for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Only packages without FLAG_SYSTEM pass. The match is by label, so two user apps
                // that share a risky entry's label are both listed.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                        && riskyNames.contains(packageManager.getApplicationLabel(applicationInfo).toString().trim())) {
                    // Reuses the system-apps row builder, so both screens show the same fields.
                    riskyApps.add(SystemApps_Acticvity.toAppItem(packageManager, packageInfo));
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            loadingIndicator.setVisibility(View.GONE);
            // The empty text is only ever made visible here. When there are results, the adapter
            // is set and the text keeps its layout state.
            if (riskyApps.isEmpty()) {
                emptyText.setVisibility(View.VISIBLE);
            } else {
                appRecyclerView.setAdapter(new AdAppAdapter(HighRiskyAppActivity.this, riskyApps));
            }
        }
    }
}
