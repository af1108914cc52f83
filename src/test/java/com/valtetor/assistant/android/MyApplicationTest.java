/*
 * Checks the app-open ad cycle. A consent update runs, and then a first ad loads. Starting one
 * activity and then restarting it drives the static launch counter from 1 to 3, and the ad manager
 * starts showing the loaded ad over the current activity once the count is past two. Idling the
 * main looper lets the ad show and dismiss. After that the counter is back at zero and a different
 * ad object is loaded.
 */
package com.valtetor.assistant.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.consent_sdk.ConsentInformationImpl;
import com.google.android.gms.internal.consent_sdk.ConsentUpdateTask;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appOpenAdShowsOnceTheCountPassesTwoAndTheNextLoads() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Static state carries over between tests in one process, so the counter and the showing
        // flag are set here. Starting at 1 means the first activity start brings the count to 2
        // and the restart brings it to 3.
        MyApplication.launchCount = 1;
        MyApplication.adShowing = false;
        // The consent update the splash asks for, after which ads may be requested.
        ConsentInformationImpl information = app.adManager.appOpenCache.consentInformation;
        // The update task runs synchronously with no-op callbacks, so the consent state is already
        // updated when loadAd is called below.
        new ConsentUpdateTask(information.updateLoader, null, null, () -> { }, error -> { }).run();
        app.adManager.loadAd(app);
        // The load finishes through main-looper callbacks, so loaded is only set after idling.
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd first = app.adManager.loaded;
        assertNotNull(first);

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(app.adManager.showing); // the count is 2
        // Pause, stop and restart count as a return to the foreground, which raises the count to
        // 3, past two, so showing starts.
        controller.pause().stop().restart();
        assertTrue(app.adManager.showing); // the count is 3
        assertSame(controller.get(), app.currentActivity);
        shadowOf(Looper.getMainLooper()).idle(); // shown, dismissed, the next one loaded
        assertFalse(app.adManager.showing);
        assertEquals(0, MyApplication.launchCount);
        assertNotNull(app.adManager.loaded);
        // assertNotSame shows that the dismissal triggered a fresh load instead of keeping the
        // first ad.
        assertNotSame(first, app.adManager.loaded);
    }
}
