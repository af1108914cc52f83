// Stands in for the support library's notification manager, over the platform's NotificationManager.
package c0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class s_2 {
    static int nextId;
    final NotificationManager manager;

    public s_2(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    /** Posts the notification under a new id, so earlier ones stay. */
    public void b(Notification notification) {
        manager.notify(nextId++, notification);
    }
}
