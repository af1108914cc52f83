// Stands in for AndroidX core's NotificationCompat; its Builder works over the platform's
// Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        final Context context;
        final String channelId;
        CharSequence title;
        CharSequence text;
        boolean autoCancel;
        /** Holds the small icon. */
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence contentTitle) {
            title = contentTitle;
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            text = contentText;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        /**
         * Only the small icon, title, text, auto-cancel and content intent reach the built
         * notification, while the real builder carries over every setting it offers.
         */
        public Notification build() {
            return new Notification.Builder(context, channelId).setSmallIcon(mNotification.icon).setContentTitle(title)
                    .setContentText(text).setAutoCancel(autoCancel).setContentIntent(mContentIntent).build();
        }
    }
}
