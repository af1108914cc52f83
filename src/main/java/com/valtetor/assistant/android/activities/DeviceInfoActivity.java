/*
 * Shows the device's build details and its ANDROID_ID in text views, read once in onCreate from
 * Build constants and Settings.Secure. A back button finishes the screen, and a banner ad is
 * requested into the ad frame with a shimmer placeholder.
 */
package com.valtetor.assistant.android.activities;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdManager;

import base.BaseActivity;

import com.assistant.android.permission.manager.R;

public class DeviceInfoActivity extends BaseActivity {
    public TextView androidIdText;
    public TextView boardText;
    public TextView deviceInfoText;
    public TextView deviceNameText;
    public TextView hardwareText;
    public TextView manufacturerText;
    public TextView modelText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first so the view lookups below find these ids.
        setContentView(R.layout.activity_device_info);

        androidIdText = (TextView) findViewById(R.id.txt_android_id);
        deviceNameText = (TextView) findViewById(R.id.txtDevice);
        boardText = (TextView) findViewById(R.id.txt_device_board);
        deviceInfoText = (TextView) findViewById(R.id.txt_dvice_info);
        hardwareText = (TextView) findViewById(R.id.txt_hardware);
        modelText = (TextView) findViewById(R.id.txt_model);
        manufacturerText = (TextView) findViewById(R.id.txt_manufacutrer);
        // This back button finishes the activity directly rather than going through onBackPressed.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                DeviceInfoActivity.this.finish();
            }
        });

        FrameLayout adLayout;
        adLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(this).loadBannerAd(this, adLayout, shimmerLayout);

        // The model fills two views and the manufacturer two more, so each of those values shows
        // twice.
        deviceInfoText.setText(Build.MODEL);
        modelText.setText(Build.MODEL);
        manufacturerText.setText(Build.MANUFACTURER);
        hardwareText.setText(Build.HARDWARE);
        deviceNameText.setText(Build.MANUFACTURER);
        boardText.setText(Build.BOARD);
        // ANDROID_ID is a hex string. On API 26 and later it differs
        // per app signing key and user.
        String string = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        androidIdText.setText(string);
    }
}
