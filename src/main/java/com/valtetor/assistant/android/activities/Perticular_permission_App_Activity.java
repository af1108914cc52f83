/*
 * Shows a header with the permission-group name held in AppState.searchText and a matching icon,
 * then the list of apps that fall in that group. onCreate binds the views, picks the icon and
 * starts LoadAppsTask. The task filters AppState.permissionEntries off the main thread into
 * permissionApps and posts message 0 to messageHandler, which installs a SingleAppAdapter or shows
 * the empty text on the main thread. The loading indicator is shown in onCreate and onPreExecute
 * and hidden by the handler or by onPostExecute, and a banner ad is requested at the end of
 * onCreate.
 */
package com.valtetor.assistant.android.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import permission.ui.SingleAppAdapter;

import com.assistant.android.permission.manager.R;
import com.wang.avi.AVLoadingIndicatorView;

import model.PermissionItem;

import base.BaseActivity;

import app.info.AppState;

import java.util.ArrayList;

/**
 * Lists the apps that hold the permission named by AppState.searchText. The list is built from
 * AppState.permissionEntries on a background task, and the UI is updated through messageHandler.
 */
public class Perticular_permission_App_Activity extends BaseActivity {
    /**
     * Static, so every instance of this screen shares it; doInBackground clears it before each
     * scan and uses it only to skip packages that were already added.
     */
    public static ArrayList<String> appPackageNames = new ArrayList<>();
    public SingleAppAdapter adapter;
    public AVLoadingIndicatorView loadingIndicator;
    public ImageView permissionImage;
    public RecyclerView recyclerView;
    public TextView noAppsText;
    /**
     * Filled by the background task and then handed to the adapter. Unlike appPackageNames it is
     * not cleared, so it starts empty only because each activity instance gets a fresh list.
     */
    public ArrayList<PermissionItem> permissionApps = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor while the activity object is created, so it
     * binds to that thread's looper, the main thread for an activity. Messages sent from
     * doInBackground therefore run handleMessage on the thread where views may be changed.
     */
    public Handler messageHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    try {
                        // A null or empty list shows noAppsText, and the indicator is left for
                        // onPostExecute to hide.
                        if (Perticular_permission_App_Activity.this.permissionApps == null) {
                            Perticular_permission_App_Activity.this.noAppsText.setVisibility(View.VISIBLE);
                            return;
                        } else if (Perticular_permission_App_Activity.this.permissionApps.size() <= 0) {
                            Perticular_permission_App_Activity.this.noAppsText.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            Perticular_permission_App_Activity.this.loadingIndicator.setVisibility(View.GONE);
                            // A new adapter is built over the filled list each time message 0
                            // arrives with data.
                            Perticular_permission_App_Activity.this.adapter = new SingleAppAdapter(Perticular_permission_App_Activity.this, Perticular_permission_App_Activity.this.permissionApps);
                            Perticular_permission_App_Activity.this.recyclerView.setAdapter(adapter);
                            Perticular_permission_App_Activity.this.adapter.notifyDataSetChanged();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // Hides the indicator without changing the list or the empty text.
                case 99:
                    Perticular_permission_App_Activity.this.loadingIndicator.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_permissions_list);
        this.noAppsText = (TextView) findViewById(R.id.notext);
        this.loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.apps_av_loading);
        this.loadingIndicator.setVisibility(View.VISIBLE);
        this.noAppsText.setVisibility(View.GONE);
        ((RelativeLayout) findViewById(R.id.rel_back)).setOnClickListener(new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                Perticular_permission_App_Activity.this.onBackPressed();
            }
        });
        getPackageManager();
        this.permissionImage = (ImageView) findViewById(R.id.per_img);
        ((TextView) findViewById(R.id.per_name_txt)).setText(AppState.searchText);
        // The checks are independent, so if several resource names equal searchText ignoring case,
        // the last match sets the icon. If none matches, the image keeps whatever background the
        // layout gives it. Contacts and accounts both use the contact drawable.
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_calendar))) {
            this.permissionImage.setBackgroundResource(R.drawable.calender);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_camera))) {
            this.permissionImage.setBackgroundResource(R.drawable.camera);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_contacts))) {
            this.permissionImage.setBackgroundResource(R.drawable.contact);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_accounts))) {
            this.permissionImage.setBackgroundResource(R.drawable.contact);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_location))) {
            this.permissionImage.setBackgroundResource(R.drawable.location);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_microphone))) {
            this.permissionImage.setBackgroundResource(R.drawable.microphone);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_phone))) {
            this.permissionImage.setBackgroundResource(R.drawable.telephone);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_sensors))) {
            this.permissionImage.setBackgroundResource(R.drawable.body_sensor);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_sms))) {
            this.permissionImage.setBackgroundResource(R.drawable.sms);
        }
        if (AppState.searchText.equalsIgnoreCase(getResources().getString(R.string.permission_name_storage))) {
            this.permissionImage.setBackgroundResource(R.drawable.storage);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.allapp_recycler_view);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // relaying out the view itself.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Started after the recycler view has its layout manager, so the adapter set later by the
        // handler can lay out at once.
        new LoadAppsTask().execute(new String[0]);
        FrameLayout adContainerView = findViewById(R.id.adView);
        AdManager.getInstance(this).loadBannerAd(Perticular_permission_App_Activity.this,adContainerView,findViewById(R.id.shimmerLayout));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item is routed through onBackPressed, and the event is still passed to
        // super, whose return value is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final class LoadAppsTask extends AsyncTask<String, Integer, String> {
        public LoadAppsTask() {
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            Perticular_permission_App_Activity.this.loadingIndicator.setVisibility(View.VISIBLE);
        }

        @Override // android.os.AsyncTask
        public String doInBackground(String... strings) {
            try {
                // Clearing first gives each scan an empty duplicate check, while rows already in
                // permissionApps remain.
                appPackageNames.clear();
                // Example: with searchText "Camera" and entries (A, camera), (A, CAMERA), (B,
                // Camera, excluded), (C, Camera), the loop adds A once and then C. The second A is
                // skipped as a duplicate and B as excluded.
                for (int i = 0; i < AppState.permissionEntries.size(); i++) {
                    // An entry is kept when its permission group matches searchText (ignoring
                    // case), it is not excluded, and its package was not yet added. Only the first
                    // entry per package survives.
                    if (AppState.permissionEntries.get(i).permissionGroup.equalsIgnoreCase(AppState.searchText) && !AppState.permissionEntries.get(i).excluded && !appPackageNames.contains(AppState.permissionEntries.get(i).packageName)) {
                        Perticular_permission_App_Activity.appPackageNames.add(AppState.permissionEntries.get(i).packageName);
                        Perticular_permission_App_Activity.this.permissionApps.add(AppState.permissionEntries.get(i));
                    }
                }
                // Sent from the background thread after the loop, and obtainMessage(0) selects
                // case 0 in messageHandler. If the loop throws, no message is sent and only
                // onPostExecute hides the indicator.
                Perticular_permission_App_Activity.this.messageHandler.sendMessage(Perticular_permission_App_Activity.this.messageHandler.obtainMessage(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(String result) {
            // Runs on the main thread after doInBackground whatever the outcome, so the indicator
            // is hidden even in the empty case that message 0 leaves visible.
            Perticular_permission_App_Activity.this.loadingIndicator.setVisibility(View.GONE);
        }
    }
}
