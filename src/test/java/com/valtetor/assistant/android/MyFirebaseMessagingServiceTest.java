/*
 * Delivers three message intents to the messaging service and checks the notification that each
 * one posts. A notification payload whose body is a web address opens that address with a view
 * intent. A notification payload with only a title still posts. A data payload posts its title and
 * body, and opens the splash activity with the data value as its URI and all three values copied
 * as extras. All notifications are cancelled between deliveries, so index zero of the posted list
 * always holds the latest one.
 */
package com.valtetor.assistant.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valtetor.assistant.android.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void notificationAndDataPayloadsPostTheirNotifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

        deliver(new Intent().putExtra("notification.title", "Sale").putExtra("notification.body", "https://example.com/sale"));
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Sale", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("https://example.com/sale", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The saved intent inside the pending content intent is the intent a tap on the
        // notification would start.
        Intent opened = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/sale"), opened.getData());

        manager.cancelAll();
        // There is no body key here, so this checks that a title alone is enough to post.
        deliver(new Intent().putExtra("notification.title", "Hello"));
        posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hello", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));

        manager.cancelAll();
        Bundle data = new Bundle();
        data.putString("title", "News");
        data.putString("body", "Read it");
        data.putString("data", "app://news");
        // The data payload is a nested bundle under the "data" key, separate from the flat
        // notification keys used above.
        deliver(new Intent().putExtra("data", data));
        posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("News", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Read it", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
        opened = shadowOf(posted.contentIntent).getSavedIntent();
        // A data payload opens the splash activity by component rather than a view intent, so the
        // app handles the URI itself.
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Uri.parse("app://news"), opened.getData());
        assertEquals("News", opened.getStringExtra("title"));
        assertEquals("Read it", opened.getStringExtra("body"));
        assertEquals("app://news", opened.getStringExtra("data"));
    }

    /**
     * Builds a new service for each delivery and calls onCreate and then onStartCommand with start
     * id 1, so each message goes through a new instance.
     */
    private static void deliver(Intent intent) {
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }
}
