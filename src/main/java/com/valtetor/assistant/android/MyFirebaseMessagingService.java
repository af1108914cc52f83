/*
 * Turns each incoming push message into a local notification on channel "micro". Messages with no
 * data payload use the notification part's title and body and open an ACTION_VIEW intent; messages
 * with data read the title, body and data keys and open SplashActivity with them as extras. Both
 * paths wrap the intent in a PendingIntent with request code 0 and post it through
 * NotificationManagerCompat.
 */
package com.valtetor.assistant.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.assistant.android.permission.manager.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.valtetor.assistant.android.activities.SplashActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The channel is created on every message from API 26; creating an existing channel again
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("micro", "micro", NotificationManager.IMPORTANCE_DEFAULT));

        String title;
        String intent_url;
        String body;

        // Without a data payload, the title and text come from the notification part, and its body,
        // when there is one, also serves as the URI to open.
        if (remoteMessage.getData().isEmpty()) {
            Log.d("Exception", "simple: " + remoteMessage.getNotification().getTitle());
            title = remoteMessage.getNotification().getTitle();
            intent_url = remoteMessage.getNotification().getBody();
            body = remoteMessage.getNotification().getBody();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "micro");
            builder.setContentTitle(title);
            // Writes the small icon straight into the builder's Notification field.
            builder.mNotification.icon = R.drawable.micro_logo;
            builder.setAutoCancel(true);
            builder.setContentText(body);

            // Implicit view intent, so the body text is parsed as a URI and resolved by whichever
            // app handles it; with a null body no data is set.
            Intent resultIntent = new Intent(Intent.ACTION_VIEW);
            if (intent_url != null) resultIntent.setData(Uri.parse(intent_url));
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_IMMUTABLE exists from API 23 (M), so it is added only there; earlier versions
            // get FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.mContentIntent = contentIntent;
            } else {
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.mContentIntent = contentIntent;
            }
            new NotificationManagerCompat(this).notify(builder.build());
        } else {
            // With a data payload, the "data" value is both the intent URI, when present, and an
            // extra, and missing keys give null.
            Log.d("Exception", "Data: " + remoteMessage.getData().getOrDefault("data", null));
            Map<String, String> resultMap = remoteMessage.getData();

            if (resultMap != null) {
                title = resultMap.getOrDefault("title", null);
                intent_url = resultMap.getOrDefault("data", null);
                body = resultMap.getOrDefault("body", null);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "micro");
                builder.setContentTitle(title);
                builder.mNotification.icon = R.drawable.micro_logo;
                builder.setAutoCancel(true);
                builder.setContentText(body);

                try {
                    // Explicit intent to SplashActivity, so the URI is handed to that activity to
                    // read rather than resolved by another app.
                    Intent resultIntent = new Intent(this, SplashActivity.class);
                    if (intent_url != null) resultIntent.setData(Uri.parse(intent_url));
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    resultIntent.putExtra("title", title);
                    resultIntent.putExtra("body", body);
                    resultIntent.putExtra("data", intent_url);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // Request code 0 with FLAG_UPDATE_CURRENT means intents that match by
                        // action, data and component share one PendingIntent whose extras are
                        // replaced by the newest: two messages with the same data but different
                        // titles both open SplashActivity with the second title.
                        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.mContentIntent = contentIntent;
                    } else {
                        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        builder.mContentIntent = contentIntent;
                    }

                    new NotificationManagerCompat(this).notify(builder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
