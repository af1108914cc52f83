// Stands in for Firebase's AnalyticsConnector; its AnalyticsConnectorListener is the type of the
// callback that app.analytics forwards events to, with their code (3 for a logged event, 2 for an
// allowed one).
package com.google.firebase.analytics.connector;

import android.os.Bundle;

public interface AnalyticsConnector {
    interface AnalyticsConnectorListener {
        void onMessageTriggered(int id, Bundle extras);
    }
}
