// Stands in for the support library's notification builder, over the platform's Notification.Builder.
package c0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class o_2 {
    final Context context;
    final String channelId;
    CharSequence title;
    CharSequence text;
    boolean autoCancel;
    /** Holds the small icon. */
    public final Notification s = new Notification();
    public PendingIntent g;

    public o_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void e(CharSequence contentTitle) {
        title = contentTitle;
    }

    public void d(CharSequence contentText) {
        text = contentText;
    }

    public void c(boolean cancelOnTap) {
        autoCancel = cancelOnTap;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId).setSmallIcon(s.icon).setContentTitle(title)
                .setContentText(text).setAutoCancel(autoCancel).setContentIntent(g).build();
    }
}
