/*
 * Sets up the settings screen. It loads a Roboto font from the app's assets and applies it to the
 * labels and the version text, shows the version name of this app's own package, and attaches
 * click listeners for sharing, rating, opening the privacy website, the license screen and going
 * back. All setup runs inside one try block, so the first exception stops the remaining steps and
 * is shown to the user as a short toast.
 */
package com.valtetor.assistant.android.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import actions.LicenseListener;
import actions.RateUsListener;

import com.assistant.android.permission.manager.R;

import base.BaseActivity;

import app.info.AppBootstrap;

import app.ui.callbacks.OpenWebsiteListener;
import app.ui.callbacks.SettingsBackListener;
import app.ui.callbacks.ShareAppListener;

public class SettingsActivity extends BaseActivity {

    /**
     * Created once in onCreate from assets and shared by all the labels.
     */
    public Typeface typeface;

    public TextView  versionLabel;
    public TextView adFreeLabel;
    public TextView adConsentLabel;
    public TextView shareAppLabel;
    public TextView rateUsLabel;
    public TextView privacyLabel;
    public TextView licenseLabel;
    public TextView versionValueText;

    public RelativeLayout shareAppLayout;
    public RelativeLayout rateUsLayout;
    public RelativeLayout privacyLayout;
    public RelativeLayout licenseLayout;
    public ImageView backButton;
    public View divider;

    public static final int defaultFlag = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        try {
            AssetManager am = getAssets();
            int initialState = AppBootstrap.initialState;
            // Throws if the asset file is missing, which skips every later step and ends in the
            // toast below.
            typeface = Typeface.createFromAsset(am, "Roboto-Regular.ttf");

            // initialize views
            versionLabel = findViewById(R.id.setting_lbl_version);
            adFreeLabel = findViewById(R.id.setting_lbl_adfree);
            adConsentLabel = findViewById(R.id.setting_lbl_admobconsent);
            shareAppLabel = findViewById(R.id.setting_lbl_shareapp);
            rateUsLabel = findViewById(R.id.setting_lbl_rateus);
            privacyLabel = findViewById(R.id.setting_lbl_privacy);
            licenseLabel = findViewById(R.id.setting_lbl_license);
            versionValueText = findViewById(R.id.setting_txt_version);
            RelativeLayout adConsentLayout = findViewById(R.id.setting_rel_admobconsent);
            shareAppLayout = findViewById(R.id.setting_rel_shareapp);
            rateUsLayout = findViewById(R.id.setting_rel_rateus);
            privacyLayout = findViewById(R.id.setting_rel_privacy);
            licenseLayout = findViewById(R.id.setting_rel_license);
            backButton = findViewById(R.id.img_back);
            divider = findViewById(R.id.setting_view_3);

            // set custom font
            versionLabel.setTypeface(typeface);
            adFreeLabel.setTypeface(typeface);
            adConsentLabel.setTypeface(typeface);
            shareAppLabel.setTypeface(typeface);
            rateUsLabel.setTypeface(typeface);
            privacyLabel.setTypeface(typeface);
            licenseLabel.setTypeface(typeface);
            versionValueText.setTypeface(typeface);

            // show version
            PackageManager manager = getPackageManager();
            // Flags 0 asks only for basic package info, which is enough for versionName. The
            // package is this app's own, and a NameNotFoundException would still go to the catch.
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionValueText.setText(info.versionName);

            // Listeners are attached last, so any earlier failure leaves these rows without click
            // handling.
            shareAppLayout.setOnClickListener(new ShareAppListener(this));
            rateUsLayout.setOnClickListener(new RateUsListener(this, 1));
            privacyLayout.setOnClickListener(new OpenWebsiteListener(this));
            licenseLayout.setOnClickListener(new LicenseListener(this, 1));
            backButton.setOnClickListener(new SettingsBackListener(this));

        } catch(Exception ex) {
            ex.printStackTrace();
            // The toast shows the exception's toString, its class name followed by its message.
            Toast.makeText(this, ex + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home item goes through onBackPressed, and the event is still passed to
        // super.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
