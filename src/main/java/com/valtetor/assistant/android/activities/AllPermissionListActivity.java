/*
 * Shows a menu of ten permission categories as cards, each wired in onCreate to its own listener
 * object that receives this activity. openPermissionAppAfterDelay shows a loading indicator for
 * two seconds and then opens Perticular_permission_App_Activity with no transition animation. The
 * up button opens the same screen straight away. When the screen is created, a banner ad is
 * requested into the ad frame along with a shimmer placeholder view.
 */
package com.valtetor.assistant.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.ads.AdManager;

import base.BaseActivity;

import app.ui.callbacks.AccountsPermissionListener;
import app.ui.callbacks.BackPressListener;
import app.ui.callbacks.CalendarPermissionListener;
import app.ui.callbacks.CameraPermissionListener;
import app.ui.callbacks.ContactsPermissionListener;
import app.ui.callbacks.LocationPermissionListener;
import app.ui.callbacks.MicrophonePermissionListener;
import app.ui.callbacks.PhonePermissionListener;
import app.ui.callbacks.SensorsPermissionListener;
import app.ui.callbacks.SmsPermissionListener;
import app.ui.callbacks.StoragePermissionListener;

import com.assistant.android.permission.manager.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AllPermissionListActivity extends BaseActivity {
    /**
     * One card per category, and each gets a listener in onCreate. Adding a card needs both a view
     * lookup and a listener there.
     */
    public CardView phoneCardView, smsCardView, accountCardView, cameraCardView, storageCardView, microphoneCardView, locationCardView, contactCardView, sensorsCardView, calendarCardView;
    /**
     * Made visible by openPermissionAppAfterDelay and hidden again inside the delayed task, just
     * before the next screen starts.
     */
    public AVLoadingIndicatorView loadingIndicator;
    public FrameLayout adLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_permissions_list);
        ((RelativeLayout) findViewById(R.id.rel_back)).setOnClickListener(new BackPressListener(this));

        calendarCardView = (CardView) findViewById(R.id.menu_calender_card_view);
        cameraCardView = (CardView) findViewById(R.id.menu_camera_card_view);
        contactCardView = (CardView) findViewById(R.id.menu_contact_card_view);
        accountCardView = (CardView) findViewById(R.id.menu_account_card_view);
        locationCardView = (CardView) findViewById(R.id.menu_location_card_view);
        microphoneCardView = (CardView) findViewById(R.id.menu_microphone_card_view);
        phoneCardView = (CardView) findViewById(R.id.menu_phone_card_view);
        smsCardView = (CardView) findViewById(R.id.menu_sms_card_view);
        sensorsCardView = (CardView) findViewById(R.id.menu_sensors_card_view);
        storageCardView = (CardView) findViewById(R.id.menu_storage_card_view);
        loadingIndicator = findViewById(R.id.apps_av_loading);

        adLayout = findViewById(R.id.ad_layout);
        // The placeholder view and the frame are handed together to the shared AdManager instance,
        // which loads the banner into the frame.
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(this).loadBannerAd(this,adLayout,shimmerLayout);

        // Each listener is built with this activity as its only argument.
        calendarCardView.setOnClickListener(new CalendarPermissionListener(this));
        cameraCardView.setOnClickListener(new CameraPermissionListener(this));
        contactCardView.setOnClickListener(new ContactsPermissionListener(this));
        accountCardView.setOnClickListener(new AccountsPermissionListener(this));
        locationCardView.setOnClickListener(new LocationPermissionListener(this));
        microphoneCardView.setOnClickListener(new MicrophonePermissionListener(this));
        phoneCardView.setOnClickListener(new PhonePermissionListener(this));
        smsCardView.setOnClickListener(new SmsPermissionListener(this));
        sensorsCardView.setOnClickListener(new SensorsPermissionListener(this));
        storageCardView.setOnClickListener(new StoragePermissionListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Tapping the up button opens the app
        // list instead of going back, and the call still falls through to super.
        if (menuItem.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, Perticular_permission_App_Activity.class));
            overridePendingTransition(0, 0);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Shows the loading indicator, then opens the app list after two seconds.
    public void openPermissionAppAfterDelay(){
        loadingIndicator.setVisibility(View.VISIBLE);
        // A Handler with no arguments binds to the calling thread's looper. When this is called
        // from the UI thread, the task also runs there and may touch views. The delay is 2000 ms.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                loadingIndicator.setVisibility(View.GONE);
                startActivity(new Intent(AllPermissionListActivity.this, Perticular_permission_App_Activity.class));
                // Zero resource ids turn off the enter and exit animations for this switch.
                overridePendingTransition(0, 0);
            }
        }, 2000);
    }
}
