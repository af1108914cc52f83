/*
 * Shows details of the running Android build on one screen: API level, release string, build ID,
 * build time, fingerprint, the name of the matching version-code constant, a display name and a
 * release date. Everything is read from android.os.Build once in onCreate, a banner ad is
 * requested into the layout's ad container, and the back image closes the screen. The display name
 * and date come from a fixed table keyed by API level, with a fallback for levels outside it.
 * getBuildDate turns the build timestamp into text.
 */
package com.valtetor.assistant.android.activities;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.assistant.android.permission.manager.R;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OsActivity extends BaseActivity {
    /**
     * All eight views are bound in onCreate before any setText call, so they stay null until
     * setContentView and the lookups have run.
     */
    public TextView versionText, apiLevelText, buildIdText, buildTimeText, sdkNameText, fingerprintText, versionNameText, releaseDateText;

    @SuppressLint({"StringFormatInvalid", "SimpleDateFormat"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os);
        this.apiLevelText = (TextView) findViewById(R.id.tv_api_level);
        this.buildIdText = (TextView) findViewById(R.id.tv_build_id);
        this.buildTimeText = (TextView) findViewById(R.id.tv_build_time);
        this.fingerprintText = (TextView) findViewById(R.id.tv_fingerprint);
        this.releaseDateText = (TextView) findViewById(R.id.tv_release_date);
        this.sdkNameText = (TextView) findViewById(R.id.tv_sdk_name);
        this.versionText = (TextView) findViewById(R.id.tv_version);
        this.versionNameText = (TextView) findViewById(R.id.tv_version_name);
        findViewById(R.id.img_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // finish() closes this screen directly, returning to the activity below it in the
                // task.
                OsActivity.this.finish();
            }
        });
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Passes this activity, the container and the shimmerLayout view to the shared AdManager
        // instance to request a banner.
        AdManager.getInstance(this).loadBannerAd(OsActivity.this,adContainerView,findViewById(R.id.shimmerLayout));
        // Kept in a local so the lambda below can capture it, being effectively final, and so
        // every branch of the switch uses the same value.
        int apiLevel = Build.VERSION.SDK_INT;
        this.apiLevelText.setText(String.valueOf(apiLevel));
        this.versionText.setText(Build.VERSION.RELEASE);
        this.buildIdText.setText(Build.ID);
        // Build.TIME is milliseconds since the epoch; getBuildDate formats it in the device's
        // default time zone and locale.
        this.buildTimeText.setText(getBuildDate(Build.TIME));
        this.fingerprintText.setText(Build.FINGERPRINT);
        // Scans the public fields of Build.VERSION_CODES by reflection and shows the name of the
        // first one whose static int value equals the API level. A field that cannot be read as an
        // int makes getInt throw, and the catch turns that into a non-match instead of ending the
        // stream. Class.getFields returns fields in no particular order, so if several constants
        // share the value, which name appears is not fixed.
        this.sdkNameText.setText(java.util.Arrays.stream(Build.VERSION_CODES.class.getFields()).filter(f -> { try { return f.getInt(null) == apiLevel; } catch (Exception e) { return false; } }).findFirst().get().getName());
        // Each case sets both texts and returns at once. Levels 21 to 28 append
        // Build.VERSION.RELEASE to a code-name resource (API 26 gives the oreo string, a space,
        // then the release string), while 29 and above show one resource string alone.
        switch (apiLevel) {
            case 21:
                this.versionNameText.setText(getResources().getString(R.string.lollipop) + " " + Build.VERSION.RELEASE);
                // The date literal is appended straight after the release_date resource with no
                // separator, so any spacing has to be part of that string.
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "November 12, 2014");
                return;
            case 22:
                this.versionNameText.setText(getResources().getString(R.string.lollipop) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "March 9, 2015");
                return;
            case 23:
                this.versionNameText.setText(getResources().getString(R.string.marshmallow) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "October 5, 2015");
                return;
            case 24:
                this.versionNameText.setText(getResources().getString(R.string.nougat) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "August 22, 2016");
                return;
            case 25:
                this.versionNameText.setText(getResources().getString(R.string.nougat) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "October 4, 2016");
                return;
            case 26:
                this.versionNameText.setText(getResources().getString(R.string.oreo) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "August 21, 2017");
                return;
            case 27:
                this.versionNameText.setText(getResources().getString(R.string.oreo) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "December 5, 2017");
                return;
            case 28:
                this.versionNameText.setText(getResources().getString(R.string.pie) + " " + Build.VERSION.RELEASE);
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "August 6, 2018");
                return;
            case 29:
                this.versionNameText.setText(getResources().getString(R.string.Android10));
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "September 3, 2019");
                return;
            case 30:
                this.versionNameText.setText(getResources().getString(R.string.Android11));
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "September 8, 2020");
                return;
            case 31:
                this.versionNameText.setText(getResources().getString(R.string.Android12));
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "October 4, 2021");
                return;
            case 32:
                this.versionNameText.setText(getResources().getString(R.string.Android12L));
                this.releaseDateText.setText(getResources().getString(R.string.release_date) + "March 7, 2022");
                return;
            default:
                // Levels 33 to 35 are matched in this inner switch; every other value, including
                // levels below 21 or above 35, reaches the inner default.
                switch (apiLevel) {
                    case 33:
                        this.versionNameText.setText(getResources().getString(R.string.Android13));
                        this.releaseDateText.setText(getResources().getString(R.string.release_date) + "August 15, 2022");
                        return;
                    case 34:
                        this.versionNameText.setText(getResources().getString(R.string.Android14));
                        this.releaseDateText.setText(getResources().getString(R.string.release_date) + "October 4, 2023");
                        return;
                    case 35:
                        this.versionNameText.setText(getResources().getString(R.string.Android15));
                        this.releaseDateText.setText(getResources().getString(R.string.release_date) + "July 18, 2024");
                        return;
                    default:
                        this.versionNameText.setText(getResources().getString(R.string.unknown_version));
                        // Unknown levels show a dash in place of a date.
                        this.releaseDateText.setText(getResources().getString(R.string.release_date) + "-");
                        return;
                }
        }
    }

    /**
     * Formats with the pattern of two-digit day, short month name, four-digit year, 24-hour time
     * and zone abbreviation, in the device's default locale and time zone. A new SimpleDateFormat
     * is built per call, since instances of that class are not meant to be shared between threads.
     * Any exception yields the placeholder text instead of reaching onCreate.
     */
    private static String getBuildDate(long timeMillis) {
        try {
            return new SimpleDateFormat("dd MMM yyyy HH:mm:ss z").format(new Date(timeMillis));
        } catch (Exception unused) {
            return "xx";
        }
    }
}
