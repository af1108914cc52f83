/*
 * Goes through each entry of the settings screen in one test and checks the intent or dialog it
 * produces. The entries are the version text, a share chooser wrapping a send intent, a market URI
 * for rating, an https page for privacy, the licence dialog and its close control, and the back
 * image. Each check reads the next started activity from the application shadow, and that read
 * removes it from the queue. Each tap is therefore followed at once by its own read, and the order
 * of tap and read pairs must be kept.
 */
package com.valtetor.assistant.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.assistant.android.permission.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /** Version, share through a chooser, the store page, the privacy site, the licence dialog, back. */
    @Test
    public void settingsEntriesOpenTheirTargets() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.setting_txt_version)).getText().toString());
        // The share text and the rating URI end with this same store path and differ only in their
        // prefix.
        String store = "details?id=com.assistant.android.permission.manager";

        settings.findViewById(R.id.setting_rel_shareapp).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is carried inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/store/apps/" + store));

        settings.findViewById(R.id.setting_rel_rateus).performClick();
        assertEquals("market://" + store, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.setting_rel_privacy).performClick();
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https", site.getData().getScheme());

        settings.findViewById(R.id.setting_rel_license).performClick();
        Dialog licence = ShadowDialog.getLatestDialog();
        assertTrue(licence.isShowing());
        // The dialog's content view holds one group. Its first child is the licence text and its
        // second child is the close control.
        ViewGroup body = (ViewGroup) ((ViewGroup) licence.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) body.getChildAt(0)).getText().toString().contains("Licensed under the Apache License"));
        // Tapping the second child dismisses the dialog.
        body.getChildAt(1).performClick();
        assertFalse(licence.isShowing());

        settings.findViewById(R.id.img_back).performClick();
        // isFinishing shows that the back image finished the activity.
        assertTrue(settings.isFinishing());
    }
}
