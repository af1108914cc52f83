/*
 * Shows a detail list for the installed package named by the package_name intent extra. onCreate
 * gathers label and value rows from PackageDetails and from direct PackageManager lookups, and
 * adds them in display order to a list. That list goes to an InfoRowAdapter in a vertical
 * RecyclerView with dividers. The header image and toolbar title come from the app's icon and
 * label, and the floating button launches the app. Back and up both close the screen with the same
 * fade animation pair.
 */
package com.valtetor.assistant.android.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import permission.ui.InfoRowAdapter;

import app.ads.AdManager;

import base.BaseActivity;

import com.assistant.android.permission.manager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.InfoRow;

import app.info.PackageDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class AppDetailsActivity extends BaseActivity {
    public String packageName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(toolbar);
        // Every lookup below uses this value, so all rows describe whatever package it names.
        packageName = getIntent().getStringExtra("package_name");
        PackageManager packageManager = getPackageManager();
        // The action bar setup is skipped when the helper is null. The title is set later under
        // the same check.
        if (getActionBarHelper() != null) {
            getActionBarHelper().setHomeAsUp(true);
            getActionBarHelper().applyHomeDisplay();
        }
        FrameLayout adLayout;
        adLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(this).loadBannerAd(this, adLayout, shimmerLayout);

        ImageView imageView = (ImageView) findViewById(R.id.image_view_header);
        FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_app_detail);

        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));


        PackageDetails packageDetails = new PackageDetails(this, packageName);
        // Rows appear in the order they are added here.
        ArrayList<InfoRow> arrayList = new ArrayList<>();
        arrayList.add(packageDetails.getVersionInfo(0));
        arrayList.add(packageDetails.getVersionInfo(1));
        arrayList.add(packageDetails.getInstallTimeInfo(0));
        arrayList.add(packageDetails.getInstallTimeInfo(1));
        arrayList.add(new InfoRow("package name", packageDetails.packageName));
        arrayList.add(packageDetails.getPathInfo(0));
        arrayList.add(packageDetails.getPathInfo(1));


        // Stays empty when the package is not found, and the size row then reads "[unavailable]".
        String str = "";
        try {
            str = packageDetails.packageManager.getApplicationInfo(packageDetails.packageName, 0).publicSourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Bytes are divided by 1048576 to get mebibytes, so a 5242880-byte APK shows "5.00 MB".
        // The default locale picks the decimal separator.
        String str2 = !str.isEmpty() ? String.format(Locale.getDefault(), "%.2f MB", new Object[]{Double.valueOf(((double) new File(str).length()) / 1048576.0d)}) : "[unavailable]";

        arrayList.add(new InfoRow("apk size", str2));

        // The two SDK rows are added only on API 24 and later, so older devices show a shorter
        // list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            arrayList.add(packageDetails.getSdkInfo(0));
            arrayList.add(packageDetails.getSdkInfo(1));
        }

        String installerPackageName = packageDetails.packageManager.getInstallerPackageName(packageDetails.packageName);
        // Null or empty means no installer was recorded, and the row shows "[unavailable]".
        if (installerPackageName == null || installerPackageName.length() < 1) {
            installerPackageName = "[unavailable]";
        }
        arrayList.add(new InfoRow("installer", installerPackageName));

        StringBuilder sb = new StringBuilder();
        try {
            // Each name becomes a "-name" line. A null array reads "no
            // permissions", while a failed lookup or only empty names leave the builder empty,
            // which reads "[unavailable]".
            String[] strArr = packageDetails.packageManager.getPackageInfo(packageDetails.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (strArr != null) {
                for (String str3 : strArr) {
                    if (!str3.isEmpty()) {
                        sb.append("-");
                        sb.append(str3);
                        sb.append("\n");
                    }
                }
            } else {
                sb.append("no permissions");
            }
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }
        if (sb.length() == 0) {
            sb.append("[unavailable]");
        }
        arrayList.add(new InfoRow("permissions", sb.toString()));
        recyclerView.setAdapter(new InfoRowAdapter(arrayList));


        // A package that is not found leaves the header image and title as the layout set them.
        try {
            imageView.setImageDrawable(packageManager.getApplicationIcon(packageName));
            if (getActionBarHelper() != null) {
                getActionBarHelper().setTitleText(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Looked up from the application context at tap time.
                PackageManager packageManager = AppDetailsActivity.this.getApplicationContext().getPackageManager();
                Context context = AppDetailsActivity.this.getApplicationContext();
                try {
                    // Any exception while launching is caught and shown as a long toast rather
                    // than ending the activity.
                    context.startActivity(packageManager.getLaunchIntentForPackage(packageName));
                } catch (Exception e) {
                    Toast.makeText(context, "unable to open this application", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, so the fade replaces the default exit animation of the finishing
        // activity.
        overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button finishes with the same fade pair that back
        // uses.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Handled here without calling super, and true marks the item as consumed.
        finish();
        overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);
        return true;
    }
}
