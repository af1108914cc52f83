package com.valtetor.assistant.android.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import app.info.AppListing;
import app.info.HistoryLoader;

import java.util.ArrayList;
import java.util.List;

import model.HistoryItem;

/**
 * Asks the system to uninstall each package of the "app_list" extra in turn, adds each one that is
 * gone afterwards to the stored history, and finishes when the list is done.
 */
public class UninstallAppsActivity extends Activity {
    public ArrayList<String> appList;
    public int index;
    /** The label of the package being removed, read before the request. */
    public String appName;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appList = getIntent().getStringArrayListExtra("app_list");
        if (appList == null) {
            appList = new ArrayList<>();
        }
        requestNext();
    }

    public final void requestNext() {
        if (index >= appList.size()) {
            finish();
            return;
        }
        String packageName = appList.get(index);
        PackageManager packageManager = getPackageManager();
        try {
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            appName = packageName;
        }
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + packageName));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        startActivityForResult(intent, index);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String packageName = appList.get(index++);
        try {
            getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            List history = HistoryLoader.loadHistory(this);
            history.add(new HistoryItem(appName, packageName, System.currentTimeMillis()));
            AppListing.saveHistory(this, history);
        }
        requestNext();
    }
}
