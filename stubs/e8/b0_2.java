// Stands in for the messaging SDK's message, read from the intent that delivered it.
package e8;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class b0_2 {
    final Intent intent;

    public b0_2(Intent delivered) {
        intent = delivered;
    }

    /** The "data" bundle extra as a map, empty when absent. */
    public Map<String, String> m() {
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
    public a_2 H() {
        return new a_2(intent.getStringExtra("notification.title"), intent.getStringExtra("notification.body"));
    }

    public static final class a_2 {
        public final String a;
        public final String b;

        a_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
