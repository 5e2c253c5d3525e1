// Stands in for Firebase measurement's SQLite store (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import android.database.sqlite.SQLiteDatabase;

public class AnalyticsDatabase {
    public Object app;

    public void assertWorkerThread() {
    }

    public void assertInitialized() {
    }

    public ProtoUtils protoUtils() {
        return null;
    }

    public AnalyticsLog log() {
        return null;
    }

    public SQLiteDatabase writableDatabase() {
        return null;
    }
}
