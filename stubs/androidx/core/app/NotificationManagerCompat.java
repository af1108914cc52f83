// Stands in for AndroidX core's NotificationManagerCompat, over the platform's NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    static int nextId;
    final NotificationManager manager;

    public NotificationManagerCompat(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    /** Posts the notification under a new id, so earlier ones stay. */
    public void notify(Notification notification) {
        manager.notify(nextId++, notification);
    }
}
