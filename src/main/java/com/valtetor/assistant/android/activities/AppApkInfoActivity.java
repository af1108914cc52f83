/*
 * Shows the permissions requested by one installed package, taken from the static
 * AppState.currentPackage, which has to be set before this screen opens. If it is null, only the
 * banner ad loads. onCreate fills the header with the label, icon and version, then asks
 * PackageManager for the requested permission names. Each name is mapped to groups through
 * PermissionGroupHelper, and addPermissionItem is called with the first group, a dangerous flag
 * and a granted flag. addPermissionItem keeps one row per group, and the rows feed a
 * PermissionAdapter, or the empty text shows instead. The static instance field lets
 * openAppSettings start the system details page.
 */
package com.valtetor.assistant.android.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import permission.ui.PermissionAdapter;

import app.ads.AdManager;

import com.assistant.android.permission.manager.R;

import permissions.PermissionGroupHelper;

import app.info.AppState;

import java.util.ArrayList;

import model.PermissionItem;

@SuppressLint("NewApi")
public class AppApkInfoActivity extends Activity {
    
    /**
     * Set in onCreate, let go in onDestroy, and read by the static openAppSettings, which needs an
     * instance to exist first.
     */
    public static AppApkInfoActivity instance;

    public ImageView iconView;

    public TextView noPermissionsTextView, appNameView, versionView;

    public RecyclerView permissionRecyclerView;
    public PermissionAdapter adapter;

    public PackageManager packageManager;

    public PackageInfo packageInfo;

    /**
     * Rows handed to the adapter, in the order their groups are first met.
     */
    public ArrayList<PermissionItem> permissionItems = new ArrayList<>();

    /**
     * Group strings already present in permissionItems. addPermissionItem checks this list before
     * adding.
     */
    public ArrayList<String> addedPermissionNames = new ArrayList<>();
    public String packageName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_apkinfo);
        instance = this;

        noPermissionsTextView = (TextView) findViewById(R.id.notext);
        noPermissionsTextView.setVisibility(View.GONE);

        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AppApkInfoActivity.this.onBackPressed();
            }
        });
        iconView = (ImageView) findViewById(R.id.icon_iv);
        appNameView = (android.widget.TextView) findViewById(R.id.appname_tv);
        versionView = (android.widget.TextView) findViewById(R.id.version_tv);

        permissionRecyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.permision_recycler_view);
        permissionRecyclerView.setHasFixedSize(true);
        permissionRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // When no package was stored, the whole block is skipped. The list stays empty, and the
        // no-permissions text stays hidden.
        PackageInfo currentPackage = AppState.currentPackage;
        if (currentPackage != null) {
            packageInfo = currentPackage;
            packageName = currentPackage.packageName;
            packageManager = getPackageManager();
            if (packageInfo != null) {
                // Stays empty if the label lookup throws, and every row then carries the empty
                // name.
                String appName = "";
                try {
                    appName = getPackageManager().getApplicationLabel(packageInfo.applicationInfo).toString();
                    appNameView.setText(appName);
                    iconView.setImageDrawable(getPackageManager().getApplicationIcon(packageInfo.applicationInfo));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // No space follows the colon, so version 1.2 reads "Version:1.2". A null
                // versionName reads "Version:null".
                versionView.setText(new StringBuilder("Version:").append(packageInfo.versionName).toString());
                permissionItems.clear();
                try {
                    // GET_PERMISSIONS is needed to fill requestedPermissions. A null array
                    // throws at the loop and lands in the outer catch, leaving the list empty.
                    PackageInfo permissionsInfo = getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                    for (String permission : permissionsInfo.requestedPermissions) {
                        // A permission whose info cannot be read is skipped, and the rest still show.
                        try {
                            // An empty group list means the helper maps the permission to no
                            // group, and the permission is left out. The cast throws if the helper
                            // returns another List type, and the inner catch treats that as a
                            // skipped permission.
                            ArrayList<String> groups = (ArrayList<String>) PermissionGroupHelper.getPermissionGroups(this, permission);
                            if (groups.size() != 0) {
                                // the base protection level marks a dangerous permission, whatever
                                // flags it carries
                                if (packageManager.checkPermission(permission, permissionsInfo.packageName) == PackageManager.PERMISSION_GRANTED) {

                                    // The two calls differ only in the granted flag. Only the
                                    // first group of the permission is passed on.
                                    addPermissionItem(appName, groups.get(0), packageName, packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS, true);
                                } else {

                                    addPermissionItem(appName, groups.get(0), packageName, packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA).getProtection() == PermissionInfo.PROTECTION_DANGEROUS, false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();

                }
                if (permissionItems != null) {
                    // With no rows, no adapter is set and the no-permissions text is shown.
                    if (permissionItems.size() > 0) {
                        PermissionAdapter permissionAdapter = new PermissionAdapter(this, permissionItems);
                        adapter = permissionAdapter;
                        permissionRecyclerView.setAdapter(permissionAdapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        noPermissionsTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        FrameLayout adLayout;
        adLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(this).loadBannerAd(this, adLayout, shimmerLayout);
    }

    @Override
    public void onDestroy() {
        // Cleared only while it still points at this activity, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    // Adds an entry once per permission name.
    public void addPermissionItem(String appName, String permissionGroup, String packageName, boolean isDangerous, boolean isGranted) {
        // The item is built before the check and simply discarded when its group is already
        // present.
        PermissionItem permissionItem = new PermissionItem();
        permissionItem.appName = appName;
        permissionItem.permissionGroup = permissionGroup;
        permissionItem.packageName = packageName;
        permissionItem.dangerous = isDangerous;
        permissionItem.granted = isGranted;
        // The check is keyed on the group, so the first permission met in a group sets that row's
        // flags. For example, if a denied permission comes before a granted one of the same group,
        // the row shows denied.
        if (!addedPermissionNames.contains(permissionGroup)) {
            addedPermissionNames.add(permissionGroup);
            permissionItems.add(permissionItem);
        }
    }

    /**
     * Opens the system details page for the package, kept out of history and recents.
     */
    public static void openAppSettings(String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The details settings action reads the "package" scheme, with the package name as the
        // scheme-specific part.
        intent.setData(Uri.fromParts("package", packageName, null));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        instance.startActivity(intent);
    }
}
