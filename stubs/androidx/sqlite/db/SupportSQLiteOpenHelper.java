// Stands in for AndroidX sqlite's SupportSQLiteOpenHelper, as CommonUtils makes one: its
// Configuration and the Factory that creates a helper from it.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    final class Configuration {
        public Context context;
        public String name;
        public Object callback;
        public boolean useNoBackupDirectory;
        public boolean allowDataLossOnRecovery;
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
