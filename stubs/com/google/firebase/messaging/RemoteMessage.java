// Stands in for the messaging SDK's RemoteMessage, read from the intent that delivered it.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    final Intent intent;

    public RemoteMessage(Intent delivered) {
        intent = delivered;
    }

    /** The "data" bundle extra as a map, empty when absent. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    /** The notification part. */
    public Notification getNotification() {
        return new Notification(intent.getStringExtra("notification.title"), intent.getStringExtra("notification.body"));
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
