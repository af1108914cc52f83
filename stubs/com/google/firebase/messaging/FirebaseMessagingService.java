// Stands in for the messaging SDK's service: each delivered intent becomes the message passed to d().
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import e8.b0_2;

public abstract class FirebaseMessagingService extends Service {
    public abstract void d(b0_2 message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            d(new b0_2(intent));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
